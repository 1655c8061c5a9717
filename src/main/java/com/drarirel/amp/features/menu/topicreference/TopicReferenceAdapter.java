/*
 * Turns each category into a card with its background, icon and name. It adds a row of the
 * category's enabled topic tags, cut off at the first tag that does not fit, and shows a "+n"
 * count for the rest. The list is shared with the activity, which changes it and then calls
 * notifyDataSetChanged. Taps on the detail icon or the count go back through
 * TopicReferenceListener with the card's current adapter position.
 */
package com.drarirel.amp.features.menu.topicreference;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.MetaTag;
import com.drarirel.amp.uicomponent.TopicSummaryView;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class TopicReferenceAdapter extends RecyclerView.Adapter<TopicReferenceAdapter.TopicReferenceViewHolder> {
    private Context context;
    private TopicReferenceListener listener;
    /**
     * Not copied, so getItemCount and onBindViewHolder see the activity's changes to this list.
     */
    private List<Category> data;

    public TopicReferenceAdapter(Context context, List<Category> data, TopicReferenceListener listener) {
        this.context = context;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(TopicReferenceViewHolder holder, int position) {
        holder.bindCategory(data.get(position));
    }

    @Override
    public TopicReferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View holoGraphView = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_summary_item_layout, parent, false);
        return new TopicReferenceViewHolder(holoGraphView);
    }

    public interface TopicReferenceListener {
        void onTopicClick(int position);
    }

    class TopicReferenceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgTopicBackground)
        ImageView imgTopicBackground;
        @BindView(R.id.imgCategoryIcon)
        ImageView imgCategoryIcon;
        @BindView(R.id.imgDetail)
        ImageView imgDetail;
        @BindView(R.id.tvCategoryName)
        TextView tvCategoryName;
        @BindView(R.id.tvViewAll)
        TextView tvViewAll;
        @BindView(R.id.llViewAll)
        LinearLayout llViewAll;
        @BindView(R.id.tagView)
        TopicSummaryView tagView;
        @BindView(R.id.contentView)
        LinearLayout contentView;
        @BindView(R.id.mainView)
        FrameLayout mainView;

        protected TopicReferenceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads the position at click time rather than keeping the one passed to onBindViewHolder.
         */
        private void onDetailClick(View view) {
            listener.onTopicClick(this.getAdapterPosition());
        }

        public void bindCategory(Category category) {
            imgTopicBackground.setImageResource(category.getBackgroundResId());
            imgCategoryIcon.setImageResource(category.getRecommendedIconResId());
            tvCategoryName.setText(category.getName());
            // Holders are reused, so the previous category's tags must be cleared before new ones
            // are added.
            tagView.removeAllViews();
            for (MetaTag metaTag : category.getTopics()) {
                // Disabled topics are skipped and never take space in the tag row.
                if (!metaTag.isEnabled()) {
                    continue;
                }
                // Inflated without a parent, so the layout params are built below rather than
                // taken from the XML root.
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.topic_tag_view, null);
                textView.setText(metaTag.getTitle());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen.margin_app), 0);
                textView.setLayoutParams(layoutParams);
                textView.requestLayout();
                // Stops at the first tag that addViewIfFits refuses; later tags are not tried.
                if (!tagView.addViewIfFits(textView)) {
                    break;
                }
            }
            // Example: 7 topics with 4 tags shown gives 3, so "+3" appears and the background
            // grows to 150 dp. When every tag fits, the count is hidden and the background is 120
            // dp. The presenter has already dropped disabled topics, so this counts only enabled
            // ones that were left out.
            int remainingCount = category.getTopics().size() - tagView.getChildCount();
            if (remainingCount > 0) {
                llViewAll.setVisibility(View.VISIBLE);
                tvViewAll.setText(String.format("+%d", remainingCount));
                imgTopicBackground.getLayoutParams().height = UiUtil.dpToPx(150);
            } else {
                llViewAll.setVisibility(View.GONE);
                imgTopicBackground.getLayoutParams().height = UiUtil.dpToPx(120);
            }
            // The detail icon and the count row both open the same detail screen.
            View.OnClickListener listener = this::onDetailClick;
            imgDetail.setOnClickListener(listener);
            llViewAll.setOnClickListener(listener);
        }
    }
}
