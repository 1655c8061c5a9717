/*
 * Confirms a finished deactivation, showing the user's preferred email in the subtitle. Back is
 * ignored, and the close button clears the session and opens the landing page. The session is also
 * cleared whenever the activity is destroyed, so it is dropped however the screen is left.
 */
package com.drarirel.amp.feature_v2.menu.account.deactivate

import android.os.Bundle
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityDeactivatedAccountSuccessBinding
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.manager.auth.AuthManager

class DeactivatedAccountSuccessActivity : BaseActivity() {

    lateinit var binding: ActivityDeactivatedAccountSuccessBinding

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // disable back on this screen
    }

    override fun onDestroy() {
        AuthManager.getInstance().clearSession()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDeactivatedAccountSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The template's format argument is the email read from the cached user, so that cache
        // must still hold the profile when this screen is created.
        binding.tvSubtitle.text = String.format(
            getString(R.string.deactivated_account_subtitle),
            SharedDataManager.getInstance().user.value.getProfile().getPreferredEmail()
        )

        binding.btClose.setOnClickListener {
            AuthManager.getInstance().clearSession()
            LandingPageActivity.startLandingPage(this)
        }
    }
}
