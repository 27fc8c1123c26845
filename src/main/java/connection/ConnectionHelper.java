package connection;

import android.app.Activity;

/**
 * The server list's connection helper; it only keeps its activity.
 */
public class ConnectionHelper {

    public final Activity activity;

    public ConnectionHelper(Activity activity) {
        this.activity = activity;
    }
}
