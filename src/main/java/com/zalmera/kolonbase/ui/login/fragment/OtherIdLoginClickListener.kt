/*
 * On a tap, sets CoreConfig.mIsOtherIdLogin and has the hosting SimpleLgoinCheckActivity finish
 * with RESULT_GO_LOGIN, ignoring repeat taps through a shared flag.
 */
package com.zalmera.kolonbase.ui.login.fragment

import android.view.View
import android.widget.TextView
import com.zalmera.kolonbase.config.CoreConfig
import com.zalmera.kolonbase.ui.login.SimpleLgoinCheckActivity
import java.util.concurrent.atomic.AtomicBoolean

class OtherIdLoginClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val fragment: BaseLoginFragment

) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only the tap that flips the flag from true proceeds; OtherIdLoginResetRunnable is posted
        // for intervalMs later.
        if (canClick.getAndSet(false)){
            view.postDelayed(OtherIdLoginResetRunnable(canClick), intervalMs)
            val view = (view as TextView)
            CoreConfig.mIsOtherIdLogin = true
            (fragment.activity as SimpleLgoinCheckActivity).setResultAndFinish(
                SimpleLgoinCheckActivity.RESULT_GO_LOGIN)
        }
    }
}
