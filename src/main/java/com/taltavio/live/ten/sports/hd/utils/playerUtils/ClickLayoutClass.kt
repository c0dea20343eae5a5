/*
 * Frame layout whose click always counts as handled.
 */
package com.taltavio.live.ten.sports.hd.utils.playerUtils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The player's swipe area for volume or brightness. Its touch listener calls performClick, which
 * reports the touch as handled.
 */
class ClickLayoutClass(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    /**
     * Runs the normal click handling, then returns true whatever super returned.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
