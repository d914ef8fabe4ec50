/*
 * Forwards lifecycle events to the application object: a stop event calls its background handler
 * and a start event calls its foreground handler, and every other event does nothing.
 */
package com.zalmera.sign2;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class KolonSign2AppsApplication_LifecycleAdapter implements GeneratedAdapter {
    final KolonSign2AppsApplication receiver;

    KolonSign2AppsApplication_LifecycleAdapter(KolonSign2AppsApplication receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // The catch-all pass is ignored, so handlers run only on the specific ON_START and ON_STOP
        // dispatches.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            // Without a logger the handler always runs; with one, it runs only if the logger
            // approves this method name with call type 1.
            if (!hasLogger || logger.approveCall("onAppBackground", 1)) {
                receiver.onAppBackground();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onAppForeground", 1)) {
                receiver.onAppForeground();
            }
            return;
        }
    }
}
