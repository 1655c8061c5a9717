/*
 * Exposes the intro step item layout, a LinearLayout root with three text views found by id. The
 * inflate overloads inflate without attaching, optionally add the root to parent, and hand it to
 * bind. bind returns a binding only when all three ids are found.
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

public final class IntroStepItemLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public TextView tvDesc;

    @NonNull
    public TextView tvIndex;

    @NonNull
    public TextView tvTitle;

    /**
     * Private, so instances come only from bind after all three lookups succeed.
     */
    private IntroStepItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc, @NonNull TextView tvIndex, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvIndex = tvIndex;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static IntroStepItemLayoutBinding bind(@NonNull View rootView) {
        // id tracks the id being looked up, so the exception names the first missing view. The
        // order is tvDesc, then tvIndex, then tvTitle.
        int id = R.id.tvDesc;
        // findViewById searches the root and its subtree; a non-TextView under this id throws
        // ClassCastException here.
        TextView tvDesc = (TextView) rootView.findViewById(R.id.tvDesc);
        if (tvDesc != null) {
            id = R.id.tvIndex;
            TextView tvIndex = (TextView) rootView.findViewById(R.id.tvIndex);
            if (tvIndex != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
                if (tvTitle != null) {
                    // The LinearLayout cast on the root runs only after all three lookups pass.
                    return new IntroStepItemLayoutBinding((LinearLayout) rootView, tvDesc, tvIndex, tvTitle);
                }
            }
        }
        // The message carries the resource name of the last id tried, the one that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static IntroStepItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static IntroStepItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. It is added to parent only when attachToParent is true, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.intro_step_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If addView ran and bind throws, the view remains in parent.
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
