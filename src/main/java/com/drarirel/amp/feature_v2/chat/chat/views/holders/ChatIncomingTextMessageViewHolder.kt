/*
 * A concrete incoming holder that adds no behavior; ChatMessageHolders registers this class.
 */
package com.drarirel.amp.feature_v2.chat.chat.views.holders

import android.view.View

class ChatIncomingTextMessageViewHolder(itemView: View, payload: Any?) :
    BaseIncomingTextMessageViewHolder(itemView, payload)
