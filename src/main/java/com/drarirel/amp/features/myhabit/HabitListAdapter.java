/*
 * Renders a mixed list of habit items as three row kinds: date headers, habit rows with a check
 * box, and an action-button row. Each HabitListItem's view-type ordinal serves as the RecyclerView
 * view type, so onCreateViewHolder maps the number back to the enum to pick a layout, and
 * onBindViewHolder dispatches on the same enum. The adapter holds the caller's list and never
 * changes it. User actions are forwarded to the OnItemClickListener, and the caller updates its
 * list and notifies the adapter.
 */
package com.drarirel.amp.features.myhabit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.HabitListItem;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.uicomponent.RecurrenceHabitView;
import com.drarirel.amp.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HabitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list, used directly; the caller must call a notify method after changing it.
     */
    private List<HabitListItem> data;
    private OnItemClickListener listener;
    private Context context;

    /**
     * Callbacks for the three actions a row can raise; onCheckChanged reports the position the row
     * was bound at, not the item.
     */
    public interface OnItemClickListener {
        void onHabitClick(Habit habit);

        void onCheckChanged(int position);

        void onViewAllClick();
    }

    public HabitListAdapter(List<HabitListItem> data, Context ctx, OnItemClickListener listener) {
        this.data = data;
        this.context = ctx;
        this.listener = listener;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPathName)
        TextView tvPathName;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class HabitItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvHabitName)
        TextView tvHabitName;

        @BindView(R.id.cbHabit)
        CheckBox checkBox;

        @BindView(R.id.recurrenceHabit)
        RecurrenceHabitView recurrenceHabit;

        @BindView(R.id.imageView)
        CircleImageView imageView;

        public HabitItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class HabitItemActionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnViewAll)
        Button btnViewAll;

        public HabitItemActionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets every listener again on each bind because holders are recycled; the check-box lambda
     * captures the position passed to this bind.
     */
    private void bindHabitItem(HabitItemViewHolder holder, HabitListItem item, int position) {
        holder.tvHabitName.setText(item.getHabit().getName());
        holder.recurrenceHabit.setRecurrence(item.getHabit().getRecurrence());
        holder.checkBox.setChecked(item.isSelected());
        holder.checkBox.setOnClickListener(v -> this.handleCheck(position, v));

        // Selected rows fade the name and recurrence to 30% opacity; the else branch restores full
        // opacity so a recycled holder does not keep the faded look.
        if (item.isSelected()) {
            holder.tvHabitName.setAlpha(0.3f);
            holder.recurrenceHabit.setAlpha(0.3f);
        } else {
            holder.tvHabitName.setAlpha(1.0f);
            holder.recurrenceHabit.setAlpha(1.0f);
        }

        holder.itemView.setOnClickListener(v -> this.handleItemClick(item, v));
        // The size_60 dimension, truncated to whole pixels, is the target width and height of the
        // cropped image; the placeholder drawable is passed along with it.
        int imageWidthHeight = (int) context.getResources().getDimension(R.dimen.size_60);
        PicassoManager.loadCroppedWithPlaceholder(item.getHabit().getHeaderImage(), holder.imageView, R.drawable.simple_place_holder, imageWidthHeight, imageWidthHeight);
    }

    private void bindHeader(HeaderViewHolder holder, HabitListItem item) {
        // The group's date string is read with an ISO-8601-style pattern ending in a literal Z and
        // turned into a relative day label.
        String dateString = DateUtil.getRelativeDayLabel(item.getHabitGroup().getDate(), context, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true);
        holder.tvPathName.setText(dateString);
    }

    private void handleViewAll(View v) {
        listener.onViewAllClick();
    }

    private void handleCheck(int position, View v) {
        listener.onCheckChanged(position);
    }

    private void handleItemClick(HabitListItem item, View v) {
        listener.onHabitClick(item.getHabit());
    }

    private void bindActionButton(HabitItemActionViewHolder holder, HabitListItem item) {
        holder.btnViewAll.setText(item.getTitle());
        holder.btnViewAll.setOnClickListener(v -> this.handleViewAll(v));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal doubles as the view type; for example, a HEADER item returns
        // HEADER.ordinal(), which onCreateViewHolder turns back into HEADER through values().
        return data.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HabitListItem item = data.get(position);
        switch (item.getViewType()) {
            case HABIT:
                bindHabitItem((HabitItemViewHolder) holder, item, position);
                break;
            case HEADER:
                bindHeader((HeaderViewHolder) holder, item);
                break;
            case ACTIONBUTTON:
                bindActionButton((HabitItemActionViewHolder) holder, item);
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // values()[viewType] reverses getItemViewType; an integer outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        HabitListItem.ViewType type = HabitListItem.ViewType.values()[viewType];
        switch (type) {
            case HABIT:
                // Rows are inflated without attaching to the parent, since RecyclerView attaches
                // them itself.
                View habitLayoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.habit_item_layout, parent, false);
                return new HabitItemViewHolder(habitLayoutView);
            case HEADER:
                View headerLayout = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.habit_header_layout, parent, false);
                return new HeaderViewHolder(headerLayout);
            case ACTIONBUTTON:
                View actionLayout = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.habit_item_action_layout, parent, false);
                return new HabitItemActionViewHolder(actionLayout);
            default:
                return null;
        }
    }

}
