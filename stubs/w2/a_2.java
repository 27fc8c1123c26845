// Stand-in for the ads SDK (not served by any registry here): the app open ad. A load hands a
// new ad to the load callback; a show tells the content callback, later on the main looper, that
// the ad was shown and then dismissed.
package w2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.x_2;

import u2.e_2;
import u2.j_2;

public class a_2 {
    private x_2 contentCallback;

    public static void b(Context context, String adUnitId, e_2 request, int orientation, a_3 callback) {
        callback.y(new a_2());
    }

    public void c(x_2 contentCallback) {
        this.contentCallback = contentCallback;
    }

    /**
     * Shows nothing; dismissal is posted right after shown, while the SDK waits for the user to
     * close the ad.
     */
    public void d(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (contentCallback != null) {
                contentCallback.x();
            }
        });
        handler.post(() -> {
            if (contentCallback != null) {
                contentCallback.v();
            }
        });
    }

    public abstract static class a_3 {
        public abstract void y(Object ad);

        public abstract void w(j_2 loadAdError);
    }
}
