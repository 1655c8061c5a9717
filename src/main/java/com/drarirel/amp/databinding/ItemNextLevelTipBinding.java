/*
 * Holds the next level tip layout, a LinearLayout root with one text view found by id. The inflate
 * overloads inflate unattached, optionally add the root to parent, then call bind. bind throws a
 * NullPointerException if the text view is absent.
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

public final class ItemNextLevelTipBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public TextView tvTip;

    private ItemNextLevelTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ItemNextLevelTipBinding bind(@NonNull View rootView) {
        // id is kept in the same shape as the multi-view bindings. With one lookup it always names
        // tvTip.
        int id = R.id.tvTip;
        // A view under this id that is not a TextView throws ClassCastException instead.
        TextView tvTip = (TextView) rootView.findViewById(R.id.tvTip);
        if (tvTip != null) {
            return new ItemNextLevelTipBinding((LinearLayout) rootView, tvTip);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemNextLevelTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemNextLevelTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_next_level_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a failing bind leaves the view in parent.
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
