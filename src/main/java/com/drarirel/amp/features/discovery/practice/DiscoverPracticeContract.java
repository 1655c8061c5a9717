/*
 * Pairs a practice category screen with a presenter that loads category groups from a given offset
 * and returns them as PracticeCategoryResponse lists.
 */
package com.drarirel.amp.features.discovery.practice;

import com.drarirel.amp.schema.PracticeCategoryResponse;

import java.util.List;

public class DiscoverPracticeContract {

    public interface View {
        void showPracticeCategories(List<PracticeCategoryResponse> data);
    }

    public interface Presenter {
        void loadPracticeCategories(int offset);
    }
}
