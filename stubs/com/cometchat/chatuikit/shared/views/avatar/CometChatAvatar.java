// Stand-in for the CometChat chat UI kit: a user's or a group's avatar, shown as the initials of its name.
package com.cometchat.chatuikit.shared.views.avatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import java.util.Locale;

public class CometChatAvatar extends AppCompatTextView {

    public CometChatAvatar(Context context) {
        this(context, null);
    }

    public CometChatAvatar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * The image is not loaded here; the first letters of up to two words of the name are shown.
     */
    public void setAvatar(String name, @Nullable String avatarUrl) {
        StringBuilder initials = new StringBuilder();
        for (String word : (name == null ? "" : name.trim()).split("\\s+")) {
            if (!word.isEmpty() && initials.length() < 2) {
                initials.append(word.charAt(0));
            }
        }
        setText(initials.toString().toUpperCase(Locale.getDefault()));
    }

    /**
     * Applies a style's text size, text colour and background.
     */
    public void setStyle(@StyleRes int style) {
        if (style == 0) {
            return;
        }
        TextViewCompat.setTextAppearance(this, style);
        TypedArray array = getContext().obtainStyledAttributes(style, new int[]{android.R.attr.background});
        Drawable background = array.getDrawable(0);
        array.recycle();
        if (background != null) {
            setBackground(background);
        }
    }
}
