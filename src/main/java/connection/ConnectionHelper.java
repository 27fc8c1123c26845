/*
 * The constructor ignores its activity and stores nothing.
 */
package connection;

import android.app.Activity;

/**
 * The server list's connection helper; the screen only creates it.
 */
public class ConnectionHelper {

    public ConnectionHelper(Activity activity) {
    }
}
