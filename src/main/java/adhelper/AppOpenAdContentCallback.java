/*
 * Tracks whether an app open ad is on screen through the static AdmobAppOpenAdsUtils.isShowingAd
 * flag. x sets the flag; v drops the held ad, clears the flag and calls fetchAd so a new ad is on
 * its way.
 */
package adhelper;

import androidx.fragment.app.x_2;

import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.ads.AdmobAppOpenAdsUtils;

/**
 * Follows an app open ad while it shows, and fetches the next one once it is dismissed.
 */
public class AppOpenAdContentCallback extends x_2 {

    public final AdmobAppOpenAdsUtils adsUtils;

    public AppOpenAdContentCallback(AdmobAppOpenAdsUtils adsUtils) {
        this.adsUtils = adsUtils;
    }

    @Override
    public void x() {
        AdmobAppOpenAdsUtils.isShowingAd = true;
    }

    @Override
    public void v() {
        adsUtils.appOpenAd = null;
        AdmobAppOpenAdsUtils.isShowingAd = false;
        adsUtils.fetchAd();
    }
}
