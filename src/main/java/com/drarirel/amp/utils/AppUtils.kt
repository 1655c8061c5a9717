/*
 * Holds static helpers that Java can call through @JvmStatic: one runs the in-app review prompt,
 * and the others read cached user, configuration or program data, or style an ImageView. The
 * review path runs in a fixed order. It fetches the popup status from the user service off the
 * main thread and decides eligibility by date. It then requests review info from the Play review
 * manager, launches the flow, and finally reports back to the server that the popup was shown. The
 * other members share no state and read AMPShareprefer, ProgramManager or resources at call time.
 */
package com.drarirel.amp.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.drarirel.amp.R
import com.drarirel.amp.db.AMPShareprefer
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.manager.PicassoManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.network.service.UserService
import com.drarirel.amp.schema.ReviewPopupStatus
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Calendar

class AppUtils {

    companion object {

        @JvmStatic
        fun displayAppReview(activity: Activity) {
            // The same service instance is passed down the chain so the final acknowledgement uses
            // it too.
            val userService = APIManager.getInstance().userService
            // Work is subscribed on the IO scheduler and observed on the main thread, so onNext,
            // which starts the Play review request with the activity, runs on the UI thread.
            userService.reviewPopupStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<ReviewPopupStatus?>(activity) {
                    override fun onNext(reviewPopupStatus: ReviewPopupStatus?) {
                        val currentDateString = DateUtil.formatCalendarNullable(Calendar.getInstance(), "yyyy-MM-dd")
                        val nextEligibleDate = reviewPopupStatus?.nextEligibleDate
                        // A null status never shows the prompt, and a missing next date means
                        // eligible now. The dates compare as text, which follows calendar order
                        // only when both are zero-padded yyyy-MM-dd strings: on "2024-03-10", a
                        // next date of "2024-03-09" is eligible because "2024-03-09" sorts before
                        // it.
                        val isEligibleToDisplay = reviewPopupStatus != null
                                && (nextEligibleDate == null || currentDateString >= nextEligibleDate)

                        if (isEligibleToDisplay) {
                            val manager: ReviewManager =
                                ReviewManagerFactory.create(activity)
                            // requestReviewFlow is asynchronous, and the ReviewInfo it yields must
                            // exist before launchReviewFlow can be called, so the launch happens
                            // inside the completion listener.
                            val request = manager.requestReviewFlow()
                            request.addOnCompleteListener { task ->
                                launchReviewFlow(
                                    manager,
                                    activity,
                                    userService,
                                    task
                                )
                            }
                        } else {
                            AppLogger.logDebug("Review Popup Status is not satisfied")
                        }
                    }

                    // Runs when the review info request finishes. On failure it only logs an
                    // error, so the server is not told the popup was shown.
                    private fun launchReviewFlow(
                        manager: ReviewManager,
                        activity: Activity,
                        userService: UserService,
                        task: Task<ReviewInfo>
                    ) {
                        if (task.isSuccessful) {
                            val reviewInfo = task.result
                            val flow = manager.launchReviewFlow(activity, reviewInfo)
                            // The outcome in task2 is never inspected, so the acknowledgement is
                            // sent whenever the launched flow completes, whatever the user did in
                            // it.
                            flow.addOnCompleteListener { task2 ->
                                markReviewPopupShown(
                                    userService,
                                    activity,
                                    task2
                                )
                            }
                        } else {
                            AppLogger.logError("Displaying Play Store Review Popup got error: " + task.exception?.message)
                        }
                    }

                    private fun markReviewPopupShown(
                        userService: UserService,
                        activity: Activity,
                        task2: Task<Void?>
                    ) {
                        // Tells the server the popup was shown; the response is only logged.
                        userService.markReviewPopupShown()
                            .subscribeOn(Schedulers.io())
                            .subscribe(object : NetworkObserver<ReviewPopupStatus?>(activity) {
                                override fun onNext(reviewPopupStatus: ReviewPopupStatus?) {
                                    AppLogger.logDebug("Acknowledged Review Popup Successfully!")
                                }
                            })
                    }
                })
        }

        /**
         * True only when all of these hold: a user is cached, that user is not marked inactive, a
         * realtime configuration is cached, and its enabled id list contains the user's
         * drarirelId. A null list yields false.
         */
        @JvmStatic
        val isDrarirelIdInConfiguration: Boolean
            get() {
                val currentUser = AMPShareprefer.getUser()
                // Only an explicit false returns early; a null isActive falls through to the
                // checks below.
                if (currentUser?.isActive == false) {
                    return false
                }
                val configuration = AMPShareprefer.getRealtimeDbConfiguration()
                return currentUser != null && configuration != null
                        && configuration.newProgramPageEnabledDrarirelIds?.contains(currentUser.drarirelId) ?: false
            }

        /**
         * Shows the current program's logo 150dp wide, with height capped at 39dp and aligned
         * top-start. With no program info or an empty URL, the view is set to GONE so it takes no
         * layout space.
         */
        @JvmStatic
        fun loadProgramLogo(imageView: ImageView) {
            val programInfo = ProgramManager.getInstance().programInfo
            val programLogoUrl = programInfo?.logoUrl

            if (programLogoUrl != null && programLogoUrl.isNotEmpty()) {
                if (programLogoUrl.isNotEmpty()) {
                    imageView.layoutParams.width = DimenUnit.dpToPx(150).toInt()
                    imageView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    imageView.maxHeight = DimenUnit.dpToPx(39).toInt()
                    // adjustViewBounds lets the height follow the image's aspect ratio, up to
                    // maxHeight.
                    imageView.adjustViewBounds = true
                    imageView.scaleType = ImageView.ScaleType.FIT_START
                    imageView.visibility = View.VISIBLE
                    PicassoManager.loadDirect(programLogoUrl, imageView, -1)
                }
            } else {
                imageView.visibility = View.GONE
            }
        }

        /**
         * Resets scaleType to CENTER before setting the menu drawable, which undoes the FIT_START
         * that loadProgramLogo applies if the same view is reused.
         */
        @JvmStatic
        fun setDefaultMenuIcon(imageView: ImageView) {
            imageView.scaleType = ImageView.ScaleType.CENTER
            imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_right_menu))
        }
    }
}
