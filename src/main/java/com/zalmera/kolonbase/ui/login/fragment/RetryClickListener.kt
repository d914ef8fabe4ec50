/*
 * On a tap, asks the hosting SimpleLgoinCheckActivity to switch to the retry fragment, ignoring
 * repeat taps until RetryResetRunnable re-enables the shared flag after intervalMs.
 */
package com.zalmera.kolonbase.ui.login.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.zalmera.kolonbase.ui.login.SimpleLgoinCheckActivity
import java.util.concurrent.atomic.AtomicBoolean

class RetryClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val fragment: BaseLoginFragment

) : View.OnClickListener {
    override fun onClick(view: View) {
        if (canClick.getAndSet(false)){
            view.postDelayed(RetryResetRunnable(canClick), intervalMs)
            // The cast throws ClassCastException unless the clicked view is an AppCompatImageView.
            val view = (view as AppCompatImageView)
            (fragment.activity as SimpleLgoinCheckActivity).changeFragment(SimpleLgoinCheckActivity.FRAGMENT_TYPE_RETRY, false)

        }
    }
}
