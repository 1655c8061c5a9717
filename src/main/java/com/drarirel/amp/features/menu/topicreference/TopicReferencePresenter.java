/*
 * Fetches the categories from the user service on an IO thread and handles the result on the main
 * thread. Each category keeps only its enabled topics. Categories with ids 5 to 8 are then placed
 * in a fixed display order before the array goes to the view's showCategories.
 */
package com.drarirel.amp.features.menu.topicreference;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.MetaTag;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicReferencePresenter implements TopicReferenceContract.Presenter {
    private Context context;
    private TopicReferenceContract.View view;
    private UserService userService;

    public TopicReferencePresenter(Context context, TopicReferenceContract.View view) {
        this.context = context;
        this.view = view;
        // Fetched once here and reused by every loadCategories call.
        userService = APIManager.getInstance().getUserService();
    }

    @Override
    public void loadCategories() {
        userService.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Category>>(context) {
                    @Override
                    public void onSuccess(List<Category> result) {
                        // Gives at least four slots, so slots 0 to 3 always exist for the fixed
                        // positions.
                        Category[] categories = new Category[Math.max(result.size(), 4)];
                        for (Category category : result) {
                            // The filtered topics replace the category's own list, so the
                            // adapter's remaining count covers only enabled topics.
                            List<MetaTag> topics = new ArrayList<>();
                            for (MetaTag metaTag : category.getTopics()) {
                                if (metaTag.isEnabled()) {
                                    topics.add(metaTag);
                                }
                            }
                            category.setTopics(topics);
                            // Places the known categories in a fixed display order
                            try {
                                // Ids 5, 6, 7 and 8 go to slots 2, 0, 3 and 1. With fewer than
                                // four results, the placed categories are packed in that order
                                // after the loop. Other ids are not placed.
                                switch (category.getId()) {
                                    case 5:
                                        categories[2] = category;
                                        break;
                                    case 6:
                                        categories[0] = category;
                                        break;
                                    case 7:
                                        categories[3] = category;
                                        break;
                                    case 8:
                                        categories[1] = category;
                                        break;
                                }
                            } catch (IndexOutOfBoundsException e) {
                            }
                        }
                        // Example: if ids 6 and 8 arrive, they land in slots 0 and 1 of a
                        // four-slot array. Since 4 is greater than 2, the non-null entries are
                        // packed into a two-element array in the order 6, 8. With ids 5, 6, 7 and
                        // 8 the array already has length 4 and is shown as 6, 8, 5, 7.
                        if (categories.length > result.size()) {
                            List<Category> placed = new ArrayList<>();
                            for (Category placedCategory : categories) {
                                if (placedCategory != null) {
                                    placed.add(placedCategory);
                                }
                            }
                            categories = placed.toArray(new Category[result.size()]);
                        }
                        // Because of observeOn, onSuccess runs on the main thread, so the view can
                        // update its list directly.
                        view.showCategories(categories);
                    }
                });
    }
}
