/*
 * Presents the account deactivation screen: a disclaimer whose lead phrase is semibold and
 * colored, a deactivate button, a back arrow and a cancel link. The deactivate button sends the
 * view model's delete request on an IO thread and shows a loading indicator while it runs. On
 * success, the confirmation screen replaces the whole task. Back and cancel only finish the
 * activity.
 */
package com.drarirel.amp.feature_v2.menu.account.deactivate

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityDeactivateMyAccountBinding
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.uicomponent.span.SemiBoldSpan
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.SpannableUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DeactivateMyAccountActivity : BaseActivity() {

    lateinit var binding: ActivityDeactivateMyAccountBinding
    private val viewModel = DeactivateMyAccountViewModel()

    /**
     * Must run after binding is inflated in onCreate, since every step here reads binding.
     */
    fun setupViews() {
        //disclaimer
        val disclaimer = SpannableUtils.createColoredSpannable(
            getString(R.string.deactivate_my_account_disclaimer),
            SemiBoldSpan(),
            ResourceUtils.getColor(R.color.neutral_grayscale_900)
        )
        // expandTemplate puts the styled disclaimer in place of the template's ^1 placeholder and
        // keeps its spans, so only that phrase is semibold and colored.
        val fullDisclaimer = TextUtils.expandTemplate(
            getString(R.string.deactivate_my_account_disclaimer_details),
            disclaimer
        )
        binding.tvDisclaimer.text = fullDisclaimer

        // click listeners
        binding.btDeactivate.setOnClickListener {
            deactivateAccount()
        }
        binding.ivBack.setOnClickListener {
            close()
        }
        binding.tvCancel.setOnClickListener {
            close()
        }
    }

    /**
     * The observer overrides only onNext, so errors and completion are left to NetworkObserver's
     * own handling.
     */
    private fun deactivateAccount() {
        viewModel.deleteAccount()
            .doOnSubscribe { showActivityIndicatorOnUiThread() }
            .doOnTerminate { hideActivityIndicatorOnUiThread() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NetworkObserver<Unit>(this) {
                override fun onNext(response: Unit?) {
                    val intent = Intent(
                        this@DeactivateMyAccountActivity,
                        DeactivatedAccountSuccessActivity::class.java
                    )
                    // NEW_TASK together with CLEAR_TASK removes every activity in the current
                    // task, so back cannot return to this screen or earlier screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
            })
    }

    fun close() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDeactivateMyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
    }
}
