/*
 * Keeps the latest interstitial in a static field that any screen can read. The load callback's y
 * stores the ad it is given and its w sets the field to null, so readers must treat null as no ad
 * ready.
 */
package adhelper;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.R;

import u2.e_2;
import u2.g_2;
import u2.j_2;

/**
 * Loads the shared interstitial and the banners.
 */
public class AdsHelper {

    public static e3.a_2 interstitialAd;

    public static void loadInterstitialAd(Context context) {
        e3.a_2.f(context, context.getString(R.string.interstitial), new e_2(new e_2.a_2()),
                new w2.a_2.a_3() {
                    @Override
                    public void y(Object ad) {
                        interstitialAd = (e3.a_2) ad;
                    }

                    @Override
                    public void w(j_2 loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * The view gets the banner string and joins the container before b is called, and it is
     * returned so the caller can keep it.
     */
    public static g_2 loadBannerAd(Activity activity, LinearLayout container) {
        g_2 adView = new g_2(activity);
        adView.e(activity.getString(R.string.banner));
        container.addView(adView);
        adView.b(new e_2(new e_2.a_2()));
        return adView;
    }
}
