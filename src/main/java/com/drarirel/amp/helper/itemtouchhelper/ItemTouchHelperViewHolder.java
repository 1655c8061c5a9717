package com.drarirel.amp.helper.itemtouchhelper;

/**
 * Interface to notify the ViewHolder about its movement
 */
public interface ItemTouchHelperViewHolder {

	/**
	 * Called when a drag starts; clearView later calls onItemClear on release.
	 */
	void onItemSelected();

	void onItemClear();
}
