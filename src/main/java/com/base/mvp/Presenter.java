/*
 * Presenter contract: onCreate receives the view it will drive.
 */
package com.base.mvp;

public interface Presenter<T extends BaseView> {
    void onCreate(T view);
}
