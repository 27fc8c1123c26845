// Stand-in for the ads SDK (not served by any registry here): the interstitial ad, loaded and
// shown like the app open ad.
package e3;

import android.app.Activity;
import android.content.Context;

import u2.e_2;

public class a_2 extends w2.a_2 {
    public static void f(Context context, String adUnitId, e_2 request, w2.a_2.a_3 callback) {
        // Succeeds at once on the calling thread, while the SDK loads asynchronously and may fail.
        callback.y(new a_2());
    }

    public void e(Activity activity) {
        d(activity);
    }
}
