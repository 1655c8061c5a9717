/*
 * A Connect Care home screen with three tabs in a ViewPager2, each backed by a child fragment from
 * PagerAdapter. onCreateView binds views with ButterKnife and builds the tabs. onViewCreated
 * subscribes to unread-info updates to refresh the notification badge and shows the discover
 * button. onViewReady posts an access-tracking event. Subscriptions are collected in one
 * CompositeSubscription that is cleared on view and fragment destruction.
 */
package com.drarirel.amp.feature_v2.connectcare;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.BaseHomeFragment;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.ConnectCareBloodGlucoseFragment;
import com.drarirel.amp.feature_v2.connectcare.learning.ConnectCareLearningFragment;
import com.drarirel.amp.feature_v2.connectcare.mycoach.ConnectCareMyCoachFragment;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.helper.NotificationHelper;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.UnreadInfo;
import com.drarirel.amp.schema.connectcare.Tracking;
import com.drarirel.amp.utils.AppUtils;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.convenience.SimpleObserver;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ConnectCareFragment extends BaseHomeFragment {

    @BindView(R.id.imgMenu)
    ImageView imgMenu;
    @BindView(R.id.imgNotification)
    ImageView imgNotification;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.imgDiscover)
    ImageView imgDiscover;

    /**
     * Holds the unread-info subscription. clear() unsubscribes it but leaves the container usable,
     * so a recreated view can add to it again.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View screen = inflater.inflate(R.layout.fragment_connect_care, container, false);
        // ButterKnife.bind fills the @BindView fields and click handlers through the matching
        // _ViewBinding class. It must run before setupTabs touches those fields.
        unbinder = ButterKnife.bind(this, screen);
        setupTabs();

        return screen;
    }

    private void updateNotificationBadge(UnreadInfo unreadInfo) {
        // The unread info argument is not read; NotificationHelper decides the badge visibility
        // itself.
        NotificationHelper.updateBadgeVisibility(imgNotification);
    }

    private void setupTabs(){
        AppUtils.setDefaultMenuIcon(imgMenu);

        PagerAdapter pagerAdapter = new PagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);

        // Disable the swiping function of Connect Care
        viewPager.setUserInputEnabled(false);
        // When attached, the mediator calls configureTab for each position, giving each tab a
        // custom view with the adapter's title.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> configureTab(pagerAdapter, tab, position)).attach();
        tabLayout.setSelectedTabIndicatorColor(ProgramManager.getInstance().getThemedBackgroundColor());
        // A selection change restyles both the old and the new tab. Reselection needs no change.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleTab(tab, true);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab, false);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void configureTab(PagerAdapter adapter, TabLayout.Tab tab, int position){
        View tabContainer = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_item, null);
        TextView tabTitle = tabContainer.findViewById(R.id.tab_title);
        tabTitle.setText(adapter.getTabTitle(position));
        tab.setCustomView(tabContainer);
        // Position 0 is styled as selected up front, to match the pager's initial page before any
        // selection event fires.
        styleTab(tab, position == 0);
    }


    private void styleTab(TabLayout.Tab tab, boolean selected){
        // Tabs without a custom view are skipped, for example a selection event that arrives
        // before configureTab has run for that tab.
        if (tab.getCustomView() == null) return;
        TextView tabTitle = tab.getCustomView().findViewById(R.id.tab_title);
        if (selected){
            tabTitle.setTypeface(FontUtils.getDMSansSemiBold());
            tabTitle.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
        } else {
            tabTitle.setTypeface(FontUtils.getDMSansMedium());
            tabTitle.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_800));
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing before the base teardown stops badge updates from reaching the notification
        // view during or after it.
        compositeSubscription.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared again when the fragment is destroyed; clearing an already empty composite has no
        // effect.
        compositeSubscription.clear();
    }

    @OnClick(R.id.imgMenu)
    public void onMenuClick() {
        onMenuClicked();
    }

    @OnClick(R.id.imgDiscover)
    public void onDiscoverClick() {
        // The discovery overlay opens only when the host is MainActivity; otherwise the tap does
        // nothing.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            showDiscoveryFragment();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The inherited notifyListener runs on every pause.
        notifyListener();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Subscribed after the views are bound, so updateNotificationBadge can reach
        // imgNotification.
        compositeSubscription.add(SharedDataManager.getInstance().getUnreadInfo().subscribe(this::updateNotificationBadge));

        imgDiscover.setVisibility(View.VISIBLE);
        // Discovery content is placed into the overlay container in this layout.
        setDiscoveryContainerId(R.id.overlay_container);
    }

    @Override
    public void onViewReady() {
        // Add Tracking for Connect Care Fragment
        APIManager.getInstance().getConnectCareService()
                .postTracking(Tracking.create(String.format("Android login in - %s, device: %s, app: %s", Build.VERSION.RELEASE, Build.MODEL, ResourceUtils.getAppVersion()), "APPLICATION_ACCESS"))
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Void>(){});
    }

    /**
     * Being static, the adapter keeps no hidden reference to the fragment beyond the one passed to
     * FragmentStateAdapter.
     */
    private static class PagerAdapter extends FragmentStateAdapter {

        /**
         * Tab titles in display order, resolved when the adapter is built. The list size sets the
         * tab count, and the order must match the cases in createFragment.
         */
        public final List<String> TEXT_OF_TABS = List.of(ResourceUtils.getString(R.string.connect_care_my_coach),
                ResourceUtils.getString(R.string.connect_care_learning),
                ResourceUtils.getString(R.string.connect_care_blood_blucose));

        public PagerAdapter(Fragment fragment) {
            super(fragment);
        }

        public String getTabTitle(int position){
            return TEXT_OF_TABS.get(position);
        }

        @Override
        public int getItemCount() {
            return TEXT_OF_TABS.size();
        }

        @Override
        public Fragment createFragment(int position) {
            switch (position){
                case 0:
                    return ConnectCareMyCoachFragment.newInstance();
                case 1:
                    return ConnectCareLearningFragment.newInstance();
                case 2:
                    return ConnectCareBloodGlucoseFragment.newInstance();
                // getItemCount limits positions to 0 through 2, so this plain BaseFragment is
                // reached only if the title list grows.
                default:
                    return new BaseFragment();
            }
        }
    }

}
