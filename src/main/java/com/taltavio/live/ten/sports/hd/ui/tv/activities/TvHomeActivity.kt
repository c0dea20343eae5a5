package com.taltavio.live.ten.sports.hd.ui.tv.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.LottieLayoutBinding
import app.viewmodel.OneViewModel
import callbacks.FailureCallback
import com.taltavio.live.ten.sports.hd.AppResources
import com.taltavio.live.ten.sports.hd.R
import com.taltavio.live.ten.sports.hd.models.DataModel
import com.taltavio.live.ten.sports.hd.ui.tv.fragments.MainFragment

/**
 * The Android TV home, which HomeActivity opens on a TV: hosts the rows of MainFragment,
 * publishes the feed handed on as "data" through the OneViewModel the TV fragments share (as
 * MainActivity does), and shows the loader, the failure message and the retry action from the
 * view model's state.
 */
class TvHomeActivity : FragmentActivity(), FailureCallback {
    private var binding: LottieLayoutBinding? = null
    private val viewModel: OneViewModel by lazy {
        ViewModelProvider(this)[OneViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.lottieLayout)

        if (viewModel.data.value == null) {
            @Suppress("DEPRECATION")
            (intent.getSerializableExtra("data") as DataModel?)?.let { viewModel.data.value = it }
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.tv_fragment_container, MainFragment()).commit()
        }

        viewModel.listener = this
        viewModel.loading.observe(this) { loading ->
            val visibility = if (loading) View.VISIBLE else View.GONE
            binding?.animationTop?.visibility = visibility
            binding?.subtitleText?.visibility = visibility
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
        message?.let { binding?.titleText?.text = it }
        binding?.titleText?.visibility = visibility
        binding?.actionButton?.visibility = visibility
    }
}
