package com.drarirel.amp.features.registration.jiffsignup;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;

import java.util.List;

/**
 * Declares the view callback and the presenter call used to save ranked categories. Both
 * interfaces are package-private, so only classes in this package can implement or use them.
 */
public class PillarCategoriesContract {
    interface View extends BaseView {

        void onCategoriesSaved(boolean isSuccessful);
    }

    interface Presenter extends BasePresenter {

        void saveCategories(List categories);
    }
}
