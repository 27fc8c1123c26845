// Stand-in for the ads SDK (not served by any registry here): ends initialization off the
// calling thread.
package b3;

import android.content.Context;

import z2.b_2;

public class j2_2 implements Runnable {
    public final n2_2 manager;
    public final Context context;

    public j2_2(n2_2 manager, Context context, b_2 listener) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
