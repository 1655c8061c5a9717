/*
 * Shows onboarding answers as clickable rows, keeping the selection in the answer objects
 * themselves and mirroring it in each row's selected view state. A click applies the selection
 * rules: an answer flagged only is exclusive, and at most maxSelectedItem answers are selected.
 * Rows changed by a click are refreshed one by one, then the optional listener hears about the
 * clicked answer. getSelectedAnswers collects the values of the selected answers, and
 * getSelectedCount counts them.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.connectcare.ConnectCareOnBoardingAnswer;

import java.util.ArrayList;
import java.util.List;

public class ConnectCareOnBoardingAnswerAdapter extends RecyclerView.Adapter<ConnectCareOnBoardingAnswerAdapter.AnswerViewHolder> {

    private Context context;
    private List<ConnectCareOnBoardingAnswer> answers;
    /**
     * Upper bound on selected answers, enforced only in the click handler; answers preselected in
     * the list are not checked against it.
     */
    private int maxSelectedItem;
    private Listener listener;

    public ConnectCareOnBoardingAnswerAdapter(Context context, List<ConnectCareOnBoardingAnswer> answers, int maxSelectedItem) {
        this.context = context;
        this.answers = answers;
        this.maxSelectedItem = maxSelectedItem;
    }

    public void setAnswers(List<ConnectCareOnBoardingAnswer> answers) {
        this.answers = answers;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnswerViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerViewHolder holder, int position) {
        ConnectCareOnBoardingAnswer answer = answers.get(position);
        holder.tvAnswer.setText(answer.getText());
        holder.setSelected(answer.isSelected());
        holder.setOnClickListener(view -> {
            // Rules in order: an unselected exclusive answer clears every selection and selects
            // itself, and a selected answer toggles off. Below the limit, a new answer first drops
            // any exclusive one. At a limit of 1 it replaces the current pick. Example with limit
            // 2, A and B selected, and C clicked: no branch matches, so nothing changes, yet the
            // row is refreshed and the listener still fires.
            if (answer.isOnly() && !answer.isSelected()) {
                deselectAll();
                answer.setSelected(true);
            }else if (answer.isSelected()) {
                answer.setSelected(false);
            }else if (getSelectedCount() < maxSelectedItem) {
                deselectOnlyOptionIfAny();
                answer.setSelected(true);
            }else if (maxSelectedItem == 1 && getSelectedCount() == 1) {
                // This branch needs exactly one selected answer, so the search cannot return -1
                // here.
                int selectedPosition = findSelectedPosition();
                answers.get(selectedPosition).setSelected(false);
                notifyItemChanged(selectedPosition);
                answer.setSelected(true);
            }
            notifyItemChanged(position);
            if (listener != null) {
                listener.onItemSelected(answer);
            }
        });
    }

    private int findSelectedPosition() {
        for (int i = 0; i < answers.size(); i++) {
            ConnectCareOnBoardingAnswer answer = answers.get(i);
            if (answer.isSelected()) {
                return i;
            }
        }
        // -1 means no answer is selected.
        return -1;
    }

    public List<String> getSelectedAnswers() {
        List<String> selectedAnswers = new ArrayList<>();
        for (ConnectCareOnBoardingAnswer answer : answers) {
            if (answer.isSelected()) {
                selectedAnswers.add(answer.getValue());
            }
        }
        return selectedAnswers;
    }

    private void deselectAll() {
        for (int i = 0; i < answers.size(); i++) {
            ConnectCareOnBoardingAnswer answer = answers.get(i);
            if (answer.isSelected()) {
                answer.setSelected(false);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Clears an exclusive answer so it never stays selected beside a regular one.
     */
    private void deselectOnlyOptionIfAny() {
        for (int i = 0; i < answers.size(); i++) {
            ConnectCareOnBoardingAnswer answer = answers.get(i);
            if (answer.isOnly() && answer.isSelected()) {
                answer.setSelected(false);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Rebuilds the list of selected values on each call, so the cost grows with the number of
     * answers.
     */
    public int getSelectedCount() {
        return getSelectedAnswers().size();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of throwing.
        return answers != null ? answers.size() : 0;
    }

    class AnswerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvAnswer)
        TextView tvAnswer;

        AnswerViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_answer, parent, false));
            ButterKnife.bind(this, itemView);
        }

        void setOnClickListener(View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
        }

        /**
         * The row's selected state lets state-based drawables in the layout show whether the
         * answer is picked.
         */
        void setSelected(boolean selected) {
           itemView.setSelected(selected);
        }
    }

    public interface Listener {
        void onItemSelected(ConnectCareOnBoardingAnswer answer);
    }
}
