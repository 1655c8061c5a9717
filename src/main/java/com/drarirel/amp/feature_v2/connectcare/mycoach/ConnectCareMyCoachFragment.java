/*
 * Hosts the My Coach list. It loads the rows from the view model, passes them to the adapter, and
 * handles the adapter's listener callbacks by launching the scheduler, the note composer, chat or
 * the group-sessions web page. Loads run as subscriptions kept in one composite, which is cleared
 * when the view is destroyed. A successful result from the scheduler or note screen reloads the
 * list without the activity indicator. The association cache in SharedDataManager decides whether
 * onResume needs to load, and onDestroy empties it.
 */
package com.drarirel.amp.feature_v2.connectcare.mycoach;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.feature_v2.BaseHomeFragment;
import com.drarirel.amp.feature_v2.connectcare.notes.ComposeNoteActivity;
import com.drarirel.amp.feature_v2.utils.WebViewActivityV2;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.CoachingManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.scenes.common.SchedulerActivity;
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment;
import com.drarirel.amp.schema.connectcare.ConnectCareCoachMemberAssociation;
import com.drarirel.amp.utils.CollectionUtils;
import com.drarirel.amp.utils.DimenUnit;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class ConnectCareMyCoachFragment extends BaseHomeFragment implements ConnectCareMyCoachAdapter.ConnectCareMyCoachAdapterListener {

    @BindView(R.id.rvSessions)
    RecyclerView rvSessions;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private ConnectCareMyCoachAdapter adapter;
    private ConnectCareMyCoachViewModel viewModel;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Both launchers are registered in field initialisers, during construction.
     * registerForActivityResult must be called before the fragment is created, so this placement
     * meets that rule.
     */
    private ActivityResultLauncher<Intent> noteResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::onNoteResult);
    private ActivityResultLauncher<Intent> schedulerResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::onSchedulerResult);

    /**
     * Despite its name, this shows the activity indicator when the flag is true. loadData calls it
     * when the subscription starts.
     */
    private void hideLoading(boolean show) {
        if (show) {
            showActivityIndicatorOnUiThread();
        }
    }

    /**
     * Despite its name, this hides the indicator when the flag is true. loadData calls it when the
     * subscription ends.
     */
    private void showLoading(boolean show) {
        if (show) {
            hideActivityIndicatorOnUiThread();
        }
    }

    /**
     * Only RESULT_OK reloads; cancelling the note screen leaves the list as it is. The reload
     * passes false, so no indicator appears.
     */
    private void onNoteResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadData(false);
        }
    }

    private void onSchedulerResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadData(false);
        }
    }


    /**
     * The swipe spinner is stopped at once, and the full activity indicator covers the reload
     * instead.
     */
    private void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        loadData(true);
    }


    public static ConnectCareMyCoachFragment newInstance() {
        ConnectCareMyCoachFragment fragment = new ConnectCareMyCoachFragment();

        return fragment;
    }

    public ConnectCareMyCoachFragment() {
    }

    /**
     * When chat is not available, or there is no main activity, an error message is shown instead
     * of switching tabs.
     */
    private void openChat() {
        if (CoachingManager.getInstance().shouldUseCometChat() && mainActivity != null) {
            EventTrackerManager.updateChatClickedFrom(EventTrackerConstant.EventCategory.CONNECT_CARE.getValue());
            mainActivity.switchTab(AMPTabV2.CHAT);
        } else {
            showInformById(R.string.chat_not_available_error);
        }
    }

    private void showAppointments(List items) {
        // The first result of each view (a page that comes back has a new view) builds the
        // adapter, layout manager and decoration. Later results only swap the models, so the
        // decoration is added just once per view.
        if (adapter == null || rvSessions.getAdapter() == null) {
            adapter = new ConnectCareMyCoachAdapter(getActivity(), items);
            adapter.setListener(this);
            rvSessions.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            rvSessions.addItemDecoration(new MyCoachDecoration());
            rvSessions.setAdapter(adapter);
        } else {
            adapter.setModels(items);
        }
    }

    @Override
    public void onViewGroupSessions() {
        WebViewActivityV2.launch(mainActivity.getCurrentActivity(), "", "https://provider.example/member/connect-care-group-sessions/", true);
    }

    @Override
    public void onChat() {
        // Prefers a direct chat with the first association's coach. It needs a non-empty coach
        // UUID for that, and otherwise falls back to the general chat tab through openChat.
        if (CoachingManager.getInstance().shouldUseCometChat() && mainActivity != null) {
            List<ConnectCareCoachMemberAssociation> list = SharedDataManager.getInstance().getConnectCareCoachMemberAssociationList();
            if (list != null && !list.isEmpty()) {
                ConnectCareCoachMemberAssociation association = list.get(0);
                if (association != null) {
                    if (association.coach != null && association.coach.getCoachUUID() != null && !association.coach.getCoachUUID().isEmpty()) {
                        mainActivity.openCoachChat(association.coach.getCoachUUID());
                        return;
                    }
                }
            }
            openChat();
        } else {
            showInformById(R.string.chat_not_available_error);
        }
    }

    @Override
    public void onReschedule(ConnectCareAppointment appointment) {
        // Passes the tapped appointment so the scheduler can change it. onSchedule passes null
        // instead to book a new one. Both return through onSchedulerResult.
        Intent intent = SchedulerActivity.connectCareIntent(requireContext(), appointment);
        schedulerResultLauncher.launch(intent);
    }


    /**
     * viewModel is created in onActivityCreated, which runs before onResume and before any pull to
     * refresh, so it is set by the time this is called.
     */
    public void loadData(boolean showLoader) {
        compositeSubscription.add(viewModel.loadItems()
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> {
                    hideLoading(showLoader);
                })
                .doOnUnsubscribe(() -> {
                    showLoading(showLoader);
                })
                .subscribe(new NetworkObserver<List<MyCoachModel>>(getActivity()) {
                    @Override
                    public void onNext(List<MyCoachModel> models) {
                            showAppointments(models);
                    }
                }));
    }

    @Override
    public void onSchedule() {
        Intent intent = SchedulerActivity.connectCareIntent(requireContext(), null);
        schedulerResultLauncher.launch(intent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ConnectCareMyCoachViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_connect_care_my_coach, container, false);
        // The unbinder is kept in the inherited field so the base class can release the
        // ButterKnife bindings later.
        unbinder = ButterKnife.bind(this, rootView);
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // clear() unsubscribes from any load still running but keeps the composite usable, so a
        // recreated view can add new loads to it.
        compositeSubscription.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Emptying the cache makes the next instance fetch associations from the network again,
        // because fetchAssociations only uses the cache when it is non-empty.
        SharedDataManager.getInstance().setConnectCareCoachMemberAssociationList(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A completed load fills the cache, so returning to the same view does not reload; a new
        // view, whose list has no adapter yet, loads. Result callbacks and pull to refresh still do.
        if (CollectionUtils.isEmpty(SharedDataManager.getInstance().getConnectCareCoachMemberAssociationList())
                || rvSessions.getAdapter() == null) {
            loadData(true);
        }
    }

    @Override
    public void onComposeNote(ConnectCareAppointment appointment) {
        Intent intent = new Intent(getActivity(), ComposeNoteActivity.class);
        // The appointment travels to the compose screen as an intent extra under the key
        // "appointment".
        intent.putExtra("appointment", appointment);
        noteResultLauncher.launch(intent);
    }

    /**
     * Puts 16dp on the left, right and top of each row, doubles the top space above sub-headers,
     * and adds 16dp below the last row only.
     */
    private class MyCoachDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // The dp value is converted and truncated to whole pixels. For example, at density 2
            // this is 32px, and a sub-header then gets 64px above it.
            int spacing = (int) DimenUnit.dpToPx(16);
            outRect.left = spacing;
            outRect.right = spacing;
            int itemPos = parent.getChildAdapterPosition(view);
            // The row type is read from the adapter's current list, so the spacing follows
            // whatever setModels last supplied.
            MyCoachModel myCoachModel = (MyCoachModel) adapter.getModels().get(itemPos);
            switch (myCoachModel.getType()) {
                case SUB_HEADER:
                    outRect.top = spacing * 2;
                    break;
                default:
                    outRect.top = spacing;
            }

            if (itemPos == adapter.getModels().size() - 1) {
                outRect.bottom = spacing;
            }
        }
    }
}
