/*
 * Robolectric tests that drive secure login from a cold MainActivity start through the SMS check,
 * PIN, biometric, temporary-auth and ID/PW fallback screens against StubServer. Each test builds
 * MainActivity, then follow waits for the next started activity of an expected class and builds it
 * from the captured intent. Because every activity is built on its own, returnResult hands a
 * finished child's result to its parent by hand. StubServer, the library singletons and the
 * biometric shadow outlive a single test, so setUp resets the first two and tearDown destroys the
 * core and resets the prompt. pass moves the main looper's clock for timers and click guards,
 * while waitUntil polls in real time for replies.
 */
package com.zalmera.sign2

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.sso.SSOLoginInfo
import com.zalmera.kolonbase.ui.dialog.CommonNoTitleDialogFragment
import com.zalmera.kolonbase.ui.error.CommonErrorDialogFragment
import com.zalmera.kolonbase.ui.login.BaseCommonLoginActivity
import com.zalmera.kolonbase.ui.login.BiometricActivity
import com.zalmera.kolonbase.ui.login.PinCodeLoginActivity
import com.zalmera.kolonbase.ui.login.SimpleLgoinCheckActivity
import com.zalmera.kolonbase.ui.login.TempAuthRequestActivity
import com.zalmera.kolonbase.ui.login.UserAuthCheckActivity
import com.zalmera.kolonbase.ui.login.fragment.BaseLoginFragment
import com.zalmera.kolonbase.ui.login.fragment.PinCodeFragment
import com.zalmera.kolonbase.ui.login.fragment.SimpleLoginCheckFragment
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * Secure login from the program's start (MainActivity) against the stand-in common server:
 * SMS check, PIN set and PIN login with lockout, biometric login, temporary auth.
 * User leejh/pass5678 (root check off; Robolectric's RootBeer reports rooted), phone 010-2345-6789, birthday 91. 11. 2.
 */
@RunWith(RobolectricTestRunner::class)
class SecureLoginTest {

    /**
     * The server is started and reset before its common data is changed; the library singletons
     * are reset before the application's onCreate runs again, so that init rebuilds them for this
     * test.
     */
    @Before
    fun setUp() {
        startServer()
        StubServer.reset()
        // no notices before login, no Azure notice after it: the tests look at the login screens
        StubServer.changeCommonData("""{"notices":[],"azureNotices":[]}""")
        TestLogin.resetLibrarySingletons()
        RuntimeEnvironment.getApplication().onCreate()
    }

    @After
    fun tearDown() {
        // Without the prompt reset, the next test's getCurrentPrompt checks could see this test's
        // biometric session.
        KolonCore.destroyKolonCore()
        ShadowBiometricPrompt.reset()
    }

    // ------------------------------------------------------------------ helpers

    /** the agreed port 18765 may be held for a while by another test run on this machine: wait for it */
    private fun startServer() {
        // Retries once a second for up to 300_000 ms (five minutes); only UncheckedIOException is
        // retried, and after the deadline the last one is rethrown.
        val end = System.currentTimeMillis() + 300_000
        while (true) {
            try {
                StubServer.start()
                return
            } catch (e: java.io.UncheckedIOException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(1_000)
            }
        }
    }

    /**
     * Polls against a 15 s real-time limit, running what is due on the main looper before each
     * check and sleeping 20 ms between tries. The final idle runs work posted by whatever made the
     * condition true.
     */
    private fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            ShadowLooper.idleMainLooper()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    /** lets the click guards (300 ms) pass */
    private fun pass(millis: Long = 400) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** the next activity of class [cls] the program started, built and shown */
    private fun <T : Activity> follow(cls: Class<T>): Pair<Intent, T> {
        // Only the head of the started-activity queue is peeked, so the wanted class must be the
        // next one started; an earlier start of another class is never skipped, and the wait times
        // out. The activity is built from the captured intent, so its extras and flags are as
        // sent.
        val instrumentation = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil("${cls.simpleName} started") {
            instrumentation.peekNextStartedActivity()?.component?.className == cls.name
        }
        val intent = instrumentation.nextStartedActivity
        return intent to Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** hands the finished [child]'s result to [parent], which started it with [request] */
    private fun returnResult(child: Activity, parent: Activity, request: Intent) {
        // The request intent identifies which of the parent's starts the result answers; the
        // child's result code and data are read from its shadow after it finishes.
        waitUntil("${child.javaClass.simpleName} finished") { child.isFinishing }
        shadowOf(parent).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Home counts as shown when the fragment layer is visible.
     */
    private fun homeShown(main: MainActivity) =
        main.findViewById<View>(com.zalmera.sign2.R.id.fragment_layer).visibility == View.VISIBLE

    /**
     * Null when no dialog with that tag is attached.
     */
    private fun dialog(activity: FragmentActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as CommonNoTitleDialogFragment?

    private fun pressPin(activity: Activity, pin: String) {
        // Keys are indexed by digit: digit - '0' turns '5' into index 5, tv_numberkey_5. Any
        // non-digit character would fall outside the array.
        val keys = intArrayOf(R.id.tv_numberkey_0, R.id.tv_numberkey_1, R.id.tv_numberkey_2, R.id.tv_numberkey_3, R.id.tv_numberkey_4,
            R.id.tv_numberkey_5, R.id.tv_numberkey_6, R.id.tv_numberkey_7, R.id.tv_numberkey_8, R.id.tv_numberkey_9)
        for (digit in pin) {
            activity.findViewById<View>(keys[digit - '0']).performClick()
        }
        ShadowLooper.idleMainLooper()
    }

    /**
     * loginIntent is kept because the SMS check's result is delivered against it, not against
     * authIntent.
     */
    private class Started(val main: MainActivity, val loginIntent: Intent, val auth: UserAuthCheckActivity, val authIntent: Intent)

    /** program start → ID/PW login of a user new on this device → the SMS check screen */
    private fun startToSmsCheck(): Started {
        /**
         * Setting up MainActivity with no saved login is what starts the login screen followed
         * next.
         */
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (loginIntent, login) = follow(BaseCommonLoginActivity::class.java)
        login.binding.etCommonId.setText("leejh")
        login.binding.etCommonPassword.setText("pass5678")
        login.binding.btCommonLogin.performClick()
        val (authIntent, auth) = follow(UserAuthCheckActivity::class.java)
        assertTrue(login.isFinishing)
        assertTrue(authIntent.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)   // its result goes to MainActivity
        /**
         * The country code tag becomes "KR" once the country list has loaded; sending a number
         * earlier could race that load.
         */
        waitUntil("nations") { auth.binding.tvCountryCode.tag == "KR" }
        return Started(main, loginIntent, auth, authIntent)
    }

    private fun requestSmsNumber(auth: UserAuthCheckActivity) {
        auth.binding.etUserPhoneNum.setText("01023456789")
        // The send button must be enabled once a phone number is entered, otherwise the click
        // would do nothing.
        assertTrue(auth.binding.tvAuthNumSend.isEnabled)
        auth.binding.tvAuthNumSend.performClick()
        waitUntil("number input") { auth.binding.clUserAuthStep2.visibility == View.VISIBLE }
    }

    private fun enterSmsNumber(auth: UserAuthCheckActivity, number: String) {
        // The pass first lets the click guard from the previous click expire.
        pass()
        auth.binding.etUserAuthNum.setText(number)
        auth.binding.tvAuthNumCheck.performClick()
    }

    /** start → login → SMS check passed with the number the server issued → step 2 (login type) */
    private fun startToLoginType(): Started {
        val started = startToSmsCheck()
        requestSmsNumber(started.auth)
        // The !! fails the test at once if the server issued no number for the user.
        enterSmsNumber(started.auth, StubServer.issuedSmsNumber("leejh")!!)
        waitUntil("success dialog") { dialog(started.auth, "close_alert") != null }
        dialog(started.auth, "close_alert")!!.binding.tvOk.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, started.auth.binding.clUserLoginSetting.visibility)
        return started
    }

    /** the SMS check finished: its result reaches MainActivity, which logs in and shows home */
    private fun finishSmsCheck(started: Started) {
        // Because the auth screen was started with the forward-result flag, its result answers the
        // login screen's start in MainActivity.
        returnResult(started.auth, started.main, started.loginIntent)
        waitUntil("home") { homeShown(started.main) }
    }

    private fun enableBiometrics() {
        // The shadow then reports strong biometrics as available, which makes the auth screen
        // offer biometric login first.
        val manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        val shadow = Shadow.extract<ShadowBiometricManager>(manager)
        shadow.setCanAuthenticate(true)
        shadow.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }

    /** a returning PIN/BIO user: the next start goes through the simple login check */
    private fun nextStartToSimpleLogin(): Triple<MainActivity, Intent, SimpleLgoinCheckActivity> {
        // Resetting the core's login info before building a second MainActivity makes that start a
        // new launch, which the tests expect to reach the simple login check rather than home.
        KolonCore.resetLoginInfo()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (intent, check) = follow(SimpleLgoinCheckActivity::class.java)
        return Triple(main, intent, check)
    }

    // ------------------------------------------------------------------ jobs

    @Test
    fun smsCheckPassesWithTheIssuedNumberAndRefusesAWrongOne() {
        val started = startToSmsCheck()
        val auth = started.auth
        requestSmsNumber(auth)
        val issued = StubServer.issuedSmsNumber("leejh")
        assertNotNull(issued)

        // The wrong number is chosen to differ from the issued one in every case: "654321" if the
        // server issued "123456", otherwise "123456".
        enterSmsNumber(auth, if (issued == "123456") "654321" else "123456")
        waitUntil("refusal") { dialog(auth, "time_out") != null }
        assertEquals(auth.getString(R.string.common_login_cert_num_missmatch), dialog(auth, "time_out")!!.binding.tvDesc.text.toString())
        dialog(auth, "time_out")!!.binding.tvOk.performClick()
        // Confirming the refusal must clear the number field.
        assertEquals("", auth.binding.etUserAuthNum.text.toString())

        enterSmsNumber(auth, issued!!)
        waitUntil("success dialog") { dialog(auth, "close_alert") != null }
        dialog(auth, "close_alert")!!.binding.tvOk.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, auth.binding.clUserLoginSetting.visibility)
        assertNull(StubServer.issuedSmsNumber("leejh"))                     // used once

        // step 2: ID/PW login with auto login, saved on the server and returned at the next login
        auth.binding.clDefaultCheck.performClick()
        // Auto login is switched on after choosing ID/PW, and the saved environment string below
        // must reflect both choices.
        auth.binding.llAutoLogin.performClick()
        auth.binding.tvAuthNextStep.performClick()
        finishSmsCheck(started)
        assertEquals("NONE|Y|Y", StubServer.savedSecureLoginEnv("leejh"))
    }

    @Test
    fun pinSetTwiceThenPinLoginAtTheNextStart() {
        // After choosing PIN, the pass clears the click guard so the next-step click starts the
        // PIN screen.
        val started = startToLoginType()
        started.auth.binding.clPinCheck.performClick()
        pass()
        started.auth.binding.tvAuthNextStep.performClick()
        val (pinIntent, pin) = follow(PinCodeLoginActivity::class.java)

        // the birthday (91. 11. 2.) is refused
        pressPin(pin, "911102")
        waitUntil("birthday refusal") { dialog(pin, "close_alert") != null }
        assertEquals(pin.getString(R.string.common_login_pincode_fail), dialog(pin, "close_alert")!!.binding.tvDesc.text.toString())
        dialog(pin, "close_alert")!!.binding.tvOk.performClick()

        pressPin(pin, "135790")
        // After the first entry the info line must switch to the second tip, showing the pad now
        // waits for the repeat.
        assertEquals(pin.getString(R.string.pincode_login_tip_2), pin.findViewById<TextView>(R.id.tv_pincode_input_info).text.toString())
        pressPin(pin, "135790")
        // The PIN screen was started by the auth screen, so its result goes there before the SMS
        // check itself finishes.
        returnResult(pin, started.auth, pinIntent)
        finishSmsCheck(started)
        assertTrue(StubServer.savedSecureLoginEnv("leejh")!!.startsWith("PIN|"))

        // On the second start home must stay hidden until the PIN pad has been used.
        val (main, checkIntent, check) = nextStartToSimpleLogin()
        assertFalse(homeShown(main))
        waitUntil("PIN pad") { check.supportFragmentManager.fragments.any { it is PinCodeFragment } }
        pressPin(check, "135790")
        returnResult(check, main, checkIntent)
        waitUntil("home") { homeShown(main) }
        // The server log must record the successful PIN check.
        assertTrue(StubServer.secureLoginLog("leejh").contains("pinCodeCert|OK|Success"))
    }

    @Test
    fun wrongPinTenTimesLocksForAMinuteAndIdPwStillLogsIn() {
        // a returning user who chose PIN login on this device
        KolonSSO.instance.insertOrUpdateLoginInfo("leejh", "PIN", "135790")
        KolonSSO.instance.putLoginInfo(SSOLoginInfo("leejh", "pass5678", true, true))
        val (main, checkIntent, check) = nextStartToSimpleLogin()
        waitUntil("PIN pad") { check.supportFragmentManager.fragments.any { it is PinCodeFragment } }

        // Nine wrong entries keep the PIN pad; the tenth swaps it for the locked check screen with
        // a disabled login button and no biometric button.
        repeat(9) { pressPin(check, "000000") }
        assertTrue(check.supportFragmentManager.fragments.any { it is PinCodeFragment })
        pressPin(check, "000000")
        ShadowLooper.idleMainLooper()
        val locked = check.supportFragmentManager.fragments.first { it is SimpleLoginCheckFragment } as SimpleLoginCheckFragment
        assertFalse(locked.binding.btnSimpleLoginOk.isEnabled)
        assertEquals(check.getString(R.string.common_login_button), locked.binding.btnSimpleLoginOk.text.toString())
        assertEquals(View.GONE, locked.binding.btnSimpleBioOk.visibility)
        // Waits until the server has logged all 10 failures, so the count matches the local lock.
        waitUntil("NG log") { StubServer.secureLoginLog("leejh").count { it.startsWith("pinCodeCert|NG") } == 10 }

        // At 30 s the button is still disabled and at 61 s in total it is enabled, which bounds
        // the lock between those two times.
        pass(30_000)
        assertFalse(locked.binding.btnSimpleLoginOk.isEnabled)
        pass(31_000)
        assertTrue(locked.binding.btnSimpleLoginOk.isEnabled)

        locked.binding.btnSimpleLoginOk.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(check.supportFragmentManager.fragments.any { it is PinCodeFragment })

        // falling back to ID/PW
        pressPin(check, "000000")
        repeat(9) { pressPin(check, "000000") }
        val lockedAgain = check.supportFragmentManager.fragments.first { it is SimpleLoginCheckFragment } as SimpleLoginCheckFragment
        // The second lock also offers the ID/PW link, which leads to a login form with the ID
        // already filled.
        assertEquals(check.getString(R.string.simple_login_id_pw_login), lockedAgain.binding.tvSimpleLoginSetting.text.toString())
        assertEquals(View.VISIBLE, lockedAgain.binding.tvSimpleLoginSetting.visibility)
        lockedAgain.binding.tvSimpleLoginSetting.performClick()
        ShadowLooper.idleMainLooper()
        val idPw = check.supportFragmentManager.fragments.first { it is BaseLoginFragment } as BaseLoginFragment
        assertEquals("leejh", idPw.binding.etCommonId.text.toString())
        idPw.binding.etCommonPassword.setText("pass5678")
        idPw.binding.btCommonLogin.performClick()
        // The check screen's result goes straight to MainActivity, which must then show home.
        returnResult(check, main, checkIntent)
        waitUntil("home") { homeShown(main) }
    }

    @Test
    fun biometricRegistrationAndLoginWithTheShadowReportingSuccess() {
        // Biometrics are enabled before the login-type step so the auth screen preselects the
        // fingerprint option asserted next.
        enableBiometrics()
        val started = startToLoginType()
        assertTrue(started.auth.binding.rbFingerCheck.isChecked)          // biometrics offered first
        started.auth.binding.tvAuthNextStep.performClick()
        val (bioIntent, bio) = follow(BiometricActivity::class.java)
        // The biometric screen shows only its biometric button; the ID/PW login button is hidden.
        assertEquals(bio.getString(R.string.simple_login_bio), bio.findViewById<TextView>(R.id.btn_simple_bio_ok).text.toString())
        assertEquals(View.GONE, bio.findViewById<TextView>(R.id.btn_simple_login_ok).visibility)
        waitUntil("prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        returnResult(bio, started.auth, bioIntent)
        finishSmsCheck(started)
        // The saved environment must be exactly "BIO", with no trailing fields.
        assertEquals("BIO", StubServer.savedSecureLoginEnv("leejh"))

        val (main, checkIntent, check) = nextStartToSimpleLogin()
        // On the next start the prompt comes up while home is still hidden, with the login button
        // as a fallback.
        waitUntil("prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        assertFalse(homeShown(main))
        assertEquals(check.getString(R.string.common_login_button), check.findViewById<TextView>(R.id.btn_simple_login_ok).text.toString())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        returnResult(check, main, checkIntent)
        waitUntil("home") { homeShown(main) }
        // The server log must record the successful biometric check.
        assertTrue(StubServer.secureLoginLog("leejh").contains("bioCert|OK|Success"))
    }

    @Test
    fun temporaryAuthRequestOfAReviewerLeadsToTheLoginTypeStep() {
        // The temporary auth screen is reached from the SMS check step.
        val started = startToSmsCheck()
        started.auth.binding.llUserTempAuthRequest.performClick()
        val (tempIntent, temp) = follow(TempAuthRequestActivity::class.java)

        // The first request uses a name the server refuses: an error dialog appears and the screen
        // stays open.
        temp.findViewById<TextView>(R.id.et_employee_no).setText("20190107")
        temp.findViewById<TextView>(R.id.et_user_name).setText("다른이름")
        temp.findViewById<View>(R.id.tv_temp_auth_request).performClick()
        waitUntil("refusal") { temp.supportFragmentManager.fragments.any { it is CommonErrorDialogFragment } }
        assertFalse(temp.isFinishing)

        // The pass lets the click guard expire before the second request with the matching name.
        pass()
        temp.findViewById<TextView>(R.id.et_user_name).setText("이지현")
        temp.findViewById<View>(R.id.tv_temp_auth_request).performClick()
        returnResult(temp, started.auth, tempIntent)
        // A granted request finishes with RESULT_OK and moves the auth screen on to the login-type
        // step.
        assertEquals(Activity.RESULT_OK, shadowOf(temp).resultCode)
        assertEquals(View.VISIBLE, started.auth.binding.clUserLoginSetting.visibility)
    }

    @Test
    fun autoLoggedInUserNewOnThisDeviceGoesThroughTheSmsCheckFirst() {
        // a saved session (e.g. from another company app) of a user who never passed the SMS check here
        KolonSSO.instance.putLoginInfo(SSOLoginInfo("leejh", "pass5678", true, true))
        // With saved credentials but no SMS check on this device, the start goes to the auth
        // screen instead of home.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (authIntent, auth) = follow(UserAuthCheckActivity::class.java)
        assertFalse(homeShown(main))
        waitUntil("nations") { auth.binding.tvCountryCode.tag == "KR" }
        requestSmsNumber(auth)
        enterSmsNumber(auth, StubServer.issuedSmsNumber("leejh")!!)
        waitUntil("success dialog") { dialog(auth, "close_alert") != null }
        dialog(auth, "close_alert")!!.binding.tvOk.performClick()
        ShadowLooper.idleMainLooper()
        auth.binding.clDefaultCheck.performClick()
        auth.binding.llAutoLogin.performClick()
        auth.binding.tvAuthNextStep.performClick()
        // The auth screen was started directly by MainActivity here, so its own intent is the
        // request answered.
        returnResult(auth, main, authIntent)
        waitUntil("home") { homeShown(main) }
        assertFalse(KolonSSO.instance.checkLoginUserId("leejh"))
    }

    // ------------------------------------------------------------------ checks

    @Test
    fun smsTimerSendsBackToStepOneAndAnImmediateResendIsRefused() {
        // The timer runs on looper time: no timeout at 299 s, a timeout dialog at 301 s, so the
        // limit lies between them.
        val auth = startToSmsCheck().auth
        requestSmsNumber(auth)

        pass(299_000)
        assertNull(dialog(auth, "time_out"))
        pass(2_000)
        assertNotNull(dialog(auth, "time_out"))
        assertEquals(auth.getString(R.string.common_login_cert_num_fail), dialog(auth, "time_out")!!.binding.tvDesc.text.toString())
        dialog(auth, "time_out")!!.binding.tvOk.performClick()
        ShadowLooper.idleMainLooper()
        // Confirming the timeout sends the screen back to step 1, where the number can be
        // requested again.
        assertEquals(View.VISIBLE, auth.binding.clUserAuthStep1.visibility)

        // the server's resend interval (30 s of real time) has not passed
        pass()
        // pass only moves the looper's clock, so despite the 301 s above little real time has
        // passed and the server still refuses the resend.
        auth.binding.tvAuthNumSend.performClick()
        waitUntil("resend refusal") { dialog(auth, "time_out") != null }
        assertEquals(auth.getString(R.string.common_login_phonenumber_missmatch), dialog(auth, "time_out")!!.binding.tvDesc.text.toString())
    }

    @Test
    fun expiredUserMustPassTheSmsCheckAgain() {
        // A first login with ID/PW and auto login sets up the saved login type that is then
        // expired.
        val started = startToLoginType()
        started.auth.binding.clDefaultCheck.performClick()
        started.auth.binding.llAutoLogin.performClick()
        started.auth.binding.tvAuthNextStep.performClick()
        finishSmsCheck(started)
        assertFalse(KolonSSO.instance.checkLoginUserId("leejh"))

        // the saved login type has expired: the next start's auto login brings "Expire|..."
        StubServer.changeCommonData("""{"secureLogin":{"expireDays":0}}""")
        KolonCore.resetLoginInfo()
        // With the saved type expired, the start goes to the login screen instead of home.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (_, login) = follow(BaseCommonLoginActivity::class.java)
        assertFalse(homeShown(main))
        // Only the password is entered: the ID field must already hold the user ID.
        login.binding.etCommonPassword.setText("pass5678")
        login.binding.btCommonLogin.performClick()
        follow(UserAuthCheckActivity::class.java)
        // After the login both the expire check and the login-user check must report the user.
        assertTrue(KolonSSO.instance.checkExpireLoginUserId("leejh"))
        assertTrue(KolonSSO.instance.checkLoginUserId("leejh"))
    }

    @Test
    fun idPwFallbackWarnsOfTheLockAgainAfterACancelledWarningAndOneMissedInTheBackground() {
        // a returning BIO user who cancels the prompt: retry screen → ID/PW login
        KolonSSO.instance.insertOrUpdateLoginInfo("leejh", "BIO", "")
        // Seeds a returning BIO user with saved credentials; cancelling the prompt leads to the
        // retry screen and from there to ID/PW.
        KolonSSO.instance.putLoginInfo(SSOLoginInfo("leejh", "pass5678", true, true))
        val (_, _, check) = nextStartToSimpleLogin()
        waitUntil("prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "취소")
        waitUntil("retry") { check.supportFragmentManager.fragments.any { it is SimpleLoginCheckFragment } }
        val retry = check.supportFragmentManager.fragments.first { it is SimpleLoginCheckFragment } as SimpleLoginCheckFragment
        retry.binding.tvSimpleLoginSetting.performClick()
        ShadowLooper.idleMainLooper()
        val idPw = check.supportFragmentManager.fragments.first { it is BaseLoginFragment } as BaseLoginFragment
        // The warning is looked up again on each call, because a new dialog is attached after each
        // failure.
        val warning = { idPw.childFragmentManager.findFragmentByTag("error_process_dialog") as CommonErrorDialogFragment? }
        // Each try lets the click guard pass, clears the fail text so the wait sees the new reply,
        // uses a distinct wrong password, and runs meanwhile right after the click, before the
        // reply arrives.
        fun wrongPassword(fails: Int, meanwhile: () -> Unit = {}) {
            pass()
            idPw.binding.tvCommonLoginFail.text = ""
            idPw.binding.etCommonPassword.setText("wrong$fails")
            idPw.binding.btCommonLogin.performClick()
            meanwhile()
            // The fail text carries the count as "(n/5)"; after five failures it stays "(5/5)".
            waitUntil("fail $fails") { idPw.binding.tvCommonLoginFail.text.contains("($fails/5)") }
        }

        wrongPassword(1)
        wrongPassword(2)
        wrongPassword(3)
        warning()!!.requireDialog().cancel()                               // closed by Back instead of OK
        ShadowLooper.idleMainLooper()
        wrongPassword(4)
        // After the warning was cancelled with Back, the fourth failure must show no warning.
        assertNull(warning())
        wrongPassword(5)
        // The fifth failure shows the lock message with the count 5 filled in.
        assertEquals(check.getString(R.string.common_login_fail_lock_msg, "5"), warning()!!.binding.tvDesc.text.toString())
        warning()!!.binding.tvOk.performClick()
        ShadowLooper.idleMainLooper()

        // the reply to the next try comes while the app is in the background: that dialog can't be shown
        val instrumentation = ShadowInstrumentation.getInstrumentation()
        // Pausing and stopping right after the click makes the reply arrive while the activity is
        // in the background.
        wrongPassword(5) {
            instrumentation.callActivityOnPause(check)
            instrumentation.callActivityOnStop(check)
        }
        instrumentation.callActivityOnStart(check)
        instrumentation.callActivityOnResume(check)
        ShadowLooper.idleMainLooper()
        // Back in the foreground, the warning missed in the background is not shown late.
        assertNull(warning())
        wrongPassword(5)
        // The next failed try must show the warning again.
        assertNotNull(warning())
    }
}
