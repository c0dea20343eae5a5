/*
 * Sets up the TV home screen: inflates the loader layout, hands its title text and action button
 * to joinHomeScreen, adds MainFragment once, and ties the loader's visibility to the view model's
 * loading flag.
 */
package com.taltavio.live.ten.sports.hd.ui.tv.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.LottieLayoutBinding
import app.viewmodel.OneViewModel
import app.viewmodel.joinHomeScreen
import com.taltavio.live.ten.sports.hd.AppResources
import com.taltavio.live.ten.sports.hd.R
import com.taltavio.live.ten.sports.hd.ui.tv.fragments.MainFragment

/**
 * The Android TV home, which HomeActivity opens on a TV: hosts the rows of MainFragment,
 * publishes the feed handed on as "data" through the OneViewModel the TV fragments share (as
 * MainActivity does), and shows the loader, the failure message and the retry action from the
 * view model's state.
 */
class TvHomeActivity : FragmentActivity() {
    private var binding: LottieLayoutBinding? = null
    /**
     * Resolved on first use in onCreate; ViewModelProvider returns the same instance across
     * recreation of this activity.
     */
    private val viewModel: OneViewModel by lazy {
        ViewModelProvider(this)[OneViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.lottieLayout)
        viewModel.joinHomeScreen(this, binding?.titleText, binding?.actionButton)
        // Only on a fresh start; after recreation the restored fragment stays in
        // tv_fragment_container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.tv_fragment_container, MainFragment()).commit()
        }

        // Loading true shows the animation and subtitle; false removes them with GONE, so they
        // take no space.
        viewModel.loading.observe(this) { loading ->
            val visibility = if (loading) View.VISIBLE else View.GONE
            binding?.animationTop?.visibility = visibility
            binding?.subtitleText?.visibility = visibility
        }
    }
}
