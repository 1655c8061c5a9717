/*
 * Binds a LinearLayout-rooted layout to four PillarSourceItem views, four PillarTargetItem views
 * and a second LinearLayout, each stored once by the constructor. The source and target fields
 * come in matching pairs under four prefixes: contribution, growth, health and money. getRoot
 * returns the outer LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.pillar.PillarSourceItem;
import com.drarirel.amp.uicomponent.pillar.PillarTargetItem;

public final class RankingViewLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    /**
     * Paired with contributionTargetItem. Each of the four prefixes has exactly one source field
     * and one target field.
     */
    @NonNull
    public PillarSourceItem contributionSourceItem;

    @NonNull
    public PillarTargetItem contributionTargetItem;

    @NonNull
    public PillarSourceItem growthSourceItem;

    @NonNull
    public PillarTargetItem growthTargetItem;

    @NonNull
    public PillarSourceItem healthSourceItem;

    @NonNull
    public PillarTargetItem healthTargetItem;

    @NonNull
    public LinearLayout mainView;

    @NonNull
    public PillarSourceItem moneySourceItem;

    @NonNull
    public PillarTargetItem moneyTargetItem;

    /**
     * Source and target parameters alternate for each prefix. All four source arguments share one
     * type and all four target arguments share another, so passing two pairs in the wrong order
     * compiles and binds the wrong views.
     */
    private RankingViewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull PillarSourceItem contributionSourceItem, @NonNull PillarTargetItem contributionTargetItem,
            @NonNull PillarSourceItem growthSourceItem, @NonNull PillarTargetItem growthTargetItem,
            @NonNull PillarSourceItem healthSourceItem, @NonNull PillarTargetItem healthTargetItem,
            @NonNull LinearLayout mainView, @NonNull PillarSourceItem moneySourceItem,
            @NonNull PillarTargetItem moneyTargetItem) {
        this.rootView = rootView;
        this.contributionSourceItem = contributionSourceItem;
        this.contributionTargetItem = contributionTargetItem;
        this.growthSourceItem = growthSourceItem;
        this.growthTargetItem = growthTargetItem;
        this.healthSourceItem = healthSourceItem;
        this.healthTargetItem = healthTargetItem;
        this.mainView = mainView;
        this.moneySourceItem = moneySourceItem;
        this.moneyTargetItem = moneyTargetItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
