/*
 * Drives the SSO singleton against the content providers of the company apps installed in the
 * Robolectric environment. Login info written through the singleton is read back through the other
 * app's provider and through SignProvider. Logout and app-link values are cleared in the shared
 * provider. Per-user login-type and PIN records move between an active list and an expired list.
 * setUp nulls the singleton's static field before creating it, so each test works with an instance
 * made for its own Application.
 */
package com.zalmera.kolonbase.sso

import com.google.gson.JsonParser
import com.zalmera.kolonbase.BuildEnv
import com.zalmera.kolonbase.KolonCore
import com.zalmera.ssolib.CompanyApps
import com.zalmera.ssolib.contentprovider.kolonapps.KolonAppsProvider
import com.zalmera.ssolib.contentprovider.sign.SignProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * SSO between the company apps: this (dev) app's KolonSSO writes and reads the shared login data through
 * its own SignProvider and the providers of the other company apps installed beside it (stand-in: CompanyApps).
 */
@RunWith(RobolectricTestRunner::class)
class KolonSSOAcrossAppsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var sso: KolonSSO

    @Before
    fun setUp() {
        // the singleton outlives one test's Application; the Application made it for BuildEnv.DEV
        KolonSSO::class.java.getDeclaredField("gInstance").apply { isAccessible = true }.set(null, null)
        sso = KolonSSO.createInstance(app, BuildEnv.DEV)
        // Installing the other app's dev provider gives the reads through KolonAppsProvider a
        // target, and the tests read back through it what the singleton wrote.
        CompanyApps.KOLON_APPS.install("dev")
    }

    @Test
    fun loginSavedHereIsReadBackThroughAnotherAppsProvider() {
        // Both isSaveId and isAutoLogin are true. The test then expects the provider to hold the
        // password and "Y" for auto login, and to hold the user ID under both the ID key and the
        // common login user key.
        sso.putLoginInfo(SSOLoginInfo("kimms", "pass1234", isSaveId = true, isAutoLogin = true))

        assertEquals("kimms", KolonAppsProvider.getEx(app, KolonSSO.ARG_ID))
        assertEquals("pass1234", KolonAppsProvider.getEx(app, KolonSSO.ARG_PASSWORD))
        assertEquals("Y", KolonAppsProvider.getEx(app, KolonSSO.ARG_AUTOLOGIN))
        assertEquals("kimms", KolonAppsProvider.getEx(app, KolonSSO.COMMON_LOGIN_USER_ID))
        assertEquals("kimms", SignProvider.getEx(app, KolonSSO.ARG_ID))
        // needLogin is false once a user and password are saved with auto login.
        assertFalse(sso.needLogin())
    }

    @Test
    fun logoutEndsTheSharedAutoLogin() {
        sso.putLoginInfo(SSOLoginInfo("kimms", "pass1234", isSaveId = true, isAutoLogin = true))

        // Logout goes through the core library, not the SSO object, yet the shared provider's
        // auto-login flag is expected to drop to "N".
        KolonCore.logout()

        assertEquals("N", KolonAppsProvider.getEx(app, KolonSSO.ARG_AUTOLOGIN))
        val info = sso.getLoginInfo()
        assertEquals("kimms", info.userId)          // save ID stays on
        // The password is cleared while the ID stays because save ID was set, and with no password
        // needLogin turns true.
        assertNull(info.password)
        assertFalse(info.isAutoLogin)
        assertTrue(sso.needLogin())
    }

    @Test
    fun valueNoAppHoldsGivesTheCallersDefault() {
        // Before any write, no provider holds the key, so the caller's default "Y" comes back.
        // After putValue, the stored "N" wins over the default.
        assertEquals("Y", sso.getValue("common_autologin_yn", "Y"))
        sso.putValue("common_autologin_yn", "N")
        assertEquals("N", sso.getValue("common_autologin_yn", "Y"))
    }

    @Test
    fun secondUsersLoginTypeAndPinAreKeptApart() {
        // The third call names the first user in upper case, yet it is expected to update that
        // user's record instead of adding a third one. IDs are matched ignoring case, and the
        // common login info array ends with two entries.
        sso.insertOrUpdateLoginInfo("kimms", "PIN", "MTExMTEx")
        sso.insertOrUpdateLoginInfo("leejh", "BIO", "")
        sso.insertOrUpdateLoginInfo("KIMMS", "PIN", "MjIyMjIy")   // kimms sets a new PIN

        assertEquals("PIN", sso.getCommonLoginType("kimms"))
        assertEquals("MjIyMjIy", sso.getCommonLoginPincode("kimms"))
        assertEquals("BIO", sso.getCommonLoginType("leejh"))
        assertEquals("", sso.getCommonLoginPincode("leejh"))
        // checkLoginUserId is true for a user with no active record, here a user never stored. The
        // same is asserted below once a user's record has been removed.
        assertTrue(sso.checkLoginUserId("parksy"))
        assertEquals(2, JsonParser.parseString(KolonAppsProvider.getEx(app, KolonSSO.COMMON_LOGIN_INFO)).asJsonArray.size())

        // leejh's check expires: moved to the expired list, kimms untouched; after the new check it is back
        sso.removeCommonLoginInfo("leejh")
        assertTrue(sso.checkLoginUserId("leejh"))
        assertTrue(sso.checkExpireLoginUserId("leejh"))
        assertEquals("MjIyMjIy", sso.getCommonLoginPincode("kimms"))
        // expireUserAuthComplete brings the record back from the expired list with its login type,
        // and the user then leaves the expired list.
        sso.expireUserAuthComplete("leejh")
        assertEquals("BIO", sso.getCommonLoginType("leejh"))
        assertFalse(sso.checkExpireLoginUserId("leejh"))
    }

    @Test
    fun appLinkSetByAnotherAppIsConsumedOnce() {
        // what Kolon Apps' KolonSSO.enableAppLink leaves in its provider before launching this app
        KolonAppsProvider.putEx(app, "APPLINK", "Y")
        // The parameter packs the ID and the password separated by "^", and getLoginInfo is
        // expected to split them into the two fields.
        KolonAppsProvider.putEx(app, "PARAM", "leejh^pass5678")

        val first = sso.getLoginInfo()
        assertTrue(first.isAppLink)
        assertEquals("leejh", first.userId)
        assertEquals("pass5678", first.password)

        // The first read consumes the app link: APPLINK becomes "N" and PARAM becomes empty. As a
        // result, the second read has neither a password nor the app-link flag.
        val second = sso.getLoginInfo()
        assertFalse(second.isAppLink)
        assertNull(second.password)
        assertEquals("N", KolonAppsProvider.getEx(app, "APPLINK"))
        assertEquals("", KolonAppsProvider.getEx(app, "PARAM"))
    }
}
