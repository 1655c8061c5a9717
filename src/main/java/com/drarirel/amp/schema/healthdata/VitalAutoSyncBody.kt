/*
 * Pairs a source identifier with a list of vital readings; the Android ID is read at construction,
 * id stays null, and platform is "ANDROID".
 */
package com.drarirel.amp.schema.healthdata

import android.provider.Settings
import com.drarirel.amp.application.AMPApplication

class VitalAutoSyncBody(private var dataSourceIdentifier: String?, private var data: List<VitalReading>?) {

    private var id: Int? = null
    private var deviceId: String? = Settings.Secure.getString(
        AMPApplication.getContext().contentResolver,
        Settings.Secure.ANDROID_ID
    )

    private var platform: String? = "ANDROID"

}
