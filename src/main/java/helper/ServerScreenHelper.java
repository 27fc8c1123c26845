/*
 * init sets the title view's text and needs the content view to be set first. loadBanner wraps the
 * view from AdsHelper.loadBannerAd in a BannerAd that the screen keeps so it can call destroy
 * later.
 */
package helper;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import adhelper.AdsHelper;
import ads.BannerAd;

import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.R;

public class ServerScreenHelper {

    public static void init(Activity activity) {
        TextView title = activity.findViewById(R.id.appbar_title);
        title.setText(R.string.change_server);
    }

    public static BannerAd loadBanner(Activity activity, LinearLayout container) {
        return new BannerAd(AdsHelper.loadBannerAd(activity, container));
    }
}
