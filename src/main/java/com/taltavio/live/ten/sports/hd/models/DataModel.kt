package com.taltavio.live.ten.sports.hd.models

import java.io.Serializable

/** The decrypted channel feed; HomeActivity hands it to MainActivity as the "data" extra. */
data class DataModel(
    val live: Boolean? = null,
    val events: List<Event>? = null,
    val categories: List<Category>? = null,
    val app_ads: List<AppAd>? = null,
    var extra_1: String? = null,
    val extra_2: String? = null,
    val extra_3: String? = null
) : Serializable
