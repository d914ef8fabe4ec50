/*
 * Handles the back button according to the screen state. In the settings view, the default setting
 * value switches the login type back and any other value finishes the activity. Otherwise, step 1
 * returns to BaseCommonLoginActivity, and later steps go back through screenChange(true, true).
 */
package com.zalmera.kolonbase.ui.login

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import java.util.concurrent.atomic.AtomicBoolean

internal class UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure4(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val activity: UserAuthCheckActivity
) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        if (!canClick.getAndSet(false)) return
        view.postDelayed(BackClickResetRunnable(canClick), intervalMs)

        val appcompat_image_view = view as AppCompatImageView

        view.apply {
            if (activity.isSettingView) {
                if (activity.mCheckSettingValue == activity.TYPE_DEFAULT) {
                    activity.setLoginType()
                } else {
                    activity.finish()
                }
            } else {
                // With step 1 visible, this activity is replaced by a fresh login activity that
                // carries build_type and is_back=true, instead of simply finishing.
                if (activity.binding.clUserAuthStep1.visibility == View.VISIBLE) {
                    //최초 로그인 화면
                    val intent = Intent(activity, BaseCommonLoginActivity::class.java)
                    intent.putExtra("build_type", activity.mBuildType)
                    intent.putExtra("is_back", true)
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    activity.screenChange(true, true)
                }
            }
        }
    }
}
