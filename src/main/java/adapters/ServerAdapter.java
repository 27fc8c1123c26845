/*
 * Binds each entry of items to an item_server row that shows the country, the host name and a star
 * drawn from isStarred. A star click goes to the Listener with that row's item and its position at
 * click time. The adapter never changes an item itself, so after a toggle the listener must notify
 * it before the star redraws.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.R;

import java.util.List;

import model.ServerItem;

/**
 * Rows of the server list: the country and host name, and a star.
 */
public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ViewHolder> {

    public interface Listener {
        void onStarClick(ServerItem item, int position);
    }

    /**
     * Public and reassignable because ServerDiffCallback reads it as the old list, so it must
     * still hold the shown rows while a diff is computed.
     */
    public List<ServerItem> items;
    public final Listener listener;

    public ServerAdapter(List<ServerItem> items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ServerItem item = items.get(position);
        holder.name.setText(item.countryLong + " - " + item.hostName);
        holder.star.setImageResource(item.isStarred ? android.R.drawable.star_on : android.R.drawable.star_off);
        holder.star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind, because rows
                // may have moved since. RecyclerView gives NO_POSITION while the row is being
                // removed.
                listener.onStarClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView star;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.server_name);
            star = view.findViewById(R.id.server_star);
        }
    }
}
