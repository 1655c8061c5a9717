/*
 * Declares the callbacks a home screen host receives: activity, path and row-type selection, mood,
 * vision and coaching taps, tab, position, progress and well-metrics changes, row expand toggles,
 * data load, load-more, show-more and refresh.
 */
package com.drarirel.amp.feature_v2.home;

import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;

public interface HomeListener {
    void onActivitySelected(Activity activity);
    void onDataLoaded();
    void onPathSelected(Path path);
    void onRefresh();
    void onMoodClicked();
    void onVisionClicked();
    void onTabSelected(int position);
    void onItemTypeSelected(HomeListItem.HomeItemType type);
    void onLoadMore();
    void onCoachingClicked();
    void onProgressChanged(int position);
    void onItemToggled(int position, boolean isExpanded);
    void onWellmetricsChanged(int position);
    void onPositionChanged(int position);
    void onShowMore();
}
