/*
 * Maps the tip item layout, a ConstraintLayout root with an image and two text views, onto typed
 * fields found by id. Inflation through either overload ends in bind. bind returns a binding only
 * when all three ids resolve and otherwise throws a NullPointerException naming the first that
 * does not.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class ItemGreatChoiceTipBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ImageView ivMarked;

    @NonNull
    public TextView tvDetail;

    @NonNull
    public TextView tvTitle;

    /**
     * Private constructor; bind calls it only after all three lookups succeed.
     */
    private ItemGreatChoiceTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMarked, @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivMarked = ivMarked;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemGreatChoiceTipBinding bind(@NonNull View rootView) {
        // id follows each lookup, so a failure reports the first absent id in the order ivMarked,
        // tvDetail, tvTitle.
        int id = R.id.ivMarked;
        // findViewById checks the root and its descendants; a view of another class under this id
        // throws ClassCastException at the cast.
        ImageView ivMarked = (ImageView) rootView.findViewById(R.id.ivMarked);
        if (ivMarked != null) {
            id = R.id.tvDetail;
            TextView tvDetail = (TextView) rootView.findViewById(R.id.tvDetail);
            if (tvDetail != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
                if (tvTitle != null) {
                    // The ConstraintLayout cast on the root runs only when all three views were
                    // found.
                    return new ItemGreatChoiceTipBinding((ConstraintLayout) rootView, ivMarked, tvDetail, tvTitle);
                }
            }
        }
        // The resource name of id, in package:type/entry form, completes the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemGreatChoiceTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemGreatChoiceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind runs on the inflated root. If attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_great_choice_tip, parent, false);
        if (attachToParent) {
            // addView runs before bind, so a failing bind leaves the view added.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
