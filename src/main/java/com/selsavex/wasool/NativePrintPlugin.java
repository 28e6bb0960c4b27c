/*
 * Sends the bridge WebView's current page to the Android print framework on JavaScript request.
 * The call settles on the UI thread once PrintManager has accepted the job, before any printing
 * happens.
 */
package com.selsavex.wasool;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "NativePrint")
public class NativePrintPlugin extends Plugin {

    /**
     * Hands the current WebView content to the OS print framework.
     *
     * JS call: NativePrint.print({ jobName: "Receipt 123" })
     * Resolves with { ok: true } once the print job has been handed over.
     */
    @PluginMethod
    public void print(PluginCall call) {
        // The same name labels the adapter and the job.
        final String jobName = call.getString("jobName", "Wasool Receipt");

        final WebView wv = getBridge().getWebView();
        if (wv == null) {
            call.reject("WebView unavailable");
            return;
        }

        // WebView and PrintManager calls must run on the UI thread.
        getActivity().runOnUiThread(() -> {
            try {
                PrintManager pm = (PrintManager) getActivity()
                    .getSystemService(Context.PRINT_SERVICE);
                PrintDocumentAdapter adapter = wv.createPrintDocumentAdapter(jobName);
                // Empty attributes leave page settings to the print dialog.
                pm.print(jobName, adapter, new PrintAttributes.Builder().build());

                JSObject ret = new JSObject();
                ret.put("ok", true);
                call.resolve(ret);
            } catch (Exception e) {
                // Any exception, including a missing print service, rejects the call.
                call.reject("Print failed: " + e.getMessage(), e);
            }
        });
    }
}
