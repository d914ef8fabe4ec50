/*
 * Wraps the app's login, device registration, push token, feedback, update, notice, splash,
 * permission and employee search calls behind suspend functions that report through a success
 * callback and a failed callback instead of return values. Most calls build a request from their
 * arguments plus values read from KolonCore (device serial, model, platform, app id, stored
 * account). They send it through a LoginService or CommonService instance, await it with
 * awaitResult and pass the outcome to handleResult. Transport and server errors arrive as a
 * KLApiException in the first lambda. A response whose data is missing or not as expected is
 * turned into a KLApiProcessUnknownException for failed. The login calls write their result into
 * KolonCore, and the getters and helpers at the end read that state back or forward to KolonCore.
 */
package com.zalmera.kolonbase.wrapper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.api.request.AzureNoticeRequest
import com.zalmera.kolonbase.api.request.CommonRequest
import com.zalmera.kolonbase.api.response.IkenBase
import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.response.KLApiProcessUnknownException
import com.zalmera.kolonbase.api.response.awaitResult
import com.zalmera.kolonbase.api.service.AzureService
import com.zalmera.kolonbase.api.service.CommonService
import com.zalmera.kolonbase.api.service.LoginService
import com.zalmera.kolonbase.api.vo.AppOpinionAnonymousRequest
import com.zalmera.kolonbase.api.vo.AppOpinionRequest
import com.zalmera.kolonbase.api.vo.AppOpinionResult
import com.zalmera.kolonbase.api.vo.DeviceTokenAnonymousRequest
import com.zalmera.kolonbase.api.vo.DeviceTokenRequest
import com.zalmera.kolonbase.api.vo.EmployeeSearchRequest
import com.zalmera.kolonbase.api.vo.EmployeeSearchResponseItem
import com.zalmera.kolonbase.api.vo.FcmTokenAnonymousRequest
import com.zalmera.kolonbase.api.vo.FcmTokenRequest
import com.zalmera.kolonbase.api.vo.LoginTokenResponse
import com.zalmera.kolonbase.api.vo.NoticeRequest
import com.zalmera.kolonbase.api.vo.NoticeResult
import com.zalmera.kolonbase.api.vo.NoticeTodayNoShowRequest
import com.zalmera.kolonbase.api.vo.PermissionCheckResult
import com.zalmera.kolonbase.api.vo.SimpleLoginRequest
import com.zalmera.kolonbase.api.vo.SplashInfo
import com.zalmera.kolonbase.api.vo.SplashInfoRequest
import com.zalmera.kolonbase.api.vo.UpdateCheckRequest
import com.zalmera.kolonbase.api.vo.UpdateCheckResult
import com.zalmera.kolonbase.api.vo.UserData
import com.zalmera.kolonbase.api.vo.VersionCheckRequest
import com.zalmera.kolonbase.api.vo.VersionCheckResult
import com.zalmera.kolonbase.coroutine.CoroutineBase
import com.zalmera.kolonbase.linkapp.LinkAppLaunch
import com.zalmera.kolonbase.sso.SSOLoginInfo

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Open base class built on CoroutineBase, whose executeCall is used by apiUpdateDeviceInfo. It
 * holds no state of its own: everything it stores or reads lives in KolonCore, so several
 * instances see the same login.
 */
@Suppress("unused")
open class ApiWrapper : CoroutineBase() {
    /**
     * Requests an OAuth token with the given credentials and auto-login flag. On success the
     * response is saved in KolonCore together with the password argument before success runs, so
     * the getters at the end of this class already reflect the new login when the callback fires.
     */
    suspend fun apiGetOAuthToken(
        username: String, password: String, autoLoginYn : String,
        success: (LoginTokenResponse) -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        // The first argument to handleResult is null here as in every call of this class. The
        // second lambda receives a KLApiException and the third receives the parsed response with
        // its data field.
        LoginService.service().getToken2(username, password, autoLoginYn).awaitResult()
                .handleResult(null, {
                    Timber.e("Error2, $it")
                    failed(it)
                }, {
                    // A response with no data is treated as a failure, so success never receives
                    // null. The cast assumes data is a LoginTokenResponse and throws
                    // ClassCastException if it is another type.
                    if (it.data != null) {
                        KolonCore.setUserLoginInfo(it.data as LoginTokenResponse, password)
                        success(it.data as LoginTokenResponse)
                    } else {
                        Timber.e("Error1, $it")
                        failed(
                            KLApiProcessUnknownException(
                                "data is null"
                            )
                        )
                    }
                })
    }

