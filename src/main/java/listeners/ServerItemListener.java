/*
 * The stored row is matched by host name and IP, the same pair ServerDiffCallback uses for
 * identity, so every row of that server gets the new flag. The write runs on the calling thread.
 */
package listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import adapters.ServerAdapter;

import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites.ChangeServerActivity;

import model.ServerItem;

/**
 * A row's star: toggles the server's star, stores it and redraws the row.
 */
public class ServerItemListener implements ServerAdapter.Listener {

    public final ChangeServerActivity activity;

    public ServerItemListener(ChangeServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStarClick(ServerItem item, int position) {
        item.isStarred = !item.isStarred;
        ContentValues values = new ContentValues();
        values.put("is_starred", item.isStarred ? 1 : 0);
        SQLiteDatabase db = activity.getDatabase().getWritableDatabase();
        db.update("server", values, "host_name = ? AND ip_address = ?",
                new String[]{item.hostName, item.ipAddress});
        db.close();
        // item is the same object the adapter holds, so rebinding just this position shows the new
        // star.
        activity.adapter.notifyItemChanged(position);
    }
}
