/*
 * Feeds one home section's cards into a RecyclerView, choosing the data from the section type of
 * its HomeListItem: featured activities, the user's activities, or active paths. Item count,
 * binding and holder creation all switch on that same type, so each position indexes that
 * section's list, and every card uses one card layout and ActivityPathViewHolder. A tap is logged
 * through EventTrackerManager under the section's event name and then passed to the
 * HomeItemAdapterListener, which also receives enroll callbacks from the holder and refresh
 * requests from path cards. setListener must be called before any card can be tapped, and
 * updateItem swaps the section and redraws every row.
 */
package com.drarirel.amp.feature_v2.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.home.viewholders.ActivityPathViewHolder;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;

public class HomeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        ActivityPathViewHolder.ActivityPathViewHolderListener {

    /**
     * The section being shown; read again on every count, bind and create call, and replaced by
     * updateItem.
     */
    private HomeListItem item;
    private Context context;
    /**
     * Set through setListener rather than the constructor; every tap, enroll and refresh callback
     * dereferences it.
     */
    private HomeItemAdapterListener listener;

    public HomeItemAdapter(Context context, HomeListItem item) {
        this.context = context;
        this.item = item;
    }

    public interface HomeItemAdapterListener {
        void onPathSelected(Path path);
        void onActivitySelected(Activity activity);
        void onRefresh();
    }

    public void setListener(HomeItemAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Each call copies the section's list through the HomeListItem getter, so a count costs
        // one list copy; any other section type shows no items.
        switch (item.getHomeItemType()) {
            case FEATURED:
                return item.getActivityFeatureList().size();
            case MY_ACTIVITIES:
                return item.getActivityList().size();
            case ACTIVE_PATH:
                return item.getActivePaths().size();
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (item.getHomeItemType()) {
            case FEATURED: {
                // The getter returns a raw copied List, so each element is cast to Activity here.
                final Activity activity = (Activity) item.getActivityFeatureList().get(position);
                ((ActivityPathViewHolder)holder).bindActivity(activity, getItemCount());
                // The debouncing listener ignores a second tap made in quick succession; a click
                // logs the activity under the FEATURED section first and then hands it to the
                // listener.
                holder.itemView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        EventTrackerManager.trackActivityClicked(activity, EventTrackerConstant.EventSection.FEATURED.getValue());
                        listener.onActivitySelected(activity);
                    }
                });
                break;
            }
            case MY_ACTIVITIES: {
                // Same flow as featured, but bound through bindActivityState with true and the
                // item count, and logged under MY_ACTIVITIES.
                final Activity activity = (Activity) item.getActivityList().get(position);
                ((ActivityPathViewHolder)holder).bindActivityState(activity, true, getItemCount());
                holder.itemView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        EventTrackerManager.trackActivityClicked(activity, EventTrackerConstant.EventSection.MY_ACTIVITIES.getValue());
                        listener.onActivitySelected(activity);
                    }
                });
                break;
            }
            case ACTIVE_PATH: {
                // Path cards also receive a callback that the holder can invoke to reach the
                // listener's onRefresh.
                final Path path = (Path) item.getActivePaths().get(position);
                ((ActivityPathViewHolder)holder).bindPathState(path, true, getItemCount(), () -> {
                    notifyListenerRefresh();
                });
                holder.itemView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // The section type is ACTIVE_PATH, but the event name logged is the
                        // MY_PATHS section value.
                        EventTrackerManager.trackPathClicked(path, EventTrackerConstant.EventSection.MY_PATHS.getValue());
                        listener.onPathSelected(path);
                    }
                });
                break;
            }
        }
    }

    private void notifyListenerRefresh() {
        listener.onRefresh();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (item.getHomeItemType()) {
            // All three card sections share one layout and holder type, so the holder picks what
            // to show at bind time.
            case MY_ACTIVITIES:
            case FEATURED:
            case ACTIVE_PATH: {
                // Inflates with the adapter's stored context rather than the parent's.
                View v = inflater.inflate(R.layout.activity_path_card_item, parent, false);
                viewHolder = new ActivityPathViewHolder(v, this);
                break;
            }
        }
        return viewHolder;
    }

    /**
     * An enroll action inside a card is routed like a tap on the card, but without event tracking.
     */
    @Override
    public void onPathEnroll(Path path) {
        listener.onPathSelected(path);
    }

    @Override
    public void onActivityEnroll(Activity activity) {
        listener.onActivitySelected(activity);
    }

    /**
     * The new item may have a different section type; counts and binding follow the new type once
     * every row is redrawn.
     */
    public void updateItem(HomeListItem item) {
        this.item = item;
        notifyDataSetChanged();
    }
}
