/*
 * Application base that sets up ScaleConfig from the starting orientation before the subclass's
 * onCreateApp runs, then passes later orientation changes to the same ScaleConfig instance. The
 * two size arguments are 1080 and 1920 in portrait and swapped in landscape, with the other
 * arguments equal and debug turned on.
 */
package com.base.scale;

import android.app.Application;
import android.content.res.Configuration;

import com.base.scale.config.ScaleConfig;

public abstract class ScApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        boolean orientPortail = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        changeOrientalConfig(orientPortail);
        // Runs after ScaleConfig.create, so subclass setup can already call getInstance.
        onCreateApp();
    }

    protected abstract void onCreateApp();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ScaleConfig.getInstance().onConfigurationChanged(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    private void changeOrientalConfig(boolean portrail) {
        if (portrail) {
            ScaleConfig.create(this, 1080, 1920, 2.7f, 2.7f, 0);
            ScaleConfig.getInstance().setDebug(true);
        } else {
            ScaleConfig.create(this, 1920, 1080, 2.7f, 2.7f, 0);
            ScaleConfig.getInstance().setDebug(true);
        }
    }
}
