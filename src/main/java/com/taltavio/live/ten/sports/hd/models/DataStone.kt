package com.taltavio.live.ten.sports.hd.models

/** The channel feed response: the encrypted feed. */
data class DataStone(val data: String? = null)
