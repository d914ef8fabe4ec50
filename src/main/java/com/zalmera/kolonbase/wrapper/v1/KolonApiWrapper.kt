/*
 * Runs the app's start-up and login sequences as chains of remote calls, each sent through
 * executeCall inherited from ApiWrapper. Each step reports through a completion callback, and the
 * next step starts only from inside that callback, so the steps run strictly in order: business
 * image, notice, update or version check, then login and, in one flow, the permission check.
 * isReturnError decides at every link whether the chain stops: only network and server exceptions
 * end it, and any other outcome lets it continue. Dialogs are posted to the main looper. Results
 * reach callers through KlApiListener listeners, and two settings are shared across calls:
 * CoreConfig's screenshot flag and the SSO singleton's login info.
 */
package com.zalmera.kolonbase.wrapper.v1

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.response.KLApiNetworkException
import com.zalmera.kolonbase.api.response.KLApiNetworkNotConnectedException
import com.zalmera.kolonbase.api.response.KLApiProcessInternalException
import com.zalmera.kolonbase.api.response.KLApiServerException
import com.zalmera.kolonbase.api.vo.LoginTokenResponse
import com.zalmera.kolonbase.api.vo.PermissionCheckResult
import com.zalmera.kolonbase.api.vo.UpdateCheckResult
import com.zalmera.kolonbase.api.vo.UserData
import com.zalmera.kolonbase.api.vo.VersionCheckResult
import com.zalmera.kolonbase.config.CoreConfig
import com.zalmera.kolonbase.fcm.FCMManager
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.appupdate.ApkUpdater
import com.zalmera.kolonbase.ui.employee.SearchEmployeeDialogFragment
import com.zalmera.kolonbase.ui.error.ErrorRenderer
import com.zalmera.kolonbase.ui.notice.AzureNoticeWebViewDialogFragment
import com.zalmera.kolonbase.ui.notice.NoticeDialogArgs
import com.zalmera.kolonbase.ui.notice.NoticeWebViewDialogFragment
import com.zalmera.kolonbase.wrapper.ApiWrapper
import com.scottyab.rootbeer.RootBeer
import timber.log.Timber

/**
 * Declares no fields of its own. Every request goes through executeCall from ApiWrapper, and the
 * private step methods are linked only through their callbacks.
 */
class KolonApiWrapper : ApiWrapper() {

    /**
     * Posts the dialog to the main looper's queue, so it is shown on the main thread whichever
     * thread the API callback runs on. The show happens after this method has returned.
     */
    private fun showNotice(context: Context, fragmentManager: FragmentManager, args: NoticeDialogArgs) {
        Handler(Looper.getMainLooper()).post {
            NoticeWebViewDialogFragment.show(context, fragmentManager, args)
        }
    }

    /**
     * Uses the same main-looper posting as showNotice, but opens AzureNoticeWebViewDialogFragment
     * instead.
     */
    private fun showAzureNotice(context: Context, fragmentManager: FragmentManager, args: NoticeDialogArgs) {
        Handler(Looper.getMainLooper()).post {
            AzureNoticeWebViewDialogFragment.show(context, fragmentManager, args)
        }
    }

    /*
    1단계 : 단말 등록
     */
    internal fun doDeviceReg(done: (KLApiException?) -> Unit) {
        // Success reaches done as a null error. A failure is logged and then passed on unchanged,
        // and the caller decides whether it is fatal.
        executeCall {
            apiUpdateDeviceInfo({
                done(null)
            }) {
                Timber.e(it)
                done(it)
            }
        }
    }
    /**
     * Takes the user id explicitly instead of relying on a login token. simpleLogin calls this
     * right after authentication with the returned account.
     */
    fun updateDeviceInfoWithoutToken(userId : String, done: (KLApiException?) -> Unit) {
        executeCall {
            apiUpdateDeviceInfoWithoutToken({
                done(null)
            }, {
                Timber.e(it)
                done(it)
            }, userId)
        }

    }


