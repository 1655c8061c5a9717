/*
 * Shows a ranking question inline as a list the user reorders by dragging, where the order itself
 * is the answer. bindQuestion first sorts the question's answers by their stored numeric response,
 * then gives a HeartBeatRankingAdapter the same answer list, so each drag swaps entries inside the
 * question itself. After each swap the responses are rewritten to the new positions, and the view
 * callback, if set, is told that the answer changed and was selected. The touch helper is created
 * after the adapter, and the drag listener reads it only when a drag actually starts.
 */
package com.drarirel.amp.uicomponent.heartbeat.rankingview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.helper.itemtouchhelper.OnStartDragListener;
import com.drarirel.amp.helper.itemtouchhelper.SimpleItemTouchHelperCallback;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatItemBaseView;

import java.util.Collections;

public class HeartBeatFullRankingView extends HeartBeatItemBaseView {

    /**
     * Kept in a field so the drag listener, created in the same expression, can notify the adapter
     * once it exists.
     */
    private HeartBeatRankingAdapter heartBeatSingleChoiceAdapter;
    private ItemTouchHelper mItemTouchHelper;

    @BindView(R.id.rvAnswer)
    RecyclerView rvAnswer;

    public HeartBeatFullRankingView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.heart_beat_full_ranking_view;
    }

    @Override
    public void bindQuestion(Question question) {

        // order answer
        if (question.hasAnswerValue()){
            // Sorts ascending by parsed response, e.g. responses "2", "0", "1" put the second
            // answer first; parseInt throws NumberFormatException if a response is not a decimal
            // integer.
            Collections.sort(question.getAnswers(), (o1, o2) -> Integer.parseInt(o1.getAnswerResponse()) - Integer.parseInt(o2.getAnswerResponse()));
        }

        LinearLayoutManager llayoutManager = new LinearLayoutManager(context);
        rvAnswer.setLayoutManager(llayoutManager);
        // The default animator is a DefaultItemAnimator, a SimpleItemAnimator subclass, so the
        // cast holds unless another animator was set; turning off change animations stops rows
        // from cross-fading when rebound.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvAnswer.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        heartBeatSingleChoiceAdapter = new HeartBeatRankingAdapter(context, question.getAnswers(), new OnStartDragListener() {
            @Override
            public void onRowMoved(int fromPosition, int toPosition) {
                // The list is the question's own list, so swapping it stores the new order in the
                // question directly.
                Collections.swap(question.getAnswers(), fromPosition, toPosition);
                heartBeatSingleChoiceAdapter.notifyItemMoved(fromPosition, toPosition);

                // Renumbers from zero in list order: after the third of three answers moves up one
                // place, the responses read "0", "1", "2" in the new order, and the adapter shows
                // them as 1, 2, 3.
                for (int i = 0; i < question.getAnswers().size(); i++){
                    question.getAnswers().get(i).setAnswerResponse(String.valueOf(i));
                }

                // Both notifications fire on every single move, not only when the drag ends.
                if (heartBeatViewCallback != null) {
                    heartBeatViewCallback.onAnswerChanged(question);
                    heartBeatViewCallback.onAnswerSelected(question);
                }
            }

            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
                mItemTouchHelper.startDrag(viewHolder);
            }
        });

        rvAnswer.setAdapter(heartBeatSingleChoiceAdapter);

        // The same adapter fills both constructor arguments of the callback.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(heartBeatSingleChoiceAdapter, heartBeatSingleChoiceAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(rvAnswer);
    }

}
