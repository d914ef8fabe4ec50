/*
 * Runs a two-step six-digit PIN setup screen: digits typed on a numeric keypad go first into one
 * list, then, for confirmation, into a second. Each key press lights the pressed key plus one
 * random other key, appends the digit and redraws the six indicator dots. Reaching six digits
 * triggers validation. The first entry is refused if it equals the user's birth date, which
 * getUserBirthDay fetches into CoreConfig at start, and the second must match the first. A
 * matching PIN is AES-encrypted, prefixed with "PIN|" and sent through the view model, whose
 * success and failure observers both save login values and finish with RESULT_OK.
 */
package com.zalmera.kolonbase.ui.login

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.zalmera.ikenapp2.common.extension.setActivate
import com.zalmera.kolonbase.ui.common.extension.setOnSingleClickListener
import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.config.CoreConfig
import com.zalmera.kolonbase.databinding.ActivityPincodeLoginBinding
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.common.extension.createViewModel
import com.zalmera.kolonbase.ui.common.extension.observer
import com.zalmera.kolonbase.ui.dialog.CommonNoTitleDialogFragment
import com.zalmera.kolonbase.ui.dialog.CommonTitleDialogData
import com.zalmera.kolonbase.ui.error.ErrorRenderer
import com.zalmera.kolonbase.util.getCommonDeviceId
import com.zalmera.kolonbase.wrapper.v1.KolonApiWrapper
import com.zalmera.ssolib.utils.SSOUtils
import java.util.Random
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

/**
 * Implements View.OnClickListener so the text view and the container of every digit key, 0 through
 * 9, share the one onClick handler.
 */