    /*
    1-1단계 : 앱 권한 체크
     */
    internal fun doAppPermission(activity: Activity, fragmentManager: FragmentManager, done: (KLApiException?) -> Unit) {
        executeCall {
            // The success branch stores a string resource id in err, with -1 meaning no blocking
            // reason. An explicit accessApp == false selects the permission-error text. Otherwise
            // a rooted device selects the rooted text, but only when the server sets hckMng. A
            // null accessApp is treated as allowed, because only false blocks.
            apiCheckAppPermission({ result ->
                //에러가 없다면 접속허용 및 기타 설정 업데이트
                val err = if (result.accessApp == false) {
                    R.string.dialog_permission_error
                } else {
                    // hckMng must be exactly true. With null or false the RootBeer root check
                    // never runs.
                    if(result.hckMng == true && RootBeer(activity).isRooted()){
                        R.string.apk_update_device_rooted
                    }else{
                        -1
                    }
                }
                // With a blocking reason, the dialog's closing action kills this process and done
                // is never called, so the caller's chain stops here for good.
                if (err != -1) {
                    ErrorRenderer.showErrorDialogThread(
                        fragmentManager, activity.getString(err)
                    ) {
                        Process.killProcess(Process.myPid())
                    }
                } else {
                    //스크린샷 차단여부가 달라진것이 있을경우 설정 업데이트
                    if (CoreConfig.instance.isBlockScreenShot != result.scrnshtPrevnt) {
                        // A null scrnshtPrevnt is stored as false. Example: the stored value is
                        // true and the server sends null; the two differ, so the flag becomes
                        // false. If the stored value is false and the server sends null, the write
                        // leaves it false.
                        CoreConfig.instance.isBlockScreenShot = result.scrnshtPrevnt ?: false
                    }
                    // done is reported only after the screenshot setting is in sync, so later
                    // steps see the updated flag.
                    done(null)
                }
            }) {
                //에러가 있다면 바로 완료
                Timber.e(it)
                // A failed permission request goes straight to done. The caller's isReturnError
                // check decides whether the chain stops.
                done(it)
            }
        }
    }

    /*
    3단계 : 로그인
     */
    private fun doLogin(goLogin: () -> Unit, success: (LoginTokenResponse) -> Unit, failed: (KLApiException) -> Unit) {
        // The whole login step runs inside KolonApiWrapperDoLoginClosure, which receives this
        // wrapper and the three outcome callbacks. preparePreLogin maps goLogin, success and
        // failed to its listener.
        executeCall(KolonApiWrapperDoLoginClosure(goLogin, this, success, failed))
    }

    /*
    0-1단계 : 사업자 이미지 조회
     */
    private fun doBusinessImage(done: (KLApiException?, Bitmap?) -> Unit) {
        // Exactly one side of the pair is set on each path: (null, bitmap) on success, or (error,
        // null) on failure. This step writes no log, unlike its siblings. Callers still check the
        // bitmap for null before using it.
        executeCall {
            apiGetSplashInfo({
                done(null, it)
            }) {
                done(it, null)
            }
        }
    }

