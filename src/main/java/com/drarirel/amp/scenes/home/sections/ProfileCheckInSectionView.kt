/*
 * Shows the home greeting section, with a profile avatar, a greeting line and a daily check-in
 * view inflated once and added through addRootView. Setting data hides the section when it has no
 * profile, then binds the check-in fields and the avatar, while setting callback is passed
 * straight on to the check-in view.
 */
package com.drarirel.amp.scenes.home.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewHomeUserProfileBinding
import com.drarirel.amp.scenes.common.BaseSectionView
import com.drarirel.amp.scenes.common.DailyCheckInView
import com.drarirel.amp.scenes.common.data.PerformanceBindData
import com.drarirel.amp.utils.ResourceUtils
import com.squareup.picasso.Picasso

class ProfileCheckInSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseSectionView(context, attrs, defStyleAttr) {

    private val binding = ViewHomeUserProfileBinding.inflate(LayoutInflater.from(context))

    init {
        addRootView(binding.root)
    }

    var callback: DailyCheckInView.DailyCheckInCallback? = null
        set(value) {
            field = value
            binding.dailyCheckInView.callback = value
        }

    var data: PerformanceBindData? = null
        set(value) {
            // Visibility is set before bindProfile's null check, so a null value hides the section
            // but leaves the earlier bound contents in the views.
            binding.root.isVisible = value?.profile != null
            field = value
            bindProfile()
        }

    private fun bindProfile() {
        val data = data ?: return
        binding.dailyCheckInView.setData(data.mood, data.gratitude, data.win, data.vision)
        val avatarUrl = data.profile?.avatarUrl
        // With no URL the circular placeholder is the background; with a URL that background is
        // cleared so it does not sit behind the image, and the same drawable serves as Picasso's
        // loading placeholder.
        if (avatarUrl.isNullOrEmpty()) {
            binding.imgProfile.setBackgroundResource(R.drawable.placeholder_profile_with_circle)
        } else {
            binding.imgProfile.background = null
            Picasso.with(context).load(avatarUrl).placeholder(R.drawable.placeholder_profile_with_circle)
                .into(binding.imgProfile)
        }
        binding.tvFullName.text = ResourceUtils.getString(R.string.hello_name)
    }
}
