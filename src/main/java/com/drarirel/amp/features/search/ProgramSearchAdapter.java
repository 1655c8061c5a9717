/*
 * Renders search rows in a RecyclerView. It picks one of three row layouts from each item's type
 * and fills that layout from the path, practice or habit the item carries. The item list is the
 * caller's own list, so the caller changes it and then notifies the adapter. The view type number
 * is the type's ordinal, turned back into the type when a holder is created, and taps on any row
 * go to the one listener given at construction.
 */
package com.drarirel.amp.features.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.SearchListItem;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class ProgramSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The caller's own list, assigned and not copied, so every count and lookup reads its current
     * contents.
     */
    private List<SearchListItem> data;
    private OnClickItemListener listener;

    public ProgramSearchAdapter(List data, Context context, OnClickItemListener listener) {
        this.data = data;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the enum position so onCreateViewHolder can map it back with values(). Both sides
        // read the same enum, so they stay in step even if its order changes.
        return data.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        // Each cast below holds because onCreateViewHolder built this holder from the same item
        // type.
        SearchListItem item = data.get(position);
        switch (item.getViewType()) {
            case PATH:
                SearchPathViewHolder searchPathViewHolder = (SearchPathViewHolder) itemHolder;
                Path path = item.getPath();
                searchPathViewHolder.tvName.setText(path.getName());
                // The image is cropped to screen width by the discover item height, with the float
                // dimension cut to whole pixels, and shows a placeholder for each type.
                PicassoManager.loadCroppedWithPlaceholder(path.getImageUrl(), searchPathViewHolder.imgBackground,
                        R.drawable.placeholder_path_d, UiUtil.getScreenWidth(),
                        (int) context.getResources().getDimension(R.dimen.discover_item_height));
                // INVISIBLE hides the category icon but keeps its space in the row layout.
                searchPathViewHolder.imgCategory.setVisibility(View.INVISIBLE);
                // The listener is set on every bind because holders are reused for other rows; the
                // lambda captures the item at this position.
                searchPathViewHolder.itemView.setOnClickListener(v -> onPathClick(item,v));
                break;
            case PRACTICE:
                SearchPracticeViewHolder searchPracticeViewHolder = (SearchPracticeViewHolder) itemHolder;
                Practice practice = item.getPractice();
                PicassoManager.loadCroppedWithPlaceholder(practice.getImageUrl(), searchPracticeViewHolder.imgBackground,
                        R.drawable.placeholder_practice_d, UiUtil.getScreenWidth(),
                        (int) context.getResources().getDimension(R.dimen.discover_item_height));
                searchPracticeViewHolder.tvName.setText(practice.getName());
                // Fills the step count format string with the number of steps in the practice.
                searchPracticeViewHolder.tvStepCount.setText(String.format(
                        context.getString(R.string.practice_step_count),
                        practice.getPracticeSteps().size()));
                searchPracticeViewHolder.itemView.setOnClickListener(v -> onPracticeClick(item,v));
                break;
            case HABIT:
                SearchHabitViewHolder searchHabitViewHolder = (SearchHabitViewHolder) itemHolder;
                Habit habit = item.getHabit();
                PicassoManager.loadCroppedWithPlaceholder(habit.getHeaderImage(), searchHabitViewHolder.imgBackground,
                        R.drawable.placeholder_habit_d, UiUtil.getScreenWidth(),
                        (int) context.getResources().getDimension(R.dimen.discover_item_height));
                searchHabitViewHolder.tvName.setText(habit.getName());
                // Shows the label of the habit's recurrence type.
                searchHabitViewHolder.tvMode.setText(habit.getRecurrence().getTypeLabel());
                searchHabitViewHolder.itemView.setOnClickListener(v -> onHabitClick(item,v));
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reverses the ordinal returned by getItemViewType.
        SearchListItem.ViewType type = SearchListItem.ViewType.values()[viewType];
        switch (type) {
            case PATH:
                View pathView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.discover_path_item_layout, parent, false);
                return new SearchPathViewHolder(pathView);
            case PRACTICE:
                View practiceView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.discover_practice_item_layout, parent, false);
                return new SearchPracticeViewHolder(practiceView);
            case HABIT:
                View habitView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.discover_habit_item_layout, parent, false);
                return new SearchHabitViewHolder(habitView);
        }
        return null;
    }

    /**
     * The three click helpers ignore the view and differ only by name; each passes the item on to
     * the listener.
     */
    private void onPracticeClick(SearchListItem item, View view) {
        listener.onItemClicked(item);
    }

    private void onHabitClick(SearchListItem item, View view) {
        listener.onItemClicked(item);
    }

    private void onPathClick(SearchListItem item, View view) {
        listener.onItemClicked(item);
    }


    /**
     * Its fields are filled by ButterKnife.bind through the matching path binding class.
     */
    class SearchPathViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgBackground)
        ImageView imgBackground;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.imgCategory)
        ImageView imgCategory;
        @BindView(R.id.rootView)
        View rootView;

        public SearchPathViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class SearchHabitViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgBackground)
        ImageView imgBackground;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvMode)
        TextView tvMode;
        @BindView(R.id.rootView)
        View rootView;

        public SearchHabitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The practice row holder binds no rootView, unlike the path and habit holders.
     */
    class SearchPracticeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgBackground)
        ImageView imgBackground;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvStepCount)
        TextView tvStepCount;

        public SearchPracticeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The activity implements this with onItemClick, which opens the detail screen for the tapped
     * item.
     */
    public interface OnClickItemListener {
        void onItemClicked(SearchListItem item);
    }
}
