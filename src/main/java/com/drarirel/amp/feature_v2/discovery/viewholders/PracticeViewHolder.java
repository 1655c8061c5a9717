/*
 * Fills a practice card in three layouts that share bindPracticeDetails for the name, blob image,
 * background and points. bindAvailability shows or hides the blur overlay, the upcoming panel and
 * a countdown according to the practice's status. bindFullWidth and bindPaddedLayout instead
 * resize the card and title margins and hide the overlay and panel. Because RecyclerView reuses
 * holders, a view keeps whatever state the previous bind left unless the current method sets it.
 */
package com.drarirel.amp.feature_v2.discovery.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2CountDownView;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.text.ParseException;
import java.util.Calendar;

public class PracticeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgPracticeResource)
    ImageView imgPracticeResource;

    @BindView(R.id.blurView)
    View blurView;

    @BindView(R.id.tvPracticeName)
    TextView tvPracticeName;

    @BindView(R.id.tvAvailable)
    TextView tvAvaiable;

    @BindView(R.id.tv_point)
    TextView tvPoint;

    @BindView(R.id.countDownView)
    V2CountDownView countDownView;

    @BindView(R.id.llUpcoming)
    LinearLayout llUpcoming;

    @BindView(R.id.ivBlob)
    ImageView ivBlob;

    public PracticeViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }

    /**
     * Shared by all three public bind methods; clearing the image when there is no background URL
     * stops a reused card from showing the previous practice's picture.
     */
    private void bindPracticeDetails(Practice practice) {
        tvPracticeName.setText(practice.getName());
        ivBlob.setImageResource(practice.getBlobImageId());
        if (StringUtil.isNotEmpty(practice.getBackgroundUrl())) {
            PicassoManager.loadImage(practice.getBackgroundUrl(), imgPracticeResource);
        } else {
            imgPracticeResource.setImageDrawable(null);
        }

        // Points above zero show as the formatted number plus the localized points word; zero or
        // less hides the label but keeps its space.
        if(practice.getPoint() > 0) {
            tvPoint.setText(NumberUtils.formatInteger(practice.getPoint()) + " "+ ResourceUtils.getString(R.string.point_points));
            tvPoint.setVisibility(View.VISIBLE);
        } else {
            tvPoint.setVisibility(View.INVISIBLE);
        }
    }
    public void bindAvailability(Practice practice, V2CountDownView.OnCountDownListener onCountDownListener) {
        bindPracticeDetails(practice);

        // PROGRESS and AVAILABLE leave the card unobscured. COMPLETED and UNAVAILABLE blur it, and
        // UNAVAILABLE adds a message naming the previous practice. TIMEBOUND blurs it and counts
        // down to the unlock time. Any other status leaves visibility untouched.
        switch(practice.getStatus()) {
            case PROGRESS:
            case AVAILABLE:
                blurView.setVisibility(View.GONE);
                llUpcoming.setVisibility(View.GONE);
                countDownView.setVisibility(View.GONE);

                break;
            case COMPLETED:
                tvAvaiable.setVisibility(View.GONE);
                llUpcoming.setVisibility(View.GONE);
                countDownView.setVisibility(View.GONE);
                blurView.setVisibility(View.VISIBLE);
                break;
            case UNAVAILABLE:
                llUpcoming.setVisibility(View.VISIBLE);
                tvAvaiable.setVisibility(View.VISIBLE);
                countDownView.setVisibility(View.GONE);
                tvAvaiable.setText(String.format(ResourceUtils.getString(R.string.avatar_path_detail_practice_upcoming),practice.getPreviousPracticeTitle()));
                blurView.setVisibility(View.VISIBLE);
                break;
            case TIMEBOUND:
                llUpcoming.setVisibility(View.VISIBLE);
                tvAvaiable.setVisibility(View.GONE);
                blurView.setVisibility(View.VISIBLE);
                countDownView.setVisibility(View.VISIBLE);

                // Time left until the practice unlocks
                long duration = 0;
                try {
                    duration = DateUtil.parseIsoCalendar(practice.getUnlockedAt()).getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                } catch (ParseException e) {
                    // The parse failure is logged and not rethrown, so binding continues.
                    AppLogger.logException(e);
                }
                // If unlockedAt is 90 seconds ahead, duration is about 90000 ms and the countdown
                // starts with the given listener. A past unlock time gives a negative value and a
                // parse failure leaves 0; in both cases no countdown starts, although the
                // countdown view stays visible.
                if (duration > 0) {
                    countDownView.startCountDown(duration, ResourceUtils.getString(R.string.practice_timebound_available_in),onCountDownListener);
                }

                break;
        }
    }


    /**
     * Stretches the card to the parent's width and sets 8dp title margins on the left, top and
     * right. The title's layout params must be MarginLayoutParams or the cast throws
     * ClassCastException, and itemView must already have layout params.
     */
    public void bindFullWidth(Practice practice) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvPracticeName.getLayoutParams();
        int padding = ResourceUtils.dpToPx(8);
        params.setMargins(padding, padding, padding,0);
        tvPracticeName.setLayoutParams(params);

        bindPracticeDetails(practice);

        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        itemView.setLayoutParams(layoutParams);

        // Hidden here because a reused holder may have shown them under bindAvailability.
        llUpcoming.setVisibility(View.GONE);
        blurView.setVisibility(View.GONE);
    }

    /**
     * Sets 16dp title margins and gives the card 4dp above and 40dp below. The item margins are
     * changed in place on the existing params object, so itemView's params must be
     * MarginLayoutParams.
     */
    public void bindPaddedLayout(Practice practice) {
        bindPracticeDetails(practice);

        ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) tvPracticeName.getLayoutParams();
        int padding = ResourceUtils.dpToPx(16);
        titleParams.setMargins(padding, padding, padding, 0);
        tvPracticeName.setLayoutParams(titleParams);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        params.setMargins(0, ResourceUtils.dpToPx(4), 0, ResourceUtils.dpToPx(40));

        llUpcoming.setVisibility(View.GONE);
        blurView.setVisibility(View.GONE);
    }
}
