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

/**
 * Typed references to the views of R.layout.item_dropdown_health_goal. The container field is the
 * root itself, not a child.
 */
public final class ItemDropdownHealthGoalBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public View bottomSpace;

    @NonNull
    public LinearLayout container;

    @NonNull
    public TextView text1;

    @NonNull
    public View topSpace;

    private ItemDropdownHealthGoalBinding(@NonNull LinearLayout linearLayout, @NonNull View view, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull View view2) {
        this.rootView = linearLayout;
        this.bottomSpace = view;
        this.container = linearLayout2;
        this.text1 = textView;
        this.topSpace = view2;
    }

    @NonNull
    public static ItemDropdownHealthGoalBinding bind(@NonNull View view) {
        // i holds the id being looked up, so the exception names whichever of bottomSpace, text1
        // or topSpace is missing first.
        int i = R.id.bottomSpace;
        View findViewById = view.findViewById(R.id.bottomSpace);
        if (findViewById != null) {
            // The root is cast before the remaining lookups and is passed twice to the
            // constructor, as rootView and as container. Both fields therefore hold the same
            // object. A non-LinearLayout root throws ClassCastException here.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.text1;
            TextView textView = (TextView) view.findViewById(R.id.text1);
            if (textView != null) {
                i = R.id.topSpace;
                View findViewById2 = view.findViewById(R.id.topSpace);
                if (findViewById2 != null) {
                    return new ItemDropdownHealthGoalBinding(linearLayout, findViewById, linearLayout, textView, findViewById2);
                }
            }
        }
        // Reached only after a null lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemDropdownHealthGoalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemDropdownHealthGoalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_dropdown_health_goal, viewGroup, false);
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
