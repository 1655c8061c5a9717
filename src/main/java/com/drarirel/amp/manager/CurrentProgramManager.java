/*
 * Prepares the current program level for display and loads program data from the server. The
 * static helpers turn a UserLevel's tobacco items, activities and paths into CurrentRequiredItem
 * objects, sort incomplete items first, and inflate rows whose icon, font, colour and click
 * handling depend on completion. The instance methods wrap ActivityService and ProgramService
 * calls: program status and program info are saved into SharedDataManager and ProgramManager as
 * they arrive, and any failure except an HTTP 401 is re-raised as a ProgramInfoException tagged
 * with an API type.
 */
package com.drarirel.amp.manager;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.manager.auth.exceptions.ProgramInfoException;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.CompletionDialogEvent;
import com.drarirel.amp.schema.CurrentProgramStatus;
import com.drarirel.amp.schema.CurrentRequiredItem;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.TobaccoRequirementItem;
import com.drarirel.amp.schema.UserCohort;
import com.drarirel.amp.schema.UserLevel;
import com.drarirel.amp.schema.UserLevelPath;
import com.drarirel.amp.schema.fulloutcomes.FullOutComesCollection;
import com.drarirel.amp.schema.fulloutcomes.FullOutComesContent;
import com.drarirel.amp.uicomponent.span.BoldSpan;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;
import com.drarirel.amp.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;

public class CurrentProgramManager {
    private static CurrentProgramManager instance;

