/*
 * Shows a ranked list of answers, one row per answer with an index, its text and a drag handle.
 * Touching a handle asks the drag listener to start a drag, and each move reported through
 * onItemMove is passed to that listener, which owns the swap and the notification. The item list
 * is the caller's own list and is read directly at bind time, so the displayed order always
 * follows whatever the listener did to that list. A row's index comes from its stored response
 * when one exists, or else from the answer's order index.
 */
package com.drarirel.amp.uicomponent.heartbeat.rankingview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.helper.itemtouchhelper.ItemTouchHelperAdapter;
import com.drarirel.amp.helper.itemtouchhelper.ItemTouchHelperViewHolder;
import com.drarirel.amp.helper.itemtouchhelper.OnStartDragListener;
import com.drarirel.amp.schema.Answer;

import java.util.List;

public class HeartBeatRankingAdapter extends RecyclerView.Adapter<HeartBeatRankingAdapter.HeartBeatRankingViewHolder>
        implements ItemTouchHelperAdapter {

    /**
     * Not copied: moves made by the listener change this same list, and getItemCount and binding
     * read it directly.
     */
    private List<Answer> mItems;
    private OnStartDragListener mDragStartListener;

    public HeartBeatRankingAdapter(Context context, List items, OnStartDragListener dragStartListener) {
        mDragStartListener = dragStartListener;
        mItems = items;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Does no reordering itself; the listener swaps and notifies, and this always returns true
     * after forwarding.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        mDragStartListener.onRowMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onBindViewHolder(final HeartBeatRankingViewHolder holder, int position) {

        Answer answer = mItems.get(position);
        // With no response yet the answer's own order index is shown as is; a response is
        // zero-based, so "0" shows as "1", and a non-integer response makes Integer.valueOf throw
        // NumberFormatException.
        if (answer.getAnswerResponse() == null){
            holder.tvIndex.setText(String.valueOf(answer.getOrderIndex()));
        }else{
            int orderSelected = Integer.valueOf(answer.getAnswerResponse());
            holder.tvIndex.setText(String.valueOf(orderSelected + 1));
        }
        holder.tvAnswer.setText(answer.getAnswerText());

        // Start a drag whenever the handle view is touched
        holder.handleView.setOnTouchListener((view, motionEvent) -> onDragHandleTouch(holder, view, motionEvent));
    }

    class HeartBeatRankingViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        @BindView(R.id.tvAnswer)
        public TextView tvAnswer;

        @BindView(R.id.tvIndex)
        public TextView tvIndex;

        @BindView(R.id.handleView)
        public ImageView handleView;

        public HeartBeatRankingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemSelected() {
            // Gray while the row is held, reset to transparent in onItemClear.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private boolean onDragHandleTouch(HeartBeatRankingViewHolder holder, View view, MotionEvent event) {

        // Only ACTION_DOWN starts a drag, so dragging begins as soon as the handle is touched,
        // with no long press needed; returning false leaves the event unconsumed for other
        // handlers.
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
            mDragStartListener.onStartDrag(holder);
        }
        return false;
    }

    @Override
    public HeartBeatRankingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.heart_beat_ranking_item_layout, viewGroup, false);
        return new HeartBeatRankingViewHolder(view);
    }
}
