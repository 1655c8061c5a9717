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
 * Typed references to the views of R.layout.infor_activity_header_item, rooted at a
 * RelativeLayout.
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

    private InforActivityHeaderItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.imgClose = imageView;
        this.tvActivityPeriod = textView;
        this.tvActivityTile = textView2;
    }

    @NonNull
    public static InforActivityHeaderItemBinding bind(@NonNull View view) {
        // i follows the id being looked up, so the exception reports the first of the three views
        // that is absent.
        int i = R.id.imgClose;
        ImageView imageView = (ImageView) view.findViewById(R.id.imgClose);
        if (imageView != null) {
            i = R.id.tvActivityPeriod;
            TextView textView = (TextView) view.findViewById(R.id.tvActivityPeriod);
            if (textView != null) {
                i = R.id.tvActivityTile;
                TextView textView2 = (TextView) view.findViewById(R.id.tvActivityTile);
                if (textView2 != null) {
                    return new InforActivityHeaderItemBinding((RelativeLayout) view, imageView, textView, textView2);
                }
            }
        }
        // Reached only after a null lookup. The root is cast to RelativeLayout only on success.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static InforActivityHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static InforActivityHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false. If z is true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.infor_activity_header_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
