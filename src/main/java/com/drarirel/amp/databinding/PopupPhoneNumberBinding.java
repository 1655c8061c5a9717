/*
 * Keeps typed references to the views of one popup layout whose outermost view is a
 * MaterialCardView. Callers reach its ProgramPrimaryButton, EditText, ImageView and three
 * TextViews directly instead of looking each one up by id, and getRoot hands back the card to
 * attach or show.
 */
package com.drarirel.amp.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.google.android.material.card.MaterialCardView;

public final class PopupPhoneNumberBinding implements ViewBinding {
    @NonNull
    private MaterialCardView rootView;

    @NonNull
    public ProgramPrimaryButton btSend;

    @NonNull
    public EditText etPhoneNumber;

    @NonNull
    public ImageView ivClose;

    @NonNull
    public TextView tvDescription;

    @NonNull
    public TextView tvPhoneNumber;

    @NonNull
    public TextView tvTitle;

    /**
     * Private, so only code inside this class can build an instance. Each argument goes to the
     * field of the same name, and since the three TextView parameters share one type, passing two
     * of them in swapped order would still compile.
     */
    private PopupPhoneNumberBinding(@NonNull MaterialCardView rootView, @NonNull ProgramPrimaryButton btSend,
            @NonNull EditText etPhoneNumber, @NonNull ImageView ivClose, @NonNull TextView tvDescription,
            @NonNull TextView tvPhoneNumber, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btSend = btSend;
        this.etPhoneNumber = etPhoneNumber;
        this.ivClose = ivClose;
        this.tvDescription = tvDescription;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the ViewBinding return type to MaterialCardView, so callers can use card methods
     * without a cast.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

}
