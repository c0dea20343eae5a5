package navigation

import android.os.Bundle
import c8.l0_2
import com.taltavio.live.ten.sports.hd.AppResources

class ActionChannelToPlayerDirections private constructor() {
    /**
     * Omitted string arguments default to the four-character text "null", not a null reference, so
     * the receiver gets that text.
     */
    data class ActionChannelToPlayer(
        val baseLink: String? = "null",
        val appendLink: String? = "null",
        val channelType: String? = "null",
        val channelTime: Long = 0L
    ) : l0_2 {
        // Navigation action id
        override fun a(): Int = AppResources.ViewIds.action_channel_to_player

        // Arguments passed along with the action
        override fun b(): Bundle {
            val __outBundle = Bundle()
            __outBundle.putString("baseLink", this.baseLink)
            __outBundle.putString("appendLink", this.appendLink)
            __outBundle.putString("channelType", this.channelType)
            // Stored under "channel_time", not "channelTime", so the receiving side must read this
            // key.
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
        ): l0_2 = ActionChannelToPlayer(baseLink, appendLink, channelType, channelTime)
    }
}
