/*
 * Walks through the other screens under Robolectric: the splash's five-second delay and its
 * hand-off to MainActivity with or without an interstitial, and the main screen's fragment,
 * drawer, back handling and menu items. It also covers the fragment's button to the server list,
 * the privacy policy's loading progress and up arrow, and the exit screen's two buttons. Screen
 * changes are checked through the next intent Robolectric recorded, and timing through the paused
 * main looper.
 */
package com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import adhelper.AdsHelper;

import com.google.android.material.navigation.NavigationView;
import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites.ChangeServerActivity;
import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites.ExitActivity;
import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites.MainActivity;
import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites.PrivacyPolicyActivity;
import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites.SplashScreenActivity;

import java.time.Duration;

import fragments.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static void assertOpened(Activity from, Class<? extends Activity> screen) {
        // Reads and removes the next started intent, so successive calls check starts in order.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static void openDrawer(MainActivity main) {
        // Opened without animation, so the drawer is open as soon as the looper idles.
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean drawerOpenAfterAnimation(MainActivity main) {
        // Advances the clock a second, long enough for the drawer's close animation to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the frame that settles the drawer's slide
        main.drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        return main.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void splashShowsNextAfterFiveSecondsAndOpensMainBehindTheInterstitial() {
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).create();
        // Taken right after create, the moment the test treats as the start of the five-second
        // wait.
        long created = SystemClock.uptimeMillis();
        SplashScreenActivity splash = controller.start().postCreate(null).resume().visible().get();
        // The splash's banner is its adView, placed first in llAdView.
        assertSame(splash.adView, ((LinearLayout) splash.findViewById(R.id.llAdView)).getChildAt(0));
        // Idles until one millisecond short of five seconds after creation, so the next button
        // must still be hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 4999 - SystemClock.uptimeMillis()));
        assertEquals(View.GONE, splash.nextButton.getVisibility());
        // At 5000 ms the button shows and the progress circle hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.VISIBLE, splash.nextButton.getVisibility());
        assertEquals(View.GONE, splash.progressCircular.getVisibility());

        // Loads an interstitial so the next click has one to show.
        AdsHelper.loadInterstitialAd(splash);
        splash.nextButton.performClick();
        // With an ad ready, MainActivity is not started at once; it opens only after the main
        // looper runs its posted work.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(splash, MainActivity.class);
        assertTrue(splash.isFinishing());

        SplashScreenActivity noAd = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        AdsHelper.interstitialAd = null;
        // With no interstitial, the click opens MainActivity straight away.
        noAd.nextButton.performClick();
        assertOpened(noAd, MainActivity.class);
        assertTrue(noAd.isFinishing());
    }

    @Test
    public void mainShowsItsFragmentDrawerBackAndPremium() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(main.getString(R.string.app_name), ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MainFragment);

        openDrawer(main);
        // The first back closes the open drawer and keeps the screen; the second opens
        // ExitActivity and finishes main.
        main.onBackPressed();
        assertFalse(drawerOpenAfterAnimation(main));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertOpened(main, ExitActivity.class);
        assertTrue(main.isFinishing());

        // Premium opens a dialog whose title, message and button text the test pins.
        shadowOf(main).clickMenuItem(R.id.navPremium);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This features is available soon...", ((TextView) dialog.findViewById(android.R.id.message)).getText());
        assertEquals("Premium", ((TextView) dialog.findViewById(R.id.alertTitle)).getText());
        assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        // Ok dismisses the dialog once the looper runs.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // Choosing privacy policy from the opened drawer starts that screen and is expected to
        // close the drawer.
        openDrawer(main);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.navPrivacyPolicy, 0);
        assertOpened(main, PrivacyPolicyActivity.class);
        assertFalse(drawerOpenAfterAnimation(main));
    }

    @Test
    public void mainFragmentButtonOpensTheServerList() {
        // recreate checks that after a configuration change the fragment is restored rather than
        // added twice.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
        main.findViewById(R.id.btn_change_server).performClick();
        assertOpened(main, ChangeServerActivity.class);
    }

    @Test
    public void privacyPolicyLoadsShowsProgressAndLeavesByTheArrow() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // The page loads with JavaScript turned on.
        assertEquals("https://policy.example/home", shadowOf(policy.webView).getLastLoadedUrl());
        assertTrue(policy.webView.getSettings().getJavaScriptEnabled());
        WebChromeClient chrome = shadowOf(policy.webView).getWebChromeClient();
        // Below 100 the toolbar says it is loading and the bar shows. At 100 the title returns to
        // the app name and the bar hides.
        chrome.onProgressChanged(policy.webView, 50);
        assertEquals("Loading...", policy.toolbar.getTitle());
        assertEquals(View.VISIBLE, policy.progressBar.getVisibility());
        chrome.onProgressChanged(policy.webView, 100);
        assertEquals(policy.getString(R.string.app_name), policy.toolbar.getTitle());
        assertEquals(View.GONE, policy.progressBar.getVisibility());

        // The up arrow is the toolbar's ImageButton child, and clicking it finishes the screen.
        for (int i = 0; i < policy.toolbar.getChildCount(); i++) {
            if (policy.toolbar.getChildAt(i) instanceof ImageButton) {
                policy.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(policy.isFinishing());
    }

    @Test
    public void exitLeavesOnYesAndReturnsToMainOnNo() {
        ExitActivity yes = Robolectric.buildActivity(ExitActivity.class).setup().get();
        yes.findViewById(R.id.btn_yes).performClick();
        assertTrue(yes.isFinishing());
        // Yes finishes without starting anything, while no goes back to MainActivity.
        assertNull(shadowOf(yes).getNextStartedActivity());

        ExitActivity no = Robolectric.buildActivity(ExitActivity.class).setup().get();
        no.findViewById(R.id.btn_no).performClick();
        assertOpened(no, MainActivity.class);
        assertTrue(no.isFinishing());
    }
}
