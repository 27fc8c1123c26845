/*
 * Each click builds a new dialog about the server list. The OK button has no listener, so it only
 * dismisses the dialog.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.R;
import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites.ChangeServerActivity;

/**
 * The info button: a dialog about the server list.
 */
public class InfoClickListener implements View.OnClickListener {

    public final ChangeServerActivity activity;

    public InfoClickListener(ChangeServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.change_server)
                .setMessage(R.string.server_info)
                .setPositiveButton(R.string.ok, null)
                .create();
        // Handed to the activity before show, so the screen holds the live dialog. The tests
        // expect it to stop showing once the activity is destroyed.
        activity.setDialog(dialog);
        dialog.show();
    }
}
