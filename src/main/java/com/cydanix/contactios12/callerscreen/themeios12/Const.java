/*
 * Holds string constants whose values equal their own names: two concern themes, three a fragment
 * tab's title and icons, and five name the fragment screens.
 */
package com.cydanix.contactios12.callerscreen.themeios12;

public class Const {

    public static final String USE_THEME = "USE_THEME";
    public static final String PATH_THEME = "PATH_THEME";

    // TAB //
    public static final String FRAGMENT_TITLE = "FRAGMENT_TITLE";
    public static final String FRAGMENT_ICON1 = "FRAGMENT_ICON1";
    public static final String FRAGMENT_ICON2 = "FRAGMENT_ICON2";

    public static final String FRAGMENT_DIALER = "FRAGMENT_DIALER";
    public static final String FRAGMENT_HISTORY = "FRAGMENT_HISTORY";
    public static final String FRAGMENT_CONTACT = "FRAGMENT_CONTACT";
    public static final String FRAGMENT_SETTING = "FRAGMENT_SETTING";
    public static final String FRAGMENT_FAVORITES = "FRAGMENT_FAVORITES";
}
