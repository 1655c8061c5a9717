/*
 * View holder for the my-challenges row, which shows either a reconnect card with a connect button
 * or a horizontal list of challenge cards. bindView picks one of the two. It creates the inner
 * adapter on the first bind that shows the list and afterwards only swaps its data. Button and
 * card taps go to the MyChallengesViewHolderListener given at construction.
 */
package com.drarirel.amp.feature_v2.challenge;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.challenge.Challenge;
import com.drarirel.amp.utils.ResourceUtils;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class MyChallengesViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.rvMyChallenges)
  RecyclerView rvMyChallenges;
  @BindView(R.id.limeadeReconnectView)
  MaterialCardView limeadeReconnectView;
  @BindView(R.id.btnConnect)
  Button btnConnect;

  /**
   * Created lazily on the first bind that shows the list, then reused whenever the holder is bound
   * again.
   */
  HomeChallengeItemAdapter adapter;
  MyChallengesViewHolderListener listener;

  public MyChallengesViewHolder(View itemView, MyChallengesViewHolderListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.listener = listener;
  }

  public void bindView(Context context, List<Challenge> challenges, boolean showReconnectView) {
    if (showReconnectView) {
      // Show reconnect section
      limeadeReconnectView.setVisibility(View.VISIBLE);
      rvMyChallenges.setVisibility(View.GONE);
      // The list is hidden, not cleared, so an existing adapter keeps its data for a later list
      // bind.
      btnConnect.setOnClickListener(view -> listener.reconnectLimeadeAccount());

    } else {
      limeadeReconnectView.setVisibility(View.GONE);
      rvMyChallenges.setVisibility(View.VISIBLE);

      if (adapter == null) {
        // The layout manager is set only once, together with the adapter, so later binds keep the
        // current scroll position and only refresh data.
        LinearLayoutManager rowListManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvMyChallenges.setLayoutManager(rowListManager);
        adapter = new HomeChallengeItemAdapter(context, challenges,
            challenge -> listener.onChallengeItemClick(challenge));
        rvMyChallenges.setAdapter(adapter);
        // This guard stops a second decoration from being added, which would double the spacing.
        if (rvMyChallenges.getItemDecorationCount() == 0) {
          rvMyChallenges.addItemDecoration(new ItemDecoration());
        }
      } else {
        adapter.setData(challenges);
      }
    }
  }

  /**
   * Adds 16dp after every card and 16dp before the first one, so the gaps between cards are equal
   * and both ends of the strip are padded.
   */
  private class ItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      outRect.right = ResourceUtils.parseDpToPixel(16);
      if (parent.getChildAdapterPosition(view) == 0) { // only for the first item
        outRect.left = ResourceUtils.parseDpToPixel(16);
      }
    }

  }

  public interface MyChallengesViewHolderListener {

    void reconnectLimeadeAccount();

    void onChallengeItemClick(Challenge item);
  }

}
