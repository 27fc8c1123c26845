// Stand-in for the ads SDK (not served by any registry here): the Application base class.
package f1;

import android.app.Application;

public class b_2 extends Application {
}
