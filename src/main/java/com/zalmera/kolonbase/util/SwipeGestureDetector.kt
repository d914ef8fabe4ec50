/*
 * Turns fling gestures into horizontal swipe callbacks. The caller forwards MotionEvents to
 * onTouchEvent, and the internal GestureDetector reports flings back to this listener. onFling
 * then calls swipe with the direction.
 */
package com.zalmera.kolonbase.util

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

open class SwipeGestureDetector (
    val context: Context,
    val swipe: ((Boolean) -> Unit)) : GestureDetector.SimpleOnGestureListener()
{
    private val gestureDetector : GestureDetector = GestureDetector(context, this)

    companion object {
        private const val MIN_SWIPE_DISTANCE_X : Int = 600
        private const val MAX_SWIPE_DISTANCE_X : Int = 1500
        private const val MIN_SPEED_X : Int = 300
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        var result = false

        var xDistance = 0.0f
        // Without a start event, the end x is taken as the whole distance.
        xDistance = if (e1 != null)  e2.x - e1.x
        else  e2.x

        val xVelocity: Float = abs(velocityX)

        // Accepts horizontal travel of 600 to 1500 px at more than 300 px/s, e.g. 800 px at 400
        // px/s passes.
        if ((abs(xDistance) >= MIN_SWIPE_DISTANCE_X) && (abs(xDistance) <= MAX_SWIPE_DISTANCE_X) &&
            (xVelocity > MIN_SPEED_X)) {
            result = true

            // Positive distance means movement toward larger x, reported as true.
            if (xDistance > 0) {
                swipe(true)
            } else {
                swipe(false)
            }
        }

        return result
    }

}
