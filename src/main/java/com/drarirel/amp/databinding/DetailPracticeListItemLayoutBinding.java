/*
 * Turns the detail_practice_list_item_layout resource into a typed holder for its LinearLayout
 * root, an inner LinearLayout, a RecyclerView and a title TextView. inflate builds the view tree
 * and hands it to bind, which looks up each child by id and either returns the binding or throws,
 * naming the first id it could not find. Code that already has an inflated root can call bind
 * directly.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class DetailPracticeListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mainView;

    @NonNull
    public final RecyclerView rvPractices;

    @NonNull
    public final TextView tvTitle;

    private DetailPracticeListItemLayoutBinding(@NonNull LinearLayout rootView,
                                                @NonNull LinearLayout mainView,
                                                @NonNull RecyclerView rvPractices,
                                                @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.mainView = mainView;
        this.rvPractices = rvPractices;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailPracticeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so it only supplies layout parameters; the
        // view is added by hand afterwards. With attachToParent true, parent must not be null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.detail_practice_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailPracticeListItemLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // absent.
        int id;
        // Lookups run in a fixed order: mainView, rvPractices, tvTitle. The first null breaks out
        // of this block, so later ids are never checked; if rvPractices is absent, id stays
        // R.id.rvPractices and the message names it. The label and the String below share the name
        // missingId, which Java allows because labels and variables live in separate namespaces.
        missingId: {
            id = R.id.mainView;
            LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.rvPractices;
            RecyclerView rvPractices = ViewBindings.findChildViewById(rootView, id);
            if (rvPractices == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DetailPracticeListItemLayoutBinding((LinearLayout) rootView, mainView,
                rvPractices, tvTitle);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
