/*
 * Hosts the Capacitor web app and exposes the native print plugin to JavaScript.
 */
package com.selsavex.wasool;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Register the native print bridge plugin
        registerPlugin(NativePrintPlugin.class);
        // Registration must precede bridge creation.
        super.onCreate(savedInstanceState);
    }
}
