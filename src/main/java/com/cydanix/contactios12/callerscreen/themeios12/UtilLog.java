/*
 * Thin wrappers over Android debug logging; the one-argument form tags messages APPDEVLOG.
 */
package com.cydanix.contactios12.callerscreen.themeios12;

import android.util.Log;

public class UtilLog {

    public static void log(String title, String msg) {
        Log.d(title, msg);
    }

    public static void log(String msg) {
        log("APPDEVLOG", msg);
    }

}
