/*
 * Holds the RelativeLayout root of an edit field with an AppCompatEditText, an error TextView and
 * a LinearLayout, so one object gives access to both the input and its error area.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

public final class EmberEditTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final LinearLayout viewErrorContent;

    /**
     * Private; the root and three children are stored in final fields as given.
     */
    private EmberEditTextBinding(@NonNull RelativeLayout rootView,
                                 @NonNull AppCompatEditText editText, @NonNull TextView tvError,
                                 @NonNull LinearLayout viewErrorContent) {
        this.rootView = rootView;
        this.editText = editText;
        this.tvError = tvError;
        this.viewErrorContent = viewErrorContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
