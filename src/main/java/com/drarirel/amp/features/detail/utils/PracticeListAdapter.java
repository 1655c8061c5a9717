/*
 * Feeds a list of Practice objects to a RecyclerView. Each row inflates practice_item_layout and
 * passes its data to PracticeItemViewHolder.bind. Row taps and the holder's own action callback
 * both go back to the one OnItemClickListener given at construction, so the host decides what
 * selection and action mean. The list is held by reference rather than copied, so the host must
 * call the adapter's notify methods after changing it.
 */
package com.drarirel.amp.features.detail.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Practice;

import java.util.List;

/**
 * Simple adapter for a list of practices
 */
public class PracticeListAdapter extends RecyclerView.Adapter<PracticeItemViewHolder> {

    private Context context;
    private List<Practice> practices; 
    private OnItemClickListener listener;
    private boolean isGridLayout;

    /**
     * The raw List is stored as-is and read on every bind and count. The listener must not be
     * null, because both callbacks call it without a check.
     */
    public PracticeListAdapter(Context context, List practices, OnItemClickListener listener) {
        this.context = context;
        this.practices = practices;
        this.listener = listener;
        this.isGridLayout = false;
    }

    private void onPracticeAction() {
        listener.onActionRequested();
    }

    private void onPracticeClicked(Practice practice, View view) {
        listener.onPracticeSelected(practice);
    }
  
    @Override
    public void onBindViewHolder(PracticeItemViewHolder holder, int position) {

        // practice is final, so the click lambda captures this row's item; onPracticeClicked
        // ignores the view argument.
        final Practice practice = practices.get(position);

        // The lambda lets the holder ask for its action without knowing about the listener.
        holder.bind(practice, context, () -> onPracticeAction());

        // Rows in this list always hide the progress indicator, whatever bind set it to.
        holder.statusProgress.setVisibility(View.GONE);

        // Defines click event.
        holder.itemView.setOnClickListener(view -> onPracticeClicked(practice, view));

    }

    
    @Override
    public PracticeItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(
                viewGroup.getContext()).inflate(R.layout.practice_item_layout, viewGroup,
                false);

        // The holder gets the adapter's context, not the parent view's context.
        return new PracticeItemViewHolder(view, context);
    }

    @Override
    public int getItemCount() {
        return practices.size();
    }


    /**
     * Defines behaviour of selected actions
     */
    public interface OnItemClickListener {

        // called whenever a practice item is clicked
        void onPracticeSelected(Practice practice);

        // called when the item view holder requests its action
        void onActionRequested();
    }
    
}