    /**
     * Renews the token using the account, password and refresh token KolonCore kept from an
     * earlier login, so it depends on apiGetOAuthToken or a previous refresh having stored them.
     * Missing values are sent as empty strings rather than skipping the request, and any rejection
     * comes back through failed.
     */
    suspend fun apiRefreshOAuthToken(
        success: (LoginTokenResponse) -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        val id = KolonCore.getUserAccount()
        val pwd = KolonCore.getUserPassword()
        val token = KolonCore.getUserRefreshToken()
        LoginService.service().refreshToken2(
            id ?: "", pwd ?: "", token ?: ""
        ).awaitResult().handleResult(null, {
            Timber.e("Error2, $it")
            failed(it)
        }, {
            if (it.data != null) {
                // Stores the new token with the same stored password, which may be null if none
                // was saved.
                KolonCore.setUserLoginInfo(it.data as LoginTokenResponse, pwd)
                success(it.data as LoginTokenResponse)
            } else {
                Timber.e("Error1, $it")
                failed(
                    KLApiProcessUnknownException(
                        "data is null"
                    )
                )
            }
        })
    }

    /**
     * Registers the device serial, model and platform names from KolonCore under the
     * saveDeviceInfo command for the logged-in user. Unlike the other calls, the outcome is
     * reported from inside executeCall.
     */
    suspend fun apiUpdateDeviceInfo(
        success: () -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        // Runs in the background scope; this call does not wait for the result
        executeCall {
            CommonService.service().saveDeviceToken(
                CommonRequest(
                    "saveDeviceInfo",
                    DeviceTokenRequest(
                        KolonCore.gDeviceSerialNo,
                        KolonCore.gDeviceModelNo,
                        KolonCore.gDevicePlatformNm
                    )
                )
            ).awaitResult().handleResult(null, {
                Timber.e("Error2, $it")
                failed(it)
            }, {
                // Only data equal to true counts as success; false or null both call failed with
                // the "data is null" message.
                if (it.data == true) {
                    success()
                } else {
                    Timber.e("Error1, $it")
                    failed(
                        KLApiProcessUnknownException(
                            "data is null"
                        )
                    )
                }
            })
        }
    }

    /**
     * Registers an FCM push token against this device's serial number for the logged-in user. The
     * server's answer must be exactly true for success.
     */
    suspend fun apiUpdateFcmInfo(
        fcmToken: String,
        success: () -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        val serialNo = KolonCore.gDeviceSerialNo
        CommonService.service().saveFcmToken(
            CommonRequest(
                "saveOfFCMDeviceToken",
                FcmTokenRequest(fcmToken, serialNo)
            )
        ).awaitResult().handleResult(null, {
            Timber.e("Error2, $it")
            failed(it)
        }, {
            if (it.data == true) {
                Timber.d("$it")
                success()
            } else {
                Timber.e("Error1, $it")
                failed(
                    KLApiProcessUnknownException(
                        "data is null"
                    )
                )
            }
        })
    }

    /**
     * Posts app feedback for the current app id. The visibility flag becomes "Y" or "N" and the
     * score is sent as text. For example, appOpnnExpsrYn = false with appStraPoint = 4 sends "N"
     * and "4", and the defaults send "Y" and "0".
     */
    suspend fun apiSendAppOpinion(
        revicwDscr: String,
        appOpnnExpsrYn: Boolean = true,
        appStraPoint: Int = 0,
        success: (AppOpinionResult) -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        val appId = KolonCore.gAppId
        CommonService.service().sendAppOpinion(
            CommonRequest(
                "saveOfAppOpinion",
                AppOpinionRequest(appId, if (appOpnnExpsrYn) "Y" else "N", revicwDscr, appStraPoint.toString())
            )
        ).awaitResult()
            .handleResult(null, {
                Timber.e("Error2, $it")
                failed(it)
            }, {
                if (it.data != null) {
                    success(it.data as AppOpinionResult)
                } else {
                    Timber.e("Error1, $it")
                    failed(
                        KLApiProcessUnknownException(
                            "data is null"
                        )
                    )
                }
            })
    }

