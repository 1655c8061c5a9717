/*
 * Pairs the topic list screen with its presenter: a load request goes in and a category array
 * comes back.
 */
package com.drarirel.amp.features.menu.topicreference;

import com.drarirel.amp.schema.Category;

public class TopicReferenceContract {
    public interface Presenter {
        void loadCategories();
    }

    public interface View {
        void showCategories(Category[] categories);
    }
}
