/*
 * Drives ChangeServerActivity against a MockWebServer. Each test queues responses, points the
 * screen's request at that server, waits for the calls to finish and the main looper to drain,
 * then checks the adapter's rows and the server table. Together the tests cover the first fetch,
 * refresh by diff with stars kept in the table, reading the cache instead of the network, failed
 * loads, and the star, info, back, banner and teardown behaviour.
 */
package com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites.ChangeServerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import database.ServerDatabase;
import model.ServerItem;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import u2.g_2;

@RunWith(RobolectricTestRunner.class)
public class ChangeServerActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server and queue.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void emptyCache() {
        // table() reads this field after the screen opens, so the screen must set it again.
        // Clearing it keeps an earlier test's helper from being reused.
        ServerDatabase.instance = null;
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Builds a body in the list format: a *vpn_servers line, a # header, one 15-field line per
     * host whose base 64 config has proto tcp and remote port 443, and a closing * line. All hosts
     * share one IP.
     */
    private static MockResponse list(String... hosts) {
        StringBuilder body = new StringBuilder("*vpn_servers\n#HostName,IP,Score\n");
        for (String host : hosts) {
            String config = "client\nproto tcp\nremote " + host + ".example 443\n";
            body.append(host).append(",198.51.100.7,10,12,1000,Japan,JP,1,2,3,4,2weeks,op,msg,")
                    .append(Base64.getEncoder().encodeToString(config.getBytes())).append('\n');
        }
        return new MockResponse().setBody(body.append("*\n").toString());
    }

    private ActivityController<ChangeServerActivity> open() throws Exception {
        ActivityController<ChangeServerActivity> controller = Robolectric.buildActivity(ChangeServerActivity.class);
        // Set before setup, because setup runs onCreate and the first load can start there.
        controller.get().setRequest(new Request.Builder().url(server.url("/api/iphone/")).build());
        await(controller.setup().get());
        return controller;
    }

