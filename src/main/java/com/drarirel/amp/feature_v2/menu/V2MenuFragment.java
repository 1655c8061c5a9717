/*
 * Shows the v2 home screen's menu list and turns taps on it into navigation, logout and settings
 * flows. onViewCreated sets things up in a fixed order: it creates the presenter, starts a
 * performance trace, draws the first menu from cached data, hooks up pull-to-refresh and
 * subscribes to the shared data streams. Every redraw comes back through showMenu, which builds
 * the RecyclerView once per view and afterwards only swaps the data. All subscriptions live in one
 * CompositeSubscription, which is cleared when the view and the fragment are destroyed. Settings
 * opens through an activity-result launcher, and its result is forwarded to a ViewModel scoped to
 * the activity.
 */
package com.drarirel.amp.feature_v2.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.ColorInt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.BaseHomeFragment;
import com.drarirel.amp.feature_v2.cometchat.CometChatService;
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.feature_v2.menu.account.info.V2MyAccountActivity;
import com.drarirel.amp.feature_v2.menu.device.V2DeviceActivity;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.PointHistoryActivity;
import com.drarirel.amp.feature_v2.menu.inbox.InboxActivity;
import com.drarirel.amp.feature_v2.menu.legalandpolicies.LegalPoliciesActivity;
import com.drarirel.amp.feature_v2.menu.setting.V2SettingsPageActivity;
import com.drarirel.amp.feature_v2.menu.support.V2SupportActivity;
import com.drarirel.amp.feature_v2.profile.myfood.ProfileMyFoodNavigationViewModel;
import com.drarirel.amp.feature_v2.uicomponent.popup.V2ConfirmPopup;
import com.drarirel.amp.features.menu.survey.MySurveyActivity;
import com.drarirel.amp.features.myhabit.CommittedHabitActivity;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.CurrentProgramStatus;
import com.drarirel.amp.schema.UnreadInfo;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.utils.DividerItemDecoration;
import com.drarirel.amp.utils.NotificationUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Menu screen: the view side of V2MenuContract. Every shared-data change goes through
 * presenter.showMenu(), which rebuilds the whole list and passes it back to this showMenu.
 */
public class V2MenuFragment extends BaseHomeFragment implements V2MenuContract.View, V2MenuAdapter.MenuAdapterListener {
    /**
     * Obtained from ViewModelProvider(requireActivity()), so the same instance is shared by every
     * fragment of the hosting activity; onSettingsResult signals My Food changes through it.
     */
    private ProfileMyFoodNavigationViewModel navigationViewModel;

    /**
     * Created in onViewCreated, so each new view gets a fresh presenter that holds this fragment
     * as its view.
     */
    private V2MenuContract.Presenter presenter;

    /**
     * Filled by ButterKnife in onCreateView and set back to null by the binding's unbind.
     */
    @BindView(R.id.rvMenu)
    RecyclerView rvMenu;

    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created by the first showMenu call for a view and kept afterwards so later calls only update
     * its data.
     */
    private V2MenuAdapter adapter;

    /**
     * Every subscription made in subscribeToData is added here, so they all share the clear calls
     * in onDestroyView and onDestroy.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Compared in onActivityResult; any result with this request code reloads the menu, whatever
     * its result code.
     */
    private static final int LINK_LIMEADE_ACCOUNT_REQUEST = 0;

    /**
     * Receives the Settings page result and delivers it to onSettingsResult instead of
     * onActivityResult.
     */
    private ActivityResultLauncher<Intent> settingsLauncher;

    public V2MenuFragment() {
    }

