// Stand-in for Health Connect: grants, lists and revokes the app's Health Connect permissions (the user's answers come from the run's file).
package androidx.health.connect.client

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class PermissionController internal constructor() {
    suspend fun getGrantedPermissions(): Set<String> = synchronized(HealthConnectStore) { HealthConnectStore.granted.toSet() }

    suspend fun revokeAllPermissions() = synchronized(HealthConnectStore) { HealthConnectStore.granted.clear() }

    companion object {
        /** Answers at once, without a screen: the requested permissions the user grants. */
        @JvmStatic
        fun createRequestPermissionResultContract(): ActivityResultContract<Set<String>, Set<String>> =
            object : ActivityResultContract<Set<String>, Set<String>>() {
                override fun createIntent(context: Context, input: Set<String>) =
                    Intent(HealthConnectClient.getHealthConnectSettingsAction())

                override fun getSynchronousResult(context: Context, input: Set<String>): SynchronousResult<Set<String>> =
                    synchronized(HealthConnectStore) {
                        val newlyGranted = input.filter { it in HealthConnectStore.grantable }
                        HealthConnectStore.granted.addAll(newlyGranted)
                        SynchronousResult(newlyGranted.toSet())
                    }

                override fun parseResult(resultCode: Int, intent: Intent?): Set<String> = emptySet()
            }
    }
}
