/*
 * Hosts the discovery tab: it inflates and binds the layout, builds a V2DiscoveryPresenter once
 * its activity exists, and asks it for content and for the walkthrough check. The presenter
 * answers through showItems, which fills a vertical RecyclerView with a V2DiscoveryAdapter whose
 * listener is this fragment, so row clicks come back here and open detail or list screens.
 * Notifications from NotificationCenter and swipe-to-refresh trigger further loads, while the
 * unread-info stream updates the notification badge. Both streams share one CompositeSubscription
 * that is cleared when the view is destroyed.
 */
package com.drarirel.amp.feature_v2.discovery;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.feature_v2.BaseHomeFragment;
import com.drarirel.amp.feature_v2.activity.ActivityDetailActivity;
import com.drarirel.amp.feature_v2.activity.ListActivityActivity;
import com.drarirel.amp.feature_v2.detail.practice.V2PracticeDetailActivity;
import com.drarirel.amp.feature_v2.discovery.detail.DiscoveryDetailActivity;
import com.drarirel.amp.feature_v2.discovery.showcase.ChooseTopicsActivity;
import com.drarirel.amp.feature_v2.discovery.showcase.ContentTypesShowcaseActivity;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.helper.NotificationHelper;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.UnreadInfo;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.popup.DiscoveryInfoPopup;
import com.drarirel.amp.utils.AppUtils;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class V2DiscoveryFragment extends BaseHomeFragment implements V2DiscoveryContract.View, V2DiscoveryAdapter.V2DiscoveryAdapterListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.imgMenu)
    ImageView imgMenu;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.imgNotification)
    ImageView imgNotification;
    @BindView(R.id.imgDiscover)
    ImageView imgDiscover;

    /**
     * Created in onActivityCreated; handleNotification and onRefresh call into it.
     */
    private V2DiscoveryContract.Presenter presenter;
    private V2DiscoveryAdapter adapter;
    private final int VIEW_CHALLENGE_CODE = 1003;

    /**
     * Holds the notification and unread-info subscriptions made in onViewCreated, so both are kept
     * together until onDestroyView.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * A change of any listed content kind reloads the whole screen, while TOPICS only refetches
     * categories and rebuilds from the last result; with no default branch, any other data type is
     * ignored.
     */
    private void handleNotification(NotificationCenter.DataType dataType) {
        switch (dataType) {
            case PRACTICE:
            case PATH:
            case ACTION:
            case ACTIVITY:
            case CHALLENGE:
                presenter.loadDiscovery();
                break;

            case TOPICS:
                presenter.loadTopics();
                break;
        }
    }

    /**
     * Ignores the emitted value and lets NotificationHelper decide the badge visibility for
     * imgNotification.
     */
    private void updateNotificationBadge(UnreadInfo unreadInfo) {
        NotificationHelper.updateBadgeVisibility(imgNotification);
    }

    private void updateLogo() {
        AppUtils.loadProgramLogo(imgLogo);
    }

    @Override
    public void onViewAllClicked(DiscoveryItem discoveryItem) {
        // Only content rows with a full list screen respond: PATH, ACTION and PRACTICE open
        // DiscoveryDetailActivity with that type, ACTIVITY opens the activity list, and every
        // other type does nothing.
        switch (discoveryItem.getType()) {
            case PATH:
            case ACTION:
            case PRACTICE:
                DiscoveryDetailActivity.start(getContext(), discoveryItem.getType());
                break;

            case ACTIVITY:
                ListActivityActivity.startFromFragment(this);
                break;
        }
    }

    @Override
    public void onEditTopicsClicked() {
        ChooseTopicsActivity.start(getContext());
    }


    @Override
    public Activity getCurrentActivity() {
        // The presenter passes this to its NetworkObserver; it is null while the fragment is not
        // attached.
        return super.getActivity();
    }

    @Override
    public void showWalkthrough() {
        ContentTypesShowcaseActivity.start(getContext());
    }

    @Override
    public void onPracticeClicked(Practice practice) {
        V2PracticeDetailActivity.startPractice(getActivity(), practice.getId(), null, true);
    }

    @Override
    public void onPathClicked(Path path) {
        V2PathDetailActivity.start(getActivity(), path.getId());
        // Tracking runs after the detail screen is started and labels the click with the DISCOVER
        // section.
        EventTrackerManager.trackPathClicked(path, EventTrackerConstant.EventSection.DISCOVER.getValue());

    }

    @Override
    public void showItems(List<DiscoveryItem> items) {
        // Returns early when detached, because the adapter and layout manager need an activity
        // context.
        if (getActivity() == null) return;
        // The first call for each view creates the adapter and layout manager. Later calls only
        // swap the items and keep the same adapter.
        if (adapter == null || recyclerView.getAdapter() == null) {
            adapter = new V2DiscoveryAdapter(getActivity(), items);
            adapter.setListener(this);

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
        // Closes the DISCOVER_V2 trace that onActivityCreated starts; every later showItems call
        // also reaches this line.
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.DISCOVER_V2);
    }

    @Override
    public void onHabitClicked(Habit habit) {
        HabitDetailActivity.start(getActivity(), habit.getId(), false);
    }

    @Override
    public void onActivityClicked(com.drarirel.amp.schema.Activity activity) {
        ActivityDetailActivity.start(getActivity(), activity.getId());
        EventTrackerManager.trackActivityClicked(activity, EventTrackerConstant.EventSection.DISCOVER.getValue());

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is built here, after the view has been bound, and the trace starts before
        // the first load so that it covers the request.
        presenter = new V2DiscoveryPresenter(this);
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.DISCOVER_V2);
        // The two requests run independently, so the walkthrough may open before or after the
        // items arrive.
        presenter.loadDiscovery();
        presenter.checkWalkthrough();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.v2_fragment_discover, container, false);
        // Binding fills the @BindView fields, so swipeRefreshLayout and imgMenu are usable only
        // after this line; the returned binder is kept in unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        swipeRefreshLayout.setOnRefreshListener(this);
        AppUtils.setDefaultMenuIcon(imgMenu);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unlike unsubscribe, clear leaves the composite reusable, so the next onViewCreated can
        // add fresh subscriptions to the same instance.
        compositeSubscription.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When onDestroyView has already run, this second clear finds the composite empty.
        compositeSubscription.clear();
    }

    @OnClick(R.id.imgLogo)
    public void onLogoClick() {
        // Switches MainActivity to the home tab; under any other host the logo click does nothing.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).selectTabV2(AMPTabV2.HOME);
        }
    }

    @OnClick(R.id.imgMenu)
    public void onMenuClick() {
        onMenuClicked();
    }

    @Override
    public void onRefresh() {
        // The spinner is dropped at once and the reload relies on the presenter's own loading
        // indicator; when no refresh is in progress nothing is loaded.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
            presenter.loadDiscovery();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Subscribed per view, and held until onDestroyView through the composite.
        Subscription subscriptionNotification = NotificationCenter.getInstance().getDataObservable()
                .subscribe(dataType -> handleNotification(dataType));

        Subscription subscriptionUnreadInfo = SharedDataManager.getInstance().getUnreadInfo()
                .subscribe(unreadInfo -> updateNotificationBadge(unreadInfo));

        compositeSubscription.add(subscriptionNotification);
        compositeSubscription.add(subscriptionUnreadInfo);
        imgDiscover.setVisibility(View.VISIBLE);
        // Tints the discover icon with the program's themed background colour.
        int programColor = ProgramManager.getInstance().getThemedBackgroundColor();

        imgDiscover.setColorFilter(programColor);
        updateLogo();
    }

    @Override
    public void onInfoClicked(DiscoveryItem item) {
        // For section header rows, the header holds the title and description that the presenter
        // set.
        DiscoveryInfoPopup.show(getActivity(), item.getHeader(), true);
    }
}
