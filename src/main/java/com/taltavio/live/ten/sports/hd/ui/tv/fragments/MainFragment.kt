/*
 * Builds a Leanback browse screen from the activity-scoped view model's DataModel. Live events
 * that have channels become an "All Games" row, and their live, important channels, one per name,
 * become a "Trending Games" row above it. The selection listener stores the focused item's type,
 * name, channel type and URL in fields, and a click acts on those fields, not on the clicked item.
 * If an ad has loaded, the click shows it instead, and onAdFinished then does the navigation the
 * click would have done.
 */
package com.taltavio.live.ten.sports.hd.ui.tv.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log

import androidx.leanback.app.BackgroundManager
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.lifecycle.ViewModelProvider

import app.ads.AdManager
import app.ads.ChannelEventListener
import app.crypto.StringCipher
import app.core.AppConfig
import app.core.UrlUtils
import app.viewmodel.OneViewModel

import com.taltavio.live.ten.sports.hd.models.Channel
import com.taltavio.live.ten.sports.hd.models.DataModel
import com.taltavio.live.ten.sports.hd.models.Event
import com.taltavio.live.ten.sports.hd.ui.PlayerScreen
import com.taltavio.live.ten.sports.hd.ui.tv.activities.TvChannelActivity

import presenters.ChannelPresenter
import presenters.EventPresenter

/**
 * Shows a "Trending Games" row of channels and an "All Games" row of live events. When an ad is
 * loaded, a click shows it, and onAdFinished opens the item afterwards.
 */
