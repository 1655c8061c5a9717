/*
 * Runs the home screen as the view side of a presenter: loadHomeData shows a progress dialog and
 * asks the presenter for summaries, and the presenter's callbacks then feed back in through
 * showPeriodSummaries, showRecommendations, showHomeArrangement and showWellMetrics. Each callback
 * either stores data or triggers the next presenter request, and showWellMetrics ends the chain by
 * calling buildSummariesList, which turns the stored summaries, featured recommendations and
 * arrangement into one flat, rank-sorted item list for the adapter. The fragment and the adapter
 * share summariesListItemList, so every add, remove or clear here changes what the adapter shows
 * at its next replaceData. Detail screens set isNeedReload so onResume reloads once on return, and
 * onActivityResult routes returning screens by request code, including a pick or capture, crop and
 * upload chain for the profile photo. After a build, a chain of showcase tooltips can walk the
 * user through the revive path card.
 */
package com.drarirel.amp.features.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.AMPTab;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.base.RefreshingFragment;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.features.ascvd.calculator.ASCVDCalculatorActivity;
import com.drarirel.amp.features.container.HomeContainerFragment;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;
import com.drarirel.amp.features.detail.path.PathDetailActivity;
import com.drarirel.amp.features.detail.practice.PracticeDetailActivity;
import com.drarirel.amp.features.home.rearrange.HomeRearrangeActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.features.menu.inbox.InboxDetailActivity;
import com.drarirel.amp.features.profile.ImageCropActivity;
import com.drarirel.amp.features.profile.wellmetrics.guiding.WellmetricsGuidingActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.helper.ASCVDHelper;
import com.drarirel.amp.helper.CameraHelper;
import com.drarirel.amp.listitem.SummariesListItem;
import com.drarirel.amp.manager.WellMetricsManager;
import com.drarirel.amp.schema.ASCVDData;
import com.drarirel.amp.schema.ActivePractice;
import com.drarirel.amp.schema.FeaturedRecommendations;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.HabitRequest;
import com.drarirel.amp.schema.HomeArrange;
import com.drarirel.amp.schema.Message;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.Recurrence;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.Summaries;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsResponse;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.uicomponent.popup.InformPopup;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.CameraUtil;
import com.drarirel.amp.utils.CardAnimator;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ImageCache;
import com.drarirel.amp.utils.PhotoUtil;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;
import com.drarirel.amp.utils.WrapContentLinearLayoutManager;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Implements the presenter's view contract, the adapter's click callbacks and the refreshing
 * contract; refresh, onRefresh and swipe-to-refresh all end in loadHomeData.
 */
