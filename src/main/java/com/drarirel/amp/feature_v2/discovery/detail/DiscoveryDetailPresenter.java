/*
 * Fetches one group's discovery content (actions, paths or practices) for a category and turns it
 * into a flat list of display items for the view. Each load method subscribes to a service call
 * through the shared scheduler transformer. It shows the activity indicator on subscribe and hides
 * it on terminate, then passes the response through its matching converter and hands the result to
 * view.showItems. The three converters build the same shape: a top banner, then a section header
 * and one content item for every category that has entries. The converted list is kept in the data
 * field, which each converter overwrites.
 */
package com.drarirel.amp.feature_v2.discovery.detail;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.discovery.DiscoveryItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.HabitCategoryResponse;
import com.drarirel.amp.schema.PracticeCategoryResponse;
import com.drarirel.amp.schema.ProgramCategoryResponse;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DiscoveryDetailPresenter implements DiscoveryDetailContract.Presenter {

    private DiscoveryDetailContract.View view;
    /**
     * Latest list built by a converter; each successful load replaces it, so it holds only the
     * items of the most recently finished request.
     */
    private List<DiscoveryItem> data;

    public DiscoveryDetailPresenter(DiscoveryDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void loadActions(int category) {
        // Requests habit categories for the given category id, passing 0 as the second argument;
        // the response arrives through a NetworkObserver bound to the view's current activity, and
        // only onNext is overridden here.
        APIManager.getInstance()
                .getHabitService()
                .getHabitCategories(category, 0)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showLoadingForActions)
                .doOnTerminate(this::hideLoadingForActions)
                .subscribe(new NetworkObserver<List<HabitCategoryResponse>>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(List<HabitCategoryResponse> response) {
                        // The converter already assigns data itself; assigning its return value
                        // again leaves the field and the shown list as the same object.
                        data = toActions(response);
                        view.showItems(data);
                    }
                });
    }

    /**
     * Method-reference target for doOnSubscribe; the three show/hide pairs in this class have
     * identical bodies and differ only in name.
     */
    private void showLoadingForActions() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoadingForActions() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void loadPaths(int category) {
        // Same flow as loadActions, but the program service takes only the category id.
        APIManager.getInstance()
                .getProgramService()
                .getProgramCategories(category)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showLoadingForPaths)
                .doOnTerminate(this::hideLoadingForPaths)
                .subscribe(new NetworkObserver<List<ProgramCategoryResponse>>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(List<ProgramCategoryResponse> response) {
                        data = toPaths(response);
                        view.showItems(data);
                    }
                });
    }

    private void showLoadingForPaths() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoadingForPaths() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void loadPractices(int category) {
        // Same flow as loadActions, using the practice service with 0 as its second argument.
        APIManager.getInstance()
                .getPracticeService()
                .getPracticeCategories(category, 0)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showLoadingForPractices)
                .doOnTerminate(this::hideLoadingForPractices)
                .subscribe(new NetworkObserver<List<PracticeCategoryResponse>>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(List<PracticeCategoryResponse> response) {
                        data = toPractices(response);
                        view.showItems(data);
                    }
                });
    }

    private void showLoadingForPractices() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoadingForPractices() {
        view.hideActivityIndicatorOnUiThread();
    }

    /**
     * Builds a banner followed by a header and actions pair per category. For example, two
     * categories where only the second has actions yield three items: the banner, that category's
     * section header and its actions item.
     */
    private List<DiscoveryItem> toActions(List<HabitCategoryResponse> response) {
        data = new ArrayList<>();

        DiscoveryItem headerItem = new DiscoveryItem(DiscoveryItem.Type.TOP_BANNER);
        DiscoveryItem.Header header = new DiscoveryItem.Header(ResourceUtils.getString(R.string.menu_actions),
                ResourceUtils.getString(R.string.discover_info_actions_content));
        headerItem.setHeader(header);
        data.add(headerItem);

        // A null or empty response still returns a list holding just the banner, but it also asks
        // the view to close.
        if (response != null && !response.isEmpty()) {
            for (HabitCategoryResponse habitCategoryResponse : response) {
                // Categories with no actions are skipped entirely, so no section header appears
                // without content; getActions is dereferenced, so it must not return null.
                if (!habitCategoryResponse.getActions().isEmpty()) {
                    // The section header carries a Category built from the response's id, name and
                    // color, and is tagged with the ACTION detail type.
                    DiscoveryItem categoryItem = new DiscoveryItem(DiscoveryItem.Type.SECTION_HEADER);
                    categoryItem.setCategory(new Category(habitCategoryResponse.getId(),
                            habitCategoryResponse.getName(),
                            habitCategoryResponse.getColor()));
                    categoryItem.setDiscoverType(DiscoveryItem.DiscoverDetailType.ACTION);
                    data.add(categoryItem);

                    // All of the category's actions go into one ACTION item rather than one item
                    // per action.
                    DiscoveryItem actionsItem = new DiscoveryItem(DiscoveryItem.Type.ACTION);
                    actionsItem.setActions(habitCategoryResponse.getActions());
                    data.add(actionsItem);
                }
            }
        } else {
            view.close();
        }

        return data;
    }

    /**
     * Same shape as toActions, but the categories are first ordered by ascending id.
     */
    private List<DiscoveryItem> toPaths(List<ProgramCategoryResponse> response) {
        if (response != null) {
            // Sorts the caller's list in place; for ids 3 and 1 the comparator returns 2, so id 1
            // is placed first.
            Collections.sort(response, (r1, r2) -> {
                return r1.getId() - r2.getId();
            });
        }

        data = new ArrayList<>();

        DiscoveryItem headerItem = new DiscoveryItem(DiscoveryItem.Type.TOP_BANNER);
        DiscoveryItem.Header header = new DiscoveryItem.Header(ResourceUtils.getString(R.string.menu_path),
                ResourceUtils.getString(R.string.discover_info_paths_content));
        headerItem.setHeader(header);
        data.add(headerItem);

        if (response != null && !response.isEmpty()) {
            for (ProgramCategoryResponse programCategoryResponse : response) {
                // A category with an empty path list contributes neither a header nor a path item.
                if (!programCategoryResponse.getPaths().isEmpty()) {
                    DiscoveryItem categoryItem = new DiscoveryItem(DiscoveryItem.Type.SECTION_HEADER);
                    categoryItem.setCategory(new Category(programCategoryResponse.getId(),
                            programCategoryResponse.getName(),
                            programCategoryResponse.getColor()));
                    categoryItem.setDiscoverType(DiscoveryItem.DiscoverDetailType.PATH);
                    data.add(categoryItem);

                    DiscoveryItem pathItem = new DiscoveryItem(DiscoveryItem.Type.PATH);
                    pathItem.setPaths(programCategoryResponse.getPaths());
                    data.add(pathItem);
                }
            }
        } else {
            view.close();
        }

        return data;
    }

    /**
     * Same shape as toActions for practice categories, kept in the order the server returned them,
     * with no sort.
     */
    private List<DiscoveryItem> toPractices(List<PracticeCategoryResponse> response) {
        data = new ArrayList<>();

        DiscoveryItem headerItem = new DiscoveryItem(DiscoveryItem.Type.TOP_BANNER);
        DiscoveryItem.Header header = new DiscoveryItem.Header(ResourceUtils.getString(R.string.menu_practices),
                ResourceUtils.getString(R.string.discover_info_practices_content));
        headerItem.setHeader(header);
        data.add(headerItem);

        if (response != null && !response.isEmpty()) {
            for (PracticeCategoryResponse practiceCategoryResponse : response) {
                // A category with an empty practice list is skipped, like the other converters do.
                if (!practiceCategoryResponse.getPractices().isEmpty()) {
                    DiscoveryItem categoryItem = new DiscoveryItem(DiscoveryItem.Type.SECTION_HEADER);
                    categoryItem.setCategory(new Category(practiceCategoryResponse.getId(),
                            practiceCategoryResponse.getName(),
                            practiceCategoryResponse.getColor()));
                    categoryItem.setDiscoverType(DiscoveryItem.DiscoverDetailType.PRACTICE);
                    data.add(categoryItem);

                    DiscoveryItem practiceItem = new DiscoveryItem(DiscoveryItem.Type.PRACTICE);
                    practiceItem.setPractices(practiceCategoryResponse.getPractices());
                    data.add(practiceItem);
                }
            }
        } else {
            view.close();
        }

        return data;
    }
}
