/*
 * Each settings section's save progress: idle, saving, succeeded, or failed with optional message.
 */
package com.drarirel.amp.feature_v2.menu.setting.myfood

sealed class SectionSaveState {
	object Idle : SectionSaveState()
	object Saving : SectionSaveState()
	object Success : SectionSaveState()
	data class Error(val message: String?) : SectionSaveState()
}
