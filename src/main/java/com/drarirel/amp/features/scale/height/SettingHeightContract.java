/*
 * Pairs the height screen with its presenter: saveHeight goes out, showSaveHeightResult comes
 * back.
 */
package com.drarirel.amp.features.scale.height;

public class SettingHeightContract {
    public interface View {
        void showSaveHeightResult(int height);
    }

    public interface Presenter {
        void saveHeight(int height);
    }
}
