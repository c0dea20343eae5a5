package app.player.sheet

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.m_2
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FormatAdapter
import app.callback.FormatSelector
import app.core.AppConfig
import app.databinding.RecyclerListBinding
import com.taltavio.live.ten.sports.hd.AppResources
import com.taltavio.live.ten.sports.hd.models.FormatData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.b_2
import d5.d4_2
import d5.f4_2
import ek.x6_2
import g5.y0_2
import h6.n_2
import j.s0_2

class PlayerBottomSheet(private val player: ExoPlayer, categoryIndex: Int) : b_2(),
    FormatSelector {

    private var binding: RecyclerListBinding? = null

    // Calculate the initial height percentage based on the category index
    private val heightPercent = (1.5 + categoryIndex) * 10.5

    override fun T0(savedInstanceState: Bundle?) {
        super.T0(savedInstanceState)
        f3(STYLE_NORMAL, AppResources.Styles.sheetTheme)
    }

    override fun X0(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(AppResources.LayoutIds.recyclerList, container, false)
        binding = m_2.a(view)
        binding?.setSheet(this)

        setupFormatList()

        // Handle clicking on the title view
        binding?.titleView?.setOnClickListener { onCollapseClicked(this, it) }

        // Handle clicking on the dialog background to dismiss it
        binding?.backgroundView?.setOnClickListener { onDismissClicked(this, it) }

        return view
    }

    @s0_2(markerClass = [y0_2::class])
    override fun onTrackSelected(format: FormatData, trckIndex: Int) {
        // Only the first entry, 2, is read below.
        val trackTypes = x6_2.C(2, 1, 3, 4)
        // A null token applies parameters from f4_2; any other token builds on player.v0()
        // instead.
        if (format.token == null) {
            val parameters = (player.n1() as n_2)
            val defaultParams = f4_2.c_2().D()
            parameters.m(defaultParams)

        }else{
            val parametersBuilder = player.v0()?.F()
            parametersBuilder?.G(trackTypes[0])
            val parameters = (player.n1() as n_2)
            // trckIndex is taken as one-based, so 1 selects index 0. A null trckGroup or c() adds
            // no override, but the builder is still applied.
            val trackGroup = format.trckGroup?.c()?.let { d4_2(it, (trckIndex - 1).toInt()) }
            if (trackGroup != null) {
                parametersBuilder?.b0(trackGroup)
            }
            // If player.v0() returned null, nothing is applied, but P2() still runs.
            parametersBuilder?.D()?.let { parameters.m(it) }
        }
        P2()
    }


    override fun o1() {
        super.o1()
    }

    override fun q1() {
        super.q1()
        val parent = e2().parent
        val bottomSheetBehavior = BottomSheetBehavior.x0(parent as View)
        bottomSheetBehavior.c(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun s1(view: View, savedInstanceState: Bundle?) {
        super.s1(view, savedInstanceState)
        val d = T2()
        // The !! throws if T2() is null or has no view with that id.
        val bottomSheet = d?.findViewById<FrameLayout>(zh.a_2.h_2.e1)!!

        // Size the sheet to heightPercent of the screen height
        val percentage = heightPercent.toFloat() / 100
        // Resources.getSystem() reports device screen metrics regardless of app resource
        // overrides.
        val dm = Resources.getSystem().displayMetrics

        val rect = Rect(0, 0, dm.widthPixels, dm.heightPixels)
        val widthPixels = rect.width()
        // For example, a 2400 px screen at 15.75% gives 378 px; any fraction is dropped by toInt.
        val height = (rect.height() * percentage)
        bottomSheet.layoutParams.height = height.toInt()
        val behavior = BottomSheetBehavior.x0(bottomSheet)
        behavior.p1(Y().displayMetrics.heightPixels)
        behavior.c(BottomSheetBehavior.STATE_EXPANDED)
        behavior.h0(PlayerSheetCallback())
    }

    private fun setupFormatList() {
        val formats = AppConfig.dataFormats
        // A null or empty list leaves the RecyclerView with no layout manager or adapter.
        if (formats?.isNotEmpty() == true) {
            val adapter = FormatAdapter(Y1(), this)
            binding?.listView?.layoutManager = LinearLayoutManager(A())
            binding?.listView?.adapter = adapter
            adapter.N(AppConfig.dataFormats)
        }
    }

    private fun onCollapseClicked(dialog: PlayerBottomSheet, view: View) {
        dialog.P2()
    }

    private fun onDismissClicked(dialog: PlayerBottomSheet, view: View) {
        // Dismiss the dialog
        dialog.P2()
    }

    // BottomSheetBehavior callback that ignores slide and state events
    class PlayerSheetCallback : BottomSheetBehavior.g_2() {
        override fun c(bottomSheet: View, newState: Int) {
        }

        override fun b(bottomSheet: View, slideOffset: Float) {
        }
    }

}