    /**
     * Signs in through the simple-auth service, whose answer carries only a UserData. A
     * LoginTokenResponse is built around it with empty strings and -1 in its other fields, then
     * saved in KolonCore with the password. The token getters therefore return those empty values
     * after this login.
     */
    suspend fun apiSimpleAuth(
        username: String, password: String, autoLoginYn: String,
        success: (UserData) -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        LoginService.serviceAuthSimple().authSimple(
            SimpleLoginRequest(username, password, autoLoginYn)
        ).awaitResult()
            .handleResult(null, {
                Timber.e("Error2, $it")
                failed(it)
            }, {
                if (it.data != null) {
                    KolonCore.setUserLoginInfo(
                        LoginTokenResponse(
                            "",
                            "",
                            "",
                            -1,
                            "",
                            it.data as UserData, ""
                        ), password
                    )
                    success(it.data as UserData)
                } else {
                    Timber.e("Error1, $it")
                    failed(
                        KLApiProcessUnknownException(
                            "data is null"
                        )
                    )
                }
            })
    }

    /**
     * Performs the same request, storage and callbacks as apiSimpleAuth. A change to one has to be
     * copied to the other to keep the two logins behaving alike.
     */
    suspend fun apiSimpleAuthForSalesportal(
        username: String, password: String, autoLoginYn: String,
        success: (UserData) -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        LoginService.serviceAuthSimple().authSimple(
            SimpleLoginRequest(username, password, autoLoginYn)
        ).awaitResult()
            .handleResult(null, {
                Timber.e("Error2, $it")
                failed(it)
            }, {
                if (it.data != null) {
                    KolonCore.setUserLoginInfo(
                        LoginTokenResponse(
                            "",
                            "",
                            "",
                            -1,
                            "",
                            it.data as UserData, ""
                        ), password
                    )
                    success(it.data as UserData)
                } else {
                    Timber.e("Error1, $it")
                    failed(
                        KLApiProcessUnknownException(
                            "data is null"
                        )
                    )
                }
            })
    }

    /**
     * Device registration for use without a token. Besides device data it sends the stored account
     * id, or an empty string when none is stored. Unlike apiUpdateDeviceInfo it awaits the
     * response before returning.
     */
    suspend fun apiUpdateDeviceInfoWithoutToken(
        success: () -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        val serialNumber = KolonCore.gDeviceSerialNo
        val modelNumber = KolonCore.gDeviceModelNo
        val platformName = KolonCore.gDevicePlatformNm
        val userId = KolonCore.getUserAccount()
        CommonService.service().saveDeviceTokenAnonymous(
            CommonRequest(
                "saveDeviceInfoByAnonymous",
                DeviceTokenAnonymousRequest(
                    serialNumber,
                    modelNumber,
                    platformName,
                    userId ?: ""
                )
            )
        ).awaitResult().handleResult(null, {
            Timber.e("Error2, $it")
            failed(it)
        }, {
            if (it.data == true) {
                success()
            } else {
                Timber.e("Error1, $it")
                failed(
                    KLApiProcessUnknownException(
                        "data is null"
                    )
                )
            }
        })
    }

    /**
     * Overload that takes the user id explicitly and sends it as given. Because userId is the last
     * parameter, after the callbacks, trailing-lambda syntax cannot be used for failed.
     */
    suspend fun apiUpdateDeviceInfoWithoutToken(
        success: () -> Unit,
        failed: (apiException: KLApiException) -> Unit,
        userId : String
    ) {
        val serialNumber = KolonCore.gDeviceSerialNo
        val modelNumber = KolonCore.gDeviceModelNo
        val platformName = KolonCore.gDevicePlatformNm
        CommonService.service().saveDeviceTokenAnonymous(
            CommonRequest(
                "saveDeviceInfoByAnonymous",
                DeviceTokenAnonymousRequest(
                    serialNumber,
                    modelNumber,
                    platformName,
                    userId
                )
            )
        ).awaitResult().handleResult(null, {
            Timber.e("Error2, $it")
            failed(it)
        }, {
            if (it.data == true) {
                success()
            } else {
                Timber.e("Error1, $it")
                failed(
                    KLApiProcessUnknownException(
                        "data is null"
                    )
                )
            }
        })
    }

