package com.drarirel.amp.features.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.cometchat.chat.core.CometChat;
import com.cometchat.chat.exceptions.CometChatException;
import com.drarirel.amp.R;
import com.drarirel.amp.apptype.AMPTab;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.databinding.ActivityV2MainBinding;
import com.drarirel.amp.feature_v2.BaseHomeFragment;
import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.feature_v2.cometchat.CometChatConversationFragment;
import com.drarirel.amp.feature_v2.cometchat.CometChatMessageActivity;
import com.drarirel.amp.feature_v2.coaching.HPCoachingFragment;
import com.drarirel.amp.feature_v2.connectcare.ConnectCareFragment;
import com.drarirel.amp.feature_v2.connectcare.onboarding.ConnectCareOnBoardingActivity;
import com.drarirel.amp.feature_v2.container.V2HomeContainerFragment;
import com.drarirel.amp.feature_v2.container.V2ProfileContainerFragment;
import com.drarirel.amp.feature_v2.menu.V2MenuFragment;
import com.drarirel.amp.features.myhabit.CommittedHabitActivity;
import com.drarirel.amp.manager.AppUpdateManager;
import com.drarirel.amp.manager.CoachingManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.scenes.home.HomeFragment;
import com.drarirel.amp.scenes.program.ProgramPagerFragment;
import com.drarirel.amp.schema.connectcare.ConnectCareEligibleInfo;
import com.drarirel.amp.uicomponent.MainTabItemView;
import com.drarirel.amp.uicomponent.spotlight.SpotlightManager;
import com.drarirel.amp.uicomponent.spotlight.SpotlightViewProvider;
import com.drarirel.amp.utils.AppUtils;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The main screen: one tab per AMPTabV2 in a FragmentTabHost, and the side menu (V2MenuFragment)
 * in a drawer. Every tab is added so positions never shift; the tabs a user may not use are only
 * hidden. The Connect Care, Coaching and Chat tabs follow the Connect Care eligibility fetched on
 * start.
 */
public class MainActivity extends BaseActivity {

    public static final String EXTRA_PRE_SELECTED_TAB = "pre_selected_tab";
    private static final String EXTRA_OPEN_CONNECT_CARE_ONBOARDING = "open_connect_care_onboarding";

    private ActivityV2MainBinding binding;
    private SpotlightManager spotlightManager;
    private Fragment enteredFragment;
    private Subscription chatUnreadSubscription;

    /**
     * Opens the main screen in a new task, so back never returns to the sign-in screens.
     */
    public static void launch(Context context) {
        context.startActivity(createIntent(context));
    }

    public static void start(Context context) {
        launch(context);
    }

    public static void launchWithTab(Context context, AMPTabV2 tab) {
        Intent intent = createIntent(context);
        intent.putExtra(EXTRA_PRE_SELECTED_TAB, tab.name());
        context.startActivity(intent);
    }

    /**
     * Opens the main screen and, when asked, the Connect Care onboarding over it.
     */
    public static void launchWithOnboarding(Context context, boolean openOnboarding) {
        Intent intent = createIntent(context);
        intent.putExtra(EXTRA_OPEN_CONNECT_CARE_ONBOARDING, openOnboarding);
        context.startActivity(intent);
    }

    private static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityV2MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupTabs();
        setupMenu();
        updateTabVisibility();
        fetchEligibility();
        observeChatUnread();
        selectPreSelectedTab(getIntent());
        if (getIntent().getBooleanExtra(EXTRA_OPEN_CONNECT_CARE_ONBOARDING, false)) {
            ConnectCareOnBoardingActivity.start(this);
        }
        AppUpdateManager.getInstance().checkForUpdates(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectPreSelectedTab(intent);
    }

    @Override
    protected void onDestroy() {
        stopSpotlight();
        chatUnreadSubscription.unsubscribe();
        super.onDestroy();
    }

    // region Tabs

    private void setupTabs() {
        binding.mTabHost.setup(this, getSupportFragmentManager(), binding.tabcontent.getId());
        addTab(AMPTabV2.HOME, "Home", R.string.tab_home, R.drawable.ic_tab_home,
                FeatureToggleManager.getInstance().isDailyCheckInEnabled() ? HomeFragment.class : V2HomeContainerFragment.class);
        addTab(AMPTabV2.MY_PROGRAM, "MyProgram", R.string.tab_my_program, R.drawable.ic_tab_my_program, ProgramPagerFragment.class);
        addTab(AMPTabV2.CONNECT_CARE, "ConnectCare", R.string.tab_connect_care, R.drawable.ic_tab_connect_care, ConnectCareFragment.class);
        addTab(AMPTabV2.COACHING, "Coaching", R.string.tab_coaching, R.drawable.ic_tab_coaching, HPCoachingFragment.class);
        addTab(AMPTabV2.CHAT, "Chat", R.string.tab_chat, R.drawable.ic_tab_chat, CometChatConversationFragment.class);
        addTab(AMPTabV2.PROFILE, "Profile", R.string.tab_profile, R.drawable.ic_tab_profile, V2ProfileContainerFragment.class);
        binding.mTabHost.setOnTabChangedListener(tabId -> onTabChanged());
    }