    @Override
    public void onDestroyView() {
        // clear() unsubscribes everything but leaves the composite usable, so subscribeToData can
        // add to it again when a new view is created; clearing first stops stream callbacks from
        // reaching a view that is being torn down.
        compositeSubscription.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs again when the fragment itself is destroyed; clearing an already empty composite
        // has no effect.
        compositeSubscription.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigationViewModel = new ViewModelProvider(requireActivity()).get(ProfileMyFoodNavigationViewModel.class);
        // registerForActivityResult must run before the fragment is started, which is why the
        // launcher is registered here rather than when Settings is tapped.
        settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onSettingsResult
        );
    }

    /**
     * Nếu Settings Page báo My Food đã thay đổi
     * thì thông báo qua navigationViewModel
     */
    private void onSettingsResult(ActivityResult result) {
        // A cancelled result or one with no Intent is ignored.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            // If the extra is missing, the flag defaults to false and nothing is signalled.
            boolean hasChanged = result.getData()
                    .getBooleanExtra("has_my_food_settings_changed", false);

            if (hasChanged) {
                // Gửi tín hiệu My Food đã thay đổi
                navigationViewModel.notifySettingsChanged();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_menu_v2, container, false);
        // Paints the inflated root white regardless of the layout's own background.
        mView.setBackgroundColor(Color.WHITE);
        // unbinder is inherited from the base fragment; binding fills rvMenu and
        // swipeRefreshLayout through V2MenuFragment_ViewBinding.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 triggers a reload; a reload here only refreshes the shared cache
        // through the presenter.
        if (requestCode == LINK_LIMEADE_ACCOUNT_REQUEST) {
            // Do refresh menu
            presenter.loadMenu();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must exist before the showMenu, setupRefresh and subscribeToData calls below, all of
        // which reach the presenter.
        presenter = new V2MenuPresenter(this);
        // This trace is stopped in showMenu, so it must start before presenter.showMenu() draws the first
        // menu.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.MENU_V2);
        // The first draw uses whatever SharedDataManager already holds, without waiting for the
        // network.
        presenter.showMenu();
        setupRefresh();
        // Subscribing after the first draw means every later change in user, program status,
        // unread counts or chat flag causes a redraw.
        subscribeToData();

    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void showActivityIndicatorOnUiThread() {
        showProgressDialog();
    }

    @Override
    public void hideActivityIndicatorOnUiThread() {
        dismissProgressDialog();
    }

    @Override
    public void onLogoutSuccess() {
        // Chat is logged out first, then the landing page is started, then this activity is
        // finished so it is no longer in the back stack.
        CometChatService.getInstance().logout();
        LandingPageActivity.startLandingPage(getContext());
        getActivity().finish();
    }

    @Override
    public void onEditAccount() {
        EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.MENU, EventTrackerConstant.EventConstant.ACCOUNT_CLICKED);
        V2MyAccountActivity.launchFromFragment(this);
    }

    @Override
    public void onSupport() {
        // Reads the cached user rather than fetching it. Only the "DRARIREL_BASIC" account type
        // opens the point history; every other type does nothing.
        User currentUser = SharedDataManager.getInstance().getUser().getValue();
        switch (currentUser.getAccountType()) {
            case "DRARIREL_BASIC":
                PointHistoryActivity.launchFromActivity(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void showMenu(List menuItems, @ColorInt int primaryColor) {
        // showMenu is reached from stream and network callbacks that can arrive after the fragment
        // has been detached, so drawing is skipped unless it is still attached to an activity.
        if (isAdded() && getActivity() != null) {
            // The layout manager, divider and adapter are set up once per view. Later calls only
            // swap the data, so the divider decoration is never added twice.
            if (adapter == null || rvMenu.getAdapter() != adapter) {
                // Example: after the view is recreated, adapter still holds the old instance but
                // the new rvMenu has no adapter, so getAdapter() returns null and the setup runs
                // again for the new RecyclerView.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                rvMenu.setLayoutManager(layoutManager);
                rvMenu.addItemDecoration(new MenuDividerItemDecoration(getContext()));
                adapter = new V2MenuAdapter(getContext(), menuItems, primaryColor, this);
                rvMenu.setAdapter(adapter);
            } else {
                // Stream callbacks may arrive off the main thread; runOnUiThread runs the update
                // at once when already on the UI thread and posts it otherwise.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.updateData(menuItems, primaryColor);
                    }
                });
            }
            // Stops the trace started in onViewCreated or onRefresh; whichever showMenu runs next
            // after a start ends the measurement.
            PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.MENU_V2);
        }
    }

    @Override
    public Activity getCurrentActivity() {
        // Passed by the presenter to each NetworkObserver it creates.
        return super.getActivity();
    }

    @Override
    public void onLogout() {
        EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.LOG_IN, EventTrackerConstant.EventConstant.LOG_OUT_CLICKED);
        // Logging out only happens after the confirm popup's onConfirm.
        showLogoutConfirm();
    }

    @Override
    public void onMenuItemClick(V2MenuContent.MenuItem item) {
        // notifyListener comes from the base fragment and runs before any navigation, including
        // for item types the switch does not handle.
        notifyListener();
        // There is no default branch, so item types not listed here do nothing beyond
        // notifyListener.
        switch (item.getType()) {
            case INBOX:
                EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.MENU, EventTrackerConstant.EventConstant.INBOX_CLICKED);
                InboxActivity.start(getContext());
                break;

            case SURVEY:
                MySurveyActivity.start(this);
                break;
            case ACTIONS:
                CommittedHabitActivity.start(getContext());
                break;
            case DEVICES:
                V2DeviceActivity.start(this);
                break;
            case SUPPORT:
                V2SupportActivity.start(this);
                break;
            case SETTINGS:
                EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.MENU, EventTrackerConstant.EventConstant.SETTINGS_CLICKED);
                Intent newIntent = new Intent(getContext(), V2SettingsPageActivity.class);
                // Launched through settingsLauncher so that the has_my_food_settings_changed extra
                // reaches onSettingsResult.
                settingsLauncher.launch(newIntent);
                break;
            case LEGAL_POLICIES:
                EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.MENU, EventTrackerConstant.EventConstant.LEGAL_AND_POLICIES_CLICKED);
                LegalPoliciesActivity.start(getContext());
                break;
        }
    }

    /**
     * Setup Pull to Refresh
     */
    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Fetch lại dữ liệu menu
     */
    private void onRefresh() {
        // The swipe spinner is hidden immediately, because loadMenu shows its own progress dialog
        // through showActivityIndicatorOnUiThread.
        swipeRefreshLayout.setRefreshing(false);

        // The trace is restarted so that the next showMenu call measures this refresh.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.MENU_V2);
        presenter.loadMenu();
    }

    /**
     * Subscribe to data changes
     */
    private void subscribeToData() {
        // Subscribe to shared data changes
        Subscription userSub = SharedDataManager.getInstance().getUser()
                .subscribe(this::onUserChanged);

        // Each handler below ignores the value it receives, because presenter.showMenu reads every
        // value from SharedDataManager itself.
        Subscription programStatusSub = SharedDataManager.getInstance().getCurrentProgramStatus()
                .subscribe(this::onProgramStatusChanged);

        Subscription unreadInfoSub = SharedDataManager.getInstance().getUnreadInfo()
                .subscribe(this::onUnreadInfoChanged);

        Subscription hasNewChatSub = SharedDataManager.getInstance().getHasNewChatMessage()
                .subscribe(this::onFlagChanged);

        // Adding each subscription to the composite ties it to the clear calls in onDestroyView
        // and onDestroy.
        compositeSubscription.add(userSub);
        compositeSubscription.add(programStatusSub);
        compositeSubscription.add(unreadInfoSub);
        compositeSubscription.add(hasNewChatSub);

        // Subscribe to updated notification
        Subscription notificationSub = NotificationCenter.getInstance()
                .getDataObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDataUpdated);
        // Only this stream is moved to the main thread, because its handler shows a banner; the
        // shared-data handlers above run on whichever thread emits.
        compositeSubscription.add(notificationSub);
    }

    /**
     * Callback được Event Bus gọi khi dữ liệu User được cập nhật
     */
    private void onUserChanged(User user) {
        // The user argument is unused, because buildMenuItems reads the cached user again.
        presenter.showMenu();
    }

    /**
     * Callback được Event Bus gọi khi trạng thái chương trình được cập nhật
     */
    private void onProgramStatusChanged(CurrentProgramStatus status) {
        presenter.showMenu();
    }

    /**
     * Callback được gọi khi dữ liệu Unread Info của user được cập nhật
     */
    private void onUnreadInfoChanged(UnreadInfo info) {
        presenter.showMenu();
    }

    /**
     * Callback được gọi khi flag has new chat message được cập nhật
     */
    private void onFlagChanged(Boolean flag) {
        presenter.showMenu();
    }

    /**
     * Callback được gọi khi có bất kì một sự kiện cập nhật dữ liệu
     * Xử lý riêng đối với từng loại dữ liệu
     */
    private void onDataUpdated(NotificationCenter.DataType type) {
        // Only SETTINGS_UPDATED shows a banner; every other data type is ignored here.
        if (type == NotificationCenter.DataType.SETTINGS_UPDATED) {
            NotificationUtils.showSuccessBanner(
                    getActivity(),
                    getString(R.string.setting_updated_successfully)
            );
        }
    }

    public void showLogoutConfirm() {
        // Confirming runs notifyListener and then presenter.logout; cancelling closes the popup
        // with no further action.
        V2ConfirmPopup.showV2ConfirmPopup(getContext(),
                getString(R.string.title_confirm_logout),
                getString(R.string.log_out),
                new V2ConfirmPopup.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        notifyListener();
                        presenter.logout();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * An inner class rather than a static one, so it can read the fragment's adapter field to
     * check item view types.
     */
    class MenuDividerItemDecoration extends DividerItemDecoration {
        public MenuDividerItemDecoration(Context ctx) {
            super(ctx);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Dividers span the RecyclerView's width minus its left and right padding.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            // The loop stops before the last child, so the last visible row never gets a divider;
            // with 5 children, i runs from 0 to 3 and four dividers are drawn.
            int lastChildIdx = parent.getChildCount() - 1;
            for (int i = 0; i < lastChildIdx; i++) {
                View child = parent.getChildAt(i);
                // Children that are being removed or animated out return NO_POSITION and are
                // skipped.
                int position = parent.getChildAdapterPosition(child);
                // View type 5 gets no divider
                if (position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) != 5) {
                    // The divider starts below the child's bottom margin; e.g. a bottom of 200, a
                    // margin of 8 and an intrinsic height of 2 give bounds from 208 to 210, using
                    // mDivider from the parent decoration.
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + mDivider.getIntrinsicHeight();
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
            }
        }
    }
}
