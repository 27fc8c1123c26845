package com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import java.util.Map;

public class AdmobAppOpenAdsUtils_LifecycleAdapter implements GeneratedAdapter {
    public final AdmobAppOpenAdsUtils mReceiver;

    public AdmobAppOpenAdsUtils_LifecycleAdapter(AdmobAppOpenAdsUtils receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Only ON_START is observed, so ON_ANY dispatches are ignored.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // onStart runs only once for the same logger
                Integer calledMask = (Integer) ((Map) logger.mCalledMethods).get("onStart");
                // Bit 1 marks onStart. For example, a stored mask of 1 means it already ran for
                // this logger, so the call is skipped.
                int mask = calledMask != null ? calledMask : 0;
                boolean wasCalled = (mask & 1) != 0;
                ((Map) logger.mCalledMethods).put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
