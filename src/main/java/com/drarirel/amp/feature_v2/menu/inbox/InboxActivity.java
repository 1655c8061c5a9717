/*
 * Runs the inbox screen as the view side of InboxContract. onCreate builds an InboxPresenter and
 * asks it to load, the presenter hands rows back through showInbox and onListUpdated, and user
 * actions go back to it as markAsRead, deleteItems and loadMore. An edit mode lets the user pick
 * items with checkboxes. isEditMode, isSelectAll, selectedItemCount and groupedHashMap share that
 * state, and the selected ids outlive a reload so showInbox can tick the same rows again.
 * Refreshing, by swipe or through onRefreshRequested, leaves edit mode and clears the selection
 * before loading.
 */
package com.drarirel.amp.feature_v2.menu.inbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.AMPTab;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.menu.inbox.InboxDetailActivity;
import com.drarirel.amp.features.menu.inbox.InboxAdapter;
import com.drarirel.amp.helper.NotificationHelper;
import com.drarirel.amp.listitem.InboxListItem;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.RefreshingManager;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InboxActivity extends BaseActivity implements InboxContract.View, InboxAdapter.InboxAdapterListener {
    /**
     * Request code for detail screens. onActivityResult reloads the inbox only when a result with
     * this code comes back as RESULT_OK.
     */
    private final int VIEW_DETAIL_REQUEST = 1000;
    @BindView(R.id.rvInbox) RecyclerView rvInbox;
    @BindView(R.id.swipeRefreshLayout) AppSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvSelectAll) TextView tvSelectAll;
    @BindView(R.id.tvEdit) TextView tvEdit;
    @BindView(R.id.tvCancel) TextView tvCancel;
    @BindView(R.id.tvMarkAsRead) TextView tvMarkAsRead;
    @BindView(R.id.tvMarkDelete) TextView tvMarkDelete;
    @BindView(R.id.imgClose) ImageView imgClose;
    @BindView(R.id.rlAction) RelativeLayout rlAction;
    @BindView(R.id.llEmptyInbox) LinearLayout llEmptyInbox;
    @BindView(R.id.llInbox) LinearLayout llInbox;

    private InboxAdapter adapter;
    private List<InboxListItem> data;
    private InboxContract.Presenter presenter;
    private int selectedItemCount;
    private boolean isEditMode = false;
    private boolean isSelectAll = false;
    /**
     * Holds ids of notifications selected in edit mode, with the id as both key and value.
     * showInbox uses it to re-select items after a reload. A refresh or leaving edit mode empties it.
     */
    private HashMap<Integer, Integer> groupedHashMap;

    public static void start(Context context) {
        Intent intent = new Intent(context, InboxActivity.class);
        context.startActivity(intent);
    }

    /**
     * Hides the action bar and shows progress before handing the selected notifications to the
     * presenter. Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.tvMarkAsRead, R.id.tvMarkDelete})
    public void onViewClicked(View view) {
        rlAction.setVisibility(View.GONE);
        showProgressDialog();
        List selectedList = getSelectedItems();
        switch (view.getId()) {
            case R.id.tvMarkAsRead:
                markAsRead(selectedList);
                break;
            case R.id.tvMarkDelete:
                deleteItems(selectedList);
                break;
        }
    }

    @OnClick(R.id.tvCancel)
    public void onCancelClick() {
        // Each tap toggles the mode, so this leaves edit mode when it is on. It takes the same
        // steps as onEditClick.
        isEditMode = !isEditMode;
        setEditMode(isEditMode);
        updateEditUi(isEditMode);
    }

    @OnClick(R.id.imgClose)
    public void onClickClose() {
        finish();
    }

    @OnClick(R.id.tvEdit)
    public void onEditClick() {
        isEditMode = !isEditMode;
        setEditMode(isEditMode);
        updateEditUi(isEditMode);
    }

    @OnClick(R.id.tvSelectAll)
    public void onSelectAllClick() {
        // Sets every row to the same state, and updateGroupedSelection keeps the id map in step.
        // The count becomes either data.size() or zero, so for 12 rows select-all gives 12.
        isSelectAll = !isSelectAll;
        updateSelectAllUi();
        for (InboxListItem item : data) {
            item.setSelected(isSelectAll);
            updateGroupedSelection(item);

        }
        selectedItemCount = isSelectAll ? data.size() : 0;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case VIEW_DETAIL_REQUEST: {
                    loadInbox();
                    break;
                }
            }

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_layout);
        unbinder = ButterKnife.bind(this);
        presenter = new InboxPresenter(this, this);
        // data and groupedHashMap must exist before loadInbox, because showInbox and the click
        // handlers read them.
        data = new ArrayList<>();
        groupedHashMap = new HashMap<>();
        setupSwipeRefresh();
        loadInbox();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks NotificationHelper to fetch unread info each time the screen is destroyed.
        NotificationHelper.fetchUnreadInfo();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showActivityIndicatorOnUiThread() {
        showProgressDialog();
    }

    @Override
    public void showInbox(List<InboxListItem> data) {
        // Replaces the list, then ticks every row whose notification id is still in
        // groupedHashMap, so a selection made before a reload or loadMore is kept. Rows without a
        // notification are never ticked. Ends the performance trace begun in loadInbox.
        this.data = data;
        if(groupedHashMap != null){
            for (InboxListItem item: data){
                if(item.getNotification() != null && groupedHashMap.containsKey(item.getNotification().getId())){
                    item.setSelected(true);
                }
            }
        }
        // setupAdapter creates the adapter on the first call and only swaps items later. Edit mode
        // is pushed again here so the adapter matches the current state.
        setupAdapter(data);
        adapter.setEditMode(isEditMode);
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.INBOX_V2);
    }

    @Override
    public void onListUpdated(List<InboxListItem> data) {
        updateEmptyState(data);
    }

    @Override
    public void onItemOpened(InboxListItem item) {
        if (item.getNotification() != null) {
            // Program end reminders are marked read, flag the home tab for refresh and close the
            // inbox with RESULT_OK. Survey reminders open the detail screen for a result, which
            // reloads the inbox on return. Any other type is opened by NotificationHelper and the
            // inbox closes.
            switch (item.getNotification().getNotificationType()) {
                case LIMEADE_PROGRAM_END_DATE_REMIND:
                    NotificationHelper.markNotificationRead(item.getNotification(), this, null);
                    RefreshingManager.getInstance().addTabs(AMPTab.HOME);
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                case HEARTBEAT_PRACTICE_SURVEYS_REMIND:
                    InboxDetailActivity.start(this, item.getNotification().getId(), true, VIEW_DETAIL_REQUEST);
                    break;
                default:
                    NotificationHelper.openInboxItem(item, this, VIEW_DETAIL_REQUEST);
                    finish();
                    break;
            }

        }

    }

    @Override
    public void onRefreshRequested(boolean shouldRefresh) {
        // Does nothing when there is no current activity, when it is destroyed, or when no refresh
        // is asked for. Otherwise it drops selections and edit mode and reloads, like refreshInbox
        // but without the swipe spinner.
        if (getCurrentActivity() == null || getCurrentActivity().isDestroyed() || !shouldRefresh) {
            return;
        }else{
            groupedHashMap.clear();
            isEditMode = false;
            updateEditUi(isEditMode);
            loadInbox();
        }
    }

    /**
     * Single-item version of the mark-as-read action: sends a one-element list holding just this
     * item's notification.
     */
    public void onItemMarkAsRead(InboxListItem item) {
        List selectedList = new ArrayList<>();
        selectedList.add(item.getNotification());
        showProgressDialog();
        markAsRead(selectedList);
    }

    @Override
    public void setCheckboxesVisible(boolean isEditMode) {
        if(adapter != null){
            adapter.setCheckboxesVisible(isEditMode);
        }
    }

    /**
     * Takes the same path as the bulk delete, with a one-element list.
     */
    @Override
    public void onItemDeleted(InboxListItem item) {
        showProgressDialog();
        List selectedList = new ArrayList<>();
        selectedList.add(item.getNotification());
        deleteItems(selectedList);
    }

    /**
     * Collects the notifications of ticked rows in list order. Ticked rows without a notification
     * are skipped, so the result can be shorter than selectedItemCount.
     */
    public List getSelectedItems() {
        List selectedItems = new ArrayList<>();
        for (InboxListItem item : data) {
            if (item.isSelected() && item.getNotification() != null) {
                selectedItems.add(item.getNotification());
            }
        }
        return selectedItems;
    }

    /**
     * Resets the counter that drives the action bar in onCheckboxToggled. Leaving edit mode also
     * unselects every item. The adapter must already exist, which happens once showInbox has run.
     */
    public void setEditMode(boolean editMode) {
        selectedItemCount = 0;
        if (!editMode) {
            rlAction.setVisibility(View.GONE);
            for (InboxListItem item : data) {
                item.setSelected(false);
            }
            groupedHashMap.clear();
        }
        adapter.setEditMode(editMode);
    }

    /**
     * Swaps the header between Close/Edit and Cancel/Select all. Leaving edit mode also resets
     * isSelectAll, and updateSelectAllUi then sets the button text and hides or shows the action
     * bar to match.
     */
    public void updateEditUi(boolean editMode) {
        if (editMode) {
            imgClose.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
            tvSelectAll.setVisibility(View.VISIBLE);
        } else {
            imgClose.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            tvSelectAll.setVisibility(View.GONE);
            isSelectAll = false;
        }
        updateSelectAllUi();
    }

    @Override
    public void onCheckboxToggled(int position) {
        // position indexes data directly, so it must match the adapter's rows. The count follows
        // the new state: ticking adds one and unticking removes one, and the action bar shows
        // while the count is above zero. For example, two ticks then one untick leave 1, and the
        // bar stays visible.
        InboxListItem item = data.get(position);
        item.setSelected(!item.isSelected());
        updateGroupedSelection(item);
        adapter.notifyItemChanged(position);
        if (item.isSelected()) {
            selectedItemCount++;
        } else {
            selectedItemCount--;
        }
        if(selectedItemCount == 0){
            rlAction.setVisibility(View.GONE);
        }else {
            rlAction.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Here action bar visibility follows select-all. In onCheckboxToggled it follows the selection
     * count instead.
     */
    public void updateSelectAllUi() {
        if (isSelectAll) {
            tvSelectAll.setText(R.string.unselect_all_button);
            rlAction.setVisibility(View.VISIBLE);
        } else {
            tvSelectAll.setText(R.string.select_all_button);
            rlAction.setVisibility(View.GONE);
        }
    }

    //Local functions

    private void loadInbox() {
        // Starts the INBOX_V2 trace that showInbox stops once rows arrive.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.INBOX_V2);
        presenter.loadInbox();
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::refreshInbox);
    }

    private void refreshInbox() {
        // Stops the swipe spinner right away, before loading. It then resets edit mode and the
        // selection the same way onRefreshRequested does.
        swipeRefreshLayout.setRefreshing(false);
        isEditMode = false;
        groupedHashMap.clear();
        updateEditUi(isEditMode);
        loadInbox();
    }

    private void setupAdapter(List<InboxListItem> items) {
        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rvInbox.setLayoutManager(linearLayoutManager);
            adapter = new InboxAdapter(this, items, this);
            // Single mode on the swipe layout lets only one row be swiped open at a time.
            adapter.setMode(Attributes.Mode.Single);
            rvInbox.setAdapter(adapter);
            rvInbox.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // canScrollVertically(1) is false once the list cannot move further down. Each
                    // scroll state change at the bottom therefore asks the presenter for the next
                    // page.
                    if (!recyclerView.canScrollVertically(1)) {
                        presenter.loadMore();
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                }
            });
        } else {
            adapter.setMode(Attributes.Mode.Single);
            // Reuses the existing adapter and layout manager, resetting the swipe mode before
            // handing over the new items.
            adapter.setItems(items);
        }
    }

    private void updateEmptyState(List<InboxListItem> items) {
        // An empty list shows the empty layout and hides Edit. A non-empty list shows Edit only
        // outside edit mode, because Cancel takes its place then.
        if (items.isEmpty()) {
            llEmptyInbox.setVisibility(View.VISIBLE);
            llInbox.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);
        } else {
            llEmptyInbox.setVisibility(View.GONE);
            llInbox.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        }
    }

    private void markAsRead(List notifications) {
        presenter.markAsRead(notifications);
    }

    private void deleteItems(List notifications) {
        presenter.deleteItems(notifications);
    }

    /**
     * Adds the notification id when the item is selected and has a notification, and removes it
     * when the item is unselected. The map is emptied on refresh or when leaving edit mode.
     */
    private HashMap updateGroupedSelection(InboxListItem item){
        if(item.isSelected() && item.getNotification() != null){
            groupedHashMap.put(item.getNotification().getId(), item.getNotification().getId());
        } else if (item.getNotification() != null) {
            groupedHashMap.remove(item.getNotification().getId());
        }
        return groupedHashMap;
    }
}
