/*
 * Renders a carousel tile for a challenge and, when the challenge is an Activity, styles it by
 * locked state, fills in points and progress, and can play a completion overlay. bindChallenge is
 * the entry point: it stops any running animation, then calls setViewAppearance, updatePointText
 * and updateStatus, which write to both the tile binding and the overlay binding.
 * playCompletionAnimation reads the bound data and steps a Handler runnable through icon frames.
 * It then hands off to a fade animator whose end marks the activity and reports it through
 * saveAnimationStatus. isAnimating, animationIndex and fadeOutAnimator carry state between these
 * steps.
 */
package com.drarirel.amp.scenes.common.carousel.titles

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewTileActivityAnimationBinding
import com.drarirel.amp.databinding.ViewTileActivityBinding
import com.drarirel.amp.feature_v2.activity.utils.ActivityUtils
import com.drarirel.amp.schema.Activity
import com.drarirel.amp.schema.Challenge
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.ResourceUtils
import java.util.Locale

class ActivityTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTileView(context, attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        val VISIBLE_PERCENT = 0.8F
        val WIDTH = 200
        private val HEIGHT = 258

    }

    private val binding = ViewTileActivityBinding.inflate(LayoutInflater.from(context))
    private val bindingAnimation = ViewTileActivityAnimationBinding.inflate(LayoutInflater.from(context))
    private val ANIMATION_INTERVAL_MS = 500L
    /**
     * Frames are shown one per tick, and frame 1 is listed twice so it stays up for two ticks,
     * 1000 ms, before frame 2 appears.
     */
    private val animationIcons: ArrayList<Int> = arrayListOf(
        R.drawable.ic_completion_frame_0,
        R.drawable.ic_completion_frame_1,
        R.drawable.ic_completion_frame_1,
        R.drawable.ic_completion_frame_2)
    private var animationIndex = 0
    private var isAnimating = false
    private var fadeOutAnimator: ObjectAnimator? = null

    private val animationHandler = Handler(Looper.getMainLooper())
    /**
     * Each run shows the frame at animationIndex and reposts itself. Once the index reaches the
     * list size, 4, it stops reposting and starts the fade. From the post at 0 ms, frames change
     * at 0, 500, 1000 and 1500 ms, and the fade is triggered at 2000 ms.
     */
    private val animationRunnable: Runnable = object : Runnable {
        override fun run() {
            if (animationIndex == animationIcons.size) {
                fadeOutAnimation()
            } else {
                val drawableId = animationIcons[animationIndex]
                bindingAnimation.imvIcon.setImageDrawable(ResourceUtils.getDrawable(drawableId))
                animationIndex++
                animationHandler.postDelayed(this, ANIMATION_INTERVAL_MS)
            }
        }
    }

    init {
        // Both layouts get the same 200 by 258 dp size, and the animation layout is added second
        // so it draws above the tile when shown.
        addSizedView(binding.root, WIDTH, HEIGHT)
        addSizedView(bindingAnimation.root, WIDTH, HEIGHT)

        bindingAnimation.root.visibility = View.GONE
        binding.tvName.typeface = FontUtils.getDMSansMedium()
        binding.tvName.textSize = 15F
    }

    /**
     * Sleep activities show progress as hours and minutes against a formatted target duration,
     * joined by a slash, while other kinds use ActivityUtils.formatProgress; the recurrence suffix
     * is appended in both cases.
     */
    private fun formatProgress(activity: Activity, progress: Int, target: Int): String {
        val progressText = if (activity.secondaryType == Activity.SecondaryType.SLEEPS) {
            "${ActivityUtils.formatHoursMinutes(progress)}/${ActivityUtils.formatDuration(target)}"
        } else {
            ActivityUtils.formatProgress(progress, target, activity)
        }

        return progressText + ActivityUtils.getRecurrenceSuffix(activity)
    }

    private fun fadeOutAnimation() {
        // The fade waits 1000 ms after the last frame and then runs for 500 ms, so it ends about
        // 3500 ms after playback began.
        val fadeOut = ObjectAnimator.ofFloat(bindingAnimation.root, "alpha", 1f, 0f)
        fadeOutAnimator = fadeOut
        // Captures the bound challenge now, so the end callback marks and saves the challenge that
        // was actually animated.
        val animatedData = data
        fadeOut.duration = ANIMATION_INTERVAL_MS
        fadeOut.startDelay = ANIMATION_INTERVAL_MS * 2

        fadeOut.addListener(object: Animator.AnimatorListener {
            override fun onAnimationCancel(p0: Animator) {}

            // Setting the activity's animation status makes later playCompletionAnimation calls
            // skip it; the overlay is then hidden and the guard cleared.
            override fun onAnimationEnd(p0: Animator) {
                (animatedData as? Activity)?.let { act -> act.setAnimationStatus(true) }
                saveAnimationStatus(animatedData)
                isAnimating = false
                bindingAnimation.root.visibility = View.GONE
                fadeOut.cancel()
            }

            override fun onAnimationRepeat(p0: Animator) {}

            override fun onAnimationStart(p0: Animator) {}

        })
        fadeOut.start()
    }

    /**
     * Locked activities show the points label, and others show the description on the tile and the
     * bare points on the overlay. The overlay text is uppercased in both branches.
     */
    private fun updatePointText(activity: Activity) {
        if (activity.isLocked()) {
            binding.tvPoint.text = activity.formattedPointsWithLabel
            bindingAnimation.tvPoint.text =
                activity.formattedPointsWithLabel.uppercase(Locale.ROOT)
        } else {
            binding.tvPoint.text = activity.getDescription()
            bindingAnimation.tvPoint.text = activity.formattedPoints.uppercase(Locale.ROOT)
        }
    }

    /**
     * Locked activities get a cream gradient, 4 dp elevation, dark text and a point icon when
     * points are above zero. Others get a flat dark background, lighter text and no point icon.
     */
    private fun setViewAppearance(activity: Activity) {
        data = activity

        with(binding) {
            if (activity.isLocked()) {
                clBackground.setBackgroundResource(R.drawable.gradient_cream_500)
                clBackground.elevation = DimenUnit.dpToPx(4)

                tvPoint.typeface = FontUtils.getDMSansSemiBold()
                tvPoint.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900))

                imvPoint.visibility = if (activity.getPoint() > 0) View.VISIBLE else View.GONE

                tvStatus.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900))

                tvName.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900))
                // The name colour and typeface are set before this call because getStyledTitle
                // reads both back from tvName.
                tvName.setText(activity.getStyledTitle(tvName.typeface, tvName.textColor))
            } else {
                clBackground.setBackgroundResource(R.color.neutral_grayscale_900)
                clBackground.elevation = DimenUnit.dpToPx(0)
                tvPoint.typeface = FontUtils.getDMSansMedium()
                tvPoint.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_500))

                imvPoint.visibility = View.GONE

                tvStatus.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_400))

                tvName.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_200))
                tvName.setText(activity.getStyledTitle(tvName.typeface, tvName.textColor))
            }
        }
    }

    /**
     * Works out the status text and the progress bar value. Activities that have not been joined
     * get only the not-done label and return early, leaving the progress bar and overlay status
     * unchanged.
     */
    private fun updateStatus(activity: Activity) {
        // Check if the activity has not been joined yet
        if (!activity.hasJoined()) {
            // Show "not done yet" status
            binding.tvStatus.text =
                ResourceUtils.getString(R.string.my_activity_progress_not_done)
                    .uppercase(Locale.ROOT)
            return
        }

        // Initialize progress and target variables
        var tmpProgress = if (activity.getProgress() > activity.getTarget()) activity.getTarget() else activity.getProgress()
        var tmpTarget = activity.getTarget()

        // Handle team-based progress and target
        if (activity.getSizeTypeOfActivity() == Activity.SizeType.TEAM) {
            // Team activities replace both values with the team totals, and these are not capped
            // at the target.
            tmpProgress = activity.getTeamProgress().toInt()
            tmpTarget = activity.getTeamTarget().toInt()
        }

        // Calculate the percentage of progress for the progress view
        val statusText: String?
        var progressPercent = when (activity.getType()) {
            // Only the two tracking types produce a ratio; for example, 3 of 4 gives 75. Other
            // types show the not-completed label with 0.
            Activity.Type.SELF_TRACKING, Activity.Type.PASSIVE_TRACKING -> {
                // Format progress text based on activity type
                statusText = formatProgress(activity, tmpProgress, tmpTarget)
                (tmpProgress.toFloat() / tmpTarget) * 100 // Calculate percentage
            }
            else -> {
                statusText = ResourceUtils.getString(R.string.not_completed)
                0f
            }
        }

        // A zero ratio is raised to 3 so the bar still shows a small sliver, and so is a NaN
        // ratio, such as 0/0 when the target is 0 and progress is capped to 0.
        if (progressPercent <= 0 || progressPercent.isNaN()) {
            progressPercent = 3f
        }

        binding.tvStatus.text = statusText?.uppercase(Locale.ROOT)
        // The overlay gets the same text lowercased, with only its first character capitalised.
        bindingAnimation.tvStatus.text = statusText?.lowercase(Locale.ROOT)?.replaceFirstChar { it.titlecase(Locale.getDefault()) }
        // Set the progress bar percentage to match the calculated value
        binding.progressView.valueAsPercent = progressPercent
    }

    /**
     * Removes pending frame posts and cancels a fade that has already started.
     */
    private fun stopAnimation() {
        animationHandler.removeCallbacks(animationRunnable)
        fadeOutAnimator?.cancel()
        fadeOutAnimator = null
        isAnimating = false
        bindingAnimation.root.visibility = View.GONE
    }

    /**
     * The animation is stopped first so frames or a fade from the previous binding do not continue
     * over the new data. The super call sets data before loadThumbnail reads it. Challenges that
     * are not an Activity only get the pill and the thumbnail.
     */
    override fun bindChallenge(challenge: Challenge?) {
        super.bindChallenge(challenge)
        stopAnimation()
        binding.requiredPill.bindChallenge(challenge, tileType)
        loadThumbnail(binding.imvThumbnail)
        if (challenge is Activity) {
            setViewAppearance(challenge)
            updatePointText(challenge)
            updateStatus(challenge)
        }
    }

    fun playCompletionAnimation() {
        val activity = data as? Activity ?: return
        // Plays only for a locked activity whose animation status is not yet set; otherwise the
        // overlay is just hidden. isAnimating keeps a second call from restarting playback partway
        // through.
        if (!activity.isLocked() || activity.isAnimationStatus()) {
            bindingAnimation.root.visibility = View.GONE
        }
        else {
            if (isAnimating === false) {
                isAnimating = true
                bindingAnimation.root.alpha = 1f
                bindingAnimation.root.visibility = View.VISIBLE
                bindingAnimation.tvName.text = activity.getName()
                bindingAnimation.imvIcon.setImageDrawable(
                    ResourceUtils.getDrawable(
                        R.drawable.ic_completion_frame_0
                    )
                )
                animationIndex = 0
                animationHandler.postDelayed(animationRunnable, 0)
            }
        }
    }
}
