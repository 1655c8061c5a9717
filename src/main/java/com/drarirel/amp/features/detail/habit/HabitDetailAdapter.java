/*
 * Shows one habit as a scrolling list: a header row, a summary row, then one row per resource of
 * the habit. setHabit rebuilds the row list, and getItemViewType gives each row its ViewType
 * ordinal. onCreateViewHolder turns that ordinal back into a type and inflates the matching
 * layout, and onBindViewHolder fills the holder from the shared habit field. Row actions go out
 * through OnItemClick, while the read-more toggle flips the summary item's expanded flag and
 * redraws. Until setHabit is called the list has no rows.
 */
package com.drarirel.amp.features.detail.habit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.features.detail.utils.StepResourceViewHolder;
import com.drarirel.amp.listitem.HabitDetailListItem;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;
import com.drarirel.amp.uicomponent.MarkdownTextView;
import com.drarirel.amp.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class HabitDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each item holds its view type and, for resource rows, the index into habit.getResources().
     */
    private List<HabitDetailListItem> detailListItems;
    @NonNull
    private Habit habit;
    private Context context;
    /**
     * Receives like, dislike, settings and resource clicks from the rows.
     */
    private OnItemClick listener;

    public interface OnItemClick {
        void onDislike(int habitId);

        void onLike(int habitId);

        void onSettingsClicked();

        void onResourceSelected(Resource resource);
    }

    /**
     * The row list starts empty even though a habit is given; rows appear only after setHabit.
     */
    public HabitDetailAdapter(Context context, Habit habit, OnItemClick listener) {
        this.context = context;
        this.habit = habit;
        this.listener = listener;
        detailListItems = new ArrayList<>();
    }

    /**
     * Replaces every row and redraws all of them. Example: a habit with 3 resources gives 5 rows,
     * HEADER, SUMMARY, then RESOURCE 0, 1 and 2. The summary gets a new item, so any expanded flag
     * set on the old one is dropped.
     */
    public void setHabit(Habit habit) {
        this.habit = habit;
        detailListItems.clear();
        detailListItems.add(new HabitDetailListItem(HabitDetailListItem.ViewType.HEADER, 0));
        detailListItems.add(new HabitDetailListItem(HabitDetailListItem.ViewType.SUMMARY, 0));
        for (int i = 0; i < habit.getResources().size(); i++) {
            detailListItems.add(new HabitDetailListItem(HabitDetailListItem.ViewType.RESOURCE, i));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return detailListItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is the view type id; onCreateViewHolder indexes ViewType.values() with it,
        // so both sides stay in step if the enum is reordered.
        return detailListItems.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        HabitDetailListItem habitDetailListItem = detailListItems.get(position);
        // onCreateViewHolder picks the holder class from the same ViewType, so each cast below
        // matches the holder it receives.
        switch (habitDetailListItem.getViewType()) {
            case HEADER: {
                HabitHeaderViewHolder headerViewHolder = (HabitHeaderViewHolder) holder;
                headerViewHolder.bind();
                break;
            }

            case SUMMARY: {
                HabitSummaryViewHolder viewHolder = (HabitSummaryViewHolder) holder;
                // The resource section title shows only when at least one resource row follows.
                if (habit != null && habit.getResources().size() > 0) {
                    viewHolder.tvResourceTitle.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvResourceTitle.setVisibility(View.GONE);
                }
                if (habit != null) {
                    // Read-more shows only when there is extended text to reveal.
                    if (habit.getInstructionsExtended() == null) {
                        viewHolder.tvReadMore.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvReadMore.setVisibility(View.VISIBLE);
                    }

                    if (habitDetailListItem.isExpanded()) {
                        // Expanded text is the description and the extended instructions joined by
                        // one space; collapsed text is the description alone.
                        String summary = String.format("%s %s", habit.getDescription(), habit.getInstructionsExtended());
                        UiUtil.setMarkdown(viewHolder.tvSummary, summary);
                        viewHolder.tvReadMore.setText(R.string.read_less_button);
                    } else {
                        UiUtil.setMarkdown(viewHolder.tvSummary, habit.getDescription());
                        viewHolder.tvReadMore.setText(R.string.read_more_button);
                    }
                }
                // A listener is set on every bind so that it captures this row's own item.
                viewHolder.tvReadMore.setOnClickListener((v) -> {
                    toggleExpanded(habitDetailListItem, v);
                });
                break;
            }

            case RESOURCE: {
                StepResourceViewHolder viewHolder = (StepResourceViewHolder) holder;
                // Maps the adapter position to the resource index saved by setHabit; e.g. adapter
                // position 4 is resource 2, since the header and summary take positions 0 and 1.
                int pos = detailListItems.get(position).getPosition();

                Resource resource = habit.getResources().get(pos);
                viewHolder.bind(resource);

                viewHolder.itemView.setOnClickListener((v) -> {
                    // The resource is captured at bind time, so a click reports the resource this
                    // row shows.
                    onResourceClicked(resource,v);
                });

                break;
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Reverses the ordinal from getItemViewType.
        HabitDetailListItem.ViewType type = HabitDetailListItem.ViewType.values()[viewType];
        View view = null;
        switch (type) {
            case HEADER: {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.habit_detail_header_item_layout, parent, false);
                viewHolder = new HabitHeaderViewHolder(view);
                break;
            }

            case SUMMARY: {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.habit_detail_summary_item_layout, parent, false);
                viewHolder = new HabitSummaryViewHolder(view);
                break;
            }


            case RESOURCE: {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.step_video_item_layout, parent, false);
                viewHolder = new StepResourceViewHolder(view, context);
                break;
            }

        }
        return viewHolder;
    }

    private void toggleExpanded(HabitDetailListItem item,View v) {
        // Flips the flag on the summary item and redraws every row, so the summary is rebound with
        // the new text and button label.
        item.setExpanded(!item.isExpanded());
        notifyDataSetChanged();
    }

    private void onResourceClicked(Resource resource, View v) {
        listener.onResourceSelected(resource);
    }

    /**
     * Header row: image, name, recurrence label, progress and rating buttons, all filled from the
     * adapter's habit on each bind.
     */
    class HabitHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgBackground)
        ImageView imgBackground;

        @BindView(R.id.tvNameHabit)
        TextView tvNameHabit;

        @BindView(R.id.tvMode)
        TextView tvMode;

        @BindView(R.id.statusProgress)
        AMPHorizontalProgressBar statusProgress;

        @BindView(R.id.tvTotalCompleted)
        TextView tvTotalCompleted;

        @BindView(R.id.tvTotalProgress)
        TextView tvTotalProgress;

        @BindView(R.id.llInProgress)
        LinearLayout llInProgress;

        @BindView(R.id.rlDone)
        RelativeLayout rlDone;

        @BindView(R.id.llCompleted)
        LinearLayout llCompleted;

        @BindView(R.id.mainView)
        View mainView;

        @BindView(R.id.imgSetting)
        ImageView imgSetting;

        @BindView(R.id.imgLike)
        ImageView imgLike;

        @BindView(R.id.imgDisLike)
        ImageView imgDisLike;

        HabitHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onSettingClicked(View v) {
            HabitDetailAdapter.this.listener.onSettingsClicked();
        }

        private void onLikeClicked(int habitId, View v) {
            HabitDetailAdapter.this.listener.onLike(habitId);
        }

        private void onDislikeClicked(int habitId, View v) {
            HabitDetailAdapter.this.listener.onDislike(habitId);
        }

        /**
         * The bar's max is the habit total, with 0 replaced by 1; e.g. total 4 and completed 2
         * draws 2 of 4, while total 0 and completed 0 draws 0 of 1.
         */
        private void showProgress() {
            statusProgress.setVisibility(View.VISIBLE);
            statusProgress.setBackgroundColor(context.getResources().getColor(R.color.background_progress));
            statusProgress.setProgressColor(context.getResources().getColor(R.color.habit_progress));
            statusProgress.setRound(0);
            statusProgress.setProgress(habit.getTotalCompleted(), habit.getTotal() == 0 ? 1 : habit.getTotal());
        }

        public void bind() {
            int width = UiUtil.getScreenWidth();
            // Height is 67% of the screen width, truncated; e.g. width 1080 gives 723.6, stored as
            // 723.
            int height = (int)(width*0.67);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            mainView.setLayoutParams(layoutParams);
            mainView.requestLayout();
            // The image is cropped to the same width and height as the header, with a placeholder
            // drawable.
            PicassoManager.loadCroppedWithPlaceholder(habit.getHeaderImage(),imgBackground,R.drawable.placeholder_habit_d,width, height);
            tvNameHabit.setText(habit.getName());
            if (!habit.isActive()) {
                // Only the progress bar is hidden here; the completed and in-progress layouts keep
                // whatever visibility they had.
                statusProgress.setVisibility(View.GONE);
            } else {
                // Completed when the goal is reached, or when a goal-less habit has a completion date
                if ((habit.getTotal() == habit.getTotalCompleted() && habit.getTotal() != 0)
                        || (habit.getTotal() == 0 && habit.getCompletedAt() != null)) {
                    llCompleted.setVisibility(View.VISIBLE);
                    llInProgress.setVisibility(View.GONE);
                    showProgress();
                } else {
                    llInProgress.setVisibility(View.VISIBLE);
                    llCompleted.setVisibility(View.GONE);
                    // Example: total 5 with 3 completed shows "3" and "/5" followed by the
                    // complete label; total 0 shows "/1".
                    tvTotalCompleted.setText(String.valueOf(habit.getTotalCompleted()));
                    tvTotalProgress.setText(String.format("/%d %s", (habit.getTotal() == 0 ? 1 : habit.getTotal()),
                            context.getString(R.string.habit_complete)));
                    showProgress();
                }
            }

            imgSetting.setOnClickListener((v) -> {
                onSettingClicked(v);
            });

            tvMode.setText(habit.getRecurrence().getTypeLabel());
            updateRatingButtons(habit.getRating());
            // Like and dislike send the template id when the habit has a template, otherwise the
            // habit's own id.
            int referralId = habit.getTemplate() != null ? habit.getTemplate().getId() : habit.getId();


            imgLike.setOnClickListener((v) -> {
                onLikeClicked(referralId, v);
            });

            imgDisLike.setOnClickListener((v) -> {
                onDislikeClicked(referralId, v);
            });

        }

        /**
         * Rating 1 shows like at full opacity and disables it, with dislike dimmed to half and
         * enabled; -1 is the mirror image. Any other value leaves both buttons exactly as they
         * were.
         */
        void updateRatingButtons(int rating) {
            switch (rating) {

                case 1:
                    imgLike.setAlpha(1f);
                    imgLike.setEnabled(false);

                    imgDisLike.setEnabled(true);
                    imgDisLike.setAlpha(0.5f);
                    break;
                case -1:

                    imgDisLike.setAlpha(1f);
                    imgDisLike.setEnabled(false);


                    imgLike.setEnabled(true);
                    imgLike.setAlpha(0.5f);
                    break;
            }
        }
    }

    /**
     * Holds the summary row's views only; their content is set in onBindViewHolder.
     */
    class HabitSummaryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSummary)
        MarkdownTextView tvSummary;

        @BindView(R.id.tvResourceTitle)
        TextView tvResourceTitle;

        @BindView(R.id.tvReadMore)
        TextView tvReadMore;

        HabitSummaryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
