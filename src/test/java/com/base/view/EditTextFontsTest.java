/*
 * Checks that EditTextFonts loads its typeface from assets/fonts, chosen either by the numeric
 * fontName attribute or by name through setFonts. An unknown name falls back to one default file,
 * and setTextStyle applies a style on top. Comparisons use assertSame, so the view must give out
 * the very same Typeface object that createFromAsset returns for that file here, not just an equal
 * one.
 */
package com.base.view;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTextFontsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Typeface font(String file) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + file);
    }

    @Test
    public void fontNameAttributeLoadsThatFont() {
        // fontName is set to the string 4, which the view maps to the bold file.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.fontName, "4").build();
        assertSame(font("Lato-Bold.ttf"), new EditTextFonts(context, attrs).getTypeface());
    }

    @Test
    public void fontByNameFallsBackToSanFranciscoMediumAndTakesAStyle() {
        EditTextFonts edit = new EditTextFonts(context);
        edit.setFonts("HelveticaNeue_Light");
        assertSame(font("HelveticaNeue-Light.ttf"), edit.getTypeface());
        edit.setFonts("Unknown");
        // An unknown name makes the view fall back to the medium default file.
        assertSame(font("SanFrancisco-Medium.ttf"), edit.getTypeface());

        edit.setTextStyle(Typeface.ITALIC);
        // After an italic style, the typeface reports italic.
        assertTrue(edit.getTypeface().isItalic());
    }
}
