/*
 * Builds and shows a dialog for a ranking question: it sets the title and description, fills a
 * draggable answer list and wires the Finish and background views. Dragging swaps answers in the
 * question's own list and renumbers their responses, but it tells no one; only Finish renumbers
 * again, marks the question completed and reports to the callback. Each view lookup except
 * mainView is skipped when it returns null, and a null dialog shows nothing at all.
 */
package com.drarirel.amp.uicomponent.heartbeat.rankingview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.drarirel.amp.R;
import com.drarirel.amp.helper.itemtouchhelper.OnStartDragListener;
import com.drarirel.amp.helper.itemtouchhelper.SimpleItemTouchHelperCallback;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatViewCallback;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;

import java.util.Collections;

/**
 * Shows a ranking question in a dialog. Each call to show creates its own adapter and touch helper
 * for that popup.
 */
public class HeartBeatRankingPopup {

    public static void show(Context context, final Question question, HeartBeatViewCallback heartBeatViewCallback) {

        // show popup from here
        AlertDialog dialog = DialogBuilder.createDialog(context, R.layout.heart_beat_ranking_popup_view, true);
        if (dialog != null) {
            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            if (tvTitle != null) {
                tvTitle.setText(question.getTitle());
            }

            TextView tvDesc = dialog.findViewById(R.id.tvDesc);
            if (tvDesc != null) {
                tvDesc.setText(question.getDescription());
            }

            RecyclerView rvAnswer = dialog.findViewById(R.id.rvAnswer);
            if (rvAnswer != null){
                LinearLayoutManager llayoutManager = new LinearLayoutManager(context);
                rvAnswer.setLayoutManager(llayoutManager);
                SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvAnswer.getItemAnimator();
                // The default animator is a SimpleItemAnimator subclass, so the cast holds;
                // disabling change animations keeps rows from cross-fading when rebound.
                itemAnimator.setSupportsChangeAnimations(false);

                // A one-element array lets the anonymous listener reach a helper that is created
                // only after it, since a local captured by an inner class must be effectively
                // final.
                final ItemTouchHelper[] itemTouchHelper = new ItemTouchHelper[1];
                HeartBeatRankingAdapter heartBeatSingleChoiceAdapter = new HeartBeatRankingAdapter(context, question.getAnswers(), new OnStartDragListener() {
                    @Override
                    public void onRowMoved(int fromPosition, int toPosition) {
                        // Unlike the inline view, a move here does not notify any callback; the
                        // new order is reported only by Finish.
                        Collections.swap(question.getAnswers(), fromPosition, toPosition);
                        // The adapter is read from this popup's recycler view at call time.
                        rvAnswer.getAdapter().notifyItemMoved(fromPosition, toPosition);

                        // Zero-based renumbering in list order, e.g. after one swap in a
                        // two-answer list the responses read "0", "1" in the new order.
                        for (int i = 0; i < question.getAnswers().size(); i++){
                            question.getAnswers().get(i).setAnswerResponse(String.valueOf(i));
                        }
                    }

                    @Override
                    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
                        // Only called from a touch, which comes after the assignment below, so the
                        // slot is filled by then.
                        itemTouchHelper[0].startDrag(viewHolder);
                    }
                });

                rvAnswer.setAdapter(heartBeatSingleChoiceAdapter);

                ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(heartBeatSingleChoiceAdapter, heartBeatSingleChoiceAdapter);
                itemTouchHelper[0] = new ItemTouchHelper(callback);
                itemTouchHelper[0].attachToRecyclerView(rvAnswer);
            }

            TextView tvFinish = dialog.findViewById(R.id.tvFinish);
            if (tvFinish != null){
                tvFinish.setOnClickListener(view -> {
                    if (heartBeatViewCallback != null) {
                        // Renumbering here also stores an order the user never changed: with no
                        // drags, the current sorted order is saved as "0" through "n-1".
                        for (int i = 0; i < question.getAnswers().size(); i++) {
                            question.getAnswers().get(i).setAnswerResponse(String.valueOf(i));
                        }
                        // With a null callback none of this runs, so the question is not marked
                        // completed, but the dialog still closes.
                        question.setCompleted(true);
                        heartBeatViewCallback.onAnswerChanged(question);
                        heartBeatViewCallback.onAnswerSelected(question);
                    }

                    dialog.dismiss();
                });
            }

            View mainView = dialog.findViewById(R.id.mainView);
            // Tapping the main view closes the dialog without reporting anything, though swaps
            // already made stay in the question's answer list.
            mainView.setOnClickListener(view -> {
                dialog.dismiss();
            });
        }
    }

}
