/*
 * Binds an outgoing text row the same way as the incoming holder, but without an author name. It
 * formats the message time in lowercase, then groups consecutive messages from one member. Only a
 * group's first message shows avatar and time, and margins and bubble corners shrink where
 * messages join. The class is open, and the avatar is set after the layout adjustments.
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

open class BaseOutcomingTextMessageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.OutcomingTextMessageViewHolder<Message>(itemView, payload) {

    /**
     * Construction fails at once if the layout lacks either view, because of the non-null
     * assertions.
     */
    protected val messageUserAvatar: ImageView = itemView.findViewById(R.id.messageUserAvatar)!!
    protected val messageTime: TextView = itemView.findViewById(R.id.messageTime)!!

    override fun onBind(message: Message?) {
        // The library binds first and this class then overrides the row; nothing beyond that
        // happens for a null message.
        super.onBind(message)

        message?.let {
            adjustTimeDisplay(it)
            adjustViewDisplay(it)
            // Every outgoing row gets the default avatar drawable, whatever the author.
            messageUserAvatar.setImageResource(R.drawable.ic_default_coach_avatar)
        }
    }


    // ---- private helper functions for adjusting display ---- //

    private fun adjustTimeDisplay(message: Message) {
        val calendar = Calendar.getInstance()
        calendar.time = message.createdAt
        // The h:mm a result is lowercased, so an AM/PM marker shows in lower case.
        messageTime.text = DateUtil.convertToString(calendar, "h:mm a").lowercase()
    }

    private fun adjustViewDisplay(message: Message) {
        val layoutParamsViewHolder = itemView.layoutParams as RecyclerView.LayoutParams
        val layoutParamsBubble = bubble.layoutParams as ConstraintLayout.LayoutParams

        val isPreviousSameMember = message.getHasSameMemberWithPreviousMessage()
        val isNextSameMember = message.getHasSameMemberWithNextMessage()

        // Each branch sets visibility and both margins because recycled rows keep the state of the
        // last message bound. Hidden views stay INVISIBLE so they keep their space.
        if (isPreviousSameMember) {
            messageUserAvatar.visibility = View.INVISIBLE
            messageTime.visibility = View.INVISIBLE

            // A continuing message gets a 4dp bubble gap and no row margin; a group start gets
            // 16dp for each.
            layoutParamsBubble.topMargin = DimenUnit.dp(4).toInt()

            layoutParamsViewHolder.topMargin = DimenUnit.dp(0).toInt()
        } else {
            messageUserAvatar.visibility = View.VISIBLE
            messageTime.visibility = View.VISIBLE

            layoutParamsBubble.topMargin = DimenUnit.dp(16).toInt()

            layoutParamsViewHolder.topMargin = DimenUnit.dp(16).toInt()
        }
        // Assigning the params back applies the changed bubble margin.
        bubble.layoutParams = layoutParamsBubble


        val bigRadius = DimenUnit.dp(12)
        val smallRadius = DimenUnit.dp(4)

        val drawable = bubble.background
        val gradientDrawable = drawable as GradientDrawable
        // The top two corner pairs follow the previous-message flag and the bottom two pairs
        // follow the next-message flag. For the last message of a run, the top corners are 4dp and
        // the bottom corners 12dp.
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
