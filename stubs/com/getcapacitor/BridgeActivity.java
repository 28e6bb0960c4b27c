// Stand-in for Capacitor's BridgeActivity.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class BridgeActivity extends Activity {
    private final List<Class<? extends Plugin>> plugins = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No web assets are loaded here, unlike Capacitor's activity, which serves the app's
        // bundled web content.
        WebView webView = new WebView(this);
        setContentView(webView);
        try {
            new Bridge(webView, plugins);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void registerPlugin(Class<? extends Plugin> plugin) {
        plugins.add(plugin);
    }
}
