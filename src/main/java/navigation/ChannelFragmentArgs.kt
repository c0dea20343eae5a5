/*
 * Carries the channel screen's arguments, a Channel array and an event name, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys channelList and eventName, the same keys
 * ActionEventToChannel writes. toBundle pairs with fromBundle and toSavedStateHandle with
 * fromSavedStateHandle as round trips. A missing key yields null for that field, and so does a key
 * stored with a null value.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.taltavio.live.ten.sports.hd.models.Channel

data class ChannelFragmentArgs(
    val channelList: Array<Channel>? = null,
    val eventName: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putParcelableArray("channelList", this.channelList)
        __outBundle.putString("eventName", this.eventName)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedState = SavedStateHandle()
        __outSavedState.set("channelList", this.channelList)
        __outSavedState.set("eventName", this.eventName)
        return __outSavedState
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChannelFragmentArgs {
            // The class loader is set before any read so the parcelled Channel objects can be
            // rebuilt with this app's classes.
            bundle.classLoader = ChannelFragmentArgs::class.java.classLoader
            val __channelList : Array<Channel>?
            if (bundle.containsKey("channelList")) {
                val __array = bundle.getParcelableArray("channelList")
                // Copy the stored parcelables into a Channel array; a null element fails the cast
                __channelList = __array?.map { it as Channel }?.toTypedArray()
            } else {
                __channelList = null
            }
            val __eventName : String?
            if (bundle.containsKey("eventName")) {
                __eventName = bundle.getString("eventName")
            } else {
                __eventName = null
            }
            return ChannelFragmentArgs(__channelList, __eventName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChannelFragmentArgs {
            val __channelList : Array<Channel>?
            if (savedStateHandle.contains("channelList")) {
                // The handle returns the array as it was stored; each element is cast to Channel
                // and copied into a new typed array, so an element that is not a Channel fails the
                // cast.
                __channelList = savedStateHandle.get<Array<Parcelable?>>("channelList")
                    ?.map { it as Channel }?.toTypedArray()
            } else {
                __channelList = null
            }
            val __eventName : String?
            if (savedStateHandle.contains("eventName")) {
                // A key present with a null value gives null here too, the same as a missing key.
                __eventName = savedStateHandle["eventName"]
            } else {
                __eventName = null
            }
            return ChannelFragmentArgs(__channelList, __eventName)
        }
    }
}
