/*
 * Exercises the app update flow against StubServer. The server's common data announces a newer
 * version, the started app shows the update popup, and confirming the popup enqueues an APK
 * download. DeviceDownloadService completes that download so the app can check the file's size and
 * start the install intent. A cancelled forced update exits the process. A screen group listed in
 * the update info blocks its screens. Coming back to the foreground after TRIM_MEMORY_UI_HIDDEN
 * runs the version and access checks again. setUp resets the server, the library singletons and
 * several static caches by reflection, so no state carries from one test to the next.
 */
package com.zalmera.sign2

import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Process
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.zalmera.kolonbase.BuildEnv
import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.vo.UserData
import com.zalmera.kolonbase.ui.adaptiveupdate.ScreenGroupUpdateStore
import com.zalmera.kolonbase.ui.dialog.CommonNoTitleDialogFragment
import com.zalmera.kolonbase.ui.dialog.CommonOkCancelDialogFragment
import com.zalmera.kolonbase.ui.error.CommonErrorDialogFragment
import com.zalmera.kolonbase.ui.login.BaseCommonLoginActivity
import com.zalmera.kolonbase.wrapper.v1.KlApiListener
import com.zalmera.kolonbase.wrapper.v1.KolonApiWrapper
import com.zalmera.sign2.activity.BaseActivity
import com.zalmera.sign2.activity.MainActivity
import com.zalmera.stubserver.StubServer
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
import org.robolectric.shadows.ShadowProcess
import java.security.Permission
import java.time.Duration