class PinCodeLoginActivity() : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityPincodeLoginBinding

    /**
     * Restores the confirmation tip three seconds after a mismatch. It is cancelled before a
     * restart and when a save result arrives, so it does not rewrite the text after the result
     * observers finish the activity.
     */
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * Lazy, so the view model is created on first access, which happens in observer() during
     * onCreate.
     */
    val viewModel: CommonLoginViewModel by lazy {
        createViewModel { CommonLoginViewModel() }
    }

    /**
     * Used in this class only for the birth-date lookup in getUserBirthDay.
     */
    private val mKolonApi = KolonApiWrapper()

    /**
     * Fixed IV used by both encByKey and decByKey. Ciphertext decrypts correctly only with the
     * same bytes, so changing this makes previously encrypted values unreadable.
     */
    var iv = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 16, 17, 18, 19, 20, 21, 22)

    /**
     * Build type from the launching intent, passed as the last argument of every
     * SSOUtils.putKolonProviderValue call. Stays empty when the extra is absent.
     */
    private var mBuildType = ""

    /**
     * Digits of the first entry, one single-character string each, capped at six by addPasswd.
     */
    private var mPasswdValue: ArrayList<String> = ArrayList()
    /**
     * Digits of the confirmation entry, compared position by position against mPasswdValue.
     */
    private var mPasswdCheckValue: ArrayList<String> = ArrayList()

    /**
     * True while the first entry is typed. It becomes false once a six-digit entry passes the
     * birth-date check and is never set back, so later clears and deletes touch only
     * mPasswdCheckValue.
     */
    private var mFirstInput = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Routes system back to backPressed, the same path as the title back icon.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Timber.d("handleOnBackPressed")
                backPressed()
            }
        })

        // Locks portrait on every device except tablets running app id 168, which keep rotation
        // and get the side keypad layouts below. An IllegalStateException from setting
        // requestedOrientation is ignored so the screen still opens.
        if (!CoreConfig.instance.isTablet(applicationContext) || KolonCore.gAppId != 168) {
            try {
                requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT    //세로화면 고정
            } catch (ignored: IllegalStateException) {
            }
        }
        // Must run before setContentView, because requesting a window feature after content is
        // added throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pincode_login)
        // Lets LiveData used in the layout's bindings update with this activity's lifecycle.
        binding.lifecycleOwner = this

        // Pads the root by the system bar insets so the keypad is not drawn under the status or
        // navigation bars. The insets are returned unconsumed, so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }

        observer()

        // Starts the asynchronous birth-date fetch. If six digits are entered before it returns,
        // commonLoginBd still holds whatever value it had before.
        getUserBirthDay()

        // getStringExtra can return null, and calling toString() on null yields the text "null"
        // rather than an empty string.
        if (intent.hasExtra("build_type")) mBuildType = intent.getStringExtra("build_type").toString()

        mPasswdValue = ArrayList()
        mPasswdCheckValue = ArrayList()

        binding.ivTitleBack.visibility = View.VISIBLE
        // Reads the system configuration to pick the initial visibility of the bottom row. After
        // that, onConfigurationChanged keeps it in sync with rotation.
        if (CoreConfig.instance.isTablet(applicationContext) && KolonCore.gAppId == 168) {
            val system = Resources.getSystem()
            val configuration = system.configuration
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.llPinNumBottomLayout.visibility = View.GONE
            } else {
                binding.llPinNumBottomLayout.visibility = View.VISIBLE
            }

            binding.llPinNumLeftLayout.visibility = View.VISIBLE
            binding.llPinNumRightLayout.visibility = View.VISIBLE
        }

        binding.ivTitleBack.setOnSingleClickListener { backPressed() }
        // Clear and delete act only on the list of the current stage.
        binding.tvNumberkeyClear.setOnClickListener { clearPasswd() }
        binding.tvNumberkeyDel.setOnClickListener { deletePasswd() }

        binding.tvNumberkey0.setOnClickListener(this)
        binding.clNumberkey0.setOnClickListener(this)

        binding.tvNumberkey1.setOnClickListener(this)
        binding.clNumberkey1.setOnClickListener(this)

        binding.tvNumberkey2.setOnClickListener(this)
        binding.clNumberkey2.setOnClickListener(this)

        binding.tvNumberkey3.setOnClickListener(this)
        binding.clNumberkey3.setOnClickListener(this)

        binding.tvNumberkey4.setOnClickListener(this)
        binding.clNumberkey4.setOnClickListener(this)

        binding.tvNumberkey5.setOnClickListener(this)
        binding.clNumberkey5.setOnClickListener(this)

        binding.tvNumberkey6.setOnClickListener(this)
        binding.clNumberkey6.setOnClickListener(this)

        binding.tvNumberkey7.setOnClickListener(this)
        binding.clNumberkey7.setOnClickListener(this)

        binding.tvNumberkey8.setOnClickListener(this)
        binding.clNumberkey8.setOnClickListener(this)

        binding.tvNumberkey9.setOnClickListener(this)
        binding.clNumberkey9.setOnClickListener(this)
    }

    /**
     * Calls simpleLogin with the stored id and password and the flag "Y", keeping only birthDt in
     * CoreConfig.commonLoginBd. That value is an empty string when data or birthDt is null. The
     * failure callback does nothing, so commonLoginBd keeps its earlier value.
     */
    fun getUserBirthDay() {
        val userID = KolonSSO.instance.getValue("common_user_id", "")
        val userPW = KolonSSO.instance.getValue("common_user_pw", "")
        mKolonApi.simpleLogin(
            userID,
            userPW,
            "Y",
            { data ->
                CoreConfig.instance.commonLoginBd = data?.birthDt ?: ""
            },
            {  }
        )
    }

    /**
     * Converts both strings with toByteArray (UTF-8) and delegates. The key must be 16, 24 or 32
     * bytes long, or cipher.init throws InvalidKeyException.
     */
    fun encByKey(key: String, value: String): String {
        return encByKey(key.toByteArray(), value.toByteArray())
    }

    /**
     * Encrypts with AES-CBC, PKCS5 padding and the fixed iv, then Base64-encodes with flag 0
     * (DEFAULT), which adds line breaks. A six-digit PIN is 6 bytes, pads to one 16-byte block and
     * encodes to 24 characters plus a newline. With a fixed key and IV, the same PIN always yields
     * the same text.
     */
    fun encByKey(key: ByteArray, value: ByteArray): String {
        val keySpec = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(iv))

        val results = cipher.doFinal(value)
        return Base64.encodeToString(results, 0)
    }

    /**
     * Decodes the Base64 input first, then decrypts. This reverses the String overload of encByKey
     * when the same key and iv are used.
     */
    fun decByKey(key: String, plainText: String): String {
        return decByKey(key.toByteArray(), Base64.decode(plainText, 0))
    }

    /**
     * Builds the result string from the decrypted bytes as UTF-8. A wrong key usually makes
     * doFinal throw BadPaddingException.
     */
    fun decByKey(key: ByteArray, encText: ByteArray): String {
        val keySpec = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(iv))
        val results = cipher.doFinal(encText)
        return String(results)
    }

    /**
     * Flashes one random key other than realClick for 300 ms, so each press lights two keys. When
     * the draw equals realClick, the method recurses and draws again, which happens with
     * probability 1/10 each time. For example, pressing 4 and drawing 4 retries, while drawing 7
     * lights key 7.
     */
    private fun randomClickEvent(realClick: Int) {
        //0~9 사이 난수 생성
        val nextInt = Random().nextInt(10)
        if (realClick == nextInt) {
            randomClickEvent(realClick)
        } else {
            when (nextInt) {
                0 -> {
                    binding.tvNumberkey0.isActivated = true
                    // Posted on the main looper so the highlight is cleared on the UI thread 300
                    // ms later, matching the reset of the pressed key in onClick.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.tvNumberkey0.isActivated = false
                    }, 300L)
                }
                1 -> {
                    binding.tvNumberkey1.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.tvNumberkey1.isActivated = false
                    }, 300L)
                }
                2 -> {
                    binding.tvNumberkey2.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.tvNumberkey2.isActivated = false
                    }, 300L)
                }
                3 -> {
                    binding.tvNumberkey3.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.tvNumberkey3.isActivated = false
                    }, 300L)
                }
                4 -> {
                    binding.tvNumberkey4.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.tvNumberkey4.isActivated = false
                    }, 300L)
                }
                5 -> {
                    binding.tvNumberkey5.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.tvNumberkey5.isActivated = false
                    }, 300L)
                }
                6 -> {
                    binding.tvNumberkey6.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.tvNumberkey6.isActivated = false
                    }, 300L)
                }
                7 -> {
                    binding.tvNumberkey7.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.tvNumberkey7.isActivated = false
                    }, 300L)
                }
                8 -> {
                    binding.tvNumberkey8.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.tvNumberkey8.isActivated = false
                    }, 300L)
                }
                9 -> {
                    binding.tvNumberkey9.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.tvNumberkey9.isActivated = false
                    }, 300L)
                }
            }
        }
    }

    /**
     * Appends to the list of the current stage and ignores the digit once that list holds six. An
     * empty list always takes the digit, since zero is below the cap. The view is always redrawn,
     * and the redraw runs validation whenever the list is full.
     */
    private fun addPasswd(value: String) {
        if (mFirstInput) {
            if (mPasswdValue.isNotEmpty()) {
                if (mPasswdValue.size < 6)
                    mPasswdValue.add(value)
            } else {
                mPasswdValue.add(value)
            }
        } else {
            if (mPasswdCheckValue.isNotEmpty()) {
                if (mPasswdCheckValue.size < 6)
                    mPasswdCheckValue.add(value)
            } else {
                mPasswdCheckValue.add(value)
            }
        }

        refreshPassValueView()
    }

    /**
     * Empties only the list of the current stage and redraws. In the confirmation stage the first
     * PIN is kept, so a retry repeats only the confirmation.
     */
    private fun clearPasswd() {
        if (mFirstInput) {
            mPasswdValue.clear()
            mPasswdValue = ArrayList()
        } else {
            mPasswdCheckValue.clear()
            mPasswdCheckValue = ArrayList()
        }

        refreshPassValueView()
    }

    /**
     * Removes the last digit of the current stage's list. When that list is empty, nothing
     * happens, not even a redraw.
     */
    private fun deletePasswd() {
        if (mFirstInput) {
            if (mPasswdValue.isNotEmpty()) {
                mPasswdValue.removeAt(mPasswdValue.lastIndex)

                refreshPassValueView()
            }
        } else {
            if (mPasswdCheckValue.isNotEmpty()) {
                mPasswdCheckValue.removeAt(mPasswdCheckValue.lastIndex)

                refreshPassValueView()
            }
        }
    }

    /**
     * Lights the first N of the six dots for N digits in the current stage's list. At exactly six
     * it also calls checkInputValueOrFinish, so validation is driven from here rather than from
     * the key handler. Sizes outside 0 to 6 match no branch.
     */
    private fun refreshPassValueView() {
        val passwdValueSize =
            if (mFirstInput) mPasswdValue.size else mPasswdCheckValue.size

        when (passwdValueSize) {
            0 -> {
                binding.ivPasswd1.setActivate(false)
                binding.ivPasswd2.setActivate(false)
                binding.ivPasswd3.setActivate(false)
                binding.ivPasswd4.setActivate(false)
                binding.ivPasswd5.setActivate(false)
                binding.ivPasswd6.setActivate(false)
            }
            1 -> {
                binding.ivPasswd1.setActivate(true)
                binding.ivPasswd2.setActivate(false)
                binding.ivPasswd3.setActivate(false)
                binding.ivPasswd4.setActivate(false)
                binding.ivPasswd5.setActivate(false)
                binding.ivPasswd6.setActivate(false)
            }
            2 -> {
                binding.ivPasswd1.setActivate(true)
                binding.ivPasswd2.setActivate(true)
                binding.ivPasswd3.setActivate(false)
                binding.ivPasswd4.setActivate(false)
                binding.ivPasswd5.setActivate(false)
                binding.ivPasswd6.setActivate(false)
            }
            3 -> {
                binding.ivPasswd1.setActivate(true)
                binding.ivPasswd2.setActivate(true)
                binding.ivPasswd3.setActivate(true)
                binding.ivPasswd4.setActivate(false)
                binding.ivPasswd5.setActivate(false)
                binding.ivPasswd6.setActivate(false)
            }
            4 -> {
                binding.ivPasswd1.setActivate(true)
                binding.ivPasswd2.setActivate(true)
                binding.ivPasswd3.setActivate(true)
                binding.ivPasswd4.setActivate(true)
                binding.ivPasswd5.setActivate(false)
                binding.ivPasswd6.setActivate(false)
            }
            5 -> {
                binding.ivPasswd1.setActivate(true)
                binding.ivPasswd2.setActivate(true)
                binding.ivPasswd3.setActivate(true)
                binding.ivPasswd4.setActivate(true)
                binding.ivPasswd5.setActivate(true)
                binding.ivPasswd6.setActivate(false)
            }
            6 -> {
                binding.ivPasswd1.setActivate(true)
                binding.ivPasswd2.setActivate(true)
                binding.ivPasswd3.setActivate(true)
                binding.ivPasswd4.setActivate(true)
                binding.ivPasswd5.setActivate(true)
                binding.ivPasswd6.setActivate(true)

                checkInputValueOrFinish()
            }
        }
    }

    /**
     * Handles a finished six-digit entry: in the first stage it is checked against the birth date,
     * in the second against the first entry.
     */
    private fun checkInputValueOrFinish() {
        if (mFirstInput) {
            //생년월일 체크
            val loginUserBirthDay = CoreConfig.instance.commonLoginBd

            //핀코드
            var userInputValue = ""
            mPasswdValue.forEach {
                userInputValue += it
            }

            var yy = 0
            var mm = 0
            var dd = 0

            // Splits on spaces. Only when there are more than three parts are the first three read
            // as year, month and day, after removing dots. Otherwise all three stay 0.
            val userBirth = loginUserBirthDay.split(" ")
            if (userBirth.size > 3) {
                yy = userBirth[0].replace(".", "").trim().toInt()
                mm = userBirth[1].replace(".", "").trim().toInt()
                dd = userBirth[2].replace(".", "").trim().toInt()
            }

            // Zero-pads each field to at least two digits: 90, 5 and 7 give "900507", and the
            // 0/0/0 fallback gives "000000".
            val userBirthString = String.format("%02d%02d%02d", yy, mm, dd)

            // A PIN equal to the birth date is refused with a non-cancelable dialog whose OK
            // clears the first entry. The "000000" guard keeps the unparsed fallback from blocking
            // a PIN of 000000.
            if (!"000000".equals(userBirthString, true)
                && userInputValue == userBirthString
            ) {
                val title = getString(R.string.common_login_pincode_fail)
                val okTxt = getString(R.string.dialog_ok)
                val callbackOk: (() -> Unit)? = {
                    clearPasswd()
                }
                CommonNoTitleDialogFragment.getInstance(
                    CommonTitleDialogData(
                        descText = title,
                        okText = okTxt,
                        onClickOk = callbackOk
                    )
                ).apply {
                    isCancelable = false
                }.show(supportFragmentManager, "close_alert")
            } else {
                // Moves to the confirmation stage. mPasswdValue keeps its six digits, and the dots
                // are blanked here directly because mPasswdCheckValue is still empty.
                mFirstInput = false
                binding.tvPincodeInputInfo.text = getString(R.string.pincode_login_tip_2)
                binding.ivPasswd1.setActivate(false)
                binding.ivPasswd2.setActivate(false)
                binding.ivPasswd3.setActivate(false)
                binding.ivPasswd4.setActivate(false)
                binding.ivPasswd5.setActivate(false)
                binding.ivPasswd6.setActivate(false)
            }
        } else {
            var isSamePin = true

            val passwdSize = mPasswdValue.size
            // Both lists hold six digits here: this branch runs only when the confirmation list
            // reaches six, and the first list left its stage at six and is not cleared afterwards.
            for(i in 0 until passwdSize) {
                if (mPasswdValue[i] != mPasswdCheckValue[i]) isSamePin = false
            }

            if (isSamePin) {
                var pinNum = ""
                mPasswdValue.forEach {
                    pinNum += it
                }

                // Encrypts the joined PIN with the fixed key and iv. The result, prefixed with
                // "PIN|", is passed to SaveSettingValue together with the user id and the device
                // id.
                val encPin = encByKey(
                    "PLACEHOLDER_AES_KEY_24CH",
                    pinNum
                )
                val randomstring = ("PIN|$encPin")

                viewModel.SaveSettingValue(
                    KolonSSO.instance.getValue(
                        "common_user_id",
                        ""
                    ), randomstring, getCommonDeviceId(this)
                )
            } else {
                // On a mismatch, only the confirmation digits are cleared, the failure text is
                // shown with a shake, and the three-second timer that restores the confirmation
                // tip is restarted.
                clearPasswd()

                binding.tvPincodeInputInfo.text =
                    getString(R.string.pincode_code_fail)

                val shakeAnim = AnimationUtils.loadAnimation(this, R.anim.anim_shake)
                binding.tvPincodeInputInfo.startAnimation(shakeAnim)

                // Cancelling first makes each new failure restart the full three seconds, instead
                // of an older timer restoring the tip early.
                if (mCountDownTimer != null) {
                    mCountDownTimer!!.cancel()
                }

                countDownTimer()
            }
        }
    }

    /**
     * Wires the view model results. The success and failure handlers run identical steps: they
     * store AUTOLOGIN, SAVEID, ID and PW through SSOUtils under mBuildType, record the joined PIN
     * with insertOrUpdateLoginInfo under type "PIN", and finish with RESULT_OK and isFinish set to
     * true.
     */
    private fun observer() {
        viewModel.successSettingValue.observer(this) { loginEntry ->
            if (mCountDownTimer != null) mCountDownTimer!!.cancel()

            // Rebuilds the PIN from mPasswdValue, which still holds the first entry at this point.
            var pinNum = ""
            mPasswdValue.forEach {
                pinNum += it
            }

            SSOUtils.putKolonProviderValue(baseContext, "AUTOLOGIN", "Y", mBuildType)
            SSOUtils.putKolonProviderValue(baseContext, "SAVEID", "Y", mBuildType)
            SSOUtils.putKolonProviderValue(baseContext, "ID", KolonSSO.instance.getValue("common_user_id", ""), mBuildType)
            SSOUtils.putKolonProviderValue(baseContext, "PW", KolonSSO.instance.getValue("common_user_pw", ""), mBuildType)

            KolonSSO.instance.insertOrUpdateLoginInfo(
                KolonSSO.instance.getValue("common_user_id", ""),
                "PIN",
                pinNum
            )

            val intent = Intent()
            intent.putExtra("isFinish", true)
            setResult(RESULT_OK, intent)
            finish()
        }

        // Same steps as the success handler, so a failed save still finishes with RESULT_OK.
        viewModel.failSettingValue.observer(this) { errMsg ->
            if (mCountDownTimer != null) mCountDownTimer!!.cancel()

            var pinNum = ""
            mPasswdValue.forEach {
                pinNum += it
            }

            SSOUtils.putKolonProviderValue(baseContext, "AUTOLOGIN", "Y", mBuildType)
            SSOUtils.putKolonProviderValue(baseContext, "SAVEID", "Y", mBuildType)
            SSOUtils.putKolonProviderValue(baseContext, "ID", KolonSSO.instance.getValue("common_user_id", ""), mBuildType)
            SSOUtils.putKolonProviderValue(baseContext, "PW", KolonSSO.instance.getValue("common_user_pw", ""), mBuildType)

            KolonSSO.instance.insertOrUpdateLoginInfo(
                KolonSSO.instance.getValue("common_user_id", ""),
                "PIN",
                pinNum
            )

            val intent = Intent()
            intent.putExtra("isFinish", true)
            setResult(RESULT_OK, intent)
            finish()
        }

        // Shows a network error dialog that blocks touches outside it, on the UI thread. Its
        // callback finishes without setting a result, so the caller receives the default
        // RESULT_CANCELED.
        viewModel.networkException.observer(this) {
            runOnUiThread {
                ErrorRenderer.showNetworkErrorDialogNoTouchByActivity(this@PinCodeLoginActivity) {
                    finish()
                }
            }
        }
    }

    /**
     * Shared by the title back icon and the system back callback. It finishes with RESULT_CANCELED
     * and no data.
     */
    fun backPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun killApp(killSafely: Boolean) {
        if (killSafely) {
            System.exit(0)
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        } else android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * Each press runs in this order: light the key, flash a decoy key through randomClickEvent,
     * append the digit (which may trigger validation), then post a 300 ms reset of the key's
     * highlight. A null view or an unknown id matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_numberkey_0, R.id.cl_numberkey_0-> {
                binding.tvNumberkey0.isActivated = true
                randomClickEvent(0)
                addPasswd("0")

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.tvNumberkey0.isActivated = false
                }, 300L)
            }
            R.id.tv_numberkey_1, R.id.cl_numberkey_1 -> {
                binding.tvNumberkey1.isActivated = true
                randomClickEvent(1)
                addPasswd("1")

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.tvNumberkey1.isActivated = false
                }, 300L)
            }
            R.id.tv_numberkey_2, R.id.cl_numberkey_2 -> {
                binding.tvNumberkey2.isActivated = true
                randomClickEvent(2)
                addPasswd("2")

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.tvNumberkey2.isActivated = false
                }, 300L)
            }
            R.id.tv_numberkey_3, R.id.cl_numberkey_3 -> {
                binding.tvNumberkey3.isActivated = true
                randomClickEvent(3)
                addPasswd("3")

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.tvNumberkey3.isActivated = false
                }, 300L)
            }
            R.id.tv_numberkey_4, R.id.cl_numberkey_4 -> {
                binding.tvNumberkey4.isActivated = true
                randomClickEvent(4)
                addPasswd("4")

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.tvNumberkey4.isActivated = false
                }, 300L)
            }
            R.id.tv_numberkey_5, R.id.cl_numberkey_5 -> {
                binding.tvNumberkey5.isActivated = true
                randomClickEvent(5)
                addPasswd("5")

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.tvNumberkey5.isActivated = false
                }, 300L)
            }
            R.id.tv_numberkey_6, R.id.cl_numberkey_6 -> {
                binding.tvNumberkey6.isActivated = true
                randomClickEvent(6)
                addPasswd("6")

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.tvNumberkey6.isActivated = false
                }, 300L)
            }
            R.id.tv_numberkey_7, R.id.cl_numberkey_7 -> {
                binding.tvNumberkey7.isActivated = true
                randomClickEvent(7)
                addPasswd("7")

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.tvNumberkey7.isActivated = false
                }, 300L)
            }
            R.id.tv_numberkey_8, R.id.cl_numberkey_8 -> {
                binding.tvNumberkey8.isActivated = true
                randomClickEvent(8)
                addPasswd("8")

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.tvNumberkey8.isActivated = false
                }, 300L)
            }
            R.id.tv_numberkey_9, R.id.cl_numberkey_9 -> {
                binding.tvNumberkey9.isActivated = true
                randomClickEvent(9)
                addPasswd("9")

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.tvNumberkey9.isActivated = false
                }, 300L)
            }
        }
    }


   /**
    * Three-second timer whose one-second ticks are ignored. onFinish restores the confirmation tip
    * and swallows any exception thrown while setting the text.
    */
   fun countDownTimer() {
        mCountDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(p0: Long) {
            }

            override fun onFinish() {
                try {
                    binding.tvPincodeInputInfo.text =
                        getString(R.string.pincode_login_tip_2)
                } catch (e: Exception) {
                }
            }
        }.start()
    }

    /**
     * On tablets running app id 168, keeps the bottom keypad row in sync with orientation: shown
     * in portrait, hidden in landscape. Other orientation values leave it unchanged.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (CoreConfig.instance.isTablet(applicationContext) && KolonCore.gAppId == 168) {
            when (newConfig.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    binding.llPinNumBottomLayout.visibility = View.VISIBLE
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    binding.llPinNumBottomLayout.visibility = View.GONE
                }
            }
        }
    }
}
