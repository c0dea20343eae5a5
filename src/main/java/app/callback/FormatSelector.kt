/*
 * Implemented by whatever handles a tap in the stream quality list.
 */
package app.callback

import com.taltavio.live.ten.sports.hd.models.FormatData

/** Told which row of the quality list was chosen: the format and its position. */
interface FormatSelector {
    fun onFormatSelected(format: FormatData, position: Int)
}