    /**
     * Anonymous FCM registration that sends the token, the device serial and the stored account
     * id, which is empty when absent. Only data equal to true succeeds; anything else fails with
     * the "data is false" message.
     */
    suspend fun apiUpdateFcmInfoWithoutToken(
        fcmToken: String,
        success: () -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        val serialNumber = KolonCore.gDeviceSerialNo
        val loginId = KolonCore.getUserAccount()
        CommonService.service().saveFcmTokenAnonymous(
            CommonRequest(
                "saveOfFCMDeviceTokenByAnonymous",
                FcmTokenAnonymousRequest(fcmToken, serialNumber, loginId ?: "")
            )
        ).awaitResult().handleResult(null, {
            Timber.e("Error2, $it")
            failed(it)
        }, {
            if (it.data == true) {
                success()
            } else {
                Timber.e("Error1, $it")
                failed(
                    KLApiProcessUnknownException(
                        "data is false"
                    )
                )
            }
        })
    }

    /**
     * Same request as the overload above, but the caller supplies the login id. A null userId is
     * sent as an empty string.
     */
    suspend fun apiUpdateFcmInfoWithoutToken(
        fcmToken: String,
        userId: String?,
        success: () -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        val serialNumber = KolonCore.gDeviceSerialNo
        val loginId = userId
        CommonService.service().saveFcmTokenAnonymous(
            CommonRequest(
                "saveOfFCMDeviceTokenByAnonymous",
                FcmTokenAnonymousRequest(fcmToken, serialNumber, loginId ?: "")
            )
        ).awaitResult().handleResult(null, {
            Timber.e("Error2, $it")
            failed(it)
        }, {
            if (it.data == true) {
                success()
            } else {
                Timber.e("Error1, $it")
                failed(
                    KLApiProcessUnknownException(
                        "data is false"
                    )
                )
            }
        })
    }

    /**
     * Anonymous feedback with an explicit user id; the flag and score conversion match
     * apiSendAppOpinion. A call that starts with two strings resolves here, while one starting
     * with a single string resolves to the overload below.
     */
    suspend fun apiSendAppOpinionWithoutToken(
        userId : String,
        revicwDscr: String,
        appOpnnExpsrYn: Boolean = true,
        appStraPoint: Int = 0,
        success: (AppOpinionResult) -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        val appId = KolonCore.gAppId
        CommonService.service().sendAppOpinionAnonymous(
            CommonRequest(
                "saveOfAppOpinionByAnonymous",
                AppOpinionAnonymousRequest(
                    appId,
                    if (appOpnnExpsrYn) "Y" else "N",
                    revicwDscr,
                    appStraPoint.toString(),
                    userId
                )
            )
        ).awaitResult()
            .handleResult(null, {
                Timber.e("Error2, $it")
                failed(it)
            }, {
                if (it.data != null) {
                    success(it.data as AppOpinionResult)
                } else {
                    Timber.e("Error1, $it")
                    failed(
                        KLApiProcessUnknownException(
                            "data is null"
                        )
                    )
                }
            })
    }

