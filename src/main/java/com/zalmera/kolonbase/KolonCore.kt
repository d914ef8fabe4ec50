/*
 * Keeps process-wide device, server, build and login state in companion fields that initKolonCore
 * fills and destroyKolonCore clears. initKolonCore first records device facts and configuration,
 * then builds the private instance, whose initFramework creates CoreConfig and KolonSSO and
 * initializes FCMManager, and only after that computes the common device id. Login state sits in
 * gLoginInfo and gLoginPassword: setUserLoginInfo writes it, the getters read it, and logout
 * resets FCM and SSO before clearing it. The showNetworkError and showProcessError pairs check the
 * exception type and either post an error dialog to the main thread or call done at once.
 */
package com.zalmera.kolonbase

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.response.KLApiNetworkException
import com.zalmera.kolonbase.api.response.KLApiProcessException
import com.zalmera.kolonbase.api.response.KLApiRequestException
import com.zalmera.kolonbase.api.response.KLApiServerException
import com.zalmera.kolonbase.api.vo.LoginTokenResponse
import com.zalmera.kolonbase.api.vo.UserData
import com.zalmera.kolonbase.config.CoreConfig
import com.zalmera.kolonbase.fcm.FCMManager
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.sso.SSOLoginInfo
import com.zalmera.kolonbase.ui.error.ErrorRenderer
import com.zalmera.kolonbase.ui.notice.firebase.FBNoticeProvider
import com.zalmera.kolonbase.util.getCommonDeviceId
import com.zalmera.kolonbase.util.getDevicePlatformName
import com.scottyab.rootbeer.RootBeer

import timber.log.Timber

/**
 * The constructor is private, so initKolonCore is the only place an instance is built, and the
 * instance exists only to run initFramework with this context and build environment.
 */
