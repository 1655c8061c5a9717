/*
 * A concrete outgoing holder that adds no behavior; ChatMessageHolders registers this class.
 */
package com.drarirel.amp.feature_v2.chat.chat.views.holders

import android.view.View

class ChatOutcomingTextMessageViewHolder(itemView: View, payload: Any?) :
    BaseOutcomingTextMessageViewHolder(itemView, payload)
