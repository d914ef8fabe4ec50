package com.zalmera.kolonbase

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.vo.UserData
import com.zalmera.kolonbase.config.CoreConfig
import com.zalmera.kolonbase.fcm.FCMManager
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.sso.SSOLoginInfo
import com.zalmera.kolonbase.ui.dialog.CommonOkCancelDialogFragment
import com.zalmera.kolonbase.ui.error.CommonErrorDialogFragment
import com.zalmera.kolonbase.ui.login.BaseCommonLoginActivity
import com.zalmera.kolonbase.ui.notice.AzureNoticeWebViewDialogFragment
import com.zalmera.kolonbase.ui.notice.NoticeWebViewDialogFragment
import com.zalmera.kolonbase.wrapper.v1.KlApiListener
import com.zalmera.kolonbase.wrapper.v1.KolonApiWrapper
import com.zalmera.ssolib.contentprovider.sign.SignProviderReal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Start-up of the library, the pre-login chain and the ID/PW login screen against a common-API fixture. */
@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {

    private lateinit var api: CommonApiFixture

    @Before
    fun setUp() {
        // singletons of the library outlive one test's Application
        for (cls in listOf(KolonSSO::class.java, CoreConfig::class.java, FCMManager::class.java)) {
            cls.getDeclaredField("gInstance").apply { isAccessible = true }.set(null, null)
        }
        api = CommonApiFixture(mapOf("kim01" to "pw1234"))
        Robolectric.setupContentProvider(SignProviderReal::class.java, SignProviderReal.AUTHORITY)
        KolonCore.initKolonCore(
            RuntimeEnvironment.getApplication(), 1, api.baseUrl + "common/v2/api/", "", "",
            BuildEnv.PRD, false, false, false, true, api.baseUrl + "azure"   // the library adds the "/"
        )
    }

    @After
    fun tearDown() {
        KolonCore.destroyKolonCore()
        api.stop()
    }

    private fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            ShadowLooper.idleMainLooper()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun login(id: String, pw: String): BaseCommonLoginActivity {
        val activity = Robolectric.buildActivity(BaseCommonLoginActivity::class.java).setup().get()
        activity.binding.etCommonId.setText(id)
        activity.binding.etCommonPassword.setText(pw)
        assertTrue(activity.binding.btCommonLogin.isEnabled)
        activity.binding.btCommonLogin.performClick()
        return activity
    }

    @Test
    fun idPwLoginOfKnownUserSavesTheSessionForAutoLogin() {
        // what the SMS check's step 2 saved for this user: ID/PW login with auto login
        KolonSSO.instance.insertOrUpdateLoginInfo("kim01", "DEFAULT", "")
        KolonSSO.instance.putValue("common_autologin_yn", "Y")

        val activity = login("kim01", "pw1234")
        waitUntil("login finished") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(CoreConfig.instance.isBlockScreenShot)          // server's scrnshtPrevnt
        val sso = KolonSSO.instance.getLoginInfo()
        assertEquals("kim01", sso.userId)
        assertEquals("pw1234", sso.password)
        assertTrue(sso.isAutoLogin)
        assertFalse(KolonSSO.instance.needLogin())
    }

    @Test
    fun wrongPasswordShowsTheServersTryCount() {
        val activity = login("kim01", "wrong")
        waitUntil("fail text") { activity.binding.tvCommonLoginFail.visibility == View.VISIBLE }

        assertTrue(activity.binding.tvCommonLoginFail.text.toString().endsWith("(1/5)"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun userWithoutAccessIsRefused() {
        api.accessApp = false
        KolonSSO.instance.insertOrUpdateLoginInfo("kim01", "DEFAULT", "")

        val activity = login("kim01", "pw1234")
        waitUntil("refusal dialog") {
            activity.supportFragmentManager.fragments.any { it is CommonErrorDialogFragment }
        }
        val dialog = activity.supportFragmentManager.fragments.first { it is CommonErrorDialogFragment } as CommonErrorDialogFragment
        assertEquals(activity.getString(R.string.dialog_permission_error), dialog.binding.tvDesc.text.toString())

        dialog.binding.tvOk.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        assertEquals(9292, shadowOf(activity).resultCode)
        assertTrue(KolonSSO.instance.getValue("ID", "").isEmpty())
    }

    private class Recorder : KlApiListener.KlPreLoginListener {
        var goLogin: SSOLoginInfo? = null
        var user: UserData? = null
        var error: KLApiException? = null
        override fun onPreLoginGoLogin(ssoInfo: SSOLoginInfo) { goLogin = ssoInfo }
        override fun onPreLoginCompleted(userInfo: UserData) { user = userInfo }
        override fun onPreLoginError(error: KLApiException) { this.error = error }
        override fun onBusinessImageReceived(bitmap: Bitmap) {}
    }

    private lateinit var host: FragmentActivity

    private fun startPreLogin(): Recorder {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val recorder = Recorder()
        KolonApiWrapper().preparePreLogin(
            host, host.supportFragmentManager, host.window.decorView, "1.0.0", "authority", "", recorder
        )
        return recorder
    }

    private fun preLogin(): Recorder {
        val recorder = startPreLogin()
        waitUntil("pre-login result") { recorder.goLogin != null || recorder.user != null || recorder.error != null }
        return recorder
    }

    @Test
    fun tokenLoginSavesTheSessionSoTheNextPreLoginGoesIn() {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var loggedIn: UserData? = null
        KolonApiWrapper().login("kim01", "pw1234", true, true, host, host.supportFragmentManager,
            object : KlApiListener.KlLoginListener {
                override fun onLoginDone(userInfo: UserData) { loggedIn = userInfo }
                override fun onLoginError(error: KLApiException) { throw AssertionError(error) }
                override fun onLoginFailed() { throw AssertionError("login failed") }
            })
        waitUntil("token login") { loggedIn != null }
        assertEquals("kim01", CoreConfig.instance.getLastLoginUser())
        KolonCore.resetLoginInfo()

        val next = preLogin()
        assertNull(next.goLogin)
        assertEquals("kim01", next.user?.userAccount)
    }

    @Test
    fun noticeBeforeLoginIsShownAndItsOkLeadsOn() {
        api.notices = """[{"id":7,"appIdParticipant":"1","targetParticipant":"A","appNtcGbCd":"TPL","appNtcSbjctNm":"점검 안내",
            "appCbgtYn":"Y","ntcBltnDttm":"2026-12-01 00:00","ntcEndDttm":"2026-12-31 00:00","ntcTmpltCd":"TPL1",
            "ntcDscr":"<p>점검</p>","ntcLnkAddr":null,"recnfrmYn":"N","relyAppId":null,"relyAppPackageNm":null,"relyAppSchm":null,
            "creatrNm":null,"creatrId":null,"modrId":null,"creatDttm":"2026-12-01 00:00","modDttm":null,"ext":null}]"""
        api.noticeOrder = "[7]"

        val recorder = startPreLogin()
        waitUntil("notice") { host.supportFragmentManager.fragments.any { it is NoticeWebViewDialogFragment } }
        assertNull(recorder.goLogin)

        val notice = host.supportFragmentManager.fragments.first { it is NoticeWebViewDialogFragment }
        notice.requireView().findViewById<TextView>(R.id.tv_action).performClick()
        waitUntil("login decision") { recorder.goLogin != null }
        assertTrue(host.supportFragmentManager.fragments.none { it is NoticeWebViewDialogFragment })
    }

    @Test
    fun azureNoticeIsShownFromTheAzureServerAndClosing() {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var done = false
        KolonApiWrapper().checkAzureNotice("kim01", "C01", "D01", "1", "G1", host, host.supportFragmentManager,
            { done = true }, { throw AssertionError(it) })
        waitUntil("azure notice") { host.supportFragmentManager.fragments.any { it is AzureNoticeWebViewDialogFragment } }
        val notice = host.supportFragmentManager.fragments.first { it is AzureNoticeWebViewDialogFragment }
        val webView = notice.requireView().findViewById<WebView>(R.id.webview_azure)
        assertEquals(api.baseUrl + "azure/notice/view/n1", shadowOf(webView).lastLoadedUrl)

        notice.requireView().findViewById<TextView>(R.id.tv_action).performClick()
        waitUntil("notice closed") { done }
    }

    @Test
    fun requiredUpdateStopsTheChainWithTheForcedUpdatePopup() {
        api.update = """{"result":"OK","updateKind":"app","cmpsYn":"Y","appUpdUrlAddr":"http://127.0.0.1/app.apk","appVerDscr":"1.2.0","appInstlltnFileSiz":"100"}"""

        val recorder = startPreLogin()
        waitUntil("update popup") { host.supportFragmentManager.findFragmentByTag("App Update") != null }

        val popup = host.supportFragmentManager.findFragmentByTag("App Update") as CommonOkCancelDialogFragment
        assertEquals(host.getString(R.string.apk_force_update_popup_desc, "1.2.0"), popup.binding.tvDesc.text.toString())
        assertFalse(popup.isCancelable)
        assertNull(recorder.goLogin)
        assertNull(recorder.user)
    }

    @Test
    fun preLoginWithoutSavedSessionAsksForTheLoginScreen() {
        val result = preLogin()

        assertNotNull(result.goLogin)
        assertFalse(result.goLogin!!.isAutoLogin)
        assertTrue(api.requests.any { it.startsWith("rest") && it.contains("\"noticeAll\"") })
        assertTrue(api.requests.any { it.startsWith("rest") && it.contains("\"updateCheck\"") })
    }

    @Test
    fun preLoginWithSavedSessionLogsInAndRegistersThePushToken() {
        KolonSSO.instance.putLoginInfo(SSOLoginInfo("kim01", "pw1234", true, true))

        val result = preLogin()

        assertEquals("kim01", result.user?.userAccount)
        assertEquals("tok-kim01", KolonCore.getUserAccessToken())
        waitUntil("push token registration") { api.requests.any { it.contains("\"saveOfFCMDeviceToken\"") } }
        val registration = api.requests.first { it.contains("\"saveOfFCMDeviceToken\"") }
        assertTrue(registration.contains("\"fcmToken\":\"" + FCMManager.instance.fcmToken + "\""))
    }
}