    /**
     * Same as the overload above, but it reads the account id from KolonCore and sends an empty
     * string when none is stored.
     */
    suspend fun apiSendAppOpinionWithoutToken(
        revicwDscr: String,
        appOpnnExpsrYn: Boolean = true,
        appStraPoint: Int = 0,
        success: (AppOpinionResult) -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        val appId = KolonCore.gAppId
        val userId = KolonCore.getUserAccount()
        CommonService.service().sendAppOpinionAnonymous(
            CommonRequest(
                "saveOfAppOpinionByAnonymous",
                AppOpinionAnonymousRequest(
                    appId,
                    if (appOpnnExpsrYn) "Y" else "N",
                    revicwDscr,
                    appStraPoint.toString(),
                    userId ?: ""
                )
            )
        ).awaitResult()
            .handleResult(null, {
                Timber.e("Error2, $it")
                failed(it)
            }, {
                if (it.data != null) {
                    success(it.data as AppOpinionResult)
                } else {
                    Timber.e("Error1, $it")
                    failed(
                        KLApiProcessUnknownException(
                            "data is null"
                        )
                    )
                }
            })
    }

    /**
     * Asks the server about an update for the given version, user and device serial.
     */
    suspend fun apiCheckAppUpdated(
        userId : String, version : String,
        success: (UpdateCheckResult) -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        val serialNumber = KolonCore.gDeviceSerialNo
        CommonService.service().updateCheck(
            CommonRequest(
                "updateCheck",
                UpdateCheckRequest(version, userId, serialNumber)
            )
        ).awaitResult().handleResult(null, {
            Timber.e("Error2, $it")
            failed(it)
        }, {
            // Success requires the result field to equal "OK". The nullable safe call makes null
            // data compare as null, so a missing body goes to failed, and so does any other result
            // such as "NG".
            if ((it.data as UpdateCheckResult?)?.result == "OK" ) {
                success(it.data as UpdateCheckResult)
            } else {
                Timber.e("Error1, $it")
                failed(
                    KLApiProcessUnknownException(
                        "data is null"
                    )
                )
            }
        })
    }

    /**
     * Version check counterpart of apiCheckAppUpdated. Here any non-null data succeeds, and the
     * caller decides what the VersionCheckResult means.
     */
    suspend fun apiVersionCheckAppUpdated(
        userId : String, version : String,
        success: (VersionCheckResult) -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        val serialNumber = KolonCore.gDeviceSerialNo
        CommonService.service().versionCheck(
            CommonRequest(
                "versionCheck",
                VersionCheckRequest(version, userId, serialNumber)
            )
        ).awaitResult().handleResult(null, {
            Timber.e("Error2, $it")
            failed(it)
        }, {
            if (it.data != null ) {
                success(it.data as VersionCheckResult)
            } else {
                Timber.e("Error1, $it")
                failed(
                    KLApiProcessUnknownException(
                        "data is null"
                    )
                )
            }
        })
    }

    /**
     * Fetches notices for the user and device under the noticeAll command; any non-null data
     * succeeds.
     */
    suspend fun apiCheckNormalNotice(
        userId : String,
        success: (NoticeResult) -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        val serialNumber = KolonCore.gDeviceSerialNo
        CommonService.service().noticeCheck(
            CommonRequest(
                "noticeAll",
                NoticeRequest(userId, serialNumber)
            )
        ).awaitResult().handleResult(null, {
            Timber.e("Error2, $it")
            failed(it)
        }, {
            if (it.data != null ) {
                success(it.data as NoticeResult)
            } else {
                Timber.e("Error1, $it")
                failed(
                    KLApiProcessUnknownException(
                        "data is null"
                    )
                )
            }
        })
    }

    /**
     * Unlike the other calls, this one uses Retrofit's enqueue, so it returns as soon as the
     * request is queued and never suspends. The outcome reaches success or failed only through the
     * ApiWrapperApiCheckAzureNoticeClosure2 callback built from them. Null arguments are sent as
     * empty strings.
     */
    suspend fun apiCheckAzureNotice(
        userId : String?, company : String?, depart : String?, appId : String?,
        appGrpId : String?,
        success: (NoticeResult) -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        AzureService.serviceAzure().getAzureNotice(
            AzureNoticeRequest(userId ?: "", company ?: "", depart ?: "",
            appId ?: "", appGrpId ?: "")
        ).enqueue(ApiWrapperApiCheckAzureNoticeClosure2(failed, success))
    }

