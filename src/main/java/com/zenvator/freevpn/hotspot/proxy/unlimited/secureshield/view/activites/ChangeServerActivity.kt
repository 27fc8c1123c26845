/*
 * Shows a list of servers that opens from a local SQLite cache and can be refreshed from a remote
 * text list. onCreate builds the screen, reads the cached rows into servers, hands that list to
 * ServerAdapter and builds the HTTP request once. loadServers then runs when the cache is empty,
 * on swipe-to-refresh and from the refresh button. The download runs on an OkHttp background
 * thread, and each change to views, the adapter and the database is handed to uiExecutor. A
 * successful load replaces the rows shown and rewrites every unstarred row of the server table,
 * and onDestroy cancels any load still running.
 */
package com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.view.activites

import adapters.ServerAdapter
import adapters.ServerDiffCallback
import ads.BannerAd
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.R
import com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.widget.EmptyRecyclerView
import com.google.android.material.appbar.AppBarLayout
import connection.ConnectionHelper
import database.ServerDatabase
import database.ServerTable
import databinding.ActivityChangeServerBinding
import helper.ServerLineParser
import helper.ServerScreenHelper
import listeners.InfoClickListener
import listeners.ServerItemListener
import model.ServerItem
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.headersOf
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import util.UiExecutor
import views.ViewFinder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class ChangeServerActivity : AppCompatActivity() {
    /**
     * Holds at most one load at a time, because loadServers cancels the previous call before
     * replacing it and onDestroy cancels whatever is left.
     */
    var call: Call? = null
    /**
     * One client per activity instance, and every load of this screen goes through it.
     */
    val httpClient = OkHttpClient()
    var database: ServerDatabase? = null
    /**
     * Built once in onCreate and reused for every load; loadServers dereferences it with !!, so it
     * has to be set before any refresh fires.
     */
    var request: Request? = null
    lateinit var adapter: ServerAdapter
    lateinit var binding: ActivityChangeServerBinding
    var adLoader: BannerAd? = null
    var connectionHelper: ConnectionHelper? = null
    var dialog: Dialog? = null
    /**
     * Filled from the cache in onCreate and passed to ServerAdapter; later loads change the rows
     * through adapter.items.
     */
    val servers = mutableListOf<ServerItem>()
    /**
     * Created first in onCreate, before any load can start; every callback step that touches views
     * or the database is handed to it.
     */
    var uiExecutor: UiExecutor? = null
    /**
     * Built during field initialization with this activity, before onCreate runs.
     */
    val itemListener: ServerAdapter.Listener = ServerItemListener(this)

    fun loadServers() {
        // While loading, the spinner is shown and the list hidden. Both are restored on failure,
        // on any other code and after a 2xx result is applied.
        binding.swipeRefresh.isRefreshing = true
        binding.recyclerview.visibility = View.INVISIBLE

        // This relies on request having been built in onCreate before the first call. A load still
        // running is cancelled, and its callback then leaves the screen to this one.
        call?.cancel()
        call = httpClient.newCall(request!!)
        call!!.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A cancelled call comes from a newer loadServers or from onDestroy; returning
                // here stops it from restoring the spinner and list over a newer load or a
                // destroyed screen.
                if (call.isCanceled()) return
                uiExecutor?.execute {
                    binding.swipeRefresh.isRefreshing = false
                    binding.recyclerview.visibility = View.VISIBLE
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val code = response.code
                // Only 2xx codes are parsed, so codes such as 304 or 503 go to the else branch.
                if (code in 200..299) {
                    val fresh = mutableListOf<ServerItem>()
                    var source: InputStream? = null
                    var reader: BufferedReader? = null
                    // If a read fails, the load ends as a failure and nothing collected is shown or
                    // stored.
                    try {
                        // The body is read line by line on the callback's thread, not on the UI
                        // thread.
                        source = response.body!!.byteStream()
                        reader = BufferedReader(InputStreamReader(source))
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            // Lines starting with "*" or "#" are not server entries
                            if (line!!.startsWith("*")) continue
                            if (line!!.startsWith("#")) continue
                            // Every other line, blank ones included, is passed to
                            // ServerLineParser.parse and the result is added in file order.
                            fresh.add(ServerLineParser.parse(line!!))
                        }
                    } catch (e: IOException) {
                        // This reuses the callback's own onFailure, so the UI is restored the same
                        // way as for a network error; the finally block still closes the streams
                        // on the way out.
                        onFailure(call, e)
                        return
                    } finally {
                        // Errors while closing are swallowed, so they cannot turn a list that
                        // parsed fully into a failure.
                        try {
                            reader?.close()
                            source?.close()
                        } catch (e: IOException) {
                        }
                    }

                    uiExecutor?.execute {
                        // On the first fill, for example 0 rows shown and 120 fetched, the rows
                        // are inserted as one range starting at 0 without diffing.
                        if (adapter.items.isEmpty()) {
                            adapter.items.clear()
                            adapter.items.addAll(fresh)
                            adapter.notifyItemRangeInserted(0, fresh.size)
                        } else {
                            // The diff is computed before clear, while adapter.items still holds
                            // the old rows; after the swap, dispatchUpdatesTo sends only the
                            // inserts, removals, moves and changes it found.
                            val diff = DiffUtil.calculateDiff(ServerDiffCallback(adapter, fresh))
                            adapter.items.clear()
                            adapter.items.addAll(fresh)
                            diff.dispatchUpdatesTo(adapter)
                        }

                        // The cache is rewritten in the same UI task, right after the list
                        // changes.
                        val db = database!!.writableDatabase
                        db.beginTransaction()
                        // Only unstarred rows are removed; starred rows stay, and each fetched
                        // item is then inserted with its own is_starred flag.
                        db.delete("server", "is_starred = 0", null)
                        for (item in fresh) {
                            val v = ContentValues()
                            v.put("host_name", item.hostName)
                            v.put("ip_address", item.ipAddress)
                            v.put("score", item.score)
                            v.put("ping", item.ping)
                            v.put("speed", item.speed)
                            v.put("country_long", item.countryLong)
                            v.put("country_short", item.countryShort)
                            v.put("vpn_sessions", item.vpnSessions)
                            v.put("uptime", item.uptime)
                            v.put("total_users", item.totalUsers)
                            v.put("total_traffic", item.totalTraffic)
                            v.put("log_type", item.logType)
                            v.put("operator_name", item.operatorName)
                            v.put("operator_message", item.operatorMessage)
                            v.put("config_data", item.configData)
                            v.put("port", item.port)
                            v.put("protocol", item.protocol)
                            // Freshly fetched rows are always written with is_old set to 0.
                            v.put("is_old", 0)
                            v.put("is_starred", if (item.isStarred) 1 else 0)
                            db.insert("server", null, v)
                        }
                        // Without setTransactionSuccessful, endTransaction would roll back the
                        // delete and all the inserts together.
                        db.setTransactionSuccessful()
                        db.endTransaction()
                        db.close()

                        // The spinner and list are restored only after the adapter and database
                        // work finish.
                        binding.swipeRefresh.isRefreshing = false
                        binding.recyclerview.visibility = View.VISIBLE
                    }
                } else {
                    response.close()
                    // The body is closed unread, and the code becomes an IOException with a
                    // message such as "HTTP 503" that goes through onFailure.
                    onFailure(call, IOException("HTTP $code"))
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiExecutor = UiExecutor()
        val context: Context = applicationContext
        // Shared database helper, created once
        synchronized(ServerDatabase::class.java) {
            if (ServerDatabase.instance == null) {
                ServerDatabase.instance = ServerDatabase(context.applicationContext)
            }
            this.database = ServerDatabase.instance
        }
        this.connectionHelper = ConnectionHelper(this)

        // Inflated with no parent; its root becomes the content view directly.
        val view = layoutInflater.inflate(R.layout.activity_change_server, null, false)
        // Each required child is looked up by id, and a missing one throws at once with the
        // resource name, so a layout change fails here rather than later.
        val appbarTitle = ViewFinder.findChildView(view, R.id.appbar_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.appbar_title))
        val adBlock = ViewFinder.findChildView(view, R.id.change_server_ad_block) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.change_server_ad_block))
        val bannerAdmob = ViewFinder.findChildView(view, R.id.change_server_banner_admob) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.change_server_banner_admob))
        val infoButton = ViewFinder.findChildView(view, R.id.change_server_info_btn) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.change_server_info_btn))
        val refreshButton = ViewFinder.findChildView(view, R.id.change_server_refresh_btn) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.change_server_refresh_btn))
        val recyclerview = ViewFinder.findChildView(view, R.id.recyclerview) as EmptyRecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerview))
        val backButton = ViewFinder.findChildView(view, R.id.server_back_button) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.server_back_button))
        val swipeRefresh = ViewFinder.findChildView(view, R.id.swipe_refresh) as SwipeRefreshLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.swipe_refresh))
        val toolbarServers = ViewFinder.findChildView(view, R.id.toolbar_servers) as AppBarLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar_servers))
        val root = view as ConstraintLayout
        val binding = ActivityChangeServerBinding(
            root, appbarTitle, adBlock, bannerAdmob, infoButton, refreshButton,
            recyclerview, backButton, swipeRefresh, toolbarServers
        )
        this.binding = binding
        setContentView(root)
        ServerScreenHelper.init(this)

        val sqLiteDatabase = this.database!!.writableDatabase
        val cachedServers = mutableListOf<ServerItem>()
        // Reads every row with no filter and no ORDER BY; column indexes follow
        // ServerTable.COLUMNS, and index 18 is not read into the item.
        val query: Cursor? = sqLiteDatabase.query("server", ServerTable.COLUMNS, null, null, null, null, null, null)
        if (query != null) {
            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop
            // body never runs.
            query.moveToFirst()
            while (!query.isAfterLast) {
                val item = ServerItem()
                item.hostName = (query.getString(1))
                item.ipAddress = (query.getString(2))
                item.score = (query.getInt(3))
                item.ping = (query.getString(4))
                item.speed = (query.getLong(5))
                item.countryLong = (query.getString(6))
                item.countryShort = (query.getString(7))
                item.vpnSessions = (query.getLong(8))
                item.uptime = (query.getLong(9))
                item.totalUsers = (query.getLong(10))
                item.totalTraffic = (query.getString(11))
                item.logType = (query.getString(12))
                item.operatorName = (query.getString(13))
                item.operatorMessage = (query.getString(14))
                item.configData = (query.getString(15))
                item.port = (query.getInt(16))
                item.protocol = (query.getString(17))
                // Only the value 1 counts as starred, and any other value reads as false.
                item.isStarred = (query.getInt(19) == 1)
                cachedServers.add(item)
                query.moveToNext()
            }
            query.close()
        }
        sqLiteDatabase.close()
        // The cached rows are added before the adapter is built, so the list opens with them.
        servers.addAll(cachedServers)

        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimaryDark)
        // Pull-to-refresh and the refresh button both start the same loadServers, which cancels
        // any load already running.
        binding.swipeRefresh.setOnRefreshListener { loadServers() }
        adapter = ServerAdapter(servers, itemListener)
        // The dividers go between the rows of the vertical list.
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        binding.recyclerview.setHasFixedSize(true)
        binding.recyclerview.addItemDecoration(decoration)
        binding.recyclerview.layoutManager = LinearLayoutManager(binding.recyclerview.context)
        binding.recyclerview.adapter = adapter

        // Built only while request is still null, so it is made once per activity instance.
        if (request == null) {
            val builder = Request.Builder()
            val collection = mutableListOf<String>()
            // A ws: or wss: address is turned into http: or https:, and any other address passes
            // unchanged.
            val urlStr = "https://www.vpngate.net/api/iphone/".let {
                if (it.startsWith("ws:", ignoreCase = true)) "http:${it.substring(3)}"
                else if (it.startsWith("wss:", ignoreCase = true)) "https:${it.substring(4)}" else it
            }
            val url = urlStr.toHttpUrl()
            builder.url(url).get()
            val arr = collection.toTypedArray()
            // collection is empty here, so the request carries no extra headers.
            builder.headers(headersOf(*arr))
            request = builder.build()
        }

        // A network load starts on open only when the cache gave no rows; otherwise the cached
        // list stays until the user refreshes.
        if (servers.isEmpty()) loadServers()

        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.infoButton.setOnClickListener(InfoClickListener(this))
        binding.refreshButton.setOnClickListener { loadServers() }

        binding.adBlock.visibility = View.VISIBLE
        binding.bannerAdmob.visibility = View.VISIBLE
        this.adLoader = ServerScreenHelper.loadBanner(this, binding.bannerAdmob)
    }

    override fun onDestroy() {
        // Cancelling makes the pending callback take its cancelled check and return early, so it
        // does not touch views after destruction.
        if (call != null) {
            call!!.cancel()
            call = null
        }
        if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
        // The refresh lambda holds this activity, so it is cleared before the base class finishes.
        binding.swipeRefresh.setOnRefreshListener(null)
        adLoader?.destroy()
        super.onDestroy()
    }

    /**
     * Adds nothing to the base class resume.
     */
    public override fun onResume() {
        super.onResume()
    }
}
