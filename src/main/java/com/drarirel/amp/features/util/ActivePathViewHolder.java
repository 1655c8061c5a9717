/*
 * Shows one active path as a list card: a strip with one cell per practice, a header that depends
 * on the path type, and either a countdown to the next unlock or the name of the latest step.
 * bindPath is the only entry point. It fills the practice grid and sizes the image area from the
 * number of grid rows. It places a progress marker only when the grid has a single row, then loads
 * the background. The constructors must bind the views first. Each bind cancels the countdown, so
 * a recycled holder does not keep the timer from the path it showed before.
 */
package com.drarirel.amp.features.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.features.home.PracticeItemAdapter;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.ActivePractice;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.uicomponent.CountDownView;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActivePathViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rrImage)
    public View rrImage;

    @BindView(R.id.imgProgress)
    public View imgProgress;

    @BindView(R.id.llPathInfo)
    public View llPathInfo;

    @BindView(R.id.tvPathName)
    public TextView tvPathName;

    @BindView(R.id.imgCategory)
    public ImageView imgCategory;

    @BindView(R.id.imgRevive)
    public ImageView imgRevive;

    @BindView(R.id.tvPracticeName)
    public TextView tvPracticeName;

    @BindView(R.id.tvLatestStepName)
    public TextView tvLatestStepName;

    @BindView(R.id.imgPathBackground)
    public ImageView imgPathBackground;

    @BindView(R.id.llPracticeList)
    public View llPracticeList;

    @BindView(R.id.llTimeBound)
    public View llTimeBound;

    @BindView(R.id.llLastStep)
    public View llLastStep;

    @BindView(R.id.mainView)
    public View mainView;

    @BindView(R.id.rlPracticeList)
    public RecyclerView rlPracticeList;

    @BindView(R.id.countDownView)
    CountDownView countDownView;

    /**
     * Returns one entry per practice, with the active practice at its own index and null in every
     * other slot. For example, a count of 5 and an index of 2 give [null, null, active, null,
     * null]. If the index is outside 0 to count-1, every slot is null.
     */
    private List buildPracticeList(Path path) {
        int currentCompletedStep = path.getActivePractice().getPracticeIndex();
        List practices = new ArrayList();
        for (int i = 0; i < path.getPracticeCount(); i++) {
            if (i == currentCompletedStep) {
                practices.add(path.getActivePractice());
            } else {
                practices.add(null);
            }
        }
        return practices;
    }

    /**
     * Used in both cases where there is nothing to count down to: no unlock time is set, or the
     * unlock time has already passed. The time-bound section is hidden so that the two sections
     * never show together.
     */
    private void showLastStep(ActivePractice practice) {
        llLastStep.setVisibility(View.VISIBLE);
        llTimeBound.setVisibility(View.GONE);
        tvPracticeName.setText(practice.getCurrentPracticeName());
        tvLatestStepName.setText(practice.getLatestStepName());
    }

    public ActivePathViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * When hasMargin is true, the item's existing layout params are replaced with full-width,
     * wrap-content LinearLayout params that add a 15dp margin at the bottom only.
     */
    public ActivePathViewHolder(View itemView, boolean hasMargin) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        if (hasMargin) {
            ViewGroup.MarginLayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            p.setMargins(0, 0, 0, UiUtil.dpToPx(15));
            itemView.setLayoutParams(p);
            itemView.requestLayout();
        }
    }

    /**
     * The listener is handed to the countdown view and is used only when a timer is started below.
     */
    public void bindPath(Path path, Context context, CountDownView.OnCountDownListener listener) {
        Resources resources = context.getResources();
        int currentCompletedStep = path.getActivePractice().getPracticeIndex();

        List practices = buildPracticeList(path);
        PracticeItemAdapter adapter = new PracticeItemAdapter(practices, context);
        rlPracticeList.setAdapter(adapter);

        //bind rlPracticeList
        GridLayoutManager layoutManager = (GridLayoutManager) rlPracticeList.getLayoutManager();
        // rowCount is spanCount rounded up. For example, 7 practices over 4 spans give 7/4 = 1,
        // plus 1 for the remainder 3, so 2 rows. The cast assumes the list was given a
        // GridLayoutManager.
        int spanCount = layoutManager.getSpanCount();
        int rowCount = practices.size() / spanCount;
        if (practices.size() % spanCount != 0) {
            rowCount++;
        }

        // This height sets the image area and is also the target height for cropping the
        // background image below.
        int totalAnimHeight = UiUtil.calculateHomeCardsWidth(context, rowCount);
        rrImage.getLayoutParams().height = totalAnimHeight;

        // BIND view
        if (rowCount > 1) {
            // With more than one row, the marker is hidden instead of being placed over a cell.
            imgProgress.setVisibility(View.GONE);
        } else {
            imgProgress.setVisibility(View.VISIBLE);
            // centre the progress icon over the cell of the current step
            float initImgX = currentCompletedStep * resources.getDimension(R.dimen.home_practice_cell_size)
                    + resources.getDimension(R.dimen.home_practice_cell_size) / 2
                    + resources.getDimension(R.dimen.home_active_path_practice_list)
                    - resources.getDimension(R.dimen.home_active_path_progress_icon_size) / 2;
            // Example: with index 2, cell size 40, list offset 16 and icon size 20, x = 80 + 20 +
            // 16 - 10 = 106.
            imgProgress.setX(initImgX);
        }

        // Bind background image
        PicassoManager.loadCroppedWithPlaceholder(path.getBackgroundUrl(), imgPathBackground, R.drawable.placeholder_path_d, (int)(UiUtil.getScreenWidth() - resources.getDimension(R.dimen.margin_app) * 2), totalAnimHeight);

        // Bind path type section
        Path.Type type = path.getType();
        // Only the two listed types change the header. Any other type leaves these views as the
        // previous bind left them. A null type makes the switch throw a NullPointerException.
        switch (type) {
            case HUMAN_PERFORMANCE:
                imgCategory.setVisibility(View.VISIBLE);
                tvPathName.setVisibility(View.VISIBLE);
                imgRevive.setVisibility(View.GONE);
                imgCategory.setImageResource(path.getCategory().getRecommendedIconResId());
                tvPathName.setText(path.getName());
                break;
            case REVIVE:
                imgCategory.setVisibility(View.GONE);
                tvPathName.setVisibility(View.GONE);
                imgRevive.setVisibility(View.VISIBLE);
                // With an empty logo URL, imgRevive keeps whatever drawable it already had.
                if (!StringUtil.isEmpty(path.getLogoUrl())) {
                    Picasso.with(context)
                            .load(path.getLogoUrl())
                            .placeholder(R.drawable.revive_logo_wht)
                            .into(imgRevive);
                }
                break;
        }

        ActivePractice practice = path.getActivePractice();
        // The timer is cancelled before either branch runs, so a timer left from the previous bind
        // cannot keep running.
        countDownView.cancelTimer();
        if (!StringUtil.isEmpty(practice.getNextPracticeUnlockedAt())) {
            // Bind time bound
            llLastStep.setVisibility(View.GONE);
            llTimeBound.setVisibility(View.VISIBLE);

            // If parsing fails, this stays 0 and the code falls through to the last-step view.
            long millisUntilFinished = 0;
            try {
                Calendar countDownTime = DateUtil.parseIsoCalendar(practice.getNextPracticeUnlockedAt());
                millisUntilFinished = countDownTime.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
            } catch (ParseException e) {
                AppLogger.logException(e);
            }

            // Example: an unlock time 90 s ahead gives 90000 ms and starts the timer. An unlock
            // time in the past gives a negative value and shows the last step.
            if (millisUntilFinished > 0) {
                countDownView.startTimer(millisUntilFinished, listener);
                // bind practice name
                tvPracticeName.setText(practice.getCurrentPracticeName());
            } else {
                // Bind complete last step
                showLastStep(practice);
            }
        } else {
            // Bind complete last step
            showLastStep(practice);
        }
    }
}
