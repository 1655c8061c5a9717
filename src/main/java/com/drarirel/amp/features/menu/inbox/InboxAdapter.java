package com.drarirel.amp.features.menu.inbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.NotificationType;
import com.drarirel.amp.listitem.InboxListItem;
import com.drarirel.amp.schema.NotificationModel;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.TypefaceUtil;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Inbox rows support swipe-to-delete. Edit mode shows the checkboxes and turns swiping off. Unread
 * items get a white background and heavier type.
 */
public class InboxAdapter extends RecyclerSwipeAdapter<InboxAdapter.InboxViewHolder> {

    private InboxAdapterListener listener;
    private List<InboxListItem> data;
    private boolean isEditMode;
    private Context context;

    public InboxAdapter(Context context, List data, InboxAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.data = data;

        // Starts outside edit mode, with checkboxes hidden and swiping enabled.
        isEditMode = false;
    }

    @Override
    public void onBindViewHolder(InboxViewHolder holder, final int position) {
        InboxListItem item = data.get(position);
        NotificationModel model = item.getNotification();

        // An item with no notification is left as is, so its views keep whatever the recycled
        // holder last showed.
        if (model == null)
            return;

        // Both branches set the background and all three typefaces, so a recycled row never keeps
        // an earlier item's read or unread look.
        if (model.getUnread()) {
            holder.mainView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvContent.setTypeface(TypefaceUtil.getSemiBoldTypeface(context));
            holder.tvUsername.setTypeface(TypefaceUtil.getSemiBoldTypeface(context));
            holder.tvTime.setTypeface(TypefaceUtil.getBoldTypeface(context));
        } else {
            holder.mainView.setBackgroundColor(context.getResources().getColor(R.color.gray_color_17));
            holder.tvContent.setTypeface(TypefaceUtil.getRegularTypeface(context));
            holder.tvUsername.setTypeface(TypefaceUtil.getRegularTypeface(context));
            holder.tvTime.setTypeface(TypefaceUtil.getSemiBoldTypeface(context));
        }

        loadProfileImage(model.getSenderAvatar(), holder.imgProfile);
        holder.tvContent.setText(model.getTitle());
        // createdAt is parsed with milliseconds and a literal Z suffix.
        holder.tvTime.setText(DateUtil.getRelativeDayLabel(model.getCreatedAt(), context, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true));

        // These two types show the title in the name slot. Every other type shows the sender's
        // name.
        switch (model.getNotificationType()) {
            case HABIT_REMIND:
                holder.tvUsername.setText(model.getTitle());
                break;
            case PRACTICE_TIMEBOUND_UNLOCK:
                holder.tvUsername.setText(model.getTitle());
                break;
            default:
                holder.tvUsername.setText(model.getSenderName());
                break;
        }

        if (model.getNotificationType() == NotificationType.APP_NEW_VERSION_REMINDER) {
            holder.tvDesc.setVisibility(View.VISIBLE);
        } else {
            holder.tvDesc.setVisibility(View.GONE);
        }

        // The checked state comes from the item. A click only reports the position bound here and
        // does not change the item's flag.
        holder.checkbox.setChecked(item.isSelected());
        holder.checkbox.setOnClickListener(view -> onCheckboxClick(position, view));

        if (isEditMode) {
            holder.checkbox.setVisibility(View.VISIBLE);
        } else {
            holder.checkbox.setVisibility(View.GONE);
        }

        // Swiping is off while editing, so rows can't be swiped open while checkboxes are shown.
        holder.swipeLayout.setSwipeEnabled(!isEditMode);
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Delete reports the item captured at bind time, not one looked up by position.
        holder.tvDelete.setOnClickListener(view -> onDeleteClick(item, view));

        // Hands this row and its position to the swipe item manager after the swipe layout is
        // configured.
        mItemManger.bind(holder.itemView, position);
    }

    @Override
    public InboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inbox_list_item_layout, parent, false);
        return new InboxViewHolder(view);
    }

    private void onCheckboxClick(int position, View view) {
        listener.onCheckboxToggled(position);
    }

    private void onDeleteClick(InboxListItem item, View view) {
        mItemManger.closeAllItems();
        listener.onItemDeleted(item);
    }

    private void loadProfileImage(String url, ImageView imageView) {
        // An empty URL shows the placeholder without starting a Picasso request.
        if (StringUtil.isEmpty(url)) {
            imageView.setImageResource(R.drawable.sparks_place_holder_icon);
        } else {
            Picasso
                    .with(context)
                    .load(url)
                    .placeholder(R.drawable.sparks_place_holder_icon)
                    .into(imageView);
        }
    }

    /**
     * Rebinds every row so checkbox visibility and swiping match the new mode. Entering edit mode
     * also calls the item manager first.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        if (editMode) {
            mItemManger.closeAllItems();
        }
        notifyDataSetChanged();
    }

    /**
     * Swaps in a reloaded list and redraws every row.
     */
    public void setItems(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Shows or hides the checkboxes like setEditMode, but leaves open swipe rows as they are.
     */
    public void setCheckboxesVisible(boolean visible) {
        isEditMode = visible;
        notifyDataSetChanged();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id, which must match the holder's swipeLayout view.
        return R.id.swipe;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class InboxViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        View rootView;
        @BindView(R.id.imgProfile)
        CircleImageView imgProfile;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvUsername)
        TextView tvUsername;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.swipe)
        SwipeLayout swipeLayout;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.mainView)
        View mainView;


        public InboxViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The click is wired once per holder, so it reads the current layout position instead
            // of one captured at bind time.
            rootView.setOnClickListener(view1 -> onRootClick(view1));
        }

        // Opens the item and marks its notification as read
        private void onRootClick(View view) {
            // Clicks on the row are ignored while editing.
            if (!isEditMode) {
                int position = getLayoutPosition();

                listener.onItemOpened(data.get(position));
                if (data.get(position) != null) {
                    // Marking the item read and then calling notifyItemChanged rebinds the row,
                    // which switches it to the read styling.
                    data.get(position).getNotification().setUnread(Boolean.FALSE);
                    notifyItemChanged(position);

                }
            }
        }
    }


    public interface InboxAdapterListener {
        void onItemOpened(InboxListItem item);

        void onCheckboxToggled(int position);

        void onItemDeleted(InboxListItem item);
    }
}
