/*
 * Renders the rows of the inbox detail screen: one header row, then optional path, path-progress,
 * practice or habit cards, read from a list owned by the activity. getItemViewType returns the
 * ordinal of each row's Type enum constant. onCreateViewHolder turns that number back into the
 * constant and inflates the matching layout, and onBindViewHolder casts the holder to the same
 * class and fills it. Clicks and refresh requests are passed to InboxDetailAdapterCallback, and
 * the adapter does no navigation itself.
 */
package com.drarirel.amp.features.menu.inbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.NotificationType;
import com.drarirel.amp.features.discovery.utils.DiscoverHabitViewHolder;
import com.drarirel.amp.features.discovery.utils.DiscoverPathViewHolder;
import com.drarirel.amp.features.discovery.utils.DiscoverPracticeViewHolder;
import com.drarirel.amp.features.util.ActivePathViewHolder;
import com.drarirel.amp.listitem.InboxDetailListItem;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.ActivePractice;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.uicomponent.AMPWebView;
import com.drarirel.amp.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InboxDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's list, not a copy. The caller changes it and then calls a notify method.
     */
    private List<InboxDetailListItem> data;
    private Context context;
    private InboxDetailAdapterCallback callback;

    public InboxDetailAdapter(List<InboxDetailListItem> data, Context context, InboxDetailAdapterCallback callback) {
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is the constant's position in the enum declaration. Reordering the enum
        // changes these numbers, but onCreateViewHolder decodes them with the same enum, so the
        // two methods stay in step.
        return data.get(position).getType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InboxDetailListItem item = data.get(position);
        switch (item.getType()) {
            case HEADER:
                ((HeaderViewHolder) holder).bind(item);
                break;
            case PATH:
                // The cast holds because onCreateViewHolder built this holder class for the same
                // type.
                DiscoverPathViewHolder discoverPathViewHolder = (DiscoverPathViewHolder) holder;
                discoverPathViewHolder.bind(item.getPath(), context, false);
                discoverPathViewHolder.itemView.setOnClickListener(view -> onPathItemClick(item, view));
                break;
            case PATH_PROGRESS:
                Path path = item.getPathWithProgress();
                // The active practice is captured when the row is bound. Its current practice id
                // is read only when the card is tapped.
                ActivePractice activePractice = path.getActivePractice();
                ActivePathViewHolder activePathViewHolder = (ActivePathViewHolder) holder;
                activePathViewHolder.bindPath(path, context, () -> onRefreshRequested());
                // The whole card, its time-bound section and its practice list all share one
                // listener that opens the current practice. The path-info area opens the path
                // instead.
                View.OnClickListener pathProgressOnClickListener = view -> onPathProgressClick(activePractice, path, view);
                activePathViewHolder.llTimeBound.setOnClickListener(pathProgressOnClickListener);
                activePathViewHolder.itemView.setOnClickListener(pathProgressOnClickListener);
                activePathViewHolder.llPracticeList.setOnClickListener(pathProgressOnClickListener);
                activePathViewHolder.llPathInfo.setOnClickListener(view -> onPathInfoClick(path, view));
                break;
            case PRACTICE:
                DiscoverPracticeViewHolder discoverPracticeViewHolder = (DiscoverPracticeViewHolder) holder;
                discoverPracticeViewHolder.bind(item.getPractice(), context, false);
                discoverPracticeViewHolder.itemView.setOnClickListener(view -> onPracticeItemClick(item, view));
                break;
            case HABIT:
                DiscoverHabitViewHolder discoverHabitViewHolder = (DiscoverHabitViewHolder) holder;
                discoverHabitViewHolder.bind(context, item.getHabit(), false);
                discoverHabitViewHolder.itemView.setOnClickListener(view -> onHabitItemClick(item, view));
                break;
        }
    }

    /**
     * Sends the current practice id and the path id, and the activity then chooses the v1 or v2
     * screen.
     */
    private void onPathProgressClick(ActivePractice activePractice, Path path, View v) {
        callback.onPracticeClick(activePractice.getCurrentPracticeId(), path.getId());
    }

    private void onPathInfoClick(Path path, View v) {
        callback.onPathSelected(path);
    }

    private void onHabitItemClick(InboxDetailListItem item, View v) {
        callback.onHabitSelected(item.getHabit());
    }

    private void onPracticeItemClick(InboxDetailListItem item, View v) {
        callback.onPracticeSelected(item.getPractice());
    }

    private void onRefreshRequested() {
        callback.onRefresh();
    }

    private void onPathItemClick(InboxDetailListItem item, View v) {
        callback.onPathSelected(item.getPath());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // values()[viewType] reverses the ordinal from getItemViewType.
        InboxDetailListItem.Type type = InboxDetailListItem.Type.values()[viewType];
        switch (type) {
            case HEADER:
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inbox_detail_header_item_layout, parent, false);
                return new HeaderViewHolder(headerView);
            case PATH:
                View pathView = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_path_item_layout, parent, false);
                return new DiscoverPathViewHolder(pathView);
            case PATH_PROGRESS:
                View pathProgressView = LayoutInflater.from(parent.getContext()).inflate(R.layout.active_path_card_item_layout, parent, false);
                return new ActivePathViewHolder(pathProgressView, true);
            case PRACTICE:
                View practiceView = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_practice_item_layout, parent, false);
                return new DiscoverPracticeViewHolder(practiceView);
            case HABIT:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_habit_item_layout, parent, false);
                return new DiscoverHabitViewHolder(view);
        }
        // Reached only for a type with none of the five cases above.
        return null;
    }

    /**
     * Not static, so onUpdateAppClick can use the adapter's callback.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgBackground)
        ImageView imgBackground;
        @BindView(R.id.imgSenderAvatar)
        CircleImageView imgSenderAvatar;
        @BindView(R.id.tvSenderName)
        TextView tvSenderName;
        @BindView(R.id.tvSubject)
        TextView tvSubject;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvUpdateApp)
        TextView tvUpdateApp;
        @BindView(R.id.tvBody)
        AMPWebView tvBody;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(InboxDetailListItem item) {
            // The background and the avatar each get their own fallback drawable.
            PicassoManager.loadImage(item.getBackground(), imgBackground,R.drawable.inbox_default_background);
            PicassoManager.loadImage(item.getSenderAvatar(), imgSenderAvatar, R.drawable.sparks_place_holder_icon);
            tvSenderName.setText(item.getSenderName());
            tvSubject.setText(item.getSubject());
            tvTime.setText(DateUtil.formatDateTime(item.getDate()));
            tvBody.setFromLimeade(false);
            // Both branches set the visibility of both views. A recycled holder can arrive from a
            // row of the other kind, and without this it would keep that row's state. An update
            // reminder shows the update button instead of the HTML body.
            if (item.getNotificationType() == NotificationType.APP_NEW_VERSION_REMINDER) {
                tvUpdateApp.setVisibility(View.VISIBLE);
                tvBody.setVisibility(View.GONE);
                tvUpdateApp.setOnClickListener(this::onUpdateAppClick);
            } else {
                tvUpdateApp.setVisibility(View.GONE);
                tvBody.setVisibility(View.VISIBLE);
                tvBody.loadHtml(item.getBody());
            }
        }

        private void onUpdateAppClick(View view) {
            callback.onUpdateAppRequested();
        }
    }

    /**
     * Implemented by InboxDetailActivity, which turns each event into navigation or a reload.
     */
    public interface InboxDetailAdapterCallback {
        void onPracticeClick(int practiceId, int pathId);
        void onPracticeSelected(Practice practice);
        void onHabitSelected(Habit habit);
        void onUpdateAppRequested();
        void onPathSelected(Path path);
        void onRefresh();
    }
}
