/*
 * Shows a single inbox message or notification as a list and lets the user delete it. onCreate
 * reads the item id and its kind from the launching intent, sets up the list and pull-to-refresh,
 * then asks the presenter to load the item. The presenter answers through showMessage or
 * showNotification, which store the loaded object for a later delete, reveal the delete button and
 * replace the list rows with items the presenter builds. A successful delete sets RESULT_OK and
 * finishes, which reaches the caller because start() launches this screen for a result. Row taps
 * come back through the adapter callback and open detail screens, picking the v2 screens when the
 * feature toggle is on.
 */
package com.drarirel.amp.features.menu.inbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.feature_v2.detail.practice.V2PracticeDetailActivity;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.feature_v2.path.practice.V2PathDetailPracticeActivity;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;
import com.drarirel.amp.features.detail.path.PathDetailActivity;
import com.drarirel.amp.features.detail.practice.PracticeDetailActivity;
import com.drarirel.amp.helper.NotificationHelper;
import com.drarirel.amp.listitem.InboxDetailListItem;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Message;
import com.drarirel.amp.schema.NotificationModel;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class InboxDetailActivity extends BaseActivity implements InboxDetailContract.View {
    /**
     * Intent extra keys. start() writes them and onCreate reads them, so both sides must use these
     * same constants.
     */
    private static final String MESSAGE_ID_DATA = "MESSAGE_ID_DATA";
    private static final String IS_NOTIFICATION_DATA = "IS_NOTIFICATION";
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvDetail)
    RecyclerView rvDetail;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds a message id or a notification id, depending on isNotification. It is 0 when the extra
     * is missing.
     */
    private int messageId;
    /**
     * Boxed, but always set from getBooleanExtra in onCreate, so it is non-null by the time
     * loadItem or deleteMessage unboxes it.
     */
    private Boolean isNotification;
    private InboxDetailContract.Presenter presenter;
    /**
     * The adapter holds this same list object. The show methods change it in place, so the adapter
     * sees every update. Assigning a new list here would cut the adapter off.
     */
    private List<InboxDetailListItem> data;
    private InboxDetailAdapter adapter;
    /**
     * Only one of notification and message is filled, by the show method that matches
     * isNotification. deleteMessage sends whichever one that flag selects.
     */
    private NotificationModel notification;
    private Message message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_detail);

        // Binding must come first, because setTitleText, setupRecycler and setupSwipeRefresh all
        // use the bound views.
        unbinder = ButterKnife.bind(this);
        presenter = new InboxDetailPresenter(this, this);

        messageId = getIntent().getIntExtra(MESSAGE_ID_DATA, 0);
        isNotification = getIntent().getBooleanExtra(IS_NOTIFICATION_DATA, false);
        setTitleText();
        setupRecycler();
        setupSwipeRefresh();
        // Loading runs last, so the data list and the adapter already exist when the presenter
        // delivers its result.
        loadItem();
    }

    @OnClick(R.id.tvDelete)
    public void deleteMessage() {
        AMPProgressDialog.show(this);
        // The presenter's delete methods take lists, so the single loaded item is wrapped in a
        // one-element list.
        if (!isNotification) {
            List<Message> messages = new ArrayList<>();
            messages.add(message);
            presenter.deleteMessages(messages);
        } else {
            List<NotificationModel> notifications = new ArrayList<>();
            notifications.add(notification);
            presenter.deleteNotifications(notifications);
        }
    }

    /**
     * This is the single reload path, shared by onCreate, pull-to-refresh and the adapter's
     * onRefresh through refresh(). Each call replaces the rows rather than adding to them.
     */
    private void loadItem() {
        if (isNotification) {
            loadNotification(messageId);
        } else {
            loadMessage(messageId);
        }
    }

    private void loadMessage(int messageId) {
        AMPProgressDialog.show(this);
        presenter.loadMessage(messageId);
    }

    private void loadNotification(int notificationId) {
        AMPProgressDialog.show(this);
        presenter.loadNotification(notificationId);
    }

    private void onSwipeRefresh() {
        // The swipe spinner is stopped at once, and the progress dialog shown by the load methods
        // covers the reload instead.
        swipeRefreshLayout.setRefreshing(false);
        loadItem();
    }

    private void setupRecycler() {
        rvDetail.setLayoutManager(new LinearLayoutManager(this));

        // getDimension returns pixels as a float. The cast truncates it, for example 16.5f becomes
        // 16. The result is the gap added below each row.
        int margin = (int) getResources().getDimension(R.dimen.margin_app);
        rvDetail.addItemDecoration(new MyItemDecoration(margin));

        data = new ArrayList<>();
        adapter = new InboxDetailAdapter(data, this, new InboxDetailAdapter.InboxDetailAdapterCallback() {
            @Override
            public void onPracticeClick(int practiceId, int pathId) {
                // Comes from a path-progress card. It passes the current practice and its path to
                // either the v1 or the v2 practice screen, with the same two flags (false, true).
                if (!FeatureToggleManager.getInstance().isV2Enabled()) {
                    PracticeDetailActivity.launchWithOptions(InboxDetailActivity.this, practiceId, pathId, false, true);
                } else {

                    V2PracticeDetailActivity.startPracticeFromSurvey(InboxDetailActivity.this, practiceId, pathId, false, true);
                }
            }

            @Override
            public void onPracticeSelected(Practice practice) {
                if (!FeatureToggleManager.getInstance().isV2Enabled()) {
                    // A practice card carries no path context, so null is passed in place of a
                    // path id.
                    PracticeDetailActivity.launch(InboxDetailActivity.this, practice.getId(), null, false);
                } else {

                    V2PracticeDetailActivity.startPractice(InboxDetailActivity.this, practice.getId(), null, false);
                }
            }

            @Override
            public void onHabitSelected(Habit habit) {
                HabitDetailActivity.start(InboxDetailActivity.this, habit.getId(), true);
            }

            @Override
            public void onUpdateAppRequested() {
                NotificationHelper.openPlayStoreListing(InboxDetailActivity.this);
            }

            @Override
            public void onPathSelected(Path path) {
                // With v2 off, only the path id is passed. With v2 on, a joined path opens the
                // practice view of the path and any other path opens its detail page. The click is
                // tracked under the INBOX section only in the v2 branch.
                if (!FeatureToggleManager.getInstance().isV2Enabled()) {
                    PathDetailActivity.launch(InboxDetailActivity.this, path.getId());
                } else {
                    if (path.isJoined()) {
                        V2PathDetailPracticeActivity.start(InboxDetailActivity.this, path);
                    }
                    else {
                        V2PathDetailActivity.start(InboxDetailActivity.this, path.getId());
                    }
                    EventTrackerManager.trackPathClicked(path, EventTrackerConstant.EventSection.INBOX.getValue());
                }
            }

            @Override
            public void onRefresh() {
                // Lets a row ask for the whole item to be reloaded.
                refresh(InboxDetailActivity.this);
            }
        });
        rvDetail.setAdapter(adapter);
    }

    public void setTitleText() {
        tvTitle.setText(R.string.message_title);
    }

    static void refresh(final InboxDetailActivity activity) {
        activity.loadItem();
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
    }

    /**
     * The context must be an Activity: the cast throws ClassCastException otherwise. After a
     * successful delete, the caller's onActivityResult receives requestCode with RESULT_OK.
     */
    public static void start(Context context, int messageId, boolean isNotification, int requestCode) {
        Intent intent = new Intent(context, InboxDetailActivity.class);
        intent.putExtra(MESSAGE_ID_DATA, messageId);
        intent.putExtra(IS_NOTIFICATION_DATA, isNotification);

        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void showNotification(NotificationModel data) {
        // The object is kept so deleteMessage has something to send, and the delete button is
        // shown now that an item is loaded.
        this.notification = data;
        this.tvDelete.setVisibility(View.VISIBLE);

        // The list is cleared before adding, so a refresh swaps the rows instead of appending
        // duplicates. notifyDataSetChanged then redraws every row.
        this.data.clear();
        this.data.addAll(presenter.buildNotificationItems(data));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(Message data) {
        this.message = data;
        this.tvDelete.setVisibility(View.VISIBLE);

        this.data.clear();
        this.data.addAll(presenter.buildMessageItems(data));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStopHook() {

    }

    @Override
    public void onDeleteResult(boolean isSuccess) {
        // Only a successful delete acts. On false the screen stays open with the item still shown.
        if (isSuccess) {
            showSuccessToast();
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Adds a bottom gap of the given pixel size under every row, the last one included. The other
     * sides keep the values set by the base class.
     */
    private class MyItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        MyItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            outRect.bottom = space;
        }
    }
}
