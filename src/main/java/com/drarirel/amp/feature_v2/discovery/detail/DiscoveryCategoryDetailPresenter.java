/*
 * Loads the habits (actions), paths or practices of one category from the API and turns them into
 * a flat list of `DiscoveryCategoryDetailListItem` rows for the view. A `fetchX` call reloads from
 * offset 0 and replaces `data` with a banner row followed by one row per entity. A `fetchMoreX`
 * call requests the next page at offset `count`, shows a PROGRESS row at the end while it waits,
 * then appends the new rows. The fields `isLoading`, `count`, `hasFetchedAll` and `data` are
 * shared by all three kinds. A `fetchMoreX` call needs a completed `fetchX` first, so that `data`
 * is non-null.
 */
package com.drarirel.amp.feature_v2.discovery.detail;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryCategoryDetailPresenter implements DiscoveryCategoryDetailContract.Presenter {

    /**
     * Size of each page, and the smallest limit a reload asks for; a response shorter than this
     * marks the end of the list.
     */
    private static final int ITEM_LIMIT = 20;

    private DiscoveryCategoryDetailContract.View view;

    /**
     * Set when a request subscribes and cleared when it unsubscribes; each fetch method returns
     * early while it is true, so only one request runs at a time.
     */
    private boolean isLoading = false;

    /**
     * Number of entity rows loaded so far, not counting the banner; it is the offset for the next
     * page and the limit for a reload.
     */
    private int count = 0;

    /**
     * Only the `fetchMore` methods check this flag; each reload recomputes it from the reload's
     * result.
     */
    private boolean hasFetchedAll = false;

    /**
     * Null until the first reload delivers; a reload replaces it and paging appends to it.
     */
    private List<DiscoveryCategoryDetailListItem> data;


    public DiscoveryCategoryDetailPresenter(DiscoveryCategoryDetailContract.View view) {
        this.view = view;
    }


    /**
     * Wraps each habit in an ACTION row, keeping the server's order; a null or empty list gives an
     * empty result, so no rows are added.
     */
    private List buildActionItems(List<Habit> actions) {
        List<DiscoveryCategoryDetailListItem> listItems = new ArrayList<>();
        if (actions == null || actions.isEmpty()) {
            return listItems;
        }

        for (Habit habit : actions) {
            DiscoveryCategoryDetailListItem listItem = new DiscoveryCategoryDetailListItem(DiscoveryCategoryDetailListItem.ViewType.ACTION);
            listItem.setAction(habit);
            listItems.add(listItem);
        }

        return listItems;
    }

    /**
     * Same shape as `buildActionItems`, but it makes PATH rows.
     */
    private List buildPathItems(List<Path> paths) {
        List<DiscoveryCategoryDetailListItem> listItems = new ArrayList<>();
        if (paths == null || paths.isEmpty()) {
            return listItems;
        }

        for (Path path : paths) {
            DiscoveryCategoryDetailListItem listItem = new DiscoveryCategoryDetailListItem(DiscoveryCategoryDetailListItem.ViewType.PATH);
            listItem.setPath(path);
            listItems.add(listItem);
        }

        return listItems;
    }

    /**
     * Same shape as `buildActionItems`, but it makes PRACTICE rows.
     */
    private List buildPracticeItems(List<Practice> practices) {
        List<DiscoveryCategoryDetailListItem> listItems = new ArrayList<>();
        if (practices == null || practices.isEmpty()) {
            return listItems;
        }

        for (Practice practice : practices) {
            DiscoveryCategoryDetailListItem listItem = new DiscoveryCategoryDetailListItem(DiscoveryCategoryDetailListItem.ViewType.PRACTICE);
            listItem.setPractice(practice);
            listItems.add(listItem);
        }

        return listItems;
    }


    /**
     * Puts a TOP_BANNER row carrying the category and a localized label first, then the habit
     * rows. Even with no habits the result holds the banner, so `data` is never empty after a
     * reload, and `removeProgressItem` relies on that.
     */
    private List buildActionSection(List<Habit> actions, Category category) {
        List<DiscoveryCategoryDetailListItem> listItems = new ArrayList<>();

        DiscoveryCategoryDetailListItem listHeaderItem = new DiscoveryCategoryDetailListItem(DiscoveryCategoryDetailListItem.ViewType.TOP_BANNER);
        listHeaderItem.setCategory(category);
        listHeaderItem.setDiscoveryType(ResourceUtils.getString(R.string.menu_actions));
        listItems.add(listHeaderItem);
        listItems.addAll(buildActionItems(actions));

        return listItems;
    }

    private List buildPathSection(List<Path> paths, Category category) {
        List<DiscoveryCategoryDetailListItem> listItems = new ArrayList<>();

        DiscoveryCategoryDetailListItem listHeaderItem = new DiscoveryCategoryDetailListItem(DiscoveryCategoryDetailListItem.ViewType.TOP_BANNER);
        listHeaderItem.setCategory(category);
        listHeaderItem.setDiscoveryType(ResourceUtils.getString(R.string.paths_header));
        listItems.add(listHeaderItem);
        listItems.addAll(buildPathItems(paths));

        return listItems;
    }

    private List buildPracticeSection(List<Practice> practices, Category category) {
        List<DiscoveryCategoryDetailListItem> listItems = new ArrayList<>();

        DiscoveryCategoryDetailListItem listHeaderItem = new DiscoveryCategoryDetailListItem(DiscoveryCategoryDetailListItem.ViewType.TOP_BANNER);
        listHeaderItem.setCategory(category);
        listHeaderItem.setDiscoveryType(ResourceUtils.getString(R.string.menu_practices));
        listItems.add(listHeaderItem);
        listItems.addAll(buildPracticeItems(practices));

        return listItems;
    }


    /**
     * Reloads show the view's activity indicator, while paging instead adds an inline PROGRESS
     * row.
     */
    private void startHabitLoading() {

        view.showActivityIndicatorOnUiThread();

        isLoading = true;
    }

    private void stopHabitLoading() {

        view.hideActivityIndicatorOnUiThread();

        isLoading = false;
    }

    /**
     * Appends a footer row and republishes `data` so the list shows that more items are loading;
     * `data` must already be set by a reload.
     */
    private void addHabitProgress() {
        data.add(new DiscoveryCategoryDetailListItem(DiscoveryCategoryDetailListItem.ViewType.PROGRESS));
        view.onItemsLoaded(data);

        isLoading = true;
    }

    /**
     * Runs from the unsubscribe hook, whatever the request's outcome. It drops the footer if it is
     * still last and republishes `data`, which is how a page appended in `onNext` reaches the
     * view.
     */
    private void removeHabitProgress() {
        isLoading = false;
        removeProgressItem();
        view.onItemsLoaded(data);
    }


    /**
     * The path and practice add/remove progress pairs have the same bodies as the habit pair.
     */
    private void addPathProgress() {
        data.add(new DiscoveryCategoryDetailListItem(DiscoveryCategoryDetailListItem.ViewType.PROGRESS));
        view.onItemsLoaded(data);

        isLoading = true;
    }

    private void removePathProgress() {
        isLoading = false;
        removeProgressItem();
        view.onItemsLoaded(data);
    }

    private void addPracticeProgress() {
        data.add(new DiscoveryCategoryDetailListItem(DiscoveryCategoryDetailListItem.ViewType.PROGRESS));
        view.onItemsLoaded(data);

        isLoading = true;
    }

    private void removePracticeProgress() {
        isLoading = false;
        removeProgressItem();
        view.onItemsLoaded(data);
    }

    /**
     * The path and practice start/stop loading pairs have the same bodies as the habit pair.
     */
    private void startPathLoading() {

        view.showActivityIndicatorOnUiThread();

        isLoading = true;
    }

    private void stopPathLoading() {

        view.hideActivityIndicatorOnUiThread();

        isLoading = false;
    }

    private void startPracticeLoading() {

        view.showActivityIndicatorOnUiThread();

        isLoading = true;
    }

    private void stopPracticeLoading() {

        view.hideActivityIndicatorOnUiThread();

        isLoading = false;
    }

    /**
     * Removes the last row only if it is a PROGRESS row. After `onNext` has removed the footer and
     * appended entities, the later call from the unsubscribe hook finds an entity row and does
     * nothing. `data` must be non-empty here.
     */
    private void removeProgressItem() {
        if (data.get(data.size() - 1).getViewType() == DiscoveryCategoryDetailListItem.ViewType.PROGRESS) {
            data.remove(data.size() - 1);
        }
    }


    /**
     * Paginates actions
     */
    @Override
    public void fetchMoreActions(final Category category) {

        // Paging is skipped while any request is running or once a short page has ended the list.
        if (isLoading || hasFetchedAll) return;

        // Asks for `ITEM_LIMIT` items starting at `count`; with 20 already loaded this requests
        // items 20 to 39.
        APIManager.getInstance().getHabitService().getHabitsByCategory(ITEM_LIMIT, count, category.getId())
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> addHabitProgress())
                .doOnUnsubscribe(() -> removeHabitProgress())
                .subscribe(new NetworkObserver<List<Habit>>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(List<Habit> habits) {
                        // With 20 items returned more may exist; with 13 the list is complete. If
                        // exactly 20 remain, the next page returns 0 and sets the flag then.
                        hasFetchedAll = habits.size() < ITEM_LIMIT;

                        count += habits.size();

                        // The footer is removed before appending so the new rows follow the last
                        // entity rather than the spinner.
                        removeProgressItem();

                        data.addAll(buildActionItems(habits));
                    }
                });
    }

    /**
     * Paginates practices
     */
    @Override
    public void fetchMorePractices(final Category category) {

        if (isLoading || hasFetchedAll) return;

        APIManager.getInstance().getPracticeService().getPracticesByCategory(ITEM_LIMIT, count, category.getId())
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> addPracticeProgress())
                .doOnUnsubscribe(() -> removePracticeProgress())
                .subscribe(new NetworkObserver<List<Practice>>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(List<Practice> practices) {
                        // Same end-of-list test as for habits: fewer than `ITEM_LIMIT` practices
                        // means no further page.
                        hasFetchedAll = practices.size() < ITEM_LIMIT;

                        count += practices.size();

                        // The new practice rows go after the last entity row, not after the
                        // footer; the view is updated later by `removePracticeProgress`.
                        removeProgressItem();

                        data.addAll(buildPracticeItems(practices));
                    }
                });
    }

    /**
     * Loads practices
     */
    @Override
    public void fetchPractices(final Category category) {

        if (isLoading) return;

        // A reload from offset 0 keeps the current length, but asks for at least one page. With 47
        // items loaded it asks for 47. With 7 items, or on the first load, it asks for 20.
        APIManager.getInstance().getPracticeService().getPracticesByCategory(Math.max(count, ITEM_LIMIT), 0, category.getId())
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> startPracticeLoading())
                .doOnUnsubscribe(() -> stopPracticeLoading())
                .subscribe(new NetworkObserver<List<Practice>>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(List<Practice> practices) {
                        // The test uses `ITEM_LIMIT`, not the larger limit a reload may request: a
                        // reload that asked for 47 and got 47 leaves the flag false, so paging
                        // resumes at offset 47.
                        hasFetchedAll = practices.size() < ITEM_LIMIT;

                        // `count` is set, not added to, because the reload starts at offset 0.
                        count = practices.size();

                        // Replacing the list drops any earlier rows, including a leftover footer
                        // or rows of another kind.
                        data = buildPracticeSection(practices, category);

                        // Reloads publish straight from `onNext`; their unsubscribe hook only
                        // hides the indicator.
                        view.onItemsLoaded(data);
                    }
                });
    }

    /**
     * Loads paths
     */
    @Override
    public void fetchPaths(final Category category) {

        if (isLoading) return;

        // Path reloads follow the same rule as practices and actions: offset 0, limit `count` or
        // at least one page.
        APIManager.getInstance().getProgramService().getPathsByCategory(Math.max(count, ITEM_LIMIT), 0, category.getId())
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> startPathLoading())
                .doOnUnsubscribe(() -> stopPathLoading())
                .subscribe(new NetworkObserver<List<Path>>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(List<Path> paths) {
                        hasFetchedAll = paths.size() < ITEM_LIMIT;

                        // Reset to the number of paths returned, so later paging continues right
                        // after them.
                        count = paths.size();

                        data = buildPathSection(paths, category);

                        view.onItemsLoaded(data);
                    }
                });
    }

    /**
     * Loads actions
     */
    @Override
    public void fetchActions(final Category category) {

        if (isLoading) return;

        // As in fetchPractices, the limit is the current count, at least one page, and the offset
        // is 0, so a reload keeps the same number of items.
        APIManager.getInstance().getHabitService().getHabitsByCategory(Math.max(count, ITEM_LIMIT), 0, category.getId())
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> startHabitLoading())
                .doOnUnsubscribe(() -> stopHabitLoading())
                .subscribe(new NetworkObserver<List<Habit>>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(List<Habit> habits) {
                        // For example, a first load returning 8 habits sets the flag and `count`
                        // to 8, and later `fetchMoreActions` calls return at once.
                        hasFetchedAll = habits.size() < ITEM_LIMIT;

                        count = habits.size();

                        data = buildActionSection(habits, category);

                        view.onItemsLoaded(data);
                    }
                });
    }

    /**
     * Paginates Paths
     */
    @Override
    public void fetchMorePaths(final Category category) {
        // Path paging follows the same guard, offset and footer handling as `fetchMoreActions`.
        if (isLoading || hasFetchedAll) return;

        APIManager.getInstance().getProgramService().getPathsByCategory(ITEM_LIMIT, count, category.getId())
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> addPathProgress())
                .doOnUnsubscribe(() -> removePathProgress())
                .subscribe(new NetworkObserver<List<Path>>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(List<Path> paths) {
                        hasFetchedAll = paths.size() < ITEM_LIMIT;

                        // For example, with 40 paths loaded and 20 returned, `count` becomes 60
                        // and the next page starts there.
                        count += paths.size();

                        removeProgressItem();
                        data.addAll(buildPathItems(paths));
                    }
                });
    }
}
