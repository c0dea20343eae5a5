/*
 * Turns a horizontal seek bar vertical by swapping width and height in measuring and sizing and
 * rotating the canvas before drawing.
 */
package com.taltavio.live.ten.sports.hd.utils.playerUtils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The level bar of the volume and brightness swipes: a seek bar drawn bottom to top. The swipe
 * areas set its progress, so it takes no touches itself.
 */
class VerticalSlider(context: Context, attributeSet: AttributeSet?) : AppCompatSeekBar(context, attributeSet) {

    /**
     * Passes the sizes swapped, so the bar's track is laid out along the view's height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        // Rotating by -90 degrees and shifting by the height puts the bar's start at the bottom
        // edge.
        canvas.rotate(-90f)
        canvas.translate(-height.toFloat(), 0f)
        super.onDraw(canvas)
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        // Re-runs the swapped size pass so the drawn thumb follows the new progress.
        onSizeChanged(width, height, 0, 0)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean = false
}
