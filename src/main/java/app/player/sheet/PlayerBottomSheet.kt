package app.player.sheet

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.databinding.DataBindingUtil
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FormatAdapter
import app.callback.FormatSelector
import app.core.AppConfig
import app.databinding.RecyclerListBinding
import com.taltavio.live.ten.sports.hd.AppResources
import com.taltavio.live.ten.sports.hd.models.FormatData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

class PlayerBottomSheet(private val player: ExoPlayer, formatCount: Int) : BottomSheetDialogFragment(),
    FormatSelector {

    private var binding: RecyclerListBinding? = null

    // Calculate the initial height percentage based on the number of formats
    private val heightPercent = (1.5 + formatCount) * 10.5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResources.Styles.sheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(AppResources.LayoutIds.recyclerList, container, false)
        binding = DataBindingUtil.bind(view)
        binding?.setSheet(this)

        setupFormatList()

        // Handle clicking on the title view
        binding?.titleView?.setOnClickListener { onCollapseClicked(this, it) }

        // Handle clicking on the dialog background to dismiss it
        binding?.backgroundView?.setOnClickListener { onDismissClicked(this, it) }

        return view
    }

    @OptIn(markerClass = [UnstableApi::class])
    override fun onFormatSelected(format: FormatData, position: Int) {
        // A null format (Auto) applies default parameters; any other format builds on the player's
        // current parameters instead.
        if (format.videoFormat == null) {
            val trackSelector = player.trackSelector as DefaultTrackSelector
            val defaultParams = TrackSelectionParameters.Builder().build()
            trackSelector.setParameters(defaultParams)

        }else{
            val parametersBuilder = player.trackSelectionParameters?.buildUpon()
            parametersBuilder?.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
            val trackSelector = player.trackSelector as DefaultTrackSelector
            // position is taken as one-based, so 1 selects index 0. A null trackGroup adds
            // no override, but the builder is still applied.
            val trackOverride = format.trackGroup?.mediaTrackGroup?.let { TrackSelectionOverride(it, position - 1) }
            if (trackOverride != null) {
                parametersBuilder?.addOverride(trackOverride)
            }
            // If the player had no parameters, nothing is applied, but the sheet still closes.
            parametersBuilder?.build()?.let { trackSelector.setParameters(it) }
        }
        dismiss()
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        val parent = requireView().parent
        val bottomSheetBehavior = BottomSheetBehavior.from(parent as View)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the dialog is null or has no view with that id.
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!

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
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setPeekHeight(resources.displayMetrics.heightPixels)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior.addBottomSheetCallback(PlayerSheetCallback())
    }

    private fun setupFormatList() {
        val formats = AppConfig.dataFormats
        // A null or empty list leaves the RecyclerView with no layout manager or adapter.
        if (formats?.isNotEmpty() == true) {
            val adapter = FormatAdapter(requireContext(), this)
            binding?.listView?.layoutManager = LinearLayoutManager(context)
            binding?.listView?.adapter = adapter
            adapter.submitList(AppConfig.dataFormats)
        }
    }

    private fun onCollapseClicked(dialog: PlayerBottomSheet, view: View) {
        dialog.dismiss()
    }

    private fun onDismissClicked(dialog: PlayerBottomSheet, view: View) {
        // Dismiss the dialog
        dialog.dismiss()
    }

    // BottomSheetBehavior callback that ignores slide and state events
    class PlayerSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

}
