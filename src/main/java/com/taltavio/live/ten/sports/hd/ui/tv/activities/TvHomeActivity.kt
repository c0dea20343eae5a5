package com.taltavio.live.ten.sports.hd.ui.tv.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.LottieLayoutBinding
import app.viewmodel.OneViewModel
import com.taltavio.live.ten.sports.hd.AppResources
import com.taltavio.live.ten.sports.hd.models.DataModel
import com.taltavio.live.ten.sports.hd.ui.tv.fragments.MainFragment

/**
 * The Android TV launcher: hosts the rows of MainFragment over the DataModel given as the "data"
 * extra (as MainActivity gets it), or fetched by OneViewModel when none is given. The loader, the
 * message and the retry button follow OneViewModel's state.
 */
class TvHomeActivity : FragmentActivity() {
    private val viewModel: OneViewModel by lazy {
        ViewModelProvider(this)[OneViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: LottieLayoutBinding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.activity_tv_home)
        viewModel.loading.observe(this) { loading ->
            binding.animationTop.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        viewModel.connected.observe(this) { connected -> showMessage(binding, connected == false) }
        viewModel.apiFailed.observe(this) { failed -> showMessage(binding, failed == true) }
        binding.actionButton.setOnClickListener {
            showMessage(binding, false)
            viewModel.reload()
        }
        val model = intent.getSerializableExtra("data") as DataModel?
        if (model != null) viewModel.setData(model) else viewModel.fetchApiData()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(AppResources.ViewIds.tv_fragment_container, MainFragment()).commit()
        }
    }

    private fun showMessage(binding: LottieLayoutBinding, show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.titleText.visibility = visibility
        binding.actionButton.visibility = visibility
    }
}
