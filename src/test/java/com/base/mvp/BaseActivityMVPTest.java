/*
 * Checks the order BaseActivityMVP follows while it is created: the layout is set first, then
 * getPresenter runs, then initView runs with precenter already assigned. Screen records each step
 * in calls as it happens, so a step out of order changes the list that is compared. The test also
 * checks that the presenter keeps the view given to its onCreate.
 */
package com.base.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityMVPTest {

    /**
     * Left empty, so only BasePrecenter's own handling of the view is under test.
     */
    public static class ScreenPresenter extends BasePrecenter<Screen> {
    }

    public static class Screen extends BaseActivityMVP<ScreenPresenter> implements BaseView {
        final List<String> calls = new ArrayList<>();

        @Override
        protected int getLayout() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected ScreenPresenter getPresenter() {
            // text1 exists only once the layout is set, so this records whether getPresenter ran
            // after it.
            TextView text = findViewById(android.R.id.text1);
            calls.add("presenter after layout " + (text != null));
            ScreenPresenter presenter = new ScreenPresenter();
            // Gives the presenter this activity as its view; the test later checks that the very
            // same object is kept.
            presenter.onCreate(this);
            return presenter;
        }

        @Override
        protected void initView() {
            // True only if the presenter getPresenter returned was stored before initView ran.
            calls.add("initView with presenter " + (precenter != null));
        }

        @Override
        protected boolean isFullScreen() {
            return false;
        }

        /**
         * Left empty; nothing in the test depends on these methods.
         */
        @Override
        public void findView() {
        }

        @Override
        public void loadView() {
        }
    }

    @Test
    public void presenterComesAfterLayoutAndBeforeInitViewAndKeepsItsView() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        List<String> expected = new ArrayList<>();
        expected.add("presenter after layout true");
        expected.add("initView with presenter true");
        assertEquals(expected, screen.calls);
        assertSame(screen, screen.precenter.view);
    }
}
