/*
 * Holds the server screen's views, each set once by the constructor. Nothing here inflates or
 * looks them up, so whoever builds it must pass every view already found. The tests reach the
 * refresh, info and back buttons, the recycler view, the swipe refresh and the banner container
 * through it.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.widget.EmptyRecyclerView;

/**
 * The views of activity_change_server.
 */
public class ActivityChangeServerBinding {
    public final ConstraintLayout rootView;
    public final TextView appbarTitle;
    public final ConstraintLayout adBlock;
    /**
     * AdsHelper.loadBannerAd adds its view to this layout, and the tests read it back as child 0.
     */
    public final LinearLayout bannerAdmob;
    public final ImageView infoButton;
    public final ImageView refreshButton;
    public final EmptyRecyclerView recyclerview;
    public final ImageView backButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final AppBarLayout toolbarServers;

    public ActivityChangeServerBinding(ConstraintLayout rootView, TextView appbarTitle,
            ConstraintLayout adBlock, LinearLayout bannerAdmob, ImageView infoButton,
            ImageView refreshButton, EmptyRecyclerView recyclerview, ImageView backButton,
            SwipeRefreshLayout swipeRefresh, AppBarLayout toolbarServers) {
        this.rootView = rootView;
        this.appbarTitle = appbarTitle;
        this.adBlock = adBlock;
        this.bannerAdmob = bannerAdmob;
        this.infoButton = infoButton;
        this.refreshButton = refreshButton;
        this.recyclerview = recyclerview;
        this.backButton = backButton;
        this.swipeRefresh = swipeRefresh;
        this.toolbarServers = toolbarServers;
    }
}
