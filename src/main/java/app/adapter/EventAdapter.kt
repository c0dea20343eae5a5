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
    private val navigateData: StreamNavigator
) : ListAdapter<Event, EventAdapter.EventViewHolder>(EventDiffCallback) {

    var binding: EventCardBinding? = null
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
        // Events with no channels get neither a match count nor a click listener.
        if (!channels.isNullOrEmpty()) {
            // A channel whose live flag is null counts as not live.
            liveCount = channels.count { it.live == true }
            if (liveCount > 0) {
                // Example: 1 gives "1 Match", 3 gives "3 Matches".
                if (liveCount == 1)
                    holder.matchCountText.text = "$liveCount Match"
                else
                    holder.matchCountText.text = "$liveCount Matches"
            }
            SafeClickHelper.setOnSafeClickListener(holder.itemView) {
                val eventTitle = currentList[position].name
                val channels = currentList[position].channels
                // Channels go to the destination as an array; a null list passes null.
                val action = ActionDirections.actionEventToChannel(
                    channels?.toTypedArray(), eventTitle
                )
                navigateData.navigate(action)
            }
        }
    }

    /**
     * Both checks compare only name, so an event with the same name counts as unchanged even if
     * its channels or image differ.
     */
    object EventDiffCallback : DiffUtil.ItemCallback<Event>() {
        override fun areItemsTheSame(oldItem: Event, newItem: Event) = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: Event, newItem: Event) =
            oldItem.name == newItem.name
    }

    /**
     * Child views are looked up once per holder and reused on every bind.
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
