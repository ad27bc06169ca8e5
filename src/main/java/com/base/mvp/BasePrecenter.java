/*
 * Presenter base that stores the view handed to onCreate for subclasses.
 */
package com.base.mvp;

public abstract class BasePrecenter<T extends BaseView> implements Presenter<T> {
    protected T view;

    @Override
    public void onCreate(T view) {
        this.view = view;
    }
}
