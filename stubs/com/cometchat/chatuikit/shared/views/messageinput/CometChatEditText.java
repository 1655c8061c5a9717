// Stand-in for the CometChat chat UI kit: the field a message is typed in.
package com.cometchat.chatuikit.shared.views.messageinput;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class CometChatEditText extends AppCompatEditText {

    public CometChatEditText(Context context) {
        super(context);
    }

    public CometChatEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
