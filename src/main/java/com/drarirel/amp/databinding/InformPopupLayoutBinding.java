package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPButton;

/**
 * Typed references to the views of R.layout.inform_popup_layout. Both child fields are non-null
 * after bind.
 */
public final class InformPopupLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public AMPButton btnPopup;

    @NonNull
    public TextView tvContent;

    private InformPopupLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull AMPButton aMPButton, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.btnPopup = aMPButton;
        this.tvContent = textView;
    }

    @NonNull
    public static InformPopupLayoutBinding bind(@NonNull View view) {
        // i names the view being searched for, so the message identifies the first missing one.
        int i = R.id.btnPopup;
        AMPButton aMPButton = (AMPButton) view.findViewById(R.id.btnPopup);
        if (aMPButton != null) {
            i = R.id.tvContent;
            TextView textView = (TextView) view.findViewById(R.id.tvContent);
            if (textView != null) {
                return new InformPopupLayoutBinding((LinearLayout) view, aMPButton, textView);
            }
        }
        // Only reached when either lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static InformPopupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static InformPopupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Never attaches during inflation. Attaching happens only through addView when z is true,
        // which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.inform_popup_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
