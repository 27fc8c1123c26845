/*
 * Shows an app open ad each time the whole process returns to the foreground, and loads one when
 * none is ready. The constructor registers the object both for activity callbacks and on the
 * process lifecycle, so creating it is enough to activate it. The activity callbacks keep
 * currentActivity up to date. fetchAd fills appOpenAd through callback y. onStart either uses that
 * ad over the current activity or asks for a new one.
 */
package com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import adhelper.AppOpenAdContentCallback;

import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.MyApp;
import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.R;
import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites.SplashScreenActivity;

import u2.e_2;
import u2.j_2;

import w2.a_2;

public class AdmobAppOpenAdsUtils implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public final MyApp myApplication;
    /**
     * Null means no ad is ready. fetchAd skips the request while this is set, and y sets it from
     * the loaded object.
     */
    public w2.a_2 appOpenAd = null;
    /**
     * Static, so it is shared by every instance. onStart shows nothing while it is true.
     */
    public static boolean isShowingAd = false;
    /**
     * Set when any activity starts or resumes. Set back to null when any activity is destroyed,
     * even one that is not current, and onStart then does nothing until the next start or resume.
     */
    public Activity currentActivity;

    /**
     * Constructor.
     */
    public AdmobAppOpenAdsUtils(MyApp myApplication) {

        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    public a_2.a_3 loadCallback;

    /**
     * Request an ad.
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (appOpenAd != null) {
            return;
        }
        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void y(Object ad) {
                        // Called when an app open ad has loaded.
                        appOpenAd = (w2.a_2) ad;
                    }

                    @Override
                    public void w(j_2 loadAdError) {
                        // Called when an app open ad has failed to load.
                        Log.d("AppOpenManager", "failed to load");
                    }

                };
        e_2 request = new e_2(new e_2.a_2());
        // The ad unit id comes from the app_open string resource. The callback is also kept in
        // loadCallback.
        w2.a_2.b(
                myApplication,
                myApplication.getString(R.string.app_open),
                request,
                1,
                loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The splash screen is skipped, so no ad covers it, and nothing happens while no activity
        // is tracked.
        if (currentActivity!=null) {
            if (!(currentActivity instanceof SplashScreenActivity)) {
                if (!isShowingAd && appOpenAd != null) {
                    Log.d("AppOpenManager", "Will show ad.");
                    AppOpenAdContentCallback fullScreenContentCallback =
                            new AppOpenAdContentCallback(this);
                    // c gets the callback before d gets the current activity.
                    appOpenAd.c(fullScreenContentCallback);
                    appOpenAd.d(currentActivity);
                } else {
                    Log.d("AppOpenManager", "Can not show ad.");
                    // This branch is also taken while isShowingAd is true. In that case fetchAd
                    // returns at once if an ad is still held.
                    fetchAd();
                }
            }
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }


}
