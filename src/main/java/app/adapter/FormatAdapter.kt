/*
 * Lists the available video formats, puts a tick on the selected one, and reports taps to a
 * FormatSelector. Each row shows the format height, or "Auto" for a null format in the first row.
 * The selection lives in AppConfig.formatPositionClick and formatPreviousClick, which
 * EventChannelAdapter also writes. A tap redraws both the old and the new row, so only one tick
 * shows at a time.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callback.FormatSelector
import app.core.AppConfig
import app.databinding.ThumbItemBinding
import com.taltavio.live.ten.sports.hd.AppResources
import com.taltavio.live.ten.sports.hd.models.FormatData

class FormatAdapter(
  val context: Context,
  private val formatSelection: FormatSelector
) : ListAdapter<FormatData, FormatAdapter.FormatViewHolder>(FormatDiffCallback) {

  private var index = 0
  private var formatBinding: ThumbItemBinding? = null

  /**
   * Rows match by videoFormat and count as unchanged only when the whole item is equal.
   */
  object FormatDiffCallback : DiffUtil.ItemCallback<FormatData>() {
    override fun areContentsTheSame(oldItem: FormatData, newItem: FormatData): Boolean = oldItem == newItem
    override fun areItemsTheSame(oldItem: FormatData, newItem: FormatData): Boolean = oldItem.videoFormat == newItem.videoFormat
  }

  /**
   * Inflates the row without attaching it; the holder looks up its views once.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormatViewHolder {
    val view = LayoutInflater.from(context).inflate(
      AppResources.LayoutIds.thumb_item,
      parent, false
    )
    formatBinding = DataBindingUtil.bind<ThumbItemBinding>(view)
    return FormatViewHolder(view)
  }

  override fun onBindViewHolder(holder: FormatViewHolder, position: Int) {
    // A null format is labelled "Auto" only at position 0; at other positions the text is not set
    // here.
    if (currentList[position].videoFormat == null) {
      if (position == 0) {
        holder.textView.text = "Auto"
      }
    } else {
      // A format with height 720 shows "720 p".
      holder.textView.text = currentList[position].videoFormat?.height.toString() + " p"
    }

    // EventChannelAdapter resets formatPositionClick to 0 when a channel is clicked, so the first row
    // shows as selected by default.
    if (position == AppConfig.formatPositionClick) {
      holder.imageView.visibility = View.VISIBLE
    } else {
      holder.imageView.visibility = View.GONE
    }

    holder.container.setOnClickListener {

      // The callback gets the row's position now, which a later list may have moved without a
      // rebind.
      formatSelection.onFormatSelected(currentList[holder.bindingAdapterPosition], holder.bindingAdapterPosition)
      AppConfig.formatPositionClick = holder.bindingAdapterPosition
      // The first tap only records the position; later taps redraw the previous row to hide its
      // tick before the new row is redrawn to show its tick.
      if (AppConfig.formatPreviousClick == -1) {
        AppConfig.formatPreviousClick = AppConfig.formatPositionClick
      } else {
        notifyItemChanged(AppConfig.formatPreviousClick)
        AppConfig.formatPreviousClick = AppConfig.formatPositionClick
      }
      notifyItemChanged(AppConfig.formatPositionClick)
    }
  }


  class FormatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageView = itemView.findViewById<ImageView>(AppResources.ViewIds.selected_icon)
    val textView = itemView.findViewById<TextView>(AppResources.ViewIds.format_text)
    val container = itemView.findViewById<ConstraintLayout>(AppResources.ViewIds.format_container)
  }

}
