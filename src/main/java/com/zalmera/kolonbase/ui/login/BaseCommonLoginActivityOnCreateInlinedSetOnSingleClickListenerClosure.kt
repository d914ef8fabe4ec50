/*
 * Handles a login tap by sending the trimmed id and password from the activity's binding to
 * mKolonApi.simpleLogin, once a tap gets past the throttle. canClick blocks further taps for
 * intervalMs. The activity's mDoubleClickCheck stays set until the failure callback clears it, so
 * only one request is in flight at a time. On success it stores the birth date and account type in
 * CoreConfig and calls checkAppPermission. On failure it shows a network dialog or the error
 * message on the UI thread.
 */
package com.zalmera.kolonbase.ui.login

import android.view.View
import android.widget.TextView
import com.zalmera.kolonbase.api.response.KLApiNetworkNotConnectedException
import com.zalmera.kolonbase.api.response.KLApiNetworkUnknownHostException
import com.zalmera.kolonbase.config.CoreConfig
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.error.ErrorRenderer
import java.util.concurrent.atomic.AtomicBoolean

class BaseCommonLoginActivityOnCreateInlinedSetOnSingleClickListenerClosure(
    val canClick : AtomicBoolean,
    val intervalMs:Long,
    val activity:BaseCommonLoginActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // getAndSet lets one tap through, and later taps see false until the delayed post sets it
        // back to true.
        if (canClick.getAndSet(false)){
            // re-enable clicks after the interval
            view?.postDelayed({
                canClick.set(true)
            },intervalMs)
            val currentTv = view as TextView
            if (!activity.mDoubleClickCheck){
                activity.mDoubleClickCheck = true
                val id = activity.binding.etCommonId.text.toString().trim()
                val pw = activity.binding.etCommonPassword.text.toString().trim()
                activity.mKolonApi.simpleLogin(id, pw, "N",{
                    CoreConfig.getInstance().setCommonLoginBd(it?.birthDt?:"")
                    CoreConfig.getInstance().setLoginCommonAccountType(it?.commType?:"")
                    it?.commType
                    // A null result or a null twoFactorAuth counts as not expired, so stored login
                    // info is removed only when the value contains Expire.
                    if(it?.twoFactorAuth?.contains("Expire")?:false){
                        KolonSSO.getInstance().removeCommonLoginInfo(it?.userAccount?:"")
                    }
                    activity.viewModel.checkAppPermission()
                },{
                    // This is the only place the flag is cleared, so after a successful login the
                    // button starts no further request.
                    activity.mDoubleClickCheck = false
                    if(it is KLApiNetworkNotConnectedException || it is KLApiNetworkUnknownHostException){
                        activity.runOnUiThread {
                            ErrorRenderer.showNetworkErrorDialogNoTouchByActivity(activity, {

                            })
                        }
                    }else{
                        activity.runOnUiThread {
                            activity.showFailTextview(it?.message?:"")
                        }
                    }
                })
            }

        }
    }

}
