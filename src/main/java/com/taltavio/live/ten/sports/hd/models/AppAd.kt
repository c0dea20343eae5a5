package com.taltavio.live.ten.sports.hd.models

import java.io.Serializable

/** One ad provider of the feed, its key and the locations it serves. */
data class AppAd(
    val ad_provider: String? = null,
    val ad_key: String? = null,
    val enable: Boolean? = null,
    val ad_locations: List<AdLocation>? = null
) : Serializable
