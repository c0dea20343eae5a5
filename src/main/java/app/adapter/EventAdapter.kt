/*
 * Shows events as cards with each event's image, name and count of live channels, and navigates to
 * an event's channels when a card that has channels is tapped. ListAdapter diffs each new list
 * through EventDiffCallback. onCreateViewHolder inflates a card and EventViewHolder finds its
 * views once, then onBindViewHolder fills them from currentList. Taps pass through SafeClickHelper
 * to the StreamNavigator with an action holding the event's channels and name.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.SafeClickHelper
import app.databinding.EventCardBinding
import listeners.StreamNavigator
import com.taltavio.live.ten.sports.hd.AppResources
import com.taltavio.live.ten.sports.hd.models.Event
import navigation.ActionDirections

class EventAdapter(
    val context: Context,
    private val navigator: StreamNavigator
) : ListAdapter<Event, EventAdapter.EventViewHolder>(EventDiffCallback) {

    /**
     * Holds only the binding of the card created last, since each onCreateViewHolder call
     * overwrites it.
     */
    var binding: EventCardBinding? = null
    /**
     * Shared by all rows and overwritten on each bind of an event with channels, so it only means
     * something inside one onBindViewHolder call.
     */
    private var liveCount: Int = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val view =
            LayoutInflater.from(context).inflate(AppResources.LayoutIds.eventCard, parent, false)
        binding = DataBindingUtil.bind(view)
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        ImageBindingAdapter.loadImage(
            holder.imageEvent,
            currentList[position].image_url
        )
        holder.titleText.text = currentList[position].name
        val channels = currentList[position].channels
        // Holders are recycled, so the count and listener are cleared first; otherwise a row with
        // no channels would keep the previous event's text and tap target.
        holder.matchCountText.text = ""
        holder.itemView.setOnClickListener(null)
        if (!channels.isNullOrEmpty()) {
            // Only channels whose live is exactly true count, so false and null are skipped; live
            // values true, null, true give 2 and the text "2 Matches".
            liveCount = channels.count { it.live == true }
            if (liveCount > 0) {
                if (liveCount == 1)
                    holder.matchCountText.text = "$liveCount Match"
                else
                    holder.matchCountText.text = "$liveCount Matches"
            }
            // Rows whose channels are null or empty get no click listener and stay untappable.
            SafeClickHelper.setOnSafeClickListener(holder.itemView) {
                // The row's position now, which a later list may have moved without a rebind.
                val event = currentList[holder.bindingAdapterPosition]
                val eventTitle = event.name
                val channels = event.channels
                val action = ActionDirections.actionEventToChannel(
                    channels?.toTypedArray(), eventTitle
                )
                navigator.navigate(action)
            }
        }
    }

    /**
     * An event is the same item by name; a change in any of its fields, such as its channels or
     * image, rebinds its row.
     */
    object EventDiffCallback : DiffUtil.ItemCallback<Event>() {
        override fun areItemsTheSame(oldItem: Event, newItem: Event) = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: Event, newItem: Event) = oldItem == newItem
    }

    /**
     * Views are looked up once per holder, not on every bind.
     */
    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageEvent: ImageView =
            itemView.findViewById(AppResources.ViewIds.imageEvent)
        val titleText: TextView =
            itemView.findViewById(AppResources.ViewIds.eventTitle)
        val matchCountText: TextView =
            itemView.findViewById(AppResources.ViewIds.matchCount)
    }
}
