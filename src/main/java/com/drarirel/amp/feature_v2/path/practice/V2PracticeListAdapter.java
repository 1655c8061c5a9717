/*
 * Shows a list of practices as practice rows and forwards taps to a listener. The whole row
 * reports its practice, while the holder's action button reports with no arguments. It keeps the
 * list it is given, and a null list shows as empty.
 */
package com.drarirel.amp.feature_v2.path.practice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.discovery.viewholders.PracticeViewHolder;
import com.drarirel.amp.schema.Practice;

import java.util.List;

public class V2PracticeListAdapter extends RecyclerView.Adapter<PracticeViewHolder> {
    private Context context;
    private List<Practice> data;
    private OnItemClickListener listener;

    public V2PracticeListAdapter(Context context, List practices, OnItemClickListener listener) {
        this.context = context;
        this.data = practices;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PracticeViewHolder holder, int position) {
        final Practice practice = data.get(position);
        // The holder's action button reports through onActionClicked without the practice.
        holder.bindAvailability(practice, ()-> notifyActionClicked());
        // A tap anywhere on the row reports its practice; the tapped view is not passed on.
        holder.itemView.setOnClickListener((view)-> notifyPracticeClicked(practice,view));
    }

    @Override
    public PracticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.practice_view_item, parent, false);
        return new PracticeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    private void notifyActionClicked() {
        // The listener is dereferenced on each tap, so it must be non-null.
        this.listener.onActionClicked();
    }

    private void notifyPracticeClicked(Practice practice, View view) {
        this.listener.onPracticeClicked(practice);
    }

    public interface OnItemClickListener {
        public void onPracticeClicked(Practice practice);

        public void onActionClicked();
    }
}
