/*
 * Finds the activity that the app's manifest gives the launcher, builds it with Robolectric
 * through create, start and resume, and prints the shown activity's class and the application's
 * class.
 */
package com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does a phone launcher's part under Robolectric and prints the screen that shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and the next line then
        // throws NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException when the launcher component is not an Activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Showing: " + shown.getClass().getSimpleName() + " (" + app.getClass().getSimpleName() + " started)");
    }
}
