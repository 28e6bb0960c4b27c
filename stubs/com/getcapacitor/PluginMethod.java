// Stand-in for Capacitor's PluginMethod.
package com.getcapacitor;

/**
 * Lacks Capacitor's returnType element.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface PluginMethod {
}
