/*
 * Shows live events from the activity-scoped OneViewModel as a two-column grid and sets up ads
 * around that list. onCreateView binds the layout, creates the AdManager, registers with
 * AdsManager and only then starts observing the view model. Each data update filters and sorts the
 * events and picks providers for the native and Location1 ad slots. When an event is tapped,
 * navigate stores the directions in AppConfig and either moves on at once or shows an ad and
 * waits. onAdFinished then replays the directions that navigate stored, so AppConfig carries the
 * pending navigation between the two calls.
 */
package com.taltavio.live.ten.sports.hd.ui.fragments

import android.util.Log
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.EventAdapter
import app.ads.AdManager
import ads.AdsManager
import app.ads.ChannelEventListener
import app.core.AppConfig
import app.databinding.ChannelListBinding
import app.viewmodel.OneViewModel
import com.taltavio.live.ten.sports.hd.AppResources
import com.taltavio.live.ten.sports.hd.models.Event
import listeners.StreamNavigator
import base.ContextProvider

/**
 * Fragment - Main Fragment
 */
class MainFragment : Fragment(), StreamNavigator, ChannelEventListener {

    /**
     * Null until onCreateView binds the inflated layout, which is why every view access uses safe
     * calls.
     */
    var binding: ChannelListBinding? = null
    /**
     * The owner is the activity, not this fragment, so the same instance and its data outlive a
     * re-created fragment view; the first access is in onCreateView, after the fragment is
     * attached.
     */
    private val viewModel: OneViewModel by lazy {
        ViewModelProvider(requireActivity())[OneViewModel::class.java]
    }

    /**
     * Assigned in onCreateView before setUpViewModel runs, so the observer's safe calls find it
     * set.
     */
    private var adManager: AdManager? = null
    /**
     * Written by onAdLoadStatus.
     */
    private var success=false

    /**
     * Each call installs a new adapter and a GridLayoutManager with span count 2 before handing
     * over the list, so items sit two to a row.
     */
    private fun showEventList(eventList: List<Event>) {

        val adapter = EventAdapter(
            requireContext(),
            this
        )
        binding?.channelList?.layoutManager = GridLayoutManager(requireContext(), 2)
        binding?.channelList?.adapter = adapter

        // Update event list
        adapter.submitList(eventList)
    }


