package com.taltavio.live.ten.sports.hd.utils.playerUtils

import android.content.Context
import android.util.AttributeSet
import com.taltavio.live.ten.sports.hd.util.Seekbarclass

/** The player controls' name for util.Seekbarclass: a progress bar that touches cannot drag. */
class SeekBarClass(context: Context, attributeSet: AttributeSet) : Seekbarclass(context, attributeSet)