    /**
     * Turns the splash image text into a Bitmap by finding the "base64," marker and decoding
     * everything after it. For example, "data:image/png;base64,XYZ" finds the marker at index 15
     * and decodes from index 22. It returns null when splashInfo or its image is null or the
     * marker is absent. BitmapFactory also returns null for bytes it cannot decode, while
     * malformed Base64 makes Base64.decode throw IllegalArgumentException.
     */
    private fun getValidSplashImage(splashInfo: SplashInfo?): Bitmap? {
        val splashImg = splashInfo?.imageFileData
        splashImg?.let {
            val index = it.indexOf("base64,")
            if (index != -1) {
                val encodeData = it.substring(index + "base64,".length)
                val decodedString = Base64.decode(encodeData, Base64.DEFAULT)
                return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            }
        }
        return null
    }

    /**
     * Loads the splash image configured for the current app id and passes a decoded Bitmap to
     * success.
     */
    suspend fun apiGetSplashInfo(
        success: (Bitmap) -> Unit,
        failed: (apiException: KLApiException) -> Unit) {
        val appId = KolonCore.gAppId
        CommonService.service().getSplashInfo(
            CommonRequest("splash",
                SplashInfoRequest(appId))
        ).awaitResult().handleResult(null, {
            Timber.e("Error1, $it")
            failed(it)
        }, {
            // success returns Unit, which is non-null, so the elvis branch runs only when no
            // Bitmap could be made. In that case failed gets "data is null" even if data was
            // present but was not a decodable image.
            getValidSplashImage(it.data as SplashInfo?)?.let { bitmap ->
                success(bitmap)
            } ?: failed(KLApiProcessUnknownException("data is null"))
        })
    }

    /**
     * Checks whether the stored account may use the current app. It sends gAppId as text and an
     * empty id when no account is stored.
     */
    suspend fun apiCheckAppPermission(
        success: (PermissionCheckResult) -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        val userId = KolonCore.getUserAccount()
        val appId = KolonCore.gAppId.toString()
        CommonService.service().permissionCheck(appId, userId ?: "").awaitResult()
            .handleResult(null, {
                Timber.e("Error2, $it")
                failed(it)
            }, {
                if (it.data != null) {
                    success(it.data as PermissionCheckResult)
                } else {
                    Timber.e("Error1, $it")
                    failed(KLApiProcessUnknownException("data is null"))
                }
            })
    }

    /**
     * Overload with a caller-supplied login id and app id. The app id is passed first, in the same
     * service parameter order as the overload above.
     */
    suspend fun apiCheckAppPermission(
        loginId: String?, loginAppId : String,
        success: (PermissionCheckResult) -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        CommonService.service().permissionCheck(loginAppId, loginId ?: "").awaitResult()
            .handleResult(null, {
                Timber.e("Error2, $it")
                failed(it)
            }, {
                if (it.data != null) {
                    success(it.data as PermissionCheckResult)
                } else {
                    Timber.e("Error1, $it")
                    failed(KLApiProcessUnknownException("data is null"))
                }
            })
    }

    /**
     * Tells the server to hide the notice with this id for today for the stored account. Any
     * non-null data counts as success, whatever its value.
     */
    suspend fun apiNotifyTodayNoShow(
        noticeId : Int,
        success: () -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        val userId = KolonCore.getUserAccount()
        CommonService.service().noticeTodayNoShow(
            CommonRequest(
                "saveNoticeTodayHide",
                NoticeTodayNoShowRequest(userId ?: "", noticeId)
            )
        ).awaitResult().handleResult(null, {
            Timber.e("Error2, $it")
            failed(it)
        }, {
            if (it.data != null) {
                success()
            } else {
                Timber.e("Error1, $it")
                failed(KLApiProcessUnknownException("data is null"))
            }
        })
    }

