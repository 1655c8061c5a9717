/*
 * Renders a home-list row with three daily check-in sections (mood, gratitude, wins), each showing
 * either a check-in prompt or a completed card, plus a points label. bind hands the item's Mood,
 * Gratitude and Win to a per-section bind method. That method first resets the section to its
 * prompt state. Then, for a non-null entity, it calls the matching render method and attaches a
 * click handler that passes the entity id to the HomeListener. The wins section is also hidden
 * unless the shared home data holds a last vision with positive points. ButterKnife fills the view
 * fields in the constructor, so they exist before bind is called.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.home.HomeData;
import com.drarirel.amp.feature_v2.home.HomeListItem;
import com.drarirel.amp.feature_v2.home.HomeListener;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.gratitude.Gratitude;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.schema.wins.Win;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.google.android.material.card.MaterialCardView;

public class DailyCheckInViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.view_mood)
    RelativeLayout vMoodSection;
    @BindView(R.id.view_mood_check_in)
    RelativeLayout vMoodCheckIn;
    @BindView(R.id.view_mood_completed)
    CardView vMoodCompleted;

    @BindView(R.id.view_gratitude_check_in)
    RelativeLayout vGratitudeCheckIn;
    @BindView(R.id.view_gratitude_completed)
    CardView vGratitudeCompleted;
    @BindView(R.id.view_gratitude)
    RelativeLayout vGratitudeSection;

    @BindView(R.id.view_wins)
    RelativeLayout vWinsSection;
    @BindView(R.id.view_wins_completed)
    MaterialCardView vWinsCompleted;
    @BindView(R.id.view_wins_check_in)
    RelativeLayout vWinsCheckIn;

    @BindView(R.id.tvMoodPoint)
    TextView tvMoodPoint;
    @BindView(R.id.tvGratitudePoint)
    TextView tvGratitudePoint;
    @BindView(R.id.tvWinPoint)
    TextView tvWinPoint;

    private HomeListener listener;

    public DailyCheckInViewHolder(View itemView, HomeListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    /**
     * The reset to prompt-visible, completed-invisible and semibold comes first because holders
     * are recycled: without it, a row that showed a completed card for one item would keep it for
     * the next. A null mood leaves the section in this reset state and sets no new click listener.
     */
    private void bindMood(Mood mood) {
        vMoodCheckIn.setVisibility(View.VISIBLE);
        vMoodCompleted.setVisibility(View.INVISIBLE);
        tvMoodPoint.setTypeface(FontUtils.getDMSansSemiBold());
        if (mood!= null) {
            renderMood(mood);
            vMoodSection.setOnClickListener(view -> onMoodClick(mood, view));
        }
    }

    /**
     * Each section reports through a different listener callback: mood clicks go to onTabSelected,
     * gratitude to onProgressChanged and wins to onWellmetricsChanged, each with the entity id.
     */
    private void onMoodClick(Mood mood, View view) {
        listener.onTabSelected(mood.getId());
    }

    private void bindGratitude(Gratitude gratitude) {
        vGratitudeCheckIn.setVisibility(View.VISIBLE);
        vGratitudeCompleted.setVisibility(View.INVISIBLE);
        tvGratitudePoint.setTypeface(FontUtils.getDMSansSemiBold());
        if (gratitude!= null) {
            renderGratitude(gratitude);
            vGratitudeSection.setOnClickListener(view -> onGratitudeClick(gratitude, view));
        }
    }

    private void onGratitudeClick(Gratitude gratitude, View view) {
        listener.onProgressChanged(gratitude.getId());
    }

    /**
     * The section shows only when the home data, its last vision and a point value above zero all
     * exist. For example, a last vision with point 0 makes it INVISIBLE (its space is kept) and
     * returns before the reset and click wiring run.
     */
    private void bindWins(Win win) {
        if(SharedDataManager.getInstance().getHomeData().getValue() == null || SharedDataManager.getInstance().getHomeData().getValue().getLastVision() == null ||
                SharedDataManager.getInstance().getHomeData().getValue().getLastVision().getPoint() <= 0) {
            vWinsSection.setVisibility(View.INVISIBLE);
            return;
        }
        vWinsSection.setVisibility(View.VISIBLE);
        vWinsCheckIn.setVisibility(View.VISIBLE);
        vWinsCompleted.setVisibility(View.INVISIBLE);
        tvWinPoint.setTypeface(FontUtils.getDMSansSemiBold());
        if (win!= null) {
            renderWin(win);
            vWinsSection.setOnClickListener(view -> onWinClick(win, view));
        }
    }

    private void onWinClick(Win win, View view) {
        listener.onWellmetricsChanged(win.getId());
    }

    /**
     * The two checks are independent. A saved mood (non-zero id) tracked today switches to the
     * completed card. An unsaved mood (id 0) with points above zero restyles the points label. A
     * saved mood from an earlier day matches neither check, so the prompt and the semibold default
     * label stay.
     */
    private void renderMood(Mood mood) {
        if(mood.getId() != 0 && isToday(mood.getTrackingDate())) {
            vMoodCompleted.setVisibility(View.VISIBLE);
            vMoodCheckIn.setVisibility(View.INVISIBLE);
        }

        if(mood.getId() == 0 && mood.getPoint() > 0) {
            // The chosen resource string serves as the format and the point value as its argument;
            // for example, 1 point selects the singular string and 5 points the plural one.
            String pointTitle = formatPointsTitle(mood.getPoint());
            tvMoodPoint.setText(String.format(pointTitle, mood.getPoint()));
            tvMoodPoint.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
            tvMoodPoint.setTypeface(FontUtils.getDMSansRegular());
        }
    }

    private void renderGratitude(Gratitude gratitude) {
        // Same rules as renderMood, except that completion also needs non-null content.
        if(gratitude.getId() != 0 && gratitude.getContent() != null && isToday(gratitude.getTrackingDate())) {
            vGratitudeCompleted.setVisibility(View.VISIBLE);
            vGratitudeCheckIn.setVisibility(View.INVISIBLE);
        }

        if(gratitude.getId() == 0 && gratitude.getPoint() > 0) {
            String pointTitle = formatPointsTitle(gratitude.getPoint());
            tvGratitudePoint.setText(String.format(pointTitle, gratitude.getPoint()));
            tvGratitudePoint.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
            tvGratitudePoint.setTypeface(FontUtils.getDMSansRegular());
        }
    }

    private void renderWin(Win win) {
        if(win.getId() != 0 && win.getContent() != null && isToday(win.getTrackingDate())) {
            vWinsCompleted.setVisibility(View.VISIBLE);
            vWinsCheckIn.setVisibility(View.INVISIBLE);
        }

        if(win.getId() == 0 && win.getPoint() > 0) {
            String pointTitle = formatPointsTitle(win.getPoint());
            tvWinPoint.setText(String.format(pointTitle, win.getPoint()));
            tvWinPoint.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
            tvWinPoint.setTypeface(FontUtils.getDMSansRegular());
        }
    }

    /**
     * Only exactly 1 selects the singular resource; any other value selects the plural, though
     * callers here pass only points above zero.
     */
    private String formatPointsTitle(int points) {
        return ResourceUtils.getString(points == 1 ?R.string.activity_point_title_singular :R.string.activity_point_title_plural);
    }

    /**
     * Parses the tracking date with the yyyy-MM-dd pattern through DateUtil, then asks DateUtil
     * whether that calendar falls on today. Handling of null or malformed strings is left to
     * DateUtil.
     */
    private boolean isToday(String trackingDate) {
        return DateUtil.isToday(DateUtil.parseCalendarOrNow(trackingDate, "yyyy-MM-dd"));
    }

    /**
     * Each of the three calls touches only its own section's views, so their order does not change
     * the result.
     */
    public void bind(HomeListItem item) {
        bindMood(item.getMood());
        bindGratitude(item.getGratitude());
        bindWins(item.getWin());
    }
}
