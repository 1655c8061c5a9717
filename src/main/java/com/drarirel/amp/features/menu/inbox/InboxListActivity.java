/*
 * Shows inbox notifications as a paged, swipeable list, with an edit mode for marking items read
 * or deleting them in bulk. Pages of 100 are requested from the presenter by item offset on
 * create, on pull-to-refresh, on reaching the end of the list, and when a detail screen returns
 * OK. showNotifications either replaces or extends the shared data list, depending on whether the
 * last request started at offset 0. Selection state lives in isEditMode, isSelectAll and
 * selectedItemCount, which drive the action bar rlAction. After any delete or mark-read, the
 * presenter calls setLoading, which reloads from the start.
 */
package com.drarirel.amp.features.menu.inbox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.AMPTab;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.helper.NotificationHelper;
import com.drarirel.amp.listitem.InboxListItem;
import com.drarirel.amp.manager.RefreshingManager;
import com.drarirel.amp.schema.Message;
import com.drarirel.amp.schema.NotificationModel;
import com.drarirel.amp.utils.DividerItemDecoration;
import com.drarirel.amp.utils.EndlessRecyclerOnScrollListener;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.List;

public class InboxListActivity extends BaseActivity implements InboxContract.View {

    @BindView(R.id.rvInbox)
    RecyclerView rvInbox;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.tvSelectAll)
    TextView tvSelectAll;
    @BindView(R.id.rlAction)
    View rlAction;
    private InboxContract.Presenter presenter;
    /**
     * Request code for detail screens; onActivityResult reloads only when this code comes back
     * with RESULT_OK.
     */
    private final int VIEW_DETAIL_REQUEST = 1000;
    /**
     * Page size, and also the multiplier that turns a scroll page number into an item offset.
     */
    private final int MAX_ITEM_LOAD_MORE = 100;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    /**
     * The same list instance is handed to the adapter, so every add, clear or selection change
     * here is what the adapter renders.
     */
    private List<InboxListItem> data;
    private InboxAdapter adapter;
    private boolean isEditMode;
    private boolean isSelectAll;
    private boolean isRefresh;
    /**
     * Raised and lowered by checkbox toggles and set wholesale by select-all; when it drops to
     * zero, the action bar hides.
     */
    private int selectedItemCount;

    public static void start(Context context) {
        Intent intent = new Intent(context, InboxListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onStopHook() {

    }

    /**
     * Called by the presenter after a delete or mark-read finishes. Only a successful result
     * leaves edit mode and restarts paging from offset 0; false changes nothing.
     */
    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            isEditMode = false;
            resetScrollListener();
            loadNotifications(0);
        }
    }

    @Override
    public void showNotifications(List<NotificationModel> notifications) {
        // isRefresh was set by the request that produced this response, so a page at offset 0
        // replaces the list and a later page is appended.
        if (isRefresh) {
            data.clear();
        }

        for (NotificationModel notification : notifications) {
            InboxListItem item = new InboxListItem();
            item.setNotification(notification);
            data.add(item);
        }
        adapter.setEditMode(isEditMode);
    }

    /**
     * Items without a notification are skipped, so the result can be shorter than the number of
     * selected rows.
     */
    public List<NotificationModel> getSelectedNotifications() {
        List<NotificationModel> selectedItems = new ArrayList<>();
        for (InboxListItem item : data) {
            if (item.isSelected() && item.getNotification() != null) {
                selectedItems.add(item.getNotification());
            }
        }
        return selectedItems;
    }

    public void setEditMode(boolean editMode) {
        // Any mode change starts with no selections counted. Leaving edit mode also unchecks every
        // item, so selections are never carried into the next edit session.
        selectedItemCount = 0;
        if (!editMode) {
            rlAction.setVisibility(View.GONE);
            for (InboxListItem item : data) {
                item.setSelected(false);
            }
        }

        adapter.setEditMode(editMode);
    }

    @Override
    public void showRemovedItems(List<Message> removedItems) {
    }

    public void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvInbox.setLayoutManager(layoutManager);
        rvInbox.addItemDecoration(new DividerItemDecoration(this));
        data = new ArrayList<>();
        // The callbacks below close over data, adapter and selectedItemCount, so this method must
        // run before any load or scroll listener uses them.
        adapter = new InboxAdapter(this, data, new InboxAdapter.InboxAdapterListener() {
            @Override
            public void onItemOpened(InboxListItem item) {
                if (item.getNotification() != null) {
                    // The end-date reminder is marked read in place and closes the inbox with
                    // RESULT_OK after queuing the HOME tab for refresh. The survey reminder opens
                    // the detail screen by id. Every other type is left to NotificationHelper,
                    // using the same request code.
                    switch (item.getNotification().getNotificationType()) {
                        case LIMEADE_PROGRAM_END_DATE_REMIND:
                            NotificationHelper.markNotificationRead(item.getNotification(),
                                    InboxListActivity.this, null);
                            RefreshingManager.getInstance().addTabs(AMPTab.HOME);
                            setResult(RESULT_OK);
                            finish();
                            break;
                        case HEARTBEAT_PRACTICE_SURVEYS_REMIND:
                            InboxDetailActivity.start(InboxListActivity.this, item.getNotification().getId(), true, VIEW_DETAIL_REQUEST);
                            break;
                        default:
                            NotificationHelper.openInboxItem(item, InboxListActivity.this, VIEW_DETAIL_REQUEST);
                            break;
                    }
                }
            }

            @Override
            public void onCheckboxToggled(int position) {
                InboxListItem item = data.get(position);
                // The toggle flips the stored item, not the row view, and notifyItemChanged
                // redraws just that row. For example, two checks and one uncheck leave the count
                // at 1, so the action bar stays visible.
                item.setSelected(!item.isSelected());
                adapter.notifyItemChanged(position);
                if (item.isSelected()) {
                    selectedItemCount++;
                } else {
                    selectedItemCount--;
                }
                if (selectedItemCount == 0) {
                    rlAction.setVisibility(View.GONE);
                } else {
                    rlAction.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onItemDeleted(InboxListItem item) {
                // A swipe delete sends a one-item list through the same presenter path as a bulk
                // delete, so completion also reloads via setLoading.
                showProgressDialog();
                List<NotificationModel> deletingItems = new ArrayList<>();
                deletingItems.add(item.getNotification());
                deleteNotifications(deletingItems);
            }
        });
        // Single mode of the swipe library lets only one row be swiped open at a time.
        adapter.setMode(Attributes.Mode.Single);
        rvInbox.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VIEW_DETAIL_REQUEST && resultCode == RESULT_OK) {
            loadNotifications(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_list);
        unbinder = ButterKnife.bind(this);
        presenter = new InboxPresenter(this, this);
        // Order matters: resetScrollListener casts the layout manager that setupRecyclerView
        // installs.
        setupRecyclerView();
        resetScrollListener();
        setupRefreshListener();
        loadNotifications(0);
    }

    /**
     * offset is an item offset. For example, loadNextPage(2) arrives as offset 200 with length
     * 100. Offset 0 marks the load as a refresh.
     */
    private void loadNotifications(int offset) {
        isRefresh = offset == 0;
        showProgressDialog();
        presenter.selectRange(offset, MAX_ITEM_LOAD_MORE);
    }

    private void refresh() {
        // Stops the pull indicator at once; the progress dialog from loadNotifications marks the
        // reload instead.
        swipeRefreshLayout.setRefreshing(false);
        isSelectAll = false;
        isEditMode = false;
        updateEditButtons(false);
        updateSelectAllButton();
        resetScrollListener();
        loadNotifications(0);
    }

    @OnClick(R.id.tvEdit)
    public void onEditClick() {
        isEditMode = !isEditMode;
        setEditMode(isEditMode);
        updateEditButtons(isEditMode);
    }

    @OnClick(R.id.tvSelectAll)
    public void onSelectAllClick() {
        isSelectAll = !isSelectAll;
        updateSelectAllButton();
        for (InboxListItem item : data) {
            item.setSelected(isSelectAll);
        }
        // Select-all counts every loaded row, so later single unchecks decrement from data.size().
        // For example, 250 rows minus one uncheck gives 249.
        selectedItemCount = isSelectAll ? data.size() : 0;
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tvMarkAsRead, R.id.tvMarkDelete})
    public void onViewClicked(View view) {
        rlAction.setVisibility(View.GONE);
        updateEditButtons(false);
        isSelectAll = false;
        updateSelectAllButton();
        showProgressDialog();
        // Selections are captured before setEditMode(false) clears them; reversing these steps
        // would send an empty list.
        List<NotificationModel> selectedItems = getSelectedNotifications();
        isEditMode = false;
        setEditMode(false);
        // Both action buttons share this handler, and the clicked view's id picks the operation.
        switch (view.getId()) {
            case R.id.tvMarkAsRead:
                markAsRead(selectedItems);
                break;
            case R.id.tvMarkDelete:
                deleteNotifications(selectedItems);
                break;
        }
    }

    public void updateEditButtons(boolean isEditMode) {
        if (isEditMode) {
            tvEdit.setText(getString(R.string.common_cancel));
            tvSelectAll.setVisibility(View.VISIBLE);
        } else {
            tvEdit.setText(getString(R.string.edit_button));
            tvSelectAll.setVisibility(View.GONE);
            // Leaving edit mode also drops select-all, so the next call hides rlAction and resets
            // the label.
            isSelectAll = false;
        }
        updateSelectAllButton();
    }

    public void updateSelectAllButton() {
        // rlAction follows isSelectAll here, which overrides any visibility that single checkbox
        // toggles set earlier.
        if (isSelectAll) {
            tvSelectAll.setText(R.string.unselect_all_button);
            rlAction.setVisibility(View.VISIBLE);
        } else {
            tvSelectAll.setText(R.string.select_all_button);
            rlAction.setVisibility(View.GONE);
        }
    }

    private void markAsRead(List<NotificationModel> notifications) {
        presenter.markAsRead(notifications);
    }

    private void deleteNotifications(List<NotificationModel> notifications) {
        presenter.deleteNotifications(notifications);
    }

    private void resetScrollListener() {
        // The old listener is removed so that only one instance ever triggers page loads. A fresh
        // instance replaces it whenever paging restarts from offset 0.
        if (endlessRecyclerOnScrollListener != null) {
            rvInbox.removeOnScrollListener(endlessRecyclerOnScrollListener);
        }
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) rvInbox.getLayoutManager()) {
            @Override
            public void onLoadMore(int currentPage) {
                // Page numbers become item offsets: page 1 requests items 100 to 199.
                loadNotifications(currentPage * MAX_ITEM_LOAD_MORE);
            }
        };
        rvInbox.addOnScrollListener(endlessRecyclerOnScrollListener);
    }

    private void setupRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
        });
    }
}
