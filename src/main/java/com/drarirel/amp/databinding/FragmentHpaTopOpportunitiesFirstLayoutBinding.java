/*
 * Holds typed references to a layout rooted in a ScrollView, with a LinearLayout and four
 * TextViews, and returns that root from getRoot for the ViewBinding interface.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHpaTopOpportunitiesFirstLayoutBinding implements ViewBinding {
    @NonNull
    private ScrollView rootView;

    @NonNull
    public LinearLayout mainContent;

    @NonNull
    public TextView tvDesc;

    @NonNull
    public TextView tvDescription;

    @NonNull
    public TextView tvScore;

    @NonNull
    public TextView tvTitle;

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
