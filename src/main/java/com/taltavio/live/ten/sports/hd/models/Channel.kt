/*
 * Carries one feed channel between screens: writeToParcel and CREATOR flatten it to a parcel and
 * rebuild it, strings first and the four nullable flags after, so the read order must mirror the
 * write order exactly.
 */
package com.taltavio.live.ten.sports.hd.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A channel of an event; travels to ChannelFragment as a parcelable array. */
data class Channel(
    val name: String? = null,
    val image_url: String? = null,
    val url: String? = null,
    val channel_type: String? = null,
    val date: String? = null,
    val live: Boolean? = null,
    val important: Boolean? = null,
    val priority: Int? = null,
    val clear_key: String? = null,
    val user_agent: String? = null,
    val forwarded_for: String? = null,
    var selected: Boolean? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The eight strings go first in this fixed order; createFromParcel reads them back by
        // index, so strings[5] is clear_key.
        listOf(name, image_url, url, channel_type, date, clear_key, user_agent, forwarded_for)
            .forEach { dest.writeString(it) }
        // writeValue keeps null apart from false or zero, so an unset priority comes back null
        // rather than 0.
        listOf(live, important, priority, selected).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Channel> {
            override fun createFromParcel(parcel: Parcel): Channel {
                val strings = List(8) { parcel.readString() }
                val loader = Channel::class.java.classLoader
                // Constructor order interleaves the two groups: five strings, the three values
                // read in written order, the last three strings, then selected read last.
                return Channel(
                    strings[0], strings[1], strings[2], strings[3], strings[4],
                    parcel.readValue(loader) as Boolean?, parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Int?, strings[5], strings[6], strings[7],
                    parcel.readValue(loader) as Boolean?
                )
            }

            override fun newArray(size: Int): Array<Channel?> = arrayOfNulls(size)
        }
    }
}
