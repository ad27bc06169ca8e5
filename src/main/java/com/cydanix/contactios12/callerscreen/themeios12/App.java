/*
 * Application subclass of ScApp whose creation hook does nothing.
 */
package com.cydanix.contactios12.callerscreen.themeios12;

import com.base.scale.ScApp;

public class App extends ScApp {

    @Override
    protected void onCreateApp() {
    }
}
