/*
 * Toggles the ID-save checkbox when its row is tapped, with the same canClick debounce and delayed
 * IdSaveClickRunnable as the auto-login listener. Unticking ID save also unticks auto-login, and
 * setLoginType runs only while mCheckSettingValue equals TYPE_DEFAULT.
 */
package com.zalmera.kolonbase.ui.login.fragment

import android.view.View
import android.widget.LinearLayout
import java.util.concurrent.atomic.AtomicBoolean

// 아이디 저장
class IdSaveClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val fragment: SimpleLoginSettingFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val target = canClick.getAndSet(false)
        if (target) {
            v?.postDelayed(IdSaveClickRunnable(canClick), intervalMs)

            (v as LinearLayout).apply {
                fragment.binding.cbIdSave.isChecked = !fragment.binding.cbIdSave.isChecked

                val isIdSave = fragment.binding.cbIdSave.isChecked
                // Together with the auto-login listener's rule, this keeps auto-login ticked only
                // while ID save is ticked.
                if(!isIdSave)
                    fragment.binding.cbAutoSave.isChecked = false

                if (fragment.mCheckSettingValue == fragment.TYPE_DEFAULT)
                    fragment.setLoginType()
            }
        }
    }
}
