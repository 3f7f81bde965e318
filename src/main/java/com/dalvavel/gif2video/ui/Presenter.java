/*
 * Lets a presenter be handed a view of type V through attachView and release it through
 * detachView.
 */
package com.dalvavel.gif2video.ui;

public interface Presenter<V> {

    void attachView(V view);

    void detachView();
}
