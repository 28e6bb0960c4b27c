// Stand-in for Capacitor's PluginCall.
package com.getcapacitor;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Map;

public class PluginCall {
    private final WebView webView;
    private final JSONObject message;

    PluginCall(WebView webView, JSONObject message) {
        this.webView = webView;
        this.message = message;
    }

    public String getString(String name, String defaultValue) {
        Object value = message.optJSONObject("options").opt(name);
        return value instanceof String ? (String) value : defaultValue;
    }

    public void resolve(JSObject data) {
        answer(true, data);
    }

    public void reject(String message) {
        reject(message, null);
    }

    public void reject(String message, Exception exception) {
        // The exception is dropped here; Capacitor logs it.
        answer(false, new JSONObject(Map.of("message", message)));
    }

    private void answer(boolean success, JSONObject data) {
        JSONObject result = new JSONObject(Map.of("callbackId", message.optString("callbackId"),
            "success", success, success ? "data" : "error", data));
        webView.evaluateJavascript("window.Capacitor.fromNative(" + result + ")", null);
    }
}