public class HomeFragment extends BaseFragment implements HomeContract.View, HomeAdapter.HomeListener,
        RefreshingFragment {

    /**
     * Name of the Firebase Performance trace that is started in onViewCreated and stopped at the
     * end of buildSummariesList.
     */
    private static final String HOME_TRACE = "HOME";
    /**
     * Request codes for screens launched for a result; each must stay distinct from the others and
     * from the literal codes 2000, 2001, 2002 and 1234 used in this class, since onActivityResult
     * tells results apart only by this number.
     */
    private static final int VIEW_HABIT_REQUEST = 1000;
    private static final int ARRANGE_REQUEST_CODE = 1002;
    private static final int VIEW_SURVEY_REQUEST_CODE = 1004;
    private static final int VIEW_MESSAGE_DETAIL_REQUEST = 1005;
    private static final int WEIGH_IN_REQUEST = 1006;
    private static final int ASCVD_REQUEST_CODE = 1007;
    private static final int VIEW_CHALLENGE_CODE = 1003;

    /**
     * Filled by ButterKnife in onCreateView, so it is null until the view has been inflated.
     */
    @BindView(R.id.rv_summaries)
    RecyclerView rvSummaries;

    @BindView(R.id.img_rearrange)
    ImageView imgRearrange;

    @BindView(R.id.placeholder)
    View placeholder;

    /**
     * Receives an HTML-formatted title in onViewCreated.
     */
    @BindView(R.id.tv_placeholder_title)
    TextView tvPlaceHolderTitle;

    @BindView(R.id.swipe_refresh_layout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Same request-code space as the constants above; a path detail result triggers a full reload.
     */
    private static final int VIEW_PATH_REQUEST_CODE = 1001;

    /**
     * Created and attached in onViewCreated, so every presenter call in this class assumes the
     * view has already been created.
     */
    private HomeContract.Presenter presenter;
    /**
     * isNeedReload is set when another screen is opened without a result code, so onResume reloads
     * once on return and then clears it; it also blocks reloadIfNeeded while that reload is
     * pending.
     */
    private boolean isNeedReload, isLimeadeTokenExpired;
    /**
     * Built over summariesListItemList, so the adapter and this fragment work on the same list
     * object.
     */
    private HomeAdapter adapter;
    /**
     * Latest summaries from the presenter; buildSummariesList does nothing while this is null.
     */
    private Summaries summaries;
    private CompositeSubscription compositeSubscription;
    private Bitmap avatarPhoto;
    /**
     * Index of the habit item being completed or opened, found with indexOf, so it is -1 when the
     * item is no longer in the list; removeCurrentItem checks the range before removing.
     */
    private int currentPosition;
    /**
     * Created in setupRecyclerView and handed to the adapter; it is cleared and refilled in place
     * rather than replaced.
     */
    private List<SummariesListItem> summariesListItemList;
    /**
     * Featured items from the presenter; buildSummariesList puts them ahead of revive and
     * recommended paths in the recommendation row.
     */
    private List<FeaturedRecommendations.FeaturedRecommendable> featuredRecommendables;

    /**
     * Highlight radius used for the log and continue button tooltips; the logo and profile tab
     * tooltips use 0.
     */
    private int showCaseRadius = 4;

    /**
     * Starts as a default arrangement until the presenter supplies one; its paths and habits
     * values become the sort ranks of those sections in buildSummariesList.
     */
    HomeArrange homeArrange = new HomeArrange();

    /**
     * Started once per view creation and stopped after each list build.
     */
    private Trace homeTrace;

    /*
     * Rebuild the list shortly afterwards, if needed
     */
    public void scheduleReload() {
        // The no-argument Handler binds to the calling thread's looper, so this must be called
        // from a thread that has one; the 100 ms delay lets the current frame finish before the
        // rebuild is considered.
        new Handler().postDelayed(this::reloadIfNeeded, 100);
    }

    /**
     * Rebuild the summaries list when the home screen needs a refresh
     */
    private void reloadIfNeeded() {
        // Skips the rebuild when a full reload is already pending, because onResume will reload
        // everything; the stored refresh flag is read here but not cleared.
        if (!isNeedReload && AMPShareprefer.isNeedRefreshHome()) {
            buildSummariesList();
        }
    }

    /**
     * Refresh summaries on swipe
     */
    private void onSwipeRefresh() {
        // The swipe spinner is hidden at once because loadHomeData shows its own progress dialog.
        swipeRefreshLayout.setRefreshing(false);
        loadHomeData();
    }

    /**
     * Find position of revive path item
     * @return position of revive path
     */
    private int findRevivePathIndex() {
        // Linear scan that returns the first revive item, so only one revive card can take part in
        // the guide.
        for (int i = 0; i < summariesListItemList.size(); i++) {
            if (summariesListItemList.get(i).getType() == SummariesListItem.SummariesType.REVIVE_ACTIVE_PATH) {
                return i;
            }
        }
        // Not found
        return -1;
    }

    /**
     * Next step of the guide after the continue button
     * @param view current view
     */
    private void onReviveContinueShowcaseNext(View view) {
        // Show revive tab showcase
        showReviveTabShowcase();
    }

    /**
     * Third tooltip of the revive guide; dismissing it moves on to the profile tab tooltip.
     */
    private void showReviveContinueShowcase(HomeAdapter.RevivePathActiveViewHolder holder) {
        UiUtil.showGuide(getContext(), getString(R.string.home_revive_continue_showcase),
                holder.btnContinue, showCaseRadius, this::onReviveContinueShowcaseNext);
    }

    /**
     * Next step of the guide after the log button
     * @param holder view holder of revive item, which has continue button
     * @param view current view
     */
    private void onReviveLogShowcaseNext(HomeAdapter.RevivePathActiveViewHolder holder, View view) {
        // Show revive continue showcase
        showReviveContinueShowcase(holder);
    }

    /**
     * Second tooltip of the revive guide; it keeps the same holder so the next step can point at
     * the continue button on the same card.
     */
    private void showReviveLogShowcase(HomeAdapter.RevivePathActiveViewHolder holder) {
        UiUtil.showGuide(getContext(), getString(R.string.home_revive_log_showcase),
                holder.btnLog, showCaseRadius, (view1) -> onReviveLogShowcaseNext(holder, view1));
    }

    /**
     * Remove scroll listener
     */
    private void removeScrollListener() {
        if (scrollListener != null) {
            rvSummaries.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
    }

    /**
     * Scroll to revive path if needed and show tooltip, which is the begin of the revive guide flow
     */
    private void scrollToRevivePath() {
        // Should show tip about revive path
        if (AMPShareprefer.isShowRevivePathShowCase()) {
            // The check needs an index above 0, so both not found (-1) and a revive card at the
            // very top leave the guide unshown for now, and the preference stays set.
            final int revivePathIndex = findRevivePathIndex();
            if (revivePathIndex > 0) {
                // Drops any earlier pending listener so only one waits for the scroll to end.
                removeScrollListener();
                // Waits for the scroll to settle before looking up the card, because the holder
                // only exists once that position is laid out.
                scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        Log.i("SCROLL", "onScrollStateChanged: ." + newState);
                        // Waiting for scroll is finished
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Returns null if the item is still off screen; in that case no
                            // tooltip is shown, but the listener is removed all the same.
                            RecyclerView.ViewHolder holder = rvSummaries.findViewHolderForLayoutPosition(revivePathIndex);
                            if (holder != null) {
                                // The cast relies on REVIVE_ACTIVE_PATH items being bound with
                                // RevivePathActiveViewHolder by the adapter.
                                showRevivePracticeShowcase((HomeAdapter.RevivePathActiveViewHolder) holder);
                            }
                            removeScrollListener();
                        }
                    }
                };
                rvSummaries.addOnScrollListener(scrollListener);
                // Scrolls so the revive card comes into view; the listener above fires when this
                // scroll ends.
                rvSummaries.smoothScrollToPosition(revivePathIndex);
                final RecyclerView.ViewHolder holder = rvSummaries.findViewHolderForLayoutPosition(revivePathIndex);
                // When the card is already laid out, the scroll above may not move the list, so a
                // 10 px nudge starts a scroll that lets the listener see an idle state.
                if (holder != null) {
                    rvSummaries.smoothScrollBy(0, 10);
                }
            }
        }
    }

    /**
     * The pending scroll listener for the revive guide, or null when none is waiting.
     */
    RecyclerView.OnScrollListener scrollListener;

    /**
     * Next step of the guide after the revive practice showcase
     * @param holder view holder of revive path item, which has log button
     */
    private void onRevivePracticeShowcaseNext(HomeAdapter.RevivePathActiveViewHolder holder, View view) {
        // Show revive log showcase
        showReviveLogShowcase(holder);
    }

    /**
     * First step of the revive guide chain: practice logo, then log button, then continue button,
     * then profile tab.
     */
    private void showRevivePracticeShowcase(HomeAdapter.RevivePathActiveViewHolder holder) {
        UiUtil.showGuide(getContext(), getString(R.string.home_revive_practice_showcase),
                holder.imgReviveLogo, 0, (View view1) -> onRevivePracticeShowcaseNext(holder, view1));
    }

    /**
     * Show revive tab showcase on the profile tab
     * When it is dismissed, stop the revive path showcase
     */
    private void showReviveTabShowcase() {
        // The last step runs only when this fragment sits in HomeContainerFragment inside
        // MainActivity; otherwise the chain ends here and the preference stays true, so the guide
        // can start again on a later build.
        Fragment fragment = getParentFragment();
        if (fragment instanceof HomeContainerFragment) {
            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof MainActivity) {
                final View view = ((MainActivity) activity).getProfileTabView();
                // Only dismissing this last tooltip turns the revive guide preference off, so
                // leaving the chain earlier lets it show again.
                UiUtil.showGuide(getContext(), getString(R.string.home_revive_tab_showcase), view,
                        0, view1 -> AMPShareprefer.setShowRevivePathShowCase(false));
            }
        }
    }

    /**
     * Replace the summary item at the top of the list
     *
     * @param summaries the summary
     */
    @Override
    public void showSummaries(Summaries summaries) {
        // Builds a fresh summary card from the new habit counts; unlike showPeriodSummaries it
        // does not store the summaries field.
        SummariesListItem summariesListItem = new SummariesListItem();
        summariesListItem.setType(SummariesListItem.SummariesType.MY_SUMMARY);
        summariesListItem.setHabitCount(summaries.getHabitSummaries());

        // The card is replaced only when the list already starts with a summary card; on an empty
        // list or any other first item the new counts are dropped.
        if (!summariesListItemList.isEmpty() &&
                summariesListItemList.get(0).getType() == SummariesListItem.SummariesType.MY_SUMMARY) {
            summariesListItemList.remove(0);
            summariesListItemList.add(0, summariesListItem);

            adapter.replaceData(summariesListItemList);
        }
    }

    /**
     * Result of completing a habit
     *
     * @param isSuccess true if event executed successfully, false if failed
     */
    @Override
    public void setLoading(boolean isSuccess) {
        // The flag reports whether completing a habit worked; on success the completed item at
        // currentPosition is removed.
        if (isSuccess) {
            removeCurrentItem();
        } else {
            ErrorPopup.show(getContext(), getString(R.string.error_complete_habit));
        }
    }

    @Override
    public void onSurveyClick(int index) {
        // Forwards the item click first and then reports the tab change for the same index.
        onSurveyMessageClick(index);
        presenter.onTabChanged(index);
    }

    /**
     * Show summary screen
     *
     * @param summaries the summary data
     */
    @Override
    public void showPeriodSummaries(Summaries summaries) {
        this.summaries = summaries;

        // Stores the enrolled path count before the list is rebuilt so other screens can read it
        // from preferences.
        AMPShareprefer.setEnrolledPathCount(summaries.getHabitSummaries().getEnrolledPaths());
        // Clears the shared list without telling the adapter; the next replaceData in
        // buildSummariesList shows the new content.
        summariesListItemList.clear();
        // Asks the presenter to continue loading; the remaining data comes back through the other
        // show callbacks.
        presenter.onResume();
    }

    /**
     * Show Recommendations for home screen
     *
     * @param featuredRecommendations Recommendations to show
     */
    @Override
    public void showRecommendations(List featuredRecommendations) {
        // Raw List from the contract, stored unchecked as featured items.
        this.featuredRecommendables = featuredRecommendations;
        loadFeaturedRecommendations();
    }

    @Override
    public void onDeckEmpty() {
        // Removes every MESSAGE item with the iterator so the list can be changed while it is
        // walked; no adapter refresh happens here.
        Iterator<SummariesListItem> iter = summariesListItemList.iterator();
        while (iter.hasNext()) {
            SummariesListItem item = iter.next();
            if (item.getType() == SummariesListItem.SummariesType.MESSAGE) {
                iter.remove();
            }
        }
    }

    /**
     * Request the home arrangement from the presenter
     */
    public void loadFeaturedRecommendations() {
        // The arrangement comes back through showHomeArrangement, which then asks the presenter to
        // refresh.
        presenter.onHomeArrangeRequested();
    }

    /**
     * Let the user pick a profile image
     */
    @Override
    public void onProfileClick() {
        // The picked or captured image returns through onActivityResult with code 2000 or 2001.
        CameraHelper.pickProfileImageFromFragment(this);
    }

    /**
     * Called presenter to load data from server to build summaries lists
     */
    public void loadHomeData() {
        // Reset on every load.
        isLimeadeTokenExpired = false;
        AMPProgressDialog.showProgressDialog(getActivity());
        // Starts the chain that ends in buildSummariesList.
        presenter.loadSummaries();
    }

    /**
     * Open the home rearrange screen
     */
    @OnClick(R.id.img_rearrange)
    public void imgRearrangeClick() {
        // A RESULT_OK from the rearrange screen fetches the arrangement again.
        HomeRearrangeActivity.launchForResult(this, ARRANGE_REQUEST_CODE);
    }

    /**
     * Handle event Discover button
     */
    @OnClick(R.id.btn_discover)
    public void btnDiscoverOnClick() {
        // Switches tabs only when hosted by MainActivity; other hosts ignore the click.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).selectTab(AMPTab.DISCOVER);
        }
    }

    @Override
    public void onPracticeClicked(Practice practice) {
        // The detail screen is opened without a result code, so the flag makes onResume reload on
        // return.
        isNeedReload = true;
        PracticeDetailActivity.launch(getContext(), practice.getId(), null, true);
    }

    @Override
    public void onSurveyOpen(SummariesListItem item) {
    }

    @Override
    public void onCompleteHabit(SummariesListItem item) {
        // Remembered so the item can be removed once the presenter reports success.
        currentPosition = summariesListItemList.indexOf(item);

        // Completion is blocked only when the habit is not available today and has a message; e.g.
        // not available with an empty message still goes on to complete.
        if (!item.getHabit().isAvailableToday() && !item.getHabit().getMessageCommitHabit().isEmpty()) {
            ErrorPopup.show(getContext(), item.getHabit().getMessageCommitHabit());
            return;
        }

        // One request with the habit id and the current time in ISO UTC form.
        HabitRequest habitRequest = new HabitRequest(item.getHabit().getId(),
                DateUtil.formatIsoUtc(Calendar.getInstance()));
        List<HabitRequest> habits = new ArrayList<>();
        habits.add(habitRequest);
        AMPProgressDialog.showProgressDialog(getContext());

        // Complete habit
        presenter.onFeaturedLoaded(habits);
    }

    @Override
    public void showSurvey(SurveyLink surveyLink) {
        // Appends a platform parameter with a leading ampersand, e.g. a survey URL ending in ?id=5
        // becomes ?id=5&platform=android_webview.
        WebViewActivity.openPracticeStepSurveyFromFragment(this,
                surveyLink.getSurveyUrl().concat("&platform=android_webview"), VIEW_SURVEY_REQUEST_CODE);
    }

    @Override
    public void onTabSelected(AMPTab tab) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).selectTab(tab);
        }
    }

    @Override
    public void onLogClick(ScaleSyncData scaleSyncData) {
    }

    /**
     * Store home arrangement data, called from presenter
     * @param homeArrange data of the screen arrangement
     */
    @Override
    public void showHomeArrangement(HomeArrange homeArrange) {
        // Stored so the next list build can use its ranks, then the presenter is asked to refresh.
        this.homeArrange = homeArrange;
        presenter.onRefresh();
    }

    /**
     * Activity result, Handle after activity return result
     *
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param data        the intent data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled screens change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case VIEW_CHALLENGE_CODE:
                    // Shows the progress dialog without starting a load here.
                    AMPProgressDialog.showProgressDialog(getContext());
                    break;
                case VIEW_PATH_REQUEST_CODE:
                    loadHomeData();
                    break;
                case VIEW_HABIT_REQUEST:
                    // Removes the habit opened in onHabitClick, found by the position remembered
                    // there.
                    removeCurrentItem();

                    break;
                case VIEW_SURVEY_REQUEST_CODE:
                case WEIGH_IN_REQUEST:
                    loadHomeData();
                    break;
                case ARRANGE_REQUEST_CODE:
                    loadFeaturedRecommendations();
                    break;
                // Gallery pick: the image is loaded scaled, cached under a fixed key and handed to
                // the crop screen, which answers with code 2002.
                case 2000:
                    try {
                        if (data != null && data.getData() != null) {
                            final Uri uri = data.getData();
                            avatarPhoto = PhotoUtil.loadScaledBitmap(getContext(), uri);
                            Intent intent = new Intent(getContext(), ImageCropActivity.class);
                            ImageCache.getInstance().put("amp_image_key", avatarPhoto);
                            startActivityForResult(intent, 2002);
                        }
                    } catch (Exception e) {
                        // Any load or launch failure is only logged, so the user simply stays on
                        // the home screen.
                        AppLogger.logException(e);
                    }
                    break;
                // Camera capture: a URI in the result is preferred, then the URI CameraUtil kept
                // for the current picture, then a thumbnail bitmap in the data extra.
                case 2001:
                    Uri imageUri = CameraUtil.getCurrentPictureUri();
                    if (data != null && data.getData() != null) {
                        imageUri = data.getData();
                    } else if (imageUri == null) {
                        if (data != null && data.getExtras() != null && data.getExtras().get("data") != null &&
                                data.getExtras().get("data") instanceof Bitmap) {
                            avatarPhoto = (Bitmap) data.getExtras().get("data");
                        }
                        // With no URI from either source, only the thumbnail path is left, so the
                        // loading step below is skipped.
                        imageUri = null;
                    }

                    try {
                        if (imageUri != null) {
                            avatarPhoto = PhotoUtil.loadScaledBitmap(getContext(), imageUri);
                        }

                        // The crop screen is opened only when some bitmap was obtained.
                        if (avatarPhoto != null) {
                            Intent cropIntent = new Intent(getContext(), ImageCropActivity.class);
                            ImageCache.getInstance().put("amp_image_key", avatarPhoto);
                            startActivityForResult(cropIntent, 2002);
                        }
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }
                    break;
                case 2002:
                    // The crop screen leaves its output under a different cache key from the one
                    // used to send the image in.
                    avatarPhoto = ImageCache.getInstance().get("CROPPED_IMG_KEY");
                    if (avatarPhoto != null) {
                        // Upload runs only when a cropped bitmap exists; a null user in the
                        // callback is treated the same as an error.
                        CameraHelper.uploadProfilePicture(avatarPhoto, getContext(), new CameraHelper.OnUploadProfileCallback() {
                            @Override
                            public void onProfileUploaded(User user) {
                                // Update profile
                                if (user == null) {
                                    InformPopup.show(getContext(),
                                            getString(R.string.update_avatar_error),
                                            getString(R.string.common_ok), null);
                                    return;
                                }
                                // The returned user is stored before the list is rebound so the
                                // new profile data is available to the cards.
                                AMPShareprefer.setUser(user);

                                adapter.replaceData(summariesListItemList);
                            }

                            @Override
                            public void onError() {
                                InformPopup.show(getContext(),
                                        getString(R.string.update_avatar_error),
                                        getString(R.string.common_ok), null);
                            }
                        });
                    }
                    break;
            }

        }
    }

    /**
     * Inflate home fragment
     *
     * @param inflater           the LayoutInflater
     * @param container          the ViewGroup
     * @param savedInstanceState the saved instance state
     * @return View that is inflated from Fragment home
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Fills the @BindView fields; it must run before onViewCreated touches any of them.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * What to do when destroying home screen
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeSubscription != null) {
            // clear unsubscribes what the composite holds while keeping it usable.
            compositeSubscription.clear();
        }
    }

    /**
     * What to do when reloading home screen
     */
    @Override
    public void onRefresh() {
        loadHomeData();
    }

    /**
     * What to do when showing home screen
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads once after returning from a screen that set the flag, then clears it.
        if (isNeedReload) {
            loadHomeData();
            isNeedReload = false;
        }
    }

    /**
     * What to do when view home has created, such as binding presenter, setup views, load data
     *
     * @param view               the current view
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before loadHomeData, and setupRecyclerView must run first so
        // the shared list and adapter exist when results arrive.
        presenter = new HomePresenter(getContext());
        presenter.attachView(this);
        tvPlaceHolderTitle.setText(Html.fromHtml(getString(R.string.home_placeholder_title)));

        setupRecyclerView();
        setupSwipeRefresh();
        loadHomeData();
        // The load has just been started, so any pending reload request is dropped.
        isNeedReload = false;

        // Started after the load request; buildSummariesList stops it when the first list is
        // shown.
        homeTrace = FirebasePerformance.getInstance().newTrace(HOME_TRACE);
        homeTrace.start();
    }

    @Override
    public void onViewReady() {

    }

    /**
     * Setup RecyclerView
     */
    private void setupRecyclerView() {
        // The one list instance shared with the adapter for the life of this view.
        summariesListItemList = new ArrayList<>();

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        rvSummaries.setLayoutManager(layoutManager);
        // Adds 15 dp below every card.
        rvSummaries.addItemDecoration(new MyItemDecoration(UiUtil.dpToPx(15)));
        rvSummaries.setItemAnimator(new CardAnimator());

        adapter = new HomeAdapter(summariesListItemList, rvSummaries, getContext(), this);

        rvSummaries.setAdapter(adapter);

    }

    /**
     * Setup swipe to refresh
     */
    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
    }

    @Override
    public void onPathClick(Path path, int pecentComplete, String discoverConcept) {
        // Path detail is opened without a result code, so the flag triggers a reload on return.
        isNeedReload = true;
        PathDetailActivity.launchWithTab(this.getContext(), path.getId(), pecentComplete);
    }

    @Override
    public void onSurveyMessageClick(int pos) {
        presenter.onItemClicked(pos);
    }

    @Override
    public void onHabitClick(SummariesListItem item) {
        Habit habit = item.getHabit();
        // Remembered so a successful result from the detail screen can remove this item.
        currentPosition = summariesListItemList.indexOf(item);
        HabitDetailActivity.startFromFragmentForResult(this, habit.getId(), true,
                VIEW_HABIT_REQUEST, DateUtil.formatIsoUtc(Calendar.getInstance()));
    }

    @Override
    public void onMessageOpen(Message message) {
        // Wraps the single opened message in a list for the presenter.
        List<Message> messages = new ArrayList<>();
        messages.add(message);
        presenter.onRecommendationsChanged(messages);
    }



    @Override
    public void onMessageClick(int position) {
        // The request code is passed along, and the flag also forces a reload on return.
        InboxDetailActivity.start(getContext(), position, false, VIEW_MESSAGE_DETAIL_REQUEST);
        isNeedReload = true;
    }

    @Override
    public void refresh() {
        loadHomeData();
    }

    /**
     * Add ASCVD data from the well metrics to the summaries and rebuild the list
     * @param metrics Well metrics response
     */
    @Override
    public void showWellMetrics(WellMetricsResponse metrics) {
        // Even with no metrics the list is still rebuilt, keeping any ASCVD data set before.
        if (metrics != null) {
            ASCVDHelper.saveMetricsLists(metrics);
            WellMetrics wellMetrics = metrics.getCholesterol();
            ASCVDData data = null;
            if (wellMetrics != null && metrics.getCholesterol().getHistorical() != null) {
                // Takes the first date, in the order the manager returns, for which ASCVD data can
                // be built from the stored user and the metrics.
                for (String key : (List<String>) WellMetricsManager.getSortedDates(metrics)) {
                    data = ASCVDHelper.buildAscvdData(AMPShareprefer.getUser(), metrics, key);
                    if (data != null) {
                        break;
                    }
                }
            }

            if (data != null) {
                // Without a usable date the summaries keep their earlier ASCVD data.
                summaries.setAscvdData(data);
            }
        }
        buildSummariesList();
    }

    @Override
    public void onAscvdClick(String source) {
        // Started for a result and also flagged, so onResume reloads on return.
        ASCVDCalculatorActivity.startForResult(this, source, ASCVD_REQUEST_CODE);
        isNeedReload = true;
    }

    @Override
    public void onContinuePath(Path path, boolean fromSummary) {
        isNeedReload = true;
        // Opens the practice the path is currently on.
        ActivePractice practice = path.getActivePractice();
        PracticeDetailActivity.launchWithPath(getContext(), practice.getCurrentPracticeId(), path);
    }

    /**
     * To build summaries list and this should call after
     * set new summaries or message
     */
    private void buildSummariesList() {
        // Needs both summaries and an attached activity, because the build reads resource strings
        // and starts activities.
        if (summaries == null || getActivity() == null) {
            return;
        }
        // Rebuilt from scratch each time; each card gets a sort rank through setOther.
        summariesListItemList.clear();

        // MY_SUMMARY
        if (summaries != null) {
            SummariesListItem summariesListItem = new SummariesListItem();
            summariesListItem.setType(SummariesListItem.SummariesType.MY_SUMMARY);
            summariesListItem.setHabitCount(summaries.getHabitSummaries());
            // Rank 0 keeps the summary card at the top unless an arrangement rank is negative.
            summariesListItem.setOther(0);
            summariesListItemList.add(summariesListItem);

            // MESSAGE
            List<Message> messageList = new ArrayList<>();
            // Message order in the card: ASCVD first, then inbox messages, then surveys.
            if (summaries.getAscvdData() != null) {
                messageList
                        .add(Message.builder()
                                .type(Message.Type.ASCVD)
                                .ascvdData(summaries.getAscvdData())
                                .build());
            }
            // Add inbox to list
            if (summaries.getUserMessages() != null && !summaries.getUserMessages().isEmpty()) {
                messageList.addAll(summaries.getUserMessages());
            }

            // Add survey to messages list
            if (summaries.getHeartbeatSurvey() != null
                    && !summaries.getHeartbeatSurvey().isEmpty()) {
                for (Survey survey : summaries.getHeartbeatSurvey()) {
                    messageList.add(
                            Message.builder()
                                    .survey(survey)
                                    .type(survey.isReminded()
                                            ? Message.Type.SURVEY_IN_PROGRESS
                                            : Message.Type.SURVEY_NEW)
                                    .build()
                    );
                }
            }

            if (!messageList.isEmpty()) {
                SummariesListItem messageItem = new SummariesListItem();
                messageItem.setUserMessages(messageList);
                messageItem.setType(SummariesListItem.SummariesType.MESSAGE);
                // Rank 1 for the messages card.
                messageItem.setOther(1);
                summariesListItemList.add(messageItem);
            }

            // Recommended
            List<FeaturedRecommendations.FeaturedRecommendable> recommendedList = new ArrayList<>();
            List<FeaturedRecommendations.FeaturedRecommendable> recommendations = featuredRecommendables;
            if (recommendations != null && !recommendations.isEmpty()) {
                recommendedList.addAll(recommendations);
            }
            if (summaries.getRevivePaths() != null) {
                recommendedList.addAll(summaries.getRevivePaths());
            }
            if (summaries.getRecommendedPaths() != null) {
                recommendedList.addAll(summaries.getRecommendedPaths());
            }
            if (!recommendedList.isEmpty()) {
                SummariesListItem recommendedItem = new SummariesListItem();
                recommendedItem.setType(SummariesListItem.SummariesType.RECOMMEND_PATH);
                recommendedItem.setFeaturedRecommendables(recommendedList);
                // Rank 2; the path and habit sections use the arrangement ranks, so a rank below 2
                // there puts them above this row.
                recommendedItem.setOther(2);
                summariesListItemList.add(recommendedItem);
            }
            // Active paths
            if (summaries.getActivePaths() != null && !summaries.getActivePaths().isEmpty()) {
                SummariesListItem headerItem = new SummariesListItem();
                headerItem.setType(SummariesListItem.SummariesType.TITLE);
                // The header takes the same rank as its paths, so the stable sort keeps it
                // directly above them.
                headerItem.setOther(homeArrange.getPaths());
                headerItem.setTitle(getString(R.string.home_path_progress_title));
                summariesListItemList.add(headerItem);

                for (Path path : summaries.getActivePaths()) {
                    SummariesListItem activePathItem = new SummariesListItem();
                    // Check if this item need to use revive view holder
                    SummariesListItem.SummariesType summariesType =
                            path.getType() == Path.Type.REVIVE
                                    && !StringUtil.isEmpty(summaries.getReviveScalePairedAt())
                                    ? SummariesListItem.SummariesType.REVIVE_ACTIVE_PATH
                                    : SummariesListItem.SummariesType.ACTIVE_PATH;
                    activePathItem.setType(summariesType);
                    activePathItem.setPath(path);
                    activePathItem.setOther(homeArrange.getPaths());

                    // Set data for revive path item
                    activePathItem.setLastMeasurement(summaries.getLastMeasurement());

                    summariesListItemList.add(activePathItem);
                }
            }

            // Show active habit
            if (summaries.getActiveHabits() != null && !summaries.getActiveHabits().isEmpty()) {
                // The header is added lazily so it appears only when at least one habit survives
                // the filters.
                boolean showHeader = false;
                for (Habit committedHabit : summaries.getActiveHabits()) {
                    // Habits already completed today are left out.
                    if (committedHabit.isCompletedOn(Calendar.getInstance())) {
                        continue;
                    }
                    // A habit is kept if it is one-time with no days set, or due today by its
                    // recurrence; e.g. a weekly habit for other days is skipped, a one-time habit
                    // with an empty days array is kept.
                    if (!((committedHabit.getRecurrence().getRecurrenceType() == Recurrence.RecurrenceType.ONE_TIME
                            && (committedHabit.getRecurrence().getDays() == null
                            || committedHabit.getRecurrence().getDays().length < 1))
                            || DateUtil.isDueToday(committedHabit.getRecurrence().getRecurrenceType(),
                            committedHabit.getRecurrence().getDays()))) {
                        continue;
                    }
                    if (!showHeader) {
                        showHeader = true;
                        // Create header for committed habit item
                        SummariesListItem item = new SummariesListItem();
                        item.setType(SummariesListItem.SummariesType.TITLE);
                        item.setTitle(getString(R.string.home_committed_habit_title));
                        // Header and habits share the arrangement's habit rank so they stay
                        // together after sorting.
                        item.setOther(homeArrange.getHabits());
                        summariesListItemList.add(item);
                    }
                    SummariesListItem item = new SummariesListItem();
                    item.setType(SummariesListItem.SummariesType.ACTIVE_HABIT);
                    item.setHabit(committedHabit);
                    item.setOther(homeArrange.getHabits());
                    summariesListItemList.add(item);
                }
            }

        }

        // Sort summaries items list by "other" number, ASC order
        Collections.sort(summariesListItemList, (o1, o2) ->
                o1.getOther() - o2.getOther());

        // Hands the sorted shared list to the adapter in one step.
        adapter.replaceData(summariesListItemList);

        // Show well metrics guide if needed
        showWellmetricsGuidingIfNeeded();

        // The revive guide runs after the list is shown, because it needs the card's position.
        scrollToRevivePath();
        // Stops the trace on every build, not only the first.
        homeTrace.stop();
    }

    /**
     * Show wellmetrics prompt
     * This prompt screen shows only once
     */
    private void showWellmetricsGuidingIfNeeded() {
        // Needs the stored flag, a stored user and an enabled well metrics config.
        if (AMPShareprefer.isShowWellmetricGuiding() && AMPShareprefer.getUser() != null
                && AMPShareprefer.getUser().getWellMetricsConfig() != null
                && AMPShareprefer.getUser().getWellMetricsConfig().isEnabled()) {
            WellmetricsGuidingActivity.startForResult(getContext(), 1234);
            // Cleared right after launching, so the guide is shown at most once.
            AMPShareprefer.setShowWellmetricGuiding(false);
        }
    }

    /**
     * Remove current item and refresh the list
     */
    private void removeCurrentItem() {
        // Range check skips -1 from indexOf and any index left stale by an earlier rebuild.
        if (currentPosition >= 0 && currentPosition < summariesListItemList.size()) {
            summariesListItemList.remove(currentPosition);

        }

        adapter.replaceData(summariesListItemList);

        // After a removal, the presenter is asked to load surveys again.
        presenter.onSurveyRequested();
    }

    /**
     * Adds a fixed gap below every card and leaves the other sides untouched.
     */
    private class MyItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        MyItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Only the bottom offset is set, so the last card also gets the gap.
            outRect.bottom = space;
        }
    }

}