class KolonCore private constructor(val context: Context, private val buildEnv: BuildEnv) {
    private var fbNoticeProvider: FBNoticeProvider? = null
    companion object {
        /**
         * These start empty, null or -1 until initKolonCore runs and go back to those values in
         * destroyKolonCore; gIsMultiLangApp and mIsEnableFcm are not touched by destroyKolonCore
         * and keep their last values.
         */
        var gContext: Context?  = null
        var gOsVersionNm: String = ""
        var gHckMngYn: String = ""
        var gDevicePlatformNm: String = ""
        var gDeviceSerialNo: String = ""
        var gDeviceModelNo: String = ""
        var gAppId: Int = -1
        var gApiServerUrl: String = ""
        var gFBHostingUrl: String = ""
        var gFBRealtimeDBUrl: String = ""
        var gBuildEnv: BuildEnv = BuildEnv.PRD
        var gAzureServerUrl: String = ""

        private var gInstance: KolonCore? = null
        private var gLoginInfo: LoginTokenResponse? = null
        private var gLoginPassword: String? = null
        var gIsEnableLog: Boolean = false
        /**
         * gIsDevApp has no storage of its own and reads gIsEnableLog each time, so turning logging
         * on also makes it true.
         */
        val gIsDevApp: Boolean get() = gIsEnableLog
        var gIsMultiLangApp: Boolean = false
        var gEnableIFEncrypt: Boolean = false

        var mIsEnableFcm: Boolean = true

        @JvmStatic
        fun initKolonCore(
            appContext: Context,
            appId: Int,
            apiServerUrl: String = "https://apps.example/common/v2/api/",
            fbHostingUrl: String,
            fbRealtimeDBUrl: String,
            buildEnv: BuildEnv,
            isMultiLangApp: Boolean,
            isEnableIfEncrypt: Boolean,
            isEnableLog: Boolean,
            isEnableFcm: Boolean,
            azureServerUrl: String
        ) {
            gContext = appContext
            gDevicePlatformNm = appContext.getDevicePlatformName()
            // RootBeer's isRooted result is stored as the string "Y" for rooted and "N" otherwise.
            gHckMngYn = if (RootBeer(appContext).isRooted) "Y" else "N"
            gOsVersionNm = "Android ${Build.VERSION.RELEASE}"
            gDeviceModelNo = Build.MODEL
            gAppId = appId
            gApiServerUrl = apiServerUrl
            gFBHostingUrl = fbHostingUrl
            gFBRealtimeDBUrl = fbRealtimeDBUrl
            gBuildEnv = buildEnv
            gIsMultiLangApp = isMultiLangApp
            gEnableIFEncrypt = isEnableIfEncrypt
            gIsEnableLog = isEnableLog
            mIsEnableFcm = isEnableFcm
            // mIsEnableFcm has to be assigned before this line because initFramework reads it when
            // it initializes FCMManager.
            gInstance = KolonCore(appContext, gBuildEnv).initFramework()

            // The device id is read only after initFramework has run, so CoreConfig and KolonSSO
            // already exist at this point.
            gDeviceSerialNo = getCommonDeviceId(appContext)
            gAzureServerUrl = azureServerUrl

            Timber.i("KOLON Core initialized-->$gDevicePlatformNm, $gHckMngYn, $gOsVersionNm")
        }

        @JvmStatic
        fun setUserLoginInfo(loginInfo: LoginTokenResponse?, password: String?) {
            // A null loginInfo here makes isLoginDone false, and the password is held in memory
            // next to the tokens until resetLoginInfo or another call replaces it.
            gLoginInfo = loginInfo
            gLoginPassword = password
        }

        @JvmStatic
        fun resetLoginInfo() {
            gLoginInfo = null
            gLoginPassword = null
        }

        @JvmStatic
        fun destroyKolonCore() {
            gContext = null
            gOsVersionNm = ""
            gHckMngYn = ""
            gDevicePlatformNm = ""
            gDeviceSerialNo = ""
            gDeviceModelNo = ""
            gAppId = -1
            gApiServerUrl = ""
            gFBHostingUrl = ""
            gFBRealtimeDBUrl = ""
            gBuildEnv = BuildEnv.PRD
            gIsEnableLog = false
            gEnableIFEncrypt = false
            gAzureServerUrl = ""
            // This clears both the token response and the stored password; gInstance is dropped
            // last.
            resetLoginInfo()

            gInstance = null
        }

        @JvmStatic
        fun getLoginInfo(): LoginTokenResponse? {
            return gLoginInfo
        }

        @JvmStatic
        fun getLoginUserInfo(): UserData? {
            return gLoginInfo?.user
        }

        @JvmStatic
        fun getUserAccessToken(): String? {
            return gLoginInfo?.access_token
        }

        @JvmStatic
        fun getUserRefreshToken(): String? {
            return gLoginInfo?.refresh_token
        }

        @JvmStatic
        fun getUserAccount(): String? {
            return gLoginInfo?.user?.userAccount
        }

        @JvmStatic
        fun getUserPassword(): String? {
            return gLoginPassword
        }

        @JvmStatic
        fun isLoginDone(): Boolean {
            // Any stored response counts as logged in, including one whose access token is empty.
            return gLoginInfo != null
        }

        @JvmStatic
        fun isOAuthLoginDone(): Boolean? {
            // The result is null when there is no login or no access token, true for a token like
            // "abc", and false for "".
            return gLoginInfo?.access_token?.isNotEmpty()
        }

        // A login without an access token counts as a simple login
        @JvmStatic
        fun isSimpleLoginDone(): Boolean? {
            // This is the mirror of isOAuthLoginDone: an access token of "" gives true, a
            // non-empty token gives false, and a missing login or token gives null.
            return gLoginInfo?.access_token?.isEmpty()
        }

        @JvmStatic
        fun getSSOInfo(): SSOLoginInfo? {
            Timber.d("##devlog getSSOInfo: KolonSSO.getInstance().getLoginInfo() : ${KolonSSO.getInstance().getLoginInfo()}")
            // run on a null login info yields null, so getSSOInfo returns null whenever KolonSSO
            // holds no login.
            return KolonSSO.getInstance().getLoginInfo()?.run {
                Timber.d("##devlog getSSOInfo: it.isSaveId : ${this.isSaveId}")
                Timber.d("##devlog getSSOInfo: CoreConfig.instance.getLastLoginUser() : ${CoreConfig.getInstance().getLastLoginUser()}")
                Timber.d("##devlog getSSOInfo: it.userId : ${this.userId}")
                SSOLoginInfo(
                    // With "save id" on, the last logged-in user replaces the SSO user id
                    userId = if (this.isSaveId) CoreConfig.getInstance().getLastLoginUser() ?: "" else this.userId,
                    password = this.password,
                    isSaveId = this.isSaveId,
                    isAutoLogin = this.isAutoLogin,
                    isAppLink = this.isAppLink,
                    isTryFailed = this.isTryFailed
                )
            }
        }

        @JvmStatic
        fun showNetworkError(activity: AppCompatActivity, error: KLApiException?, done: () -> Unit): Boolean {
            // For network and server exceptions this returns true right away, and done runs later
            // from the dialog's callback; for any other type, including null, done runs
            // synchronously and the result is false.
            if(error is KLApiNetworkException || error is KLApiServerException) {
                // The dialog is posted to the main looper, so this can be called from a background
                // thread, but the dialog only appears after the current main-thread work finishes.
                Handler(Looper.getMainLooper()).post {
                    ErrorRenderer.showNetworkErrorDialogByActivity(activity, {
                        done()
                    })
                }
            } else {
                done()
                return false
            }
            return true
        }

        @JvmStatic
        fun showNetworkError(fragment: Fragment, error: KLApiException?, done: () -> Unit): Boolean {
            // This follows the same rules as the activity overload, with the dialog attached
            // through the fragment.
            if(error is KLApiNetworkException || error is KLApiServerException) {
                Handler(Looper.getMainLooper()).post {
                   ErrorRenderer.showNetworkErrorDialogByFragment(fragment, {
                       done()
                   })
                }
            } else {
                done()
                return false
            }
            return true
        }

        @JvmStatic
        fun showProcessError(activity: AppCompatActivity, error: KLApiException?, done: () -> Unit): Boolean {
            // The types checked here differ from those in showNetworkError, so an exception that
            // one pair accepts returns false from the other and calls done at once.
            if(error is KLApiRequestException || error is KLApiProcessException) {
                Handler(Looper.getMainLooper()).post {
                    ErrorRenderer.showProcessErrorDialogByActivity(activity, {
                        done()
                    })
                }
            } else {
                done()
                return false
            }
            return true
        }

        @JvmStatic
        fun showProcessError(fragment: Fragment, error: KLApiException?, done: () -> Unit): Boolean {
            // This follows the same rules as the activity overload of showProcessError, with the
            // dialog attached through the fragment.
            if(error is KLApiRequestException || error is KLApiProcessException) {
                Handler(Looper.getMainLooper()).post {
                    ErrorRenderer.showProcessErrorDialogByFragment(fragment, {
                        done()
                    })
                }
            } else {
                done()
                return false
            }
            return true
        }

        @JvmStatic
        fun isBlockScreenShot(): Boolean {
            // This relies on CoreConfig having been created by initKolonCore through
            // initFramework.
            return CoreConfig.getInstance().isBlockScreenShot()
        }

        @JvmStatic
        fun logout() {
            // FCM is reset and the SSO session is logged out before the in-memory login is
            // cleared.
            FCMManager.getInstance().reset()
            KolonSSO.getInstance().logout()
            resetLoginInfo()
        }
    }

    /**
     * This creates the CoreConfig and KolonSSO singletons and initializes FCMManager with the
     * stored FCM flag, and it returns this so initKolonCore can keep the instance in gInstance.
     */
    private fun initFramework(): KolonCore {
        CoreConfig.createInstance(context)
        KolonSSO.createInstance(context, buildEnv)
        FCMManager.getInstance().initialize(mIsEnableFcm)
        return this
    }
}
