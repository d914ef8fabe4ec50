/*
 * Either sends the user to login through goLogin or logs in silently with credentials held by
 * KolonSSO. On the silent path, success receives the token response only after the device has been
 * registered.
 */
package com.zalmera.kolonbase.wrapper.v1

import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.vo.LoginTokenResponse
import com.zalmera.kolonbase.sso.KolonSSO

import timber.log.Timber

class KolonApiWrapperDoLoginClosure(
	private val goLogin: () -> Unit,
	private val apiWrapper: KolonApiWrapper,
	private val success: (LoginTokenResponse) -> Unit,
	private val failed: (KLApiException) -> Unit
) : suspend () -> Unit {
	override suspend fun invoke() {
		if (KolonSSO.instance.needLogin()) {
			goLogin()
		} else {
			// This throws if loginInfo is null while needLogin() is false; a missing user id or
			// password is sent as an empty string.
			val (userId, password) = KolonSSO.instance.loginInfo!!
			apiWrapper.apiGetOAuthToken(
				userId ?: "", password
					?: "", KolonSSO.instance.getValue("AUTOLOGIN", "N"),
				success = { response ->
					// KLTODO : 로그인 성공. device 정보 전송處리.
					apiWrapper.doDeviceReg { success(response) }
				},
				failed = {
					Timber.e(it)
					failed(it)
				}
			)
		}
	}
}
