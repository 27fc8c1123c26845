// Stand-in for the ads SDK (not served by any registry here): its log.
package c4;

import android.util.Log;

public class ea0 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