    /**
     * Tabs are added in AMPTabV2 order, so a tab's index in the host is its getPosition().
     */
    private void addTab(AMPTabV2 tab, String tag, int nameResId, int iconResId, Class<?> fragmentClass) {
        MainTabItemView indicator = new MainTabItemView(this);
        indicator.getBinding().tvTabName.setText(nameResId);
        indicator.getBinding().imgTabIcon.setImageResource(iconResId);
        indicator.setBadge(null);
        binding.mTabHost.addTab(binding.mTabHost.newTabSpec(tag).setIndicator(indicator), fragmentClass, null);
    }

    /**
     * My program needs the new program page enabled for the user; Connect Care is the primary
     * (cc-fy) program, Coaching the secondary one, Chat needs coach messaging.
     */
    private void updateTabVisibility() {
        CoachingManager coaching = CoachingManager.getInstance();
        setTabVisible(AMPTabV2.MY_PROGRAM, AppUtils.isDrarirelIdInConfiguration());
        setTabVisible(AMPTabV2.CONNECT_CARE, coaching.isPrimaryEligible());
        setTabVisible(AMPTabV2.COACHING, coaching.shouldShowConnectCare());
        setTabVisible(AMPTabV2.CHAT, coaching.shouldUseCometChat());
    }

    private void setTabVisible(AMPTabV2 tab, boolean visible) {
        View tabView = binding.mTabHost.getTabWidget().getChildTabViewAt(tab.getPosition());
        // The selected tab stays visible, so the user is never left on a hidden tab.
        boolean isCurrent = binding.mTabHost.getCurrentTab() == tab.getPosition();
        tabView.setVisibility(visible || isCurrent ? View.VISIBLE : View.GONE);
    }

    /**
     * Deferred, so a failure while building the request (a user without a profile) reaches the
     * observer instead of the screen's start.
     */
    private void fetchEligibility() {
        Observable.defer(() -> CoachingManager.getInstance().fetchEligibility(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ConnectCareEligibleInfo>() {
                    @Override
                    public void onNext(ConnectCareEligibleInfo info) {
                        if (!isFinishing()) {
                            updateTabVisibility();
                        }
                    }
                });
    }

    /**
     * A deep link or notification names the tab in the "pre_selected_tab" extra; an unknown name is
     * ignored.
     */
    private void selectPreSelectedTab(Intent intent) {
        String tabName = intent.getStringExtra(EXTRA_PRE_SELECTED_TAB);
        if (tabName == null) {
            return;
        }
        try {
            selectTabV2(AMPTabV2.valueOf(tabName));
        } catch (IllegalArgumentException e) {
            // Not a tab of this version; the screen stays on its current tab.
        }
    }

    /**
     * The fragment left gets onExitView and the one shown gets onEnterView.
     */
    private void onTabChanged() {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            getSupportFragmentManager().executePendingTransactions();
            onTabShown();
        } else {
            // While the screen starts, its fragment manager is running its own transactions (a
            // fragment's activity result may select a tab then); the tab's transaction runs after them.
            binding.mTabHost.post(this::onTabShown);
        }
    }

    private void onTabShown() {
        Fragment current = getCurrentFragment();
        if (enteredFragment instanceof BaseFragment && enteredFragment != current) {
            ((BaseFragment) enteredFragment).onExitView();
        }
        if (current instanceof BaseFragment) {
            ((BaseFragment) current).onEnterView();
        }
        enteredFragment = current;
        // A tab kept visible only because it was selected hides again once left.
        updateTabVisibility();
    }

    public void selectTabV2(AMPTabV2 tab) {
        binding.mTabHost.setCurrentTab(tab.getPosition());
    }

    public void switchTab(AMPTabV2 tab) {
        selectTabV2(tab);
    }

    /**
     * Tabs of the older main screen: Home and Profile map to theirs, Discover opens the Discover
     * page over Home, and the habits tab became the committed habits screen.
     */
    public void selectTab(AMPTab tab) {
        switch (tab) {
            case HOME:
                selectTabV2(AMPTabV2.HOME);
                break;
            case PROFILE:
                selectTabV2(AMPTabV2.PROFILE);
                break;
            case DISCOVER:
                selectTabV2(AMPTabV2.HOME);
                Fragment home = getCurrentFragment();
                if (home instanceof BaseHomeFragment) {
                    ((BaseHomeFragment) home).showDiscoveryFragment();
                }
                break;
            case HABIT:
                CommittedHabitActivity.start(this);
                break;
        }
    }

