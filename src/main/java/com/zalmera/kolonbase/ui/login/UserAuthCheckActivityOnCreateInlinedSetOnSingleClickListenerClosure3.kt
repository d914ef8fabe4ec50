/*
 * Sends the trimmed code the user typed to validCertNum, along with the stored common user id,
 * then hides the keypad for the code field. Taps within intervalMs of an accepted one are ignored.
 */
package com.zalmera.kolonbase.ui.login

import android.view.View
import android.widget.TextView
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.common.extension.hideKeypad
import java.util.concurrent.atomic.AtomicBoolean

internal class UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure3(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val activity: UserAuthCheckActivity
) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        if (!canClick.getAndSet(false)) return
        view.postDelayed(ValidCertNumClickResetRunnable(canClick), intervalMs)

        val tv = view as TextView

        view.apply {
            // An empty code is still passed on, since this handler does no length check.
            activity.viewModel.validCertNum(KolonSSO.instance.getValue("common_user_id", ""), activity.binding.etUserAuthNum.text.toString().trim())

            activity.hideKeypad(activity.binding.etUserAuthNum)
        }
    }
}
