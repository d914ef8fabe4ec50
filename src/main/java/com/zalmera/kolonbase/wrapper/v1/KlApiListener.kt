/*
 * Groups the callback interfaces that v1 callers implement to receive results of the login,
 * permission, update, opinion and pre-login flows. Each interface pairs its completion callbacks
 * with an error callback that takes a KLApiException.
 */
package com.zalmera.kolonbase.wrapper.v1

import android.graphics.Bitmap

import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.vo.AppOpinionResult
import com.zalmera.kolonbase.api.vo.UpdateCheckResult
import com.zalmera.kolonbase.api.vo.UserData
import com.zalmera.kolonbase.sso.SSOLoginInfo

object KlApiListener
{
    interface KlLoginListener
    {
        fun onLoginDone(userInfo: UserData)
        fun onLoginError(error: KLApiException)
        // Unlike onLoginError, this callback carries no exception, so it signals the outcome
        // without error detail.
        fun onLoginFailed()
    }

    interface KlAppPermissionListener
    {
        fun onPermitted()

        fun onPermissionDenied()

        fun onAppPermissionError(error: KLApiException)

        fun onAppRooted()

        fun onScreenShot(isBlock: Boolean)
    }

    interface KlPostLoginListener
    {
        fun onPostLoginDone()
        fun onPostLoginError(error: KLApiException)
    }

    interface KlAppUpdateListener
    {
        // The result may be null, and whether an update applies is given by the separate isUpdate
        // flag.
        fun onAppUpdate(result: UpdateCheckResult?, isUpdate: Boolean)
        fun onAppUpdateError(error: KLApiException)
    }

    interface KlUserOpinionResultListener
    {
        fun onPosted(result: AppOpinionResult)
        fun onPostError(error: KLApiException)
    }

    interface KlPreLoginListener
    {
        // ssoInfo is nullable here but non-null in the KlPreSimpleLoginListener version.
        fun onPreLoginGoLogin(ssoInfo: SSOLoginInfo?)
        fun onPreLoginCompleted(userInfo: UserData)
        fun onPreLoginError(error: KLApiException)
        fun onBusinessImageReceived(bitmap: Bitmap)
    }

    interface KlPreSimpleLoginListener
    {
        fun onPreLoginGoLogin(ssoInfo: SSOLoginInfo)
        // Only the simple variant has a skip callback; KlPreLoginListener has none.
        fun onPreLoginSkip()
        fun onPreLoginCompleted(userInfo: UserData)
        fun onPreLoginError(error: KLApiException)
        fun onBusinessImageReceived(bitmap: Bitmap)
    }
}
