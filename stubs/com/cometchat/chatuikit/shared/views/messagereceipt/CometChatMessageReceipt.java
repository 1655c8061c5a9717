// Stand-in for the CometChat chat UI kit: a message's sent, delivered or read mark, an empty AppCompatImageView that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.messagereceipt;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CometChatMessageReceipt extends AppCompatImageView {

    public CometChatMessageReceipt(Context context) {
        super(context);
    }

    public CometChatMessageReceipt(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
