/*
 * Handles a throttled tap on the login-type text by calling setLoginType() with no argument.
 * LoginTypeClickResetRunnable, posted on the same view, re-enables taps after intervalMs.
 */
package com.zalmera.kolonbase.ui.login

import android.view.View
import android.widget.TextView
import java.util.concurrent.atomic.AtomicBoolean

//이메일 / 휴대폰 번호로 로그인 TextView Click
internal class UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure11(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val activity: UserAuthCheckActivity
) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        if (!canClick.getAndSet(false)) return
        view.postDelayed(LoginTypeClickResetRunnable(canClick), intervalMs)

        val tv = view as TextView

        view.apply {
            activity.setLoginType()
        }
    }
}
