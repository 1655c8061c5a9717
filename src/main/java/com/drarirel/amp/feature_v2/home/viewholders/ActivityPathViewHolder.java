/*
 * Renders one home-list card for either an Activity or a Path into a fixed set of views that
 * ButterKnife binds in each constructor. Every public bind variant ends in bindActivityState or
 * bindPathState. Each of these first calls bindCardLayout to size the item, reset the dim overlay
 * and load the header image. It then calls bindPoints for the required badge and points, and sets
 * the type icon and title. When supportState is true it also picks one status: an enroll button, a
 * completed label, a countdown or a progress bar. The isItemCompleted and isFullWidth fields
 * persist on the holder between binds and are read during the state and layout steps. Enroll taps
 * go to the optional listener.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.utils.ActivityUtils;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.uicomponent.V2CountDownView;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.uicomponent.AMPSeekBar;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import java.text.ParseException;
import java.util.Calendar;

/**
 * One holder type serves both activity and path cards, so each bind must set or hide every view it
 * touches; a recycled holder otherwise shows the previous item's state.
 */
public class ActivityPathViewHolder extends RecyclerView.ViewHolder {

    // ---------- FIELDS ---------
    @BindView(R.id.cvMain)
    MaterialCardView cvMain;
    @BindView(R.id.imgBackground)
    ImageView imgBackground;
    @BindView(R.id.iconType)
    ImageView iconType;

    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.btnEnroll)
    Button btnEnroll;
    @BindView(R.id.rlStatus)
    RelativeLayout rlStatus;
    @BindView(R.id.llProgress)
    LinearLayout llProgress;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.progressBar)
    AMPSeekBar progressBar;
    @BindView(R.id.llStatusDetail)
    LinearLayout llStatusDetail;
    @BindView(R.id.iconStatus)
    ImageView iconStatus;
    @BindView(R.id.tvStatusDetail)
    TextView tvStatusDetail;
    @BindView(R.id.countDownView)
    V2CountDownView countDownView;

    @BindView(R.id.rlPoint)
    RelativeLayout rlPoint;
    @BindView(R.id.tvRequired)
    TextView tvRequired;
    @BindView(R.id.lineView)
    View lineView;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.overlayView)
    View overlayView;


    /**
     * Set only by bindCompletedActivity and bindCompletedPath, and kept for later binds of the
     * same holder until one of them sets it again. It forces the completed state in both state
     * methods and hides the activity enroll button.
     */
    boolean isItemCompleted;

    /**
     * Once set by a full-width variant it stays true for this holder, so every later bind gives
     * the card MATCH_PARENT width whatever screen mode is passed.
     */
    boolean isFullWidth;


    /**
     * Binds the annotated fields from an already inflated item view. The listener stays null, so
     * enroll taps are ignored.
     */
    public ActivityPathViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Inflates activity_path_card_item against the parent without attaching it, which gives
     * itemView the layout params that bindCardLayout later edits. The listener stays null.
     */
    public ActivityPathViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context)
                .inflate(R.layout.activity_path_card_item, parent, false));
        ButterKnife.bind(this, itemView);
    }

    /**
     * The only constructor that stores a listener, so only holders built here report enroll taps.
     */
    public ActivityPathViewHolder(View itemView, ActivityPathViewHolderListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    /**
     * Receives the activity or path that was bound when the enroll click listener was set.
     */
    public interface ActivityPathViewHolderListener {
        void onActivityEnroll(Activity activity);

        void onPathEnroll(Path path);
    }

    /**
     * May be null; both click handlers check it before calling.
     */
    ActivityPathViewHolderListener listener;

    // ---------------  LISTENERS

    private void onActivityEnrollClicked(Activity activity, View view) {
        if (listener != null) {
            listener.onActivityEnroll(activity);
        }
    }

    private void onPathEnrollClicked(Path path, View view) {
        if (listener != null) {
            listener.onPathEnroll(path);
        }
    }

    ///////////////// UTIL

    private String buildProgressText(Activity activity, int progress, int target) {
        // Sleep activities show progress as hours and minutes over a duration target. Every other
        // type uses ActivityUtils.formatProgress. In both cases the recurrence suffix from
        // ActivityUtils is appended last.
        String progressText;
        if (activity.getSecondaryType() == Activity.SecondaryType.SLEEPS) {
            String progressFormat = ActivityUtils.formatHoursMinutes(progress);
            String targetFormat = ActivityUtils.formatDuration(target);
            progressText   = progressFormat + "/" + targetFormat;
        } else {
            progressText = ActivityUtils.formatProgress(progress, target,activity);
        }
        progressText = progressText.concat(ActivityUtils.getRecurrenceSuffix(activity));
        return progressText;
    }

    /**
     * Only tracking types drive the bar, with target as max and progress as value. For example,
     * progress 3000 of target 10000 gives setMax(10000) and setProgress(3000) plus the built text.
     * Informational, screening and assessment types show only the not-done string and leave the
     * bar as it was. Any other type changes nothing.
     */
    private void updateProgressText(Activity activity, int progress, int target) {
        switch (activity.getType()) {
            case SELF_TRACKING:
            case PASSIVE_TRACKING:
                progressBar.setMax(target);
                progressBar.setProgress(progress);
                String progressText = buildProgressText(activity, progress, target);
                tvProgress.setText(progressText);
                break;
            case INFORMATIONAL:
            case WELLMETRICS_SCREENING:
            case ASSESSMENT:
                tvProgress.setText(ResourceUtils.getString(R.string.my_activity_progress_not_done));
                break;
            default:
                break;
        }
    }

    private void bindPoints(Activity activity, Path path) {
        // With both arguments null the point views keep whatever a previous bind left.
        if (activity == null && path == null) {
            return;
        }

        int point;
        String pointText;
        String assignToLevel;
        boolean isRequiredActivity;
        boolean isPointPending;

        // The activity wins when both are given. A path never counts its points as pending.
        if (activity != null) {
            point = activity.getPoint();
            pointText = activity.getFormattedPoints();
            assignToLevel = activity.getAssignToLevel();
            isRequiredActivity = activity.isRequiredActivity();
            isPointPending = activity.isPointsPending();
        } else {
            point = path.getPoint();
            pointText = path.getFormattedPoints();
            assignToLevel = path.getAssignToLevel();
            isRequiredActivity = path.isRequired();
            isPointPending = false;
        }
        // The required badge needs both a non-empty assign-to level and the required flag. In that
        // case the points area stays visible even with nothing to show, and the divider line
        // appears only together with the points. For example, 0 points still shows the badge
        // alone.
        if (StringUtil.isNotEmpty(assignToLevel) && isRequiredActivity) {
            // show required
            tvRequired.setVisibility(View.VISIBLE);
            rlPoint.setVisibility(View.VISIBLE);
            if (point > 0 && !isPointPending) {
                //show point
                tvPoint.setText(pointText);
                tvPoint.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
            } else {
                // hide point
                tvPoint.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            }
        } else {
            // hide required
            tvRequired.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            // Without the badge the divider is always hidden. The whole points area is hidden when
            // points are zero or negative, or when they are pending.
            if (point > 0 && !isPointPending) {
                //show point
                rlPoint.setVisibility(View.VISIBLE);
                tvPoint.setVisibility(View.VISIBLE);
                tvPoint.setText(pointText);
            } else {
                // hide point
                tvPoint.setVisibility(View.GONE);
                rlPoint.setVisibility(View.GONE);
            }

        }
    }


    private void bindCardLayout(boolean supportState, int screenMode, String imageUrl, int defaultImage) {
        ResourceUtils.getDimension(R.dimen.path_activity_background_height);
        ResourceUtils.getDimension(R.dimen.path_activity_background_width);
        // The default card is 225dp wide, in a 240dp tall item, with a 220dp tall card.
        // supportState makes room for the status row by raising the item to 292dp and the card to
        // 272dp.
        int heightCard = ResourceUtils.dpToPx(225);
        int heightContainer  = ResourceUtils.dpToPx(240);
        int cardRLHeight = ResourceUtils.dpToPx(220);
        if (supportState) {
            heightContainer  = ResourceUtils.dpToPx(220 + 72);
            cardRLHeight = ResourceUtils.dpToPx(220 + 52);
        }
        // screen mode 1 or a full-width binding stretches the card across its parent
        if (screenMode == 1 || isFullWidth) {
            UiUtil.getScreenWidth();
            heightCard = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // set card view
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.height = heightContainer;
        layoutParams.width = heightCard;
        itemView.setLayoutParams(layoutParams);

        // The cast throws ClassCastException unless cvMain sits in a RelativeLayout.
        RelativeLayout.LayoutParams containerLayoutParams = (RelativeLayout.LayoutParams) cvMain.getLayoutParams();
        containerLayoutParams.height = cardRLHeight;
        cvMain.setLayoutParams(containerLayoutParams);

        // Reset on every bind so a recycled holder does not keep the 0.7 dim that completed and
        // waiting states apply.
        overlayView.setAlpha(0);

        progressBar.setProgressColor(ProgramManager.getInstance().getThemedBackgroundColor());
        progressBar.setBackgroundProgressColor(ResourceUtils.getColor(R.color.gray_color_13_50_percent));

        // Shows the placeholder drawable until the image at imageUrl finishes loading.
        Glide.with(itemView).load(imageUrl)
                .placeholder(defaultImage).into(imgBackground);
    }

    //////////////////////////// Activity + variants

    public void bindActivity(Activity activity, int screenMode) {
        bindActivityState(activity, false, screenMode);
    }

    public void bindActivityState(Activity activity, boolean supportState, int screenMode) {

        // bindCardLayout must run before the state logic below, because it resets the overlay
        // alpha that the completed branches raise to 0.7.
        bindCardLayout(supportState, screenMode, activity.getHeaderImage(), R.drawable.placeholder_challenge_d);
        bindPoints(activity, null);
        // The generic icon is set first, and only TEAM replaces it, so company and other
        // activities keep ic_activity.
        iconType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_activity));
        if(activity.getSizeTypeOfActivity() == Activity.SizeType.TEAM) {
            iconType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_group_black));
            tvType.setText(ResourceUtils.getString(R.string.team_activity_title));
        } else if(activity.getSizeTypeOfActivity() == Activity.SizeType.COMPANY) {
            tvType.setText(ResourceUtils.getString(R.string.all_company_label));
        } else {
            tvType.setText(ResourceUtils.getString(R.string.avatar_activity_title));
        }

        tvName.setText(activity.getName());

        // UI enroll button and state
        btnEnroll.setVisibility(View.GONE);
        // Every status view starts hidden; the branches below show only the views that apply.
        rlStatus.setVisibility(View.GONE);
        tvStatusDetail.setVisibility(View.GONE);
        countDownView.setVisibility(View.GONE);
        if (supportState) {
            // if an activity not enrolled -> show enroll button
            if (!activity.hasJoined() && !isItemCompleted) {
                btnEnroll.setVisibility(View.VISIBLE);
                // The lambda captures this activity, so a tap reports the item bound at that
                // moment.
                btnEnroll.setOnClickListener(v -> onActivityEnrollClicked(activity, v));
            } else {
                // activity already enrolled by user -> show progress update
                rlStatus.setVisibility(View.VISIBLE);
                tvStatusDetail.setVisibility(View.VISIBLE);
                // Team cards use the team progress and target, truncated to int by the cast. Other
                // cards use the member's own values.
                int progress = activity.getSizeTypeOfActivity() == Activity.SizeType.TEAM ? (int) activity.getTeamProgress() : activity.getProgress();
                int target = activity.getSizeTypeOfActivity() == Activity.SizeType.TEAM ? (int) activity.getTeamTarget() : activity.getTarget();
                // Individual progress is capped at the target, so 12000 of 10000 becomes 10000 and
                // the text never exceeds the target. Team progress is not capped.
                if (activity.getSizeTypeOfActivity() != Activity.SizeType.TEAM) {
                    if (progress > target) {
                        progress = target;
                    }
                }
                // A completed flag or any non-empty completedAt shows the completed label and dims
                // the card, whatever the progress.
                if (isItemCompleted || StringUtil.isNotEmpty(activity.getCompletedAt())) {
                    // completed-> activity progress is done enough
                    llStatusDetail.setVisibility(View.VISIBLE);
                    llProgress.setVisibility(View.GONE);
                    iconStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_activity_complete_outline_green));
                    String progressText = ResourceUtils.getString(R.string.completed_activity);
                    tvStatusDetail.setText(progressText);
                    overlayView.setAlpha(0.7f);
                } else {
                    // A tracking activity that has reached its target but has no completedAt shows
                    // its full progress text next to the complete icon in place of the bar. For
                    // example, progress 10000 with target 10000 takes this branch.
                    if (progress >= target && (activity.getType() == Activity.Type.SELF_TRACKING || activity.getType() == Activity.Type.PASSIVE_TRACKING)) {
                        llStatusDetail.setVisibility(View.VISIBLE);
                        llProgress.setVisibility(View.GONE);
                        iconStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_activity_complete_outline_green));
                        String progressText;
                        progressText = buildProgressText(activity, progress, target);
                        tvStatusDetail.setText(progressText);
                        overlayView.setAlpha(0.7f);
                    }
                    else {
                        llStatusDetail.setVisibility(View.GONE);
                        llProgress.setVisibility(View.VISIBLE);
                        // Non-tracking types land here even at or past their target.
                        updateProgressText(activity, progress, target);
                    }
                }
            }
        }
    }

    public void bindCompletedActivity(Activity activity, boolean isCompleted, boolean supportState, int screenMode) {
        // The flag is stored before delegating because bindActivityState reads it.
        this.isItemCompleted = isCompleted;
        bindActivityState(activity, supportState, screenMode);
    }

    public void bindActivityFullWidth(Activity activity) {
        isFullWidth = true;
        // Passes supportState false, so only the header, the type and the points are shown.
        bindActivityState(activity, false, -1);
    }

    public void bindActivityFullWidthWithState(Activity activity, boolean supportState) {
        isFullWidth = true;
        bindActivityState(activity, supportState, -1);
    }

    //////////////////////////////// Path + variants

    public void bindPath(Path path, int screenMode) {
        // No countdown listener is passed, and supportState is false, so the countdown branch
        // never runs from here.
        bindPathState(path, false, screenMode, null);
    }

    public void bindPathState(Path path, boolean supportState, int screenMode, V2CountDownView.OnCountDownListener onCountDownListener) {
        // As with activities, the layout must come first so that the overlay reset precedes the
        // dimming branches.
        bindCardLayout(supportState, screenMode, path.getImageUrl(), R.drawable.placeholder_path_d);
        bindPoints(null, path);

        // update tracking icon and title for path card
        switch (path.getPathType()) {
            case PATH: {
                iconType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_path));
                tvType.setText(ResourceUtils.getString(R.string.path_title));
            } break;
            case MINI_PATH: {
                iconType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_mini_path));
                tvType.setText(ResourceUtils.getString(R.string.path_mini_title));
            } break;
            case SERIES: {
                iconType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_series_path));
                tvType.setText(ResourceUtils.getString(R.string.path_series_title));
            } break;
            case LIBRARY: {
                iconType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_library_path));
                tvType.setText(ResourceUtils.getString(R.string.path_library_title));
            } break;
            // Any other path type clears the icon and label so nothing from a recycled card
            // remains.
            default: {
                iconType.setImageDrawable(null);
                tvType.setText(null);
            } break;
        }
        tvName.setText(path.getName());

        // UI enroll button and status
        btnEnroll.setVisibility(View.GONE);
        rlStatus.setVisibility(View.GONE);
        // Status views start hidden, as in bindActivityState.
        tvStatusDetail.setVisibility(View.GONE);
        countDownView.setVisibility(View.GONE);
        if (supportState) {
            // For paths, only enrollment decides the button; the completed flag is checked only
            // for enrolled paths.
            if (!path.isEnrolled()) {
                btnEnroll.setVisibility(View.VISIBLE);
                btnEnroll.setOnClickListener(v -> onPathEnrollClicked(path, v));
            } else {
                // path already enrolled by user -> show progress update
                rlStatus.setVisibility(View.VISIBLE);
                // Completion takes precedence over both the countdown and the progress bar.
                if (isItemCompleted) {
                    overlayView.setAlpha(0.7f);
                    llStatusDetail.setVisibility(View.VISIBLE);
                    tvStatusDetail.setVisibility(View.VISIBLE);
                    llProgress.setVisibility(View.GONE);
                    iconStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_activity_complete_outline_green));
                    String progressText = ResourceUtils.getString(R.string.completed_activity);
                    tvStatusDetail.setText(progressText);
                } else if (path.getNextPractice() != null && !path.getNextPractice().isAvailable() && StringUtil.isNotEmpty(path.getNextPractice().getAvailableAt())) {
                    // Reached when the next practice exists, is not yet available and has an
                    // availableAt time. The card dims and counts down to that time.
                    overlayView.setAlpha(0.7f);
                    llStatusDetail.setVisibility(View.VISIBLE);
                    llProgress.setVisibility(View.GONE);
                    countDownView.setVisibility(View.VISIBLE);
                    iconStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_24px_clock));
                    // Stays 0 when availableAt fails to parse, so the countdown starts from zero.
                    // The parse error is logged, not thrown. For example, a time one hour ahead
                    // gives 3600000 ms.
                    long countDownRemaining = 0;
                    try {
                        Calendar endDate = DateUtil.parseIsoCalendar(path.getNextPractice().getAvailableAt());
                        long endTime = endDate.getTimeInMillis();
                        long current = Calendar.getInstance().getTimeInMillis();
                        countDownRemaining = endTime - current;
                    } catch (ParseException parseException) {
                        AppLogger.logException(parseException);
                    }
                    countDownView.setTextColorAndAlignment(ResourceUtils.getColor(R.color.neutral_grayscale_900), 4);
                    countDownView.startCountDown(countDownRemaining, ResourceUtils.getString(R.string.next_practice_available_in), onCountDownListener);
                } else {
                    // in progress
                    llStatusDetail.setVisibility(View.GONE);
                    llProgress.setVisibility(View.VISIBLE);
                    // When there is no practice progress, the bar and text keep their earlier
                    // values.
                    if (path.getPracticeProgress() != null) {
                        int target = path.getPracticeProgress().getTotal();
                        int progress = path.getPracticeProgress().getCompleted();
                        progressBar.setMax(target);
                        progressBar.setProgress(progress);
                        // The touch listener consumes every touch, so the user cannot drag the
                        // bar. For example, 2 of 5 fills "2" and "5" into practices_completed.
                        progressBar.setOnTouchListener((v, event) -> true);
                        tvProgress.setText(String.format(ResourceUtils.getString(R.string.practices_completed), String.valueOf(progress), String.valueOf(target)));
                    }
                }
            }
        }
    }

    public void bindCompletedPath(Path path, boolean isCompleted, boolean supportState, int screenMode) {
        // Stored before delegating because bindPathState reads it. A null countdown listener is
        // passed.
        this.isItemCompleted = isCompleted;
        bindPathState(path, supportState, screenMode, null);
    }

    public void bindPathFullWidth(Path path) {
        isFullWidth = true;
        // Passes screen mode -1 and supportState false, so width comes from the full-width flag
        // and no status is shown.
        bindPathState(path, false, -1, null);
    }

    public void bindPathFullWidthWithState(Path path, boolean supportState) {
        isFullWidth = true;
        bindPathState(path, supportState, -1, null);
    }

    /**
     * Sets the header image directly; a later bind replaces it with a Glide load.
     */
    public void setBackgroundImage(int imageRes) {
        imgBackground.setImageResource(imageRes);
    }
}
