package com.taltavio.live.ten.sports.hd.models

import java.io.Serializable

/** An event of the feed with the channels that show it. */
data class Event(
    val name: String? = null,
    val image_url: String? = null,
    val live: Boolean? = null,
    val priority: Int? = null,
    val channels: List<Channel>? = null
) : Serializable
