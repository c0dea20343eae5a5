/*
 * Shows a Leanback browse screen with one row of live channels. The channels come from the event
 * or category named by the "desti" and "name" extras of the launching intent, and the data is read
 * from a view model shared with the activity. Focusing a card saves that channel's URL and type. A
 * click then either asks the ad manager for a pre-roll ad, with onAdFinished resuming playback
 * afterward, or starts PlayerScreen straight away. The ad manager is created in onCreate, so it
 * exists before onResume registers the observer that sets the ad provider and defaultString.
 */
package com.taltavio.live.ten.sports.hd.ui.tv.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.leanback.app.BackgroundManager
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.ViewModelProvider
import app.ads.AdManager
import app.ads.ChannelEventListener
import app.crypto.StringCipher
import com.taltavio.live.ten.sports.hd.models.Category
import com.taltavio.live.ten.sports.hd.models.Channel
import com.taltavio.live.ten.sports.hd.models.Event
import com.taltavio.live.ten.sports.hd.ui.PlayerScreen
import app.core.AppConfig
import app.core.UrlUtils
import presenters.ChannelPresenter
import app.viewmodel.OneViewModel

class TvChannelFragment : BrowseSupportFragment(), ChannelEventListener {


    lateinit var backgroundManager: BackgroundManager
    lateinit var displayMetrics: DisplayMetrics
    /**
     * Assigned only by the selection listener and read by playChannel, so it holds the last
     * focused channel, or null before any card has had focus.
     */
    private var channelUrl: String? = null
    private var channelType: String? = null

    var adController: AdManager? = null
    /**
     * Provider name for the pre-roll slot. The literal none, in any case, makes clicks skip the
     * ad; it is replaced whenever an emission carries a non-empty app_ads list.
     */
    var beforeVideoAd = "none"
    val channels: MutableList<Channel> = mutableListOf()
    /**
     * Holds the latest load result reported through onAdLoadStatus. It stays false until that
     * callback runs, so early clicks play directly.
     */
    private var adSuccess = false
    /**
     * Copied from extra_3 on every emission. The non-cdn branch of playChannel does nothing while
     * this is null or empty.
     */
    private var defaultString: String? = ""

    /**
     * Scoped to the activity, so this fragment gets the same instance that other owners using
     * requireActivity() receive.
     */
    private val viewModel: OneViewModel by lazy {
        ViewModelProvider(requireActivity()).get(OneViewModel::class.java)
    }

