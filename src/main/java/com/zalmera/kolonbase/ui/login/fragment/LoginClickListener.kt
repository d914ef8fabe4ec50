/*
 * Sends the trimmed id and password to simpleLogin, with handlers that get the fragment and, on
 * success, those credentials.
 */
package com.zalmera.kolonbase.ui.login.fragment

import android.view.View
import android.widget.TextView
import com.zalmera.kolonbase.databinding.ActivityCommonLoginBinding
import java.util.concurrent.atomic.AtomicBoolean

class LoginClickListener(
    private val canClick : AtomicBoolean,
    private val intervalMs: Long,
    private val fragment: BaseLoginFragment

) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only a tap that finds the flag true proceeds; LoginResetRunnable is posted to run after
        // intervalMs.
        if (canClick.getAndSet(false)){
            view.postDelayed(LoginResetRunnable(canClick), intervalMs)
            // Throws ClassCastException if the clicked view is not a TextView.
            val view = (view as TextView)
            val id = (fragment.binding as ActivityCommonLoginBinding).etCommonId.text.toString().trim()
            val password = (fragment.binding as ActivityCommonLoginBinding).etCommonPassword.text.toString().trim()
            (fragment.mKolonApi).simpleLogin("$id", "$password", "N",LoginSuccessHandler(id, password, fragment), LoginFailureHandler(fragment))
        }
    }
}
