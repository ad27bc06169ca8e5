package com.base.scale.config;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * Maps sizes designed on a design canvas to this screen: the factors from design to screen are
 * computed from the context's DisplayMetrics when created and again on every rotation.
 */
public class ScaleConfig {
    private static ScaleConfig instance;

    private final Context context;
    private int designWidth;
    private int designHeight;
    private final float designDensity;
    private final float designScaledDensity;
    private final int mode;
    private boolean debug;

    private float scaleWidth;
    private float scaleHeight;
    private float scaleDensity;
    private float scaleFont;

    private ScaleConfig(Context context, int designWidth, int designHeight, float designDensity,
                        float designScaledDensity, int mode) {
        this.context = context;
        this.designWidth = designWidth;
        this.designHeight = designHeight;
        this.designDensity = designDensity;
        this.designScaledDensity = designScaledDensity;
        this.mode = mode;
        compute();
    }

    /**
     * Makes the one instance that getInstance returns, replacing any earlier one.
     */
    public static ScaleConfig create(Context context, int designWidth, int designHeight,
                                     float designDensity, float designScaledDensity, int mode) {
        instance = new ScaleConfig(context, designWidth, designHeight, designDensity,
                designScaledDensity, mode);
        return instance;
    }

    public static ScaleConfig getInstance() {
        return instance;
    }

    /**
     * Turning debug on computes again, so the current factors are logged.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
        compute();
    }

    /**
     * Turns the design sides to the new orientation, the longer one upright in portrait, and
     * computes again for the rotated screen.
     */
    public void onConfigurationChanged(boolean portrait) {
        int shortSide = Math.min(designWidth, designHeight);
        int longSide = Math.max(designWidth, designHeight);
        designWidth = portrait ? shortSide : longSide;
        designHeight = portrait ? longSide : shortSide;
        compute();
    }

    private void compute() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        scaleWidth = (float) metrics.widthPixels / designWidth;
        scaleHeight = (float) metrics.heightPixels / designHeight;
        scaleDensity = metrics.density / designDensity;
        scaleFont = metrics.scaledDensity / designScaledDensity;
        if (debug) {
            Log.d("ScaleConfig", "design " + designWidth + "x" + designHeight + " screen "
                    + metrics.widthPixels + "x" + metrics.heightPixels + " scaleWidth " + scaleWidth
                    + " scaleHeight " + scaleHeight + " scaleDensity " + scaleDensity
                    + " scaleFont " + scaleFont + " mode " + mode);
        }
    }
}
