package com.drarirel.amp.base_v2;

import android.app.Activity;

public interface BaseView {
    Activity getCurrentActivity();

    /**
     * A message can be given as an int id or as ready text.
     */
    void showInformById(int messID);
    void showInformMessage(String mess);

    /**
     * show activity on UiThread
     */
    void showActivityIndicatorOnUiThread();

    /**
     * hide activity on UiThread
     */
    void hideActivityIndicatorOnUiThread();
}
