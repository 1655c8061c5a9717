/*
 * Pairs the interest screen's view, which receives the loaded categories, with a presenter that
 * starts loading them.
 */
package com.drarirel.amp.features.registration.common;

import java.util.List;

public class MetaTagInterestContract {

    public interface View {
        void showCategories(List categories);

    }

    public interface Presenter {
        void loadMetaTags();

    }

}
