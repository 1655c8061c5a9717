/*
 * Pairs the rearrange screen's view and presenter. The presenter loads and saves a HomeArrange,
 * and the view shows it and learns when saving succeeded.
 */
package com.drarirel.amp.features.home.rearrange;

import com.drarirel.amp.schema.HomeArrange;

public class HomeRearrangeContract {

    public interface View {
        void showArrange(HomeArrange homeArrange);

        void onArrangeSaved(boolean success);
    }

    public interface Presenter {
        void loadArrange();

        void saveArrange(HomeArrange homeArrange);
    }
}