    private fun doApkUpdate(
        userId: String,
        activity: Activity,
        fragmentManager: FragmentManager,
        rootView: View,
        appVer: String,
        authority: String,
        done: (KLApiException?) -> Unit
    ) {
        // Only a result string equal to "OK" starts the update flow. Any other value calls
        // done(null) at once, so the chain moves on as if no update were needed.
        executeCall {
            apiCheckAppUpdated(userId, appVer, { result ->
                if (result.result == "OK") {
                    // done(null) runs from ApkUpdater's completion callback whatever result it
                    // reports; that result is only logged. This means a declined or failed update
                    // still lets the caller's chain continue.
                    ApkUpdater.startAppUpdateAfterCheckValidation(
                        result,
                        activity,
                        fragmentManager,
                        rootView,
                        authority
                    ) { result ->
                        Timber.i("apk update result $result")
                        done(null)
                    }
                } else {
                    done(null)
                }
                Unit //필수 Unit 추가. 없으면 고차함수 시그니처 해석 모호해짐

            }) {
                // A failed update check is logged and forwarded as the error.
                Timber.e(it)
                done(it)
            }
        }
    }
    private fun doVersionCheck(
        userId: String,
        activity: Activity,
        fragmentManager: FragmentManager,
        rootView: View,
        appVer: String,
        authority: String,
        done: (KLApiException?) -> Unit
    ) {
        // Takes the same inputs as doApkUpdate, but the whole step lives in
        // KolonApiWrapperDoVersionCheckClosure. done is handed over unchanged so the same chain
        // checks can be applied to its result.
        executeCall(KolonApiWrapperDoVersionCheckClosure(userId, appVer, activity, fragmentManager, rootView, authority, done))
    }

    fun doApiVersionCheckAppUpdated(
        userId: String,
        appVer: String,
        success: (result : VersionCheckResult) -> Unit,
        failed: ((KLApiException) -> Unit)
    ) {
        // Has no UI and no "OK" filtering: the VersionCheckResult is passed to success as
        // received. Failures are logged before failed runs.
        executeCall {
            apiVersionCheckAppUpdated(userId, appVer, { result ->
                success(result)
            }) {
                Timber.e(it)
                failed(it)
            }

        }
    }

    private fun doNormalNotice(
        userId: String,
        activity: Activity,
        fragmentManager: FragmentManager,
        done: (KLApiException?) -> Unit
    ) {
        // The notice dialog opens on every successful response. done(null) fires only from the
        // dialog's completion callback, so the next step waits until that callback runs.
        executeCall {
            apiCheckNormalNotice(userId, { result ->
                showNotice(activity, fragmentManager, NoticeDialogArgs(1, result) {
                    Timber.i("[NOTICE] Done...")
                    done(null)
                })
            }) {
                // On failure no dialog is shown and the error goes to done.
                Timber.e(it)
                done(it)
            }
        }
    }

    /**
     * Azure 공지사항 체크하고 없을경우 success() 호출 해주어야합니다.
     *
     * @param userId 사용자 계정
     * @param company 회사코드
     * @param depart 부서코드
     * @param appId 루트 아이디
     * @param appGrpId 부서아이디
     * @param activity 이 API를 호출하는 액티비티
     */
    fun checkAzureNotice(
        userId: String?,
        company: String?,
        depart: String?,
        appId: String?,
        appGrpId: String?,
        activity: Activity,
        fragmentManager: FragmentManager,
        success : () -> Unit,
        failed: (KLApiException) -> Unit) {

        // Each nullable id is replaced by an empty string before the call, so apiCheckAzureNotice
        // never receives null. success runs only from the dialog's completion callback, and failed
        // receives the logged error.
        executeCall {
            apiCheckAzureNotice(userId ?: "" , company ?: "", depart ?: "", appId ?: "", appGrpId ?: "", { result ->
                //알람 결과가 없을 경우 직접 success() 호출해줘야 함.
                showAzureNotice(activity, fragmentManager, NoticeDialogArgs(3, result) {
                    Timber.i("[NOTICE] Done...")
                    success()
                })
            }, { err ->
                Timber.e(err)
                failed(err)
            })
        }
    }


    /*
    로그인 흐름
     */

    internal fun isReturnError(error: KLApiException?): Boolean {
        // null means the step succeeded. Only KLApiNetworkException and KLApiServerException
        // return true. Any other subtype, such as KLApiProcessInternalException, returns false, so
        // the chain continues as if the step had succeeded. Callers use e!! only after a true
        // result, which implies the error is non-null.
        if (error == null) {
            return false
        }
        if (error is KLApiNetworkException || error is KLApiServerException) {
            return true
        }
        return false
    }

