// Stand-in for the ads SDK (not served by any registry here): the flags and their reader.
package c4;

import android.content.Context;

public class kr {
    public static final ts Y7 = new ts(false);

    public static void c(Context context) {
        // the flags keep their defaults
    }

    public Object a(ts flag) {
        return flag.h();
    }
}
