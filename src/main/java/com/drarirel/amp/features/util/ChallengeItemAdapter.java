/*
 * Fills challenge cards in a RecyclerView from a list the caller owns, and getItemCount reads that
 * list's current size directly. Each card is as tall as half the display width, and its background
 * image is cropped to a square of that height. A card shows the title, a date range unless either
 * date equals a fixed string, and a progress block only when the target is nonzero. Taps pass the
 * challenge bound at that position to the listener given at construction.
 */
package com.drarirel.amp.features.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.challenge.Challenge;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.UiUtil;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class ChallengeItemAdapter extends RecyclerView.Adapter<ChallengeItemViewHolder> {
    private List<Challenge> challenges;
    private Context context;
    private ChallengeItemAdapterListener listener;

    public ChallengeItemAdapter(List<Challenge> challenges,
                                Context context, ChallengeItemAdapterListener listener) {
        this.challenges = challenges;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChallengeItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_challenge_item_layout, parent, false);
        return new ChallengeItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChallengeItemViewHolder holder, int position) {
        // Locale.US fixes the grouping separator to a comma whatever the device locale is, so
        // 12500 becomes "12,500".
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);

        // Update height of the view
        final int itemHeight = UiUtil.getDisplayWidth() / 2;

        // A display width of 1080 gives itemHeight 540. The card fills the parent's width at 540
        // high, and the image is loaded at 540 by 540.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, itemHeight);

        // The params are set again on every bind, and requestLayout applies them, because holders
        // are recycled between positions.
        holder.itemView.setLayoutParams(params);
        holder.itemView.requestLayout();

        Challenge challengeItem = challenges.get(position);

        PicassoManager.loadCroppedWithPlaceholder(challengeItem.getImage_url(), holder.imgBackground,
                R.drawable.placeholder_challenge_d, itemHeight, itemHeight);
        holder.tvName.setText(challengeItem.getTitle());

        // Both dates must be non-null, since equals is called on them. The range shows only when
        // neither matches its fixed string, and the else branch clears text left behind by a
        // recycled holder.
        if (!challengeItem.getStartDate().equals("1/1/0001")
                && !challengeItem.getEndDate().equals("12/31/9999")) {
            String time = String.format("%s - %s",
                    DateUtil.getFormattedShortDate(challengeItem.getStartDate(), "MM/dd/yyyy"),
                    DateUtil.getFormattedShortDate(challengeItem.getEndDate(), "MM/dd/yyyy"));
            holder.tvTime.setText(time);
        } else {
            holder.tvTime.setText("");
        }

        // A zero target hides the whole progress block, so the bar is never given a max of zero.
        if (challengeItem.getTarget() == 0L) {
            holder.llProgress.setVisibility(View.GONE);
        } else {
            holder.llProgress.setVisibility(View.VISIBLE);
            holder.tvProgress.setText(numberFormat.format(challengeItem.getCurrentProgress()));

            // The target and progress are longs narrowed to int for the bar.
            holder.progressBarTeamChallenge.setMax((int)challengeItem.getTarget());
            holder.progressBarTeamChallenge.setProgress((int) challengeItem.getCurrentProgress());

            if (challengeItem.getChallengeFrequencyType() != null) {
                String frequency = "";

                // WEEKLY and the two one-off types choose a suffix string. Any other type leaves
                // it empty, which yields for example "/1,000 " with a trailing space.
                switch(challengeItem.getChallengeFrequencyType()) {
                    case WEEKLY:
                        frequency = context.getString(R.string.challenge_done_weekly);
                        break;
                    case ONE_TIME:
                    case SPECIFIC_DATE:
                        frequency = context.getString(R.string.team_challenge_done);
                        break;
                    default:
                        break;
                }

                holder.tvTarget.setText(String.format("/%s %s", numberFormat.format(challengeItem.getTarget()), frequency));
            } else {
                holder.tvTarget.setText(String.format("/%s ", numberFormat.format(challengeItem.getTarget())));
            }
        }

        // The lambda captures this position's challenge, and the listener must be non-null by the
        // time a card is tapped.
        holder.itemView.setOnClickListener(v -> {
            listener.onItemClick(challengeItem);
        });
    }

    @Override
    public int getItemCount() {
        return challenges.size();
    }

    public interface ChallengeItemAdapterListener {
        void onItemClick(Challenge challenge);
    }
}
