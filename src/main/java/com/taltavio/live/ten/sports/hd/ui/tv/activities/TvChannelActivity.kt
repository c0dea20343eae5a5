/*
 * Puts the feed from the launching intent into the activity's view model and shows a TV channel
 * list fragment as the whole content.
 */
package com.taltavio.live.ten.sports.hd.ui.tv.activities

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.OneViewModel
import com.taltavio.live.ten.sports.hd.models.DataModel
import com.taltavio.live.ten.sports.hd.ui.tv.fragments.TvChannelFragment

/**
 * Hosts TvChannelFragment, which lists the channels of the event or category named by the extras
 * "desti" and "name", taken from the feed handed on as "data" and published through OneViewModel.
 */
class TvChannelActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)[OneViewModel::class.java]
        // The view model outlives recreation, so the extra is copied in only when it is still
        // empty and never overwrites a live value.
        if (viewModel.data.value == null) {
            @Suppress("DEPRECATION")
            (intent.getSerializableExtra("data") as DataModel?)?.let { viewModel.data.value = it }
        }
        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, TvChannelFragment()).commit()
        }
    }
}
