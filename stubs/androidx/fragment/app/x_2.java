// Stand-in for the ads SDK (not served by any registry here): the full screen content callback.
package androidx.fragment.app;

public abstract class x_2 {
    public void x() {
        // the ad was shown
    }

    public void v() {
        // the ad was dismissed
    }
}
