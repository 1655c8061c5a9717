/*
 * Holds typed references to the header item layout's RelativeLayout root and three child views
 * found by id. Inflation goes through either inflate overload into bind. bind returns a binding
 * only when all three ids resolve and otherwise throws a NullPointerException naming the first
 * missing one.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

/**
 * Built only by bind, as the constructor is private.
 */
public final class InforActivityHeaderItemBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public ImageView imgClose;

    @NonNull
    public TextView tvActivityPeriod;

    @NonNull
    public TextView tvActivityTile;

    private InforActivityHeaderItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose, @NonNull TextView tvActivityPeriod, @NonNull TextView tvActivityTile) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvActivityPeriod = tvActivityPeriod;
        this.tvActivityTile = tvActivityTile;
    }

    @NonNull
    public static InforActivityHeaderItemBinding bind(@NonNull View rootView) {
        // id follows the id being looked up, so the exception reports the first of the three views
        // that is absent.
        int id = R.id.imgClose;
        // findViewById covers the root and its descendants; a view here that is not an ImageView
        // throws ClassCastException at the cast.
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        if (imgClose != null) {
            id = R.id.tvActivityPeriod;
            TextView tvActivityPeriod = (TextView) rootView.findViewById(R.id.tvActivityPeriod);
            if (tvActivityPeriod != null) {
                id = R.id.tvActivityTile;
                TextView tvActivityTile = (TextView) rootView.findViewById(R.id.tvActivityTile);
                if (tvActivityTile != null) {
                    // The root is cast to RelativeLayout only after all three lookups succeed.
                    return new InforActivityHeaderItemBinding((RelativeLayout) rootView, imgClose, tvActivityPeriod, tvActivityTile);
                }
            }
        }
        // The message holds the resource name of id, in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static InforActivityHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout_ attributes get no
        // LayoutParams.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static InforActivityHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. If attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.infor_activity_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If addView ran above and bind throws here, the view stays in parent.
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