    /**
     * Searches employees by keyword, with an empty first request field. An empty list is reported
     * through failed just like null data, so success always gets at least one item.
     */
    suspend fun apiSearchEmployee(
        keyword : String,
        success: (List<EmployeeSearchResponseItem>) -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        CommonService.service().getEmployeeSearchList(
            CommonRequest(
                "searchUserOfKeywordInCompany",
                EmployeeSearchRequest("", keyword)
            )
        ).awaitResult()
            .handleResult(null, {
                Timber.e("Error2, $it")
                failed(it)
            }, {
                // The List cast is unchecked at runtime, so element types are only verified when
                // the items are used.
                if (it.data != null && (it.data as List<EmployeeSearchResponseItem>).isNotEmpty()) {
                    success(it.data as List<EmployeeSearchResponseItem>)
                } else {
                    Timber.e("Error1, $it")
                    failed(
                        KLApiProcessUnknownException(
                            "data is null"
                        )
                    )
                }
            })
    }

    /**
     * Sends the same employee search command as apiSearchEmployee and applies the same empty-list
     * rule.
     */
    suspend fun apiAzureNotice(
        keyword : String,
        success: (List<EmployeeSearchResponseItem>) -> Unit,
        failed: (apiException: KLApiException) -> Unit
    ) {
        CommonService.service().getEmployeeSearchList(
            CommonRequest(
                "searchUserOfKeywordInCompany",
                EmployeeSearchRequest("", keyword)
            )
        ).awaitResult()
            .handleResult(null, {
                Timber.e("Error2, $it")
                failed(it)
            }, {
                if (it.data != null && (it.data as List<EmployeeSearchResponseItem>).isNotEmpty()) {
                    success(it.data as List<EmployeeSearchResponseItem>)
                } else {
                    Timber.e("Error1, $it")
                    failed(
                        KLApiProcessUnknownException(
                            "data is null"
                        )
                    )
                }
            })
    }

    /**
     * Delegates to KolonCore, whose state backs every property below.
     */
    fun logout() {
        KolonCore.logout()
    }

    val isLoginDone: Boolean
        get() = KolonCore.isLoginDone()

    /**
     * A null answer from KolonCore counts as not logged in; isSimpleLoginDone below follows the
     * same rule.
     */
    val isOAuthLoginDone: Boolean
        get() = KolonCore.isOAuthLoginDone() ?: false

    val isSimpleLoginDone: Boolean
        get() = KolonCore.isSimpleLoginDone() ?: false

    /**
     * Returns what the last login call saved, including the object built by apiSimpleAuth.
     */
    val loginInfo: LoginTokenResponse?
        get() =  KolonCore.getLoginInfo()

    val userAccount: String?
        get() = KolonCore.getUserAccount()

    /**
     * Returns the password stored by the login calls, as passed to setUserLoginInfo.
     */
    val userPassword: String?
        get() = KolonCore.getUserPassword()

    val loginAccessToken: String?
        get() = KolonCore.getUserAccessToken()

    val loginRefreshToken: String?
        get() = KolonCore.getUserRefreshToken()

    @JvmOverloads
    fun executeApp(
        context: Context,
        scheme: String,
        appName: String,
        fragmentManager: FragmentManager,
        tag: String? = "",
        packageName: String? = null,
        appId: String? = null
    ) {
        LinkAppLaunch.launchApp(
            context,
            scheme,
            appName,
            fragmentManager,
            tag,
            packageName,
            appId
        )
    }

    /**
     * Read from KolonCore again on each access, with nothing cached here.
     */
    val sSOInfo: SSOLoginInfo?
        get() = KolonCore.getSSOInfo()

    /**
     * Forwards to KolonCore and returns its Boolean unchanged. The Fragment overload and the
     * showProcessError pair below do the same for their hosts.
     */
    fun showNetworkError(
        activity: AppCompatActivity,
        error: KLApiException?,
        done: () -> Unit
    ): Boolean {
        return KolonCore.showNetworkError(activity, error, done)
    }

    fun showNetworkError(
        fragment: Fragment,
        error: KLApiException?,
        done: () -> Unit
    ): Boolean {
        return KolonCore.showNetworkError(fragment, error, done)
    }

    fun showProcessError(
        activity: AppCompatActivity,
        error: KLApiException?,
        done: () -> Unit
    ): Boolean {
        return KolonCore.showProcessError(activity, error, done)
    }

    fun showProcessError(
        fragment: Fragment,
        error: KLApiException?,
        done: () -> Unit
    ): Boolean {
        return KolonCore.showProcessError(fragment, error, done)
    }
}
