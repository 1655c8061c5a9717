/*
 * Presenter contract: a presenter receives the view it drives through attachView.
 */
package com.drarirel.amp.base;

public interface BasePresenter {
    void attachView(BaseView view);
}
