/*
 * Base for the pages shown in the profile pager. A subclass names its layout and how it loads
 * data; this class inflates and binds that layout and wires the swipe-to-refresh gesture. Pulling
 * to refresh does not call loadData. It stops the spinner and asks the parent ProfileFragment to
 * reload the whole profile.
 */
package com.drarirel.amp.features.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;

public abstract class ProfileBaseFragment extends BaseFragment {

    @BindView(R.id.swipeRefreshLayout)
    protected SwipeRefreshLayout swipeRefreshLayout;

    abstract public int getLayoutResId();

    abstract public void loadData();

    protected void setupSwipeRefresh() {
        // Setup is skipped when no SwipeRefreshLayout was bound to this page.
        if (swipeRefreshLayout == null) {
            return;
        }

        swipeRefreshLayout.setColorSchemeResources(R.color.brand_primary_founders_red);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            onRefreshFinished();
        });
    }

    private void onRefreshFinished() {
        // The spinner is cleared at once rather than when loading ends. Progress for the reload
        // comes from the dialog that ProfileFragment.loadProfile shows.
        swipeRefreshLayout.setRefreshing(false);
        // Only a ProfileFragment parent can reload; a page hosted anywhere else just stops the
        // spinner.
        if (getParentFragment() != null && getParentFragment() instanceof ProfileFragment) {
            ((ProfileFragment)getParentFragment()).loadProfile();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(getLayoutResId(), container, false);
        // Binding happens here, before onViewCreated, so swipeRefreshLayout is already set when
        // setupSwipeRefresh runs.
        ButterKnife.bind(this, fragmentView);

        onViewInflated();

        return fragmentView;
    }

    private void onViewInflated() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupSwipeRefresh();
    }
}
