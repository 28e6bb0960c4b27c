// Stand-in for Capacitor's Plugin base class.
package com.getcapacitor;

import android.app.Activity;

public class Plugin {
    Bridge bridge;

    public Bridge getBridge() {
        return bridge;
    }

    public Activity getActivity() {
        // Taken from the WebView's context here; Capacitor asks the bridge.
        return (Activity) bridge.getWebView().getContext();
    }
}
