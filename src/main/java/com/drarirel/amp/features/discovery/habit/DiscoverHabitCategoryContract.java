/*
 * Pairs a view that receives a raw habit list with a presenter that loads one page by category.
 */
package com.drarirel.amp.features.discovery.habit;

import java.util.List;

public class DiscoverHabitCategoryContract {
    public interface View {
        void showHabits(List habits);
    }

    public interface Presenter {
        void loadHabits(int limit, int offset, int categoryId);
    }
}
