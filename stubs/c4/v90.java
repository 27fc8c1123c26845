// Stand-in for the ads SDK (not served by any registry here): its background executors.
package c4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class v90 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
