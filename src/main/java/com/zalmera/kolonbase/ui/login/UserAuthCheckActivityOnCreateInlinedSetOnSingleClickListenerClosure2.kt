/*
 * Asks the view model to send a certification number when the button is tapped. It finds the
 * nation whose code equals the country code view's tag, reads the trimmed phone number, and stamps
 * the request with the current time. It then calls sendRequestCertNum with the stored common user
 * id and hides the keypad. Nothing is sent while the nation list is null or empty or while no
 * country tag is set.
 */
package com.zalmera.kolonbase.ui.login

import android.view.View
import android.widget.TextView
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.common.extension.hideKeypad
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

internal class UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure2(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val activity: UserAuthCheckActivity
) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        if (!canClick.getAndSet(false)) return
        view.postDelayed(SendCertNumClickResetRunnable(canClick), intervalMs)

        val textview = view as TextView

        view.apply {
            if (activity.viewModel.nationResultList == null || activity.viewModel.nationResultList!!.isEmpty()) {
                return
            }

            if (activity.binding.tvCountryCode.tag != null)
            {
                // If no nation matches the tag, an empty string is sent as the nation number.
                var tempNation = activity.viewModel.nationResultList!!.firstOrNull { it.nationCd == activity.binding.tvCountryCode.tag }
                val userPhoneNum = activity.binding.etUserPhoneNum.text.toString().trim()
                // The pattern yields twelve digits, from year down to minute, with no seconds.
                val requestTime = SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault()).format(
                    Date()
                )
                activity.viewModel.sendRequestCertNum(KolonSSO.instance.getValue("common_user_id", ""), tempNation?.nationNumber ?: "", userPhoneNum, requestTime)

                activity.hideKeypad(activity.binding.etUserPhoneNum)
            }
        }
    }
}