    public AMPTabV2 getCurrentTabEnum() {
        return AMPTabV2.values()[binding.mTabHost.getCurrentTab()];
    }

    /**
     * The fragment of the current tab; its tag is the tab's tag ("Home" for the home tab).
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentByTag(binding.mTabHost.getCurrentTabTag());
    }

    /**
     * Rebuilds the home tab's view, which reloads its data.
     */
    public void refreshHomeFragment() {
        Fragment home = getSupportFragmentManager().findFragmentByTag("Home");
        if (home != null) {
            getSupportFragmentManager().beginTransaction().detach(home).commitNow();
            getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        }
    }

    public View getProfileTabView() {
        return binding.mTabHost.getTabWidget().getChildTabViewAt(AMPTabV2.PROFILE.getPosition());
    }

    // endregion

    // region Chat

    /**
     * Opens the one-to-one conversation with the given chat user; without a user id nothing opens.
     */
    public void openChatWithUid(String uid) {
        if (uid == null) {
            return;
        }
        Intent intent = new Intent(this, CometChatMessageActivity.class);
        intent.putExtra("uid", uid);
        startActivity(intent);
    }

    public void openCoachChat(String coachUid) {
        switchTab(AMPTabV2.CHAT);
        openChatWithUid(coachUid);
    }

    /**
     * The Chat tab's badge shows the chat's unread count, read again each time the unread state
     * changes (CometChatService).
     */
    private void observeChatUnread() {
        chatUnreadSubscription = SharedDataManager.getInstance().getHasNewChatMessage()
                .subscribe(hasNewMessage -> CometChat.getUnreadMessageCount(new CometChat.CallbackListener<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        View chatTab = binding.mTabHost.getTabWidget().getChildTabViewAt(AMPTabV2.CHAT.getPosition());
                        ((MainTabItemView) chatTab).setBadge(count);
                    }

                    @Override
                    public void onError(CometChatException e) {
                        // Signed out of chat: the badge stays as it is.
                    }
                }));
    }

    // endregion

    // region Side menu

    private void setupMenu() {
        int menuContainerId = binding.v2MenuFrameLayout.getId();
        // After recreation the fragment manager restores the menu; adding it again would stack a
        // second one.
        if (getSupportFragmentManager().findFragmentById(menuContainerId) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(menuContainerId, new V2MenuFragment())
                    .commitNow();
        }
        Fragment menu = getSupportFragmentManager().findFragmentById(menuContainerId);
        if (menu instanceof BaseHomeFragment) {
            ((BaseHomeFragment) menu).setListener(this::closeMenu);
        }
    }

    public void openMenu() {
        binding.drawerLayout.openDrawer(binding.navigationView);
    }

    public void closeMenu() {
        binding.drawerLayout.closeDrawer(binding.navigationView);
    }

    /**
     * Back closes the side menu first, then a page laid over the current tab (Discover, or a
     * container's inner page), and only then leaves.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
            closeMenu();
            return;
        }
        // The page may be laid over a container's inner page (the V2 home's Discover): the deepest goes first.
        FragmentManager laidOver = null;
        for (Fragment fragment = getCurrentFragment(); fragment != null && fragment.isAdded(); ) {
            List<Fragment> children = fragment.getChildFragmentManager().getFragments();
            if (fragment.getChildFragmentManager().getBackStackEntryCount() > 0) laidOver = fragment.getChildFragmentManager();
            fragment = children.isEmpty() ? null : children.get(children.size() - 1);
        }
        if (laidOver != null) {
            laidOver.popBackStack();
            return;
        }
        super.onBackPressed();
    }

    // endregion

    // region Spotlight

    public void ensureSpotlightManager() {
        if (spotlightManager == null) {
            spotlightManager = new SpotlightManager(this);
        }
    }

    /**
     * Hands the tab that is showing to a running tour; without a tour nothing happens.
     */
    public void showSpotlight(SpotlightViewProvider provider) {
        if (spotlightManager != null) {
            spotlightManager.setViewProvider(provider);
        }
    }

    public void startSpotlight() {
        ensureSpotlightManager();
        spotlightManager.start();
    }

    /**
     * Continues a tour that paused for a tab change.
     */
    public void resumeSpotlight() {
        if (spotlightManager != null) {
            spotlightManager.resume();
        }
    }

    /**
     * Ends the tour; a later start begins again from the first step.
     */
    public void stopSpotlight() {
        if (spotlightManager != null) {
            spotlightManager.destroy();
            spotlightManager = null;
        }
    }

    // endregion
}
