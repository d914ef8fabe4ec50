/*
 * Click handler for a layout that sets the activity's radio choice to its default type, throttled
 * so repeat taps inside intervalMs are ignored.
 */
package com.zalmera.kolonbase.ui.login

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.concurrent.atomic.AtomicBoolean

class UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure8(private val canClick: AtomicBoolean, private val intervalMs: Long, private val activity: UserAuthCheckActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // getAndSet passes only the first tap since the flag was last reset; the delayed post
        // re-enables clicks.
        if (canClick.getAndSet(false)) {
            // Ignore further clicks until the interval has passed
            v.postDelayed({ canClick.set(true) }, intervalMs)
            val btn = v as ConstraintLayout
            activity.radiobuttonChange(activity.TYPE_DEFAULT)
            // setLoginType(true) runs only in the settings view when mCheckSettingValue equals
            // TYPE_DEFAULT.
            if (activity.isSettingView && activity.mCheckSettingValue == activity.TYPE_DEFAULT) activity.setLoginType(true)
        }
    }
}
