/*
 * Shows the point history screen from one mixed list of row objects supplied through the
 * constructor or setData. getItemViewType maps each object's class to a type constant,
 * onCreateViewHolder inflates the binding for that constant, and onBindViewHolder casts the object
 * back and fills the holder. The inner holders read the adapter's context, limeadeColor and
 * listener each time they bind, so those fields are shared state for every row. setData swaps the
 * whole list and redraws; setLimeadeColor only affects rows bound afterwards.
 */
package com.drarirel.amp.feature_v2.menu.history.point;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.databinding.V2PointHistoryCurrentLevelBinding;
import com.drarirel.amp.databinding.V2PointHistoryHeaderBinding;
import com.drarirel.amp.databinding.V2PointHistoryItemBinding;
import com.drarirel.amp.databinding.V2PointHistoryLevelItemBinding;
import com.drarirel.amp.databinding.V2PointHistoryRequiredLevelBinding;
import com.drarirel.amp.databinding.V2PointHistorySectionTitleBinding;
import com.drarirel.amp.feature_v2.menu.history.HistoryItem;
import com.drarirel.amp.feature_v2.menu.history.point.V2PointHistoryContent.CurrentLevel;
import com.drarirel.amp.feature_v2.menu.history.point.V2PointHistoryContent.LevelItem;
import com.drarirel.amp.feature_v2.menu.history.point.V2PointHistoryContent.PointHeader;
import com.drarirel.amp.feature_v2.menu.history.point.V2PointHistoryContent.RequiredLevel;
import com.drarirel.amp.feature_v2.menu.history.point.V2PointHistoryContent.SectionTitle;
import com.drarirel.amp.schema.limeade.LimeadeMaintenanceData;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

/**
 * Rows of the Limeade point history screen. The presenter's list mixes the row models of
 * V2PointHistoryContent, HistoryItem rows and a LimeadeMaintenanceData; each class has its own row.
 */
