/*
 * Lists the entries of one HPAItem in a RecyclerView for the types handled here: top scores, all
 * scores, recommended activities, recommended paths and flourishing items. The item's type drives
 * each switch. The row count comes from the matching list, onCreateViewHolder inflates one of
 * three layouts, and onBindViewHolder casts the holder and binds the entry at that position. Row
 * taps and the warning icon report back through the listener given to the constructor, which the
 * click handlers call directly. setItem swaps the item and redraws every row.
 */
package com.drarirel.amp.feature_v2.profile.hpa;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.home.viewholders.ActivityPathViewHolder;
import com.drarirel.amp.feature_v2.humanperformance.vision.views.FlourishingIndexScoreModel;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.uicomponent.hpa.HPAProgressBarView;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.hpa.Hpa;
import com.drarirel.amp.schema.hpa.Score;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

/**
 * Shows the rows of one HPAItem. Its type decides the row count, the holder class created and how
 * each row binds. getItemViewType returns the item type's ordinal, so holders of another type are
 * never reused.
 */
public class ProfileHPAItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Upper bound of the score scale; user and peer scores above it are capped, then divided by it
     * to get the bar's progress.
     */
    private final static int MAX_SCORE = 10;
    private Context context;

    /**
     * Each adapter call reads this afresh, so its type and lists decide the rows shown at that
     * moment.
     */
    private HPAItem item;

    /**
     * Score rows report the tapped score, and activity and path cards report their entry. The
     * warning icon reports the tapped view together with the score's risk text.
     */
    public interface ProfileWellbeingItemAdapterListener {
        void onScoreSelected(Score score);
        void onPathSelected(Path path);
        void onActivitySelected(Activity activity);
        void onWarningTapped(View view, String text);
    }
    private ProfileWellbeingItemAdapterListener listener;

    public ProfileHPAItemAdapter(Context context, HPAItem item, ProfileWellbeingItemAdapterListener listener) {
        this.context = context;
        this.item = item;
        this.listener = listener;
    }

    /**
     * Every row is rebound because the new item may have another type, with a different row count
     * and holder class.
     */
    public void setItem(HPAItem item) {
        this.item = item;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows of one adapter share a single view type, since it depends only on the item and
        // not on the position.
        return item.getType().ordinal();
    }

    @Override
    public int getItemCount() {
        // Each type counts its own list. A type with no case here gets zero rows, so no holder is
        // created or bound for it.
        switch (item.getType()) {
            case TOP_SCORES:
                return item.getTopScores().size();
            case ALL_SCORES:
                return item.getScores().size();
            case RECOMMENDED_ACTIVITIES:
                return item.getActivities().size();
            case RECOMMENDED_PATHS:
                return item.getPaths().size();
            case FLOURISHING_ITEMS:
                return item.getFlourishingItems().size();
            default:
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (item.getType()) {
            case TOP_SCORES:
                Hpa.TopScore topScore = item.getTopScores().get(position);
                ((ProfileHPAItemAdapter.ScoreViewHolder) holder).bind(topScore.getScore(), false);
                break;
            case ALL_SCORES:
                Score hpaScore = item.getScores().get(position);
                ((ProfileHPAItemAdapter.ScoreViewHolder) holder).bind(hpaScore, true);
                break;
            case RECOMMENDED_ACTIVITIES:
                Activity activity = item.getActivities().get(position);
                ((ActivityPathViewHolder) holder).bindActivity(activity, getItemCount());
                // The click listener is set on every bind, so a recycled card reports the entry it
                // now shows, not the one it held before.
                holder.itemView.setOnClickListener(v -> onActivityClicked(activity, v));
                break;
            case RECOMMENDED_PATHS:
                Path path = item.getPaths().get(position);
                ((ActivityPathViewHolder) holder).bindPath(path, getItemCount());
                holder.itemView.setOnClickListener(v -> onPathClicked(path, v));
                break;
            case FLOURISHING_ITEMS:
                FlourishingIndexScoreModel flourishingItem = item.getFlourishingItems().get(position);
                ((ProfileHPAItemAdapter.FlourishingViewHolder) holder).bind(flourishingItem, true);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Switches on the item's type instead of viewType; the two agree because getItemViewType
        // returns that type's ordinal. Top and all scores share one layout and holder, and so do
        // activities and paths.
        switch (item.getType()) {
            case TOP_SCORES:
            case ALL_SCORES:
                View viewScoreItem = inflater.inflate(R.layout.v2_profile_wellbeing_score_item, parent, false);
                return new ProfileHPAItemAdapter.ScoreViewHolder(viewScoreItem);
            case RECOMMENDED_ACTIVITIES:
            case RECOMMENDED_PATHS:
                View viewActivityPathItem = inflater.inflate(R.layout.activity_path_card_item, parent, false);
                return new ActivityPathViewHolder(viewActivityPathItem);
            case FLOURISHING_ITEMS:
                View viewFlourishingItem = inflater.inflate(R.layout.v2_profile_wellbeing_flourishing_item, parent, false);
                return new ProfileHPAItemAdapter.FlourishingViewHolder(viewFlourishingItem);
        }
        // getItemCount also gives zero rows to types with no case above, so no holder is requested
        // for them.
        return null;
    }

    /**
     * Row for one Score. ButterKnife fills its fields in the constructor, so each id must exist in
     * the score row layout.
     */
    public class ScoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.tvPercentRisk)
        TextView tvPercentRisk;
        @BindView(R.id.tvRisk)
        TextView tvRisk;
        @BindView(R.id.sbYourScore)
        HPAProgressBarView sbYourScore;
        @BindView(R.id.sbPeerAverage)
        HPAProgressBarView sbPeerAverage;
        @BindView(R.id.scoreCalculatedView)
        RelativeLayout scoreCalculatedView;
        @BindView(R.id.scoreBinaryView)
        LinearLayout scoreBinaryView;
        @BindView(R.id.imgWarning)
        ImageView imgWarning;
        @BindView(R.id.iconState)
        ImageView iconState;

        public ScoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Visibility of the binary view, calculated view and warning icon is set on every call,
         * because a recycled holder may keep them from an earlier score. With isDetail false the
         * row takes the summary form: calculated bars only, with no warning.
         */
        public void bind(Score score, boolean isDetail) {
            // The theme colour paints the score text and the user's bar, and a copy at 70% alpha
            // paints the peer-average bar.
            int colorSecondary = ProgramManager.getInstance().getThemedBackgroundColor();
            tvTitle.setText(score.getTitle());
            if(isDetail) {
                // A null score type falls through to the calculated layout instead of failing on
                // equals.
                if (score.getScoreType() != null && score.getScoreType().equals("BINARY")) {
                    imgWarning.setVisibility(View.GONE);
                    scoreCalculatedView.setVisibility(View.GONE);
                    scoreBinaryView.setVisibility(View.VISIBLE);
                    String notText;
                    // Higher risk picks the at-risk title and the high-risk tint for the state
                    // icon; otherwise the row gets the looking-good title and the low-risk tint.
                    if (score.isHigherRisk()) {
                        notText = ResourceUtils.getString(R.string.at_risk_title);
                        iconState.setColorFilter(ResourceUtils.getColor(R.color.hpa_high_risk_color));
                    } else {
                        notText = ResourceUtils.getString(R.string.looking_good_title);
                        iconState.setColorFilter(ResourceUtils.getColor(R.color.hpa_low_risk_color));
                    }
                    tvRisk.setText(notText);
                    // Text is set only for a positive percentage and cleared otherwise. For example, 42 fills the format
                    // with "42" and the at-risk or looking-good title.
                    if(score.getSameScorePercentage() > 0) {
                        String strContent = String.format(ResourceUtils.getString(R.string.risk_percent_content), String.valueOf(score.getSameScorePercentage()), notText);
                        tvPercentRisk.setText(Html.fromHtml(strContent));
                    } else {
                        tvPercentRisk.setText("");
                    }
                } else {
                    scoreCalculatedView.setVisibility(View.VISIBLE);
                    scoreBinaryView.setVisibility(View.GONE);
                    // The warning is hidden first and shown only for a higher-risk score with
                    // non-empty risk text, so a recycled row never keeps an old icon.
                    imgWarning.setVisibility(View.GONE);
                    if (score.isHigherRisk() && StringUtil.isNotEmpty(score.getRiskText())) {
                        imgWarning.setColorFilter(ResourceUtils.getColor(R.color.hpa_high_risk_color));
                        imgWarning.setVisibility(View.VISIBLE);
                        imgWarning.setOnClickListener(v -> onRiskWarningClicked(score, v));
                    }
                }
            }
            else {
                imgWarning.setVisibility(View.GONE);
                scoreCalculatedView.setVisibility(View.VISIBLE);
                scoreBinaryView.setVisibility(View.GONE);
            }
            tvTitle.setText(score.getTitle());
            // 0.7f * 255 is 178.5, which the int cast truncates to an alpha of 178.
            int backgroundScoreBar = ColorUtils.setAlphaComponent(colorSecondary, (int) (0.7f * 255));
            tvScore.setTextColor(colorSecondary);
            tvScore.setText(score.getDisplayScore());
            sbYourScore.setColor(colorSecondary);
            sbPeerAverage.setColor(backgroundScoreBar);
            float userScore = score.getUserScore();
            float averageScore = score.getAverageScore();
            // Capping keeps the bar from passing full. A user score of 12 becomes 10, giving
            // progress 1.0, while 7.5 gives 0.75.
            if(userScore > MAX_SCORE) {
                userScore = MAX_SCORE;
            }
            if(averageScore > MAX_SCORE) {
                averageScore = MAX_SCORE;
            }
            sbYourScore.setProgress(userScore/MAX_SCORE);
            sbPeerAverage.setProgress(averageScore/MAX_SCORE);

            // Tapping anywhere on the row reports the score, in both summary and detail mode.
            itemView.setOnClickListener(v -> onScoreClicked(score, v));
        }

        private void onScoreClicked(Score score, View v) {
            listener.onScoreSelected(score);
        }

        private void onRiskWarningClicked(Score score, View v) {
            listener.onWarningTapped(v, score.getRiskText());
        }
    }

    private void onPathClicked(Path path, View v) {
        listener.onPathSelected(path);
    }

    private void onActivityClicked(Activity activity, View v) {
        listener.onActivitySelected(activity);
    }

    /**
     * Row for one flourishing index entry, showing its title, coloured score text and icon, all
     * read straight from the model.
     */
    public class FlourishingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvScore)
        TextView tvScore;

        @BindView(R.id.imgIcon)
        ImageView imgIcon;

        public FlourishingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(FlourishingIndexScoreModel flourishingScore, boolean isDetail) {
            tvTitle.setText(flourishingScore.getTitle());
            // getColor is passed as a colour value and getIcon as a drawable resource id, so the
            // model must supply them in those forms.
            tvScore.setTextColor(flourishingScore.getColor());
            tvScore.setText(flourishingScore.getScoreText());
            imgIcon.setImageResource(flourishingScore.getIcon());
        }
    }
}
