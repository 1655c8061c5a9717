/*
 * Turns the discover_category_item_layout resource into a typed holder for its RelativeLayout
 * root, a plain blurView and a name TextView. inflate creates the view tree and passes it to bind,
 * which resolves both children by id and returns the binding, or throws naming the first id it
 * could not find.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class DiscoverCategoryItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View blurView;

    @NonNull
    public final TextView tvName;

    private DiscoverCategoryItemLayoutBinding(@NonNull RelativeLayout rootView,
                                              @NonNull View blurView,
                                              @NonNull TextView tvName) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoverCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent only lends layout parameters; the view is added
        // afterwards only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.discover_category_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscoverCategoryItemLayoutBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched for, so after a break it identifies the missing
        // view.
        int id;
        // Checks blurView first, then tvName; a null result breaks straight to the throw, so if
        // blurView is absent the message names blurView and tvName is not looked up.
        missingId: {
            id = R.id.blurView;
            View blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a root of any other type throws
            // ClassCastException.
            return new DiscoverCategoryItemLayoutBinding((RelativeLayout) rootView, blurView,
                tvName);
        }
        // Builds the readable resource name of the missing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
