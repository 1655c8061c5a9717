/*
 * Connects RecyclerView's ItemTouchHelper gestures to an ItemTouchHelperAdapter, and to row
 * holders that implement ItemTouchHelperViewHolder. A long press starts a drag, and each move step
 * between holders of the same view type is passed to onItemMove. onSelectedChanged and clearView
 * report the start and end of a gesture to the holder. If a RecyclerView.Adapter is also given,
 * clearView refreshes it once the dropped row settles.
 */
package com.drarirel.amp.helper.itemtouchhelper;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

	public static final float ALPHA_FULL = 1.0f;

	private final ItemTouchHelperAdapter mAdapter;
	/**
	 * Optional; it stays null with the one-argument constructor, and clearView then skips the
	 * refresh.
	 */
	private RecyclerView.Adapter rvAdapter;

	public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
		mAdapter = adapter;
	}

	public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter, RecyclerView.Adapter rvAdapter) {
		mAdapter = adapter;
		this.rvAdapter = rvAdapter;
	}

	@Override
	public boolean isLongPressDragEnabled() {
		return true;
	}

	@Override
	public boolean isItemViewSwipeEnabled() {
		return false;
	}

	@Override
	public int getMovementFlags(RecyclerView recyclerView,
								RecyclerView.ViewHolder viewHolder) {
		// Grid layouts allow dragging in all four directions with no swipe flags, while any other
		// layout manager allows only vertical dragging plus START and END swipe flags.
		return ((recyclerView.getLayoutManager() instanceof GridLayoutManager) ? makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN, 0):makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END));
	}

	@Override
	public boolean onMove(RecyclerView recyclerView,
						  RecyclerView.ViewHolder source,
						  RecyclerView.ViewHolder target) {
		// Rows of different view types never trade places; returning false leaves the dragged row
		// where it is while it hovers over such a target.
		if (source.getItemViewType() != target.getItemViewType()) {
			return false;
		}

		// The boolean from onItemMove is ignored; true is always returned so ItemTouchHelper
		// treats the swap as done.
		mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
		return true;
	}

	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int dir) {
		mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
	}

	@Override
	public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
		// We only want the active item
		if (actionState != ItemTouchHelper.ACTION_STATE_IDLE
				&& viewHolder instanceof ItemTouchHelperViewHolder) {
			ItemTouchHelperViewHolder itemViewHolder =
					(ItemTouchHelperViewHolder) viewHolder;
			itemViewHolder.onItemSelected();
		}

		// The base call runs after the holder is notified, so ItemTouchHelper's own selection
		// handling still happens.
		super.onSelectedChanged(viewHolder, actionState);
	}

	@Override
	public void onChildDraw(Canvas c, RecyclerView recyclerView,
							RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
		if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

			// Fade out the view as it is swiped out of the parent's bounds
			final float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
			viewHolder.itemView.setAlpha(alpha);
			viewHolder.itemView.setTranslationX(dX);
		} else {
			super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState,
					isCurrentlyActive);
		}
	}

	@Override
	public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
		super.clearView(recyclerView, viewHolder);

		// Restores full opacity, because onChildDraw may have faded the view.
		viewHolder.itemView.setAlpha(ALPHA_FULL);

		if (viewHolder instanceof ItemTouchHelperViewHolder) {
			ItemTouchHelperViewHolder itemViewHolder =
					(ItemTouchHelperViewHolder) viewHolder;
			itemViewHolder.onItemClear();
			// Every row is rebound after the drop, but only for holders that implement
			// ItemTouchHelperViewHolder and only when a RecyclerView.Adapter was supplied.
			if(rvAdapter != null){
				rvAdapter.notifyDataSetChanged();
			}
		}
	}
}
