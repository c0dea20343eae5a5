/*
 * Builds the channel-to-player navigation request: the companion factory returns an
 * ActionChannelToPlayer whose action id and argument Bundle the navigation library reads when
 * navigating.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltavio.live.ten.sports.hd.AppResources

class ActionChannelToPlayerDirections private constructor() {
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
            // Built fresh on each read; the string defaults are the four-letter text "null", so an
            // omitted link arrives as that text, not as a missing value.
            val __outBundle = Bundle()
            __outBundle.putString("baseLink", this.baseLink)
            __outBundle.putString("appendLink", this.appendLink)
            __outBundle.putString("channelType", this.channelType)
            // The time goes under channel_time, not channelTime, so the receiving side must read
            // that key.
            __outBundle.putLong("channel_time", this.channelTime)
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
    }
}
