/*
 * Shows one Activity as a list of ActivityInfoItem rows, using a header row type (period, title,
 * close icon) and a detail row type (short text, deadline, web view, leave button, required-level
 * card). getItemViewType reports the ordinal of each item's type, onCreateViewHolder turns that
 * ordinal back into a type to choose the layout, and onBindViewHolder casts the holder to match.
 * Clicks are not acted on here; they are forwarded to the ActivityInforAdapterListener passed to
 * the constructor. updateData swaps the whole list and redraws every row.
 */
package com.drarirel.amp.feature_v2.activity;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.ActivityDetailItem;
import com.drarirel.amp.listitem.ActivityInfoItem;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.team.Team;
import com.drarirel.amp.uicomponent.AMPWebView;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

public class ActivityInforAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ActivityInforAdapterListener listener;
    /**
     * Holds the list reference as given; it may be null, and getItemCount then reports zero rows.
     */
    private List<ActivityInfoItem> data;

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgClose)
        ImageView imgClose;

        @BindView(R.id.tvActivityPeriod)
        TextView tvActivityPeriod;

        @BindView(R.id.tvActivityTile)
        TextView tvActivityTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView, so every bound id must exist
            // in the inflated header layout.
            ButterKnife.bind(this, itemView);
        }
    }

    class ActivityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvShortText)
        TextView tvShortText;

        @BindView(R.id.tvDeadline)
        TextView tvDeadline;

        @BindView(R.id.wvLongText)
        AMPWebView wvLongText;

        @BindView(R.id.btnLeave)
        Button btnLeave;

        @BindView(R.id.cardLevel)
        CardView cardView;

        @BindView(R.id.tvLevelRequiredDesc)
        TextView tvLevelRequiredDesc;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list is a raw type. Its elements must be ActivityInfoItem, or getItemViewType fails with
     * a cast error when it reads them.
     */
    public ActivityInforAdapter(Context context, List data, ActivityInforAdapterListener listener){
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    /**
     * The leave button reports through onJoinActivity or onJoinTeam, and the header's close icon
     * reports through onClose.
     */
    interface ActivityInforAdapterListener {
        void onClose();
        void onJoinActivity(int activityId);
        void onJoinTeam(int activityId, Team team);
    }

    /**
     * Replaces the reference and redraws all rows at once; no per-item change events are sent.
     */
    void updateData(List items) {
        data = items;
        notifyDataSetChanged();
    }
    /**
     * Leave team or activity click
     */
    private void onLeaveClicked(Activity activity, View v) {
        // For ASSESSMENT and WELLMETRICS_SCREENING activity: Can't leave
        if (activity.getSizeTypeOfActivity() == Activity.SizeType.TEAM
            && activity.getTeam() != null && activity.hasJoined()) {
            // Leave team
            listener.onJoinTeam(activity.getId(), activity.getTeam());
        } else {
            // Leave activity
            listener.onJoinActivity(activity.getId());
        }
    }

    /**
     * Close button click
     */
    private void onCloseClicked(View v) {
        listener.onClose();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder indexes ActivityDetailItem.Type.values() with this number, so item
        // view types must be constants of that enum.
        ActivityInfoItem item = data.get(position);
        return item.getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ActivityInfoItem item = data.get(position);
        final Activity activity = item.getActivity();
        // Both rows share the same Activity; a view type other than these two leaves the holder
        // unbound.
        switch (item.getViewType()) {
            case TOP_BANNER:
                bindHeaderViewHolder((HeaderViewHolder) holder, activity);
                break;
            case ACTIVITY:
                bindActivityViewHolder((ActivityViewHolder)holder, activity);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts the ordinal back to its enum constant; only TOP_BANNER and ACTIVITY produce a
        // holder.
        switch (ActivityDetailItem.Type.values()[viewType]) {
            case TOP_BANNER:
                // attachToRoot is false so the row takes its layout params from parent while
                // RecyclerView attaches it itself.
                View headerView = LayoutInflater.from(context).inflate(R.layout.infor_activity_header_item, parent, false);
                return new HeaderViewHolder(headerView);
            case ACTIVITY:
                View activityView = LayoutInflater.from(context).inflate(R.layout.info_activity_detail_item, parent, false);
                return new ActivityViewHolder(activityView);
        }
        return null;
    }

    private void bindActivityViewHolder(ActivityViewHolder holder, Activity activity) {
        // The stripped short text is still parsed as HTML, so any remaining markup is rendered as
        // styled text.
        holder.tvShortText.setText(Html.fromHtml(activity.getShortTextStripped()));
        // The deadline label resource is a format string whose placeholder receives the formatted
        // end date.
        holder.tvDeadline.setText(String.format(ResourceUtils.getString(R.string.deadline_label), activity.getFormattedEndDate()));
        // The long text is rendered as HTML in the web view with #424242 passed as the style
        // colour.
        holder.wvLongText.loadStyledHtml(activity.getLongText(), "#424242");
        // A new listener is set on every bind so that a recycled holder acts on this row's
        // activity, not on a previous one.
        holder.btnLeave.setOnClickListener(v -> onLeaveClicked(activity, v));
        // ASSESSMENT and WELLMETRICS_SCREENING activities get no leave button; every other type
        // shows it, and both states are set on each bind.
        holder.btnLeave.setVisibility(activity.getType() == Activity.Type.ASSESSMENT || activity.getType() == Activity.Type.WELLMETRICS_SCREENING ? View.GONE : View.VISIBLE);
        // The level card appears only for a non-null, non-empty assigned level; the explicit GONE
        // keeps a recycled row from showing an earlier level.
        if (activity.getAssignToLevel() != null && !activity.getAssignToLevel().isEmpty()) {
            holder.cardView.setVisibility(View.VISIBLE);
            // The level is placed into the description format string, and the result is then
            // parsed as HTML.
            String requiredLevel = String.format(ResourceUtils.getString(R.string.activity_info_level_required_desc), activity.getAssignToLevel());
            holder.tvLevelRequiredDesc.setText(Html.fromHtml(requiredLevel));
        } else {
            holder.cardView.setVisibility(View.GONE);
        }
    }

    private void bindHeaderViewHolder(HeaderViewHolder holder, Activity activity) {
        // The period needs both dates; otherwise the text is cleared so a recycled header shows no
        // stale dates.
        if (activity.getStartDate() != null && activity.getEndDate() != null) {
            holder.tvActivityPeriod.setText(String.format("%s - %s", activity.getFormattedStartDate(), activity.getFormattedEndDate()));
        } else {
            holder.tvActivityPeriod.setText("");
        }
        holder.tvActivityTitle.setText(activity.getTitle());
        // Close taps are forwarded to listener.onClose through onCloseClicked.
        holder.imgClose.setOnClickListener(v -> onCloseClicked(v));
    }
}
