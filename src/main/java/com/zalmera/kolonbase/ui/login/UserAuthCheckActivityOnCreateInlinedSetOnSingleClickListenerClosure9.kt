/*
 * Throttled click handler that flips the auto-save checkbox, and ticks id-save whenever auto-save
 * ends up checked.
 */
package com.zalmera.kolonbase.ui.login

import android.view.View
import android.widget.LinearLayout
import java.util.concurrent.atomic.AtomicBoolean

class UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure9(private val canClick: AtomicBoolean, private val intervalMs: Long, private val activity: UserAuthCheckActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only the first tap per interval passes; the delayed post restores the flag.
        if (canClick.getAndSet(false)) {
            // Ignore further clicks until the interval has passed
            v.postDelayed({ canClick.set(true) }, intervalMs)
            val btn = v as LinearLayout
            activity.binding.cbAutoSave.isChecked = !activity.binding.cbAutoSave.isChecked
            // Auto-save forces id-save on, but unchecking auto-save leaves cbIdSave as it was.
            if (activity.binding.cbAutoSave.isChecked) activity.binding.cbIdSave.isChecked = true

            // setLoginType(true) runs only in the settings view when mCheckSettingValue equals
            // TYPE_DEFAULT.
            if (activity.isSettingView && activity.mCheckSettingValue == activity.TYPE_DEFAULT) activity.setLoginType(true)
        }
    }
}
