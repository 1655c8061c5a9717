/*
 * Turns a list of HPAItem rows into a list with mixed row types. Each row's HPAItem.Type ordinal
 * is its view type; onCreateViewHolder maps that ordinal back to a holder, and onBindViewHolder
 * casts the holder by the same type. The holders share the adapter's context and listener, so each
 * tap handled here ends in one ProfileWellbeingAdapterListener call: a title's date, a score, a
 * path, an activity, a warning or the button. Nested lists get a fresh inner adapter on each bind.
 */
package com.drarirel.amp.feature_v2.profile.hpa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.vision.views.FlourishingIndexScoreView;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.hpa.Score;
import com.drarirel.amp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the well-being profile tab built by ProfileHPAPresenter: section titles with their date
 * picker, the flourishing chart, groups of scores, recommendations and the physical health data.
 * A group row lists its entries through ProfileHPAItemAdapter.
 */
public class ProfileHPAAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the actions raised from rows; the adapter only forwards them and opens nothing
     * itself.
     */
    public interface ProfileWellbeingAdapterListener {
        /**
         * dates is the title row's list of completion dates, and type is the assessment they
         * belong to.
         */
        void openTypeDialog(ArrayList<String> dates, HPAItem.HPAType type);

        void openScoreDetail(Score score);

        /**
         * value is the score's display string, taken from the score itself by
         * PhysicalDataViewHolder.
         */
        void openPhysicalScoreDetail(Score score, String value);

        void onPathClick(Path item);

        void onActivityClick(Activity item);

        void onWarningClick(View v, String riskText);

        void openHpaTab();
    }

    private final Context context;
    private final ProfileWellbeingAdapterListener listener;
    /**
     * Replaced, not copied, by setItems; getItemCount treats null as an empty list.
     */
    private List<HPAItem> items;

    public ProfileHPAAdapter(Context context, List<HPAItem> items, ProfileWellbeingAdapterListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setItems(List<HPAItem> items) {
        this.items = items;
        // A full refresh, since the new list can differ in length and row types from the old one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal works as a view type because onCreateViewHolder decodes it with
        // HPAItem.Type.values(), so both sides stay in step if the enum is reordered. This is
        // called only for positions below getItemCount, so a null list never reaches here.
        return items.get(position).getType().ordinal();
    }

    private View inflate(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Example: a FLOURISHING_CHART row yields its ordinal from getItemViewType, and
        // values()[ordinal] returns FLOURISHING_CHART here. Every type without its own case, such
        // as RECOMMENDED_ACTIVITIES and RECOMMENDED_PATHS, gets the group layout.
        switch (HPAItem.Type.values()[viewType]) {
            case TITLE:
                return new TitleViewHolder(inflate(R.layout.v2_profile_wellbeing_title_item, parent));
            case SECTION_HEADER:
                return new TextViewHolder(inflate(R.layout.v2_profile_wellbeing_section_header_item, parent));
            case FLOURISHING_CHART:
                // The chart is built in code rather than inflated, so its holder gives it layout
                // params.
                return new FlourishingChartViewHolder(new FlourishingIndexScoreView(context, null));
            case PHYSICAL_HEALTH_HEADER:
                return new PhysicalHeaderViewHolder(inflate(R.layout.v2_profile_physical_health_header_item, parent));
            case PHYSICAL_HEALTH_DATA:
                return new PhysicalDataViewHolder(inflate(R.layout.v2_profile_physical_health_data_item, parent));
            case BUTTON:
                return new ButtonViewHolder(inflate(R.layout.v2_profile_wellbeing_button_item, parent));
            default:
                return new GroupViewHolder(inflate(R.layout.v2_profile_wellbeing_group_item, parent));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HPAItem item = items.get(position);
        // Mirrors onCreateViewHolder case by case, so each cast meets the holder created for that
        // type.
        switch (item.getType()) {
            case TITLE:
                ((TitleViewHolder) holder).bind(item.getTitleContent());
                break;
            case SECTION_HEADER:
                ((TextViewHolder) holder).tvText.setText(item.getSectionHeader());
                break;
            case FLOURISHING_CHART:
                ((FlourishingIndexScoreView) holder.itemView).setData(item.getFlourishingItems());
                break;
            case PHYSICAL_HEALTH_HEADER:
                ((PhysicalHeaderViewHolder) holder).bind(item);
                break;
            case PHYSICAL_HEALTH_DATA:
                ((PhysicalDataViewHolder) holder).bind(item);
                break;
            case BUTTON:
                ((ButtonViewHolder) holder).btAction.setOnClickListener(v -> listener.openHpaTab());
                break;
            default:
                ((GroupViewHolder) holder).bind(item);
                break;
        }
    }

    /**
     * An inner class, unlike the static holders, because its date tap needs the adapter's
     * listener.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvDescription;
        final TextView tvDate;

        TitleViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvDate = itemView.findViewById(R.id.tvDate);
        }

        /**
         * The completion date shows only when there is one; tapping it offers the earlier dates.
         */
        void bind(HPAItem.TitleContent content) {
            tvTitle.setText(content.getHpaType().getTitle());
            tvDescription.setText(content.getHpaType().getDescription());
            if (StringUtil.isNotEmpty(content.getCompletedAt())) {
                tvDate.setVisibility(View.VISIBLE);
                tvDate.setText(content.getCompletedAt());
                // The lambda captures this bind's content, so a recycled row opens the dialog with
                // its current dates.
                tvDate.setOnClickListener(v -> listener.openTypeDialog(content.getDateList(), content.getHpaType()));
            } else {
                // A hidden row keeps its old click listener, but a gone view takes no taps.
                tvDate.setVisibility(View.GONE);
            }
        }
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {
        final TextView tvText;

        TextViewHolder(View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tvText);
        }
    }

    static class FlourishingChartViewHolder extends RecyclerView.ViewHolder {
        FlourishingChartViewHolder(FlourishingIndexScoreView itemView) {
            super(itemView);
            // Created without a parent, the view has no layout params; MATCH_PARENT width spans
            // the list and WRAP_CONTENT height lets the chart size itself.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
    }

    static class ButtonViewHolder extends RecyclerView.ViewHolder {
        final Button btAction;

        ButtonViewHolder(View itemView) {
            super(itemView);
            btAction = itemView.findViewById(R.id.btAction);
        }
    }

    static class PhysicalHeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView tvContent;
        final TextView tvDate;

        PhysicalHeaderViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvDate = itemView.findViewById(R.id.tvDate);
        }

        void bind(HPAItem item) {
            tvContent.setText(item.getTvPhysicalContent());
            tvDate.setText(item.getHpaDateDetail());
            // With no date detail the date line is removed, so it leaves no gap.
            tvDate.setVisibility(StringUtil.isNotEmpty(item.getHpaDateDetail()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * One physical health group (e.g. blood pressure): its icon and name over its values.
     */
    class PhysicalDataViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvTitle;
        final RecyclerView rvValues;

        PhysicalDataViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            rvValues = itemView.findViewById(R.id.rvValues);
            // Set once here, since only the adapter changes between binds.
            rvValues.setLayoutManager(new LinearLayoutManager(context));
        }

        void bind(HPAItem item) {
            Score.PhysicalHealthGroupType groupType = item.getPhysicalGroupType();
            ivIcon.setImageResource(groupType.getIconRes());
            tvTitle.setText(groupType.getTitle());
            // A new value adapter on every bind replaces whatever scores a recycled row showed.
            // Its clicks are relayed to the outer listener, with the score's display value added.
            rvValues.setAdapter(new PhysicalHealthValueAdapter(context, item.getScores(),
                    new PhysicalHealthValueAdapter.PhysicalHealthValueAdapterListener() {
                        @Override
                        public void onScoreClick(Score score) {
                            listener.openPhysicalScoreDetail(score, score.getDisplayScore());
                        }

                        @Override
                        public void onWarningClick(View view, String text) {
                            listener.onWarningClick(view, text);
                        }
                    }));
        }
    }

    /**
     * Top scores, all scores of a category, recommendations or flourishing items, listed through
     * ProfileHPAItemAdapter; recommendations scroll sideways.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder implements ProfileHPAItemAdapter.ProfileWellbeingItemAdapterListener {
        final TextView tvHeader;
        final RecyclerView recyclerView;

        GroupViewHolder(View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tvHeader);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }

        void bind(HPAItem item) {
            // Only the two recommendation types scroll sideways; every other group stacks
            // vertically.
            boolean horizontal = item.getType() == HPAItem.Type.RECOMMENDED_ACTIVITIES
                    || item.getType() == HPAItem.Type.RECOMMENDED_PATHS;
            // Replaced on every bind so the orientation follows the current item's type.
            recyclerView.setLayoutManager(new LinearLayoutManager(context,
                    horizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(new ProfileHPAItemAdapter(context, item, this));
            tvHeader.setText(item.getItemHeader());
            // An empty or null header is hidden instead of leaving a blank line above the list.
            tvHeader.setVisibility(StringUtil.isNotEmpty(item.getItemHeader()) ? View.VISIBLE : View.GONE);
        }

        /**
         * These four callbacks come from ProfileHPAItemAdapter and forward to the adapter's
         * listener under its own method names.
         */
        @Override
        public void onScoreSelected(Score score) {
            listener.openScoreDetail(score);
        }

        @Override
        public void onPathSelected(Path path) {
            listener.onPathClick(path);
        }

        @Override
        public void onActivitySelected(Activity activity) {
            listener.onActivityClick(activity);
        }

        @Override
        public void onWarningTapped(View view, String text) {
            listener.onWarningClick(view, text);
        }
    }
}
