/*
 * Turns the discover_header_item_layout resource into a typed holder for its LinearLayout root and
 * two text views. inflate creates the tree and hands it to bind, which finds both children by id
 * and returns the binding, or throws naming the first id that was not found.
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
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class DiscoverHeaderItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvViewAll;

    private DiscoverHeaderItemLayoutBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvViewAll = tvViewAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoverHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent only supplies layout parameters; the view is
        // added to the parent here only when attachToParent is true, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.discover_header_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscoverHeaderItemLayoutBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so after a break it names the child that was not found.
        int id;
        // Looks up tvTitle, then tvViewAll; the first null breaks to the throw, so with tvTitle
        // absent the message names tvTitle and tvViewAll is never searched for.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvViewAll;
            TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type throws ClassCastException.
            return new DiscoverHeaderItemLayoutBinding((LinearLayout) rootView, tvTitle, tvViewAll);
        }
        // Turns the id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
