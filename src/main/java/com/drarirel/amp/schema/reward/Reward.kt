/*
 * Models a reward as read from the server, with its status, type, amount and optional redemption
 * date. Subclasses supply a title and a type, and extend toRewardBody to add their own ids to the
 * request body. Name and earning date are set afterwards through setNameAndEarningDate, so they
 * stay null until a caller provides them.
 */
package com.drarirel.amp.schema.reward

import android.text.TextUtils
import com.drarirel.amp.R
import com.drarirel.amp.uicomponent.span.SemiBoldSpan
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.SpannableUtils
import java.io.Serializable
import java.text.DecimalFormat
import java.text.ParseException
import java.util.Calendar

open class Reward : Serializable {
    /**
     * Each constant carries its wire string, which is copied into RewardBody as the reward type.
     */
    enum class RewardStatus(
        var value: String
    ) {
        NOT_READY("NOT_READY"),

        REDEEMED("REDEEMED"),

        READY_REDEMPTION("READY_REDEMPTION"),

        REDEEMED_INSUFFICIENT_BALANCE("REDEEMED_INSUFFICIENT_BALANCE")
    }

    enum class RewardType(
        var value: String
    ) {
        PaidTimeOff("PaidTimeOff"),

        TangoCard("TangoCard"),

        HealthSavings("HealthSavings"),

        PayrollCredits("PayrollCredits"),

        Custom("Custom")
    }

    var name: String? = null
        private set

    val description: String? = null

    val id: Int? = null

    val rewardType: RewardType? = null

    val rewardAmount: Float? = null

    private val rewardRedeemedDate: String? = null

    val status: RewardStatus? = null

    var earningDate: Calendar? = null
        private set

    /**
     * Parses the stored UTC text with the pattern yyyy-MM-dd'T'HH:mm:ss, for example
     * 2020-01-02T03:04:05.
     */
    fun getRedeemedDate(): Calendar? {
        if (rewardRedeemedDate == null) {
            return null
        }
        return try {
            DateUtil.parseUtcCalendar(
                rewardRedeemedDate,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
        } catch (e: ParseException) {
            // Text that fails to parse gives null, the same as a missing date, so callers can't
            // tell the two apart.
            null
        }
    }

    open fun setNameAndEarningDate(name: String, earningDate: Calendar?) {
        this.name = name
        this.earningDate = earningDate
    }

    fun getFormattedAmount(): String {
        // The pattern keeps at most two decimals and drops trailing zeros, so 10.0 becomes "10",
        // 12.5 stays "12.5" and 3.456 becomes "3.46".
        val decimalFormat = DecimalFormat("0.##")
        return decimalFormat.format(rewardAmount)
    }

    /**
     * The base class returns empty strings, and subclasses override these values.
     */
    open val type: String
        get() = ""
    open val title: String
        get() = ""

    open fun toRewardBody(): RewardBody {
        val rewardBody = RewardBody()
        rewardBody.setRewardType(rewardType?.value)
        return rewardBody
    }

    /**
     * TangoCard, PaidTimeOff, HealthSavings and PayrollCredits wrap the styled description in the
     * completion_reward_will_receive template. Every other type, including Custom or a null type,
     * gets only the semibold, dark gray description.
     */
    fun getStyledDescription(): CharSequence {
        if (rewardType == RewardType.TangoCard ||
            rewardType == RewardType.PaidTimeOff ||
            rewardType == RewardType.HealthSavings ||
            rewardType == RewardType.PayrollCredits
        ) {
            val styledText = SpannableUtils.createColoredSpannable(
                description,
                SemiBoldSpan(),
                ResourceUtils.getColor(R.color.neutral_grayscale_900)
            )
            return TextUtils.expandTemplate(
                ResourceUtils.getString(R.string.completion_reward_will_receive),
                styledText
            )
        }
        return SpannableUtils.createColoredSpannable(
            description,
            SemiBoldSpan(),
            ResourceUtils.getColor(R.color.neutral_grayscale_900)
        )
    }
}