    fun onPrepare() {
        adController = AdManager(requireContext(), requireActivity(), this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBackground()
        onPrepare()
    }


    /**
     * Playback after an ad reuses the channel saved at selection time, not whatever has focus when
     * the ad ends.
     */
    override fun onAdFinished() {
        playChannel()
    }


    override fun onResume() {
        super.onResume()
        loadNavArgumentChannels()
    }

    private fun createItemSelectedListener(): OnItemViewSelectedListener {
        return OnItemViewSelectedListener { itemViewHolder, item, rowViewHolder, row ->
            onChannelSelected(itemViewHolder, item, rowViewHolder, row)
        }
    }

    private fun onChannelSelected(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        // Items that are not Channel leave the previous URL and type in place.
        if (item is Channel) {
            channelUrl = item.url
            channelType = item.channel_type
        }
    }

    private fun createItemClickedListener(): OnItemViewClickedListener {
        return OnItemViewClickedListener { itemViewHolder, item, rowViewHolder, row ->
            onChannelClicked(itemViewHolder, item, rowViewHolder, row)
        }
    }

    private fun onChannelClicked(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        // Playback uses the URL and type saved by the selection listener, not the clicked item
        // itself. When an ad is shown instead, playback waits for the ad callback to call
        // playChannel.
        if (adSuccess) {
            if (!beforeVideoAd.equals("none", ignoreCase = true)) {
                adController?.showAdForProvider(beforeVideoAd)
            } else {
                playChannel()
            }
        } else {
            playChannel()
        }
    }


    private fun setupBackground() {
        backgroundManager = BackgroundManager.getInstance(requireActivity())
        backgroundManager.attach(requireActivity().window)
        displayMetrics = DisplayMetrics()
        backgroundManager.setColor(Color.WHITE)
    }


    /**
     * Runs on every resume. If the intent has no "desti" extra, nothing is observed and no rows
     * are built.
     */
    fun loadNavArgumentChannels() {
        // The observer of the last call goes first, and each emission rebuilds the list.
        val desti = requireActivity().getIntent()?.getStringExtra("desti")
        val name = requireActivity().getIntent()?.getStringExtra("name")
        if (desti != null) {
            // Clearing earlier observers first keeps repeated resumes from stacking observers that
            // would each rebuild the list on one emission.
            viewModel.data.removeObservers(viewLifecycleOwner)
            viewModel.data.observe(viewLifecycleOwner) { model ->
                channels.clear()
                model?.apply {
                    defaultString = model.extra_3
                    if (desti.equals("Event", ignoreCase = true)) {
                        if (!events.isNullOrEmpty()) {
                            var event: Event? = null
                            // The loop never breaks, so with duplicate names the last match wins.
                            // For events A, B, A named "a", the third entry is used.
                            for (item in events!!) {
                                if (item.name.equals(name, ignoreCase = true)) {
                                    event = item
                                }
                            }
                            event?.apply {
                                if (!channels.isNullOrEmpty()) {
                                    for (item in channels!!) {
                                        // Only live channels are listed; a null live flag counts
                                        // as not live.
                                        if (item.live == true) {
                                            this@TvChannelFragment.channels.add(item)
                                        }
                                    }
                                    // Rows are rebuilt only when at least one live channel was
                                    // found.
                                    if (this@TvChannelFragment.channels.isNotEmpty()) {
                                        // sortBy is stable and ascending. Priorities 3, 1, 1
                                        // become 1, 1, 3, and the two 1s keep their source order.
                                        this@TvChannelFragment.channels.sortBy { it.priority }
                                        setChannelRows(this@TvChannelFragment.channels)
                                    }
                                }
                            }
                        }

                    } else {
                        if (!categories.isNullOrEmpty()) {
                            var category: Category? = null
                            for (item in categories!!) {
                                if (item.name.equals(name, ignoreCase = true)) {
                                    category = item
                                }
                            }
                            category?.apply {
                                if (!channels.isNullOrEmpty()) {
                                    for (item in channels!!) {
                                        if (item.live == true) {
                                            this@TvChannelFragment.channels.add(item)
                                        }
                                    }
                                    if (this@TvChannelFragment.channels.isNotEmpty()) {
                                        this@TvChannelFragment.channels.sortBy { it.priority }
                                        setChannelRows(this@TvChannelFragment.channels)
                                    }
                                }
                            }
                        }
                    }
                    // Both slots are chosen from the same provider list. Only the BeforeVideo ad
                    // is loaded here; the AfterVideo choice goes to the shared AppConfig for other
                    // screens.
                    app_ads?.takeIf { it.isNotEmpty() }?.let { list ->
                        beforeVideoAd = adController?.selectProviderForLocation(list, "BeforeVideo")
                            .toString()
                        AppConfig.locationAfter = adController?.selectProviderForLocation(list, "AfterVideo").toString()
                        adController?.loadAdFromProvider(beforeVideoAd, "BeforeVideo", null, null, null, null)
                    }

                }
            }
        }
    }


    fun playChannel() {
        // String?.equals returns false for a null type, so a channel with no type takes the
        // non-cdn branch.
        if (channelType.equals("cdn", ignoreCase = true)) {
            // The player fetches the user link of the channel's path after ".net".
            AppConfig.channel_url_val = channelUrl?.split(".net")?.getOrNull(1).orEmpty()
            val intent = Intent(requireContext(), PlayerScreen::class.java)
            intent.putExtra("baseLink", "baseLink")
            intent.putExtra("appendLink", "linkAppend")
            intent.putExtra("channelType", "cdn")
            startActivity(intent)
        } else {
            if (defaultString.isNullOrEmpty()) {
                return
            }
            // The decrypted value goes into AppConfig before PlayerScreen starts, so the player
            // can read it when it opens.
            AppConfig.defaultString = StringCipher().decrypt(defaultString)

            val urlSuffix = channelUrl?.let {
                UrlUtils.linkSuffix(it)
            }
            val linkAppend: String = channelUrl + urlSuffix
            val type: String =
                if (channelType.equals("flussonic", ignoreCase = true)) "flussonic" else "p24"
            val intent = Intent(requireContext(), PlayerScreen::class.java)
            intent.putExtra("baseLink", channelUrl)
            intent.putExtra("appendLink", linkAppend)
            intent.putExtra("channelType", type)
            startActivity(intent)
        }

    }

    private fun setChannelRows(list: List<Channel>) {
        // Each call builds new adapters. Items are added into the row adapter's own list, so
        // clearing channels later leaves the shown row unchanged.
        val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
        val cardPresenter = ChannelPresenter(requireContext())

        val listRowAdapter = ArrayObjectAdapter(cardPresenter)
        for (i in 0 until list.size) {
            listRowAdapter.add(list[i])
        }
        val header = HeaderItem(
            0L,
            "Channels"
        )
        rowsAdapter.add(
            ListRow(
                header,
                listRowAdapter
            )
        )
        setAdapter(rowsAdapter)
        // Listeners are set again with every rebuild. Because they are set only here, nothing can
        // be selected or clicked until a first list has been shown.
        setOnItemViewClickedListener(createItemClickedListener())
        setOnItemViewSelectedListener(createItemSelectedListener())
    }

    override fun onAdLoadStatus(value: String) {
        // Any status other than "success", in any case, turns the ad path off for later clicks.
        adSuccess = value.equals("success", ignoreCase = true)
    }


}
