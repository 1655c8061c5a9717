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
 * Typed references to the views of R.layout.item_next_level_tip. There is a single bound child,
 * tvTip.
 */
public final class ItemNextLevelTipBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public TextView tvTip;

    private ItemNextLevelTipBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tvTip = textView;
    }

    @NonNull
    public static ItemNextLevelTipBinding bind(@NonNull View view) {
        // i is kept in the same shape as the multi-view bindings. With one lookup it always names
        // tvTip.
        int i = R.id.tvTip;
        TextView textView = (TextView) view.findViewById(R.id.tvTip);
        if (textView != null) {
            return new ItemNextLevelTipBinding((LinearLayout) view, textView);
        }
        // Only reached when tvTip is not found under the root.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemNextLevelTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemNextLevelTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_next_level_tip, viewGroup, false);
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
