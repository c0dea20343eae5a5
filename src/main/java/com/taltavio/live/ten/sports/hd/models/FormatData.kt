package com.taltavio.live.ten.sports.hd.models

import androidx.media3.common.Format
import androidx.media3.common.Tracks

/**
 * One choice of the quality sheet: the video format (null for Auto) and the track group
 * it belongs to.
 */
data class FormatData(val videoFormat: Format?, val trackGroup: Tracks.Group?)
