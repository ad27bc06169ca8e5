/*
 * Checks with Robolectric that a BaseActivity subclass inflates the layout it names and that
 * initView can already find views in it. It also checks that the title bar is removed and
 * FLAG_FULLSCREEN is set only when isFullScreen returns true. Finally it checks that toast with
 * true shows the text as a long toast.
 */
package com.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class Screen extends BaseActivity {
        /**
         * Static because Robolectric builds the activity with no arguments; each test sets it
         * before building, since setup reads it.
         */
        static boolean fullScreen;
        TextView text;

        @Override
        protected int getLayout() {
            // A platform layout whose text1 view gives initView something to find.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initView() {
            text = findViewById(android.R.id.text1);
        }

        @Override
        protected boolean isFullScreen() {
            return fullScreen;
        }
    }

    @Test
    public void fullScreenHasNoTitleAndInitViewFindsTheLayout() {
        Screen.fullScreen = true;
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertNotNull(screen.text);
        assertNull(screen.getSupportActionBar());
        // Masking leaves only this flag's bit, so the window's other flags don't affect the
        // comparison.
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        screen.toast("saved", true);
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void otherwiseKeepsTheTitle() {
        Screen.fullScreen = false;
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertNotNull(screen.getSupportActionBar());
        // Zero after masking means the full-screen bit is clear.
        assertEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
