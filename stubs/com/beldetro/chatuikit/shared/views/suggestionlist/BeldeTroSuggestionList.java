// Stand-in for the BeldeTro chat UI kit: the list of mention suggestions, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.shared.views.suggestionlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroSuggestionList extends LinearLayout {

    public BeldeTroSuggestionList(Context context) {
        super(context);
    }

    public BeldeTroSuggestionList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
