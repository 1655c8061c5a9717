/*
 * Pairs the search screen's view and presenter. The presenter takes a search key and answers
 * through showSearchResults with the result and that same key.
 */
package com.drarirel.amp.features.search;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.SearchResponse;

public class ProgramSearchContract {

    interface View extends BaseView {

         void showSearchResults(SearchResponse searchResult, String query);

    }

    interface Presenter extends BasePresenter {

        void searchPrograms(String key);

    }


}
