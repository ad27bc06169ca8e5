/*
 * Contract a view implements so that a presenter can be bound to it.
 */
package com.base.mvp;

public interface BaseView {
    void findView();

    void loadView();

}
