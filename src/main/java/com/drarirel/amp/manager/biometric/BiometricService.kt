/*
 * Wraps the AndroidX biometric prompt in RxJava observables and ties it to stored preferences and
 * an encrypted credential. showBiometricPrompt is the common step: it emits the prompt's crypto
 * object on success, or an error when the hardware is not ready, the user cancels or
 * authentication fails with an error. confirmEnableBiometric adds turning the feature on after a
 * success, and loginWithBiometric adds decrypting the stored credential and pairing it with the
 * last username. encryptPassword is the other side: it encrypts a password through
 * CryptographyManager and stores the result for later logins.
 */
package com.drarirel.amp.manager.biometric

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.drarirel.amp.R
import com.drarirel.amp.application.AMPApplication
import com.drarirel.amp.db.AMPShareprefer
import com.drarirel.amp.utils.ResourceUtils
import org.apache.commons.lang3.StringUtils
import rx.Observable
import java.util.concurrent.Executor

class BiometricService {

    /**
     * Created when getInstance first reads it, through JVM class initialisation, so one instance
     * serves the process.
     */
    private object Holder {
        val INSTANCE = BiometricService()
    }

    companion object {
        @JvmStatic
        fun getInstance(): BiometricService {
            return Holder.INSTANCE
        }
    }

    /**
     * Enabling also records that the enable offer was already shown; disabling leaves that record
     * untouched.
     */
    private fun setBiometricEnabled(enable: Boolean) {
        AMPShareprefer.setBiometricAuthenticationEnabled(enable)
        if (enable) {
            AMPShareprefer.setHaveDisplayedEnableBiometricAuthenticationAlready(true)
        }
    }

    private fun buildPromptInfo(
        title: String,
        subtitle: String,
        description: String,
        negativeButtonText: String
    ): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setDescription(description)
            .setNegativeButtonText(negativeButtonText)
            .build()
    }

    /**
     * Only strong biometrics count; weak biometrics or a device PIN alone make this false.
     */
    fun isBiometricAvailable(): Boolean {
        return BiometricManager.from(AMPApplication.getContext())
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
                BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * An empty stored ciphertext fails at once, before CryptographyManager is asked to load the
     * key.
     */
    private fun getStoredCredential(): Observable<String> {
        val ciphertext = AMPShareprefer.getAccountRandomString()
        if(StringUtils.isEmpty(ciphertext)) {
            return Observable.error(Throwable("Could not retrieve the credential"))
        }
        return CryptographyManager.instance.decryptCredential(ciphertext)
    }

    fun showBiometricPrompt(
        activity: AppCompatActivity,
        title: String,
        subtitle: String,
        description: String,
        negativeButtonText: String,
        cryptoObject: BiometricPrompt.CryptoObject?
    ): Observable<BiometricPrompt.CryptoObject?> {
        // Availability is checked when this method is called, not when the observable is
        // subscribed.
        if (isBiometricAvailable()) {
            // The prompt is built and shown anew for each subscription, and its callbacks run on
            // the activity's main executor.
            return Observable.create { subscriber ->
                val promptInfo = buildPromptInfo(title, subtitle, description, negativeButtonText)
                val executor: Executor = ContextCompat.getMainExecutor(activity)
                val biometricPrompt = BiometricPrompt(
                    activity,
                    executor,
                    object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationError(
                            errorCode: Int,
                            errString: CharSequence
                        ) {
                            // User cancellation and the negative button both map to
                            // CancelBiometricAuthenticationException, so callers can tell a
                            // dismissal from a real error, which carries the system's message
                            // text.
                            if (errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                                subscriber.onError(CancelBiometricAuthenticationException())
                            } else {
                                subscriber.onError(Throwable(errString.toString()))
                            }
                        }

                        // A rejected attempt does not end the stream; the prompt stays open for
                        // another try.
                        override fun onAuthenticationFailed() {
                        }

                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            // The emitted crypto object is null when authenticate was called
                            // without one.
                            subscriber.onNext(result.cryptoObject)
                            subscriber.onCompleted()
                        }
                    })

                if (cryptoObject == null) {
                    biometricPrompt.authenticate(promptInfo)
                } else {
                    biometricPrompt.authenticate(promptInfo, cryptoObject)
                }
            }
        } else {
            return Observable.error(
                Throwable(
                    ResourceUtils.getString(
                        R.string.login_biometric_auth_is_not_ready_message
                    )
                )
            )
        }
    }

    fun disableBiometric() {
        setBiometricEnabled(false)
    }


    /**
     * The enabled flag is set only on a successful emission, so a cancelled or failed prompt
     * leaves the setting as it was.
     */
    fun confirmEnableBiometric(activity: AppCompatActivity): Observable<BiometricPrompt.CryptoObject?> {
        if (isBiometricAvailable()) {
            val title = ResourceUtils.getString(R.string.home_biometric_auth_enabled_dialog_title)
            val subtitle =
                ResourceUtils.getString(R.string.home_biometric_auth_enable_login_subtitle)
            val cancelText = ResourceUtils.getString(R.string.common_cancel)
            return showBiometricPrompt(activity, title, subtitle, "", cancelText, null)
                .doOnNext { cryptoObject ->
                    setBiometricEnabled(true)
                }
        } else {
            val subject: Observable<BiometricPrompt.CryptoObject?> =
                Observable.error(
                    Throwable(
                        ResourceUtils.getString(
                            R.string.login_biometric_auth_is_not_ready_message
                        )
                    )
                )
            return subject
        }
    }

    fun isBiometricEnabled(): Boolean {
        return AMPShareprefer.isBiometricAuthenticationEnabled()
    }

    fun hasStoredCredential(): Boolean {
        return StringUtils.isNotEmpty(AMPShareprefer.getAccountRandomString())
    }

    /**
     * Reads the same preference as isBiometricEnabled, so the two always agree.
     */
    fun isLoginEnabled(): Boolean {
        return AMPShareprefer.isBiometricAuthenticationEnabled()
    }

    /**
     * Chains three steps: the prompt, decryption of the stored credential, then pairing the result
     * with the last logged-in username; the crypto object from the prompt is not used. An error at
     * any step, including an empty stored credential, ends the chain before a BiometricCredential
     * is built.
     */
    fun loginWithBiometric(activity: AppCompatActivity): Observable<BiometricCredential?> {
        if (isBiometricAvailable()) {
            val title = ResourceUtils.getString(R.string.home_biometric_auth_login_title)
            val subtitle = ResourceUtils.getString(R.string.home_biometric_auth_login_subtitle)
            val cancelText = ResourceUtils.getString(R.string.common_cancel)
            return showBiometricPrompt(activity, title, subtitle, "", cancelText, null)
                .flatMap { cryptoObject ->
                    getStoredCredential()
                }
                .flatMap { value ->
                    Observable.just(BiometricCredential(AMPShareprefer.getLastLoggedInUsername(), value))
                }
        } else {
            val subject: Observable<BiometricCredential?> =
                Observable.error(
                    Throwable(
                        ResourceUtils.getString(
                            R.string.login_biometric_auth_is_not_ready_message
                        )
                    )
                )
            return subject
        }
    }

    /**
     * Encrypts with the shared key and salt, stores the ciphertext, then emits it.
     */
    fun encryptPassword(password: String): Observable<String> {
        return CryptographyManager.instance.encryptCredential(password)
            .flatMap { value ->
                savePassword(value)
            }
    }

    private fun savePassword(value: String): Observable<String> {
        // Stored before emitting, so hasStoredCredential is already true when subscribers receive
        // the value.
        AMPShareprefer.setAccountRandomString(value)
        return Observable.just(value)
    }


}
