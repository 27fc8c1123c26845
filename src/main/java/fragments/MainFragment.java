/*
 * Inflates fragment_main and makes its change server button open ChangeServerActivity.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.R;
import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites.ChangeServerActivity;

public class MainFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        view.findViewById(R.id.btn_change_server).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity is the intent's context. The click can only come from this
                // fragment's view, made in onCreateView.
                startActivity(new Intent(getActivity(), ChangeServerActivity.class));
            }
        });
        return view;
    }
}
