/*
 * Turns the discover_sliding_banner_item_layout resource into a typed holder for its
 * RelativeLayout root, a CircleIndicator and an InfiniteViewPager. inflate builds the tree and
 * passes it to bind, which resolves both children by id and returns the binding, or throws naming
 * the first id that was not found; callers with an existing root can call bind directly.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.antonyt.infiniteviewpager.InfiniteViewPager;
import com.drarirel.amp.R;

import me.relex.circleindicator.CircleIndicator;

public final class DiscoverSlidingBannerItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final InfiniteViewPager viewpager;

    private DiscoverSlidingBannerItemLayoutBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull CircleIndicator indicator,
                                                   @NonNull InfiniteViewPager viewpager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoverSlidingBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with attach false so it supplies only layout parameters; when
        // attachToParent is true the view is added here, so parent must then be non-null.
        View root = inflater.inflate(R.layout.discover_sliding_banner_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscoverSlidingBannerItemLayoutBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a failed lookup it still identifies the missing
        // child.
        int id;
        // Looks up the indicator first, then the viewpager; a null result breaks to the throw.
        // With the indicator absent, id is R.id.indicator and the viewpager is never searched for.
        missingId: {
            id = R.id.indicator;
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.viewpager;
            InfiniteViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout; any other type throws ClassCastException.
            return new DiscoverSlidingBannerItemLayoutBinding((RelativeLayout) rootView, indicator,
                viewpager);
        }
        // The missing id's resource name is placed in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
