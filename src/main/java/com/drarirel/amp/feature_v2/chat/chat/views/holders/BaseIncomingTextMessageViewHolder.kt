/*
 * Binds an incoming text row. After the library binds the base holder, it fills in the author
 * name, a fixed avatar and a lowercase time, then styles the row by whether the neighbouring
 * messages come from the same member. In a run of consecutive messages from one member, only the
 * first shows name, avatar and time, spacing tightens, and the bubble's joining corners shrink.
 * Both grouping flags are read from the Message, so they must already be set when onBind runs.
 */
package com.drarirel.amp.feature_v2.chat.chat.views.holders

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R
import com.drarirel.amp.schema.chat.Message
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.DimenUnit
import com.stfalcon.chatkit.messages.MessageHolders
import java.util.Calendar

abstract class BaseIncomingTextMessageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.IncomingTextMessageViewHolder<Message>(itemView, payload) {

    /**
     * The non-null assertions make construction fail immediately if the layout lacks any of these
     * three views.
     */
    protected val messageUserName: TextView = itemView.findViewById(R.id.messageUserName)!!
    protected val messageUserAvatar: ImageView = itemView.findViewById(R.id.messageUserAvatar)!!
    protected val messageTime: TextView = itemView.findViewById(R.id.messageTime)!!

    override fun onBind(message: Message?) {
        // The library's own binding runs first, and the code below overrides it. A null message
        // leaves the row as the library bound it.
        super.onBind(message)

        message?.let {
            messageUserName.text = message.author.name
            // The avatar is always the default drawable; the author's data is not used for it.
            messageUserAvatar.setImageResource(R.drawable.ic_default_coach_avatar)

            adjustTimeDisplay(message)
            adjustViewDisplay(message)
        }
    }

    // ---- private helper functions for adjusting display ---- //

    private fun adjustTimeDisplay(message: Message) {
        val calendar = Calendar.getInstance()
        calendar.time = message.createdAt
        // The time is formatted with the h:mm a pattern and then lowercased, so any AM/PM marker
        // appears in lower case.
        messageTime.text = DateUtil.convertToString(calendar, "h:mm a").lowercase()
    }

    private fun adjustViewDisplay(message: Message) {
        val layoutParamsViewHolder = itemView.layoutParams as RecyclerView.LayoutParams
        val layoutParamsBubble = bubble.layoutParams as ConstraintLayout.LayoutParams

        val isPreviousSameMember = message.getHasSameMemberWithPreviousMessage()
        val isNextSameMember = message.getHasSameMemberWithNextMessage()


        // Holders are recycled, so both branches set every property; skipping one would leave the
        // previous message's state on the reused row. INVISIBLE rather than GONE keeps the hidden
        // views' space in the layout.
        if (isPreviousSameMember) {
            messageUserAvatar.visibility = View.INVISIBLE
            messageTime.visibility = View.INVISIBLE
            messageUserName.visibility = View.INVISIBLE

            // A message continuing a group sits 4dp below the previous bubble with no row margin.
            // A message starting a group gets a 16dp bubble margin and a 16dp row margin.
            layoutParamsBubble.topMargin = DimenUnit.dp(4).toInt()

            layoutParamsViewHolder.topMargin = DimenUnit.dp(0).toInt()
        } else {
            messageUserAvatar.visibility = View.VISIBLE
            messageTime.visibility = View.VISIBLE
            messageUserName.visibility = View.VISIBLE

            layoutParamsBubble.topMargin = DimenUnit.dp(16).toInt()

            layoutParamsViewHolder.topMargin = DimenUnit.dp(16).toInt()
        }
        // Assigning the params back makes the bubble apply its changed top margin.
        bubble.layoutParams = layoutParamsBubble


        val bigRadius = DimenUnit.dp(12)
        val smallRadius = DimenUnit.dp(4)

        val drawable = bubble.background
        val gradientDrawable = drawable as GradientDrawable
        // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left. The
        // first four values follow the previous-message flag and the last four follow the
        // next-message flag. For the middle of three messages from one member, every corner is
        // 4dp. For the first of the three, the top corners are 12dp and the bottom corners 4dp.
        gradientDrawable.cornerRadii = floatArrayOf(
            if (isPreviousSameMember) smallRadius else bigRadius,
            if (isPreviousSameMember) smallRadius else bigRadius,

            if (isPreviousSameMember) smallRadius else bigRadius,
            if (isPreviousSameMember) smallRadius else bigRadius,

            if (isNextSameMember) smallRadius else bigRadius,
            if (isNextSameMember) smallRadius else bigRadius,

            if (isNextSameMember) smallRadius else bigRadius,
            if (isNextSameMember) smallRadius else bigRadius
        )
    }
}
