/*
 * Gives typed access to the inform popup layout, a LinearLayout root holding a button and a text
 * view found by id. The inflate overloads inflate unattached, optionally add the root to a parent,
 * and pass it to bind. bind throws a NullPointerException naming the first id it cannot find.
 */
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

public final class InformPopupLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public AMPButton btnPopup;

    @NonNull
    public TextView tvContent;

    /**
     * Private; bind calls it only after both lookups succeed.
     */
    private InformPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull AMPButton btnPopup, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnPopup = btnPopup;
        this.tvContent = tvContent;
    }

    @NonNull
    public static InformPopupLayoutBinding bind(@NonNull View rootView) {
        // id names the view being searched for, so the message identifies the first missing one.
        int id = R.id.btnPopup;
        // A view under this id that is not an AMPButton throws ClassCastException here.
        AMPButton btnPopup = (AMPButton) rootView.findViewById(R.id.btnPopup);
        if (btnPopup != null) {
            id = R.id.tvContent;
            TextView tvContent = (TextView) rootView.findViewById(R.id.tvContent);
            if (tvContent != null) {
                // The root cast to LinearLayout happens only once both views are found.
                return new InformPopupLayoutBinding((LinearLayout) rootView, btnPopup, tvContent);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static InformPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no LayoutParams from the root's layout_ attributes and no attaching.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static InformPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. Attaching happens only through addView when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.inform_popup_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root even when it was just added to parent.
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