    /**
     * Vertical container that fills the parent's width and wraps its height, with a 24 dp left
     * margin converted by ResourceUtils.dpToPx.
     */
    public static LinearLayout createRowLayout(Context context) {
        LinearLayout vwRow = new LinearLayout(context);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) params).setMargins(ResourceUtils.dpToPx(24), 0, 0, 0);
        vwRow.setLayoutParams(params);
        vwRow.setOrientation(LinearLayout.VERTICAL);

        return vwRow;
    }

    public static List<CurrentRequiredItem> getRequiredItems(UserLevel userLevel) {
        return  getRequiredItems(userLevel, false);
    }

    /**
     * Builds the list in three passes: tobacco items, then level activities, then level paths,
     * skipping a source that is null or empty. Tobacco ids are collected even when noTobacco is
     * true, so an activity or path sharing such an id is always left out; with noTobacco those
     * entries vanish entirely rather than reappearing as plain activities.
     */
    public static List<CurrentRequiredItem> getRequiredItems(UserLevel userLevel, boolean noTobacco) {
        List<CurrentRequiredItem> items = new ArrayList<>();
        List<Integer> tobacoItemIds = new ArrayList<>();

        if (userLevel.getTobaccoRequirementItems() != null && !userLevel.getTobaccoRequirementItems().isEmpty()) {
            for (TobaccoRequirementItem item : userLevel.getTobaccoRequirementItems()) {
                tobacoItemIds.add(item.getItemId());
                if (!noTobacco) {
                    items.add(tobaccoToItem(item));
                }
            }
        }

        if (userLevel.getUserLevelActivities() != null && !userLevel.getUserLevelActivities().isEmpty()) {

            for (Activity activity : userLevel.getUserLevelActivities()) {
                if (!tobacoItemIds.contains(activity.getId())) {
                    items.add(activityToItem(activity));
                }
            }
        }

        if (userLevel.getUserLevelPaths() != null && !userLevel.getUserLevelPaths().isEmpty()) {
            for (UserLevelPath path : userLevel.getUserLevelPaths()) {

                if (!tobacoItemIds.contains(path.getPathId())) {
                    items.add(pathToItem(path));
                }
            }
        }
        // Boolean.compare puts false before true, so incomplete items come first, and
        // Collections.sort is stable, keeping the tobacco, activity, path order within each group.
        // Example: [done A, open B, done C] becomes [open B, done A, done C].
        Collections.sort(items, (t1, t2) -> Boolean.compare(t1.isCompleted(), t2.isCompleted()));

        return items;
    }


    /**
     * Inflates rowLayout with no parent and fills its check icon and title from
     * fullOutComesContent; a null title becomes an empty string.
     */
    public static View createContentRow(Context context, int rowLayout, FullOutComesContent fullOutComesContent, Callback callback) {
        View vwRow = LayoutInflater.from(context).inflate(rowLayout, null);
        ImageView imgDone = vwRow.findViewById(R.id.iv_done);
        TextView tvTitle = vwRow.findViewById(R.id.tv_title);
        imgDone.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_900), PorterDuff.Mode.SRC_IN);
        String title = "";
        if (fullOutComesContent.getTitle() != null) {
            title = fullOutComesContent.getTitle();
        }
        // Completed content shows the approved icon and the plain title, and returns before a
        // click listener is attached, so only pending rows respond to taps.
        if (fullOutComesContent.hasCompletedDate()) {
            imgDone.setImageResource(R.drawable.ic_24px_approved);
            tvTitle.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
            tvTitle.setTypeface(FontUtils.getDMSansRegular());
            tvTitle.setText(title);
            return vwRow;
        }
        imgDone.setImageResource(R.drawable.ic_circle_outline);
        tvTitle.setTextColor(ProgramManager.getInstance().getThemedBackgroundColor());
        tvTitle.setTypeface(FontUtils.getDMSansSemiBold());
        tvTitle.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
        tvTitle.setTypeface(FontUtils.getDMSansRegular());
        // The format resource receives the completion label; TextUtils.expandTemplate then
        // replaces any ^1 with the semi-bold title and any ^2 with a bold gray bullet.
        String statusTitle = String.format(ResourceUtils.getString(R.string.title_and_progress_status), fullOutComesContent.getCompletionLabel());
        CharSequence markStatus = SpannableUtils.createSemiBoldSpannable(title);
        CharSequence title1 = SpannableUtils.createColoredSpannable(ResourceUtils.getString(R.string.filled_bullet), new BoldSpan(), ResourceUtils.getColor(R.color.gray_C4C4C4));
        CharSequence sequence = TextUtils.expandTemplate(statusTitle, markStatus, title1);
        tvTitle.setText(sequence);

        tvTitle.setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemClick();
            }
        });
        return vwRow;
    }

    /**
     * Builds the same row shape, but completion comes from the collection status equalling
     * UserCohort.CohortStatus.COMPLETED, and the name is set in both branches.
     */
    public static View createCollectionRow(Context context, int rowLayout, FullOutComesCollection fullOutComesCollection, Callback callback) {
        View vwRow = LayoutInflater.from(context).inflate(rowLayout, null);
        ImageView imgDone = vwRow.findViewById(R.id.iv_done);
        TextView tvTitle = vwRow.findViewById(R.id.tv_title);
        imgDone.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_900), PorterDuff.Mode.SRC_IN);
        if (UserCohort.CohortStatus.COMPLETED.equals(fullOutComesCollection.getStatus())) {
            imgDone.setImageResource(R.drawable.ic_24px_approved);
            tvTitle.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
            tvTitle.setTypeface(FontUtils.getDMSansRegular());
        } else {
            imgDone.setImageResource(R.drawable.ic_circle_outline);
            tvTitle.setTextColor(ProgramManager.getInstance().getThemedBackgroundColor());
            tvTitle.setTypeface(FontUtils.getDMSansSemiBold());
            // Only rows not yet completed get a click listener, and a null callback makes the tap
            // do nothing.
            tvTitle.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemClick();
                }
            });
        }
        tvTitle.setText(fullOutComesCollection.getName());
        return vwRow;
    }


    /**
     * Completion is read from item.isCompleted(); styling and click handling match
     * createCollectionRow.
     */
    public static View createRequiredItemRow(Context context, int rowLayout, CurrentRequiredItem item, Callback callback) {
        View vwRow = LayoutInflater.from(context).inflate(rowLayout, null);
        ImageView imgDone = vwRow.findViewById(R.id.iv_done);
        TextView tvTitle = vwRow.findViewById(R.id.tv_title);
        imgDone.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_900), PorterDuff.Mode.SRC_IN);

        String title = item.getTitle();
        if (item.isCompleted()) {
            imgDone.setImageResource(R.drawable.ic_24px_approved);
            tvTitle.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
            tvTitle.setTypeface(FontUtils.getDMSansRegular());
        } else {
            imgDone.setImageResource(R.drawable.ic_circle_outline);
            tvTitle.setTextColor(ProgramManager.getInstance().getThemedBackgroundColor());
            tvTitle.setTypeface(FontUtils.getDMSansSemiBold());
            tvTitle.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemClick();
                }
            });
        }
        tvTitle.setText(title);
        return vwRow;
    }

    /**
     * Same as createRequiredItemRow, with the fixed small-size layout.
     */
    public static View createSmallRequiredItemRow(Context context, CurrentRequiredItem item, Callback callback) {
        return createRequiredItemRow(context, R.layout.home_row_current_level_small_size_item, item, callback);
    }

    /**
     * Points are formatted by NumberUtils.formatInteger, and an activity counts as completed when
     * its completedAt text is not empty.
     */
    public static CurrentRequiredItem activityToItem(Activity activity) {
        CurrentRequiredItem item = new CurrentRequiredItem();
        item.setPoints(NumberUtils.formatInteger(activity.getPoint()));
        item.setTitle(activity.getTitle());
        item.setCompleted(StringUtil.isNotEmpty(activity.getCompletedAt()));
        item.setId(activity.getId());
        item.setType(activity.getType());

        return item;
    }

    /**
     * Created on first call and reused; the class has no instance fields, so the Observable
     * methods behave the same on any instance.
     */
    public static CurrentProgramManager getInstance() {
        if (instance == null) {
            instance = new CurrentProgramManager();
        }
        return instance;
    }

    /**
     * Path items are flagged as paths and record enrollment from a non-empty enrolledAt, with the
     * same points and completion rules as activities.
     */
    public static CurrentRequiredItem pathToItem(UserLevelPath path) {
        CurrentRequiredItem item = new CurrentRequiredItem();
        item.setPoints(NumberUtils.formatInteger(path.getPoint()));
        item.setTitle(path.getName());
        item.setCompleted(StringUtil.isNotEmpty(path.getCompletedAt()));
        item.setId(path.getPathId());
        item.setPath(true);
        item.setEnrolled(StringUtil.isNotEmpty(path.getEnrolledAt()));
        return item;
    }

    public static CurrentRequiredItem tobaccoToItem(TobaccoRequirementItem tobaccoItem) {
        CurrentRequiredItem item = new CurrentRequiredItem();
        item.setPoints(NumberUtils.formatInteger(tobaccoItem.getPoint()));
        item.setTitle(tobaccoItem.getNameOfItem());
        item.setCompleted(StringUtil.isNotEmpty(tobaccoItem.getCompletedDate()));
        item.setId(tobaccoItem.getItemId());
        // Only PATH items are marked as paths and have enrollment set; other tobacco items keep
        // CurrentRequiredItem's default enrolled value.
        item.setPath(tobaccoItem.getItemCodeType() == TobaccoRequirementItem.ItemCode.PATH);

        if (tobaccoItem.getItemCodeType() == TobaccoRequirementItem.ItemCode.PATH) {
            item.setEnrolled(StringUtil.isNotEmpty(tobaccoItem.getEnrolledAt()));
        }
        return item;
    }


    /**
     * For each status received, stores it in SharedDataManager and posts a completion event for a
     * milestone event, a level event or both. These side effects come before the error mapping, so
     * an exception thrown by them is wrapped too.
     */
    public Observable<CurrentProgramStatus> observeProgramStatus() {
        return APIManager.getInstance().getActivityService()
                .getCurrentProgramStatus()
                .doOnNext(
                        programStatus -> {
                            SharedDataManager.getInstance().setCurrentProgramStatus(programStatus);

                            if (programStatus.getMilestoneCompletionEvent() != null) {
                                FirestoreManager.getInstance().postCompletionEvent(CompletionDialogEvent.EventType.MILESTONE_NOTIFICATION);
                            }
                            if (programStatus.getLevelCompletionEvent() != null) {
                                FirestoreManager.getInstance().postCompletionEvent(CompletionDialogEvent.EventType.LEVEL_NOTIFICATION);
                            }
                        }
                ).onErrorResumeNext(e -> {

                    // A 401 HttpException passes through unchanged, so callers can tell an
                    // authorisation failure apart; any other error, HTTP or not, becomes a
                    // ProgramInfoException of type PROGRAM_STATUS that keeps the original as its
                    // cause.
                    if (e instanceof HttpException) {
                        if (((HttpException) e).code() == 401) {
                            return Observable.error(e);
                        }

                        return Observable.error(new ProgramInfoException(ProgramInfoException.APIType.PROGRAM_STATUS, e));
                    }
                    return Observable.error(new ProgramInfoException(ProgramInfoException.APIType.PROGRAM_STATUS, e));
                });
    }

    /**
     * Raw-typed Observable with the same error mapping as observeProgramStatus, also tagged
     * PROGRAM_STATUS, and nothing stored on success.
     */
    public Observable observeLevelStatus() {
        return APIManager.getInstance().getActivityService()
                .fetchLevelStatus()
                .onErrorResumeNext(e -> {

                    if (e instanceof HttpException) {
                        if (((HttpException) e).code() == 401) {
                            return Observable.error(e);
                        }

                        return Observable.error(new ProgramInfoException(ProgramInfoException.APIType.PROGRAM_STATUS, e));
                    }
                    return Observable.error(new ProgramInfoException(ProgramInfoException.APIType.PROGRAM_STATUS, e));
                });
    }


    public Observable<ProgramInfo> fetchProgramInfo() {
        return APIManager.getInstance().getProgramService()
                .getProgramInfo()
                .onErrorResumeNext(e -> {
                    if (e instanceof HttpException) {
                        if (((HttpException) e).code() == 401) {
                            return Observable.error(e);
                        }

                        // Unlike the other methods, the PROGRAM_INFO exception here carries no
                        // cause.
                        return Observable.error(new ProgramInfoException(ProgramInfoException.APIType.PROGRAM_INFO));
                    }
                    return Observable.error(new ProgramInfoException(ProgramInfoException.APIType.PROGRAM_INFO));
                })
                .flatMap(programInfo -> {
                    if (programInfo != null && programInfo.getId() > 0) {
                        ProgramManager.getInstance().setProgramInfo(programInfo);
                        return Observable.just(programInfo);
                    }
                    return Observable.error(new ProgramInfoException(ProgramInfoException.APIType.OTHER));
                });
    }

    /**
     * Passes the date and paging arguments straight to the service; any failure other than a 401
     * becomes a ProgramInfoException of type OTHER that keeps the cause.
     */
    public Observable<List<Activity>> fetchActivities(String date, int pageNumber, int pageSize) {
        return APIManager.getInstance().getActivityService()
                .fetchActivityList(date, pageNumber, pageSize)
                .onErrorResumeNext(e -> {
                    if (e instanceof HttpException) {
                        if (((HttpException) e).code() == 401) {
                            return Observable.error(e);
                        }

                        return Observable.error(new ProgramInfoException(ProgramInfoException.APIType.OTHER, e));
                    }
                    return Observable.error(new ProgramInfoException(ProgramInfoException.APIType.OTHER, e));
                });
    }

    /**
     * Tap hook for rows that are not completed; the row builders accept a null callback.
     */
    public interface Callback {
        public void onItemClick();
    }
}
