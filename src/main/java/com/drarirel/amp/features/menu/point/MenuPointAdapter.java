/*
 * Shows the points menu as one RecyclerView list that mixes section headers, level cards, point
 * history rows, criteria rows and a maintenance view. Each MenuPointListItem carries a view type.
 * getItemViewType hands its ordinal to RecyclerView, onCreateViewHolder turns that number back
 * into the enum to inflate the matching layout and holder, and onBindViewHolder reads the item at
 * the same position to fill the holder. mainColor is the accent color shared by the row types, and
 * setMainColor redraws the whole list so the new color applies. Taps on a header's view-all link
 * go to the listener.
 */
package com.drarirel.amp.features.menu.point;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.MenuPointListItem;
import com.drarirel.amp.schema.PointsHistory;
import com.drarirel.amp.schema.limeade.LimeadeCriteria;
import com.drarirel.amp.schema.limeade.LimeadeLevel;
import com.drarirel.amp.uicomponent.AMPWebView;
import com.drarirel.amp.uicomponent.valuebar.Segment;
import com.drarirel.amp.uicomponent.valuebar.SegmentedBarView;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MenuPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for string resources and date text while binding.
     */
    private Context context;
    /**
     * Accent color int applied to header text, level order and progress, point values and
     * completed criteria boxes.
     */
    private int mainColor;
    /**
     * getItemCount and every bind read this list directly, so it must not shrink or change without
     * a notify call, or positions would point to the wrong or a missing item.
     */
    private List<MenuPointListItem> data;
    private MenuPointAdapterListener listener;

    public void setMainColor(int mainColor) {
        this.mainColor = mainColor;
        // Rebinds all rows, since colors are only applied in onBindViewHolder.
        notifyDataSetChanged();
    }

    public MenuPointAdapter(Context context, int mainColor, List<MenuPointListItem> data, MenuPointAdapterListener listener) {
        this.context = context;
        this.data = data;
        this.mainColor = mainColor;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // viewType is the ordinal set by getItemViewType, so values()[viewType] yields the same
        // constant; both sides use the same enum, which keeps them in step.
        MenuPointListItem.ViewType postViewType = MenuPointListItem.ViewType.values()[viewType];
        switch (postViewType) {
            case HEADER:
                View headView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.point_header_item_layout, parent, false);
                holder = new HeaderViewHolder(headView);
                break;
            case LEVEL_ITEM:
                View levelView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.level_item_layout, parent, false);
                holder = new LevelViewHolder(levelView);
                break;
            case POINT_ITEM:
                View pointView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.point_item_layout, parent, false);
                holder = new PointItemViewHolder(pointView);
                break;
            case CRITERIA_ITEM:
                View criteriaView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.limeade_criteria_item_layout, parent, false);
                holder = new LimeadeCriteriaViewHolder(criteriaView);
                break;
            // The maintenance holder binds no fields, and onBindViewHolder has no case for this
            // type, so the inflated layout shows unchanged.
            case MAINTENANCE_DATA:
                View mentenanceView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.menu_maintenance_mode_view, parent, false);
                holder = new LimeadeMaintenanceViewHolder(mentenanceView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes the same list getItemViewType read, so the cast in each case matches
        // the holder onCreateViewHolder built for that type.
        MenuPointListItem listItem = data.get(position);
        switch (listItem.getViewType()) {
            case HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.tvTitle.setText(listItem.getHeader());
                headerViewHolder.tvTitle.setTextColor(mainColor);

                // Both branches set the visibility because holders are reused; a header recycled
                // from one with the link would otherwise keep showing it.
                if (listItem.isShowViewAll()) {
                    headerViewHolder.tvViewAll.setVisibility(View.VISIBLE);
                    headerViewHolder.tvViewAll.setTextColor(mainColor);
                    headerViewHolder.tvViewAll.setOnClickListener(view -> listener.onViewAllPointHistory());
                } else {
                    headerViewHolder.tvViewAll.setVisibility(View.GONE);
                }

                break;
            case LEVEL_ITEM:
                LevelViewHolder levelViewHolder = (LevelViewHolder) holder;
                LimeadeLevel limeadeLevel = listItem.getLimeadeLevel();

                // Locale.US groups thousands with commas whatever the device locale, so 12500
                // prints as "12,500".
                NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);

                // Any {0} in the order_level string is replaced by the level order; with order 3
                // it becomes 3.
                levelViewHolder.tvLevelOrder.setText(context.getString(R.string.order_level).replace("{0}", String.valueOf(limeadeLevel.getLevel_order())));
                levelViewHolder.tvLevelName.setText(limeadeLevel.getName());

                if (!StringUtil.isNullOrEmpty(limeadeLevel.getReward_text())) {
                    // Turn white text gray and make relative links absolute
                    String reward_text = limeadeLevel.getReward_text();
                    // Order matters: replacing #fff first would turn #ffffff into #606060fff, so
                    // the six-digit form goes first.
                    reward_text = reward_text.replace("#ffffff", "#606060");
                    reward_text = reward_text.replace("#fff", "#606060");
                    reward_text = reward_text.replace("href=\"/", "href=\"https://limeade.com/");
                    levelViewHolder.tvRewardText.encodeAndLoadData(reward_text);
                    levelViewHolder.tvRewardText.setVisibility(View.VISIBLE);
                } else {
                    levelViewHolder.tvRewardText.setVisibility(View.GONE);
                }

                // These colors are set on every bind, whatever the status, so a recycled holder
                // never keeps an older accent color.
                levelViewHolder.tvLevelOrder.setTextColor(mainColor);
                levelViewHolder.tvPointFrom.setTextColor(mainColor);
                levelViewHolder.barView.setValueSignColor(mainColor);

                // For the current level the bar spans from_points to to_points and splits at the
                // progress point. With from 1000, to 5000 and progress 2300, the text reads
                // "2,300" and "/5,000 pts", and the labels under the bar read "1,000" and "5,000".
                // The first segment, 1000 to 2300, is drawn in mainColor, the second, 2300 to
                // 5000, in light gray, and the value sign sits at 2300.
                if (limeadeLevel.getLevelStatus() == LimeadeLevel.LevelStatus.CURRENT) {
                    levelViewHolder.llProgress.setVisibility(View.VISIBLE);
                    levelViewHolder.tvPointTo.setText(String.format("/%s pts", nf.format(limeadeLevel.getTo_points())));
                    levelViewHolder.tvPointFrom.setText(nf.format(limeadeLevel.getProgressPoint()));
                    levelViewHolder.tvBarPointFrom.setText(nf.format(limeadeLevel.getFrom_points()));
                    levelViewHolder.tvBarPointTo.setText(nf.format(limeadeLevel.getTo_points()));

                    ArrayList<Segment> segments = new ArrayList<>();
                    segments.add(new Segment(limeadeLevel.getFrom_points(), limeadeLevel.getProgressPoint(), "", mainColor));
                    segments.add(new Segment(limeadeLevel.getProgressPoint(), limeadeLevel.getTo_points(), "", Color.parseColor("#D8D8D8")));
                    levelViewHolder.barView.setMinMaxValue(limeadeLevel.getFrom_points(), limeadeLevel.getTo_points());
                    levelViewHolder.barView.setShowSegmentText(false);
                    levelViewHolder.barView.setValueSignSize(UiUtil.getPixelFromDp(50), UiUtil.getPixelFromDp(30));
                    levelViewHolder.barView.setShowDescriptionText(false);
                    // The progress is rounded to a whole number before it becomes the float value,
                    // so 2299.6 places the sign at 2300.
                    levelViewHolder.barView.setValue((float) Math.round(limeadeLevel.getProgressPoint()));
                    levelViewHolder.barView.setSegments(segments);

                } else {
                    levelViewHolder.llProgress.setVisibility(View.GONE);
                }

                // A completed level shows its date row; without a completion date the row stays
                // visible but its time text is hidden.
                if (limeadeLevel.getLevelStatus() == LimeadeLevel.LevelStatus.COMPLETED) {
                    levelViewHolder.llCompletedDate.setVisibility(View.VISIBLE);
                    if (limeadeLevel.getLevel_completion_date() != null) {
                        levelViewHolder.tvTime.setVisibility(View.VISIBLE);
                        levelViewHolder.tvTime.setText(
                                DateUtil.getLevelCompletedDayStr(limeadeLevel.getLevel_completion_date(), context));
                    } else {
                        levelViewHolder.tvTime.setVisibility(View.GONE);
                    }
                } else {
                    levelViewHolder.llCompletedDate.setVisibility(View.GONE);
                }

                // A future level shows the points needed to reach it, so to_points 5000 gives
                // "5,000 points". Each of the three status checks sets its view both ways, so on a
                // recycled holder only the views for the present status stay visible.
                if (limeadeLevel.getLevelStatus() == LimeadeLevel.LevelStatus.FUTURE) {
                    levelViewHolder.llReachPoint.setVisibility(View.VISIBLE);
                    levelViewHolder.tvReachPoint.setText(String.format("%s points", nf.format(limeadeLevel.getTo_points())));
                } else {
                    levelViewHolder.llReachPoint.setVisibility(View.GONE);
                }
                break;
            case POINT_ITEM:
                PointItemViewHolder pointViewHolder = (PointItemViewHolder) holder;
                PointsHistory pointsHistory = listItem.getPointsHistory();
                pointViewHolder.tvPoint.setText(pointsHistory.getPoints());
                pointViewHolder.tvName.setText(pointsHistory.getEventname());
                // The pattern passed here describes how the stored timestamp is written; the text
                // shown is whatever DateUtil returns for it.
                pointViewHolder.tvTime.setText(DateUtil.getPointTimeStr(pointsHistory.getTimestamp(), context, "yyyy-MM-dd'T'HH:mm:ss", true));

                pointViewHolder.tvPoint.setTextColor(mainColor);
                break;
            case CRITERIA_ITEM:
                LimeadeCriteriaViewHolder limeadeCriteriaViewHolder = (LimeadeCriteriaViewHolder) holder;
                LimeadeCriteria limeadeCriteria = listItem.getLimeadeCriteria();
                limeadeCriteriaViewHolder.tvName.setText(limeadeCriteria.getName());
                // %d formats the point count with the default locale, so 20 gives "20 pts".
                limeadeCriteriaViewHolder.tvPoint.setText(String.format("%d pts", limeadeCriteria.getPoints()));
                // A complete criterion gets a mainColor box with the check image; an incomplete
                // one gets the unselected checkbox drawable and no image.
                if (limeadeCriteria.is_complete()) {
                    limeadeCriteriaViewHolder.rlComplete.setBackgroundColor(mainColor);
                    limeadeCriteriaViewHolder.imgComplete.setVisibility(View.VISIBLE);
                } else {
                    limeadeCriteriaViewHolder.rlComplete.setBackgroundResource(R.drawable.habit_checkbox_unselected);
                    limeadeCriteriaViewHolder.imgComplete.setVisibility(View.GONE);
                }

                // Only items flagged to show a title display tvTitle; its text is never set here,
                // only its visibility.
                if (listItem.isShowTitle()) {
                    limeadeCriteriaViewHolder.tvTitle.setVisibility(View.VISIBLE);
                } else {
                    limeadeCriteriaViewHolder.tvTitle.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The ordinal is the type number RecyclerView passes back to onCreateViewHolder, where
     * values() maps it to the enum again.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getViewType().ordinal();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvViewAll)
        public TextView tvViewAll;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class PointItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPoint)
        public TextView tvPoint;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvTime)
        public TextView tvTime;

        public PointItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class LimeadeCriteriaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlComplete)
        RelativeLayout rlComplete;
        @BindView(R.id.tvPoint)
        TextView tvPoint;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.imgComplete)
        ImageView imgComplete;

        public LimeadeCriteriaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This holder only wraps the maintenance layout and declares no bound views.
     */
    class LimeadeMaintenanceViewHolder extends RecyclerView.ViewHolder {

        public LimeadeMaintenanceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The view binding class assigns these fields directly, and the adapter toggles the three
     * container views per level status.
     */
    class LevelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLevelOrder)
        TextView tvLevelOrder;
        @BindView(R.id.tvLevelName)
        TextView tvLevelName;
        @BindView(R.id.tvRewardText)
        AMPWebView tvRewardText;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.llProgress)
        View llProgress;
        @BindView(R.id.tvPointFrom)
        TextView tvPointFrom;
        @BindView(R.id.tvPointTo)
        TextView tvPointTo;
        @BindView(R.id.tvBarPointFrom)
        TextView tvBarPointFrom;
        @BindView(R.id.tvBarPointTo)
        TextView tvBarPointTo;
        @BindView(R.id.tvReachPoint)
        TextView tvReachPoint;
        @BindView(R.id.llReachPoint)
        View llReachPoint;
        @BindView(R.id.llCompletedDate)
        View llCompletedDate;
        @BindView(R.id.bar_view)
        SegmentedBarView barView;

        public LevelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called when a header row's view-all link is tapped, which is possible only for headers that
     * show that link.
     */
    public interface MenuPointAdapterListener {
        void onViewAllPointHistory();
    }
}
