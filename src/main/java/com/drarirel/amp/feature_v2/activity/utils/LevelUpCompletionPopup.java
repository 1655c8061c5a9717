/*
 * Shows the level-up completion dialog after refreshing the current program status. showPopUp
 * fetches the status on an IO thread, stores it in SharedDataManager, and then calls loadControls
 * on the main thread. loadControls inflates the dialog, fills the rewards section from the
 * LevelupData and passes the level numbers to setLevel, which sets the seek bar and both level
 * labels. The callback's onDismiss runs whenever the dialog closes. If the request fails, no
 * dialog is built and the callback is never called.
 */
package com.drarirel.amp.feature_v2.activity.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.internal.DebouncingOnClickListener;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.CurrentProgramStatus;
import com.drarirel.amp.schema.LevelupData;
import com.drarirel.amp.uicomponent.AMPLevelSeekBar;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;
import com.drarirel.amp.uicomponent.span.OpenSansBoldSpan;
import com.drarirel.amp.utils.ResourceUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LevelUpCompletionPopup {
    /**
     * The loading indicator appears when the subscription starts. doOnUnsubscribe hides it again
     * on success, on error or on cancellation, because the subscription ends in each of those
     * cases.
     */
    public static void showPopUp(Context context, LevelupData config, levelupCallBack callBack) {
        APIManager.getInstance().getActivityService().getCurrentProgramStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoadingIndicator(context))
                .doOnUnsubscribe(() -> dismissLoadingIndicator(context))
                .subscribe(new NetworkObserver<CurrentProgramStatus>() {
                    @Override
                    public void onNext(CurrentProgramStatus currentProgramStatus) {
                        SharedDataManager.getInstance().setCurrentProgramStatus(currentProgramStatus);
                        loadControls(context, config, callBack, currentProgramStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private static void loadControls(Context context, LevelupData config, levelupCallBack callBack, CurrentProgramStatus status) {
        AMPLevelSeekBar sb_point;
        TextView pointsEarned, tvLevelUpup, mTvRewardText, mTvLevelText;
        ImageView imgClose;
        View lineReward;
        final AlertDialog dialog;
        // createDialog may return null. In that case nothing is shown, no dismiss listener is set,
        // and onDismiss never fires.
        dialog = DialogBuilder.createDialog(context, R.layout.level_up_detail_completion_popup, true);
        if (dialog != null) {
            pointsEarned = dialog.findViewById(R.id.tvPointsEarned);
            tvLevelUpup = dialog.findViewById(R.id.tvLevelUp);
            mTvRewardText = dialog.findViewById(R.id.tvRewardText);
            mTvLevelText = dialog.findViewById(R.id.tvLevelText);
            sb_point = dialog.findViewById(R.id.sb_point);
            imgClose = dialog.findViewById(R.id.imgClose);
            lineReward = dialog.findViewById(R.id.lineReward);

            imgClose.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    dialog.dismiss();
                }
            });
            // A dismiss listener, rather than the close click alone, covers every way the dialog
            // can close.
            dialog.setOnDismissListener(dialog1 -> callBack.onDismiss());
            sb_point.setProgressColor(ProgramManager.getInstance().getDefaultColor());
            String textLevel;
            // With no rewards, the reward text, pointsEarned and the divider line are all hidden.
            // Otherwise the rewards are joined with a blank line between them, so [A, B] becomes
            // "A\n\nB".
            if (config.getRewards() == null || config.getRewards().isEmpty()) {
                mTvRewardText.setVisibility(View.GONE);
                pointsEarned.setVisibility(View.GONE);
                lineReward.setVisibility(View.GONE);
            } else {
                textLevel = TextUtils.join("\n\n", config.getRewards());
                if (textLevel != null) {
                    mTvRewardText.setText(textLevel);
                    mTvRewardText.setVisibility(View.VISIBLE);
                    pointsEarned.setVisibility(View.VISIBLE);
                    lineReward.setVisibility(View.VISIBLE);
                }
            }
            // The seek bar and the level labels use the freshly fetched status. The level-up
            // heading uses config.getCurrentLevel instead.
            setLevel(context, sb_point, tvLevelUpup, mTvLevelText, status.getCurrentLevel(), status.getLevelCount(), status.getTotalProgress(status.getCurrentUserLevel()), config.getCurrentLevel());
        }
    }

    private static void setLevel(Context context,AMPLevelSeekBar seekBar, TextView tvLevelupp, TextView tvLevel, int currentLevel, int maxLevel, float overallProgress, int dataCurrentLevel) {
        seekBar.setMaxLevel(maxLevel);
        seekBar.setCurrentLevel(overallProgress);
        // The heading shows one level below the data level: a data level of 3 gives 2. Level 1
        // stays 1 rather than dropping to 0.
        int levelup = dataCurrentLevel > 1 ? dataCurrentLevel - 1 : dataCurrentLevel;
        tvLevelupp.setText(String.format(context.getResources().getString(R.string.menu_level), Integer.toString(levelup)));
        //set span text on tvLevel TextView
        String textLevel = String.format(ResourceUtils.getString(R.string.reward_level), currentLevel);
        String textLevelOutof = String.format(ResourceUtils.getString(R.string.reward_level_out_of), currentLevel, maxLevel);
        Spannable spannable = new SpannableString(textLevelOutof);
        spannable.setSpan(new ForegroundColorSpan(ProgramManager.getInstance().getDefaultColor()), 0, textLevel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new OpenSansBoldSpan(), 0, textLevel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLevel.setText(spannable);
        //if user have completed all level of program, don't show tvLevel TextView
        if (currentLevel == maxLevel) {
            tvLevel.setVisibility(View.GONE);
        } else {
            tvLevel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The indicator is shown only when the context is a BaseActivity; any other context gets none.
     */
    private static void showLoadingIndicator(Context context) {
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            activity.showActivityIndicatorOnUiThread();
        }
    }

    /**
     * Mirrors showLoadingIndicator, so any context that is not a BaseActivity is ignored here too.
     */
    private static void dismissLoadingIndicator(Context context) {
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            activity.hideActivityIndicatorOnUiThread();
        }
    }

    /**
     * Implemented by callers so they are told when the completion dialog closes, whatever closed
     * it.
     */
    public interface levelupCallBack {
        void onDismiss();
    }
}