class MainFragment : BrowseSupportFragment() , ChannelEventListener {
    private var rowsAdapter: ArrayObjectAdapter? = null
    private var backgroundManager: BackgroundManager? = null
    private var displayMetrics: DisplayMetrics? = null
    /**
     * Holds "Event" or "channel" from the last focused item; while it is still empty, a click
     * opens nothing.
     */
    private var selectedType: String = ""
    /**
     * Filled from model.extra_3; the non-cdn channel path only launches when this is non-empty.
     */
    private var defaultString: String = ""
    private var channelUrl: String? = null
    private var selectedName: String = ""
    private var channelType: String = ""
    private var adManager: AdManager? = null
    /**
     * Set by onAdLoadStatus; while true, every click goes to the ad instead of opening the
     * selected item.
     */
    private var adLoaded = false
    private var dataModel: DataModel? = null
    /**
     * With an ad loaded and this still "none", a click neither shows an ad nor navigates.
     */
    private var adId : String = "none"
    /**
     * Scoped to the activity, so the same view model instance is reached by anything else in that
     * activity.
     */
    private val viewModel: OneViewModel by lazy {
        ViewModelProvider(requireActivity())[OneViewModel::class.java]
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as the listener routes onAdLoadStatus and onAdFinished callbacks
        // back here.
        adManager = AdManager(requireContext(),requireActivity(),this)
        setupBackground()
    }
    fun loadRows() {
        // Clears the browse rows before the observer rebuilds them, so the screen is empty until
        // data arrives.
        setAdapter(ArrayObjectAdapter(ListRowPresenter()))
        viewModel.data?.observe(viewLifecycleOwner) { model: DataModel ->
            dataModel = model
            // The provider picked for "Middle" is reused for both preloads and for showing the ad
            // on click; app_ads!! throws if the model has no ad list.
            adId = adManager?.selectProviderForLocation(model.app_ads!!, "Middle").toString()
            adManager?.loadAdFromProvider(adId,"Middle",null,null,null,null)
            adManager?.loadAdFromProvider(adId,"BeforeVideo",null,null,null,null)
            if(model.extra_3 != null)
                defaultString = model.extra_3.toString()
            if (!model.events.isNullOrEmpty()) {
                rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
                // Keeps only events with live == true and at least one channel; an event with live
                // null or no channels is dropped.
                val filteredEvents = mutableListOf<Event>()
                model.events!!.forEach { event ->
                    if (event.live == true && !event.channels.isNullOrEmpty()) {
                        filteredEvents.add(event)
                    }
                }
                if (filteredEvents.size > 1) {
                    // Ascending priority, so an event with priority 1 comes before one with
                    // priority 5.
                    filteredEvents.sortWith(compareBy { it.priority })
                }
                // If events is null or empty, this is skipped and the empty adapter set above
                // stays in place.
                buildRows(filteredEvents, rowsAdapter!!)
            }
        }
    }
    fun setupBackground() {
        backgroundManager = BackgroundManager.getInstance(requireActivity())
        backgroundManager?.attach(requireActivity().window)
        displayMetrics = DisplayMetrics()
        backgroundManager?.setColor(Color.WHITE)
    }
    /**
     * Adds up to two rows to the given adapter, then installs it and both listeners, even when
     * events is empty.
     */
    fun buildRows(events: List<Event>, rowsAdapter: ArrayObjectAdapter) {
        val channelsList = mutableListOf<Channel>()
        if (events.isNotEmpty()) {
            for (event in events) {
                if (!event.channels.isNullOrEmpty()) {
                    for (channel in event.channels!!) {
                        // Only channels that are both live and important qualify; null flags count
                        // as false.
                        if (channel.live == true && channel.important == true) {
                            channelsList.add(channel)
                        }
                    }
                }
            }
            // Keeps the first channel seen for each name in event order; a channel "A" under two
            // events appears once, with the earlier event's object.
            val uniqueChannels = channelsList.distinctBy { it.name }
            val sortedChannels = uniqueChannels.toMutableList()
            if (sortedChannels.size > 1) {
                sortedChannels.sortWith(compareBy { it.priority })
            }
            // The "Trending Games" row is added only when a channel qualifies, while "All Games"
            // is added for any non-empty event list.
            if (sortedChannels.isNotEmpty()) {
                val channelHeader = HeaderItem(0, "Trending Games")
                val listRowAdapter = ArrayObjectAdapter(ChannelPresenter(requireContext()))
                for (i in sortedChannels.indices) {
                    listRowAdapter.add(sortedChannels[i])
                }
                rowsAdapter.add(ListRow(channelHeader, listRowAdapter))
            }
            // events are heading channels.
            val header = HeaderItem(1, "All Games")
            val listRowAdapter = ArrayObjectAdapter(EventPresenter(requireContext()))
            for (i in events.indices) {
                listRowAdapter.add(events[i])
            }
            rowsAdapter.add(ListRow(header, listRowAdapter))
        }
        setAdapter(rowsAdapter)
        setOnItemViewClickedListener(createItemClickedListener())
        setOnItemViewSelectedListener(createItemSelectedListener())
    }
    fun createItemSelectedListener(): OnItemViewSelectedListener {
        // Overwrites the fields on every focus change; focusing an event leaves the previous
        // channel's type and URL in place.
        return OnItemViewSelectedListener { itemViewHolder, item, rowViewHolder, row ->
            row.headerItem.name.equals("Trending Games")
            if (item is Event) {
                selectedType = "Event"
                selectedName = item.name.toString()
            }
            if (item is Channel) {
                selectedType = "channel"
                selectedName = item.name.toString()
                channelType = item.channel_type.toString()
                channelUrl = item.url
            }
        }
    }
    fun createItemClickedListener(): OnItemViewClickedListener {
        return OnItemViewClickedListener { itemViewHolder, item, rowViewHolder, row ->
            if(adLoaded) {
                if(!adId.equals("none",true)){
                    adManager?.showAdForProvider(adId)
                }
            } else {
                if (selectedType.equals("channel",true)) {
                    if(channelType.equals("cdn",true)) {
                        // The player fetches the user link of the channel's path after ".net".
                        AppConfig.channel_url_val = channelUrl?.split(".net")?.getOrNull(1).orEmpty()
                        val intent = Intent(requireContext(), PlayerScreen::class.java).apply {
                            // The extras here are fixed strings; the actual stream path reaches
                            // the player only through AppConfig.channel_url_val.
                            putExtra("baseLink", "baseLink")
                            putExtra("appendLink", "linkAppend")
                            putExtra("channelType", "cdn")
                        }
                        startActivity(intent)
                    } else {
                        // For non-cdn channels an empty defaultString means the click does
                        // nothing.
                        if(defaultString.length>0) {
                            val sc = StringCipher()
                            // The decrypted value is stored in AppConfig before PlayerScreen
                            // starts, so the player can read it there.
                            AppConfig.defaultString = sc.decrypt(defaultString)
                            val paramOnly = UrlUtils.linkSuffix(channelUrl!!)
                            // appendLink is the full channel URL followed by UrlUtils.linkSuffix
                            // of it; channelUrl!! throws if the focused channel had no URL.
                            val buildUrl = channelUrl+paramOnly
                            val intent = Intent(requireContext(), PlayerScreen::class.java).apply {
                                putExtra("baseLink", channelUrl)
                                putExtra("appendLink", buildUrl)
                                putExtra("channelType", "flussonic")
                            }
                            startActivity(intent)
                        }
                    }
                } else if (selectedType.equals("Event",true)) {
                    val intent = Intent(requireContext(), TvChannelActivity::class.java).apply {
                        putExtra("desti", selectedType)
                        putExtra("name", selectedName)
                        // The whole DataModel goes along, so TvChannelActivity gets the same data
                        // this screen was built from.
                        putExtra("data", dataModel)
                    }
                    startActivity(intent)
                }
            }
        }
    }
    /**
     * Repeats the click's navigation after the ad closes, using the fields stored at selection
     * time.
     */
    override fun onAdFinished() {
        if (selectedType.equals("channel",true)) {
            if(channelType.equals("cdn",true)) {
                AppConfig.channel_url_val = channelUrl?.split(".net")?.getOrNull(1).orEmpty()
                val intent = Intent(requireContext(), PlayerScreen::class.java).apply {
                    putExtra("baseLink", "baseLink")
                    putExtra("appendLink", "linkAppend")
                    putExtra("channelType", "cdn")
                }
                startActivity(intent)
            } else {
                if(defaultString.length>0) {
                    val sc = StringCipher()
                    AppConfig.defaultString = sc.decrypt(defaultString)
                    val paramOnly = UrlUtils.linkSuffix(channelUrl!!)
                    val buildUrl = channelUrl+paramOnly
                    val intent = Intent(requireContext(), PlayerScreen::class.java).apply {
                        putExtra("baseLink", channelUrl)
                        putExtra("appendLink", buildUrl)
                        putExtra("channelType", "flussonic")
                    }
                    startActivity(intent)
                }
            }
        } else if (selectedType.equals("Event",true)) {
            val intent = Intent(requireContext(), TvChannelActivity::class.java).apply {
                putExtra("desti", selectedType)
                putExtra("name", selectedName)
                putExtra("data", dataModel)
            }
            startActivity(intent)
        }
    }
    override fun onAdLoadStatus(value: String) {
        // Only the exact text "success" enables the ad path; any other status sends clicks
        // straight to navigation.
        if(value == "success") {
            adLoaded = true
        } else {
            adLoaded = false
            Log.d("comes_in_that","Ad not loaded1")
        }
    }
    override fun showTitle(show: Boolean) {
        super.showTitle(show)
    }
    override fun onResume() {
        super.onResume()
        // Rows are rebuilt on every resume, so returning from the player reloads them from the
        // current data.
        loadRows()
    }
}
