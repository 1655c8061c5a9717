package com.drarirel.amp.feature_v2.profile.myfood

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarirel.amp.utils.NovaEvent

/**
 * Shared ViewModel for MyFood navigation. Provides a way for fragments to request
 * navigation to a specific date via LiveData events.
 */
class ProfileMyFoodNavigationViewModel : ViewModel() {

    /**
     * setValue must run on the main thread. An event set before anyone observes is replaced by the
     * next one.
     */
    private val _navigateToDateEvent = MutableLiveData<NovaEvent<NavigationData>>()
    val navigateToDateEvent: LiveData<NovaEvent<NavigationData>> = _navigateToDateEvent

    private val _settingsChangedEvent = MutableLiveData<NovaEvent<Unit>>()
    val settingsChangedEvent: LiveData<NovaEvent<Unit>> = _settingsChangedEvent

    /**
     * Notify that food log settings have changed.
     */
    fun notifySettingsChanged() {
        // A new NovaEvent is created each time, so repeated notifications are distinct values even
        // though the payload is Unit.
        _settingsChangedEvent.value = NovaEvent(Unit)
    }

    /**
     * Request navigation to a specific date.
     * @param dateString The date string to navigate to
     * @param isFromFavorites Whether the request comes from favorites
     */
    fun navigateToDate(dateString: String?, isFromFavorites: Boolean) {
        // A null dateString is passed through unchanged.
        _navigateToDateEvent.value = NovaEvent(NavigationData(dateString, isFromFavorites))
    }
}
