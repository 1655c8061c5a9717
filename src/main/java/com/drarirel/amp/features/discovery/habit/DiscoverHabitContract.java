/*
 * Pairs a view that receives a raw category list with a presenter asked to load categories.
 */
package com.drarirel.amp.features.discovery.habit;

import java.util.List;

public class DiscoverHabitContract {
    public interface View {
        void showHabitCategories(List categories);
    }

    public interface Presenter {
        void loadHabitCategories(int limit);
    }
}
