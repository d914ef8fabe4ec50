/*
 * Click listener that closes the login activity with result code 9293, letting through at most one
 * tap per intervalMs through the shared canClick flag.
 */
package com.zalmera.kolonbase.ui.login

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import java.util.concurrent.atomic.AtomicBoolean

class BaseCommonLoginActivityOnCreateInlinedSetOnSingleClickListenerClosure2(
    val canClick : AtomicBoolean,
    val intervalMs:Long,
    val activity: BaseCommonLoginActivity

) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (canClick.getAndSet(false)){
            // re-enable clicks after the interval
            view?.postDelayed({
                canClick.set(true)
            },intervalMs)
            val currentBtn = view as AppCompatImageView

            // setResult must come before finish so the code reaches the calling activity.
            activity.setResult(9293)
            activity.finish()
        }
    }

}
