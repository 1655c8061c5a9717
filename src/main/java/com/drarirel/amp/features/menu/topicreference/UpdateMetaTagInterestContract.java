/*
 * Defines the calls between the topic edit screen and its presenter: loading categories and saving
 * tags, with the screen told the result of each.
 */
package com.drarirel.amp.features.menu.topicreference;

import java.util.ArrayList;
import java.util.List;

public class UpdateMetaTagInterestContract {
    public interface View {
        void onCategoriesLoaded(List categories);
        void onSaveFinished(boolean result);
    }

    public interface Presenter {
        void loadCategories();
        void saveMetaTags(ArrayList metaTags);
    }
}
