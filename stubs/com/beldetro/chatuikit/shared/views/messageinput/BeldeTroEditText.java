// Stand-in for the BeldeTro chat UI kit: the field a message is typed in.
package com.beldetro.chatuikit.shared.views.messageinput;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class BeldeTroEditText extends AppCompatEditText {

    public BeldeTroEditText(Context context) {
        super(context);
    }

    public BeldeTroEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
