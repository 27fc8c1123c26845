// Stand-in for the ads SDK (not served by any registry here): the same work as j2_2, on the
// other executor.
package b3;

import android.content.Context;

import z2.b_2;

public class k2_2 extends j2_2 {
    public k2_2(n2_2 manager, Context context, b_2 listener) {
        super(manager, context, listener);
    }
}
