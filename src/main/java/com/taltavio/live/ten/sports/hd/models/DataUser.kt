package com.taltavio.live.ten.sports.hd.models

/** The user-link response. */
data class DataUser(val url: String? = null)
