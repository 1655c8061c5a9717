/*
 * Turns the discover_banner_item_layout resource into a typed holder for its RelativeLayout root,
 * a plain blurView and two text views. inflate builds the tree and passes it to bind; bind finds
 * each child by id and either returns the binding or throws, naming the first id that was not
 * found.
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

public final class DiscoverBannerItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View blurView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    private DiscoverBannerItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View blurView,
                                            @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoverBannerItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Children are looked up in the order blurView, tvDesc, tvName; the first null jumps past
        // the return to the throw below. For example, with tvDesc absent, id is R.id.tvDesc and
        // tvName is never searched for.
        missingId: {
            id = R.id.blurView;
            View blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Assumes the root is a RelativeLayout; another root type throws ClassCastException.
            return new DiscoverBannerItemLayoutBinding((RelativeLayout) rootView, blurView, tvDesc,
                    tvName);
        }
        // Converts the numeric id into its resource name so the message says which view was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DiscoverBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent only lends layout parameters; when
        // attachToParent is true the view is added here, which needs a non-null parent.
        View root = inflater.inflate(R.layout.discover_banner_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
