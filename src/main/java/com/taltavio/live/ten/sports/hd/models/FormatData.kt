package com.taltavio.live.ten.sports.hd.models

import androidx.media3.common.Tracks

/** One choice of the quality sheet: a label (token) and the video track group it selects. */
data class FormatData(val token: String?, val trckGroup: Tracks.Group?)
