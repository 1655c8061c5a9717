/*
 * Shows a question's answers as RecyclerView rows of a checkbox plus text, with each row
 * reflecting its Answer's selected flag, and reports row taps to the callback by position. The
 * adapter never changes selection itself. The owner flips the Answer objects in the shared list
 * and then refreshes the adapter, so the list passed in must be the same one the owner mutates.
 * The multiple-choice flag only decides which checkbox drawable the rows use.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Answer;

import java.util.List;

public class HeartBeatMultipleChoiceAdapter extends RecyclerView.Adapter<HeartBeatMultipleChoiceAdapter.HeartBeatMultipleChoiceViewHolder> {

    private Context context;
    private List<Answer> data;
    private HeartBeatMultipleChoiceAdapterCallback callback;
    private boolean isMultipleChoice = false;
    private int layoutId;

    public interface HeartBeatMultipleChoiceAdapterCallback {

        void onItemSelected(int position);
    }

    /**
     * Uses the default row layout. The other constructor lets a caller supply its own layout,
     * which must still contain cbSelect and tvAnswer for the holder's binding to succeed.
     */
    public HeartBeatMultipleChoiceAdapter(Context context, List data, boolean isMultipleChoice, HeartBeatMultipleChoiceAdapter.HeartBeatMultipleChoiceAdapterCallback callback) {

        this.context = context;
        this.data = data;
        this.callback = callback;
        this.isMultipleChoice = isMultipleChoice;
        this.layoutId = R.layout.heart_beat_multiple_choice_item_layout;
    }

    public HeartBeatMultipleChoiceAdapter(Context context, List data, boolean isMultipleChoice, int layoutId, HeartBeatMultipleChoiceAdapter.HeartBeatMultipleChoiceAdapterCallback callback) {

        this.context = context;
        this.data = data;
        this.callback = callback;
        this.isMultipleChoice = isMultipleChoice;
        this.layoutId = layoutId;
    }

    @Override
    public HeartBeatMultipleChoiceAdapter.HeartBeatMultipleChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new HeartBeatMultipleChoiceAdapter.HeartBeatMultipleChoiceViewHolder(v);
    }

    /**
     * Reads the position from the holder at click time rather than capturing the bound one, so it
     * stays right after rows move. NO_POSITION means the row is no longer tied to data, and the
     * tap is ignored. The callback is called without a null check, so it must be non-null.
     */
    private void onItemClick(HeartBeatMultipleChoiceAdapter.HeartBeatMultipleChoiceViewHolder holder, View view) {

        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        callback.onItemSelected(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final HeartBeatMultipleChoiceAdapter.HeartBeatMultipleChoiceViewHolder holder, int position) {
        Answer answer = data.get(position);

        holder.tvAnswer.setText(data.get(position).getAnswerText());

        // Selected answers get the green text color and a checked box, others the title color and
        // an unchecked box. Both are set on every bind because holders are reused for other
        // answers.
        if (answer.isSelected()){
            holder.tvAnswer.setTextColor(context.getResources().getColor(R.color.ember_sign_up_green));
        } else {
            holder.tvAnswer.setTextColor(context.getResources().getColor(R.color.program_title));
        }

        holder.cbSelect.setChecked(answer.isSelected());

        holder.itemView.setOnClickListener(view -> onItemClick(holder, view));
    }

    /**
     * Inner rather than static, so its constructor can read the adapter's isMultipleChoice.
     */
    class HeartBeatMultipleChoiceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cbSelect)
        CheckBox cbSelect;

        @BindView(R.id.tvAnswer)
        TextView tvAnswer;

        public HeartBeatMultipleChoiceViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);

            if (isMultipleChoice) {
                cbSelect.setButtonDrawable(R.drawable.heart_beat_multi_checkbox_selector);
            } else {
                cbSelect.setButtonDrawable(R.drawable.heart_beat_single_checkbox_selector);
            }
        }
    }
}
