package com.drarirel.amp.helper.itemtouchhelper;

/**
 * Interface to notify the Adapter about the movement of the items
 */
public interface ItemTouchHelperAdapter {

	/**
	 * The callback ignores this result; its onMove returns true regardless.
	 */
	boolean onItemMove(int fromPosition, int toPosition);

	void onItemDismiss(int position);
}
