/*
 * Holds the banner view so the screen can later call destroy, which calls the view's a.
 */
package ads;

import u2.g_2;

/**
 * The server list's banner.
 */
public class BannerAd {

    public final g_2 adView;

    public BannerAd(g_2 adView) {
        this.adView = adView;
    }

    public void destroy() {
        adView.a();
    }
}
