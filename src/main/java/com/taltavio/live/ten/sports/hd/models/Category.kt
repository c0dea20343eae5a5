package com.taltavio.live.ten.sports.hd.models

import java.io.Serializable

/** A named group of channels (the TV screens list a category's channels). */
data class Category(
    val name: String? = null,
    val channels: List<Channel>? = null
) : Serializable
