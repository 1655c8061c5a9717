/*
 * Shows a mixed list of V2MenuContent objects in a RecyclerView, with one row layout per content
 * class. getItemViewType maps each object's class to a type code, and onCreateViewHolder inflates
 * the matching layout into a holder. onBindViewHolder then casts both item and holder by that same
 * code and fills the row. Rows take their text colors from ProgramManager and the progress bar
 * color from primaryColor, and they forward taps to the MenuAdapterListener. updateData swaps the
 * list and the color together and redraws every row.
 */
package com.drarirel.amp.feature_v2.menu;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.CurrentProgramStatus;
import com.drarirel.amp.uicomponent.AMPSeekBar;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.ThirdAppUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Menu v2 adapter.
 */
public class V2MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type codes returned by getItemViewType. onCreateViewHolder picks a layout for each code,
     * and onBindViewHolder uses the same code to choose its casts.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_POINT = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_LOGOUT = 3;
    private static final int TYPE_DIVIDER_SPACE = 4;
    public static final int TYPE_SUPPORT = 5;

    /**
     * Used for Picasso image loads and for inflating and linking the support row.
     */
    private Context context;
    private MenuAdapterListener listener;
    /**
     * Mixed list of V2MenuContent objects; a null list makes getItemCount return 0, so no position
     * is ever asked for.
     */
    private List<Object> data;
    /**
     * Color for the point row's progress bar; after construction only updateData changes it.
     */
    private int primaryColor;

    /**
     * Keeps the caller's list itself, not a copy; updateData is the shown way to swap it and
     * refresh.
     */
    V2MenuAdapter(Context context, List data, int primaryColor, MenuAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.primaryColor = primaryColor;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }

        return data.size();
    }

    /**
     * An object of any class not listed here also gets TYPE_ITEM, and onBindViewHolder then casts
     * it to MenuItem. So the list must hold only these content classes.
     */
    @Override
    public int getItemViewType(int position) {
        int type = TYPE_ITEM;
        Object item = data.get(position);
        if (item instanceof V2MenuContent.MenuHeader) {
            type = TYPE_HEADER;
        } else if (item instanceof V2MenuContent.MenuPoint) {
            type = TYPE_POINT;
        } else if (item instanceof V2MenuContent.MenuItem) {
            type = TYPE_ITEM;
        } else if (item instanceof V2MenuContent.MenuLogout) {
            type = TYPE_LOGOUT;
        } else if (item instanceof V2MenuContent.MenuDivider) {
            type = TYPE_DIVIDER_SPACE;
        } else if (item instanceof V2MenuContent.MenuSupport) {
            type = TYPE_SUPPORT;
        }
        return type;
    }

    /**
     * Divider and support rows get no binding here: the divider layout has nothing to fill, and
     * the support row fills itself in its constructor.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = data.get(position);
        // The type is recomputed from the same position, so each cast matches the holder that
        // onCreateViewHolder built for that code.
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                MenuItemAccountViewHolder accountViewHolder = (MenuItemAccountViewHolder) holder;
                accountViewHolder.bind((V2MenuContent.MenuHeader) item);
                break;
            case TYPE_POINT:
                MenuItemPointViewHolder pointViewHolder = (MenuItemPointViewHolder) holder;
                pointViewHolder.bind((V2MenuContent.MenuPoint) item);
                break;
            case TYPE_ITEM:
                MenuItemViewHolder itemViewHolder = (MenuItemViewHolder) holder;
                itemViewHolder.bind((V2MenuContent.MenuItem) item);
                break;
            case TYPE_LOGOUT:
                LogoutViewHolder logoutViewHolder = (LogoutViewHolder) holder;
                logoutViewHolder.bind((V2MenuContent.MenuLogout) item);
        }
    }

    /**
     * Each layout is inflated with attachToRoot false, because RecyclerView adds the row view
     * itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_HEADER:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.menu_v2_item_account_layout, parent, false);
                return new MenuItemAccountViewHolder(view);
            case TYPE_POINT:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.menu_v2_item_point_layout, parent, false);
                return new MenuItemPointViewHolder(view);
            case TYPE_ITEM:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.menu_v2_item_layout, parent, false);
                return new MenuItemViewHolder(view);
            case TYPE_LOGOUT:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.menu_v2_app_version_layout, parent, false);
                return new LogoutViewHolder(view);
            case TYPE_DIVIDER_SPACE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.menu_v2_divider_space_item, parent, false);
                return new DividerViewHolder(view);
            case TYPE_SUPPORT:
                // The support holder inflates its own layout, using the adapter's context rather
                // than the parent's.
                return new SupportViewHolder(context, parent);
        }
        // Reached only for a code outside 0 to 5, which getItemViewType never returns.
        return null;
    }

    /**
     * Replaces the list reference and the color, then redraws all rows so a visible progress bar
     * picks up the new color.
     */
    void updateData(List data, int primaryColor) {
        this.data = data;
        this.primaryColor = primaryColor;
        notifyDataSetChanged();
    }

    class MenuItemAccountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgMenuProfileImage) CircleImageView imgMenuProfileImage;
        @BindView(R.id.tvFullName) TextView tvFullName;
        @BindView(R.id.tvEditAccount) TextView tvEditAccount;

        MenuItemAccountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(V2MenuContent.MenuHeader item) {
            tvFullName.setText(item.getName());

            // With no avatar URL the placeholder is set as the background. Otherwise the
            // background is cleared and Picasso shows the placeholder while loading, so the
            // placeholder does not also sit behind the loaded image.
            if (StringUtil.isEmpty(item.getAvatarUrl())) {
                imgMenuProfileImage.setBackgroundResource(R.drawable.placeholder_profile_with_circle);
            } else {
                imgMenuProfileImage.setBackground(null);
                Picasso.with(context).load(item.getAvatarUrl()).placeholder(R.drawable.placeholder_profile_with_circle)
                        .into(imgMenuProfileImage);
            }

            // The text color is read from ProgramManager on every bind, and the click listener is
            // set again, replacing any from an earlier item.
            tvEditAccount.setTextColor(ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getTextColor()));
            tvEditAccount.setOnClickListener(this::onEditAccountClick);
        }

        private void onEditAccountClick(View view) {
            listener.onEditAccount();
        }
    }

    class MenuItemPointViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvProgressPoint) TextView tvProgressPoint;
        @BindView(R.id.tvFromPoint) TextView tvFromPoint;
        @BindView(R.id.tvToPoint) TextView tvToPoint;
        @BindView(R.id.tvLevel) TextView tvLevel;
        @BindView(R.id.progressBarTeamChallenge) AMPSeekBar progressBarTeamChallenge;
        @BindView(R.id.tv_view_more) TextView tvViewMore;
        @BindView(R.id.tvPointLabel) TextView tvPointLabel;

        MenuItemPointViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(V2MenuContent.MenuPoint item) {
            tvProgressPoint.setText(item.getCurrentPoint());
            tvProgressPoint.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));

            CurrentProgramStatus currentProgramStatus = SharedDataManager.getInstance().getCurrentProgramStatus().getValue();
            // The label is singular only when the shared program status exists and its total user
            // point is exactly 1. A total of 0 or 2, or no status at all, gives the plural.
            if (currentProgramStatus != null && currentProgramStatus.getTotalUserPoint() == 1) {
                tvPointLabel.setText(ResourceUtils.getString(R.string.point_point));
            } else {
                tvPointLabel.setText(ResourceUtils.getString(R.string.point_points));
            }

            tvFromPoint.setText(item.getFromPoint());
            tvToPoint.setText(item.getToPoint());
            progressBarTeamChallenge.setProgress(item.getProgress());
            tvLevel.setText(item.getLevel());
            tvViewMore.setOnClickListener(this::onViewMoreClick);

            // Tinted with the adapter's primaryColor, so changing it for rows already shown goes
            // through updateData.
            progressBarTeamChallenge.setProgressColor(primaryColor);
            tvViewMore.setTextColor(ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getTextColor()));
        }

        /**
         * The view-more link reports through onSupport; there is no separate callback for it.
         */
        private void onViewMoreClick(View view) {
            listener.onSupport();
        }
    }

    class MenuItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgMenuIcon) ImageView imgMenuIcon;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvUnread) TextView tvUnread;
        @BindView(R.id.imgDesc) ImageView imgDesc;
        @BindView(R.id.imgNotification) ImageView imgNotification;

        MenuItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(V2MenuContent.MenuItem item) {
            // Holders are recycled, so both unread views are hidden first. Without this, a row
            // that once showed unread items would keep showing them.
            imgNotification.setVisibility(View.GONE);
            tvUnread.setVisibility(View.GONE);
            int textColor = ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getTextColor());

            tvUnread.setTextColor(textColor);
            // Tints the notification image's drawable in place with the program text color; SRC_IN
            // colors only its opaque shape.
            imgNotification.getDrawable().setColorFilter(textColor, PorterDuff.Mode.SRC_IN);

            // For example, an unread count of 3 gives "3 " followed by the unread_title string and
            // shows both views.
            if (item.getUnread() > 0) {
                String unreadTitle = item.getUnread() + " " + ResourceUtils.getString(R.string.unread_title);
                tvUnread.setVisibility(View.VISIBLE);
                tvUnread.setText(unreadTitle);
                imgNotification.setVisibility(View.VISIBLE);
            }

            tvTitle.setText(item.getType().getTitleRes());
            imgMenuIcon.setImageResource(item.getType().getIcon());

            if (item.getImageUrl() != null) {
                imgDesc.setVisibility(View.VISIBLE);
                Picasso.with(context).load(item.getImageUrl()).into(imgDesc);
            } else {
                // INVISIBLE rather than GONE keeps the space the description image takes in the
                // layout.
                imgDesc.setVisibility(View.INVISIBLE);
            }

            // The lambda captures this bind's item, so a recycled holder reports the item it
            // currently shows.
            itemView.setOnClickListener(view -> onItemClick(item, view));
        }

        private void onItemClick(V2MenuContent.MenuItem item, View view) {
            listener.onMenuItemClick(item);
        }
    }

    class LogoutViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvVersion) public TextView tvVersion;
        @BindView(R.id.tvLogout) public TextView tvLogout;

        LogoutViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(V2MenuContent.MenuLogout item) {
            tvVersion.setText(item.getVersion());
            tvLogout.setTextColor(ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getTextColor()));
            tvLogout.setOnClickListener(this::onLogoutClick);
        }

        private void onLogoutClick(View view) {
            listener.onLogout();
        }
    }

    /**
     * Binds no fields, because its layout needs nothing filled in.
     */
    class DividerViewHolder extends RecyclerView.ViewHolder {
        DividerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Built once per holder: the description and its email link are set in the constructor, since
     * onBindViewHolder does nothing for this type.
     */
    class SupportViewHolder extends RecyclerView.ViewHolder {
        SupportViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.view_menu_support, parent, false));
            TextView tvDescription = itemView.findViewById(R.id.tvDescription);
            String emailText = ResourceUtils.getString(R.string.menu_support_email);
            // The support email text becomes a clickable semi-bold span whose tap starts an email
            // to that same address. The span is then underlined over its full length.
            Spannable emailSpannable = SpannableUtils.createClickableSemiBoldSpannable(emailText,
                    (widget) -> ThirdAppUtils.sendEmail(context, new String[]{emailText}, null));
            emailSpannable.setSpan(new UnderlineSpan(), 0, emailSpannable.length(), 0);
            // expandTemplate substitutes the span for ^1 in the description string and keeps its
            // styling.
            tvDescription.setText(TextUtils.expandTemplate(ResourceUtils.getString(R.string.menu_support_description),
                    emailSpannable));
            // Without LinkMovementMethod, taps would not reach the clickable span.
            tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Menu click listener.
     */
    public interface MenuAdapterListener {
        /**
         * Called when the logout text in the version row is tapped.
         */
        void onLogout();

        /**
         * Called from the point row's view-more link.
         */
        void onSupport();

        /**
         * Called from the header row's edit-account text.
         */
        void onEditAccount();

        /**
         * Receives the MenuItem bound to the row that was tapped.
         */
        void onMenuItemClick(V2MenuContent.MenuItem item);
    }
}
