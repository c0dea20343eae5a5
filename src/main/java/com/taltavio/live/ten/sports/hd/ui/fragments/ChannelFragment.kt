/*
 * Shows the live channels of an event, passed in navigation arguments, as a list, and can route a
 * navigation request through an ad before navigating. Channels go from the navigation arguments
 * through a live-only filter and a priority sort, then are padded with null entries and handed to
 * EventChannelAdapter. The activity-scoped view model supplies extra3 and the ad provider choices.
 * navigate stores its directions in AppConfig and either navigates at once or shows an ad through
 * AdsManager; the ad's completion reaches onAdFinished because onResume registers this fragment as
 * the AdsManager listener.
 */
package com.taltavio.live.ten.sports.hd.ui.fragments

import app.adapter.EventChannelAdapter
import app.ads.AdManager
import ads.AdsManager
import app.ads.ChannelEventListener
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import base.ContextProvider
import com.taltavio.live.ten.sports.hd.AppResources
import com.taltavio.live.ten.sports.hd.models.Channel
import app.core.AppConfig
import app.databinding.ListLoadingBinding
import listeners.StreamNavigator
import navigation.ChannelFragmentArgs
import app.viewmodel.OneViewModel

class ChannelFragment : Fragment(),
    ChannelEventListener, StreamNavigator {

    var binding: ListLoadingBinding? = null
    /**
     * Scoped to the activity, so this fragment shares one OneViewModel instance with anything else
     * using the same activity; lazy defers the lookup until first use, after the fragment is
     * attached.
     */
    private val viewModel: OneViewModel by lazy {
        ViewModelProvider(requireActivity())[OneViewModel::class.java]
    }
    private var adHelper: AdManager? = null
    private var isSuccess = false
    /**
     * Empty until the view model first emits. Every adapter built in showChannels receives it, so
     * the observers set it before calling showChannels.
     */
    private var extra3: String = ""

    /**
     * Adds a null before each live item whose index in the receiver is 2 mod 5, and a trailing
     * null when the receiver has exactly two items; skipped items still count toward the index.
     * Example: seven live channels c0..c6 give [c0, c1, null, c2, c3, c4, c5, c6], eight also get
     * a null before c7, and two give [c0, c1, null].
     */
    fun List<Channel>.filterLiveChannels(): MutableList<Channel?> {
        val liveChannels: MutableList<Channel?> = ArrayList()
        // Iterate over the channels and check if the channel is live

        for (i in indices) {
            val channel = this[i]

            if (channel.live!!) {
                if (i.mod(5) == 2)
                    liveChannels.add(null)
                liveChannels.add(channel)
                if (this.size == 2 && i == 1)
                    liveChannels.add(null)
            }
        }
        return liveChannels
    }

    fun Fragment.getSafeNavController(): NavController? {
        // isAdded guards findNavController, which throws when it finds no controller; callers use
        // ?. so a detached fragment simply skips navigation.
        return if (isAdded) findNavController() else null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(AppResources.LayoutIds.list_loading, container, false)
        // Binds to the view inflated above; binding stays nullable, so later ?. calls do nothing
        // if it is null.
        binding = DataBindingUtil.bind(view)
        binding?.lifecycleOwner = this
        // Must run before observeData, because showChannels dereferences adHelper with !!.
        adHelper = AdManager(requireContext(), requireActivity(), this)

        // Lets the window receive touch events again; clearing a flag that is not set has no
        // effect.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // The refresh icon navigates up rather than reloading the list.
        binding?.refreshIcon?.setOnClickListener {
            getSafeNavController()?.navigateUp()
        }

        // Only the startapp provider gets a "Middle" ad requested here; other providers load
        // nothing at view creation.
        if (AppConfig.middleAdProvider.equals("startapp", true)) {
            adHelper?.loadAdFromProvider(
                AppConfig.middleAdProvider,
                "Middle",
                null,
                null,
                null,
                null
            )
        }

        observeData()
        return view
    }


    fun observeData() {
        val args: ChannelFragmentArgs by navArgs()
        if (args.channelList != null) {
            // Tied to viewLifecycleOwner, so removeObservers(this) in onResume does not remove it;
            // each emission rebuilds the whole list.
            viewModel.data.observe(viewLifecycleOwner) { data ->
                extra3 = data.extra_3.orEmpty()
                showChannels(args.channelList!!)
                binding?.emptyText?.text = args.eventName
            }
        }
    }

    fun showChannels(channels: Array<Channel>?) {
        // Channels whose live is null or false are dropped, so filterLiveChannels sees only live
        // entries; selected is reset on the same Channel objects the argument array holds.
        val liveChannels = ArrayList<Channel>()
        if (channels != null) {
            for (item in channels) {
                if (item.live == true) {
                    item.selected = false
                    liveChannels.add(item)
                }
            }
        }
        if (liveChannels.size > 1) {
            // sortBy is stable, so channels with equal priority keep their array order.
            liveChannels.sortBy { it.priority }
        }
        val modChannels = liveChannels.filterLiveChannels()
        val adapter =
            EventChannelAdapter(
                requireContext(),
                modChannels,
                AppConfig.nativeAdProviderName,
                adHelper!!,
                this,
                extra3
            )
        // Each call replaces the previous adapter and layout manager.
        binding?.itemList?.layoutManager = LinearLayoutManager(context)
        binding?.itemList?.adapter = adapter
        adapter.submitList(modChannels)

    }

    /**
     * The directions are stored in AppConfig before any ad is shown, so onAdFinished can finish
     * the same navigation later.
     */
    override fun navigate(directions: NavDirections) {
        try {
            // Stored before branching so onAdFinished can repeat the same navigation after an ad.
            AppConfig.navDirections = directions

            // The none and startapp providers navigate at once; unity does so only while
            // playerActivityInPip is set, and any other provider shows the loading bar and an ad
            // instead.
            if (AppConfig.beforeLocationProvider.equals("none", true)) {
                getSafeNavController()?.navigate(directions)
            } else if (AppConfig.beforeLocationProvider.equals("startapp", true)) {
                getSafeNavController()?.navigate(directions)
            } else if (AppConfig.beforeLocationProvider.equals("unity", true))
                if (AppConfig.playerActivityInPip)
                    getSafeNavController()?.navigate(directions)
                else {
                    binding?.loadingBar?.visibility = View.VISIBLE
                    // With no context available, no ad is shown.
                    val appContext = ContextProvider.getContext()
                    if (appContext != null) {
                        AdsManager.showAd(
                            AppConfig.beforeLocationProvider,
                            requireActivity(),
                            appContext
                        )
                    }
                }
            else {
                binding?.loadingBar?.visibility = View.VISIBLE
                val appContext = ContextProvider.getContext()
                if (appContext != null) {
                    AdsManager.showAd(
                        AppConfig.beforeLocationProvider,
                        requireActivity(),
                        appContext
                    )
                }
            }
        } catch (e: Exception) {
            // The loading bar shown for the ad goes again when navigation fails.
            binding?.loadingBar?.visibility = View.GONE
            Log.d("Exception", e.toString())
        }
    }


    override fun onAdFinished() {
        try {
            // The loading bar hidden here is the one made visible in navigate.
            if (binding?.loadingBar?.visibility == View.VISIBLE) {

                binding?.loadingBar?.visibility = View.GONE
            }
            // Lets the window receive touch events again after the ad.
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            // Continue to the destination stored before the ad was shown
            if (AppConfig.navDirections?.actionId != null) {
                getSafeNavController()?.navigate(AppConfig.navDirections!!)
            }

        } catch (_: java.lang.Exception) {
            Log.d("Exception", "msg")

        }
    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment to receive AdsManager callbacks such as onAdFinished while it is
        // resumed.
        AdsManager.setListener(this@ChannelFragment)
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // One observer per resume: the one the last resume added goes first. It reruns the
        // selection below with the current data on each resume.
        viewModel.data.removeObservers(this)
        viewModel.data.observe(this) { data ->
            extra3 = data.extra_3.orEmpty()
            data.app_ads?.let {
                // Provider choices update only when app_ads is non-empty; otherwise AppConfig
                // keeps its earlier values.
                if (it.isNotEmpty()) {
                    // If adHelper is null, toString stores the text "null" as the provider name.
                    AppConfig.location2TopProvider =
                        (adHelper?.selectProviderForLocation(
                            it,
                            "Location2Top"
                        )).toString()
                    AppConfig.location2BottomProvider =
                        (adHelper?.selectProviderForLocation(it, "Location2Bottom")).toString()
                    AppConfig.location2TopPermanentProvider =
                        (adHelper?.selectProviderForLocation(
                            it,
                            "Location2TopPermanent"
                        )).toString()
                    AppConfig.nativeAdProviderName =
                        (adHelper?.selectProviderForLocation(it, "native")).toString()


                    if (AppConfig.locationAfter.equals("startapp", true))
                        // videoFinish is reset before loading, so the after-video ad is requested
                        // once per finished video.
                        if (AppConfig.videoFinish) {
                            AppConfig.videoFinish = false
                            adHelper?.loadAdFromProvider(
                                AppConfig.locationAfter,
                                AppConfig.locationAfter,
                                null,
                                null,
                                null,
                                null
                            )
                        }
                }
            }
        }

    }


    override fun onAdLoadStatus(value: String) {
        // Any value other than "success", in any letter case, sets isSuccess to false.
        isSuccess = value.equals("success", true)
    }

}
