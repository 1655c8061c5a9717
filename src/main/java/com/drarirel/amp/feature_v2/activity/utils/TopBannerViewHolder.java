/*
 * Renders the header row of an activity detail list: period, title, background image, points
 * badge, group icon, and the close and info buttons. Either constructor binds the annotated views
 * through ButterKnife. bind then fills them from an Activity, hands the points area to
 * updatePointState, and wires taps to the supplied listener. The info button is shown and
 * clickable only for a joined, non-read-only activity that is not a team activity whose team is
 * full.
 */
package com.drarirel.amp.feature_v2.activity.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.utils.StringUtil;
import com.bumptech.glide.Glide;

public class TopBannerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.imgInfor)
    ImageView imgInfor;
    @BindView(R.id.imgBackground)
    ImageView imgBackground;
    @BindView(R.id.tvActivityPeriod)
    TextView tvActivityPeriod;
    @BindView(R.id.tvActivityTile)
    TextView tvActivityTitle;
    @BindView(R.id.icGroup)
    LinearLayout icGroup;
    @BindView(R.id.lineView)
    View lineView;
    @BindView(R.id.rlPoint)
    RelativeLayout rlPoint;
    @BindView(R.id.tvRequired)
    TextView tvRequired;
    @BindView(R.id.tvPoint)
    TextView tvPoint;

    /**
     * Callbacks the owner passes to bind; close carries no data, while info receives the bound
     * Activity.
     */
    public interface TopBannerViewHolderListener{
        void onCloseClick();
        void onInfoClick(Activity activity);
    }

    /**
     * Inflates the header layout against parent without attaching it, so RecyclerView can attach
     * the row itself.
     */
    public TopBannerViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.detail_activity_item_header, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public TopBannerViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * For a required activity with an assigned level, the points container always shows, and the
     * points text and divider appear only when points are positive and not pending. Otherwise the
     * required label and divider hide, and the whole container hides when there are no points to
     * show. Example: a required activity with 0 points keeps rlPoint visible with tvPoint gone.
     */
    private void updatePointState(Activity activityCurrent) {
        if(activityCurrent == null){
            return;
        }
        int point = activityCurrent.getPoint();
        String formattedPoints = activityCurrent.getFormattedPoints();
        String assignToLevel = activityCurrent.getAssignToLevel();
        boolean isRequiredActivity = activityCurrent.isRequiredActivity();

        if (StringUtil.isNotEmpty(assignToLevel) && isRequiredActivity) {
            tvRequired.setVisibility(View.VISIBLE);
            rlPoint.setVisibility(View.VISIBLE);
            if (point > 0 &&
                    !activityCurrent.isPointsPending()) {
                tvPoint.setText(formattedPoints);
                tvPoint.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
            } else {
                tvPoint.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            }
        } else {
            tvRequired.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            if (point > 0 &&
                    !activityCurrent.isPointsPending()) {
                rlPoint.setVisibility(View.VISIBLE);
                tvPoint.setVisibility(View.VISIBLE);
                tvPoint.setText(formattedPoints);
            } else {
                tvPoint.setVisibility(View.GONE);
                rlPoint.setVisibility(View.GONE);
            }
        }
    }
    public void bind(Activity activityCurrent, final TopBannerViewHolderListener topBannerViewHolderListener){
        if(activityCurrent == null){
            return;
        }
        // A team counts as full once its member total reaches or passes team size, for example 5
        // of 5; a null team is never full.
        boolean isTeamActivityAndReachMaxSlots = false;
        if (activityCurrent.getSizeTypeOfActivity() == Activity.SizeType.TEAM &&
                activityCurrent.getTeam() != null &&
                activityCurrent.getTeam().getTotalMembers() >= activityCurrent.getTeam().getTeamSize()) {
            isTeamActivityAndReachMaxSlots = true;
        }
        boolean showInfoButton = !activityCurrent.isReadOnly() && activityCurrent.hasJoined() && !isTeamActivityAndReachMaxSlots;

        // Set activity period time range
        tvActivityPeriod.setText(String.format("%s - %s", activityCurrent.getFormattedStartDate(), activityCurrent.getFormattedEndDate()));

        // Set background image
        Glide.with(itemView).load(activityCurrent.getHeaderImage()).placeholder(R.drawable.placeholder_challenge_d).into(imgBackground);

        tvActivityTitle.setText(activityCurrent.getTitle());

        updatePointState(activityCurrent);

        // The group icon shows for company and team activities only; any other size type hides it.
        icGroup.setVisibility(activityCurrent.getSizeTypeOfActivity() == Activity.SizeType.COMPANY
                || activityCurrent.getSizeTypeOfActivity() == Activity.SizeType.TEAM ? View.VISIBLE : View.GONE);

        imgInfor.setVisibility(showInfoButton ? View.VISIBLE : View.GONE);

        imgClose.setOnClickListener(view -> topBannerViewHolderListener.onCloseClick());
        // The info listener is set only when the button is visible; a hidden (GONE) button cannot
        // be tapped, so a listener left from an earlier bind of this recycled holder is never
        // reached.
        if(showInfoButton){
            imgInfor.setOnClickListener(view -> topBannerViewHolderListener.onInfoClick(activityCurrent));
        }
    }

}
