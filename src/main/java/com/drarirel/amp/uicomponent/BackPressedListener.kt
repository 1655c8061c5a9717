package com.drarirel.amp.uicomponent

/**
 * Let handle back pressed
 */
interface BackPressedListener {
    /**
     * When handle back pressed
     *
     * @return true when that callback can be handled.
     */
    fun onBackPressed(): Boolean
}
