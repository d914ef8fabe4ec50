package com.zalmera.kolonbase.fcm

import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.wrapper.ApiWrapper
import com.zalmera.standin.fcm.PushTokenSource
import timber.log.Timber

/**
 * FCM 푸시 토큰 관리 : 토큰 수신 후 로그인이 끝나면 공통 서버에 등록 (rest:saveOfFCMDeviceToken)
 */
class FCMManager private constructor() {

    companion object {
        @Volatile
        private var gInstance: FCMManager? = null

        val instance: FCMManager
            @JvmName("instance") get() = getInstance()

        @JvmStatic
        fun getInstance(): FCMManager =
            gInstance ?: synchronized(this) { gInstance ?: FCMManager().also { gInstance = it } }
    }

    private var isEnableFcm = false

    // 단말의 푸시 토큰
    var fcmToken: String? = null
        private set

    // 공통 서버에 등록을 마친 토큰과 그 사용자 (로그인 세션 기준)
    private var registeredToken: String? = null
    private var registeredUser: String? = null

    private val apiWrapper = ApiWrapper()

    fun initialize(isEnableFcm: Boolean) {
        this.isEnableFcm = isEnableFcm
        if (!isEnableFcm) return
        val context = KolonCore.gContext ?: return
        PushTokenSource.getToken(context) { token ->
            Timber.d("[FCM] token received")
            fcmToken = token
        }
    }

    /**
     * 로그아웃/재로그인시 등록 상태 초기화
     */
    fun reset() {
        registeredToken = null
    }

    /**
     * 새 토큰 수신 (FirebaseMessagingService.onNewToken) : 로그인 중이면 바로 등록한다
     */
    fun onNewToken(token: String) {
        fcmToken = token
        KolonCore.getUserAccessToken()?.let { checkFCMTokenUpdatedAfterLogin(it) }
    }

    /**
     * 로그인 후 토큰이 서버에 등록되지 않았으면 등록한다
     *
     * @param accessToken 로그인 access token (없으면 등록하지 않음)
     */
    fun checkFCMTokenUpdatedAfterLogin(accessToken: String) {
        val token = fcmToken
        if (!isEnableFcm || token.isNullOrEmpty() || accessToken.isEmpty()) {
            Timber.d("[FCM] skip token update (enabled=$isEnableFcm)")
            return
        }
        val userId = KolonCore.getUserAccount()
        if (token == registeredToken && userId == registeredUser) return

        apiWrapper.executeCall {
            apiWrapper.apiUpdateFcmInfo(token, {
                Timber.i("[FCM] token registered")
                registeredToken = token
                registeredUser = userId
            }) {
                Timber.e("[FCM] token register failed, $it")
            }
        }
    }

}
