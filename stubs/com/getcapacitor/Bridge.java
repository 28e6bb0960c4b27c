// Stand-in for Capacitor's Bridge: page call in, plugin method, answer out.
package com.getcapacitor;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.getcapacitor.annotation.CapacitorPlugin;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class Bridge {
    private final WebView webView;
    private final Map<String, Plugin> plugins = new HashMap<>();

    Bridge(WebView webView, Iterable<Class<? extends Plugin>> types) throws ReflectiveOperationException {
        this.webView = webView;
        for (Class<? extends Plugin> type : types) {
            Plugin plugin = type.getDeclaredConstructor().newInstance();
            plugin.bridge = this;
            plugins.put(type.getAnnotation(CapacitorPlugin.class).name(), plugin);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "androidBridge");
    }

    public WebView getWebView() {
        return webView;
    }

    @JavascriptInterface
    public void postMessage(String json) throws Exception {
        JSONObject message = new JSONObject(json);
        // An unknown plugin or method throws here, and a method without the annotation gets no
        // answer; Capacitor answers such calls with an error.
        Plugin plugin = plugins.get(message.getString("pluginId"));
        Method method = plugin.getClass().getMethod(message.getString("methodName"), PluginCall.class);
        if (method.isAnnotationPresent(PluginMethod.class)) method.invoke(plugin, new PluginCall(webView, message));
    }
}
