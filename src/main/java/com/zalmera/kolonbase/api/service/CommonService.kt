/*
 * Declares the app's shared Retrofit calls: secure-login settings and SMS certification, device
 * and FCM token saving, notices, version and update checks, app permission lookup, employee and
 * department search, phone country codes, splash info and app feedback. A caller picks one of the
 * three companion factories, which differ only in which KolonRetrofit builder backs the proxy,
 * then awaits the Deferred a call returns and unwraps the IkenBase envelope. Seventeen of the 23
 * calls post a CommonRequest to the single rest path, so between them only the body type differs.
 */
package com.zalmera.kolonbase.api.service

import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.api.KolonRetrofit
import com.zalmera.kolonbase.api.request.CommonRequest
import com.zalmera.kolonbase.api.request.SimpleResponse
import com.zalmera.kolonbase.api.response.IkenBase
import com.zalmera.kolonbase.api.vo.AppOpinionAnonymousRequest
import com.zalmera.kolonbase.api.vo.AppOpinionRequest
import com.zalmera.kolonbase.api.vo.AppOpinionResult
import com.zalmera.kolonbase.api.vo.BossInfoRequest
import com.zalmera.kolonbase.api.vo.BossInfoResponse
import com.zalmera.kolonbase.api.vo.ConturyNumberRequest
import com.zalmera.kolonbase.api.vo.ConturyNumberResult
import com.zalmera.kolonbase.api.vo.DeptSearchRequest
import com.zalmera.kolonbase.api.vo.DeptSearchResponseItem
import com.zalmera.kolonbase.api.vo.DeviceTokenAnonymousRequest
import com.zalmera.kolonbase.api.vo.DeviceTokenRequest
import com.zalmera.kolonbase.api.vo.EmployeeSearchRequest
import com.zalmera.kolonbase.api.vo.EmployeeSearchResponseItem
import com.zalmera.kolonbase.api.vo.FcmTokenAnonymousRequest
import com.zalmera.kolonbase.api.vo.FcmTokenRequest
import com.zalmera.kolonbase.api.vo.LoginLogSaveParam
import com.zalmera.kolonbase.api.vo.NoticeRequest
import com.zalmera.kolonbase.api.vo.NoticeResult
import com.zalmera.kolonbase.api.vo.NoticeTodayNoShowRequest
import com.zalmera.kolonbase.api.vo.NotificationReadRequest
import com.zalmera.kolonbase.api.vo.PermissionCheckResult
import com.zalmera.kolonbase.api.vo.RequestAuthNumParam
import com.zalmera.kolonbase.api.vo.SettingSaveParam
import com.zalmera.kolonbase.api.vo.SplashInfo
import com.zalmera.kolonbase.api.vo.SplashInfoRequest
import com.zalmera.kolonbase.api.vo.TempCertParam
import com.zalmera.kolonbase.api.vo.UpdateCheckRequest
import com.zalmera.kolonbase.api.vo.UpdateCheckResult
import com.zalmera.kolonbase.api.vo.ValidAuthNumParam
import com.zalmera.kolonbase.api.vo.VersionCheckRequest
import com.zalmera.kolonbase.api.vo.VersionCheckResult
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CommonService {

    companion object {
        /**
         * Operation names kept as constants. Within this interface only getByUserAccount is used,
         * in getProfileImageUrl.
         */
        const val API_RESET_BADGE = "resetBadge"
        const val API_DEVICE_SAVE = "saveDeviceInfo"
        const val API_DEVICE_SAVE_ANONYMOUS = "saveDeviceInfoByAnonymous"
        const val API_FCM_SAVE = "saveOfFCMDeviceToken"
        const val API_FCM_SAVE_ANONYMOUS = "saveOfFCMDeviceTokenByAnonymous"

        const val API_APP_OPINION_SAVE = "saveOfAppOpinion"
        const val API_APP_OPINION_SAVE_ANONYMOUS = "saveOfAppOpinionByAnonymous"

        const val API_VERSION_CHECK = "versionCheck"
        const val API_UPDATE_CHECK = "updateCheck"

        const val API_NOTICE = "noticeAll"
        const val API_NOTICE_TODAY_NO_SHOW = "saveNoticeTodayHide"

        const val API_SPLASH_INFO = "splash"

        /**
         * These search and lookup names use a different naming style from the API_ constants
         * above, so keep the exact spelling when referring to them.
         */
        const val EmployeeSearch = "searchUser"
        const val EmployeeKeywordSearch = "searchUserOfKeywordInCompany"
        const val DeptSearch = "searchDepartment"
        const val DeptBossSearch = "searchTopInDept"

        const val GetSmsNations = "getSmsNations"
        /**
         * Contains a slash, so it is a relative path under the API base rather than a bare
         * operation name.
         */
        const val getByUserAccount = "pic/getByUserAccount"

        /**
         * Each call makes a new proxy with Retrofit.create on the default
         * KolonRetrofit.getRetrofit() instance.
         */
        fun service(): CommonService = KolonRetrofit.getRetrofit().create(
            CommonService::class.java
        )

        /**
         * Uses the getRetrofitAuthSimple() builder, the same one LoginService.serviceAuthSimple()
         * uses.
         */
        fun serviceNoAuth(): CommonService = KolonRetrofit.getRetrofitAuthSimple().create(
            CommonService::class.java
        )

        /**
         * Passes deviceId to getRetrofitWithDevice, so the proxy is bound to that id and cannot be
         * reused for another device.
         */
        fun  serviceWithDeviceId(deviceId : String): CommonService = KolonRetrofit.getRetrofitWithDevice(deviceId).create(
            CommonService::class.java
        )

        /**
         * Joins the strings with no separator, so gApiServerUrl must end in a slash. With a base
         * ending in "/" and id "u1", the result is base + "pic/getByUserAccount/u1".
         */
        fun getProfileImageUrl(id: String) =
            "${KolonCore.gApiServerUrl}$getByUserAccount/${id}"
    }

    /**
     * The five securelogin calls below each post their own parameter type rather than a
     * CommonRequest, and all answer with IkenBase<SimpleResponse>.
     */
    @POST("securelogin/saveSecureLoginEnv")
    fun saveSettingValue(@Body requestParam: SettingSaveParam): Deferred<IkenBase<SimpleResponse>>

    @POST("securelogin/reqTempCert")
    fun reqTempCert(@Body requestParam: TempCertParam): Deferred<IkenBase<SimpleResponse>>

    /**
     * Requests the SMS code that validtAuthNumber checks, so a caller needs this response before
     * it can validate.
     */
    @POST("securelogin/reqSmsCertNumber")
    fun requestAuthNum(@Body requestParam: RequestAuthNumParam): Deferred<IkenBase<SimpleResponse>>

    @POST("securelogin/validSmsCertNumber")
    fun validtAuthNumber(@Body requestParam: ValidAuthNumParam): Deferred<IkenBase<SimpleResponse>>

    @POST("securelogin/logSecureLoginAct")
    fun logSecureLoginAct(@Body requestParam: LoginLogSaveParam): Deferred<IkenBase<SimpleResponse>>

    /**
     * Returns IkenBase<Boolean> for token saving. The Anonymous variant below differs only in its
     * request type.
     */
    @POST("rest")
    fun saveDeviceToken(@Body requestParam: CommonRequest<DeviceTokenRequest>): Deferred<IkenBase<Boolean>>

    /**
     * Same path and result as saveDeviceToken, but it takes DeviceTokenAnonymousRequest.
     */
    @POST("rest")
    fun saveDeviceTokenAnonymous(@Body requestParam: CommonRequest<DeviceTokenAnonymousRequest>): Deferred<IkenBase<Boolean>>

    @POST("rest")
    fun saveFcmToken(@Body requestParam: CommonRequest<FcmTokenRequest>): Deferred<IkenBase<Boolean>>

    /**
     * Anonymous counterpart of saveFcmToken, differing only in its request type.
     */
    @POST("rest")
    fun saveFcmTokenAnonymous(@Body requestParam: CommonRequest<FcmTokenAnonymousRequest>): Deferred<IkenBase<Boolean>>

    @POST("rest")
    fun noticeCheck(@Body requestParam: CommonRequest<NoticeRequest>): Deferred<IkenBase<NoticeResult>>

    /**
     * Only the result type tells this call apart from noticeCheck: Boolean here, NoticeResult
     * there.
     */
    @POST("rest")
    fun noticeTodayNoShow(@Body requestParam: CommonRequest<NoticeTodayNoShowRequest>): Deferred<IkenBase<Boolean>>

    @POST("rest")
    fun versionCheck(@Body requestParam: CommonRequest<VersionCheckRequest>): Deferred<IkenBase<VersionCheckResult>>

    /**
     * The only GET in the interface. Retrofit URL-encodes appId and userId into the path, so an
     * empty value leaves an empty segment in the URL.
     */
    @GET("participant/accessibleApp/{appId}/{userId}")
    fun permissionCheck(@Path("appId") appId: String, @Path("userId") userId: String): Deferred<IkenBase<PermissionCheckResult>>

    @POST("rest")
    fun updateCheck(@Body requestParam: CommonRequest<UpdateCheckRequest>): Deferred<IkenBase<UpdateCheckResult>>

    @POST("rest")
    fun getBossData(@Body requestParam: CommonRequest<BossInfoRequest>): Deferred<IkenBase<BossInfoResponse>>

    /**
     * Takes the same DeptSearchRequest as getDeptList but decodes the reply as employee items. A
     * request built for one can therefore be sent to the other.
     */
    @POST("rest")
    fun getEmployeeList(@Body requestParam: CommonRequest<DeptSearchRequest>): Deferred<IkenBase<List<EmployeeSearchResponseItem>>>

    @POST("rest")
    fun getEmployeeSearchList(@Body requestParam: CommonRequest<EmployeeSearchRequest>): Deferred<IkenBase<List<EmployeeSearchResponseItem>>>

    @POST("rest")
    fun getDeptList(@Body requestParam: CommonRequest<DeptSearchRequest>): Deferred<IkenBase<List<DeptSearchResponseItem>>>

    @POST("rest")
    fun getPhoneConturyCode(@Body requestParam: CommonRequest<ConturyNumberRequest>): Deferred<IkenBase<List<ConturyNumberResult>>>

    /**
     * Shares the Boolean result with the token and notice-hide calls, so read IkenBase's fields to
     * distinguish failure from a false value.
     */
    @POST("rest")
    fun notificationRead(@Body requestParam: CommonRequest<NotificationReadRequest>): Deferred<IkenBase<Boolean>>

    @POST("rest")
    fun getSplashInfo(@Body requestParam: CommonRequest<SplashInfoRequest>): Deferred<IkenBase<SplashInfo>>

    @POST("rest")
    fun sendAppOpinion(@Body requestParam: CommonRequest<AppOpinionRequest>): Deferred<IkenBase<AppOpinionResult>>

    /**
     * Anonymous counterpart of sendAppOpinion, returning the same AppOpinionResult.
     */
    @POST("rest")
    fun sendAppOpinionAnonymous(@Body requestParam: CommonRequest<AppOpinionAnonymousRequest>): Deferred<IkenBase<AppOpinionResult>>
}