    /**
     * Needs binding and adManager to be set first, since the observer uses both; observing with
     * viewLifecycleOwner ties delivery to the fragment's view lifecycle.
     */
    fun setUpViewModel() {
        viewModel.data.observe(
            viewLifecycleOwner,
            { it ->
                if (it.live == true) {

                    // Show Event
                    if (!it.events.isNullOrEmpty()) {
                        binding?.titleText?.visibility = View.GONE

                        val eventList = arrayListOf<Event>()

                        // An event is kept only if it is live and has at least one live channel;
                        // for example, a live event whose three channels are all not live is
                        // dropped.
                        for (event in it.events!!) {
                            if (event.live == true) {
                                if (!event.channels.isNullOrEmpty()) {

                                    // Every live channel is counted, but only whether the count is
                                    // above zero decides the outcome.
                                    var liveChannelCount = 0
                                    for (channel in event.channels!!) {
                                        if (channel.live == true) {
                                            liveChannelCount += 1
                                        }
                                    }

                                    if (liveChannelCount > 0) {
                                        eventList.add(event)
                                    }
                                }
                            }
                        }

                        if (eventList.isNotEmpty()) {
                            binding?.titleText?.visibility = View.GONE

                            // Sort list
                            if (eventList.size > 1) {
                                // Sorts in ascending order of priority, so priorities 3, 1, 2
                                // display as 1, 2, 3; sortWith is stable, so events with equal
                                // priority keep their feed order.
                                eventList.sortWith(compareBy { event -> event.priority })
                            }

                            showEventList(eventList)
                        } else {
                            // No event passed the filter, so the title text is shown instead of a
                            // list.
                            binding?.titleText?.visibility = View.VISIBLE
                        }
                    } else {
                        binding?.titleText?.visibility = View.VISIBLE
                    }

                    // Check ads
                    if (!it.app_ads.isNullOrEmpty()) {


                        if (!it.app_ads.isNullOrEmpty()) {

                            // Check native ad
                            AppConfig.nativeAdProviderName =
                                adManager?.selectProviderForLocation(it.app_ads!!, "native")
                                    .toString()
                            // A provider named "none", in any letter case, turns the native slot
                            // off; the chosen name is stored in AppConfig.nativeAdProviderName
                            // before this check.
                            if (!AppConfig.nativeAdProviderName.equals(
                                    "none",
                                    true
                                )
                            ) {
                                // The native request passes null for all four view arguments and
                                // sends only the provider and the slot name.
                                adManager?.loadAdFromProvider(
                                    AppConfig.nativeAdProviderName,
                                    "native", null, null, null, null
                                )
                            }

                            // Check Location1
                            adManager?.selectProviderForLocation(it.app_ads!!, "Location1")?.let {
                                // The Location1 ad is requested only when a provider is returned
                                // and both the header and footer layouts exist; the error layout
                                // and the banner are passed as they are.
                                binding?.headerLayout?.let { header ->
                                    binding?.footerLayout?.let { footer ->
                                        adManager?.loadAdFromProvider(
                                            it, "Location1",
                                            header,
                                            footer, binding?.errorLayout, binding?.adBanner
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // When the data is not flagged live, neither events nor ads are set up, and
                    // only the title text appears.
                    binding?.titleText?.visibility = View.VISIBLE
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View =
            inflater.inflate(AppResources.LayoutIds.fragment_main, container, false)
        binding = DataBindingUtil.bind(rootView)
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel

        // This fragment is the listener for both AdManager and AdsManager, so ad results come back
        // through onAdFinished and onAdLoadStatus.
        adManager = AdManager(requireContext(), requireActivity(), this)
        AdsManager.setListener(this)

        setUpViewModel()
        return rootView
    }

    override fun navigate(navDirections: NavDirections) {

        try {

            // Both click markers are reset to -1, and the directions are stored so
            // onAdFinished can replay them after an ad closes.
            AppConfig.positionClick = -1
            AppConfig.previousClick = -1
            AppConfig.navDirections = navDirections

            // Check ad
            if (!AppConfig.middleAdProvider.equals("none", true)) {
                // For any provider other than "none" or "startapp", navigation waits for the ad:
                // the spinner is shown and onAdFinished does the navigate.
                if (!AppConfig.middleAdProvider.equals("startapp", true)) {

                    binding?.progressBar?.visibility = View.VISIBLE
                    val appContext = ContextProvider.getContext()
                    if (appContext != null) {
                        AdsManager.showAd(
                            AppConfig.middleAdProvider, requireActivity(), appContext,
                        )
                    }
                } else {
                    // The "startapp" provider shows no spinner and navigates straight away.
                    findNavController().navigate(navDirections)
                }
            } else {
                // With the provider set to "none", navigation happens at once.
                findNavController().navigate(navDirections)
            }
        } catch (e: Exception) {
            // Any failure here, including one from navigate, is logged, the spinner is hidden and
            // the screen stays where it is.
            binding?.progressBar?.visibility = View.GONE
            Log.d("Exception", e.toString())
        }
    }

    /**
     * Hides the spinner if it is showing, then navigates with the directions that navigate stored
     * in AppConfig.
     */
    override fun onAdFinished() {
        if (binding?.progressBar?.isVisible == true) {
            binding?.progressBar?.visibility = View.GONE
        }
        // actionId is read through a safe call, so this check is false only when no directions are
        // stored.
        if (AppConfig.navDirections?.actionId != null) {
            findNavController().navigate(AppConfig.navDirections!!)
        }


    }

    /**
     * The comparison ignores case, so "SUCCESS" and "Success" both set success to true, and any
     * other status sets it to false.
     */
    override fun onAdLoadStatus(status: String) {
        success= status.equals("success", true)

    }
}
