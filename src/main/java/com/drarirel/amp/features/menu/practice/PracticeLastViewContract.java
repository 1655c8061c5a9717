/*
 * Pairs the last-viewed practice screen with its loader: the presenter fetches, and the view
 * receives the result as a raw List of Practice objects.
 */
package com.drarirel.amp.features.menu.practice;

import java.util.List;

public class PracticeLastViewContract {
    public interface View{
        void showPractices(List practices);
    }

    public interface Presenter{
        void loadPractices();
    }
}
