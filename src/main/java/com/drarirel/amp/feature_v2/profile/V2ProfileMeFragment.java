/*
 * Shows the profile overview: a header with name and avatar, plus cards for My Data, Mood, HPA, My
 * Food and Wellmetrics. Its presenter loads the profile and answers through showProfile, which
 * binds the header and decides card visibility, and through showWellMetricsDate. Tapping a card
 * selects a tab on one reused V2ProfileDataFragment and asks the parent container to show it. A
 * pending tab stored in AMPShareprefer skips the overview: onCreateView opens that tab at once,
 * and onViewCreated clears it and skips loading.
 */
package com.drarirel.amp.feature_v2.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.BaseHomeFragment;
import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.feature_v2.container.V2ProfileContainerFragment;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.helper.NotificationHelper;
import com.drarirel.amp.manager.MyFoodManager;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.UnreadInfo;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.MarqueeTextView;
import com.drarirel.amp.utils.AppUtils;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class V2ProfileMeFragment extends BaseHomeFragment implements V2ProfileContract.View {

    @BindView(R.id.civAvatar)
    CircleImageView civAvatar;
    @BindView(R.id.tvName)
    MarqueeTextView tvName;
    @BindView(R.id.imgNotification)
    ImageView imgNotification;
    @BindView(R.id.imgMenu)
    ImageView imgMenu;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.mcvWellMetrics)
    MaterialCardView mcvWellMetrics;
    @BindView(R.id.mcvMood)
    MaterialCardView mcvMood;
    @BindView(R.id.mcvHPA1)
    MaterialCardView mcvHPA1;
    @BindView(R.id.mcvHPA2)
    MaterialCardView mcvHPA2;
    @BindView(R.id.mcvMyData)
    MaterialCardView mcvMyData;

    //My Food section
    private ConstraintLayout mcvMyFoodHPASection;
    /**
     * Read once per view creation from MyFoodManager. updateCardVisibility uses it to choose
     * between the My Food layout and the plain HPA card.
     */
    private boolean isMyFoodFeatureEnabled;

    @BindView(R.id.tvWMDate)
    TextView tvWMDate;
    @BindView(R.id.imgDiscover)
    ImageView imgDiscover;

    /**
     * Becomes true when a loaded user has wellmetrics enabled. The HPA card clicks pass it to the
     * data fragment and then reset it to false.
     */
    private boolean isHaveWellmetricsData;

    /**
     * Created on the first card tap and reused, so later taps only change its selected tab.
     */
    V2ProfileDataFragment dataFragment;
    V2ProfileContract.Presenter presenter;

    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public V2ProfileMeFragment() {
    }

    /**
     * The data fragment exists before callback runs, so a callback may use dataFragment. The tab
     * is set before attaching so the data fragment opens on it.
     */
    private void openDataTab(int tab, Runnable callback) {
        if (dataFragment == null) {
            dataFragment = V2ProfileDataFragment.newInstance();
        }
        if (callback != null) {
            callback.run();
        }
        dataFragment.setSelectedTab(tab);
        attachDataFragment(dataFragment);
    }

    /**
     * Restyles the name on every user update before setting the text. A user without a profile, or
     * views already unbound, leaves the header unchanged.
     */
    private void bindUser(User user) {
        if (user.getProfile() == null)
            return;
        if (tvName != null) {
            styleNameView();
            tvName.setText(user.getProfile().getFullName());
            tvName.setTextGravity(Gravity.CENTER);

            String url = user.getProfile().getAvatarUrl();
            if (!StringUtil.isEmpty(url) && !url.equals("/")) {
                PicassoManager.loadImage(user.getProfile().getAvatarUrl(), civAvatar);
            }
        }

    }

    /**
     * Requires dataFragment to be set; it is called only from openDataTab after that.
     */
    private void syncWellmetricsFlag() {
        dataFragment.setHaveWellmetricsData(this.isHaveWellmetricsData);
    }

    private void onUserUpdated(User user) {
        bindUser(user);
    }

    private void showUnread(UnreadInfo unreadInfo) {
        NotificationHelper.updateBadgeVisibility(imgNotification);
    }

    /**
     * Stops the pull-to-refresh spinner at once rather than waiting for the result. The trace
     * started here ends in showProfile.
     */
    private void refreshProfile() {
        swipeRefreshLayout.setRefreshing(false);
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.PROFILE_V2);
        presenter.loadData();
    }

    /**
     * Does nothing unless the parent is V2ProfileContainerFragment, so outside that container card
     * taps do not open the data screen.
     */
    private void attachDataFragment(V2ProfileDataFragment dataFragment) {
        if (this.getParentFragment() instanceof V2ProfileContainerFragment) {
            V2ProfileContainerFragment containerFragment = (V2ProfileContainerFragment) this.getParentFragment();
            containerFragment.replaceChildFragment(dataFragment, true);
        }
    }

    /**
     * With My Food active, the My Food section shows, the first HPA card hides and the second HPA
     * card shows only with data. Otherwise only the first HPA card can show, and only with data.
     * Example: My Food inactive and haveWellmetricsData true shows mcvHPA1 and hides the section.
     */
    private void updateCardVisibility(User user, boolean haveWellmetricsData) {
        mcvMyData.setVisibility(View.VISIBLE);

        if (isMyFoodFeatureEnabled) {
            mcvMyFoodHPASection.setVisibility(View.VISIBLE);
            mcvHPA1.setVisibility(View.GONE);
            mcvHPA2.setVisibility(haveWellmetricsData ? View.VISIBLE : View.GONE);
        }
        else {
            if (haveWellmetricsData) {
                mcvMyFoodHPASection.setVisibility(View.GONE);
                mcvHPA1.setVisibility(View.VISIBLE);
            }
            else {
                mcvMyFoodHPASection.setVisibility(View.GONE);
                mcvHPA1.setVisibility(View.GONE);
            }
        }

        if (FeatureToggleManager.getInstance().isCore20Enabled()) {
            mcvMood.setVisibility(View.VISIBLE);
        } else {
            mcvMood.setVisibility(View.GONE);
        }

        // The enabled branch records the flag, shows the card and asks the presenter for
        // wellmetrics. The other branch hides the card and dismisses the progress dialog.
        if (user.getWellmetricsInfo() != null && user.getWellmetricsInfo().isEnabled()) {
            isHaveWellmetricsData = true;
            mcvWellMetrics.setVisibility(View.VISIBLE);
            presenter.loadWellMetrics();
        } else {
            mcvWellMetrics.setVisibility(View.GONE);
            dismissProgressDialog();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRefresh();

        // Keeps the header and badge in step with shared user and unread updates. Both
        // subscriptions are cleared in onDestroyView.
        Subscription user = SharedDataManager.getInstance().getUser().subscribe(this::onUserUpdated);
        Subscription unreadInfo = SharedDataManager.getInstance().getUnreadInfo().subscribe(this::showUnread);
        compositeSubscription.add(user);
        compositeSubscription.add(unreadInfo);

        // The trace started here is stopped in showProfile once the profile is displayed.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.PROFILE_V2);
        presenter = new V2ProfilePresenter(this, this);
        // A pending tab (0 or more) was already opened in onCreateView, so the overview data is
        // not loaded. Resetting it to -1 keeps the next creation from reopening that tab.
        if (AMPShareprefer.getOpenProfileDetailTab() < 0) {
            presenter.loadData();
        } else {
            AMPShareprefer.setOpenProfileDetailTab(-1);
        }

        imgDiscover.setVisibility(View.VISIBLE);
        setDiscoveryContainerId(R.id.overlay_container);

        // Styles the name view up front, since bindUser does so only when a user with a profile
        // arrives.
        styleNameView();
        tvName.setTextGravity(Gravity.CENTER);
    }

    @Override
    public Activity getCurrentActivity() {
        // Returns the host activity, which is null while the fragment is detached.
        return super.getActivity();
    }

    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::refreshProfile);
    }

    // func style name view
    private void styleNameView() {
        tvName.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
        tvName.setTextSize(32f);
        tvName.setTypeface(FontUtils.getDMSansSemiBold());
    }

    @Override
    public void showWellMetricsDate(String date) {
        tvWMDate.setText(date);
    }

    @Override
    public void showProfile(User user, boolean haveWellmetricsData) {
        bindUser(user);
        updateCardVisibility(user, haveWellmetricsData);
        // Ends the trace started in onViewCreated or refreshProfile once the header and cards are
        // set.
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.PROFILE_V2);
    }

    @OnClick({
            R.id.mcvMood, R.id.mcvMyData, R.id.mcvHPA1, R.id.mcvHPA2, R.id.mcvMyFood, R.id.mcvWellMetrics, R.id.btViewWM,
            R.id.imgDiscover, R.id.imgMenu
    })
    public void onClick(View view) {
        // Each data card opens the matching TAB_ of V2ProfileDataFragment, while the menu and
        // discovery icons act on this screen instead.
        switch (view.getId()) {
            case R.id.imgMenu:
                onMenuClicked();
                break;
            case R.id.mcvMyData:
                openDataTab(V2ProfileDataFragment.TAB_MY_DATA, null);
                break;
            case R.id.mcvMood:
                openDataTab(V2ProfileDataFragment.TAB_MOOD, null);
                break;
            case R.id.mcvMyFood:
                openDataTab(V2ProfileDataFragment.TAB_MY_FOOD, null);
                break;
            case R.id.mcvHPA1:
                // syncWellmetricsFlag runs inside openDataTab after the data fragment exists. The
                // flag is then reset, so a later tap sends false unless a new profile load sets it
                // again.
                openDataTab(V2ProfileDataFragment.TAB_HUMAN_PERFORMANCE, this::syncWellmetricsFlag);
                this.isHaveWellmetricsData = false;
                break;
            case R.id.mcvHPA2:
                // Same effect as the first HPA card, written out inline: the flag is passed, the
                // tab chosen, the fragment attached and the flag reset.
                if (dataFragment == null) {
                    dataFragment = V2ProfileDataFragment.newInstance();
                }
                dataFragment.setHaveWellmetricsData(this.isHaveWellmetricsData);
                dataFragment.setSelectedTab(V2ProfileDataFragment.TAB_HUMAN_PERFORMANCE);
                attachDataFragment(dataFragment);
                this.isHaveWellmetricsData = false;
                break;
            case R.id.mcvWellMetrics:
            case R.id.btViewWM:
                openDataTab(V2ProfileDataFragment.TAB_WELLMETRICS, null);
                // Both the card and its button open the Wellmetrics tab and record one tile-click
                // event.
                EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.WELLMETRICS, EventTrackerConstant.EventConstant.WELLMETRICS_TILE_CLICKED);
                break;
            case R.id.imgDiscover:
                // Discovery opens only when hosted in MainActivity; with no activity the tap is
                // ignored.
                if (getActivity() == null) break;
                if (getActivity() instanceof MainActivity) {
                    showDiscoveryFragment();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v2_fragment_profile_me, container, false);

        isMyFoodFeatureEnabled = MyFoodManager.getInstance().isUserActive();
        // This section is looked up directly rather than bound, and the My Food status is read
        // again on each view creation.
        mcvMyFoodHPASection = view.findViewById(R.id.mcvMyFoodHPASection);

        unbinder = ButterKnife.bind(this, view);

        // Must read the pending tab before onViewCreated resets it to -1. The data fragment is
        // attached straight away with that tab.
        if (AMPShareprefer.getOpenProfileDetailTab() >= 0) {
            if (dataFragment == null) {
                dataFragment = V2ProfileDataFragment.newInstance();
            }
            dataFragment.setSelectedTab(AMPShareprefer.getOpenProfileDetailTab());
            attachDataFragment(dataFragment);
        }

        AppUtils.setDefaultMenuIcon(imgMenu);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the shared-data subscriptions and releases the presenter created in onViewCreated.
        compositeSubscription.clear();
        presenter.release();
    }
}
