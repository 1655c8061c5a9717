/*
 * Binds a dropdown item layout whose LinearLayout root also serves as the container field. bind
 * looks up three child views by id and throws a NullPointerException naming the first missing one.
 * The inflate overloads pass it the inflated root, which is added to parent only when asked.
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

public final class ItemDropdownHealthGoalBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public View bottomSpace;

    /**
     * Holds the root itself, not a looked-up child; bind passes the same object as both rootView
     * and container.
     */
    @NonNull
    public LinearLayout container;

    @NonNull
    public TextView text1;

    @NonNull
    public View topSpace;

    private ItemDropdownHealthGoalBinding(@NonNull LinearLayout rootView, @NonNull View bottomSpace, @NonNull LinearLayout container, @NonNull TextView text1, @NonNull View topSpace) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.container = container;
        this.text1 = text1;
        this.topSpace = topSpace;
    }

    @NonNull
    public static ItemDropdownHealthGoalBinding bind(@NonNull View rootView) {
        // id holds the id being looked up, so the exception names whichever of bottomSpace, text1
        // or topSpace is missing first.
        int id = R.id.bottomSpace;
        View bottomSpace = rootView.findViewById(R.id.bottomSpace);
        if (bottomSpace != null) {
            // The root is cast here, after bottomSpace is found, so a missing bottomSpace is
            // reported before a non-LinearLayout root could throw ClassCastException.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.text1;
            TextView text1 = (TextView) rootView.findViewById(R.id.text1);
            if (text1 != null) {
                id = R.id.topSpace;
                View topSpace = rootView.findViewById(R.id.topSpace);
                if (topSpace != null) {
                    // container appears twice, so getRoot and the container field return the same
                    // view.
                    return new ItemDropdownHealthGoalBinding(container, bottomSpace, container, text1, topSpace);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemDropdownHealthGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemDropdownHealthGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false. The parent only supplies LayoutParams, and attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_dropdown_health_goal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root, never on parent.
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
