/*
 * Shows one program activity as a list of detail rows and routes every user action from that list
 * to a presenter or to another screen. onCreate reads the intent extras, creates the presenter and
 * asks it to load the activity; the presenter answers through showItems, which stores the rows and
 * the Activity and binds them to the RecyclerView adapter. Adapter callbacks either call back into
 * the presenter (join, schedule, leave team, submit) or open other screens for a result, and
 * onActivityResult maps each request code back to a presenter call or a reload. The fields
 * activity, data, activityId, invitedTeamId and isNeedReload are shared by all these paths; a
 * reload is driven by isNeedReload in onResume or by resetInvitedTeam. A NotificationCenter
 * subscription lives from onCreate to onDestroy, and preventive-form PDFs are downloaded, saved to
 * shared storage and offered for sharing.
 */
package com.drarirel.amp.feature_v2.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.activity.interfaces.ActivityDetailAdapterListener;
import com.drarirel.amp.feature_v2.activity.leaderboard.TeamRankBoardActivity;
import com.drarirel.amp.feature_v2.activity.leaderboard.UserRankBoardActivity;
import com.drarirel.amp.feature_v2.activity.socialconsent.LegalDocumentService;
import com.drarirel.amp.feature_v2.activity.socialconsent.SocialConsentAuthorizedDialogFragment;
import com.drarirel.amp.feature_v2.activity.socialconsent.SocialConsentType;
import com.drarirel.amp.feature_v2.activity.socialconsent.TeamESignActivity;
import com.drarirel.amp.feature_v2.activity.socialconsent.TeamSocialAuthActivity;
import com.drarirel.amp.feature_v2.activity.team.InvitationTeamActivity;
import com.drarirel.amp.feature_v2.activity.team.TeamActivity;
import com.drarirel.amp.feature_v2.activity.utils.ActivityConnectInformPopup;
import com.drarirel.amp.feature_v2.connectcare.onboarding.ConnectCareOnboardingDialogFragment;
import com.drarirel.amp.feature_v2.manager.FitbitManager;
import com.drarirel.amp.feature_v2.manager.HealthConnectManager;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.profile.wellmetrics.healthscreening.HealthScreeningActivity;
import com.drarirel.amp.feature_v2.uicomponent.popup.JoiningCompletedTeamPopup;
import com.drarirel.amp.feature_v2.uicomponent.popup.LeaveTeamConfirmPopup;
import com.drarirel.amp.feature_v2.utils.WebViewActivityV2;
import com.drarirel.amp.features.detail.utils.ResourceViewerActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.helper.PdfFileHelper;
import com.drarirel.amp.listitem.ActivityDetailItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.OkHttpManager;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.schema.team.DocumentSignature;
import com.drarirel.amp.schema.team.InvitationData;
import com.drarirel.amp.schema.team.SocialConsentDocument;
import com.drarirel.amp.schema.team.Team;
import com.drarirel.amp.uicomponent.popup.ActivityCompletePopupBuilder;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.AppUtils;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ActivityDetailActivity extends BaseActivity implements ActivityDetailContract.View, ActivityDetailAdapterListener {

    /**
     * Intent extra key for the list section the user came from; readIntentExtras stores it and
     * showItems sends one tracking event with it.
     */
    public static final String ACTIVITY_SECTION_TRACKING = "ACTIVITY_SECTION_TRACKING";

    /**
     * Enum constants cached for the comparisons in handleNotification and onItemRemoved.
     */
    private static final Activity.SecondaryType secondaryTypeMindfulMinutes = Activity.SecondaryType.MINDFUL_MINUTES;
    private static final Activity.Type activityTypePassiveTracking = Activity.Type.PASSIVE_TRACKING;
    private static final Activity.SizeType sizeTypeTeam = Activity.SizeType.TEAM;

    // -------------------------------------------------------------------------------------------
    // Attribute request code
    // -------------------------------------------------------------------------------------------
    public static final int REQUEST_INFOR = 1000;
    /**
     * Request codes; onActivityResult and onRequestPermissionsResult switch on these to tell which
     * screen or prompt is returning.
     */
    private static final int REQUEST_PERMISSION_DOWNLOAD = 103;
    private static final int REQUEST_FORM_SUBMISSION = 104;
    private static final int QUALTRICS_SURVEY_ENROLLMENT = 105;
    private static final int REQUEST_CODE_SOCIAL_CONSENT = 102;
    /**
     * Used when opening ConnectHealthDataActivity from the connect prompt; on return the activity
     * is joined whatever the result code is.
     */
    private static final int REQUEST_CODE_START_HEALTH_ACTIVITY_AND_JOIN = 100;
    // -------------------------------------------------------------------------------------------
    // Attribute extra
    // -------------------------------------------------------------------------------------------
    public static final String EXTRA_ACTIVITY_ID = "ACTIVITY_ID";
    /**
     * Intent extra for the team the user was invited to; -1 means no invitation, both as the
     * default in readIntentExtras and as the value start() sends.
     */
    public static final String INVITED_TEAM_ID = "INVITED_TEAM_ID";
    /**
     * Read into isReadOnly, which is handed to the presenter's constructor.
     */
    private static final String EXTRA_ACTIVITY_COMPLETED = "ACTIVITY_COMPLETED";
    // -------------------------------------------------------------------------------------------
    // Attribute tag fragment
    // -------------------------------------------------------------------------------------------
    private static final String TAG_SOCIAL_CONSENT_DIALOG = "TAG_SOCIAL_CONSENT_DIALOG";

    /**
     * Bound by ButterKnife in onCreate, so it is null until bind runs; bindAdapter needs it.
     */
    @BindView(R.id.rvActivity)
    RecyclerView rvActivity;

    /**
     * Activity id from the intent; 0 when the extra is absent. Every reload reuses it.
     */
    private int activityId;
    /**
     * Team id sent with every detail load; resetInvitedTeam sets it to -1 so later loads,
     * including those from onResume, carry no invitation.
     */
    private int invitedTeamId;
    private ActivityDetailAdapter adapter;
    private ActivityDetailContract.Presenter presenter;
    /**
     * Null until the presenter's first showItems call. Several handlers, such as onItemRemoved and
     * onScoreUpdated, read it directly, so they assume the detail has been delivered first.
     */
    private Activity activity;
    private boolean isReadOnly;
    /**
     * Rows from the most recent showItems call; onItemSelected indexes into it with adapter
     * positions.
     */
    private List<ActivityDetailItem> data;
    /**
     * One-shot reload request; onResume reloads and clears it.
     */
    private boolean isNeedReload = false;
    /**
     * Emptied after the first tracking event, so a second showItems call does not send it again.
     */
    private String activitySectionTracking;
    /**
     * Holds the NotificationCenter subscription so onDestroy can drop it.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Team-size activities go to presenter.onLeaveTeam; every other size submits the survey with
     * the given url and summary id.
     */
    @Override
    public void onLinkSelected(String url, String summaryId) {
        if(activity.getSizeTypeOfActivity() == sizeTypeTeam) {
            presenter.onLeaveTeam();

        } else {
            presenter.submitSurvey(url, summaryId);
        }
    }

    @Override
    public void onInviteClicked() {
        // Stores tab index 3 through AMPShareprefer before closing this screen.
        AMPShareprefer.setOpenProfileDetailTab(3);
        finish();
    }

    @Override
    public void onTeamJoined(int activityId, Team team) {
        // Same confirm popup as onTeamChanged.
        showLeaveTeamConfirm(activityId, team);
    }

    @Override
    public void onPositionChanged(int position) {
        // The new position is sent together with this screen's activityId.
        presenter.setRecurrenceIndex(activityId, position);
    }

    @Override
    public void onTabSelected(int position) {
        presenter.onActivityDeleted(position);
    }

    @Override
    public void onActivityOpened(Activity activity) {
        ActivityInforActivity.start(ActivityDetailActivity.this, activity);
    }

    @Override
    public void onCompleteClicked() {
        TeamRankBoardActivity.start(this, activity);
    }

    @Override
    public void onDismissed() {
        finish();
    }

    @Override
    public void onActivityNotJoined() {
        finish();
    }

    @Override
    public void onViewLeaderboard() {
        // zip waits for both requests, the SOCIAL_AUTHORIZATION signature and the social-auth
        // document, and emits once; if either fails, the pair is not emitted and the error goes to
        // the NetworkObserver. The indicator is shown on subscribe and hidden on unsubscribe,
        // which happens after either completion or error.
        Observable.zip(
            APIManager.getInstance()
                .getTeamService().getDocumentSignature(SocialConsentType.SOCIAL_AUTHORIZATION.getString()),
                LegalDocumentService.getInstance().fetchSocialAuthDocument(),
                (documentSignature, socialConsentDocument) -> new Object[]{ documentSignature, socialConsentDocument }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(this::showLoading)
            .doOnUnsubscribe(this::hideLoading)
            .subscribe(new NetworkObserver<Object[]>(this) {

                @Override
                public void onNext(Object[] data) {
                    // The zip function builds a two-element array, signature at index 0 and
                    // document at index 1, so the casts below follow that order.
                    if (data.length > 1) {

                        DocumentSignature documentSignature = (DocumentSignature) data[0];

                        SocialConsentDocument socialConsentDocument = (SocialConsentDocument) data[1];

                        SocialConsentAuthorizedDialogFragment dialog =
                            SocialConsentAuthorizedDialogFragment.newInstance(
                                socialConsentDocument.getDocumentTitle(),
                                socialConsentDocument.getDocumentContent(),
                                documentSignature.getSignerName(),
                                documentSignature.getSignedDate()
                            );
                        // The dialog's listener opens the support page.
                        dialog.setListener(() -> openSupport());
                        dialog.show(getSupportFragmentManager(), TAG_SOCIAL_CONSENT_DIALOG);
                    }
                }

                private void openSupport() {
                    // Same title and support page as onHelpClicked.
                    WebViewActivity.openCoreFeatureWebView(ActivityDetailActivity.this, ResourceUtils.getString(R.string.team_drarirel_support), "https://vendor.example/mobile/#support", true);
                }

            });
    }

    @Override
    public void onRetryClicked() {
        // Opens the per-user rank board for the current activity.
        UserRankBoardActivity.start(this, activity);
    }

    /**
     * Adapts convertResponseToFile to the Func1 that flatMap in downloadResourcePdf expects; the
     * raw return type lets it be passed there without generic checks.
     */
    private Func1 createPdfConverter(String fileName) {
        return new Func1<Response<ResponseBody>, Observable<File>>() {
            @Override
            public Observable<File> call(Response<ResponseBody> response) {
                return convertResponseToFile(response, fileName);
            }
        };
    }

    /**
     * Callback of the team alert popup; the team screen opens only when the activity is loaded,
     * but the invitation is cleared and the detail reloaded in both cases.
     */
    private void openTeamActivity() {
        if(activity != null) {
            TeamActivity.start(this, activity);
        }

        resetInvitedTeam();
    }

    /**
     * Emits one saved File and completes, or reports the exception through onError so
     * createPdfShareObserver shows the failure popup. Below Android Q the body is written to
     * Downloads; from Q on it goes through MediaStore with the PDF MIME type. It runs on whatever
     * thread subscribes; in downloadResourcePdf that is the new thread used for the request, so
     * the write happens off the main thread.
     */
    private Observable convertResponseToFile(Response response, String fileName) {
        return Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                try {
                    File targetFile;
                    targetFile = (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                        ? PdfFileHelper.savePdfToDownloads(response, fileName)
                        : PdfFileHelper.savePdfViaMediaStore(ActivityDetailActivity.this, response, "application/pdf", fileName);

                    subscriber.onNext(targetFile);
                    subscriber.onCompleted();

                } catch (Exception exception) {
                    exception.printStackTrace();
                    subscriber.onError(exception);
                }
            }
        });
    }

    @Override
    public void onLogSubmitted(Calendar date, Integer time, int activityID) {
        // The keyboard is hidden before the presenter schedules the activity with the chosen date
        // and time.
        hideKeyboard();
        presenter.scheduleActivity(activity, date, time, activityID);
    }

    @Override
    public void onCancelClicked() {
        // Cancelling drops the invitation and reloads the detail without it.
        resetInvitedTeam();
    }

    @Override
    public void onCloseClicked() {
        presenter.setExpanded(true);
    }

    @Override
    public void onActivityError() {
        // Calling onResume directly runs its reload branch now, since isNeedReload was just set;
        // onResume clears the flag again.
        isNeedReload = true;
        onResume();
    }

    /**
     * The first call creates the layout manager and adapter, sets the activity, calls
     * refreshPresenterData while the adapter exists but is not yet attached, then attaches it;
     * later calls update the same adapter in place. The performance trace started in onCreate is
     * stopped on every call.
     */
    public void bindAdapter(List list, Activity activity) {
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvActivity.setLayoutManager(layoutManager);
            adapter = new ActivityDetailAdapter(this, list, this);
            adapter.setActivity(activity);
            refreshPresenterData();
            rvActivity.setAdapter(adapter);
        } else {
            adapter.setActivity(activity);
            adapter.setData(list);
        }

        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.ACTIVITY_DETAIL_V2);
    }

    /**
     * Acts only once an adapter exists; from bindAdapter it is called right after construction, so
     * presenter.onLeaveTeam runs on the first bind.
     */
    private void refreshPresenterData() {
        if (adapter != null) {
            presenter.onLeaveTeam();
        }
    }

    /**
     * Handles only the storage prompt started by checkStoragePermission. On grant it downloads the
     * activity's first resource and does nothing when the resource list is null or empty; on
     * denial, or when the prompt was cancelled and grantResults is empty, it shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_DOWNLOAD) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Start request downloading
                if (activity.getResources() != null && !activity.getResources().isEmpty()) {
                    downloadResourcePdf(activity.getResources().get(0));
                }
            } else {
                Toast.makeText(this, getString(R.string.permission_storage_not_allowed), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * When a permission prompt is started, the download stops here and resumes from
     * onRequestPermissionsResult.
     */
    private void downloadPreventiveForm(final Resource resource) {
        if (!checkStoragePermission(REQUEST_PERMISSION_DOWNLOAD)) {
            return;
        }
        downloadResourcePdf(resource);
    }

    /**
     * Returns true when the download may go ahead. Only below Android 11 is WRITE_EXTERNAL_STORAGE
     * requested; on 11 and later it returns true without asking. It returns false exactly when it
     * has just started a prompt.
     */
    private boolean checkStoragePermission(int requestCode) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!hasPermissions(this, permissions)) {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * True only when each listed permission is granted; a null context, null array or empty array
     * also yields true.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Needs a logged-in user with an id and a preventive form type on the activity; otherwise it
     * returns without feedback. The server request is built from the last two URL path segments.
     */
    private void downloadResourcePdf(final Resource resource) {

        final boolean isNotLoggedIn = AMPShareprefer.getUser() == null || AMPShareprefer.getUser().getUserId() == null;
        final boolean isFormTypeMissing = activity.getPreventiveFormType() == null;

        if (isNotLoggedIn || isFormTypeMissing) {
            return;
        }

        // Example: a URL ending in ".../forms/flu/consent.pdf" gives title "consent.pdf",
        // categories "flu" and name "consent". URLs with fewer than two segments are ignored.
        final String[] parts = resource.getUrl().split("/");

        if (parts.length < 2) {
            return;
        }

        final String title = parts[parts.length - 1];

        final String categories = parts[parts.length - 2];
        // split takes a regular expression, so the dot matches any character; for "consent.pdf"
        // the result is still "consent", and a title without the suffix stays whole.
        final String name = title.split(".pdf")[0];
        // Only the exact form type "Covid-19/Flu Vaccine Form" maps to "covid-vaccine"; every
        // other type uses "preventive".
        final String type = activity.getPreventiveFormType().equals("Covid-19/Flu Vaccine Form")
                        ? "covid-vaccine"
                        : "preventive";

        // Hidden again in createPdfShareObserver, in both onNext and onError.
        showLoading();

        // The request and the file write run on a new thread; the observer's popups run on the
        // main thread. The saved file is named name plus ".pdf".
        APIManager.getInstance().getFormService().downloadFormPdf(type, categories, name, this.activityId)
                .subscribeOn(Schedulers.newThread())
                .flatMap(createPdfConverter(name + ".pdf"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createPdfShareObserver(name));
    }

    private void presentActivity(Activity activity) {
        // Every join path in this screen goes through here to presenter.joinActivity.
        presenter.joinActivity(activity);
    }

    /**
     * Runs for each NotificationCenter event while subscribed. TEAM_ACTIVITY reloads without an
     * invitation, COMPLETE_ACTIVITY shows the app-review prompt and closes, POSTPONE_ASSESSMENT
     * only hides the indicator, and CONNECTED_HEALTH_DEVICE updates the completion flag.
     */
    private void handleNotification(NotificationCenter.DataType dataType) {

        switch (dataType) {
            case TEAM_ACTIVITY:
                resetInvitedTeam();
                break;

            case COMPLETE_ACTIVITY:
                AppUtils.displayAppReview(ActivityDetailActivity.this);
                finish();
                break;

            case POSTPONE_ASSESSMENT:
                hideLoading();
                break;

            case CONNECTED_HEALTH_DEVICE:

                if(activity != null) {

                    // True only for a team-size passive-tracking activity whose secondary type is
                    // not mindful minutes; for example an individual passive-tracking activity
                    // gives false.
                    final boolean isCompleted = !(
                        activity.getSizeTypeOfActivity() != sizeTypeTeam
                        || activity.getType() != activityTypePassiveTracking
                        || activity.getSecondaryType() == secondaryTypeMindfulMinutes
                    );

                    presenter.setItemCompleted(activity.getId(), isCompleted);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Opens the screen in read-only mode; no team extra is sent, so readIntentExtras falls back to
     * -1. The parameter is the calling Android activity, not this screen's Activity field.
     */
    public static void startWithCompletion(android.app.Activity activity, int activityId, boolean isReadOnly) {
        final Intent intent = new Intent(activity, ActivityDetailActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_ID, activityId);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(EXTRA_ACTIVITY_COMPLETED, isReadOnly);
        activity.startActivity(intent);
    }

    public static void start(Context context, int activityId) {
       // -1 signals that there is no invitation.
       startForInvitedTeam(context, activityId, -1);
    }

    public static void startForInvitedTeam(Context context, int activityId, int invitedTeamId) {
        Intent intent = new Intent(context, ActivityDetailActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_ID, activityId);
        intent.putExtra(INVITED_TEAM_ID, invitedTeamId);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * The section string is tracked once by showItems.
     */
    public static void startWithSectionTracking(Context context, int activityId, String activitySectionTracking) {
        Intent intent = new Intent(context, ActivityDetailActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_ID, activityId);
        intent.putExtra(ACTIVITY_SECTION_TRACKING, activitySectionTracking);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * host is this screen, captured for the share intent. On success the popup shows the formatted
     * success message with the file name, and its action shares the file; on failure a generic
     * failure popup appears. onCompleted has nothing left to do because onNext already handled the
     * single file.
     */
    private Observer createPdfShareObserver(String fileName) {
        ActivityDetailActivity host = this;

        return new Observer<File>() {

            @Override
            public void onNext(final File file) {
                String messageToShow = String.format(getString(R.string.wellmetric_hpsf_download_success), fileName);
                hideActivityIndicatorOnUiThread();
                ErrorPopup.show(ActivityDetailActivity.this, messageToShow, () -> sendShareIntent(file), false);
            }

            @Override
            public void onError(Throwable throwable) {
                String messageToShow = getString(R.string.wellmetric_hpsf_download_failed);
                hideActivityIndicatorOnUiThread();
                ErrorPopup.show(host, messageToShow);
            }

            @Override
            public void onCompleted() {

            }

            // The content URI comes from FileProvider with the authority "<package>.provider".
            // ClipData together with FLAG_GRANT_READ_URI_PERMISSION gives the receiving app read
            // access, and EXTRA_STREAM carries the attachment for apps that read it from there.
            // Failures, such as a file outside the provider's paths or no app to handle the
            // intent, are only logged.
            private void sendShareIntent(File file) {
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);

                    Uri outputFileUri = FileProvider.getUriForFile(host,
                            host.getApplicationContext().getPackageName()
                                    + ".provider", file);

                    share.setDataAndType(outputFileUri, "application/pdf");
                    share.setClipData(ClipData.newRawUri("", outputFileUri));
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.putExtra(Intent.EXTRA_STREAM, outputFileUri);

                    host.startActivity(share);
                } catch (Exception ignored) {
                    AppLogger.e(ignored.getMessage());
                }
            }
        };
    }

    /**
     * Defaults: id 0, team -1, read-only false, section null.
     */
    private void readIntentExtras() {
        Intent intentExtras = getIntent();
        activityId = intentExtras.getIntExtra(EXTRA_ACTIVITY_ID, 0);
        invitedTeamId = intentExtras.getIntExtra(INVITED_TEAM_ID, -1);
        isReadOnly = intentExtras.getBooleanExtra(EXTRA_ACTIVITY_COMPLETED, false);
        activitySectionTracking = getIntent().getStringExtra(ACTIVITY_SECTION_TRACKING);
    }

    private void showCompletePopup(
        Spannable titleSpannable,
        String progressText,
        String status,
        int earnedActivityPoint,
        int earnedTotalPoint) {
        // The popup is built only when getCurrentActivity() returns an activity that is not
        // destroyed.
        if (getCurrentActivity() != null && !getCurrentActivity().isDestroyed()) {
            new ActivityCompletePopupBuilder(this)
                    .setTitle(titleSpannable)
                    .setProgressText(progressText)
                    .setStatus(status)
                    .setEarnedPoint(earnedActivityPoint)
                    .setTotalPoint(earnedTotalPoint)
                    .show();
        }
    }

    private void openCoachingScheduler(Resource resource) {
        // Both scheduler types open the resource's scheduler URL; only the title string differs.
        WebViewActivity.openWebView(
                this,
                getResources().getString(R.string.coaching_scheduler),
                resource.getSchedulerUrl()
        );
    }

    private void openWellmetricsScheduler(Resource resource) {
        WebViewActivity.openWebView(
                this,
                getResources().getString(R.string.wellmetrics_scheduler),
                resource.getSchedulerUrl()
        );
    }

    // Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before the presenter can call showItems and bindAdapter,
        // extras are read before the presenter is built because isReadOnly goes into its
        // constructor, and the trace starts before the load it measures.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_detail);
        unbinder = ButterKnife.bind(this);
        readIntentExtras();
        presenter = new ActivityDetailPresenter(this, isReadOnly);
        showLoading();
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.ACTIVITY_DETAIL_V2);
        presenter.loadActivityDetail(activityId, invitedTeamId);
        compositeSubscription.add(
            NotificationCenter.getInstance()
                .getDataObservable().subscribe(this::handleNotification)
        );
    }

    @Override
    protected void onDestroy() {
        // Hides any indicator still shown by a pending load, and clearing the subscriptions stops
        // handleNotification from running on a destroyed screen.
        hideActivityIndicatorOnUiThread();
        compositeSubscription.clear();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // On the first resume after onCreate, activity is null and the flag is false, so the load
        // from onCreate is not repeated. Assessment activities are reloaded on every resume.
        super.onResume();
        if(isNeedReload || (activity != null && activity.getType() == Activity.Type.ASSESSMENT)) {
            showLoading();
            presenter.loadActivityDetail(activityId, invitedTeamId);
            isNeedReload = false;
        }
    }

    @Override
    public void onActivityJoined(Activity activity) {
        // Joining is followed by a submission dated today, formatted by DateUtil.
        String currentDateStr = DateUtil.formatDate(Calendar.getInstance());
        presenter.submitActivity(activity, currentDateStr);
    }

    @Override
    public void onDetailsExpanded() {
        presenter.setExpanded(false);
    }

    @Override
    public void onItemSelected(final int position) {

        // position indexes the list from the most recent showItems call. Rows without a
        // resource are ignored.
        final Resource resource = data.get(position).getResource();

        if (resource == null) {
            return;
        }

        // PREVENTIVE downloads the PDF, which may first show a permission prompt; the video types
        // open the viewer with tracking; the scheduler types open web views; WEB and DOCUMENT go
        // through openWebResource; any other type opens the viewer without tracking.
        switch (resource.getType()) {
            case PREVENTIVE:
                downloadPreventiveForm(resource);
                break;

            case VIMEO:
            case YOUTUBE:
            case LES_MILLS:
                openResourceViewer(resource);
                break;
            case TYPE_WELLMETRICS_SCHEDULER:
                openWellmetricsScheduler(resource);
                break;
            case TYPE_COACHING_SCHEDULER:
                openCoachingScheduler(resource);
                break;
            case WEB:
            case DOCUMENT:
                openWebResource(resource);
                break;

            default:
                ResourceViewerActivity.start(this, resource);
                break;
        }
    }

    /**
     * Three paths: the newer web view with link tracking, a Qualtrics survey opened for
     * QUALTRICS_SURVEY_ENROLLMENT, or the classic web view opened for REQUEST_FORM_SUBMISSION,
     * with extra query parameters for preventive forms.
     */
    private void openWebResource(Resource resource) {

        if(resource.opensInWebViewV2()) {
            WebViewActivityV2.launch(this, "", resource.getUrl(), true);

            String sectionName = activity != null ? activity.getName() : "";
            EventTrackerManager.trackWebLinkClicked(
                resource,
                EventTrackerConstant.EventCategory.ACTIVITY.getValue(),
                sectionName
            );

        } else if(resource.isQualtricsSurvey()) {
            WebViewActivity.openQualtricsSurvey(this, resource.getUrl(), QUALTRICS_SURVEY_ENROLLMENT);
        } else {

            String url = resource.getUrl();

            if (activity.getType() == Activity.Type.PREVENTIVE_FORM) {
                String preventiveFormType = activity.getPreventiveFormType();
                ProgramInfo programInfo = ProgramManager.getInstance().getProgramInfo();
                // programId is 0 when no program info is loaded.
                int programId = programInfo != null ? programInfo.getId() : 0;
                // Example: activityId 12, programId 3 and form type "Flu" append
                // "?activity=12&programId=3&preventiveFormType=Flu&platform=android" to the
                // resource URL.
                url += ("?activity=" + activityId + "&programId=" + programId + "&preventiveFormType=" + preventiveFormType + "&platform=android");

                // The access token is appended only when it is non-empty.
                String token = OkHttpManager.getAccessToken();
                if (StringUtils.isNotEmpty(token)) {
                    url += "&token=" + token;
                }
            }

            WebViewActivity.startWebViewForResult(this, resource.getTitle(), url, REQUEST_FORM_SUBMISSION);
        }
    }

    private void openResourceViewer(Resource resource) {
        // The section name is empty when no activity is loaded yet.
        String sectionName = activity != null ? activity.getName() : "";
        ResourceViewerActivity.startWithTracking(
            this,
            resource,
            EventTrackerConstant.EventCategory.ACTIVITY.getValue(),
            sectionName
        );
    }

    @Override
    public void onTeamChanged(int activityId, Team team) {
        showLeaveTeamConfirm(activityId, team);
    }

    /**
     * Confirming leaves the given team; dismissing while an invitation is active (invitedTeamId >
     * 0) drops the invitation and reloads.
     */
    private void showLeaveTeamConfirm(int activityID, Team team) {
        LeaveTeamConfirmPopup.showLeaveTeamConfirmPopup(this, team, new LeaveTeamConfirmPopup.ConfirmCallback() {
            @Override
            public void onConfirm() {
                presenter.leaveTeam(activityID, team.getId());
            }

            @Override
            public void onDismiss() {
                if (invitedTeamId > 0) {
                    resetInvitedTeam();
                }
            }
        });
    }

    /**
     * The reset must come before the load, because loadActivityForTeam reads the new -1 value.
     */
    private void resetInvitedTeam() {
        invitedTeamId = -1;
        loadActivityForTeam(invitedTeamId);
    }

    /**
     * Shows the indicator, then asks the presenter to load this screen's activityId with the given
     * team id.
     */
    private void loadActivityForTeam(int teamId) {
        showLoading();
        presenter.loadActivityDetail(this.activityId, teamId);
    }

    /**
     * Also used as the unsubscribe hook in onViewLeaderboard.
     */
    public void hideLoading() {
        this.hideActivityIndicatorOnUiThread();
    }

    public void showLoading() {
        showActivityIndicatorOnUiThread();
    }

    @Override
    public Context getContext() {
        // Gives the presenter this screen as its Context.
        return this;
    }

    @Override
    public void onItemRemoved(int activityId) {

        // Passive-tracking activities other than mindful minutes need a data source: when neither
        // Health Connect has any granted permission nor Fitbit has all scopes, the user is asked
        // to connect first. Connect opens ConnectHealthDataActivity and joins on return; later
        // joins now; dismiss does nothing.
        if(activity.getType() == activityTypePassiveTracking
                && activity.getSecondaryType() != secondaryTypeMindfulMinutes
                && !HealthConnectManager.getInstance().hasAnyGrantedPermission()
                && !FitbitManager.getInstance().hasAllScopes()) {

            ActivityConnectInformPopup.show(this, activity.getSecondaryType(), new ActivityConnectInformPopup.ActivityCompletePopupListener() {
                @Override
                public void onConnectClicked() {
                    Intent intent = new Intent(ActivityDetailActivity.this, ConnectHealthDataActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_START_HEALTH_ACTIVITY_AND_JOIN);
                }

                @Override
                public void onLaterSelected() {
                    presentActivity(activity);
                }

                @Override
                public void onDismissed() {

                }
            });

        } else {
            presentActivity(activity);
        }
    }

    @Override
    public void onScoreUpdated(int activityId, int teamId) {

        // Consent chain before joining a team: e-signature first, then social authorization, then
        // the join. Each consent screen returns through REQUEST_CODE_SOCIAL_CONSENT, and RESULT_OK
        // hands the activity to presenter.onSocialConsentAccepted.
        if(!activity.isESignSubmitted()) {
            TeamESignActivity.launchForResult(ActivityDetailActivity.this, activity, REQUEST_CODE_SOCIAL_CONSENT);

        } else if(!activity.isSocialAuthSubmitted()) {
            TeamSocialAuthActivity.launchForResult(ActivityDetailActivity.this, activity, REQUEST_CODE_SOCIAL_CONSENT);

        } else {
            presenter.joinTeam(activityId, teamId);
        }
    }

    @Override
    public void onInvitationDeclined(int teamId) {

        // A positive team id joins that team for the current activity; 0 or -1 clears the
        // invitation, reloads and posts an ACTIVITY notification.
        if (teamId > 0) {
            presenter.joinTeam(activity.getId(), teamId);

        } else {
            resetInvitedTeam();
            NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
        }
    }

    @Override
    public void onActivityDeleted(Activity activity) {

        // Same consent chain as onScoreUpdated, but it ends by opening the team screen for the
        // passed activity, not the field.
        if(!activity.isESignSubmitted()) {
            TeamESignActivity.launchForResult(ActivityDetailActivity.this, activity, REQUEST_CODE_SOCIAL_CONSENT);

        } else if(!activity.isSocialAuthSubmitted()) {
            TeamSocialAuthActivity.launchForResult(ActivityDetailActivity.this, activity, REQUEST_CODE_SOCIAL_CONSENT);

        } else {
            TeamActivity.start(this, activity);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies the slide-down transition for any screen returning here.
        overridePendingTransition(R.anim.nothing, R.anim.slide_down);

        switch (requestCode) {
            case REQUEST_INFOR:
                // The info screen returns RESULT_RELOAD when this screen must reload.
                if (resultCode == ActivityInforActivity.RESULT_RELOAD) {
                    isNeedReload = true;
                    onResume();
                }
                break;

            case REQUEST_CODE_SOCIAL_CONSENT:
                if (resultCode == RESULT_OK) {
                    presenter.onSocialConsentAccepted(activity);
                }
                break;
            case REQUEST_FORM_SUBMISSION:
                if (resultCode == RESULT_OK) {
                    // A form submitted in the web view marks this activity's form as submitted.
                    presenter.onFormSubmitted(activityId, true);
                }
                break;
            case QUALTRICS_SURVEY_ENROLLMENT:
                if (resultCode == RESULT_OK ) {
                    // A completed Qualtrics survey opens the onboarding dialog in its enrollment
                    // screen.
                    ConnectCareOnboardingDialogFragment dialog = ConnectCareOnboardingDialogFragment.newInstance();
                    dialog.setScreenType(ConnectCareOnboardingDialogFragment.ConnectCareOnboardingScreenType.ENROLLMENT);
                    dialog.show(getSupportFragmentManager(), "TAG_ENROLLMENT_DIALOG");
                }
                break;
            case REQUEST_CODE_START_HEALTH_ACTIVITY_AND_JOIN:
                // Joins whatever the result code is; falling through into default only reaches its
                // break.
                presentActivity(activity);
            default:
                break;
        }
    }

    @Override
    public void showProgress(
        Spannable titleSpannable,
        String progressText,
        String status,
        int earnedActivityPoint,
        int earnedTotalPoint) {
        // The completion popup is shown first, and the app-review prompt is requested right after
        // it.
        showCompletePopup(
            titleSpannable,
            progressText,
            status,
            earnedActivityPoint,
            earnedTotalPoint
        );
        AppUtils.displayAppReview(ActivityDetailActivity.this);
    }

    @Override
    public void showItems(List data, Activity activity) {
        // Ignored once the screen is gone. data and activity are stored before binding because
        // adapter callbacks and onItemSelected read them.
        if(getCurrentActivity() != null && !getCurrentActivity().isDestroyed()){
            this.data = data;
            this.activity = activity;
            bindAdapter(data, activity);

            if (StringUtil.isNotEmpty(activitySectionTracking)) {
                EventTrackerManager.trackActivityClicked(activity, activitySectionTracking);
                // Emptied so isNotEmpty fails on later calls and the event is tracked once.
                activitySectionTracking = "";
            }
        }
    }

    @Override
    public void showInvitation(InvitationData team, int level) {
        InvitationTeamActivity.startWithLinkOnly(this, team, level, true);
    }

    @Override
    public void onSurveyOpened(SurveyLink surveyLink) {

        // A user who has not joined is joined instead of being sent to the survey; openSurvey
        // skips this check.
        if(!activity.hasJoined()) {
            presentActivity(activity);
        } else {
            openSurveyLink(surveyLink);
        }
    }

    private void openSurveyLink(SurveyLink surveyLink) {
        // Hands the web view the survey URL, the progress uuid and the current activity id.
        WebViewActivity.openSurveyWithProgress(
            this,
            surveyLink.getSurveyUrl(),
            surveyLink.getProgressUuId(),
            activity.getId()
        );
    }

    @Override
    public void openSurvey(SurveyLink surveyLink) {
        openSurveyLink(surveyLink);
    }

    @Override
    public void showTeamAlert(String error) {
        // The popup's action opens the team screen and clears the invitation.
        JoiningCompletedTeamPopup.show(this, error, this::openTeamActivity);
    }

    @Override
    public void onShareClicked() {
        // Needs getInstructionUrl() to be non-null; an empty URL opens nothing.
        if (activity != null && !activity.getInstructionUrl().isEmpty()) {
            WebViewActivity.openWebView(
                this,
                ResourceUtils.getString(R.string.instructions_title),
                activity.getInstructionUrl()
            );
        }
    }

    @Override
    public void onStartTraining() {

        // The join request is sent, but the health screening screen opens either way.
        if(!activity.hasJoined()) {
            presentActivity(activity);
        }

        HealthScreeningActivity.start(this, false);
    }

    @Override
    public void onRefresh() {
        Intent intent = new Intent(this, ConnectHealthDataActivity.class);
        // The secondary type travels as its enum ordinal, -1 when absent, so the receiver must
        // read it against the same enum order.
        intent.putExtra("extra_secondary_type", activity.getSecondaryType() != null ? activity.getSecondaryType().ordinal() : -1);
        startActivity(intent);
    }

    @Override
    public void onHelpClicked() {
        // Same support page and title as the consent dialog's support link.
        WebViewActivity.openCoreFeatureWebView(
            this,
            ResourceUtils.getString(R.string.team_drarirel_support),
            "https://vendor.example/mobile/#support",
            true
        );
    }
}
