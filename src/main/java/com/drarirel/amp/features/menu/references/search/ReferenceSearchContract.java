package com.drarirel.amp.features.menu.references.search;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.features.menu.references.ReferenceType;
import com.drarirel.amp.schema.ReferenceSearch;

import java.util.List;

/**
 * The type Reference search contract.
 */
public class ReferenceSearchContract {
    /**
     * The interface View.
     */
    public interface View extends BaseView {
        /**
         * Show search results.
         *
         * @param results   the results
         * @param searchKey the search key
         */
        void showSearchResults(List<ReferenceSearch> results,String searchKey);

    }

    /**
     * The interface Presenter.
     */
    public interface Presenter extends BasePresenter {
        /**
         * Search.
         *
         * @param keyword       the keyword
         * @param referenceType the reference type
         */
        void search(String keyword, ReferenceType referenceType);


    }
}
