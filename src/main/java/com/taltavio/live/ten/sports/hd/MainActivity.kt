/*
 * onCreate sets the data-binding layout and assigns the binding's lifecycle owner and view model.
 * joinHomeScreen then wires the messages and the retry action, the bottom bar is linked to the nav
 * host's controller, and the loader follows the loading state.
 */
package com.taltavio.live.ten.sports.hd

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.databinding.HomeScreenBinding
import app.viewmodel.OneViewModel
import app.viewmodel.joinHomeScreen

/**
 * The home screen: hosts the navigation graph with the bottom navigation, publishes the feed
 * HomeActivity hands on as "data" through the OneViewModel its fragments share, and shows the
 * loader, the failure message and the retry action from the view model's state.
 */
class MainActivity : AppCompatActivity() {
    private var binding: HomeScreenBinding? = null
    /**
     * The view model is lazy and scoped to this activity, so fragments that request the activity's
     * OneViewModel get this same instance.
     */
    private val viewModel: OneViewModel by lazy {
        ViewModelProvider(this)[OneViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.home_screen)
        // A lifecycle owner lets LiveData in layout expressions update the views.
        binding?.lifecycleOwner = this
        binding?.item = viewModel
        viewModel.joinHomeScreen(this, binding?.subtitleText, binding?.actionButton)

        // The cast fails if fragment_container is not a NavHostFragment in the layout.
        val navHost = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        binding?.bottomNavigation?.setupWithNavController(navHost.navController)

        viewModel.loading.observe(this) { loading ->
            binding?.lottieView?.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }
}
