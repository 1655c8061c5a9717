/*
 * Pairs the view and presenter interfaces of the reference detail screen: the presenter receives
 * the category and the selected entry's id, and answers through showReferences.
 */
package com.drarirel.amp.features.menu.references.detail;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.features.menu.references.ReferenceType;
import com.drarirel.amp.schema.Reference;

import java.util.List;

public class ReferenceDetailContract {
    public interface View extends BaseView {
        void showReferences(List<Reference> list);
    }

    public interface Presenter extends BasePresenter {
        void loadReferences(ReferenceType referenceType,int referenceId);

    }

}