    fun isInternetAvailable(context: Context): Boolean {
        val result: Boolean
        // The result is false when the service is unavailable, when there is no active network, or
        // when its capabilities are null.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            val actNw =
                connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Only Wi-Fi, cellular or Ethernet transport counts as connected. Example: an active
            // network that reports only TRANSPORT_BLUETOOTH gives false. Being connected to a
            // transport does not prove the server can be reached.
            result = actNw?.run {
                when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } ?: false
        } else {
            result = false
        }
        return result
    }

    fun preparePreLogin(
        activity: Activity,
        fragmentManager: FragmentManager,
        rootView: View,
        appVer: String,
        authority: String,
        userId: String,
        listener : KlApiListener.KlPreLoginListener
    ){
        // The offline check runs before any request. This flow reports it as a plain
        // KLApiException, while the simple-login flows use KLApiNetworkNotConnectedException.
        if(!isInternetAvailable(activity)){
            listener.onPreLoginError(KLApiException("Network Error"))
            return
        }
        Log.w("KolonBase", "doBusinessImage")
        // A missing bitmap is not an error: the listener call is skipped and the notice step still
        // runs.
        doBusinessImage { e, result ->
            if(isReturnError(e)){
                listener.onPreLoginError(e!!)
                return@doBusinessImage
            }
            if (result != null){
                listener.onBusinessImageReceived(result)
            }
            Log.w("KolonBase", "doNormalNotice")
            doNormalNotice(userId, activity, fragmentManager) { e ->
                if(isReturnError(e)){
                    listener.onPreLoginError(e!!)
                    return@doNormalNotice
                }
                Log.w("KolonBase", "doApkUpdate")
                doApkUpdate(userId, activity, fragmentManager, rootView, appVer, authority) { e ->
                    if(isReturnError(e)){
                        listener.onPreLoginError(e!!)
                        return@doApkUpdate
                    }
                    Log.w("KolonBase", "doLogin")
                    // The login info is read once here, before doLogin runs, so onPreLoginGoLogin
                    // receives the value as it was at this moment.
                    val testVal = KolonSSO.instance.loginInfo
                    // There are three outcomes. goLogin hands over to the login screen. Success
                    // runs the permission check and then completes. Failure is mapped in the last
                    // lambda. The permission check can still end the app through its kill-process
                    // dialog.
                    doLogin({
                        listener.onPreLoginGoLogin(testVal)
                    }, { result ->
                        doAppPermission(activity, fragmentManager) { e ->
                            if(isReturnError(e)){
                                listener.onPreLoginError(e!!)
                                return@doAppPermission
                            }
                            Timber.d("##marty preparePreLogin: ")
                            // The FCM token check uses the new access token and runs before
                            // onPreLoginCompleted, which receives the user from the login
                            // response.
                            FCMManager.instance.checkFCMTokenUpdatedAfterLogin(result.access_token)

                            listener.onPreLoginCompleted(result.user)
                        }
                    }, {
                        // 저장된 ID/PW 를 서버가 거절하면 (login 과 같은 기준) 로그인 화면에서 다시 입력받는다
                        if (it is KLApiProcessInternalException) listener.onPreLoginGoLogin(null)
                        else listener.onPreLoginError(it)
                    })
            }

    }
}
}

    /**
     *
     * KM인 경우에 doBusinessImage, doAppPermission 을 해서 보내야하나?..
     *
     * @param activity
     * @param fragmentManager
     * @param rootView
     * @param appVer
     * @param authority
     * @param userId
     * @param password
     * @param isAutoLogin
     * @param listener
     */
    fun preparePreSimpleLogin(
        activity: Activity,
        fragmentManager: FragmentManager,
        rootView: View,
        appVer: String,
        authority: String,
        userId: String,
        password: String,
        isAutoLogin: Boolean,
        isBusinessReq : Boolean,
        listener: KlApiListener.KlPreSimpleLoginListener
    ){

        // An offline device is reported as KLApiNetworkNotConnectedException, and no request is
        // made.
        if(!isInternetAvailable(activity)){
            listener.onPreLoginError(KLApiNetworkNotConnectedException("Network Error"))
            return
        }
        Log.w("KolonBase", "doBusinessImage")
        // isBusinessReq only decides whether the business image step comes first. Both branches
        // then run notice, update and login in the same way.
        if(isBusinessReq){
            doBusinessImage { e, result ->
                if(isReturnError(e)){
                    listener.onPreLoginError(e!!)
                    return@doBusinessImage
                }
                if (result != null){
                    listener.onBusinessImageReceived(result)
                }
                Log.w("KolonBase", "doNormalNotice")
                doNormalNotice(userId, activity, fragmentManager) { e ->
                    if(isReturnError(e)){
                        listener.onPreLoginError(e!!)
                        return@doNormalNotice
                    }
                    Log.w("KolonBase", "doApkUpdate")
                    doApkUpdate(userId, activity, fragmentManager, rootView, appVer, authority) { e ->
                        if(isReturnError(e)){
                            listener.onPreLoginError(e!!)
                            return@doApkUpdate
                        }
                        Log.w("KolonBase", "doLogin")
                        // With isAutoLogin, logs in using the given credentials and autoLoginYn
                        // "Y". Without it, onPreLoginSkip is called and no login request is made.
                        // This flow never runs the permission check.
                        if(isAutoLogin){
                            simpleLogin(userId, password, "Y", {
                                Timber.d("##marty preparePreLogin: ")
                                listener.onPreLoginCompleted(it)
                            }, {
                                listener.onPreLoginError(it)
                            })
                        }else{
                            listener.onPreLoginSkip()
                        }
                    }
                }
            }
        }else{
            Log.w("KolonBase", "doNormalNotice")
            doNormalNotice(userId, activity, fragmentManager) { e ->
                if(isReturnError(e)){
                    listener.onPreLoginError(e!!)
                    return@doNormalNotice
                }
                Log.w("KolonBase", "doApkUpdate")
                doApkUpdate(userId, activity, fragmentManager, rootView, appVer, authority) { e ->
                    if(isReturnError(e)){
                        listener.onPreLoginError(e!!)
                        return@doApkUpdate
                    }
                    Log.w("KolonBase", "doLogin")
                    if(isAutoLogin){
                        simpleLogin(userId, password, "Y", {
                            Timber.d("##marty preparePreLogin: ")
                            listener.onPreLoginCompleted(it)
                        }, {
                            listener.onPreLoginError(it)
                        })
                    }else{
                        listener.onPreLoginSkip()
                    }
                }
            }
        }
    }

    /**
     *
     * KM인 경우에 doBusinessImage, doAppPermission 을 해서 보내야하나?..
     *
     * @param activity
     * @param fragmentManager
     * @param rootView
     * @param appVer
     * @param authority
     * @param userId
     * @param password
     * @param isAutoLogin
     * @param listener
     */
    fun preparePreSimpleLoginWithVersionCheck(
        activity: Activity,
        fragmentManager: FragmentManager,
        rootView: View,
        appVer: String,
        authority: String,
        userId: String,
        password: String,
        isAutoLogin: Boolean,
        isBusinessReq : Boolean,
        listener: KlApiListener.KlPreSimpleLoginListener
    ) {
        // Matches preparePreSimpleLogin step for step, except that doVersionCheck replaces
        // doApkUpdate in both branches.
        if(!isInternetAvailable(activity)){
            listener.onPreLoginError(KLApiNetworkNotConnectedException("Network Error"))
            return
        }
        Log.w("KolonBase", "doBusinessImage")
        if(isBusinessReq){
            doBusinessImage { e, result ->
                if(isReturnError(e)){
                    listener.onPreLoginError(e!!)
                    return@doBusinessImage
                }
                if (result != null){
                    listener.onBusinessImageReceived(result)
                }
                Log.w("KolonBase", "doNormalNotice")
                doNormalNotice(userId, activity, fragmentManager) { e ->
                    if(isReturnError(e)){
                        listener.onPreLoginError(e!!)
                        return@doNormalNotice
                    }
                    Log.w("KolonBase", "doApkUpdate")
                    // Errors from the version check are filtered through isReturnError, just like
                    // the update step they replace.
                    doVersionCheck(userId, activity, fragmentManager, rootView, appVer, authority) { e ->
                        if(isReturnError(e)){
                            listener.onPreLoginError(e!!)
                            return@doVersionCheck
                        }
                        Log.w("KolonBase", "doLogin")
                        if(isAutoLogin){
                            simpleLogin(userId, password, "Y", {
                                Timber.d("##marty preparePreLogin: ")
                                listener.onPreLoginCompleted(it)
                            }, {
                                listener.onPreLoginError(it)
                            })
                        }else{
                            listener.onPreLoginSkip()
                        }
                    }
                }
            }
        }else{
            Log.w("KolonBase", "doNormalNotice")
            doNormalNotice(userId, activity, fragmentManager) { e ->
                if(isReturnError(e)){
                    listener.onPreLoginError(e!!)
                    return@doNormalNotice
                }
                Log.w("KolonBase", "doApkUpdate")
                doVersionCheck(userId, activity, fragmentManager, rootView, appVer, authority) { e ->
                    if(isReturnError(e)){
                        listener.onPreLoginError(e!!)
                        return@doVersionCheck
                    }
                    Log.w("KolonBase", "doLogin")
                    if(isAutoLogin){
                        simpleLogin(userId, password, "Y", {
                            Timber.d("##marty preparePreLogin: ")
                            listener.onPreLoginCompleted(it)
                        }, {
                            listener.onPreLoginError(it)
                        })
                    }else{
                        listener.onPreLoginSkip()
                    }
                }
            }
        }
    }



    fun preparePreSimpleLoginSkipUpdateCheck(
        activity: Activity,
        fragmentManager: FragmentManager,
        rootView: View,
        appVer: String,
        authority: String,
        userId: String,
        password: String,
        isAutoLogin: Boolean,
        isBusinessReq : Boolean,
        listener: KlApiListener.KlPreSimpleLoginListener
    ) {
        // Leaves out the update and version step entirely, so the chain is network check, optional
        // business image, notice, then login or skip.
        if(!isInternetAvailable(activity)){
            listener.onPreLoginError(KLApiNetworkNotConnectedException("Network Error"))
            return
        }
        Log.w("KolonBase", "doBusinessImage")
        if(isBusinessReq){
            doBusinessImage { e, result ->
                if(isReturnError(e)){
                    listener.onPreLoginError(e!!)
                    return@doBusinessImage
                }
                if (result != null){
                    listener.onBusinessImageReceived(result)
                }
                Log.w("KolonBase", "doNormalNotice")
                doNormalNotice(userId, activity, fragmentManager) { e ->
                    if(isReturnError(e)){
                        listener.onPreLoginError(e!!)
                        return@doNormalNotice
                    }
                    // Login follows the notice step directly here. Apart from that it matches the
                    // other simple-login flows.
                    Log.w("KolonBase", "doLogin")
                    if(isAutoLogin){
                        simpleLogin(userId, password, "Y", {
                            Timber.d("##marty preparePreLogin: ")
                            listener.onPreLoginCompleted(it)
                        }, {
                            listener.onPreLoginError(it)
                        })
                    }else{
                        listener.onPreLoginSkip()
                    }
                }
            }
        }else{
            Log.w("KolonBase", "doNormalNotice")
            doNormalNotice(userId, activity, fragmentManager) { e ->
                if(isReturnError(e)){
                    listener.onPreLoginError(e!!)
                    return@doNormalNotice
                }
                Log.w("KolonBase", "doLogin")
                if(isAutoLogin){
                    simpleLogin(userId, password, "Y", {
                        Timber.d("##marty preparePreLogin: ")
                        listener.onPreLoginCompleted(it)
                    }, {
                        listener.onPreLoginError(it)
                    })
                }else{
                    listener.onPreLoginSkip()
                }
            }
        }
    }
    /*
        SimpleAuth Network 작업 모듈
     */

    /**
     * Simple 로그인
     *
     * @param userId
     * @param password
     * @param autoLoginYn
     * @param success
     * @param failed
     */
    fun simpleLogin(
        userId: String,
        password: String,
        autoLoginYn: String,
        success: (UserData) -> Unit,
        failed: (KLApiException) -> Unit
    ) {
        executeCall {
            // Named arguments pin each lambda to its role in apiSimpleAuth.
            apiSimpleAuth(
                username = userId,
                password = password,
                autoLoginYn = autoLoginYn,
                success = {
                    updateDeviceInfoWithoutToken(it.userAccount ?: "") { e ->
                        success(it)
                    }
                },

                failed = {
                    Timber.e(it)
                    failed(it)
                }
            )
        }
    }

    /**
     * 업데이트 체크
     *
     * @param userId
     * @param devId
     * @param versionNo
     * @param success
     * @param failed
     */
    fun checkAppUpdateInfo(
        userId: String,
        devId: String,
        versionNo: String,
        success: (UpdateCheckResult) -> Unit,
        failed: (KLApiException) -> Unit
    ) {
        // The request and the routing of success and failed happen in
        // KolonApiWrapperCheckAppUpdateInfoClosure, which receives the version, user, device id
        // and both callbacks.
        executeCall(KolonApiWrapperCheckAppUpdateInfoClosure(versionNo, userId, devId, failed, success))
    }

    // fcm토큰 추가
    fun updateFcmInfoWithoutToken(
        fcmToken: String,
        userId: String,
        success: () -> Unit,
        failed: (KLApiException) -> Unit
    ) {
        // Passes both outcomes through unchanged. Unlike most calls here, a failure is not logged.
        executeCall {
            apiUpdateFcmInfoWithoutToken(
                fcmToken,
                userId,
                success = {
                    success()
                },

                failed = {
                    failed(it)
                }
            )
        }
    }

    /**
     * login 이전 API 호출 후 로그인 (프로그래시브형)
     *
     * @param userId
     * @param password
     * @param isSaveId
     * @param isAutoLogin
     */
    fun login(userId: String, password: String, isAutoLogin : Boolean, isSaveId : Boolean, activity: Activity, fragmentManager: FragmentManager, listener: KlApiListener.KlLoginListener){
        // All login work, including the auto-login and save-id flags and the activity used for
        // dialogs, is delegated to KolonApiWrapperLoginClosure, which reports to the given
        // listener.
        executeCall(KolonApiWrapperLoginClosure(isAutoLogin, this, userId, password, listener, activity, fragmentManager, isSaveId))
    }

    /*
    SimplePostLogin 모듈
     */
    fun preparePostLogin(
        userId: String,
        activity: Activity,
        fragmentManager: FragmentManager,
        listener: KlApiListener.KlPostLoginListener
    ) {
        // Makes the same notice call as doNormalNotice but passes 2 as the first NoticeDialogArgs
        // value. Completion goes to onPostLoginDone only after the dialog callback, and errors go
        // to onPostLoginError.
        executeCall {
            apiCheckNormalNotice(userId, { result ->
                showNotice(activity, fragmentManager, NoticeDialogArgs(2, result) {
                    Timber.i("[NOTICE] Done...")
                    listener.onPostLoginDone()
                })
            }) {
                Timber.e(it)
                listener.onPostLoginError(it)
            }
        }
    }

    /*
    직원 검색 모듈
     */
    fun showEmployeeSearch(fragmentManager: FragmentManager) {
        // Shows the dialog directly, with no executeCall and no main-looper posting, unlike the
        // notice helpers.
        SearchEmployeeDialogFragment().show(fragmentManager, "")

    }

    /*
    Apk 업데이트 모듈
     */

    /**
     * 업데이트 체크 부터 업데이트까지 한번에 수행.
     *
     * @param userId User ID
     * @param appVer App Version
     * @param activity Remove Activity
     * @param listener 업데이트 콜백
     */
    fun updateApk(userId: String, appVer: String, activity: Activity, rootView: View, fragmentManager: FragmentManager, authority : String,listener: KlApiListener.KlAppUpdateListener) {
        // checkAppUpdate already wraps its request in executeCall, so this adds an outer
        // executeCall layer. The caller's listener is not called here; it is handed to
        // KolonApiWrapperUpdateApkClosure1x1 along with the UI objects.
        executeCall {
            checkAppUpdate(
                userId, appVer, KolonApiWrapperUpdateApkClosure1x1(
                    activity,
                    fragmentManager,
                    rootView,
                    authority,
                    listener
                )
            )
        }
    }

    // 프로그래시브형
    fun checkAppUpdate(userId: String, appVer: String, listener: KlApiListener.KlAppUpdateListener) {
        executeCall {
            // The Boolean is true only when the result string equals "OK". Both cases deliver the
            // full result, and a null or any other value gives false.
            apiCheckAppUpdated(userId, appVer, {
                if (it.result != "OK") {
                    listener.onAppUpdate(it, false)
                }else{
                    listener.onAppUpdate(it, true)
                }
            }, {
                listener.onAppUpdateError(it)
            })
        }
    }

    // VisidusPermission체크
    fun checkAppPermission(context: Context, listener : KlApiListener.KlAppPermissionListener){
        executeCall {
            // Checks run in a fixed order, and at most one callback fires: denial, then root, then
            // a screenshot-setting change, then onPermitted. Example: accessApp true, hckMng
            // false, stored flag true, server false gives a flag of false and onScreenShot(false),
            // and onPermitted is not called. Unlike doAppPermission, no dialog is shown and the
            // process is not killed.
            apiCheckAppPermission(success = {
                //에러가 없다면 접속허용 및 기타 설정 업데이트
                if (it.accessApp == false) {
                    listener.onPermissionDenied()
                    return@apiCheckAppPermission
                }
                if (it.hckMng == true && RootBeer(context).isRooted) {
                    listener.onAppRooted()
                    return@apiCheckAppPermission
                }
                //스크린샷 차단여부가 달라진것이 있을경우 설정 업데이트
                if (CoreConfig.instance.isBlockScreenShot != it.scrnshtPrevnt) {
                    // Null from the server is stored as false, and the listener is told the stored
                    // value, not the raw server value.
                    CoreConfig.instance.isBlockScreenShot = it.scrnshtPrevnt ?: false
                    listener.onScreenShot(CoreConfig.instance.isBlockScreenShot)
                    return@apiCheckAppPermission
                }
                listener.onPermitted()
            }, failed =  {
                listener.onAppPermissionError(it)
            })
        }

    }

    // Simple visidus permission check
    fun simpleCheckAppPermission(userId: String, appId: String, success: (result : PermissionCheckResult) -> Unit, failed: () -> Unit){
        // This overload sends the user and app ids. The error detail is dropped, so failed is
        // called with no argument.
        executeCall {
            apiCheckAppPermission(userId, appId, success = {
                success(it)
            }, failed = {
                failed()
            })
        }
    }


    // 사용자 의견 등록
    fun postUserOpinion(opinion: String,listener: KlApiListener.KlUserOpinionResultListener) {
        // The posted result goes to onPosted and any error goes to onPostError, with no logging or
        // retry.
        executeCall {
            apiSendAppOpinion(opinion, success = {
                listener.onPosted(it)
            }) {
                listener.onPostError(it)
            }
        }
    }


}
