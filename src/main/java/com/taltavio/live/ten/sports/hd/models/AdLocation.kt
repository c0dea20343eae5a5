package com.taltavio.live.ten.sports.hd.models

import java.io.Serializable

/** A place in the app where an ad shows (Middle, BeforeVideo, Location1, native...). */
data class AdLocation(val title: String? = null) : Serializable
