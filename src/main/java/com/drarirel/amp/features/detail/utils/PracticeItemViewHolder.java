/*
 * Renders one practice card in a list. The constructor binds the views and scales the root layout.
 * bind first resets the card to a dimmed default: background image, blur overlay, step count,
 * half-opacity text, and no progress bar or countdown. It then adjusts the card by practice
 * status. Available and in-progress cards get full opacity and a progress bar, unavailable ones a
 * label, completed ones a done mark and border, and time-bound ones a countdown to the unlock
 * time.
 */
package com.drarirel.amp.features.detail.utils;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;
import com.drarirel.amp.uicomponent.CountDownView;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.UiUtil;

import java.text.ParseException;
import java.util.Calendar;

public class PracticeItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgResourceImage)
    ImageView imgResourceImage;
    @BindView(R.id.blurView)
    View blurView;
    @BindView(R.id.imgDone)
    ImageView imgDone;
    @BindView(R.id.statusProgress)
    AMPHorizontalProgressBar statusProgress;
    @BindView(R.id.tvUnavailable)
    TextView tvUnavailable;
    @BindView(R.id.tvPracticeName)
    TextView tvPracticeName;
    @BindView(R.id.borderView)
    View borderView;
    @BindView(R.id.llTimeBound)
    View llTimeBound;
    @BindView(R.id.countDownView)
    CountDownView countDownView;
    @BindView(R.id.rootView)
    FrameLayout rootView;
    @BindView(R.id.tvStepCount)
    TextView tvStepCount;
    @BindView(R.id.tvPracticeTitle)
    TextView tvPracticeTitle;

    public PracticeItemViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        UiUtil.setScaledLayoutSize(rootView);
    }

    /**
     * The timer, blur and progress visibility and the text opacity are reset at the top. Each
     * named status then sets the done mark, border and unavailable label itself. The listener is
     * handed to the countdown only for TIMEBOUND cards with a future unlock time.
     */
    public void bind(Practice practice, Context context, CountDownView.OnCountDownListener countDownListener) {
        // Stops any countdown from this holder's previous bind, so a reused holder does not keep
        // counting for an earlier practice.
        countDownView.cancelTimer();
        tvPracticeName.setText(practice.getName());
        // Card height in pixels; with the screen width it gives the crop size for the background
        // image.
        int height = (int) context.getResources().getDimension(R.dimen.discover_item_height);
        PicassoManager.loadCroppedWithPlaceholder(practice.getBackgroundUrl(), imgResourceImage, R.drawable.placeholder_practice_d, UiUtil.getScreenWidth(), height);
        llTimeBound.setVisibility(View.GONE);
        blurView.setVisibility(View.VISIBLE);
        statusProgress.setVisibility(View.GONE);
        // The step count comes from the practiceSteps list, which must be non-null.
        tvStepCount.setText(String.format(context.getString(R.string.practice_step_count), practice.getPracticeSteps().size()));
        // Text starts at half opacity; only AVAILABLE and PROGRESS raise it back to full.
        tvPracticeName.setAlpha(0.5f);
        tvStepCount.setAlpha(0.5f);
        tvPracticeTitle.setAlpha(0.5f);
        switch (practice.getStatus()) {
            // AVAILABLE falls through, so it is drawn the same as PROGRESS.
            case AVAILABLE:
            case PROGRESS:
                imgDone.setVisibility(View.GONE);
                borderView.setVisibility(View.GONE);
                tvUnavailable.setVisibility(View.GONE);
                statusProgress.setVisibility(View.VISIBLE);

                statusProgress.setBackgroundColor(context.getResources().getColor(R.color.background_progress));
                statusProgress.setProgressColor(context.getResources().getColor(R.color.white));
                // 3 dp converted to pixels for the current screen density.
                statusProgress.setMargin(UiUtil.dpToPx(3));
                // Filled as completed over total steps, e.g. 2 and 5 give two fifths.
                statusProgress.setProgress(practice.getCompletedCount(), practice.getTotalSteps());
                tvPracticeName.setAlpha(1f);
                tvStepCount.setAlpha(1f);
                tvPracticeTitle.setAlpha(1f);
                break;
            // Unavailable cards stay dimmed, and the timer row stays hidden from the reset.
            case UNAVAILABLE:
                imgDone.setVisibility(View.GONE);
                borderView.setVisibility(View.GONE);
                tvUnavailable.setVisibility(View.VISIBLE);
                break;
            case COMPLETED:
                imgDone.setVisibility(View.VISIBLE);
                borderView.setVisibility(View.VISIBLE);
                tvUnavailable.setVisibility(View.GONE);
                break;
            case TIMEBOUND:
                llTimeBound.setVisibility(View.VISIBLE);
                imgDone.setVisibility(View.GONE);
                borderView.setVisibility(View.GONE);
                tvUnavailable.setVisibility(View.GONE);
                // Stays 0 if parsing fails, so no timer starts.
                long millis = 0;
                try {
                    Calendar unlockedTime = DateUtil.parseIsoCalendar(practice.getUnlockedAt());
                    // Time left is unlock time minus now; an unlock 90 seconds away gives 90000
                    // ms, and a past unlock gives a negative value.
                    millis =
                            unlockedTime.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                } catch (ParseException e) {
                    AppLogger.logException(e);
                }
                // Only a future unlock starts the countdown; a zero or past value leaves the timer
                // row visible but idle.
                if (millis > 0) {
                    countDownView.startTimer(millis, countDownListener);
                }
                break;
            default:
                break;
        }
    }
}
