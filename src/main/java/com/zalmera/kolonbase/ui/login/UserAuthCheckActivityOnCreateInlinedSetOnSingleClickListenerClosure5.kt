/*
 * Opens TempAuthRequestActivity through the activity's result launcher and passes build_type, so
 * the result comes back to the launcher's registered callback. TempAuthClickResetRunnable
 * re-enables taps after the delay.
 */
package com.zalmera.kolonbase.ui.login

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import java.util.concurrent.atomic.AtomicBoolean

internal class UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure5(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val activity: UserAuthCheckActivity
) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        if (!canClick.getAndSet(false)) return
        view.postDelayed(TempAuthClickResetRunnable(canClick), intervalMs)

        (view as LinearLayout).apply {
            val intent = Intent(activity, TempAuthRequestActivity::class.java)
            intent.putExtra("build_type", activity.mBuildType)
            activity.activityResultLauncher.launch(intent)
        }
    }
}
