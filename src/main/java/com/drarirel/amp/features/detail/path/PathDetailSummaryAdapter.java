/*
 * Adapter for a path's summary list, with two kinds of row: a markdown summary with a read-more
 * toggle, and a survey card. Each item's Type ordinal serves as its view type, and
 * onCreateViewHolder maps that ordinal back to choose the layout and holder. Toggling read-more
 * flips a flag on the item and redraws every row. A survey tap is passed to the listener along
 * with the survey and its adapter position.
 */
package com.drarirel.amp.features.detail.path;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.PathSummaryListItem;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.uicomponent.MarkdownTextView;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class PathDetailSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private PathDetailSummaryAdapterListener listener;
    private Context context;
    /**
     * Items are used as given, not copied; changes made to this list from outside appear only
     * after a notify call.
     */
    private List<PathSummaryListItem> data;

    public PathDetailSummaryAdapter(Context context, List data, PathDetailSummaryAdapterListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Both this method and onCreateViewHolder use the enum ordinal, so view types stay
        // consistent even if the order of Type changes.
        return data.get(position).getType().ordinal();
    }

    private void toggleExpanded(PathSummaryListItem item, View view) {
        // Only the item's flag changes here; notifyDataSetChanged rebinds every row so the summary
        // and button text follow the new flag.
        item.setShowReadMore(!item.isShowReadMore());

        notifyDataSetChanged();
    }

    private void onSurveyClick(Survey survey, int position, View view) {
        listener.onSurveyClick(survey, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PathSummaryListItem item = data.get(position);

        switch (item.getType()) {
            case SUMMARY: {
                SummaryViewHolder holder = (SummaryViewHolder) viewHolder;

                // The button shows only when the item has extra read-more text.
                if (item.getReadMore() == null) {
                    holder.tvReadMore.setVisibility(View.GONE);
                } else {
                    holder.tvReadMore.setVisibility(View.VISIBLE);
                }

                if (item.isShowReadMore()) {
                    // The expanded form joins the summary and the extra text with one space, so
                    // "Intro" and "More" render as "Intro More", and the button then offers read
                    // less.
                    UiUtil.loadMarkdown(holder.tvSummary, String.format("%s %s", item.getSummary(), item.getReadMore()));
                    holder.tvReadMore.setText(R.string.read_less_button);
                } else {
                    UiUtil.loadMarkdown(holder.tvSummary, item.getSummary());
                    holder.tvReadMore.setText(R.string.read_more_button);
                }

                // The listener is set on every bind because holders are reused for other items.
                holder.tvReadMore.setOnClickListener(view -> {
                    toggleExpanded(item, view);
                });
                break;
            }
            case SURVEY: {
                ReviveHeartBeatViewHolder holder = (ReviveHeartBeatViewHolder) viewHolder;

                // Both branches reset visibility, background and click listener, since a recycled
                // holder may still carry a previous survey's state.
                Survey survey = item.getSurvey();
                if (survey != null) {
                    holder.tvTitle.setText(survey.getTitle());
                    if (survey.isCompleted()) {
                        holder.tvOpenSurvey.setVisibility(View.GONE);
                        holder.completedGroup.setVisibility(View.VISIBLE);
                        holder.tvOpenSurvey.setBackground(null);
                        holder.tvOpenSurvey.setOnClickListener(null);
                    } else {
                        holder.tvOpenSurvey.setVisibility(View.VISIBLE);
                        holder.completedGroup.setVisibility(View.GONE);
                        holder.tvOpenSurvey.setText(context.getString(R.string.open_revive_survey_button));
                        holder.tvOpenSurvey.setBackground(UiUtil.createStrokedDrawable(Color.parseColor("#FFFFFF"), 0));
                        // The position is captured at bind time and passed to the listener with
                        // the survey.
                        holder.tvOpenSurvey.setOnClickListener(view -> {
                            onSurveyClick(survey, position, view);
                        });
                    }
                } else {
                    holder.tvTitle.setText(null);
                    holder.tvOpenSurvey.setVisibility(View.GONE);
                    holder.completedGroup.setVisibility(View.GONE);
                    holder.tvOpenSurvey.setOnClickListener(null);
                }

                // The required label is shown on every survey row, whether or not a survey is
                // present.
                holder.tvRequired.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    public interface PathDetailSummaryAdapterListener {
        /**
         * Receives the tapped survey and the position it was bound at.
         */
        void onSurveyClick(Survey survey, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Reverses the ordinal produced by getItemViewType.
        PathSummaryListItem.Type type = PathSummaryListItem.Type.values()[viewType];

        switch (type) {
            case SUMMARY:
                View pathSummaryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.path_summary_desc_item_layout, parent, false);
                holder = new SummaryViewHolder(pathSummaryView);
                break;
            case SURVEY:
                View heartBeatFullView = LayoutInflater.from(parent.getContext()).inflate(R.layout.heart_beat_full_view_item_layout, parent, false);
                holder = new ReviveHeartBeatViewHolder(heartBeatFullView);
                break;
            default:
                // Types other than SUMMARY and SURVEY get no holder.
                holder = null;
        }

        return holder;
    }


    class SummaryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSummary)
        MarkdownTextView tvSummary;
        @BindView(R.id.tvReadMore)
        TextView tvReadMore;

        public SummaryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ReviveHeartBeatViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvOpenSurvey)
        TextView tvOpenSurvey;
        @BindView(R.id.tvRequired)
        TextView tvRequired;
        @BindView(R.id.completedGroup)
        RelativeLayout completedGroup;

        public ReviveHeartBeatViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
