// Stand-in for the ads SDK (not served by any registry here): the one settings manager that
// initializes the ads and tells the waiting listeners once that is done.
package b3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import z2.a_2;
import z2.b_2;

public class n2_2 {
    private static n2_2 instance;

    public final Object a = new Object();
    public final List<b_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public p2_2 f;

    public static synchronized n2_2 b() {
        if (instance == null) {
            instance = new n2_2();
        }
        return instance;
    }

    public void e(Context context) {
        if (f == null) {
            f = new p2_2();
        }
    }

    public void d(Context context) {
        List<b_2> waiting;
        synchronized (a) {
            c = false;
            d = true;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (b_2 listener : waiting) {
            listener.a(a());
        }
    }

    /**
     * Always a new empty status here, whereas the SDK's status maps each adapter to its state.
     */
    public a_2 a() {
        return new a_2();
    }
}
