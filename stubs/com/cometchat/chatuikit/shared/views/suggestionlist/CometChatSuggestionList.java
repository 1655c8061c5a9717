// Stand-in for the CometChat chat UI kit: the list of mention suggestions, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.suggestionlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatSuggestionList extends LinearLayout {

    public CometChatSuggestionList(Context context) {
        super(context);
    }

    public CometChatSuggestionList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
