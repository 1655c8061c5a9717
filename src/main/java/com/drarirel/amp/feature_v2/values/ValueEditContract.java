/*
 * Pairs the view callbacks that ValueEditActivity implements with the operations its presenter
 * offers: saving a values list and loading the editable ones.
 */
package com.drarirel.amp.feature_v2.values;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

import java.util.List;

public class ValueEditContract {
    public interface View extends BaseView {
        void onSelectionDone();
        void showSelectableValues(List values);
    }

    public interface Presenter extends BasePresenter {
        void saveValues(List values);
        void loadEditableValues();
    }
}
