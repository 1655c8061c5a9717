/*
 * Loads topic categories from the user service and flattens them into header and topic rows for
 * the view, and also saves the chosen tag ids. Both requests run on an io thread and deliver on
 * the main thread. Each shows the progress dialog before subscribing and dismisses it in
 * onSuccess. After a save succeeds, the presenter closes the view and posts a TOPICS notification.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import android.graphics.Color;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.MetaTag;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseTopicsPresenter implements ChooseTopicsContract.Presenter {

    private ChooseTopicsContract.View view;

    public ChooseTopicsPresenter(ChooseTopicsContract.View view) {
        this.view = view;
    }

    @Override
    public void loadTopics() {
        // Shown before subscribing; only onSuccess below dismisses it.
        view.showProgressDialog();
        APIManager.getInstance()
                .getUserService()
                .getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Category>>() {

                    @Override
                    public void onSuccess(List<Category> categories) {
                        view.dismissProgressDialog();

                        //Sort categories
                        Collections.sort(categories, (c1, c2) -> {
                            // Sorts in place by ascending id: for ids 4 and 2 the comparator
                            // returns 1, so id 2 sorts first.
                            if (c1.getId() > c2.getId()) {
                                return 1;
                            } else if (c1.getId() == c2.getId()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        });


                        // Each category adds one header row and then one row per topic; for
                        // example, two categories with 3 and 2 topics give 7 rows.
                        List<ChooseTopicItem> data = new ArrayList<>();
                        for (Category category : categories) {

                            ChooseTopicItem headerItem = new ChooseTopicItem(ChooseTopicItem.Type.HEADER);
                            // Color.parseColor throws IllegalArgumentException for a colour string
                            // it cannot parse, which would stop the list from being built.
                            headerItem.setColor(Color.parseColor(category.getColor()));

                            switch (category.getType()) {
                                case GROWTH:
                                    headerItem.setTitle(ResourceUtils.getString(R.string.category_growth_and_development));
                                    break;
                                case MONEY:
                                    headerItem.setTitle(ResourceUtils.getString(R.string.category_money_and_prosperity));
                                    break;
                                case HEALTH:
                                    headerItem.setTitle(ResourceUtils.getString(R.string.category_health_and_fitness));
                                    break;
                                case CONTRIBUTION:
                                    headerItem.setTitle(ResourceUtils.getString(R.string.category_contribution_and_sustainability));
                                    break;
                                // Other category types still add a header row, but with no title
                                // set.
                                default:
                                    break;
                            }

                            data.add(headerItem);

                            // The topic list is iterated directly, so it must not be null.
                            List<MetaTag> topics = category.getTopics();
                            for (MetaTag topic : topics) {
                                ChooseTopicItem item = new ChooseTopicItem(ChooseTopicItem.Type.ITEM);
                                item.setColor(Color.parseColor(category.getColor()));

                                //set topic's category
                                Category topicCategory = new Category();
                                // Each topic gets a new Category holding only its parent's id and
                                // color, which changes the topic objects from the response itself.
                                topicCategory.setId(category.getId());
                                topicCategory.setColor(category.getColor());
                                topic.setTopic(topicCategory);

                                item.setTopic(topic);
                                data.add(item);
                            }
                        }

                        //Show to ui
                        view.showTopics(data);
                    }
                });
    }

    @Override
    public void saveTopics(ArrayList tagIds) {
        // Same dialog handling as loadTopics: shown here and dismissed only on success.
        view.showProgressDialog();
        APIManager.getInstance()
                .getUserService()
                .updateMetaTags(tagIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>() {

                    @Override
                    public void onSuccess(Void aVoid) {
                        view.dismissProgressDialog();
                        // The view is dismissed before the TOPICS notification is posted.
                        view.dismiss();

                        //Notify that the topics changed
                        NotificationCenter.getInstance().post(NotificationCenter.DataType.TOPICS);
                    }
                });
    }
}
