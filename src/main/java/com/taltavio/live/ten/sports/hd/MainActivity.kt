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
import callbacks.FailureCallback
import com.taltavio.live.ten.sports.hd.models.DataModel

/**
 * The home screen: hosts the navigation graph with the bottom navigation, publishes the feed
 * HomeActivity hands on as "data" through the OneViewModel its fragments share, and shows the
 * loader, the failure message and the retry action from the view model's state.
 */
class MainActivity : AppCompatActivity(), FailureCallback {
    private var binding: HomeScreenBinding? = null
    private val viewModel: OneViewModel by lazy {
        ViewModelProvider(this)[OneViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.home_screen)
        binding?.lifecycleOwner = this
        binding?.item = viewModel

        if (viewModel.data.value == null) {
            @Suppress("DEPRECATION")
            (intent.getSerializableExtra("data") as DataModel?)?.let { viewModel.data.value = it }
        }

        val navHost = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        binding?.bottomNavigation?.setupWithNavController(navHost.navController)

        viewModel.listener = this
        viewModel.loading.observe(this) { loading ->
            binding?.lottieView?.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.connected.observe(this) { connected ->
            if (!connected) showMessage(getString(R.string.no_connection))
        }
        viewModel.apiFailed.observe(this) { failed ->
            if (failed) showMessage(getString(R.string.fetch_failed))
        }
        binding?.actionButton?.setOnClickListener {
            showMessage(null)
            viewModel.reload()
        }
    }

    /** The view model's failure message, with the retry action. */
    override fun onFailure(errorMessage: String) = showMessage(errorMessage)

    /** Shows the message with the retry action, or hides both for null. */
    private fun showMessage(message: CharSequence?) {
        val visibility = if (message != null) View.VISIBLE else View.GONE
        message?.let { binding?.subtitleText?.text = it }
        binding?.subtitleText?.visibility = visibility
        binding?.actionButton?.visibility = visibility
    }
}
