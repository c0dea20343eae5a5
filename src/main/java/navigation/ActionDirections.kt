/*
 * Holds navigation requests for two moves, channel to player and event to channel list; each data
 * class pairs an action id with a Bundle of its fields, and the companion factories return them as
 * NavDirections. The player request matches ActionChannelToPlayerDirections in keys and defaults.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltavio.live.ten.sports.hd.AppResources
import com.taltavio.live.ten.sports.hd.models.Channel

class ActionDirections private constructor() {
    data class ActionChannelToPlayer(
        val baseLink: String? = "null",
        val appendLink: String? = "null",
        val channelType: String? = "null",
        val channelTime: Long = 0L
    ) : NavDirections {
        // Navigation action id
        override val actionId: Int get() = AppResources.ViewIds.action_channel_to_player

        // Arguments passed along with the action
        override val arguments: Bundle get() {
            // The three strings default to the text "null" and the time to 0, so a call with no
            // arguments still fills all four keys.
            val __outBundle = Bundle()
            __outBundle.putString("baseLink", this.baseLink)
            __outBundle.putString("appendLink", this.appendLink)
            __outBundle.putString("channelType", this.channelType)
            __outBundle.putLong("channel_time", this.channelTime)
            return __outBundle
        }
    }

    /**
     * As channelList is an array, the generated equals and hashCode compare it by identity, not by
     * its Channel contents.
     */
    data class ActionEventToChannel(
        val channelList: Array<Channel>? = null,
        val eventName: String? = null
    ) : NavDirections {
        // Navigation action id
        override val actionId: Int get() = AppResources.ViewIds.action_event_to_channel

        // Arguments passed along with the action
        override val arguments: Bundle get() {
            val __outBundle = Bundle()
            // A null array is still stored under the key, so ChannelFragmentArgs.fromBundle finds
            // the key and reads back null.
            __outBundle.putParcelableArray("channelList", this.channelList)
            __outBundle.putString("eventName", this.eventName)
            return __outBundle
        }
    }

    companion object {
        fun actionChannelToPlayer(
            baseLink: String? = "null",
            appendLink: String? = "null",
            channelType: String? = "null",
            channelTime: Long = 0L
        ): NavDirections = ActionChannelToPlayer(baseLink, appendLink, channelType, channelTime)

        fun actionEventToChannel(
            channelList: Array<Channel>? = null,
            eventName: String? = null
        ): NavDirections = ActionEventToChannel(channelList, eventName)
    }
}
