/*
 * Toggles the auto-login checkbox when its row is tapped, using the shared canClick flag so that
 * rapid repeat taps do nothing. After each accepted tap it posts an AutoSaveClickRunnable holding
 * that flag, to run intervalMs later. Turning auto-login on also ticks ID saving, and setLoginType
 * runs only while mCheckSettingValue equals TYPE_DEFAULT.
 */
package com.zalmera.kolonbase.ui.login.fragment

import android.view.View
import android.widget.LinearLayout
import java.util.concurrent.atomic.AtomicBoolean

// 자동로그인
class AutoSaveClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val fragment: SimpleLoginSettingFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // getAndSet reads and clears the flag in one step, so among rapid taps only one that finds
        // it true gets through.
        val target = canClick.getAndSet(false)
        if (target) {
            v?.postDelayed(AutoSaveClickRunnable(canClick), intervalMs)

            (v as LinearLayout).apply {
                fragment.binding.cbAutoSave.isChecked = !fragment.binding.cbAutoSave.isChecked

                val isAutoLogin = fragment.binding.cbAutoSave.isChecked
                // Auto-login requires ID saving; turning auto-login off leaves ID saving as it
                // was.
                if (isAutoLogin)
                    fragment.binding.cbIdSave.isChecked = true

                if (fragment.mCheckSettingValue == fragment.TYPE_DEFAULT)
                    fragment.setLoginType()
            }
        }
    }
}
