/*
 * Shows a dialog that lists a question's answers and lets at most one of them be selected. Tapping
 * a row rewrites the selected flags directly on the Answer objects, refreshes the list and
 * recolours the Done button. Done reports onAnswerChanged to the caller and closes the dialog.
 * Tapping mainView closes it without reporting. Both ways of closing clear the static adapter,
 * which is shared across all calls to show.
 */
package com.drarirel.amp.uicomponent.heartbeat.picklistview;

import android.content.Context;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Answer;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatMultipleChoiceAdapter;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatViewCallback;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;

public class HeartBeatSingleChoicePopup
{
    /**
     * Held statically so the row-click lambda can refresh the adapter it was passed to.
     */
    private static HeartBeatMultipleChoiceAdapter adapter;

    public static void show(Context context, Question question, final HeartBeatViewCallback heartBeatViewCallback)
    {
        AlertDialog alertDialog = DialogBuilder.createDialog(context, R.layout.heart_beat_single_choice_popup_view, true);
        // If no dialog is created, nothing is shown and the callback is never called.
        if (alertDialog != null)
        {
            RecyclerView rvAnswer = alertDialog.findViewById(R.id.rvAnswer);
            Button btnDone = alertDialog.findViewById(R.id.btnOk);
            rvAnswer.setLayoutManager(new LinearLayoutManager(context));
            rvAnswer.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            rvAnswer.setAdapter(adapter = new HeartBeatMultipleChoiceAdapter(context, question.getAnswers(), false, position -> {
                for (int i = 0; i< question.getAnswers().size(); i++)
                {
                    Answer answer = question.getAnswers().get(i);
                    // Example with three answers, the second selected: tapping index 0 gives
                    // [true, false, false]. Tapping index 0 again gives all false, so a second tap
                    // clears the choice.
                    if (i == position)
                    {
                        answer.setSelected(!answer.isSelected());
                    }
                    else
                    {
                        answer.setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
                updateButtonColor(btnDone, context, question);
            }));
            btnDone.setOnClickListener(v -> {
                // Done reports even when nothing is selected.
                if (heartBeatViewCallback != null)
                {
                    heartBeatViewCallback.onAnswerChanged(question);
                }
                adapter = null;
                alertDialog.dismiss();
            });
            // Sets the starting colour so an answer that was already selected shows Done as
            // active.
            updateButtonColor(btnDone, context, question);
            // Closing this way sends no callback. Toggles already made stay on the Answer objects.
            alertDialog.findViewById(R.id.mainView).setOnClickListener(v -> {
                adapter = null;
                alertDialog.dismiss();
            });
        }
    }

    private static void updateButtonColor(Button btnDone, Context context, Question question)
    {
        // Grey unless some answer is selected. The first selected answer found turns the button
        // green and stops the loop.
        btnDone.setTextColor(context.getResources().getColor(R.color.gray_color_11));
        for (Answer answer : question.getAnswers())
        {
            if (answer.isSelected())
            {
                btnDone.setTextColor(context.getResources().getColor(R.color.ember_sign_up_green));
                break;
            }
        }
    }
}
