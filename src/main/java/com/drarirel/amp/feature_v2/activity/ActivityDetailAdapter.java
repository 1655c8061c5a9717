/*
 * Turns a list of ActivityDetailItem rows into views for the activity detail screen. Each row's
 * Type ordinal serves as its view type: onCreateViewHolder maps it back through Type.values() to
 * build the matching holder, and onBindViewHolder switches on the same Type to fill it. Many rows
 * (banner, buttons, team rows) read the single Activity set through setActivity, while others bind
 * from their own item. Clicks and the progress holder's callbacks are all forwarded to the
 * ActivityDetailAdapterListener given at construction.
 */
package com.drarirel.amp.feature_v2.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.interfaces.ActivityDetailAdapterListener;
import com.drarirel.amp.feature_v2.activity.utils.ActivityProgressViewHolder;
import com.drarirel.amp.feature_v2.activity.utils.TopBannerViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.AssessmentViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.CompleteButtonViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.CompletionViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.ConnectButtonViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.DeviceStatusViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.ESignAndSocialAuthInfoViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.FormSubmissionProgressViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.JoinButtonViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.JoinOrCreateButtonViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.LeaderBoardTilesViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.LongTextViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.MaxPointAchievedViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.PointHistoriesViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.RequiredViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.ShortTextViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.TeamCompletedViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.TeamInfoViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.TeamInviteViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.TeamProgressViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.TobaccoViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.TrackSubmittedButtonViewHolder;
import com.drarirel.amp.feature_v2.activity.viewholders.WellmetricsScreeningButtonViewHolder;
import com.drarirel.amp.feature_v2.detail.utils.StepResourceViewHolder;
import com.drarirel.amp.listitem.ActivityDetailItem;
import com.drarirel.amp.schema.Activity;

import java.util.Calendar;
import java.util.List;

/**
 * Rows of the activity detail screen, one view holder per ActivityDetailItem.Type. Taps go to the
 * screen through ActivityDetailAdapterListener.
 */
public class ActivityDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ActivityProgressViewHolder.ActivityProgressViewHolderListener {
    /**
     * Used to inflate every row layout, and handed to holders that build their own views.
     */
    private Context context;
    /**
     * This is the raw list from the constructor or setData. Each element must be an
     * ActivityDetailItem, because getItemViewType and onBindViewHolder read it as one.
     */
    private List<ActivityDetailItem> data;
    private ActivityDetailAdapterListener listener;
    /**
     * Null until setActivity runs. TEAM_INFO and TEAM_COMPLETED rows dereference it while binding,
     * so it must be set before those rows bind.
     */
    private Activity activity;

    /**
     * The list is stored as given, without copying and without notifying; replace it later through
     * setData.
     */
    public ActivityDetailAdapter(Context context, List data, ActivityDetailAdapterListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    /**
     * This does not notify. Rows already bound keep what they show until rebound, but the button
     * lambdas below read the field when tapped, so they see the new value.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Redraws every row. A null list gives zero rows through getItemCount, so getItemViewType and
     * onBindViewHolder are then never asked for a position.
     */
    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, if TOP_BANNER is the first constant, its rows get view type 0, and
        // values()[0] in onCreateViewHolder yields TOP_BANNER again. Reordering the constants
        // stays consistent because both sides use the same enum.
        return data.get(position).getType().ordinal();
    }

