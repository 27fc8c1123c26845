/*
 * Forwards to root.findViewById, which returns null when no view in that tree has the id.
 */
package views;

import android.view.View;

public class ViewFinder {

    public static View findChildView(View root, int id) {
        return root.findViewById(id);
    }
}
