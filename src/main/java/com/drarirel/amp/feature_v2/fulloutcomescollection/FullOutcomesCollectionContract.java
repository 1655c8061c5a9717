/*
 * Pairs the screen and its presenter: the presenter loads a collection by id, and the view
 * receives the built list rows.
 */
package com.drarirel.amp.feature_v2.fulloutcomescollection;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

import java.util.List;

public class FullOutcomesCollectionContract {

    public interface View extends BaseView {
        void showCollectionItems(List<FullOutcomesCollectionItem> collectionItem);
    }

    public interface Presenter extends BasePresenter {
        void loadCollection(int id);
    }
}
