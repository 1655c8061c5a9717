/*
 * Builds a dialog that lists one or more completed activities with the points earned and the total
 * points. The constructor inflates the layout, gives the window a transparent, full-width,
 * slide-up style, finds the views and wires the close icon. Callers chain withActivities or
 * withIncentives, optionally withTotalPoints, and then show. Either with-method fills the list
 * through setActivities and recomputes totalEarnedPoints, and show opens the dialog only when that
 * sum is above zero. The context must be an android.app.Activity, because the constructor casts
 * it.
 */
package com.drarirel.amp.feature_v2.activity.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.activity.IncentiveResponse;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityMultipleCompletePopupBuilder {
    private Context context;
    private AlertDialog dialog;
    private ActivitiesAdapter adapter;
    /**
     * Reset and summed again by bindActivityHeader and bindIncentiveSummary; show reads it to
     * decide whether to open the dialog.
     */
    private int totalEarnedPoints;

    RecyclerView rvActivities;

    TextView tvActivityTitle;

    TextView tvEarnedPoint;

    TextView tvTotalPoint;

    TextView tvPostTitle;

    private void onCloseClicked(View v) {
        dialog.dismiss();
    }

    /**
     * Inflates rows with the builder's context and delegates each bind to ActivityViewHolder.bind
     * with the row position.
     */
    private class ActivitiesAdapter extends RecyclerView.Adapter<ActivityViewHolder> {
        private List<Activity> activities;

        public ActivitiesAdapter(List<Activity> activities) {
            this.activities = activities;
        }

        @Override
        public ActivityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.activity_multiple_complete_item_view, viewGroup, false);
            return new ActivityViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ActivityViewHolder holder, int position) {
            holder.bind(activities.get(position), position);
        }

        @Override
        public int getItemCount() {
            // A null list shows zero rows instead of failing.
            return (activities == null) ? 0 : activities.size();
        }

        public void updateActivities(List<Activity> activities) {
            this.activities = activities;
            notifyDataSetChanged();
        }
    }

    /**
     * The first call creates the adapter and layout manager; later calls swap the list and refresh
     * every row, so a builder can be filled more than once.
     */
    private void setActivities(List<Activity> activities) {
        if(adapter == null) {
            adapter = new ActivitiesAdapter(activities);
            rvActivities.setLayoutManager(new LinearLayoutManager(context));
            rvActivities.setAdapter(adapter);
        } else {
            adapter.updateActivities(activities);
        }
    }

    /**
     * With one activity, its title replaces the header and the post-title is hidden, but only when
     * the title is non-null; otherwise the layout's text and visibility stay. Any other count
     * shows the count plus a postfix: 3 gives "3 " plus menu_activities, and 0 gives "0 " plus
     * avatar_activity_title.
     */
    private void bindActivityHeader(List<Activity> activities) {
        totalEarnedPoints = 0;
        if(activities.size() == 1) {
            Activity activity = activities.get(0);
            if (activity.getTitle() != null) {
                tvActivityTitle.setText(activity.getTitle());
                tvPostTitle.setVisibility(View.GONE);
            }
        } else {
            String titlePostfix = (activities.size() > 1) ? ResourceUtils.getString(R.string.menu_activities): ResourceUtils.getString(R.string.avatar_activity_title);
            tvActivityTitle.setText(String.valueOf(activities.size())+" "+titlePostfix);
            tvPostTitle.setVisibility(View.VISIBLE);
        }


        // For example, activities worth 10 and 5 points show 15, and that 15 is also what show
        // checks.
        for (Activity activity : activities) {
            totalEarnedPoints += activity.getIncentiveRewardPoint();
        }
        tvEarnedPoint.setText(Integer.toString(totalEarnedPoints));
    }

    public ActivityMultipleCompletePopupBuilder(Context context) {
        this.context = context;

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Throws ClassCastException when the context is not an Activity.
        android.app.Activity activity = (android.app.Activity) context;
        View layout = activity.getLayoutInflater().inflate(R.layout.activity_multiple_completed_popup_layout, null);
        builder.setView(layout);

        dialog = builder.create();
        final Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The animation is set on the attributes object, which setAttributes below then applies
        // together with the width.
        window.getAttributes().windowAnimations = R.style.DialogAnimationSlideUpDown;
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        rvActivities = (RecyclerView) layout.findViewById(R.id.rvActivities);
        tvActivityTitle = (TextView) layout.findViewById(R.id.tvActivityTile);
        tvEarnedPoint = (TextView) layout.findViewById(R.id.tvPointsEarned);
        tvTotalPoint = (TextView) layout.findViewById(R.id.tvTotalPoints);
        tvPostTitle = layout.findViewById(R.id.tvPostTitle);
        ImageView imgClose = (ImageView) layout.findViewById(R.id.imgClose);
        if (imgClose != null) {
            imgClose.setOnClickListener(v -> {
                onCloseClicked(v);
            });
        }
    }

    public ActivityMultipleCompletePopupBuilder withActivities(List<Activity> activities) {
        setActivities(activities);
        bindActivityHeader(activities);
        return this;
    }

    /**
     * Responses without a team are skipped. Each kept activity has its progress and target
     * overwritten from the team values, cast to int so 12.7 becomes 12, and its reward point
     * replaced only when an incentive result exists.
     */
    public ActivityMultipleCompletePopupBuilder withIncentives(List<IncentiveResponse> incentives) {
        List<Activity> selectedActivity = new ArrayList<>();
        for (IncentiveResponse response : incentives) {
            if (response.getTeam() == null) continue;
            Activity activity = response.getTeam().getActivity();
            activity.setUserProgress((int) response.getTeam().getTeamProgress());
            activity.setUserTarget((int) response.getTeam().getTeamTarget());
            if (response.getIncentiveResult() != null) {
                activity.setIncentiveRewardPoint(response.getIncentiveResult().getPoint());
            }
            selectedActivity.add(activity);
        }

        setActivities(selectedActivity);
        // The summary counts every response, including the ones skipped for having no team; three
        // responses with one lacking a team give a "3" title over two rows.
        bindIncentiveSummary(incentives);
        return this;
    }

    /**
     * Only sets the label and does not affect whether show opens the dialog.
     */
    public ActivityMultipleCompletePopupBuilder withTotalPoints(int totalPoints) {
        tvTotalPoint.setText(Integer.toString(totalPoints));
        return this;
    }

    public void bindIncentiveSummary(List<IncentiveResponse> responses) {
        // More than one response uses the plural postfix; one or zero use the singular one.
        String titlePostfix = (responses.size() > 1) ? ResourceUtils.getString(R.string.menu_activities): ResourceUtils.getString(R.string.avatar_activity_title);
        tvActivityTitle.setText(String.valueOf(responses.size())+" "+titlePostfix);
        tvPostTitle.setVisibility(View.VISIBLE);
        totalEarnedPoints = 0;

        for (IncentiveResponse response : responses) {
            if (response.getIncentiveResult() != null) {
                totalEarnedPoints += response.getIncentiveResult().getPoint();
            }
        }
        tvEarnedPoint.setText(Integer.toString(totalEarnedPoints));
    }

    /**
     * With zero or negative earned points, or before any with-method has run, this does nothing.
     */
    public void show() {
        if (totalEarnedPoints > 0) {
            dialog.show();
        }
    }

    public class ActivityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvActivityTile)
        TextView tvActivityTitle;

        @BindView(R.id.tvActivityCompletions)
        TextView tvActivityCompletions;

        @BindView(R.id.tvActivityPoint)
        TextView tvActivityPoint;

        @BindView(R.id.vDivider)
        View vDivider;

        public ActivityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Sleep activities show progress as hours and minutes and the target as a duration. Others
         * show formatted integers followed by the unit label, for example "4,000 / 10,000" plus
         * the label. Weekly and monthly recurrences append a suffix, and other recurrence types
         * add nothing.
         */
        private void bindCompletions(Activity activity) {
            String completions;
            if (activity.getSecondaryType() == Activity.SecondaryType.SLEEPS) {
                int progress = activity.getProgress();
                int target = activity.getTarget();
                completions = ActivityUtils.formatHoursMinutes(progress) + " / " + ActivityUtils.formatDuration(target);
            } else {
                String progress = NumberUtils.formatInteger(activity.getProgress());
                String target = NumberUtils.formatInteger(activity.getTarget());
                completions = progress + " / " + target;
                completions += (" " + ActivityUtils.getUnitLabel(activity));
            }
            switch (activity.getRecurrence().getRecurrenceType()) {
                case WEEKLY:
                    completions += (" " + ResourceUtils.getString(R.string.activity_done_weekly));
                    break;
                case MONTHLY:
                    completions += (" " + ResourceUtils.getString(R.string.activity_done_monthly));
                    break;
            }

            tvActivityCompletions.setText(completions);
        }

        public void bind(Activity activity, int position) {
            // Only the first row hides its divider, so dividers fall between rows.
            vDivider.setVisibility(position==0? View.GONE: View.VISIBLE);
            tvActivityTitle.setText(activity.getTitle());
            String template;
            // Only more than one point uses the plural template, so 0 and 1 use the singular one;
            // the template takes the point count as an integer argument.
            if(activity.getIncentiveRewardPoint() > 1) {
                template = ResourceUtils.getString(R.string.activity_point_title_plural);
            } else {
                template = ResourceUtils.getString(R.string.activity_point_title_singular);
            }
            String formatted = String.format(template, activity.getIncentiveRewardPoint());
            tvActivityPoint.setText(formatted);

            bindCompletions(activity);
        }

    }
}
