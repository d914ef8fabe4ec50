/*
 * Performs a credential login as a chain of callbacks: OAuth token, then device registration, then
 * app permission check. Each step starts only after the previous one succeeds. Only the full chain
 * stores login info, resets FCM and refreshes its token, saves the last user, and calls
 * onLoginDone.
 */
package com.zalmera.kolonbase.wrapper.v1

import android.app.Activity

import androidx.fragment.app.FragmentManager

import com.zalmera.kolonbase.api.response.KLApiProcessInternalException
import com.zalmera.kolonbase.config.CoreConfig
import com.zalmera.kolonbase.fcm.FCMManager
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.sso.SSOLoginInfo

import timber.log.Timber

class KolonApiWrapperLoginClosure(
	private val isAutoLogin: Boolean,
	private val apiWrapper: KolonApiWrapper,
	private val userId: String,
	private val password: String,
	private val listener: KlApiListener.KlLoginListener,
	private val activity: Activity,
	private val fragmentManager: FragmentManager,
	private val isSaveId: Boolean
) : suspend () -> Unit {
	override suspend fun invoke() {
		apiWrapper.apiGetOAuthToken(
			userId,
			password,
			if (isAutoLogin) "Y" else "N",
			success = { response ->
				apiWrapper.doDeviceReg {
					// A registration error ends the chain here, so permissions are not checked and
					// login info is not stored.
					if (apiWrapper.isReturnError(it)) {
						listener.onLoginError(it!!)
						return@doDeviceReg
					}

					apiWrapper.doAppPermission(activity, fragmentManager) { error ->
						if (apiWrapper.isReturnError(error)) {
							listener.onLoginError(error!!)
							return@doAppPermission
						}
						KolonSSO.instance.putLoginInfo(
							SSOLoginInfo(
								userId,
								password,
								isSaveId,
								isAutoLogin
							)
						)
						FCMManager.instance.reset()
						FCMManager.instance.checkFCMTokenUpdatedAfterLogin(response.access_token)
						// With isSaveId false, the stored last user is cleared to an empty string.
						CoreConfig.instance.lastLoginUser = if (isSaveId) userId else ""
						listener.onLoginDone(response.user)
					}
				}
			},
			failed = {
				Timber.e(it)
				if (it is KLApiProcessInternalException) {
					// A KLApiProcessInternalException from the token call is reported as
					// onLoginFailed; every other error goes to onLoginError.
					Timber.e("Invalid login information!")
					listener.onLoginFailed()
				} else {
					listener.onLoginError(it)
				}
			}
		)
	}
}
