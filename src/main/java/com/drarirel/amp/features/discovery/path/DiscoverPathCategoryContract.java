/*
 * Pairs a view that receives a raw path list with a presenter that loads one category's paths.
 */
package com.drarirel.amp.features.discovery.path;

import java.util.List;

public class DiscoverPathCategoryContract {
    public interface View {
        void showPaths(List paths);
    }

    public interface Presenter {
        void loadPaths(int categoryId);
    }
}
