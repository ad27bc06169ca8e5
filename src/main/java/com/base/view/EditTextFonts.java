/*
 * An EditText that draws its text in one of nine bundled typefaces from the Fonts enum. The XML
 * constructors read an integer fontName attribute, map it to a Fonts value and load it, while
 * setFonts takes either the enum or its constant name as a string. Every path ends in loadFont,
 * which gets the font's file name from a string resource, reads it from the assets fonts folder
 * and keeps the result in tf for later style changes.
 */
package com.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;

import com.base.R;

@SuppressLint("AppCompatCustomView")
public class EditTextFonts extends EditText {

    public enum Fonts {

        SanFrancisco_Medium,
        SanFrancisco_Regular,
        SanFrancisco_Semibold,

        Lato_Bold, Lato_Regular, Lato_Semibold,

        HelveticaNeue_Light,

        HelveticaNeueLTStd_Lt,
        HelveticaNeueLTStd_Roman
    }

    /**
     * Current selection; starts as SanFrancisco_Medium, which is also the fallback for every
     * unknown input.
     */
    private Fonts fonts = Fonts.SanFrancisco_Medium;

    /**
     * Last typeface built by loadFont; it stays null until a font has been loaded, and
     * setTextStyle reuses it.
     */
    private Typeface tf;

    public EditTextFonts(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public EditTextFonts(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    /**
     * Unlike the XML constructors this skips initView, so no typeface is loaded until setFonts is
     * called.
     */
    public EditTextFonts(Context context) {
        super(context);
    }

    private void initView(Context context, AttributeSet attrs) {

        // Uses the TextViewFonts styleable; when fontName is absent getInteger returns the default
        // 0, which selects SanFrancisco_Medium.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewFonts);

        int fontName = typedArray.getInteger(R.styleable.TextViewFonts_fontName, 0);
        // Recycled right after the read, since the value has already been copied into fontName.
        typedArray.recycle();

        // Values 0 and 1 both pick SanFrancisco_Medium, 2 to 9 follow the remaining enum constants
        // in order, and anything else falls back to the default; for example, 5 gives
        // Lato_Regular.
        switch (fontName) {

            case 0:
                fonts = Fonts.SanFrancisco_Medium;
                break;
            case 1:
                fonts = Fonts.SanFrancisco_Medium;
                break;
            case 2:
                fonts = Fonts.SanFrancisco_Regular;
                break;
            case 3:
                fonts = Fonts.SanFrancisco_Semibold;
                break;
            case 4:
                fonts = Fonts.Lato_Bold;
                break;
            case 5:
                fonts = Fonts.Lato_Regular;
                break;
            case 6:
                fonts = Fonts.Lato_Semibold;
                break;

            case 7:
                fonts = Fonts.HelveticaNeue_Light;
                break;

            case 8:
                fonts = Fonts.HelveticaNeueLTStd_Lt;
                break;

            case 9:
                fonts = Fonts.HelveticaNeueLTStd_Roman;
                break;

            default:
                fonts = Fonts.SanFrancisco_Medium;
                break;
        }

        loadFont();
    }

    public void setFonts(Fonts fonts) {
        this.fonts = fonts;
        loadFont();
    }

    /**
     * Matches the exact, case-sensitive enum constant name; any other text selects
     * SanFrancisco_Medium, and a null argument makes the String switch throw NullPointerException.
     */
    public void setFonts(String fonts) {

        Log.d("APPDEV: ", "SetFonts: " + fonts);

        switch (fonts) {
            case "SanFrancisco_Medium":
                this.fonts = Fonts.SanFrancisco_Medium;
                break;
            case "SanFrancisco_Regular":
                this.fonts = Fonts.SanFrancisco_Regular;
                break;
            case "SanFrancisco_Semibold":
                this.fonts = Fonts.SanFrancisco_Semibold;
                break;
            case "Lato_Bold":
                this.fonts = Fonts.Lato_Bold;
                break;
            case "Lato_Regular":
                this.fonts = Fonts.Lato_Regular;
                break;
            case "Lato_Semibold":
                this.fonts = Fonts.Lato_Semibold;
                break;

            case "HelveticaNeue_Light":
                this.fonts = Fonts.HelveticaNeue_Light;
                break;

            case "HelveticaNeueLTStd_Lt":
                this.fonts = Fonts.HelveticaNeueLTStd_Lt;
                break;

            case "HelveticaNeueLTStd_Roman":
                this.fonts = Fonts.HelveticaNeueLTStd_Roman;
                break;

            default:
                this.fonts = Fonts.SanFrancisco_Medium;
                break;
        }

        Log.d("APPDEV: ", "SetFonts: LOAD: " + this.fonts.toString());
        loadFont();
    }

    /**
     * Looks up the string resource named after the selected font to get its file name, then loads
     * the asset at fonts/ plus that name; for example, Lato_Bold reads R.string.Lato_Bold.
     */
    private void loadFont() {

        int idFontName;
        switch (fonts) {

            case SanFrancisco_Medium:
                idFontName = R.string.SanFrancisco_Medium;
                break;
            case SanFrancisco_Regular:
                idFontName = R.string.SanFrancisco_Regular;
                break;
            case SanFrancisco_Semibold:
                idFontName = R.string.SanFrancisco_Semibold;
                break;

            case Lato_Bold:
                idFontName = R.string.Lato_Bold;
                break;

            case Lato_Regular:
                idFontName = R.string.Lato_Regular;
                break;

            case Lato_Semibold:
                idFontName = R.string.Lato_Semibold;
                break;

            case HelveticaNeue_Light:
                idFontName = R.string.HelveticaNeue_Light;
                break;

            case HelveticaNeueLTStd_Lt:
                idFontName = R.string.HelveticaNeueLTStd_Lt;
                break;
            case HelveticaNeueLTStd_Roman:
                idFontName = R.string.HelveticaNeueLTStd_Roman;
                break;

            default:
                idFontName = R.string.SanFrancisco_Medium;
                break;
        }

        String filePath = getResources().getString(idFontName);
        tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + filePath);
        setTypeface(tf);
    }

    /**
     * Applies a style such as bold or italic on top of the cached typeface, so a font must have
     * been loaded first.
     */
    public void setTextStyle(int textStyle) {
        setTypeface(tf, textStyle);
    }
}