public class V2PointHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks for the header's close icon and the section title's view-all link.
     */
    public interface V2PointHistoryAdapterListener {
        void onClickCloseButton();

        void onViewAllButtonClick();
    }

    /**
     * getItemViewType returns one of these and both onCreateViewHolder and onBindViewHolder switch
     * on the same value, so a new row class needs a constant and a case in all three methods.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CURRENT_LEVEL = 1;
    private static final int TYPE_REQUIRED_LEVEL = 2;
    private static final int TYPE_SECTION_TITLE = 3;
    private static final int TYPE_LEVEL_ITEM = 4;
    private static final int TYPE_HISTORY_ITEM = 5;
    private static final int TYPE_SEPARATOR = 6;
    private static final int TYPE_MAINTENANCE = 7;

    /**
     * Replaced whole by setData; it may be null, and then getItemCount reports no rows so nothing
     * else reads it.
     */
    private List<Object> data;
    private final Context context;
    /**
     * Accent color read by the inner holders at bind time; setLimeadeColor does not notify, so
     * rows already on screen keep the old color until they are bound again.
     */
    private int limeadeColor;
    /**
     * Read only when a header close icon or view-all link is tapped, so it must be set before
     * those rows can be clicked.
     */
    private V2PointHistoryAdapterListener listener;

    public V2PointHistoryAdapter(List<Object> data, Context context, int limeadeColor) {
        this.data = data;
        this.context = context;
        this.limeadeColor = limeadeColor;
    }

    public void setListener(V2PointHistoryAdapterListener listener) {
        this.listener = listener;
    }

    public void setLimeadeColor(int limeadeColor) {
        this.limeadeColor = limeadeColor;
    }

    /**
     * Takes the new list reference and redraws every row, since notifyDataSetChanged gives no
     * finer change details.
     */
    public void setData(List<Object> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first match wins; a Separator, any other class, or a
        // null element (instanceof is false for null) all fall through to TYPE_SEPARATOR.
        Object item = data.get(position);
        if (item instanceof PointHeader) return TYPE_HEADER;
        if (item instanceof CurrentLevel) return TYPE_CURRENT_LEVEL;
        if (item instanceof RequiredLevel) return TYPE_REQUIRED_LEVEL;
        if (item instanceof SectionTitle) return TYPE_SECTION_TITLE;
        if (item instanceof LevelItem) return TYPE_LEVEL_ITEM;
        if (item instanceof HistoryItem) return TYPE_HISTORY_ITEM;
        if (item instanceof LimeadeMaintenanceData) return TYPE_MAINTENANCE;
        return TYPE_SEPARATOR;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(V2PointHistoryHeaderBinding.inflate(inflater, parent, false));
            case TYPE_CURRENT_LEVEL:
                return new CurrentLevelViewHolder(V2PointHistoryCurrentLevelBinding.inflate(inflater, parent, false));
            case TYPE_REQUIRED_LEVEL:
                return new RequiredLevelViewHolder(V2PointHistoryRequiredLevelBinding.inflate(inflater, parent, false));
            case TYPE_SECTION_TITLE:
                return new SectionTitleViewHolder(V2PointHistorySectionTitleBinding.inflate(inflater, parent, false));
            case TYPE_LEVEL_ITEM:
                return new LevelItemViewHolder(V2PointHistoryLevelItemBinding.inflate(inflater, parent, false));
            case TYPE_HISTORY_ITEM:
                return new HistoryViewHolder(V2PointHistoryItemBinding.inflate(inflater, parent, false));
            case TYPE_MAINTENANCE:
                // The maintenance notice is shown exactly as inflated.
                return new StaticViewHolder(inflater.inflate(R.layout.menu_maintenance_mode_view, parent, false));
            // TYPE_SEPARATOR and any value not listed above inflate the spacer row.
            default:
                return new StaticViewHolder(inflater.inflate(R.layout.point_history_divider_space_level_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = data.get(position);
        // Switches on the holder's view type, which getItemViewType derived from this same item,
        // so each cast below matches the item's class.
        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                ((HeaderViewHolder) holder).bind((PointHeader) item);
                break;
            case TYPE_CURRENT_LEVEL:
                ((CurrentLevelViewHolder) holder).bind((CurrentLevel) item);
                break;
            case TYPE_REQUIRED_LEVEL:
                ((RequiredLevelViewHolder) holder).bind((RequiredLevel) item);
                break;
            case TYPE_SECTION_TITLE:
                ((SectionTitleViewHolder) holder).bind((SectionTitle) item);
                break;
            case TYPE_LEVEL_ITEM:
                ((LevelItemViewHolder) holder).bind((LevelItem) item);
                break;
            case TYPE_HISTORY_ITEM:
                // A history row right under its section title has no separator line.
                boolean afterTitle = position > 0 && data.get(position - 1) instanceof SectionTitle;
                ((HistoryViewHolder) holder).bind((HistoryItem) item, !afterTitle);
                break;
            // Maintenance and spacer rows use StaticViewHolder and have nothing to bind.
            default:
                break;
        }
    }

    /**
     * Text color of the web view descriptions, as "#rrggbb".
     */
    private static String descriptionColor() {
        // Masks off the alpha byte so only the RGB part is written in hex, e.g. 0xFF336699 becomes
        // "#336699".
        return "#" + Integer.toHexString(ResourceUtils.getColor(R.color.gray_color_21) & 0x00ffffff);
    }

    /**
     * Not static, so bind reads the adapter's current limeadeColor and listener.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final V2PointHistoryHeaderBinding binding;

        HeaderViewHolder(V2PointHistoryHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(PointHeader header) {
            binding.tvCurrentPoint.setText(header.getProgressPoint());
            binding.tvCurrentPoint.setTextColor(limeadeColor);
            binding.tvRemainingPoint.setText(header.getRemainingPoint());
            binding.tvFromPoint.setText(header.getFromPoint());
            binding.tvToPoint.setText(header.getToPoint());
            binding.sbPoint.setProgressColor(limeadeColor);
            // percentCompleted runs 0 to 100, so with a max of 100 it is passed straight in as
            // progress; e.g. 45 fills 45% of the bar.
            binding.sbPoint.setMax(100);
            binding.sbPoint.setProgress(header.getPercentCompleted());
            // The seek bar only shows progress.
            binding.sbPoint.setEnabled(false);
            binding.ivClose.setOnClickListener(v -> listener.onClickCloseButton());
        }
    }

    static class CurrentLevelViewHolder extends RecyclerView.ViewHolder {
        private final V2PointHistoryCurrentLevelBinding binding;

        CurrentLevelViewHolder(V2PointHistoryCurrentLevelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(CurrentLevel currentLevel) {
            binding.tvLevel.setText(currentLevel.getLevelSubTitle());
            binding.tvTitle.setText(currentLevel.getLevelTitle());
            // The reward text is HTML, loaded with the gray text color from descriptionColor.
            binding.tvDescription.loadStyledHtml(currentLevel.getRewardText(), descriptionColor());
        }
    }

    class RequiredLevelViewHolder extends RecyclerView.ViewHolder {
        private final V2PointHistoryRequiredLevelBinding binding;

        RequiredLevelViewHolder(V2PointHistoryRequiredLevelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The layout manager is set once per holder here, while bind replaces the nested
            // adapter every time.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }

        void bind(RequiredLevel requiredLevel) {
            // A new nested adapter is built on each bind with this row's criteria and the current
            // limeadeColor, so a recycled holder shows no earlier row's items.
            binding.recyclerView.setAdapter(new V2PointHistoryRequiredLevelAdapter(context, requiredLevel.getItems(), limeadeColor));
        }
    }

    class SectionTitleViewHolder extends RecyclerView.ViewHolder {
        private final V2PointHistorySectionTitleBinding binding;

        SectionTitleViewHolder(V2PointHistorySectionTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(SectionTitle sectionTitle) {
            binding.tvTitle.setText(sectionTitle.getTitle());
            // The click handler below is set even when the link is hidden; a GONE view gets no
            // taps, so it only fires when showViewAll is true.
            binding.tvViewAll.setVisibility(sectionTitle.isShowViewAll() ? View.VISIBLE : View.GONE);
            binding.tvViewAll.setTextColor(limeadeColor);
            binding.tvViewAll.setOnClickListener(v -> listener.onViewAllButtonClick());
        }
    }

    static class LevelItemViewHolder extends RecyclerView.ViewHolder {
        private final V2PointHistoryLevelItemBinding binding;

        LevelItemViewHolder(V2PointHistoryLevelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(LevelItem levelItem) {
            binding.tvLevel.setText(levelItem.getLevelSubTitle());
            binding.tvTitle.setText(levelItem.getLevelTitle());
            // Like the current level row, the description is HTML in the same gray, while caption
            // and captionDetail go into two plain TextViews.
            binding.tvDescription.loadStyledHtml(levelItem.getLevelDescription(), descriptionColor());
            binding.tvInfoTitle.setText(levelItem.getCaption());
            binding.tvInfoDetail.setText(levelItem.getCaptionDetail());
        }
    }

    /**
     * Same binding and fields as the history holder in PointHistoryListAdapter; only how the
     * caller chooses showTopLine differs.
     */
    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        private final V2PointHistoryItemBinding binding;

        HistoryViewHolder(V2PointHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(HistoryItem historyItem, boolean showTopLine) {
            binding.tvName.setText(historyItem.getName());
            binding.tvTime.setText(historyItem.getDate());
            binding.tvPoint.setText(historyItem.getPoint());
            binding.tvPoint.setTextColor(historyItem.getPointColor());
            binding.topLine.setVisibility(showTopLine ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Holder for rows whose layout needs no data: the maintenance notice and the spacer.
     */
    static class StaticViewHolder extends RecyclerView.ViewHolder {
        StaticViewHolder(View itemView) {
            super(itemView);
        }
    }
}
