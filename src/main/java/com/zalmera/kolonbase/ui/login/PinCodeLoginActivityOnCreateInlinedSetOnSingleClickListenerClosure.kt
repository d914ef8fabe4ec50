/*
 * Closes PinCodeLoginActivity with result code 0 (RESULT_CANCELED) and ignores repeat clicks until
 * intervalMs passes. The caller supplies the AtomicBoolean, so its starting value decides whether
 * the first click works.
 */
package com.zalmera.kolonbase.ui.login

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class PinCodeLoginActivityOnCreateInlinedSetOnSingleClickListenerClosure(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val activity: PinCodeLoginActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (canClick.getAndSet(false)) {
            // allow the next click once the interval has passed
            view.postDelayed({ canClick.set(true) }, intervalMs)
            activity.setResult(0)
            activity.finish()
        }
    }

}
