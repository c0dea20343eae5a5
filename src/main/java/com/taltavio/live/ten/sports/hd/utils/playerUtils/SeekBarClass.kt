/*
 * A seek bar that reports every touch event as handled and turns it into a performClick call,
 * skipping the base touch handling, so the thumb is never moved by touch.
 */
package com.taltavio.live.ten.sports.hd.utils.playerUtils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

class SeekBarClass(context: Context, attributeSet: AttributeSet) :
    AppCompatSeekBar(context, attributeSet) {
    // Touches are consumed here so the bar cannot be dragged
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.performClick()
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
