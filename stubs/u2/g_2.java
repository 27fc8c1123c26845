// Stand-in for the ads SDK (not served by any registry here): the banner view. It shows no ad;
// it keeps whether it was loaded and destroyed.
package u2;

import android.content.Context;
import android.view.View;

public class g_2 extends View {
    public boolean loaded;
    public boolean destroyed;

    public g_2(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the size of a standard banner, 50 dp high
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
    }

    public void e(String adUnitId) {
        // the unit id picks no ad here
    }

    /**
     * Only sets the flag, where the SDK's banner would fetch an ad and report to its listener.
     */
    public void b(e_2 request) {
        loaded = true;
    }

    public void a() {
        destroyed = true;
    }

    public void c() {
        // pause: nothing runs
    }

    public void d() {
        // resume: nothing runs
    }
}
