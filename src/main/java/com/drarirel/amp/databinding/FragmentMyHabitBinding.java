/*
 * Gives typed access to the habit screen's views under a LinearLayout root. These are two
 * AppCompat buttons and a LinearLayout named llButton, a habit list, a swipe-to-refresh wrapper, a
 * toolbar, two labels and two nested placeholder bindings.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class FragmentMyHabitBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @NonNull
    public AppCompatButton btnDoneHabit;

    @NonNull
    public AppCompatButton btnUnCheck;

    /**
     * This field is typed as another binding class rather than a view, so the included layout's
     * own views are reached through it.
     */
    @NonNull
    public HabitTodayPlaceholderBinding completeAllPlaceholder;

    @NonNull
    public HabitListPlaceholderBinding habitListPlaceholder;

    @NonNull
    public LinearLayout llButton;

    @NonNull
    public RecyclerView rvHabit;

    @NonNull
    public AppSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public Toolbar toolbar;

    @NonNull
    public TextView tvCommittedHabit;

    @NonNull
    public TextView tvViewAllHabit;

    /**
     * Returns the root typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
