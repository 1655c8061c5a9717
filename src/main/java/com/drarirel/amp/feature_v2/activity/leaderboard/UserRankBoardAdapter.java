/*
 * Shows a team leaderboard as a list whose first row is always a summary header, followed by one
 * row per ranked user of the given activity. Position 0 is the header, and position n shows entry
 * n-1 of the activity's rank list. The header gets the team size, the current user's rank and a
 * close callback that forwards to the listener given at construction. Each user row shows rank,
 * name, tracked total with the activity's unit label, and avatar; the current user's row is
 * tinted.
 */
package com.drarirel.amp.feature_v2.activity.leaderboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.utils.ActivityUtils;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.activity.ActivityUserRank;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.google.android.gms.common.util.CollectionUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.apache.commons.lang3.StringUtils;

public class UserRankBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_USER_RANK = 1;

    private Context context;

    private Activity activity;

    private View.OnClickListener onCloseButtonClick;

    UserRankBoardAdapter(Context context, Activity activity, View.OnClickListener onCloseButtonClick) {
        this.context = context;
        this.activity = activity;
        this.onCloseButtonClick = onCloseButtonClick;
    }

    @Override
    public int getItemCount() {
        // The header is counted even with no data: a null activity or an empty rank list gives 1,
        // and three ranks give 4.
        return activity != null && !CollectionUtils.isEmpty(activity.getUserRanksList()) ? activity.getUserRanksList().size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header, so rank rows are offset by one against the list index.
        return position == 0 ? TYPE_HEADER : TYPE_USER_RANK;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {

            // A team size of 1 picks the singular word; 0, including the null-activity case, and
            // any larger size pick the plural.
            int teamSize = activity != null ? activity.getTeam().getTotalMembers() : 0;
            String members = ResourceUtils.getString(teamSize == 1 ? R.string.teammate : R.string.teammates);
            // The rank defaults to 0 when there is no activity or no rank for the current user.
            int currentUserRank = activity != null && activity.getUserRank() != null ? activity.getUserRank().getIndex() : 0;
            ((RankBoardHeaderViewHolder) holder).bind(
                    ResourceUtils.getString(R.string.team_me_and_my_team),
                    currentUserRank,
                    String.format(ResourceUtils.getString(R.string.team_rank_summary), teamSize, members),
                    this::onCloseClick
            );
        } else {
            ((UserRankViewHolder) holder).bind(activity.getUserRanksList().get(position - 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new RankBoardHeaderViewHolder(context, parent);
        } else {
            return new UserRankViewHolder(context, parent);
        }
    }

    /**
     * Wraps the constructor's listener so the header can take a method reference; that listener
     * must be non-null when the close view is clicked.
     */
    private void onCloseClick(View v) {
        onCloseButtonClick.onClick(v);
    }

    class UserRankViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvRank)
        TextView tvRank;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvProgress)
        TextView tvProgress;
        @BindView(R.id.ivAvatar)
        CircleImageView ivAvatar;

        UserRankViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.row_user_rank, parent, false));

            ButterKnife.bind(this, this.itemView);
        }

        void bind(ActivityUserRank userRank) {

            // Both branches set the background, so a recycled holder never keeps the previous
            // row's tint. setAlpha uses the 0 to 255 scale: the current user gets a faint theme
            // tint at 10, and others get white at 100.
            if (userRank.isCurrentUser()) {
                this.itemView.setBackgroundColor(ProgramManager.getInstance().getThemedBackgroundColor());
                this.itemView.getBackground().setAlpha(10);
            } else {
                this.itemView.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                this.itemView.getBackground().setAlpha(100);
            }
            // An index of 0 or less marks a user without a rank. The name becomes the
            // former-teammate label in gray, the rank shows "--" and the default avatar is used.
            tvName.setText(userRank.getIndex() > 0 ? userRank.getFullName() : ResourceUtils.getString(R.string.team_former_teammate));
            tvName.setTextColor(ResourceUtils.getColor(userRank.getIndex() > 0 ? R.color.neutral_grayscale_900 : R.color.gray_color_22));

            String rank = userRank.getIndex() > 0 ? String.valueOf(userRank.getIndex()) : "--";
            tvRank.setText(rank);

            // The cast drops the fraction, so 1234.7 becomes 1234 before formatting. It is
            // followed by the unit label of the adapter's activity.
            String progressWithUnit = NumberUtils.formatInteger((int)userRank.getTotalTrackingValue())
                    + " " + ActivityUtils.getUnitLabel(activity);
            tvProgress.setText(progressWithUnit);

            if (StringUtils.isNotEmpty(userRank.getAvatarUrl()) && userRank.getIndex() > 0) {
                PicassoManager.loadImage(userRank.getAvatarUrl(), ivAvatar, R.drawable.ic_profile);
            } else {
                ivAvatar.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_profile));
            }
        }
    }
}
