/*
 * Flips the save-id checkbox when its row is tapped, and clears auto save whenever id save ends up
 * unchecked. In the settings view with the default setting value, it then calls
 * setLoginType(true). Repeat taps are blocked until IdSaveCheckClickResetRunnable resets the
 * shared flag.
 */
package com.zalmera.kolonbase.ui.login

import android.view.View
import android.widget.LinearLayout
import java.util.concurrent.atomic.AtomicBoolean

internal class UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure10(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val activity: UserAuthCheckActivity
) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        if (!canClick.getAndSet(false)) return
        view.postDelayed(IdSaveCheckClickResetRunnable(canClick), intervalMs)

        val linear_layout = view as LinearLayout

        view.apply {
            activity.binding.cbIdSave.isChecked = !activity.binding.cbIdSave.isChecked

            // This keeps auto save from staying checked once id save has been cleared by this tap.
            if (!activity.binding.cbIdSave.isChecked) {
                activity.binding.cbAutoSave.isChecked = false
            }

            if (activity.isSettingView) {
                if (activity.mCheckSettingValue == activity.TYPE_DEFAULT) {
                    activity.setLoginType(true)
                }
            }
        }
    }
}
