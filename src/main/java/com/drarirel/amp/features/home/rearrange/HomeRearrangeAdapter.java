/*
 * Displays rearrangeable home sections as rows with a title and a drag handle, and reports drags
 * to an OnStartDragListener. Touching a handle starts a drag through the listener. ItemTouchHelper
 * then calls onItemMove for each step, and the listener applies that move to the list. The adapter
 * keeps the caller's list reference, so the caller's changes and the adapter's reads refer to the
 * same items.
 */
package com.drarirel.amp.features.home.rearrange;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.helper.itemtouchhelper.ItemTouchHelperAdapter;
import com.drarirel.amp.helper.itemtouchhelper.ItemTouchHelperViewHolder;
import com.drarirel.amp.helper.itemtouchhelper.OnStartDragListener;
import com.drarirel.amp.listitem.HomeArrangeListItem;

import java.util.List;

public class HomeRearrangeAdapter extends RecyclerView.Adapter<HomeRearrangeAdapter.HomeRearrangeViewHolder> implements ItemTouchHelperAdapter {
    private List<HomeArrangeListItem> mItems;
    private OnStartDragListener mDragStartListener;

    public HomeRearrangeAdapter(Context context, List<HomeArrangeListItem> items,
                                OnStartDragListener dragListener) {
        mDragStartListener = dragListener;
        mItems = items;
    }

    /**
     * A dismiss leaves the list unchanged, so no row is removed here.
     */
    @Override
    public void onItemDismiss(int position) {
        // do nothing
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The listener performs the swap and the notify; returning true tells ItemTouchHelper the
        // move was accepted.
        mDragStartListener.onRowMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(final HomeRearrangeViewHolder viewHolder, int position) {
        HomeArrangeListItem item = mItems.get(position);
        viewHolder.textView.setText(item.getTitle());

        // The listener is set again on each bind, replacing the one left from the holder's
        // previous position.
        viewHolder.handleView.setOnTouchListener(((view, motionEvent) -> {
            if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(viewHolder);
            }
            // Returning false leaves the touch unconsumed, so the event still reaches other
            // handlers.
            return false;
        }));
    }

    @NonNull
    @Override
    public HomeRearrangeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_arrange_item_layout, parent, false);
        return new HomeRearrangeViewHolder(view);
    }

    class HomeRearrangeViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        @BindView(R.id.text)
        public TextView textView;
        @BindView(R.id.handleView)
        public ImageView handleView;


        HomeRearrangeViewHolder(View container) {
            super(container);
            ButterKnife.bind(this, container);
        }

        @Override
        public void onItemSelected() {
            // Highlights the row while it is being dragged; onItemClear resets the background to
            // color 0, which is transparent.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }
}
