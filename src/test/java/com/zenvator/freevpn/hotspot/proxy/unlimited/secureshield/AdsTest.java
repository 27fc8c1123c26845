/*
 * Checks under Robolectric that the application loads an interstitial at start and that app open
 * ads are fetched and shown only on a return to the foreground, never over the splash. It also
 * checks that the generated lifecycle adapter runs its start handler once per logger, and that the
 * data binding mapper collects exactly one dependency. The process lifecycle is driven by hand,
 * and the main looper's posted tasks run one at a time to watch an ad show and close.
 */
package com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.databinding.DataBinderMapper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;

import adhelper.AdsHelper;

import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.ads.AdmobAppOpenAdsUtils;
import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.ads.AdmobAppOpenAdsUtils_LifecycleAdapter;
import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites.MainActivity;
import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites.SplashScreenActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The process lifecycle is a LifecycleRegistry, so events can be pushed into it directly.
     */
    private final LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    /**
     * A stop followed by a start counts as one return to the foreground for process lifecycle
     * observers.
     */
    private void backToForeground() {
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Test
    public void startInitializesTheAdsAndLoadsAnInterstitial() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        // Expected to be set by the application starting alone, with no screen opened.
        assertNotNull(AdsHelper.interstitialAd);
    }

    @Test
    public void appOpenAdIsFetchedThenShownOnForegroundButNeverOverTheSplash() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // The splash is the current screen, so this foreground must neither fetch nor show.
        backToForeground();
        Robolectric.buildActivity(MainActivity.class).setup();
        // the first foreground on MainActivity only fetches: nothing was fetched over the splash
        backToForeground();
        // Nothing was posted, because this foreground only fetched.
        assertTrue(looper.isIdle());
        backToForeground();
        assertFalse(AdmobAppOpenAdsUtils.isShowingAd);
        // The first posted task leaves an ad showing, and the second closes it.
        looper.runOneTask();
        assertTrue(AdmobAppOpenAdsUtils.isShowingAd);
        looper.runOneTask();
        assertFalse(AdmobAppOpenAdsUtils.isShowingAd);
        // dismissal fetched the next ad, so the next foreground shows again
        backToForeground();
        looper.runOneTask();
        assertTrue(AdmobAppOpenAdsUtils.isShowingAd);
    }

    @Test
    public void lifecycleAdapterStartsOncePerLogger() {
        // Built by hand and removed from the process lifecycle at the end, so it does not act in
        // later tests.
        AdmobAppOpenAdsUtils utils = new AdmobAppOpenAdsUtils((MyApp) RuntimeEnvironment.getApplication());
        utils.currentActivity = new Activity();
        AdmobAppOpenAdsUtils_LifecycleAdapter adapter = new AdmobAppOpenAdsUtils_LifecycleAdapter(utils);
        MethodCallsLogger logger = new MethodCallsLogger();
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        assertNotNull(utils.appOpenAd);
        utils.appOpenAd = null;
        // With the same logger this ON_START is skipped, so appOpenAd stays null. The next call
        // passes true for onAny with a new logger and is expected to do nothing either.
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, true, new MethodCallsLogger());
        assertNull(utils.appOpenAd);
        process.removeObserver(utils);
    }

    @Test
    public void dataBinderMapperHandsOverTheBaseAdaptersMapper() {
        List<DataBinderMapper> mappers = new DataBinderMapperImpl().collectDependencies();
        assertEquals(1, mappers.size());
        assertTrue(mappers.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