    private View inflate(int layoutId, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds holder views itself; the parent only
        // supplies layout params.
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TOP_BANNER, MAX_POINT_ACHIEVED_TILE and TEAM_LEADER_BOARD_TILES holders receive context
        // and parent rather than a view inflated here.
        switch (ActivityDetailItem.Type.values()[viewType]) {
            case TOP_BANNER:
                return new TopBannerViewHolder(context, parent);
            case SHORT_TEXT:
                return new ShortTextViewHolder(inflate(R.layout.detail_activity_item_short_text, parent));
            case LONG_TEXT:
                return new LongTextViewHolder(inflate(R.layout.detail_activity_item_long_text, parent));
            case RESOURCE:
                return new StepResourceViewHolder(inflate(R.layout.v2_step_resource_item, parent), context);
            case JOIN_BUTTON:
                return new JoinButtonViewHolder(inflate(R.layout.detail_activity_join_button_item, parent));
            case COMPLETE_BUTTON:
                return new CompleteButtonViewHolder(inflate(R.layout.detail_activity_complete_button_item, parent));
            case PROGRESS:
                // The adapter itself is this holder's listener, and its three callbacks at the end
                // of the class forward to the screen.
                return new ActivityProgressViewHolder(inflate(R.layout.detail_activity_progress_item, parent), this);
            case HISTORY:
                return new PointHistoriesViewHolder(inflate(R.layout.detail_activity_point_histories_item, parent), context);
            case DEVICE_STATUS:
                return new DeviceStatusViewHolder(inflate(R.layout.detail_activity_device_status_item, parent), listener);
            case CONNECT_BUTTON:
                return new ConnectButtonViewHolder(inflate(R.layout.detail_activity_connect_button_item, parent), listener);
            case COMPLETED_VIEW:
                return new CompletionViewHolder(inflate(R.layout.detail_activity_completed_item, parent));
            case LEVEL_REQUIRED:
            // Both types share one layout and one holder class, and they are also bound together
            // below.
            case REQUIRED_LEVEL:
                return new RequiredViewHolder(inflate(R.layout.detail_activity_required_level_item, parent));
            case ASSESSMENT:
                return new AssessmentViewHolder(inflate(R.layout.detail_activity_assessment_item, parent), listener);
            case WELLMETRICS_SCREENING:
                return new WellmetricsScreeningButtonViewHolder(inflate(R.layout.detail_activity_wm_screening_button_item, parent), listener);
            case TOBACCO_VIEW:
                return new TobaccoViewHolder(inflate(R.layout.detail_activity_tobacco_item, parent));
            case MAX_POINT_ACHIEVED_TILE:
                return new MaxPointAchievedViewHolder(context, parent);
            case TEAM_JOIN_OR_CREATE_TEAM:
                return new JoinOrCreateButtonViewHolder(inflate(R.layout.detail_activity_join_or_create_team_button, parent));
            case TEAM_E_SIGN_AUTH_SOCIAL_INFO:
                return new ESignAndSocialAuthInfoViewHolder(inflate(R.layout.detail_activity_esign_social_auth_info_item, parent), listener);
            case TEAM_INFO:
                return new TeamInfoViewHolder(inflate(R.layout.detail_team_info_item, parent), listener);
            case TEAM_INVITE:
                return new TeamInviteViewHolder(inflate(R.layout.member_state_in_team_item, parent), listener);
            case TEAM_PROGRESS:
                return new TeamProgressViewHolder(inflate(R.layout.team_progress_item, parent));
            case TEAM_COMPLETED:
                return new TeamCompletedViewHolder(inflate(R.layout.team_completed_item, parent));
            case TEAM_LEADER_BOARD_TILES:
                return new LeaderBoardTilesViewHolder(context, parent, listener);
            case FORM_SUBMISION_PROGRESS:
                return new FormSubmissionProgressViewHolder(inflate(R.layout.detail_activity_form_submission_progress_item, parent), listener);
            case TRACK_SUBMITTED_BUTTON:
                return new TrackSubmittedButtonViewHolder(inflate(R.layout.detail_activity_track_submitted_button_item, parent));
            default:
                // ACTIVITY rows belong to the info screen, not to this list.
                return new CompletionViewHolder(new View(context));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This is the same item whose ordinal chose the holder, so each cast below matches the
        // holder created for that type.
        ActivityDetailItem item = data.get(position);
        switch (item.getType()) {
            case TOP_BANNER:
                ((TopBannerViewHolder) holder).bind(activity, new TopBannerViewHolder.TopBannerViewHolderListener() {
                    @Override
                    public void onCloseClick() {
                        listener.onDismissed();
                    }

                    @Override
                    public void onInfoClick(Activity activity) {
                        listener.onActivityOpened(activity);
                    }
                });
                break;
            case SHORT_TEXT:
                ((ShortTextViewHolder) holder).bindShortText(item);
                break;
            case LONG_TEXT:
                ((LongTextViewHolder) holder).bindLongText(item);
                break;
            // getAdapterPosition is read at tap time, so it follows moves since binding. It can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            case RESOURCE:
                ((StepResourceViewHolder) holder).bindResource(item.getResource());
                // The screen looks the resource up again by this position.
                holder.itemView.setOnClickListener(v -> listener.onItemSelected(holder.getAdapterPosition()));
                break;
            // The lambda reads activity when tapped, not when bound, so a later setActivity
            // applies to this button without a rebind.
            case JOIN_BUTTON:
                ((JoinButtonViewHolder) holder).btnJoin.setOnClickListener(v -> listener.onItemRemoved(activity.getId()));
                break;
            case COMPLETE_BUTTON:
                ((CompleteButtonViewHolder) holder).btnComplete.setOnClickListener(v -> listener.onActivityJoined(activity));
                break;
            case PROGRESS:
                // A row without a CompleteProgress passes null to the holder rather than an empty
                // list.
                ActivityDetailItem.CompleteProgress progress = item.getCompleteProgress();
                ((ActivityProgressViewHolder) holder).bind(context, activity,
                        progress != null ? progress.getCompleteActivityList() : null);
                break;
            case HISTORY:
                ((PointHistoriesViewHolder) holder).bindHistories(item);
                break;
            case DEVICE_STATUS:
                ((DeviceStatusViewHolder) holder).bind(item);
                break;
            case CONNECT_BUTTON:
                ((ConnectButtonViewHolder) holder).bind(item);
                break;
            case LEVEL_REQUIRED:
            case REQUIRED_LEVEL:
                ((RequiredViewHolder) holder).bindRequired(item);
                break;
            case ASSESSMENT:
                ((AssessmentViewHolder) holder).bind(item);
                break;
            case WELLMETRICS_SCREENING:
                ((WellmetricsScreeningButtonViewHolder) holder).bind(item);
                break;
            case TOBACCO_VIEW:
                ((TobaccoViewHolder) holder).bind(item);
                break;
            case TEAM_JOIN_OR_CREATE_TEAM:
                ((JoinOrCreateButtonViewHolder) holder).btJoinOrCreateTeam.setOnClickListener(v -> listener.onActivityDeleted(activity));
                break;
            case TEAM_INFO:
                ((TeamInfoViewHolder) holder).bind(activity.getTeam(), activity);
                break;
            case TEAM_INVITE:
                ((TeamInviteViewHolder) holder).bind(item.getTeamActivity(), activity);
                break;
            case TEAM_PROGRESS:
                ((TeamProgressViewHolder) holder).bind(activity);
                break;
            // An activity without a team binds a count of 0, and activity itself must already be
            // set.
            case TEAM_COMPLETED:
                ((TeamCompletedViewHolder) holder).bindCount(activity.getTeam() != null ? activity.getTeam().getTotalMembers() : 0);
                break;
            case TEAM_LEADER_BOARD_TILES:
                ((LeaderBoardTilesViewHolder) holder).bindTiles(activity);
                break;
            case FORM_SUBMISION_PROGRESS:
                ((FormSubmissionProgressViewHolder) holder).bindProgress(item);
                break;
            case TRACK_SUBMITTED_BUTTON:
                // Shows the form submission progress in place of the resources.
                ((TrackSubmittedButtonViewHolder) holder).btnTrackSubmittedForm.setOnClickListener(v -> listener.onCloseClicked());
                break;
            // Of the types created above, COMPLETED_VIEW, MAX_POINT_ACHIEVED_TILE and
            // TEAM_E_SIGN_AUTH_SOCIAL_INFO land here, so their holders keep only what their
            // constructors set up.
            default:
                break;
        }
    }

    /**
     * This and the next two callbacks come from the ActivityProgressViewHolder built for PROGRESS
     * rows. Each passes its arguments on unchanged to the screen's listener.
     */
    @Override
    public void onActivityTracked(Calendar calendar, Integer activityID, int value) {
        listener.onLogSubmitted(calendar, activityID, value);
    }

    @Override
    public void onActivityUndone(int activityID) {
        listener.onTabSelected(activityID);
    }

    /**
     * The dates arrive as strings in whatever form the holder produces, and they are not parsed or
     * checked here.
     */
    @Override
    public void onDateRangeChanged(String startDate, String endDate) {
        listener.onLinkSelected(startDate, endDate);
    }
}