/**
 * App update against the stand-in server: the update popup of the pre-login chain, the APK download through
 * DownloadManager (device service: DeviceDownloadService) and its install, screen-group blocking, and the
 * checks AppEventMonitor runs when the app comes back to the foreground.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    /** a screen of the settings group (ScreenManager.ClassNameToId.SettingActivity: TSIGN_m_Setting_001) */
    class SettingActivity : BaseActivity() {
        /**
         * setTheme comes before super.onCreate so that the theme is in place before the base
         * activity creates any view.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.zalmera.sign2.R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    /** a screen in no screen group */
    class PlainActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.zalmera.sign2.R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.reset()
        TestLogin.resetLibrarySingletons()
        val serverUrl = app.getString(R.string.server_url)
        // Initialises the core library with the app ID and with URLs built from the server_url
        // resource: the common API under common/v2/api/ and the Azure endpoint under azure/.
        KolonCore.initKolonCore(
            app, KolonSign2AppsApplication.APP_ID, serverUrl + "common/v2/api/", "", "",
            BuildEnv.DEV, false, false, true, true, serverUrl + "azure/"
        )
        // Drops any login left by a previous test, so the start runs the pre-login chain.
        KolonCore.resetLoginInfo()
        // The screen-group update info lives in a static LiveData. Clearing it means that a wait
        // on updateInfo further on sees only a value fetched in the current test.
        @Suppress("UNCHECKED_CAST")
        (ScreenGroupUpdateStore::class.java.getDeclaredField("_updateInfo").apply { isAccessible = true }
            .get(null) as MutableLiveData<Any?>).value = null
        // Without this, killed-process records from an earlier test would make wasKilled true in a
        // test that never ended the app.
        ShadowProcess.clearKilledProcesses()
        // FileProvider keeps the paths of the first test's data folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        // Resetting again afterwards keeps this test's changed common data away from the next test
        // class.
        StubServer.reset()
    }

    /**
     * Polls the condition and drains the main looper between checks, so posted callbacks and
     * LiveData updates get to run. The wait gives up after 20 s of real time. The final idle lets
     * work queued by the last step finish before the caller asserts.
     */
    private fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) {
            ShadowLooper.idleMainLooper()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun FragmentActivity.fragment(tag: String): Fragment? = supportFragmentManager.findFragmentByTag(tag)

    private fun updatePopup(activity: FragmentActivity): CommonOkCancelDialogFragment {
        // Waits for isResumed, not just for the fragment to exist, so that its binding is ready
        // before the test reads text or clicks.
        waitUntil("update popup") { activity.fragment("App Update")?.isResumed == true }
        return activity.fragment("App Update") as CommonOkCancelDialogFragment
    }

    /** the server's app is newer than this build (1.0.0); no notices before login */
    private fun newVersion(appPatch: String) =
        StubServer.changeCommonData("""{"notices":[],"app":{"latestVersion":"1.1.0","appVerDscr":"전자결재 1.1.0",$appPatch}}""")

    /**
     * Each call takes the next started activity off Robolectric's queue, so a later call no longer
     * sees it.
     */
    private fun nextStartedActivity(): Intent? = shadowOf(app).nextStartedActivity

    private fun login(host: FragmentActivity, userId: String, password: String) {
        var user: UserData? = null
        // Logs in through the API wrapper, with the host activity as both context and
        // fragment-manager owner. The error and failure callbacks throw, and the wait ends when
        // onLoginDone sets user.
        KolonApiWrapper().login(userId, password, false, false, host, host.supportFragmentManager,
            object : KlApiListener.KlLoginListener {
                override fun onLoginDone(userInfo: UserData) { user = userInfo }
                override fun onLoginError(error: KLApiException) { throw AssertionError(error) }
                override fun onLoginFailed() { throw AssertionError("login failed") }
            })
        waitUntil("login") { user != null }
    }

    /** Runs [block] with System.exit turned into an exception; returns the exit status, or null if it didn't exit. */
    private fun exitStatusOf(block: () -> Unit): Int? {
        // A local SecurityException subclass, so the exit can be told apart from other exceptions
        // while walking the cause chain.
        class Exit(val status: Int) : SecurityException("exit $status")
        val previous = System.getSecurityManager()
        // The manager permits everything except exit. checkExit throws, so System.exit hands
        // control back to the test instead of ending the JVM.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        try {
            block()
        } catch (t: Throwable) {
            var cause: Throwable? = t
            // The Exit may arrive wrapped by the code between the click and System.exit, so the
            // whole cause chain is searched. If no Exit is found, the original throwable is
            // rethrown.
            while (cause != null && cause !is Exit) cause = cause.cause
            return (cause as? Exit)?.status ?: throw t
        } finally {
            // The previous manager is restored on every path through the block, including the exit
            // path.
            System.setSecurityManager(previous)
        }
        return null
    }

    @Test
    fun optionalUpdateDownloadsTheApkAndOffersItsInstall() {
        // cmpsYn "N" yields the optional-update text checked below, while "Y" yields the forced
        // text in the later tests.
        newVersion(""""cmpsYn":"N"""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val popup = updatePopup(main)
        assertEquals(main.getString(R.string.apk_update_popup_desc, "전자결재 1.1.0"), popup.binding.tvDesc.text.toString())
        popup.binding.tvOk.performClick()
        waitUntil("download enqueued") { main.fragment("download_apk") != null }

        // Completes the enqueued download. The served file has 4096 bytes, no appInstlltnFileSiz
        // is set here, and the install still follows.
        val files = DeviceDownloadService.completeAll(app)
        assertEquals(1, files.size)
        assertEquals(4096L, files[0].length())
        var install: Intent? = null
        // The install starts once the completion broadcast has been handled, so the test polls for
        // it instead of reading the queue once.
        waitUntil("install") { install = nextStartedActivity(); install != null }

        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The APK is offered as a content URI under the dev authority, with read permission
        // granted to the installer.
        assertEquals("content://com.zalmera.sign2dev/download/UpdateApp.apk", install!!.data.toString())
        assertTrue(install!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun downloadedFileOfTheWrongSizeIsRefused() {
        newVersion(""""cmpsYn":"N","appInstlltnFileSiz":"8192"""")   // the served file has 4096 bytes
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        updatePopup(main).binding.tvOk.performClick()
        waitUntil("download enqueued") { main.fragment("download_apk") != null }

        DeviceDownloadService.completeAll(app)
        // With 8192 bytes expected and 4096 delivered, the invalid_apk dialog appears and no
        // install activity starts.
        waitUntil("refusal") { main.fragment("invalid_apk")?.isResumed == true }
        val refusal = main.fragment("invalid_apk") as CommonNoTitleDialogFragment
        assertEquals(main.getString(R.string.apk_update_invalid_apk), refusal.binding.tvDesc.text.toString())
        assertNull(nextStartedActivity())

        // an optional update: the start goes on to the login screen
        refusal.binding.tvOk.performClick()
        var next: Intent? = null
        waitUntil("login screen") { next = nextStartedActivity(); next != null }
        assertEquals(BaseCommonLoginActivity::class.java.name, next!!.component!!.className)
        // Unlike the forced case below, the refused optional update leaves the process alive.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun forcedUpdateCancelledEndsTheApp() {
        newVersion(""""cmpsYn":"Y"""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val popup = updatePopup(main)
        assertEquals(main.getString(R.string.apk_force_update_popup_desc, "전자결재 1.1.0"), popup.binding.tvDesc.text.toString())
        // Closing the forced popup leads to System.exit. idleFor runs the delayed main-looper work
        // inside exitStatusOf, so the exit is caught there.
        val status = exitStatusOf {
            popup.binding.tvClose.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        // The test expects exit status 0, a killed-process record and a finishing activity, with
        // no further activity started.
        assertEquals(0, status)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertTrue(main.isFinishing)
        assertNull(nextStartedActivity())
    }

    @Test
    fun blockedScreenGroupShowsThePopupOnOpeningAScreenOfThatGroup() {
        // The group lists the settings screen's ID with forceDenied "N". In this optional case the
        // popup shown on that screen can be closed.
        newVersion(""""cmpsYn":"N","groupList":[{"groupId":"TSIGN_OTHER_VIEWS","forceDenied":"N",
            "screenList":[{"screenId":"TSIGN_m_Setting_001"}]}]""")
        val home = Robolectric.buildActivity(PlainActivity::class.java).setup()
        // The screen-group check runs after login, so the test logs in before sending the app to
        // the background.
        login(home.get(), "leejh", "pass5678")

        // back to the foreground: AppEventMonitor asks the app to fetch the screen groups again
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        // The trim level marks the UI as hidden, and the pause and resume that follow make up the
        // return to the foreground.
        home.pause().resume()
        waitUntil("screen groups") { ScreenGroupUpdateStore.updateInfo.value != null }
        // not a screen of the group: only the optional update AppEventMonitor reports, which may be cancelled
        val update = updatePopup(home.get())
        assertEquals(app.getString(R.string.apk_update_popup_desc, "전자결재 1.1.0"), update.binding.tvDesc.text.toString())
        // The optional popup is closed so the group screen opened next can show its own popup
        // under the same tag.
        update.binding.tvClose.performClick()

        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val popup = updatePopup(screen)
        // The settings screen belongs to the listed group, so it shows the screen-update text
        // instead of the version text.
        assertEquals(screen.getString(R.string.apk_check_screen_update_popup_desc), popup.binding.tvDesc.text.toString())

        popup.binding.tvClose.performClick()
        ShadowLooper.idleMainLooper()
        // Closing the popup finishes the blocked screen, while the screen behind it stays open.
        assertTrue(screen.isFinishing)
        assertFalse(home.get().isFinishing)
    }

    @Test
    fun backInTheForegroundWithANewerForcedVersionShowsTheUpdatePopup() {
        val screen = Robolectric.buildActivity(PlainActivity::class.java).setup()
        login(screen.get(), "leejh", "pass5678")
        // The forced version is announced after login, so it is the foreground check that finds
        // it.
        newVersion(""""cmpsYn":"Y"""")

        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        screen.pause().stop().restart().start().resume()

        val popup = updatePopup(screen.get())
        assertEquals(app.getString(R.string.apk_force_update_popup_desc, "전자결재 1.1.0"), popup.binding.tvDesc.text.toString())
    }

    @Test
    fun backInTheForegroundWithAccessRevokedShowsTheDenial() {
        val screen = Robolectric.buildActivity(PlainActivity::class.java).setup()
        login(screen.get(), "leejh", "pass5678")
        // accessApp false for the logged-in user is expected to surface as the permission error on
        // return to the foreground.
        StubServer.changeCommonData("""{"users":[{"userAccount":"leejh","accessApp":false}]}""")

        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        screen.pause().stop().restart().start().resume()

        waitUntil("denial") { screen.get().fragment("error")?.isResumed == true }
        val denial = screen.get().fragment("error") as CommonErrorDialogFragment
        assertEquals(app.getString(R.string.dialog_permission_error), denial.binding.tvDesc.text.toString())
        // The denial dialog alone does not end the app; the process is recorded as killed once OK
        // is pressed.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))

        denial.binding.tvOk.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
