/*
 * Lets DiffUtil compare the rows the adapter shows with a new list, so a refresh becomes single
 * removals and insertions instead of a full redraw. The result must be computed before
 * adapter.items is replaced; otherwise both sides are the same list and no change is found.
 */
package adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import model.ServerItem;

/**
 * Compares the adapter's rows with a fresh list: the same server by host name and IP, the same
 * row when what it shows is the same too.
 */
public class ServerDiffCallback extends DiffUtil.Callback {

    public final ServerAdapter adapter;
    public final List<ServerItem> fresh;

    public ServerDiffCallback(ServerAdapter adapter, List<ServerItem> fresh) {
        this.adapter = adapter;
        this.fresh = fresh;
    }

    @Override
    public int getOldListSize() {
        return adapter.items.size();
    }

    @Override
    public int getNewListSize() {
        return fresh.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        ServerItem old = adapter.items.get(oldPosition);
        ServerItem item = fresh.get(newPosition);
        // Score, ping and the other stats are left out, so a server whose numbers changed keeps
        // its row.
        return Objects.equals(old.hostName, item.hostName) && Objects.equals(old.ipAddress, item.ipAddress);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        ServerItem old = adapter.items.get(oldPosition);
        ServerItem item = fresh.get(newPosition);
        return Objects.equals(old.countryLong, item.countryLong) && old.isStarred == item.isStarred;
    }
}
