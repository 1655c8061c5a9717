/*
 * Redeems a reward through the activity service and turns the result into callback calls or error
 * popups. redeemReward posts the reward's body on the IO scheduler and handles results on the main
 * thread. An HttpException goes to handleRedemptionError, and other errors go to NetworkObserver's
 * own handling. In every outcome onFinished comes last.
 */
package com.drarirel.amp.helper

import android.app.Activity
import android.content.Context
import com.drarirel.amp.R
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.reward.Reward
import com.drarirel.amp.uicomponent.popup.InformPopup
import com.drarirel.amp.utils.AppLogger
import com.drarirel.amp.utils.ResourceUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import retrofit2.adapter.rxjava.HttpException
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.IOException

class RewardRedemptionHelper {
    /**
     * Compared with the code field of a 400 error body.
     */
    private val INSUFFICIENT_BALANCE_ERR = "INSUFFICIENT_BALANCE_ERR"

    /**
     * redeemReward calls onFinished after onRedeemed and after any error, and
     * onInsufficientBalance comes only from a parsed 400 body.
     */
    interface OnRewardRedemptionCallback {
        fun onRedeemed(reward: Reward)
        fun onInsufficientBalance(reward: Reward)
        fun onFinished()
    }

    interface OnAcknowledgementCallback { }

    /**
     * Holder builds the one shared instance on first access.
     */
    companion object {
        @JvmStatic
        val instance: RewardRedemptionHelper
            get() = Holder.INSTANCE
    }

    private object Holder {
        val INSTANCE = RewardRedemptionHelper()
    }

    /**
     * Logs the exception and shows the generic app error popup, never the server's text.
     */
    private fun logAndShowError(activity: Activity, e: Exception?) {
        AppLogger.logException(e)
        InformPopup.show(
            activity,
            ResourceUtils.getString(R.string.app_error),
            ResourceUtils.getString(R.string.erorr_popup_ok),
            null
        )
    }

    private fun showErrorMessage(s: String, context: Context) {
        InformPopup.show(
            context,
            s,
            ResourceUtils.getString(R.string.erorr_popup_ok),
            null
        )
    }

    fun handleRedemptionError(
        e: Throwable,
        activity: Activity,
        reward: Reward,
        callback: OnRewardRedemptionCallback
    ) {
        // Callers must pass an HttpException; redeemReward checks the type before calling, since
        // any other type fails this cast.
        val error = e as HttpException

        // Status 400 is parsed here. Other codes go to the generic network error handler and call
        // no callback from this method.
        if (error.code() == 400) {
            try {
                val response: Response<*>? = error.response()
                val errorBodyString = response?.errorBody()
                // A 400 with no error body shows nothing and calls no callback.
                if (errorBodyString != null) {
                    val jsonObject = JSONObject(errorBodyString.string())
                    // A body lacking code or message throws JSONException, which falls through to
                    // the generic popup below.
                    val errorMsg = jsonObject["code"].toString()
                    if (INSUFFICIENT_BALANCE_ERR == errorMsg) {
                        callback.onInsufficientBalance(reward)
                    } else {
                        showErrorMessage(jsonObject["message"].toString(), activity)
                    }
                }
            } catch (e: IOException) {
                logAndShowError(activity, e)
            } catch (e: JSONException) {
                logAndShowError(activity, e)
            }
        } else {
            NetworkObserver.handleError(error, activity)
        }
    }

    fun redeemReward(
        reward: Reward,
        activity: Activity,
        callback: OnRewardRedemptionCallback
    ) {
        val body = reward.toRewardBody()
        APIManager.getInstance().activityService.redeemReward(reward.type, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NetworkObserver<Void?>(activity) {
                override fun onNext(aVoid: Void?) {
                    callback.onRedeemed(reward)
                    callback.onFinished()
                }

                override fun onError(e: Throwable) {
                    if (e is HttpException) {
                        handleRedemptionError(e, activity, reward, callback)
                    } else {
                        super.onError(e)
                    }
                    // Runs after the error is handled, so an insufficient-balance 400 calls
                    // onInsufficientBalance before onFinished.
                    callback.onFinished()
                }
            })
    }
}
