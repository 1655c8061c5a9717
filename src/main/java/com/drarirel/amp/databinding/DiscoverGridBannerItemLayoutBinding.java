/*
 * Turns the discover_grid_banner_item_layout resource into a typed holder for its LinearLayout
 * root and one RecyclerView. inflate builds the tree and calls bind, which resolves the
 * RecyclerView by id and either returns the binding or throws naming that id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class DiscoverGridBannerItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    private DiscoverGridBannerItemLayoutBinding(@NonNull LinearLayout rootView,
                                                @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoverGridBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent supplies only layout parameters; with
        // attachToParent true the view is added here, which fails on a null parent.
        View root = inflater.inflate(R.layout.discover_grid_banner_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscoverGridBannerItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A single required child: if rv is not found, control breaks to the throw with id still
        // set to R.id.rv.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // Assumes the root is a LinearLayout; another root type throws ClassCastException.
            return new DiscoverGridBannerItemLayoutBinding((LinearLayout) rootView, rv);
        }
        // The resource name of the missing id goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