    private static void await(ChangeServerActivity activity) throws Exception {
        // The calls run off the test thread, so this polls OkHttp's dispatcher until none is
        // running. It then idles the main looper so the posted UI updates run.
        while (activity.getHttpClient().dispatcher().runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> hosts(ChangeServerActivity activity) {
        List<String> hosts = new ArrayList<>();
        for (ServerItem item : activity.getAdapter().items) {
            hosts.add(item.hostName);
        }
        return hosts;
    }

    private static List<String> table(String starred) {
        List<String> hosts = new ArrayList<>();
        // LIKE lets % match every row and 1 match only starred ones; _id order is insert order.
        Cursor cursor = ServerDatabase.instance.getReadableDatabase().query("server", new String[]{"host_name"},
                "is_starred LIKE ?", new String[]{starred}, null, null, "_id");
        while (cursor.moveToNext()) {
            hosts.add(cursor.getString(0));
        }
        cursor.close();
        return hosts;
    }

    @Test
    public void fetchFillsTheListAndTheTable() throws Exception {
        // An extra newline at the end. The test expects it to become a third row with an empty
        // host name, while the header and closing * lines give no rows.
        server.enqueue(new MockResponse().setBody(list("vpn1", "vpn2").getBody().readUtf8() + "\n"));
        ChangeServerActivity activity = open().get();
        assertEquals(Arrays.asList("vpn1", "vpn2", ""), hosts(activity));
        ServerItem first = activity.getAdapter().items.get(0);
        assertEquals(443, first.port);
        assertEquals("tcp", first.protocol);
        assertEquals(1000, first.speed);
        assertEquals(Arrays.asList("vpn1", "vpn2", ""), table("%"));
        assertFalse(activity.getBinding().swipeRefresh.isRefreshing());
        assertEquals(View.VISIBLE, activity.getBinding().recyclerview.getVisibility());
    }

    @Test
    public void refreshUpdatesByDiffAndKeepsStarredRows() throws Exception {
        server.enqueue(list("vpn1", "vpn2"));
        server.enqueue(list("vpn1", "vpn3"));
        ChangeServerActivity activity = open().get();
        activity.getItemListener().onStarClick(activity.getAdapter().items.get(1), 1);
        List<String> events = new ArrayList<>();
        activity.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int position, int count) {
                events.add("removed " + position);
            }

            @Override
            public void onItemRangeInserted(int position, int count) {
                events.add("inserted " + position);
            }
        });
        activity.getBinding().refreshButton.performClick();
        await(activity);
        assertEquals(Arrays.asList("vpn1", "vpn3"), hosts(activity));
        // vpn1 matches by host name and IP and keeps its row, so the diff reports only vpn2
        // removed at 1 and vpn3 inserted at 1.
        assertEquals(Arrays.asList("removed 1", "inserted 1"), events);
        assertEquals(Arrays.asList("vpn2"), table("1"));
        // vpn2 now has the lowest _id: the starred row is kept and the others are written again
        // after it.
        assertEquals(Arrays.asList("vpn2", "vpn1", "vpn3"), table("%"));
    }

    @Test
    public void cachedRowsShowWithoutAFetch() throws Exception {
        server.enqueue(list("vpn1"));
        open();
        ChangeServerActivity again = open().get();
        // The second opening reads the cached row, so only one request reaches the server.
        assertEquals(1, server.getRequestCount());
        assertEquals(Arrays.asList("vpn1"), hosts(again));
    }

    @Test
    public void failedLoadsLeaveTheListAsItWas() throws Exception {
        server.enqueue(list("vpn1"));
        // A 500 for the refresh must leave the list and the table as they were and stop the
        // spinner.
        server.enqueue(list("vpn9").setResponseCode(500));
        ChangeServerActivity activity = open().get();
        activity.getBinding().refreshButton.performClick();
        await(activity);
        assertEquals(Arrays.asList("vpn1"), hosts(activity));
        assertEquals(Arrays.asList("vpn1"), table("%"));
        assertFalse(activity.getBinding().swipeRefresh.isRefreshing());
        assertEquals(View.VISIBLE, activity.getBinding().recyclerview.getVisibility());
        // With the server down, the next refresh cannot connect. This second kind of failure must
        // have the same result.
        server.shutdown();
        activity.getBinding().refreshButton.performClick();
        await(activity);
        assertFalse(activity.getBinding().swipeRefresh.isRefreshing());
        assertEquals(View.VISIBLE, activity.getBinding().recyclerview.getVisibility());
        assertEquals(Arrays.asList("vpn1"), hosts(activity));
    }

    @Test
    public void starInfoBackBannerAndDestroyDoWhatTheySay() throws Exception {
        server.enqueue(list("vpn1"));
        // This response never comes, so the refresh call is still pending at destroy.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        ActivityController<ChangeServerActivity> controller = open();
        ChangeServerActivity activity = controller.get();
        RecyclerView rows = activity.getBinding().recyclerview;

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.server_star).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("vpn1"), table("1"));
        // Looked up again once the row was rebound, and expected to show star_on.
        ImageView star = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.server_star);
        assertEquals(android.R.drawable.star_on, shadowOf(star.getDrawable()).getCreatedFromResId());

        activity.getBinding().infoButton.performClick();
        assertTrue(activity.getDialog().isShowing());
        g_2 banner = (g_2) activity.getBinding().bannerAdmob.getChildAt(0);
        assertTrue(banner.loaded);
        activity.getBinding().backButton.performClick();
        // Back only marks the screen as finishing; the teardown below still runs through the
        // controller.
        assertTrue(activity.isFinishing());

        activity.getBinding().refreshButton.performClick();
        // Grabbed before teardown, which is expected to cancel it, dismiss the info dialog and
        // destroy the banner.
        Call pending = activity.getCall();
        controller.pause().stop().destroy();
        assertTrue(pending.isCanceled());
        assertFalse(activity.getDialog().isShowing());
        assertTrue(banner.destroyed);
    }
}
