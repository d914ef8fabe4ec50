/*
 * Routes login API errors. Not-connected and unknown-host failures post to the view model's
 * networkException, which BaseLoginFragment observes to show a network dialog. Any other error,
 * including null, has its message shown on the UI thread.
 */
package com.zalmera.kolonbase.ui.login.fragment

import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.response.KLApiNetworkNotConnectedException
import com.zalmera.kolonbase.api.response.KLApiNetworkUnknownHostException
import com.zalmera.kolonbase.ui.login.SimpleLgoinCheckActivity

internal class ApiErrorCallback (val fragment: BaseLoginFragment) : (KLApiException?) -> Unit {
    override fun invoke(e: KLApiException?) {
        when(e) {
            is KLApiNetworkNotConnectedException, is KLApiNetworkUnknownHostException -> fragment.viewModel.networkException.postValue(Unit)
            else -> {
                (fragment.activity as SimpleLgoinCheckActivity).runOnUiThread(ApiErrorMessageRunnable(fragment, e))
            }
        }
    }
}
