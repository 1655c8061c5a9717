/*
 * Loads discovery content and turns it into the list of DiscoveryItem rows that the view displays.
 * loadDiscovery fetches paths and categories, plus activities and program info when the current
 * user has activities enabled, combines them into one DiscoveryResult, stores it and passes the
 * output of buildDiscoveryItems to showItems. loadTopics refetches only categories, and
 * checkWalkthrough either opens the walkthrough or records the category showcase as done. The view
 * must supply getCurrentActivity and the loading indicator methods used around the full load.
 */
package com.drarirel.amp.feature_v2.discovery;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.CurrentProgramManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.ActivityService;
import com.drarirel.amp.network.service.DiscoveryService;
import com.drarirel.amp.network.service.ProgramService;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.MetaTag;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.WalkThroughShowCase;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class V2DiscoveryPresenter implements V2DiscoveryContract.Presenter {
    private V2DiscoveryContract.View view;
    private DiscoveryService discoveryService;
    /**
     * The result of the last full load, replaced on the main thread. loadTopics rebuilds from it,
     * keeping the paths and activities of the last full load.
     */
    private DiscoveryResult discoveryResult;
    private UserService userService;
    private ActivityService activityService;
    private ProgramService programService;

    /**
     * Starts with an empty result, so a loadTopics call before the first full load builds rows
     * from topics alone.
     */
    public V2DiscoveryPresenter(V2DiscoveryContract.View view) {
        this.view = view;
        discoveryResult = new DiscoveryResult();
        discoveryService = APIManager.getInstance().getDiscoveryService();
        userService = APIManager.getInstance().getUserService();
        activityService = APIManager.getInstance().getActivityService();
        programService = APIManager.getInstance().getProgramService();
    }

    /**
     * Fills and returns a new instance, not the shared one.
     */
    private DiscoveryResult combineResult(List<Path> paths, List<Category> categories) {
        DiscoveryResult result = new DiscoveryResult();
        result.setPaths(paths);
        result.setCategories(categories);
        return result;
    }

    private void showLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    /**
     * Rows come in a fixed order: topics, then the activity header and list, then the path header
     * and list. For example, two categories with one and zero selected topics, five paths and
     * activities disabled give three rows: TOPICS with one topic, then SECTION_HEADER, then PATH.
     */
    public List<DiscoveryItem> buildDiscoveryItems(DiscoveryResult result) {
        User user = SharedDataManager.getInstance().getUser().getValue();
        List<DiscoveryItem> items = new ArrayList<>();
        // A TOPICS row is added whenever there are categories, even when no topic is selected and
        // its list is empty.
        if (result.getCategories() != null && result.getCategories().size() > 0) {
            DiscoveryItem topicsItem = new DiscoveryItem(DiscoveryItem.Type.TOPICS);
            List<MetaTag> choosedTopics = new ArrayList<>();
            for (Category category : (List<Category>) result.getCategories()) {
                // Each category's topic list must be non-null; selected topics are tagged with
                // their category in place, which changes the fetched objects.
                for (MetaTag metaTag : category.getTopics()) {
                    if (metaTag.isSelected()) {
                        metaTag.setCategory(category);
                        choosedTopics.add(metaTag);
                    }
                }
            }
            topicsItem.setTopics(choosedTopics);
            items.add(topicsItem);
        }

        // The user is read again here, so the rows follow the activities flag at build time, not
        // at fetch time.
        if (user != null && user.isActivitiesEnabled()) {
            List<com.drarirel.amp.schema.Activity> activities = result.getActivities();

            if (activities != null && activities.size() > 0) {
                DiscoveryItem contentDiscoveryItem = new DiscoveryItem(DiscoveryItem.Type.ACTIVITY);
                contentDiscoveryItem.setActivities(activities);

                DiscoveryItem sectionHeaderItem = new DiscoveryItem(DiscoveryItem.Type.SECTION_HEADER);
                // The header points at the content row added right after it, which readers can
                // reach through getContentItem.
                sectionHeaderItem.setHeader(new DiscoveryItem.Header(
                        ResourceUtils.getString(R.string.menu_activities),
                        ResourceUtils.getString(R.string.discover_info_activities_content),
                        contentDiscoveryItem));

                items.add(sectionHeaderItem);
                items.add(contentDiscoveryItem);
            }
        }

        List<Path> paths = result.getPaths();
        if (paths != null && paths.size() > 0) {
            DiscoveryItem contentDiscoveryItem = new DiscoveryItem(DiscoveryItem.Type.PATH);
            contentDiscoveryItem.setPaths(paths);

            DiscoveryItem sectionHeaderItem = new DiscoveryItem(DiscoveryItem.Type.SECTION_HEADER);
            sectionHeaderItem.setHeader(new DiscoveryItem.Header(
                    ResourceUtils.getString(R.string.menu_path),
                    ResourceUtils.getString(R.string.discover_info_paths_content),
                    contentDiscoveryItem));

            items.add(sectionHeaderItem);
            items.add(contentDiscoveryItem);
        }

        return items;
    }

    @Override
    public void loadDiscovery() {
        User user = SharedDataManager.getInstance().getUser().getValue();
        // Paths and categories are fetched on their own threads, and zip waits for one value from
        // each before combining them. An error from any source ends the stream without onNext, so
        // the view keeps its earlier items.
        Observable<DiscoveryResult> observable = programService.getPaths()
                .subscribeOn(Schedulers.newThread())
                .zipWith(userService.getCategories().subscribeOn(Schedulers.newThread()),
                        (paths, categories) -> combineResult(paths, categories));

        if (user != null && user.isActivitiesEnabled()) {
            // Activities and program info join the zip only for users with activities enabled;
            // otherwise the result has no activities and buildDiscoveryItems skips that section.
            observable = observable.zipWith(activityService.getActivities(20, 0).subscribeOn(Schedulers.newThread()),
                    (discoveryResult, activities) -> {
                        if (discoveryResult != null) discoveryResult.setActivities(activities);
                        return discoveryResult;
                    })
                    .zipWith(CurrentProgramManager.getInstance().fetchProgramInfo().subscribeOn(Schedulers.newThread()),
                            (discoveryResult, programInfo) -> {
                                if (discoveryResult != null)
                                    discoveryResult.setProgramInfo(programInfo);
                                return discoveryResult;
                            });
        }

        observable
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> showLoading())
                .doOnUnsubscribe(() -> hideLoading())
                .subscribe(new NetworkObserver<DiscoveryResult>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(DiscoveryResult result) {
                        discoveryResult = result;
                        List<DiscoveryItem> discoveryItems = buildDiscoveryItems(result);
                        view.showItems(discoveryItems);
                    }
                });
    }

    @Override
    public void loadTopics() {
        userService.getCategories()
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(new NetworkObserver<List<Category>>() {
                    @Override
                    public void onNext(List<Category> categories) {
                        // Only the categories are replaced, and the stored program info is kept as
                        // well; this path shows no loading indicator.
                        discoveryResult.setCategories(categories);
                        view.showItems(buildDiscoveryItems(discoveryResult));
                    }
                });
    }

    @Override
    public void checkWalkthrough() {
        userService.getWalkThroughShowCase("discover_v2_walkthrough")
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(new NetworkObserver<WalkThroughShowCase>() {
                    @Override
                    public void onNext(WalkThroughShowCase walkThroughShowCase) {
                        // Any status other than NOT_DONE marks the category showcase done for the
                        // current user, who must be non-null because getId is called without a
                        // check.
                        if (walkThroughShowCase.getWalkThroughStatus() == WalkThroughShowCase.WalkThroughStatus.NOT_DONE) {
                            view.showWalkthrough();
                        } else {
                            User user = SharedDataManager.getInstance().getUser().getValue();
                            AMPShareprefer.setCategoryShowcaseDone(user.getId(), true);
                        }
                    }
                });
    }

    /**
     * A mutable holder that the zip stages fill step by step; its list accessors are raw, so the
     * element types are set by whoever fills them.
     */
    public static class DiscoveryResult {
        private List<Path> paths;
        private List<com.drarirel.amp.schema.Activity> activities;
        private List<Category> categories;
        private ProgramInfo programInfo;

        public List getActivities() {
            return activities;
        }

        public List getCategories() {
            return categories;
        }

        public List getPaths() {
            return paths;
        }

        public void setActivities(List activities) {
            this.activities = activities;
        }

        public void setCategories(List categories) {
            this.categories = categories;
        }

        public void setPaths(List paths) {
            this.paths = paths;
        }

        public void setProgramInfo(ProgramInfo programInfo) {
            this.programInfo = programInfo;
        }
    }
}
