/*
 * Pairs the category practice list screen with the presenter that fetches one page of practices by
 * category, offset and limit.
 */
package com.drarirel.amp.features.discovery.practice;

import java.util.List;

public class DiscoverPracticeCategoryContract {

    public interface View {
        void showPractices(List data);
    }

    public interface Presenter {
        void loadPractices(int categoryId, int offset, int limit);
    }
}
