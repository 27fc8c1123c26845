/*
 * Forwards process lifecycle events to AdmobAppOpenAdsUtils: only ON_START reaches its onStart,
 * and every other event is ignored.
 */
package com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AdmobAppOpenAdsUtils_LifecycleAdapter implements GeneratedAdapter {
    public final AdmobAppOpenAdsUtils mReceiver;

    public AdmobAppOpenAdsUtils_LifecycleAdapter(AdmobAppOpenAdsUtils receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        // With a null logger every ON_START goes straight to onStart.
        boolean hasLogger = logger != null;
        // onAny dispatches are dropped, because the receiver has no catch-all handler.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // onStart runs only once for the same logger
            if (hasLogger && !logger.approveCall("onStart", 1)) {
                return;
            }
            mReceiver.onStart();
        }
    }
}
