/*
 * Application class that starts ad setup when the process starts. It registers a listener that
 * loads an interstitial through AdsHelper once initialization reports completion. It then decides
 * under a lock on n2_2.b() whether to start initialization, queue the listener, or call it at
 * once. When it starts initialization, it picks between two executors and the calling thread from
 * two pairs of flags. Last, it creates the AdmobAppOpenAdsUtils that follows activities and the
 * process foreground.
 */
package com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield;

import android.os.RemoteException;

import adhelper.AdsHelper;

import b3.j2_2;
import b3.k2_2;
import b3.m2_2;
import b3.n2_2;
import b3.o;

import c4.ea0;
import c4.i10;
import c4.kr;
import c4.ts;
import c4.v90;

import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.ads.AdmobAppOpenAdsUtils;

import f1.b_2;

import z2.a_2;

public class MyApp extends b_2 {

    @Override
    public void onCreate() {
        super.onCreate();
        // Built before the state check so that all three branches below can queue it or call it.
        // It loads with the application context, so the request holds no activity.
        z2.b_2 onInitializationCompleteListener = new z2.b_2() {
            @Override
            public void a(a_2 initializationStatus) {
                AdsHelper.loadInterstitialAd(getApplicationContext());
            }
        };
        n2_2 settingManager = n2_2.b();
        boolean startInitialization = false;
        // The check and update of c and d happen under one lock, so two callers cannot both see c
        // false and d false and both start. Only the caller that sets c goes on with
        // startInitialization true.
        synchronized (settingManager.a) {
            if (settingManager.c) {
                // initialization is already running, the listener is told when it ends
                settingManager.b.add(onInitializationCompleteListener);
            } else if (!settingManager.d) {
                settingManager.c = true;
                settingManager.b.add(onInitializationCompleteListener);
                startInitialization = true;
            } else {
                // already initialized
                onInitializationCompleteListener.a(settingManager.a());
            }
        }
        // The setup below runs outside the first lock but under settingManager.e.
        if (startInitialization) {
            synchronized (settingManager.e) {
                try {
                    settingManager.e(this);
                    settingManager.f.L2(new m2_2(settingManager));
                    settingManager.f.Z2(new i10());
                } catch (RemoteException e) {
                    ea0.h("MobileAdsSettingManager initialization failed", e);
                }
                kr.c(this);
                // Each branch needs both its ts flag and the kr.Y7 value to be true. Otherwise
                // control falls through to settingManager.d(this) on the current thread.
                if ((Boolean) ts.a.h() && (Boolean) o.d.c.a(kr.Y7)) {
                    ea0.b("Initializing on bg thread");
                    v90.a.execute(new j2_2(settingManager, this, onInitializationCompleteListener));
                } else if ((Boolean) ts.b.h() && (Boolean) o.d.c.a(kr.Y7)) {
                    v90.b.execute(new k2_2(settingManager, this, onInitializationCompleteListener));
                } else {
                    ea0.b("Initializing on calling thread");
                    settingManager.d(this);
                }
            }
        }
        // The constructor registers the object with the application, so no reference is kept here.
        new AdmobAppOpenAdsUtils(this);
    }
}
