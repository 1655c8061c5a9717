/*
 * Hosts the tabbed profile data screen: a ViewPager of profile sections whose set depends on the
 * HPA flag, feature toggles and the user's wellmetrics and food status. onViewCreated subscribes
 * to the shared user and unread streams, creates the presenter and requests data. The presenter
 * answers through showProfile, which binds the header and rebuilds the pages and tabs. Each page's
 * loadData runs only the first time that page is shown, tracked by position in tabsFirstOpen.
 * Callers choose the opening page with setSelectedTab and pass the HPA flag with
 * setHaveWellmetricsData before the data arrives.
 */
package com.drarirel.amp.feature_v2.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.BaseHomeFragment;
import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.feature_v2.profile.hpa.ProfileHPAFragment;
import com.drarirel.amp.feature_v2.profile.mood.ProfileMoodFragment;
import com.drarirel.amp.feature_v2.profile.mydata.V2ProfileMyDataFragment;
import com.drarirel.amp.feature_v2.profile.myfood.ProfileMyFoodFragment;
import com.drarirel.amp.feature_v2.profile.wellmetrics.V2ProfileWellMetricsFragment;
import com.drarirel.amp.features.profile.ProfileBaseFragment;
import com.drarirel.amp.helper.NotificationHelper;
import com.drarirel.amp.manager.MyFoodManager;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.TabEntity;
import com.drarirel.amp.schema.UnreadInfo;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.AppUtils;
import com.drarirel.amp.utils.StringUtil;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class V2ProfileDataFragment extends BaseHomeFragment implements V2ProfileDataContract.View {

    /**
     * Tab identifiers used as keys of tabsPosition. They are not pager positions, because absent
     * tabs shift the later pages forward.
     */
    public static final int TAB_HUMAN_PERFORMANCE = 0;
    public static final int TAB_MY_DATA = 1;
    public static final int TAB_MOOD = 2;
    public static final int TAB_WELLMETRICS = 3;
    public static final int TAB_MY_FOOD = 4;

    @BindView(R.id.imgMenu)
    ImageView imgMenu;
    @BindView(R.id.tabProfile)
    TabLayout tabProfile;
    @BindView(R.id.vpProfile)
    ViewPager vpProfile;
    @BindView(R.id.civAvatar)
    CircleImageView civAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.imgNotification)
    ImageView imgNotification;

    private V2ProfileDataContract.Presenter presenter;
    /**
     * Keyed by pager position; a value is true until that page's loadData has run once.
     */
    private Map<Integer, Boolean> tabsFirstOpen;
    /**
     * Maps a TAB_ constant to the pager position it got in the current setup. Tabs that were not
     * added have no entry.
     */
    private Map<Integer, Integer> tabsPosition;
    /**
     * Titles for the tabs, kept in the same order as fragments, so index i names page i.
     */
    private List<TabEntity> tabEntities;
    private List<ProfileBaseFragment> fragments;
    /**
     * Set by the caller through setHaveWellmetricsData and handed to the HPA page when it is
     * created.
     */
    private boolean isHaveWellmetricsData;

    /**
     * Holds a TAB_ constant rather than a position. It defaults to 0 (TAB_HUMAN_PERFORMANCE), and
     * setupTabs falls back to TAB_MY_DATA if the chosen tab is not present.
     */
    private int selectedTab;

    /**
     * Holds the shared-data subscriptions made in onViewCreated so they are dropped together when
     * the view or fragment is destroyed.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Returns null for tabs without the custom layout, and both tab setters skip such tabs.
     */
    private TextView getTabTitleView(TabLayout.Tab tab) {
        if (tab.getCustomView() == null) {
            return null;
        }
        return tab.getCustomView().findViewById(R.id.tvTabTitle);
    }

    /**
     * Creates the presenter only once. loadData calls it directly, so this must run before any
     * loadData call.
     */
    private void initPresenter() {
        if (presenter == null) {
            presenter = new V2ProfileDataPresenter(this);
        }
    }

    /**
     * Must run after the adapter is set, since setupWithViewPager creates one tab per adapter page
     * and the loop reads tabEntities by the same index. Every tab starts dimmed; the listener then
     * gives the selected tab full opacity and restores 0.3 on the tab left behind.
     */
    private void setupTabs() {
        tabProfile.setupWithViewPager(vpProfile);
        for (int i = 0; i < tabProfile.getTabCount(); i++) {
            TabLayout.Tab tab = tabProfile.getTabAt(i);
            tab.setCustomView(R.layout.v2_profile_tab_item);
            setTabTitle(tab, tabEntities.get(i).getText());
            setTabAlpha(tab, false);
        }
        tabProfile.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabAlpha(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabAlpha(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Example: selectedTab is TAB_MOOD but the core 2.0 toggle is off, so there is no TAB_MOOD
        // entry and the screen opens on My Data, which every setup adds.
        if (tabsPosition.get(selectedTab) == null)
            selectedTab = TAB_MY_DATA;

        vpProfile.setCurrentItem(tabsPosition.get(selectedTab));
        // Loads the first visible page directly, unless the position handler already loaded it,
        // and marks it opened so it is not loaded a second time.
        if (tabsFirstOpen.get(tabsPosition.get(selectedTab))) {
            fragments.get(tabsPosition.get(selectedTab)).loadData();
            tabsFirstOpen.put(tabsPosition.get(selectedTab), false);
        }
    }

    /**
     * Skips users without a profile, and the tvName check avoids touching views after they have
     * been unbound. An empty avatar URL or a lone slash leaves the current image in place.
     */
    private void bindUserInfo(User user) {
        if (user.getProfile() == null)
            return;
        if (tvName != null) {
            tvName.setText(user.getProfile().getFullName());
            String url = user.getProfile().getAvatarUrl();
            if (!StringUtil.isEmpty(url) && !url.equals("/"))
                PicassoManager.loadImage(url, civAvatar);
        }
    }

    /**
     * Rebuilds all page lists and maps from scratch on each call, adding pages in a fixed order:
     * HPA, My Data, Mood, My Food, Wellmetrics; count is the next free position. Example: with no
     * HPA data, core 2.0 on, My Food inactive and wellmetrics enabled, MY_DATA gets 0, MOOD gets 1
     * and WELLMETRICS gets 2. A null user leaves the previous pages untouched.
     */
    private void setupFragments(User user, boolean haveWellmetricsData) {
        if (user == null)
            return;

        fragments = new ArrayList<>();
        tabEntities = new ArrayList<>();
        tabsPosition = new HashMap<>();
        tabsFirstOpen = new HashMap<>();

        int count = 0;
        if (haveWellmetricsData) {
            // Receives the field set through setHaveWellmetricsData, not the parameter that
            // decided whether this page is added.
            fragments.add(ProfileHPAFragment.newInstance(this.isHaveWellmetricsData));
            tabEntities.add(TabEntity.builder().text(R.string.human_performance_title).build());
            // HPA is the first page whenever it is present, so its position is 0 and its
            // first-open key coincides with TAB_HUMAN_PERFORMANCE.
            tabsPosition.put(TAB_HUMAN_PERFORMANCE, count = 0);
            tabsFirstOpen.put(TAB_HUMAN_PERFORMANCE, true);
            count++;
        }

        fragments.add(V2ProfileMyDataFragment.newInstance());
        tabEntities.add(TabEntity.builder().text(R.string.me_tile_my_data).build());
        tabsPosition.put(TAB_MY_DATA, count);
        tabsFirstOpen.put(count++, true);

        if (FeatureToggleManager.getInstance().isCore20Enabled()) {
            fragments.add(ProfileMoodFragment.newInstance());
            tabEntities.add(TabEntity.builder().text(R.string.mood_section).build());
            tabsPosition.put(TAB_MOOD, count);
            tabsFirstOpen.put(count++, true);
        }

        if (MyFoodManager.getInstance().isUserActive()) {
            fragments.add(ProfileMyFoodFragment.newInstance());
            tabEntities.add(TabEntity.builder().text(R.string.my_food_label).build());
            tabsPosition.put(TAB_MY_FOOD, count);
            tabsFirstOpen.put(count++, true);
        }

        if (user.getWellmetricsInfo() != null && user.getWellmetricsInfo().isEnabled()) {
            fragments.add(V2ProfileWellMetricsFragment.newInstance());
            tabEntities.add(TabEntity.builder().text(R.string.profile_tab_wellmetrics_tobacco).build());
            tabsPosition.put(TAB_WELLMETRICS, count);
            tabsFirstOpen.put(count, true);
        }

        V2ProfileDataPagerAdapter adapter = new V2ProfileDataPagerAdapter(getChildFragmentManager(), fragments);
        vpProfile.setAdapter(adapter);
        vpProfile.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                // Loads a page the first time it becomes selected, then clears the flag so swiping
                // back does not reload it.
                if (tabsFirstOpen.get(position)) {
                    fragments.get(position).loadData();
                    tabsFirstOpen.put(position, false);
                }
            }
        });
        // Keeps every page's fragment alive off screen, so a page loaded once keeps its content
        // while the others are shown.
        vpProfile.setOffscreenPageLimit(fragments.size());
        setupTabs();
    }

    private void refreshUser(User user) {
        bindUserInfo(user);
    }

    private void showUnreadInfo(UnreadInfo unreadInfo) {
        // The emitted info is not read; each emission only refreshes the badge on the notification
        // icon.
        NotificationHelper.updateBadgeVisibility(imgNotification);
    }

    public V2ProfileDataFragment() {
    }

    public static V2ProfileDataFragment newInstance() {
        return new V2ProfileDataFragment();
    }

    private void setTabTitle(TabLayout.Tab tab, int stringId) {
        TextView tvTabTitle = getTabTitleView(tab);
        if (tvTabTitle != null) {
            tvTabTitle.setText(stringId);
        }
    }

    private void setTabAlpha(TabLayout.Tab tab, boolean isSelected) {
        View tabAvatar = getTabTitleView(tab);
        if (tabAvatar != null) {
            float alpha = isSelected ? 1f : 0.3f;
            tabAvatar.setAlpha(alpha);
        }
    }

    @Override
    public void showProfile(User user, boolean haveWellmetricsData) {
        bindUserInfo(user);
        setupFragments(user, haveWellmetricsData);
    }

    /**
     * Asks the presenter for fresh data, which comes back through showProfile. The presenter must
     * already exist, so this works only after initPresenter.
     */
    public void loadData() {
        presenter.getData();
    }

    /**
     * Takes a TAB_ constant. It takes effect only on the next setupTabs, which runs when profile
     * data arrives.
     */
    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v2_fragment_profile_data, container, false);

        // Binds the annotated fields and the menu click handler to the inflated layout.
        unbinder = ButterKnife.bind(this, view);

        AppUtils.setDefaultMenuIcon(imgMenu);

        return view;
    }

    @Override
    public void onDestroyView() {
        // clear unsubscribes both shared-data streams but leaves the composite usable, so a later
        // onViewCreated can subscribe again on the same instance.
        compositeSubscription.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeSubscription.clear();
    }

    @OnClick(R.id.imgMenu)
    public void onMenuClick() {
        onMenuClicked();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both streams come from the shared data manager, so the header and badge follow updates
        // made elsewhere in the app.
        Subscription user = SharedDataManager.getInstance().getUser().subscribe(this::refreshUser);
        Subscription unreadInfo = SharedDataManager.getInstance().getUnreadInfo().subscribe(this::showUnreadInfo);
        compositeSubscription.add(user);
        compositeSubscription.add(unreadInfo);

        // The presenter is created before the first request because loadData calls it directly.
        initPresenter();
        loadData();
    }

    public void setHaveWellmetricsData(boolean haveWellmetricsData) {
        isHaveWellmetricsData = haveWellmetricsData;
    }
}
