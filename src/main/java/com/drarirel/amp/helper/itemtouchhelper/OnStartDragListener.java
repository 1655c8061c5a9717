package com.drarirel.amp.helper.itemtouchhelper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface to listen the drop event of the row
 */
public interface OnStartDragListener {

	/**
	 * Called when a row is moved
	 *
	 * @param source old position of the row
	 * @param target new position of the row
	 */
	void onRowMoved(int source, int target);

	/**
	 * Interface to initiate drag and drop of the ViewHolder
	 *
	 * @param viewHolder Holder to manage the Row
	 */
	void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
