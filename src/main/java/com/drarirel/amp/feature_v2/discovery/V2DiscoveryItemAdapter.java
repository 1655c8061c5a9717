/*
 * Shows the contents of one ACTION, PRACTICE, PATH or ACTIVITY DiscoveryItem, one row per element
 * of the list that matches its type. Every position uses the same view type, the item's Type
 * ordinal, so onCreateViewHolder and onBindViewHolder switch on the item rather than on the
 * position. Each bound row gets a click listener that hands its element to the
 * V2DiscoveryItemAdapterListener given through setListener, which must be set before any row is
 * clicked.
 */
package com.drarirel.amp.feature_v2.discovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.discovery.viewholders.ActionViewHolder;
import com.drarirel.amp.feature_v2.discovery.viewholders.PracticeViewHolder;
import com.drarirel.amp.feature_v2.home.viewholders.ActivityPathViewHolder;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;

public class V2DiscoveryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private V2DiscoveryItemAdapterListener listener;
    /**
     * Replaced only through setItem; the list matching its type must be non-null whenever the
     * adapter is asked for a count.
     */
    private DiscoveryItem item;

    public V2DiscoveryItemAdapter(Context context, DiscoveryItem item) {
        this.context = context;
        this.item = item;
    }

    private void onHabitClicked(Habit item, View view) {
        listener.onHabitClicked(item);
    }

    private void onActivityClicked(com.drarirel.amp.schema.Activity item, View view) {
        listener.onActivityClicked(item);
    }

    private void onPracticeClicked(Practice item, View view) {
        listener.onPracticeClicked(item);
    }

    private void onPathClicked(Path item, View view) {
        listener.onPathClicked(item);
    }

    /**
     * notifyDataSetChanged rebinds every row, because a new item can change both the count and the
     * view type.
     */
    public void setItem(DiscoveryItem item) {
        this.item = item;
        notifyDataSetChanged();
    }

    public void setListener(V2DiscoveryItemAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one type: for a PATH item with 3 paths, every position returns 3 and
        // getItemCount also returns 3.
        return item.getType().ordinal();
    }

    @Override
    public int getItemCount() {
        // Types without a list of their own, such as TOPICS or SECTION_HEADER, fall through to 0,
        // so no holder is ever created for them.
        switch (item.getType()) {
            case ACTION:
                return item.getActions().size();

            case PRACTICE:
                return item.getPractices().size();

            case PATH:
                return item.getPaths().size();

            case ACTIVITY:
                return item.getActivities().size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType returns the item's type, so a holder made for an item of another type is
        // never bound here and the casts below hold.
        switch (item.getType()) {
            case ACTION:
                Habit habit = (Habit) item.getActions().get(position);
                ActionViewHolder actionViewHolder = (ActionViewHolder) holder;
                actionViewHolder.bindHabit(habit);
                holder.itemView.setOnClickListener(view -> {
                    onHabitClicked(habit, view);
                });
                break;

            case PRACTICE:
                Practice practice = (Practice) item.getPractices().get(position);
                PracticeViewHolder practiceViewHolder = (PracticeViewHolder) holder;
                practiceViewHolder.bindPaddedLayout(practice);
                holder.itemView.setOnClickListener(view -> {
                    onPracticeClicked(practice, view);
                });
                break;

            case PATH:
                Path path = (Path) item.getPaths().get(position);
                ActivityPathViewHolder pathViewHolder = (ActivityPathViewHolder) holder;
                // The total row count is passed along with the path, as in the activity case
                // below.
                pathViewHolder.bindPath(path, getItemCount());
                holder.itemView.setOnClickListener(view -> {
                    onPathClicked(path, view);
                });
                break;

            case ACTIVITY:
                com.drarirel.amp.schema.Activity activity = (com.drarirel.amp.schema.Activity) item.getActivities().get(position);
                ActivityPathViewHolder activityPathViewHolder = (ActivityPathViewHolder) holder;
                activityPathViewHolder.bindActivity(activity, getItemCount());
                holder.itemView.setOnClickListener(view -> {
                    onActivityClicked(activity, view);
                });
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // PATH and ACTIVITY share one card layout and holder. The null return is reached only for
        // types whose count is 0, so RecyclerView never asks for it.
        switch (item.getType()) {
            case ACTION:
                return new ActionViewHolder(inflater.inflate(R.layout.actions_category_detail_item,
                        parent,
                        false));

            case PRACTICE:
                return new PracticeViewHolder(inflater.inflate(R.layout.practice_view_item,
                        parent,
                        false));

            case PATH:
            case ACTIVITY:
                return new ActivityPathViewHolder(inflater.inflate(R.layout.activity_path_card_item,
                        parent,
                        false));
        }
        return null;
    }

    /**
     * Implemented by whatever hosts the rows; each method receives the clicked element itself.
     */
    public interface V2DiscoveryItemAdapterListener {
        void onActivityClicked(com.drarirel.amp.schema.Activity item);

        void onHabitClicked(Habit item);

        void onPathClicked(Path item);

        void onPracticeClicked(Practice item);
    }
}
