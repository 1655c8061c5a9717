/*
 * Hosts a full-screen WebView that loads a URL passed in intent extras, and lets the loaded page
 * call back into the app through several named JavaScript bridges. Static factory methods set the
 * extras. onCreate reads them, styles the header for the index-survey, core-feature or plain
 * layout, and hands the URL to setupWebView, which registers the bridges and loads the page, by
 * POST when a SAML value was passed. Bridge calls lead to survey completion, appointment-state
 * tracking, PDF downloads that are saved and then offered for sharing, and uploads that copy a
 * picked file to a temp file in Downloads before a multipart request. Permission and file-picker
 * results return through onRequestPermissionsResult and onActivityResult, which use request codes
 * plus labCorpDownloadRequested and dataSubmission to resume the pending step.
 */
package com.drarirel.amp.features.util;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.hpa.CompletionWorkflowActivity;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.helper.ActivityHelper;
import com.drarirel.amp.helper.PdfFileHelper;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.OkHttpManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.SurveyAction;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.PdfPickerUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Response;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.indexHeaderView)
    RelativeLayout indexHeaderView;

    @BindView(R.id.surveyHeader)
    RelativeLayout surveyHeader;

    @BindView(R.id.imgClose)
    ImageView imgClose;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.webViewLayout)
    LinearLayout webViewLayout;

    /**
     * Shown in tvTitle; it is null when the screen was opened by a factory that sets no TITLE
     * extra, such as openIndexSurvey or openWebViewWithSaml.
     */
    String title;
    /**
     * Holds the URL after ResourceUtils.ensureHttps. Besides being loaded, it is read by
     * WellmetricSchedulerJavascriptInterface to compare hosts before a token is appended, so it
     * must keep the page that was first opened.
     */
    private String url;
    private boolean isFromCoachingInfoScreen;
    /**
     * Set for openSurveyWithProgress and the practice-step factories; onDestroy uses it to decide
     * which survey notifications to post.
     */
    private boolean isSurvey;
    /**
     * When true, closing through the close icons returns RESULT_OK to the caller instead of the
     * default cancelled result.
     */
    private boolean isQualtricsSurvey;
    /**
     * Intent extra keys shared by the factory methods and onCreate; changing a key on only one
     * side makes onCreate read the default value instead.
     */
    private static final String FROM_INDEX_SURVEY = "FROM_INDEX_SURVEY";
    private static final String FROM_LIMEADE_DATA = "FROM_LIMEADE";
    private static final String TITLE_DATA = "TITLE";
    private static final String URL_DATA = "URL";
    private static final String IS_CORE_FEATURE_V2 = "IS_CORE_FEATURE_V2";
    private static final String FROM_COACHING_SCREEN = "FROM_COACHING_SCREEN";
    private static final String IS_SURVEY = "IS_SURVEY";
    private static final String IS_QUALTRICS_SURVEY = "IS_QUALTRICS_SURVEY";
    private static final String IS_FROM_PRATICE_STEP = "IS_FROM_PRATICE_STEP";
    private static final String SAML = "SAML";
    private static final String PROGRESS_UU_ID = "PROGRESS_UU_ID";
    private static final String ACTIVITY_ID = "ACTIVITY_ID";
    /**
     * True only for practice-step surveys; lets a "complete" survey action end the screen with
     * RESULT_OK when there is no activity id.
     */
    private boolean isFromPracticeStep;
    public static final int REQUEST_CODE_ASSESSMENT = 5000;
    /**
     * JavaScript global names under which the bridge objects are exposed by
     * addJavascriptInterface; the page calls, for example,
     * heartbeatCallback.receiveMessageFromJS(json), so a renamed constant breaks that page
     * contract.
     */
    final String WELLMETRIC_SCHEDULER_BOOK_CALLBACK = "bookAppointmentCallBack";
    final String WELLMETRIC_SCHEDULER_FAILED_CALLBACK = "bookAppointmentFailedCallback";
    final String WELLMETRIC_HPSF_DOWNLOAD_CALLBACK = "hpsfDownloadCallback";
    final String WELLMETRIC_HPSF_UPLOAD_CALLBACK = "hpsfUploadCallback";
    final String WELLMETRIC_LABCORP_DOWNLOAD_CALLBACK = "labCorpDownloadCallback";
    final String BACK_TO_WELLMETRIC_RESULT_CALLBACK = "backToWellmetricsResultCallback";
    final String SUBMISSION_UPLOAD_DATA = "submissionFormCallback";
    final String SURVEY_CALLBACK = "heartbeatCallback";
    /**
     * Permission request codes passed to ActivityCompat.requestPermissions;
     * onRequestPermissionsResult maps 2112 to picker code 666 (HPSF upload) and 2113 to picker
     * code 667 (submission upload).
     */
    private static final int REQUEST_PERMISSION_UPLOAD = 2112;
    private static final int REQUEST_PERMISSION_UPLOAD_SUBMISSION = 2113;
    /**
     * Shared by the HPSF and LabCorp downloads, so labCorpDownloadRequested records which one
     * asked for the permission.
     */
    private static final int REQUEST_PERMISSION_DOWNLOAD = 3113;
    /**
     * Set when the scheduler reports CANCEL_APPOINTMENT; it lets the SELECT_SERVICES state that
     * follows a cancel be treated like a book or cancel event in onWellmetricStateChanged.
     */
    private boolean justCancelledAppointment;
    /**
     * Written just before the storage permission check, so that when the permission dialog
     * returns, onRequestPermissionsResult starts the download that was actually tapped.
     */
    private boolean labCorpDownloadRequested;
    /**
     * Last appointment state kept by onWellmetricStateChanged; cleared to null after book, cancel,
     * or a SELECT_SERVICES that follows a cancel.
     */
    private WellmetricSchedulerJavascriptInterface.WellmetricAppointmentState wellmetricState;

    /**
     * Non-null only for openWebViewWithSaml; its presence switches setupWebView from loadUrl to a
     * form POST.
     */
    private String samlValue;
    /**
     * onCreate overwrites this default with the PROGRESS_UU_ID extra, which is null when the
     * factory did not set it; it is forwarded to CompletionWorkflowActivity.
     */
    private String progressUuId = "";
    /**
     * Set by a "complete" survey action before any navigation, so onDestroy can tell a finished
     * survey from one that was left early.
     */
    private boolean surveyCompleted = false;
    /**
     * -1 means no activity id was passed; handleSurveyAction checks this sentinel to choose
     * between completing an activity and the practice-step result.
     */
    private int activityId;
    /**
     * JSON-like data string handed over by the submission bridge before the file picker opens;
     * sent later as the data part of uploadSubmission.
     */
    private String dataSubmission = "";
    private static final String ID_TOKEN = "ID_TOKEN";
    private Context mContext;

    /**
     * Plain mode: title and URL only, so onCreate takes the default branch with the toolbar and
     * tinted progress bar.
     */
    public static void openWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TITLE_DATA, title);
        intent.putExtra(URL_DATA, url);
        context.startActivity(intent);
    }

    /**
     * Same as openWebView plus the FROM_LIMEADE extra.
     */
    public static void openWebViewFromLimeade(Context context, String title, String url, boolean isFromLimeade) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TITLE_DATA, title);
        intent.putExtra(URL_DATA, url);
        intent.putExtra(FROM_LIMEADE_DATA, isFromLimeade);
        context.startActivity(intent);
    }

    /**
     * No title is set; onCreate hides the toolbar and progress bar and shows the index header
     * instead.
     */
    public static void openIndexSurvey(Context context, String url, boolean isIndexSurvey) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_DATA, url);
        intent.putExtra(FROM_INDEX_SURVEY, isIndexSurvey);
        context.startActivity(intent);
    }

    /**
     * The encoded SAML value is later URL-encoded again and POSTed as the SAMLResponse form field
     * to postUrl.
     */
    public static void openWebViewWithSaml(Context context, String postUrl, String encodedSaml) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_DATA, postUrl);
        intent.putExtra(SAML, encodedSaml);
        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity so the result can be delivered; passing a non-Activity
     * context throws ClassCastException.
     */
    public static void startWebViewForResult(Context context, String title, String url, int requestCode) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TITLE_DATA, title);
        intent.putExtra(URL_DATA, url);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Opened for a result; the close icons set RESULT_OK because isQualtricsSurvey is true.
     */
    public static void openQualtricsSurvey(Activity activity, String surveyURL, int requestCode) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(URL_DATA, surveyURL);
        intent.putExtra(IS_QUALTRICS_SURVEY, true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Started without a result. The activity id lets a "complete" survey action mark the activity
     * done through ActivityHelper before the screen closes.
     */
    public static void openSurveyWithProgress(Context context, String surveyURL, String progressUuId, int activityId) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_DATA, surveyURL);
        intent.putExtra(PROGRESS_UU_ID, progressUuId);
        intent.putExtra(IS_SURVEY, true);
        intent.putExtra(IS_CORE_FEATURE_V2, true);
        intent.putExtra(ACTIVITY_ID, activityId);
        context.startActivity(intent);
    }

    /**
     * No ACTIVITY_ID extra is set, so activityId stays -1 and a "complete" action without WBA
     * falls through to setResult(RESULT_OK).
     */
    public static void openPracticeStepSurvey(Activity activity, String surveyURL, int requestCode) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(URL_DATA, surveyURL);
        intent.putExtra(IS_SURVEY, true);
        intent.putExtra(IS_CORE_FEATURE_V2, true);
        intent.putExtra(IS_FROM_PRATICE_STEP, true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Started through the fragment, so the result is delivered to that fragment's onActivityResult
     * rather than to its host activity.
     */
    public static void openPracticeStepSurveyFromFragment(Fragment fragment, String surveyURL, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
        intent.putExtra(URL_DATA, surveyURL);
        intent.putExtra(IS_SURVEY, true);
        intent.putExtra(IS_CORE_FEATURE_V2, true);
        intent.putExtra(IS_FROM_PRATICE_STEP, true);

        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Opened from the coaching screen; isFromCoachingInfoScreen marks the page as the coach
     * scheduler.
     */
    public static void startFromCoaching(Context context, String title, String url, boolean isFromCoachingInfoScreen) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TITLE_DATA, title);
        intent.putExtra(URL_DATA, url);
        intent.putExtra(FROM_COACHING_SCREEN, isFromCoachingInfoScreen);
        context.startActivity(intent);
    }

    /**
     * The core-feature flag selects the restyled header with the dark close icon and gray progress
     * tint in onCreate.
     */
    public static void openCoreFeatureWebView(Context context, String title, String url, boolean isCoreFeatureV2) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TITLE_DATA, title);
        intent.putExtra(URL_DATA, url);
        intent.putExtra(IS_CORE_FEATURE_V2, isCoreFeatureV2);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        title = getIntent().getStringExtra(TITLE_DATA);
        // The raw extra goes through ResourceUtils.ensureHttps before any use, including the host
        // comparison in the calendar bridge.
        url = ResourceUtils.ensureHttps(getIntent().getStringExtra(URL_DATA));
        progressUuId = getIntent().getStringExtra(PROGRESS_UU_ID);
        boolean isFromLimeade = getIntent().getBooleanExtra(FROM_LIMEADE_DATA, false);
        boolean isIndexSurvey = getIntent().getBooleanExtra(FROM_INDEX_SURVEY, false);
        boolean isCoreFeatureV2 = getIntent().getBooleanExtra(IS_CORE_FEATURE_V2, false);
        isFromCoachingInfoScreen = getIntent().getBooleanExtra(FROM_COACHING_SCREEN, false);
        isSurvey = getIntent().getBooleanExtra(IS_SURVEY, false);
        isQualtricsSurvey = getIntent().getBooleanExtra(IS_QUALTRICS_SURVEY, false);
        isFromPracticeStep = getIntent().getBooleanExtra(IS_FROM_PRATICE_STEP, false);
        activityId = getIntent().getIntExtra(ACTIVITY_ID, -1); // Extract the ACTIVITY_ID extra
        // Read from the intent and passed into setupWebView; none of the factories above set this
        // extra.
        String idToken = getIntent().getStringExtra(ID_TOKEN);
        samlValue = getIntent().getStringExtra(SAML);
        // Extras not set by the chosen factory keep their defaults here: false for flags, -1 for
        // the activity id, null for strings.
        tvTitle.setText(title);
        toolbar.setVisibility(View.VISIBLE);
        indexHeaderView.setVisibility(View.GONE);
        surveyHeader.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // The spinner is tinted white and the horizontal progress drawable brand red; the branches
        // below may replace the progress tint.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        // Set progress bar color
        progressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.brand_primary_founders_red), PorterDuff.Mode.SRC_IN);
        // Computed once so the default branch and the close icon below share the same
        // program-resolved color.
        int iconTintColor = ProgramManager.getInstance().resolveColor(ResourceUtils.getColor(R.color.brand_primary_founders_red));
        // Index survey takes precedence over the core-feature flag when both are set; each of the
        // three branches loads the same URL.
        if (isIndexSurvey) {
            toolbar.setVisibility(View.GONE);
            indexHeaderView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            setupWebView("", url, idToken);
        } else if (isCoreFeatureV2) {
            // Core-feature styling: dark 16dp bold title without caps and a black close icon.
            tvTitle.setTextColor(getResources().getColor(R.color.neutral_grayscale_900));
            tvTitle.setTypeface(FontUtils.getDMSansBold());
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tvTitle.setAllCaps(false);
            imgClose.setImageResource(R.drawable.ic_close_black);
            progressBar.getProgressDrawable().setColorFilter(ProgramManager.getInstance().resolveColor(getResources().getColor(R.color.gray_color_7)), PorterDuff.Mode.SRC_IN);
            // Surveys show their own header with its own close icon (imgCloseSurvey) in place of
            // the toolbar.
            if (isSurvey) {
                surveyHeader.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.GONE);
            }
            setupWebView("", url, idToken);
        } else {
            progressBar.getProgressDrawable().setColorFilter(iconTintColor, PorterDuff.Mode.SRC_IN);
            setupWebView("", url, idToken);
        }

        // Runs after the core-feature branch may have swapped the image resource, so the tint
        // lands on the drawable that is actually shown.
        imgClose.getDrawable().setColorFilter(iconTintColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Destroys the WebView before the superclass teardown so the page and its bridges stop before
     * the activity goes away.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
        // A survey closed without a "complete" action also posts POSTPONE_ASSESSMENT; every survey
        // then posts SURVEY, so listeners get both in that order.
        if (isSurvey && !surveyCompleted)
            NotificationCenter.getInstance().post(NotificationCenter.DataType.POSTPONE_ASSESSMENT);
        if (isSurvey)
            NotificationCenter.getInstance().post(NotificationCenter.DataType.SURVEY);
    }

    /**
     * Finishing after the launch keeps the survey page out of the back stack once the completion
     * workflow opens.
     */
    private void openCompletionWorkflow() {
        CompletionWorkflowActivity.start(this, progressUuId, activityId);
        finish();
    }

    /**
     * Called from the survey bridge with a parsed SurveyAction; only "close" and "complete" do
     * anything, other action strings are ignored.
     */
    private void handleSurveyAction(SurveyAction action) {
        switch (action.getAction()) {
            case "close":
                finish();
                break;
            // Order of checks for "complete": WBA enabled completes the activity and opens the
            // completion workflow; otherwise a real activity id completes it and finishes;
            // otherwise a practice step returns RESULT_OK. For example, activityId 42 without WBA
            // runs completeActivity with finish as the callback.
            case "complete":
                surveyCompleted = true;
                if (action.isEnableWBA()) {
                    ActivityHelper.getInstance().completeActivity(this, activityId, this::openCompletionWorkflow);
                } else if (activityId != -1) {
                    ActivityHelper.getInstance().completeActivity(this, activityId, this::finish);
                } else if (isFromPracticeStep) {
                    // Set result for onActivityResult in Practice Steps Activity
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
        }
    }

    /**
     * Used by the back-to-results bridge so the caller's onActivityResult sees RESULT_OK.
     */
    private void finishWithResultOk() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Only the URL is used: it is handed to whatever app handles ACTION_VIEW. If no app can open
     * it, the exception is caught and logged and nothing else happens.
     */
    private void openDownloadUrl(String url, String userAgent,
                                 String contentDisposition,
                                 String mimeTypeIn,
                                 long contentLength) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    /**
     * Returns a raw Func1 for flatMap that turns each HTTP response into the Observable that
     * writes it to a PDF file under the given name.
     */
    private Func1 createPdfMapper(String fileName) {
        return new Func1<Response<ResponseBody>, rx.Observable<File>>() {
            @Override
            public rx.Observable<File> call(final Response<ResponseBody> response) {
                return createPdfObservable(WebViewActivity.this, response, fileName);
            }
        };
    }

    /**
     * Nothing is written until subscription, so the file work runs on whichever thread the chain
     * is on when flatMap subscribes, here the newThread scheduler.
     */
    private rx.Observable<File> savePdfResponse(final Response<ResponseBody> response, final String fileName) {
        return rx.Observable.create(new rx.Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                try {
                    File file;
                    // Below Android 10 the helper writes straight into Downloads; from Android 10
                    // on it goes through MediaStore with an application/pdf MIME type.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        file = PdfFileHelper.savePdfToDownloads(response, fileName);
                    } else {
                        file = PdfFileHelper.savePdfViaMediaStore(WebViewActivity.this, response, "application/pdf", fileName);
                    }
                    subscriber.onNext(file);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * The request code chosen here (666 or 667) is what onActivityResult and
     * handleFilePickerResult use to pick the upload target.
     */
    private void launchPdfPicker(int requestCode) {
        PdfPickerUtils.showFilePickerChooser(this, requestCode);
    }

    /**
     * Configures cookies, JavaScript, the named bridges, progress and download handling, then
     * loads the URL; the bridges must be added before loadUrl or postUrl so the first page already
     * sees them.
     */
    private void setupWebView(String cookie, String url, String idToken) {

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Clears every WebView cookie of the app before loading, so the page starts without
        // cookies left from earlier sessions.
        cookieManager.removeAllCookie();

        // JavaScript is required for the bridges and DOM storage for the hosted pages' local
        // storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Remote Chrome debugging of page content is turned on only for builds flagged debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        webView.setWebChromeClient(new WebChromeClient());

        // A separate scheduler bridge for the failed-booking name: its listener does nothing, but
        // receiveMessageFromJS still posts notifications and handles DOWNLOAD_CALENDAR for
        // messages sent to it.
        webView.addJavascriptInterface(new WellmetricSchedulerJavascriptInterface(this, wellmetricState -> {
            // Intentionally empty
        }), WELLMETRIC_SCHEDULER_FAILED_CALLBACK);

        // The booking bridge forwards each parsed state to onWellmetricStateChanged.
        webView.addJavascriptInterface(new WellmetricSchedulerJavascriptInterface(this, wellmetricState -> onWellmetricStateChanged(wellmetricState)), WELLMETRIC_SCHEDULER_BOOK_CALLBACK);

        // The same download bridge class serves two names; a call on either name ignores the
        // message text and triggers only its own download action.
        webView.addJavascriptInterface(new WmHPSFDownloadJavascriptInterface(this, () -> downloadHpsfWithPermission()), WELLMETRIC_HPSF_DOWNLOAD_CALLBACK);

        webView.addJavascriptInterface(new WmHPSFDownloadJavascriptInterface(this, () -> downloadLabCorpWithPermission()), WELLMETRIC_LABCORP_DOWNLOAD_CALLBACK);

        // A page call asks for storage permission and, once granted, opens the picker with code
        // 666.
        webView.addJavascriptInterface(new WmHPSFUploadJavascriptInterface(this, () -> uploadHpsfWithPermission()), WELLMETRIC_HPSF_UPLOAD_CALLBACK);

        // Only submitMessageFromJS leads anywhere; the select-file callback is an empty
        // implementation here.
        webView.addJavascriptInterface(new SubmissionUploadJavascriptInterface(this, new SubmissionUploadJavascriptInterface.SubmissionUploadInterface() {
            @Override
            public void onFileSelectRequested() {
            }

            @Override
            public void onSubmitData(String data) {
                // The data is stored before the permission check so it is still available when the
                // picker result arrives, even after a permission dialog.
                setDataSubmission(WebViewActivity.this, data);
                if (ensureStoragePermission(WebViewActivity.this, REQUEST_PERMISSION_UPLOAD_SUBMISSION)) {
                    // When permission is still missing, onRequestPermissionsResult opens the
                    // picker with code 667 after the user grants it.
                    launchPdfPickerFor(WebViewActivity.this, 667);
                }
            }
        }), SUBMISSION_UPLOAD_DATA);

        // Survey pages post JSON actions that are parsed into SurveyAction and handled by
        // handleSurveyAction.
        webView.addJavascriptInterface(new SurveyJavascriptInterface(this, action -> handleSurveyAction(action)), SURVEY_CALLBACK);

        // Reuses the download bridge type only as a no-argument trigger: any call ends the screen
        // with RESULT_OK.
        webView.addJavascriptInterface(new WmHPSFDownloadJavascriptInterface(this, () -> finishWithResultOk()), BACK_TO_WELLMETRIC_RESULT_CALLBACK);


        // Both overrides only keep default behaviour; no navigation is intercepted, so links open
        // inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

        });
        // Progress runs from 0 to 100; the bar is hidden once a load reports 100 and is not shown
        // again for later navigations.
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        // Downloads the page starts are not fetched by the WebView; they are handed to
        // openDownloadUrl and opened by an external app.
        webView.setDownloadListener((downloadUrl, userAgent,
                                     contentDisposition, mimeType, contentLength) -> openDownloadUrl(downloadUrl, userAgent, contentDisposition, mimeType, contentLength));

        // Splits a header-style cookie string on ';' and sets each trimmed part for the URL's
        // host, e.g. "a=1; b=2" becomes "a=1" and "b=2"; a malformed URL is logged and no cookie
        // is set.
        if (!StringUtil.isEmpty(cookie)) {
            String[] cookies = cookie.split(";");
            try {
                URL parsedUrl = new URL(url);
                for (String c : cookies) {
                    cookieManager.setCookie(parsedUrl.getHost(), c.trim());
                }
            } catch (MalformedURLException e) {
                AppLogger.logException(e);
            }
        }

        // Sends the SAML value as an application/x-www-form-urlencoded body; URLEncoder turns '+'
        // into %2B and '=' into %3D, so a base64 value such as "ab+c=" is posted as
        // SAMLResponse=ab%2Bc%3D.
        if (samlValue != null) {
            String postData = "SAMLResponse=" + URLEncoder.encode(samlValue);
            webView.postUrl(url, postData.getBytes());
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Bound to the close icons of all three headers, so each closes the screen the same way.
     */
    @OnClick({R.id.imgClose, R.id.imgCloseSurvey, R.id.ivClose})
    public void imgCloseClick() {
        if (isQualtricsSurvey) {
            setResult(Activity.RESULT_OK);
        }
        this.finish();
    }


    /**
     * Only successful picks for the two upload codes are handled; a cancelled picker or any other
     * code does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            handleFilePickerResult(data, requestCode);
        } else if (requestCode == 667 && resultCode == Activity.RESULT_OK) {
            handleFilePickerResult(data, requestCode);
        }
    }

    /**
     * Resolves a display file name for the picked URI, checks its extension, then sends the file
     * to the HPSF upload (code 666) or the submission upload (any other code, in practice 667).
     */
    private void handleFilePickerResult(Intent data, int requestCode) {
        Uri selectedFileUri = data.getData();

        // Fall back to EXTRA_STREAM when no data URI is set
        if (selectedFileUri == null) {
            selectedFileUri = data.getParcelableExtra(Intent.EXTRA_STREAM);
        }

        // When neither getData nor EXTRA_STREAM yields a URI, the pick is dropped without a
        // message.
        if (selectedFileUri != null) {
            String fileName = null;

            // Handling file scheme URI
            if ("file".equals(selectedFileUri.getScheme())) {
                // For a file URI ending in /Download/lab.pdf the last segment "lab.pdf" becomes
                // the name.
                List<String> pathSegments = selectedFileUri.getPathSegments();
                if (pathSegments.size() > 0) {
                    fileName = pathSegments.get(pathSegments.size() - 1);
                }
            } else if ("content".equals(selectedFileUri.getScheme())) {
                // Query the file name using ContentResolver
                Cursor cursor = getApplicationContext().getContentResolver().query(selectedFileUri, new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null) {
                    // Fallbacks for content URIs run in order: DISPLAY_NAME, then the DATA column,
                    // then the last segment of the URI path.
                    cursor.moveToFirst();
                    int nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                    if (nameIndex >= 0) {
                        fileName = cursor.getString(nameIndex);
                    }
                    if (fileName == null) {
                        // Fallback to DATA column
                        int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                        if (dataIndex >= 0) {
                            fileName = cursor.getString(dataIndex);
                        }
                    }
                    // The cursor is closed before the path fallback so it is released on every
                    // branch that opened it.
                    cursor.close();
                    if (fileName == null) {
                        // Final fallback to URI path
                        fileName = selectedFileUri.getPath();
                        int cut = fileName.lastIndexOf('/');
                        if (cut != -1) {
                            fileName = fileName.substring(cut + 1);
                        }
                    }
                } else {
                    // Fallback to URI path if cursor is null
                    fileName = selectedFileUri.getPath();
                    int cut = fileName.lastIndexOf('/');
                    if (cut != -1) {
                        fileName = fileName.substring(cut + 1);
                    }
                }
            }

            // URIs with any scheme other than file or content leave the name null and end here
            // with the invalid-path popup.
            if (StringUtil.isEmpty(fileName)) {
                ErrorPopup.show(this, getString(R.string.wellmetric_hpsf_upload_invalid_file_path));
                return;
            }

            // Validate file type
            if (!fileName.toLowerCase().endsWith(".pdf") &&
                    !fileName.toLowerCase().endsWith(".jpg") &&
                    !fileName.toLowerCase().endsWith(".png") &&
                    !fileName.toLowerCase().endsWith(".jpeg")) {
                ErrorPopup.show(this, getString(R.string.wellmetric_hpsf_upload_wrong_file_type));
                return;
            }
            if (requestCode == 666) {
                uploadHpsfFile(selectedFileUri, fileName);
            } else {
                uploadSubmissionFile(selectedFileUri, fileName);
            }
        }
    }

    /**
     * Static pass-throughs used from the anonymous bridge callbacks and Rx observers to reach this
     * activity's private members.
     */
    private static void setDataSubmission(WebViewActivity webViewActivity, String data) {
        webViewActivity.dataSubmission = data;
    }

    private static boolean ensureStoragePermission(WebViewActivity webViewActivity, int requestPermissionUploadSubmission) {
        return webViewActivity.requestStoragePermission(requestPermissionUploadSubmission);
    }

    private static void deleteTempFileFor(WebViewActivity webViewActivity, String fileName) {
        webViewActivity.deleteTempDownload(fileName);
    }

    private static rx.Observable createPdfObservable(WebViewActivity webViewActivity, Response<ResponseBody> response, String fileName) {
        return webViewActivity.savePdfResponse(response, fileName);
    }

    private static void launchPdfPickerFor(WebViewActivity webViewActivity, int requestCode) {
        webViewActivity.launchPdfPicker(requestCode);
    }

    /**
     * Only below Android 11 is WRITE_EXTERNAL_STORAGE checked; if missing, it is requested with
     * apiCode and false is returned so the caller waits for onRequestPermissionsResult. On Android
     * 11 and later it always returns true without asking.
     */
    private boolean requestStoragePermission(int apiCode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!WebViewActivity.hasPermissions(this, permissions)) {
                ActivityCompat.requestPermissions(this,
                        permissions,
                        apiCode);
                return false;
            }
        }
        return true;
    }


    /**
     * Derives the same temp name as the upload methods, so the two must stay in step; the name
     * must contain a '.', otherwise substring(-1) throws.
     */
    private void deleteTempDownload(final String fileName) {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        final String extension = fileName.substring(fileName.lastIndexOf("."));
        final File tempFile = new File(downloads + "/" + fileName.replace(extension, "_temp" + extension));
        if (tempFile.exists()) {
            tempFile.delete();
        }
    }

    /**
     * Copies the picked file to a temp file in Downloads, rejects it above 25 MB, then posts the
     * stored submission data plus the file as multipart. On success the screen returns RESULT_OK
     * and closes after the popup.
     */
    private void uploadSubmissionFile(final Uri uri, final String fileName) {
        showActivityIndicatorOnUiThread();
        try {
            InputStream inputStream = getApplicationContext().getContentResolver().openInputStream(uri);
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // For "report.pdf" the extension is ".pdf" and the temp path is
            // Downloads/report_temp.pdf.
            final String extension = fileName.substring(fileName.lastIndexOf("."));
            String tempDestinationUrl = downloads + "/" + fileName.replace(extension, "_temp" + extension);

            File tempFileNewName = new File(tempDestinationUrl);
            // Removes a leftover temp file from an earlier attempt before copying the new content
            // over it.
            if (tempFileNewName.exists()) {
                tempFileNewName.delete();
            }

            File tempFile = new File(tempDestinationUrl);

            PdfPickerUtils.copyStreamToFile(inputStream, tempFile);

            // Get the file size in bytes
            long fileSizeInBytes = tempFile.length();
            // Convert the file size to megabytes (MB)
            float fileSizeInMB = fileSizeInBytes / (1024f * 1024f);

            // 25 MB is 26,214,400 bytes: a file of exactly that size gives 25.0 and is accepted,
            // while one more byte exceeds the limit and the temp file is deleted.
            if (fileSizeInMB > 25) {
                hideActivityIndicatorOnUiThread();
                deleteTempDownload(fileName);
                ErrorPopup.show(this, getString(R.string.wellmetric_hpsf_upload_too_large));
                return;
            }

            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), tempFile);

            RequestBody dataRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), dataSubmission);

            // The file goes in the "hpsf" form field under the temp name, e.g. report_temp.pdf,
            // not the original name.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("hpsf", tempFile.getName(), fileRequestBody);


            // The request runs on a new thread and its callbacks on the main thread, where the
            // popups and finish are called.
            APIManager.getInstance().getConnectWellService().uploadSubmission(dataRequestBody, filePart).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<ResponseBody>() {
                @Override
                public void onNext(ResponseBody response) {
                    String message = getString(R.string.wellmetric_hpsf_upload_success);
                    hideActivityIndicatorOnUiThread();
                    deleteTempFileFor(WebViewActivity.this, fileName);
                    // The result is set before the popup so the caller gets RESULT_OK when the
                    // popup's dismiss action finishes the screen.
                    setResult(Activity.RESULT_OK);
                    ErrorPopup.show(WebViewActivity.this, message, this::finishScreen, false);
                }

                @Override
                public void onError(Throwable e) {
                    // The failure string is formatted with the error message; the screen stays
                    // open so the user can try again.
                    String message = String.format(getString(R.string.wellmetric_hpsf_upload_failed), e.getMessage());
                    hideActivityIndicatorOnUiThread();
                    ErrorPopup.show(WebViewActivity.this, message);
                    deleteTempFileFor(WebViewActivity.this, fileName);
                }

                private void finishScreen() {
                    finish();
                }
            });
        } catch (Exception ex) {
            AppLogger.logThrowable(ex);
            hideActivityIndicatorOnUiThread();
            deleteTempDownload(fileName);
            ErrorPopup.show(this, String.format(getString(R.string.wellmetric_hpsf_upload_failed), ex.getMessage()));
            return;
        }
    }


    /**
     * Same copy, size-limit and temp-file steps as uploadSubmissionFile, but the second part
     * carries the original file name and the screen stays open after success.
     */
    private void uploadHpsfFile(final Uri uri, final String fileName) {
        showActivityIndicatorOnUiThread();
        try {
            InputStream inputStream = getApplicationContext().getContentResolver().openInputStream(uri);
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            final String extension = fileName.substring(fileName.lastIndexOf("."));
            String tempDestinationUrl = downloads + "/" + fileName.replace(extension, "_temp" + extension);

            File tempFileNewName = new File(tempDestinationUrl);
            if (tempFileNewName.exists()) {
                tempFileNewName.delete();
            }

            File tempFile = new File(tempDestinationUrl);

            PdfPickerUtils.copyStreamToFile(inputStream, tempFile);

            // Get the file size in bytes
            long fileSizeInBytes = tempFile.length();
            // Convert the file size to megabytes (MB)
            float fileSizeInMB = fileSizeInBytes / (1024f * 1024f);

            if (fileSizeInMB > 25) {
                hideActivityIndicatorOnUiThread();
                deleteTempDownload(fileName);
                ErrorPopup.show(this, getString(R.string.wellmetric_hpsf_upload_too_large));
                return;
            }

            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), tempFile);

            // Sends the original name, e.g. "report.pdf", as the description, while the file part
            // is named report_temp.pdf.
            RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), fileName);

            MultipartBody.Part filePart = MultipartBody.Part.createFormData("hpsf", tempFile.getName(), fileRequestBody);


            APIManager.getInstance().getConnectWellService().uploadHpsf(description, filePart).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<ResponseBody>() {
                @Override
                public void onNext(ResponseBody response) {
                    String message = getString(R.string.wellmetric_hpsf_upload_success);
                    hideActivityIndicatorOnUiThread();
                    ErrorPopup.show(WebViewActivity.this, message);
                    deleteTempFileFor(WebViewActivity.this, fileName);
                }

                @Override
                public void onError(Throwable e) {
                    String message = String.format(getString(R.string.wellmetric_hpsf_upload_failed), e.getMessage());
                    hideActivityIndicatorOnUiThread();
                    ErrorPopup.show(WebViewActivity.this, message);
                    deleteTempFileFor(WebViewActivity.this, fileName);
                }
            });
        } catch (Exception ex) {
            AppLogger.logThrowable(ex);
            hideActivityIndicatorOnUiThread();
            deleteTempDownload(fileName);
            ErrorPopup.show(this, String.format(getString(R.string.wellmetric_hpsf_upload_failed), ex.getMessage()));
            return;
        }
    }

    /**
     * Fetches the HPSF form, saves it under a fixed PDF name, and offers to share it; the
     * indicator is hidden by the share observer in both outcomes.
     */
    private void downloadHpsfForm() {
        showActivityIndicatorOnUiThread();

        APIManager.getInstance().getConnectWellService()
                .downloadHpsf()
                .subscribeOn(Schedulers.newThread())
                .flatMap(createPdfMapper("HPSF-NoTobaccoGlucoseHPSF.pdf"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createPdfShareObserver("Download/HPSF-NoTobaccoGlucoseHPSF.pdf"));
    }

    private void downloadLabCorpFile() {
        // Labcorp file URL
        ProgramInfo programInfo = ProgramManager.getInstance().getProgramInfo();
        // A missing program info is treated like an empty URL, which leads to the toast below.
        String labcorpFileUrl = programInfo != null ? programInfo.getLabcorpFileUrl() : "";

        // The indicator is shown only when a download actually starts, so the toast branch leaves
        // nothing to hide.
        if (StringUtil.isNotEmpty(labcorpFileUrl)) {
            showActivityIndicatorOnUiThread();

            APIManager.getInstance().getConnectWellService()
                    .downloadFile(labcorpFileUrl)
                    .subscribeOn(Schedulers.newThread())
                    .flatMap(createPdfMapper("LabCorp.pdf"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(createPdfShareObserver("Download/LabCorp.pdf"));
        } else {
            Toast.makeText(this, "LabCorp file is not available to download", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shared by both downloads: failure shows the download-failed popup; success shows the path
     * and starts sharing when that popup is dismissed.
     */
    private Observer<File> createPdfShareObserver(String displayPath) {
        return new Observer<File>() {
            @Override
            public void onError(Throwable e) {
                String message = getString(R.string.wellmetric_hpsf_download_failed);
                hideActivityIndicatorOnUiThread();
                ErrorPopup.show(WebViewActivity.this, message);
            }

            @Override
            public void onNext(final File file) {
                String message = String.format(getString(R.string.wellmetric_hpsf_download_success), displayPath);
                hideActivityIndicatorOnUiThread();
                // Sharing is deferred to the popup's dismiss action, so the share sheet opens only
                // after the user acknowledges the message.
                ErrorPopup.show(WebViewActivity.this, message, () -> shareDownloadedFile(file), false);
            }

            @Override
            public void onCompleted() {

            }

            private void shareDownloadedFile(final File pdf) {
                startShareIntent(pdf);
            }

            // Builds an ACTION_SEND for the PDF through this app's FileProvider; any failure, such
            // as a file outside the provider's paths, is logged and no share sheet appears.
            private void startShareIntent(final File pdf) {
                // Share the downloaded PDF
                try {

                    Intent send = new Intent(Intent.ACTION_SEND);
                    // The authority is the package name plus ".provider" and must match the
                    // provider declared for the app.
                    Uri uri = FileProvider.getUriForFile(WebViewActivity.this, getApplicationContext().getPackageName() + ".provider", pdf);
                    send.setDataAndType(uri, "application/pdf");
                    // The URI is also placed in ClipData so the read-permission grant flag covers
                    // the EXTRA_STREAM receiver.
                    send.setClipData(ClipData.newRawUri("", uri));
                    send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    send.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(send);
                } catch (Exception ex) {
                    AppLogger.logError(ex.getMessage());
                }
            }
        };
    }

    /**
     * Returns false on the first permission not granted; a null context, null array or empty array
     * all count as granted.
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
     * Tracks the scheduler flow. Any state other than book, cancel, or SELECT_SERVICES right after
     * a cancel is stored and resets the cancel flag. Trace: CANCEL sets the flag and clears the
     * state; a following SELECT_SERVICES also clears it and keeps the flag; a later SELECT_TIME is
     * stored and resets the flag to false.
     */
    private void onWellmetricStateChanged(WellmetricSchedulerJavascriptInterface.WellmetricAppointmentState wellmetricState) {
        this.wellmetricState = wellmetricState;
        if (wellmetricState != WellmetricSchedulerJavascriptInterface.WellmetricAppointmentState.BOOK_APPOINTMENT
                && wellmetricState != WellmetricSchedulerJavascriptInterface.WellmetricAppointmentState.CANCEL_APPOINTMENT
                && (wellmetricState != WellmetricSchedulerJavascriptInterface.WellmetricAppointmentState.SELECT_SERVICES
                || !justCancelledAppointment)) {
            justCancelledAppointment = false;
            return;
        }
        if (wellmetricState == WellmetricSchedulerJavascriptInterface.WellmetricAppointmentState.CANCEL_APPOINTMENT) {
            justCancelledAppointment = true;
        }
        this.wellmetricState = null;
    }

    /**
     * The flag is written first so a permission dialog that returns later still leads to the HPSF
     * download rather than LabCorp.
     */
    private void downloadHpsfWithPermission() {
        labCorpDownloadRequested = false;
        if (requestStoragePermission(REQUEST_PERMISSION_DOWNLOAD)) {
            downloadHpsfForm();
        }
    }

    private void downloadLabCorpWithPermission() {
        labCorpDownloadRequested = true;
        if (requestStoragePermission(REQUEST_PERMISSION_DOWNLOAD)) {
            downloadLabCorpFile();
        }
    }

    /**
     * When permission must be requested, onRequestPermissionsResult opens the picker with code 666
     * after it is granted.
     */
    private void uploadHpsfWithPermission() {
        if (requestStoragePermission(REQUEST_PERMISSION_UPLOAD)) {
            launchPdfPicker(666);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStopHook() {

    }

    /**
     * Resumes the action that asked for storage permission; a denial or an empty result array only
     * shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_UPLOAD:
            case REQUEST_PERMISSION_UPLOAD_SUBMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Maps the permission code back to the picker code: 2112 gives 666 for HPSF
                    // and 2113 gives 667 for the submission upload.
                    launchPdfPicker(requestCode == REQUEST_PERMISSION_UPLOAD ? 666 : 667);
                } else {
                    Toast.makeText(this, getString(R.string.permission_storage_not_allowed), Toast.LENGTH_LONG).show();
                }
                break;
            case REQUEST_PERMISSION_DOWNLOAD:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The flag set by the tapped download decides which file is fetched now that
                    // permission is granted.
                    if (labCorpDownloadRequested) {
                        this.downloadLabCorpFile();
                    } else {
                        this.downloadHpsfForm();
                    }
                } else {
                    Toast.makeText(this, getString(R.string.permission_storage_not_allowed), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Back steps through the page's own history first and leaves the screen only when no earlier
     * page remains.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Upload trigger bridge; the message text is ignored and any call only fires
     * onUploadRequested.
     */
    public static class WmHPSFUploadJavascriptInterface {
        private Context context;
        private HPSFUploadInterface callback;

        public WmHPSFUploadJavascriptInterface(Context context, HPSFUploadInterface callback) {
            this.context = context;
            this.callback = callback;
        }

        @JavascriptInterface
        public void receiveMessageFromJS(String message) {
            try {
                if (callback != null) {
                    callback.onUploadRequested();
                }
            } catch (JsonSyntaxException syntaxEx) {
                AppLogger.logException(syntaxEx);
            }
        }

        interface HPSFUploadInterface {
            void onUploadRequested();
        }
    }

    /**
     * Generic trigger bridge: the message text is ignored, so the same class serves the HPSF
     * download, the LabCorp download and the back-to-results action.
     */
    public static class WmHPSFDownloadJavascriptInterface {
        private Context context;
        private HPSFDownloadInterface callback;

        public WmHPSFDownloadJavascriptInterface(Context context, HPSFDownloadInterface callback) {
            this.context = context;
            this.callback = callback;
        }

        @JavascriptInterface
        public void receiveMessageFromJS(String message) {
            try {
                if (callback != null) {
                    callback.onDownloadRequested();
                }
            } catch (JsonSyntaxException syntaxEx) {
                AppLogger.logException(syntaxEx);
            }
        }

        interface HPSFDownloadInterface {
            void onDownloadRequested();
        }
    }


    /**
     * Bridge for appointment-scheduler messages: it parses a state name, reports it to the
     * listener, posts appointment notifications on book or cancel, and opens the calendar link for
     * DOWNLOAD_CALENDAR.
     */
    public static class WellmetricSchedulerJavascriptInterface {
        private Context context;
        private WellmetricSchedulerInterface callback;

        public WellmetricSchedulerJavascriptInterface(Context context, WellmetricSchedulerInterface callback) {
            this.context = context;
            this.callback = callback;
        }

        @JavascriptInterface
        public void receiveMessageFromJS(String message) {
            // A message such as "DOWNLOAD_CALENDAR|<calendar url>" is reduced to
            // "DOWNLOAD_CALENDAR"; any other message is used whole.
            String newValueForCheck = message.contains(WellmetricAppointmentState.DOWNLOAD_CALENDAR.getValue()) ? WellmetricAppointmentState.DOWNLOAD_CALENDAR.getValue() : message;
            // valueOf needs the exact constant name, e.g. "BOOK_APPOINTMENT"; a different spelling
            // or case throws IllegalArgumentException.
            WellmetricAppointmentState state = WellmetricAppointmentState.valueOf(newValueForCheck);

            if (state != null) {
                // The listener is told before the switch, so the activity's state tracking runs
                // before notifications are posted or the calendar opens.
                callback.onStateChanged(state);
                switch (state) {
                    case BOOK_APPOINTMENT:
                        NotificationCenter.getInstance().post(NotificationCenter.DataType.WELLMETRICS_APPOINTMENT);
                        break;
                    case CANCEL_APPOINTMENT:
                        NotificationCenter.getInstance().post(NotificationCenter.DataType.WELLMETRICS_APPOINTMENT);
                        break;
                    case SELECT_SERVICES:
                        break;
                    case SELECT_TIME:
                        break;
                    case SELECT_LOCATION:
                        break;
                    case SELECT_EVENT:
                        break;
                    case REVIEW_AND_CONFIRM:
                        break;
                    case DOWNLOAD_CALENDAR:
                        // Strips "DOWNLOAD_CALENDAR|" to leave the calendar URL sent by the page.
                        String appointmentCalendarUrl = message.replace((newValueForCheck + "|"), "");
                        String token = OkHttpManager.getIdToken();
                        // The token goes only to the host of the page the app opened.
                        if (StringUtils.isNotEmpty(appointmentCalendarUrl) && StringUtils.isNotEmpty(token)
                                && StringUtils.equals(Uri.parse(appointmentCalendarUrl).getHost(), Uri.parse(((WebViewActivity) context).url).getHost())) {
                            // Appends platform and token with '&', e.g. "<calendar
                            // url>&platform=android&token=<id token>". The context must be the
                            // WebViewActivity that built this bridge, because its url field is
                            // read above.
                            appointmentCalendarUrl += "&platform=android&token=" + token;

                            // The link is opened by whatever app handles ACTION_VIEW, typically a
                            // browser or calendar app.
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(appointmentCalendarUrl));
                            context.startActivity(i);
                        }
                        break;
                }
            } else {
                Map<String, String> jsonMap = new HashMap<>();
                jsonMap.put("message", message);
            }
        }

        /**
         * Each value string equals its constant name; getValue is used to match the
         * DOWNLOAD_CALENDAR prefix in incoming messages.
         */
        enum WellmetricAppointmentState {
            SELECT_SERVICES("SELECT_SERVICES"),
            SELECT_LOCATION("SELECT_LOCATION"),
            SELECT_TIME("SELECT_TIME"),
            SELECT_EVENT("SELECT_EVENT"),
            REVIEW_AND_CONFIRM("REVIEW_AND_CONFIRM"),
            BOOK_APPOINTMENT("BOOK_APPOINTMENT"),
            CANCEL_APPOINTMENT("CANCEL_APPOINTMENT"),
            BOOK_APPOINTMENT_FAILED("BOOK_APPOINTMENT_FAILED"),
            DOWNLOAD_CALENDAR("DOWNLOAD_CALENDAR");

            private String value;

            WellmetricAppointmentState(String value) {
                this.value = value;
            }

            String getValue() {
                return value;
            }
        }

        interface WellmetricSchedulerInterface {
            void onStateChanged(WellmetricAppointmentState state);
        }
    }

    /**
     * Bridge for submission forms: selectFileMessageFromJS and submitMessageFromJS map to the two
     * listener methods.
     */
    public static class SubmissionUploadJavascriptInterface {
        private Context context;
        private SubmissionUploadInterface callback;

        public SubmissionUploadJavascriptInterface(Context context, SubmissionUploadInterface callback) {
            this.context = context;
            this.callback = callback;
        }

        @JavascriptInterface
        public void selectFileMessageFromJS(String message) {
            try {
                if (callback != null) {
                    callback.onFileSelectRequested();
                }
            } catch (JsonSyntaxException syntaxEx) {
                AppLogger.logException(syntaxEx);
            }
        }

        /**
         * The message is passed on unparsed; the activity stores it as dataSubmission and later
         * sends it as the data part of the upload.
         */
        @JavascriptInterface
        public void submitMessageFromJS(String message) {
            try {
                if (callback != null) {
                    callback.onSubmitData(message); // In this case, we are passing the full data object that we need to use during upload as a string
                }
            } catch (JsonSyntaxException syntaxEx) {
                AppLogger.logException(syntaxEx);
            }
        }

        interface SubmissionUploadInterface {
            void onFileSelectRequested();

            void onSubmitData(String data);
        }
    }

    /**
     * Bridge for survey pages: each message is parsed as JSON into a SurveyAction and handed to
     * the listener.
     */
    public static class SurveyJavascriptInterface {
        private Context context;
        private SurveyInterface callback;

        public SurveyJavascriptInterface(Context context, SurveyInterface callback) {
            this.context = context;
            this.callback = callback;
        }

        @JavascriptInterface
        public void receiveMessageFromJS(String message) {
            try {
                // Malformed JSON throws JsonSyntaxException, which is logged and the message
                // dropped; a JSON null gives a null action, which the check below also ignores.
                SurveyAction action = new Gson().fromJson(message, SurveyAction.class);
                if (action != null && callback != null) {
                    callback.onSurveyAction(action);
                }
            } catch (JsonSyntaxException syntaxEx) {
                AppLogger.logException(syntaxEx);
            }
        }

        interface SurveyInterface {
            void onSurveyAction(SurveyAction action);
        }
    }
}
