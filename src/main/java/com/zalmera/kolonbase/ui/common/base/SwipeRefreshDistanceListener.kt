/*
 * Sets the pull distance that triggers refresh once layout is done: 60% of the parent's height,
 * capped at 320dp. A 1000px parent at density 2 gives min(600, 640) = 600px.
 */
package com.zalmera.kolonbase.ui.common.base

import android.view.View
import android.view.ViewTreeObserver
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import timber.log.Timber

class SwipeRefreshDistanceListener(
    private val swipeRefreshLayout: SwipeRefreshLayout
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        try {
            val metrics = swipeRefreshLayout.context.resources.displayMetrics

            val maxFromPct = (swipeRefreshLayout.parent as View).height * 0.6f
            val maxPx = (320 * metrics.density)
            val max = maxFromPct.coerceAtMost(maxPx).toInt()

            Timber.d("[SwipeLayout][Distance]${max}")
            swipeRefreshLayout.setDistanceToTriggerSync(max)
            // Unregistering only on success makes this run once; after an exception it runs again
            // on the next layout pass.
            swipeRefreshLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
