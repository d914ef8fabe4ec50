/*
 * Runs a login screen that collects an ID and password, fills them in from values held by the SSO
 * store according to the intent extras it was opened with, and enables the login button only while
 * both fields are non-blank. onCreate sets up window flags, insets, text watchers and click
 * handlers, then subscribes to three view-model streams through observer(). A permission result
 * can update the screenshot-block setting or end the screen with an error dialog; otherwise it
 * calls startNextStep. startNextStep saves the entered credentials through SSOUtils and then
 * either finishes with RESULT_OK or hands off to UserAuthCheckActivity. CoreConfig.mIsOtherIdLogin
 * is read while the fields are filled in and reset at the end of onCreate.
 */
package com.zalmera.kolonbase.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.config.CoreConfig
import com.zalmera.kolonbase.databinding.ActivityCommonLoginBinding
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.common.extension.toastTop
import com.zalmera.kolonbase.ui.common.extension.observer
import com.zalmera.kolonbase.ui.common.extension.setOnSingleClickListener
import com.zalmera.kolonbase.ui.error.ErrorRenderer
import com.zalmera.kolonbase.wrapper.v1.KolonApiWrapper
import com.zalmera.ssolib.utils.SSOUtils
import com.scottyab.rootbeer.RootBeer
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import timber.log.Timber

/**
 * This activity finishes with one of three results: RESULT_OK after a stored login, 9292 or 9293
 * from backPressed, and 9292 from the error dialog in alertAndFinishActivity.
 */
class BaseCommonLoginActivity : AppCompatActivity() {

    /**
     * The view model is created on first access, which happens in observer() during onCreate. The
     * provider scopes it to this activity.
     */
    val viewModel by lazy {
        ViewModelProvider(this, BaseCommonLoginActivityViewModelDelegateLambdaInlinedCreateViewModelClosure1x1()).get(
            CommonLoginViewModel::class.java
        )
    }

    /**
     * onCreate replaces this with a new wrapper. It is internal, so other code in the module can
     * reach it.
     */
    internal var mKolonApi = KolonApiWrapper()
    /**
     * Stays empty unless the "build_type" extra is present. It is passed to every SSOUtils read
     * and write in startNextStep and forwarded to UserAuthCheckActivity.
     */
    private var mBuildType = ""

    /**
     * Reset to false in both onStart and onResume.
     */
    internal var mDoubleClickCheck = false

    /**
     * Assigned in onCreate before any listener or observer uses it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityCommonLoginBinding

    /**
     * Tap counter for the logo's developer-mode gesture. Because lastClickTime starts at -1, the
     * first tap always falls into the reset branch.
     */
    var imageClickCount = 0
    var lastClickTime = -1L

    /**
     * Both fields are trimmed before the check. For example, ID "abc" with password "   " leaves
     * the button disabled. Called from both text watchers and after restoring saved credentials.
     */
    private fun checkEnableLoginBtn() {
        binding.btCommonLogin.isEnabled =
            binding.etCommonId.text.toString().trim().isNotEmpty() &&
                    binding.etCommonPassword.text.toString().trim().isNotEmpty()
    }

    /**
     * isActivated on the eye icon records whether the password is currently shown. Activated means
     * plain text (HideReturnsTransformationMethod), not activated means masked. Each branch then
     * puts the cursor at the end of the text.
     */
    private fun showPassWdIcon() {
        if (binding.ivCommonShowPassword.isActivated) {
            binding.ivCommonShowPassword.isActivated = false
            binding.etCommonPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
            binding.etCommonPassword.setSelection(binding.etCommonPassword.text.length)
        } else {
            binding.etCommonPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            binding.ivCommonShowPassword.isActivated = true
            binding.etCommonPassword.setSelection(binding.etCommonPassword.text.length)
        }
    }

    override fun onStart() {
        super.onStart()
        mDoubleClickCheck = false
    }

    override fun onResume() {
        super.onResume()
        mDoubleClickCheck = false
    }

    /**
     * The scroll runs 500 ms later through the view's message queue. smoothScrollTo targets the
     * absolute y position 200, not an offset from where the view is now.
     */
    fun scrollToBottom() {
        binding.scrollView.postDelayed({
            // Scroll To Bottom
            binding.scrollView.smoothScrollTo(0, 200)
        }, 500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sends system back presses, and onBackPressed() from the title arrow, to backPressed, so
        // a result code is always set before finishing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Timber.d("handleOnBackPressed")
                backPressed()
            }
        })

        // Portrait is locked unless the device is a tablet and the app id is 168. The same
        // condition shows the side layouts further down. An IllegalStateException from setting the
        // orientation is swallowed, leaving the default orientation in place.
        if(!(CoreConfig.instance.isTablet(applicationContext) && KolonCore.gAppId == 168)) {
            try {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } catch (exception: IllegalStateException) {
            }
        }

        // Window features must be requested before setContentView. FLAG_SECURE blocks screenshots
        // and hides the window content in the recent-apps view.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_login)
        binding.lifecycleOwner = this

        // Pads the root by the system-bar insets and returns the insets unconsumed, so the inner
        // layout's listener can still read the IME and navigation-bar values.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.clCommonloginCenterLayout) { v, insets ->
            var paddingBottom = 0
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val navHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                // The root is already padded by the navigation bar, so only the part of the
                // keyboard above it is added. For example, IME 900 px minus nav 120 px gives 780;
                // a negative difference is clamped to 0.
                paddingBottom = max(0.0, (imeHeight - navHeight).toDouble()).toInt()
            }
            v.setPadding(0, 0, 0, paddingBottom)
            insets
        }

        // Subscribing here, after binding is set, matters because every observer handler touches
        // binding.
        observer()

        mKolonApi = KolonApiWrapper()

        // The icon bytes are saved in CoreConfig so a later launch with "is_back" can redraw them.
        // An undecodable array gives a null bitmap and the default logo stays. Any exception,
        // including a missing extra hitting !!, is only logged.
        if (intent.hasExtra("app_icon")) {
            try {
                val byteArray = intent.getByteArrayExtra("app_icon")!!
                val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

                CoreConfig.instance.setCommonLoginIcon(byteArray)

                if (bitmap != null) {
                    val d: Drawable = BitmapDrawable(resources, bitmap)
                    Glide.with(baseContext).load(d).into(binding.ivAppLogo)
                }
            } catch (e: Exception) {
                Log.w("BaseCommonLoginActivity", "app_icon image size limit over")
            }
        }

        if (intent.hasExtra("build_type")) {
            mBuildType = intent.getStringExtra("build_type").toString()
        }

        if(CoreConfig.instance.isTablet(applicationContext) && KolonCore.gAppId == 168) {
            binding.llCommonloginLeftLayout.visibility = View.VISIBLE
            binding.llCommonloginRightLayout.visibility = View.VISIBLE
        }
        // The alert text is shown only for app id 150 and hidden for every other id.
        if (KolonCore.gAppId == 150) {
            binding.tvSimpleLoginKolontalkAlert.visibility = View.VISIBLE
        } else {
            binding.tvSimpleLoginKolontalkAlert.visibility = View.GONE
        }

        // Shows the ID clear icon only while there is text, then re-evaluates the login button.
        // setText calls made while filling in the fields also run through here.
        binding.etCommonId.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(e: Editable?) {
                if (!e.isNullOrEmpty()) {
                    binding.ivCommonClearId.visibility = View.VISIBLE
                } else {
                    binding.ivCommonClearId.visibility = View.GONE
                }
                checkEnableLoginBtn()
            }
        })
        // Each time the password field gains focus, the scroll view scrolls down after the delay
        // in scrollToBottom.
        binding.etCommonPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                scrollToBottom()
            }
        }

        // Shows or hides the clear icon and the show-password icon together, based on whether the
        // password is empty.
        binding.etCommonPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(e: Editable?) {
                if (!e.isNullOrEmpty()) {
                    binding.ivCommonClearPassword.visibility = View.VISIBLE
                    binding.ivCommonShowPassword.visibility = View.VISIBLE
                } else {
                    binding.ivCommonClearPassword.visibility = View.GONE
                    binding.ivCommonShowPassword.visibility = View.GONE
                }
                checkEnableLoginBtn()
            }
        })

        binding.ivCommonShowPassword.setOnClickListener {
            showPassWdIcon()
        }

        // The login button's listener is built from an AtomicBoolean set to true, a 300 ms value
        // and this activity.
        binding.btCommonLogin.setOnClickListener(
            BaseCommonLoginActivityOnCreateInlinedSetOnSingleClickListenerClosure(AtomicBoolean(true), 300L, this)
        )

        // Clearing the text goes through the ID watcher, which hides this icon and disables the
        // login button.
        binding.ivCommonClearId.setOnClickListener {
            binding.etCommonId.setText("")
        }

        binding.ivCommonClearPassword.setOnClickListener {
            binding.etCommonPassword.setText("")
        }

        // Only taps within 3000 ms of lastClickTime are counted, and lastClickTime moves only when
        // a tap starts a new window. Example: a tap at t=0 after a long pause resets the count.
        // Fifteen more taps before t=3000 reach 15, show the toast, turn on dev mode and reset the
        // count to 0.
        binding.ivAppLogo.setOnClickListener {
            val currentClickTime = Calendar.getInstance().timeInMillis
            if(currentClickTime - lastClickTime < 3000L) {
                imageClickCount++
                if(imageClickCount >= 15) {
                    toastTop(
                        supportFragmentManager,
                        "Success Developer Mode"
                    )
                    CoreConfig.instance.setCommonLoginDevMode(true)
                    imageClickCount = 0
                }
            } else {
                lastClickTime = currentClickTime
                imageClickCount = 0
            }
        }

        binding.ivTitleBack.setOnSingleClickListener {
            onBackPressed()
        }

        // Three ways to fill in the fields. "is_back" restores the icon and the credentials saved
        // by startNextStep. "network_error" keeps at most the ID. Otherwise the stored login type
        // decides. If getCommonLoginIcon returns null, !! throws, the catch logs it, and the
        // fields are not restored.
        if (intent.hasExtra("is_back") && intent.getBooleanExtra("is_back", false)) {
            try {
                val byteArray = CoreConfig.instance.getCommonLoginIcon()!!
                val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

                if (bitmap != null) {
                    val d: Drawable = BitmapDrawable(resources, bitmap)
                    Glide.with(baseContext).load(d).into(binding.ivAppLogo)
                }

                val common_username = KolonSSO.instance.getValue("common_user_id", "")
                val common_password = KolonSSO.instance.getValue("common_user_pw", "")
                binding.etCommonId.setText(common_username)
                binding.etCommonPassword.setText(common_password)
                checkEnableLoginBtn()
            } catch (e: Exception) {
                Log.w("BaseCommonLoginActivity", "app_icon image size limit over")
            }
        } else if ((intent.hasExtra("network_error") && intent.getBooleanExtra("network_error", false))) {
            //  네트워크 에러로 permission을 받아오지 못했을떄 E 에러 방지 - 아이디 혹은 자동입력이면 아이디만  비워두고 다 지움
            val tmpID = KolonSSO.instance.getValue("ID", "")
            // For the DEFAULT type the ID is kept only when SAVEID or AUTOLOGIN is "Y"
            // (case-insensitive). Any other type always keeps it. The password is cleared in every
            // case.
            if ("DEFAULT".equals(
                    KolonSSO.instance.getCommonLoginType(KolonSSO.instance.getValue("ID", "")),
                    true
                )
            ) {
                val tmpSaveYn = KolonSSO.instance.getValue("SAVEID", "N")
                val tmpAutoYn = KolonSSO.instance.getValue("AUTOLOGIN", "N")
                if ("Y".equals(tmpSaveYn, true) || "Y".equals(tmpAutoYn, true)) {
                    //간편로그인 자동입력이면 아이디만
                    binding.etCommonId.setText(tmpID)
                } else {
                    binding.etCommonId.setText("")
                }
            } else {
                binding.etCommonId.setText(tmpID)
            }
            binding.etCommonPassword.setText("")
        } else {
            val type =
                KolonSSO.instance.getCommonLoginType(KolonSSO.instance.getValue("ID", ""))

            // Only the DEFAULT, BIO and PIN types change the fields here. When AUTOLOGIN or SAVEID
            // is "Y" and this is not an other-ID login, the stored ID is filled in and the
            // password cleared. When mIsOtherIdLogin is true, nothing is touched. With neither
            // flag set, both fields are cleared.
            if ("DEFAULT".equals(type, true) || "BIO".equals(type, true) || "PIN".equals(
                    type,
                    true
                )
            ) {
                val tmpAutoYn = KolonSSO.instance.getValue("AUTOLOGIN", "N")
                val tmpSaveYn = KolonSSO.instance.getValue("SAVEID", "N")
                val id = KolonSSO.instance.getValue("ID", "")
                val pw = KolonSSO.instance.getValue("PW", "")

                if ("Y".equals(tmpAutoYn, true)) {
                    if (!CoreConfig.mIsOtherIdLogin) {
                        binding.etCommonId.setText(id)
                        binding.etCommonPassword.setText("")
                    }
                } else {
                    if ("Y".equals(tmpSaveYn, true)) {
                        if (!CoreConfig.mIsOtherIdLogin) {
                            binding.etCommonId.setText(id)
                            binding.etCommonPassword.setText("")
                        }
                    } else {
                        binding.etCommonId.setText("")
                        binding.etCommonPassword.setText("")
                    }
                }
            }

            // The ID passed in the intent overrides any ID filled in above. The password is
            // cleared only if that ID differs from the stored "ID", compared case-insensitively.
            if (intent.hasExtra("intent_extra_user_id")) {
                val userId = intent.getStringExtra("intent_extra_user_id").toString()
                binding.etCommonId.setText(userId)
                val id = KolonSSO.instance.getValue("ID", "")
                if(!id.equals(userId, true)) {
                    binding.etCommonPassword.setText("")
                }
            }

            // Runs last, so for a user id reported as expired, the stored ID replaces even the
            // intent-supplied one and the password is cleared.
            if (KolonSSO.instance.checkExpireLoginUserId(KolonSSO.instance.getValue("ID", ""))) {
                binding.etCommonId.setText(KolonSSO.instance.getValue("ID", ""))
                binding.etCommonPassword.setText("")
            }
        }

        // 앱 45: 아이디 입력 고정, 타이틀(뒤로가기) 영역 표시
        if (KolonCore.gAppId == 45) {
            //id disable
            binding.etCommonId.isEnabled = false
            // Hiding the clear icon here does not stop the ID watcher from showing it again if the
            // text changes later.
            binding.ivCommonClearId.visibility = View.GONE

            binding.clTitleLayout.visibility = View.VISIBLE
        } else {
            binding.clTitleLayout.visibility = View.GONE
        }
        // 다른 아이디로 로그인 플래그 초기화
        CoreConfig.mIsOtherIdLogin = false
    }

    /**
     * 마지막 아이디 값 입력후 기본 타입로그인 공통 로그인 버튼 동작에 따른 SSO 네이티브 로그인 진행해야하는지 아닌지에대한  로직
     */
    fun isCallBaseLogin(): Boolean {
        // Reads common_user_id, which startNextStep writes just before calling this. A true result
        // always sends the flow to UserAuthCheckActivity.
        val lastUserId = KolonSSO.instance.getValue("common_user_id", "")
        return KolonSSO.instance.checkLoginUserId(lastUserId)
    }

    /**
     * 공통 백버튼 액션
     */
    fun backPressed() {
        // App id 45 finishes with 9293; every other app finishes with 9292.
        if (KolonCore.gAppId == 45) {
            setResult(9293)
        } else {
            setResult(9292)
        }
        finish()
    }

    /**
     * 앱권한이나 권한 위반으로 인한 alert 처리 하고 finish 시키는 메소드
     */
    fun alertAndFinishActivity(@StringRes strRes: Int) {
        // The dialog's callback, not this method, sets 9292 and finishes. The screen stays open
        // until that callback runs.
        val errorMsg = getString(strRes)

        ErrorRenderer.showErrorDialogByActivity(
            this,
            {
                setResult(9292)
                finish()
            },
            "error_process_dialog",
            errorMsg,
            false
        )

    }

    /**
     * Moves the task to the back, finishes and removes it, then kills this process's own pid, in
     * that order.
     */
    private fun killAppProcess() {
        moveTaskToBack(true)
        finishAndRemoveTask()
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    private fun startNextStep() {
        // Both values are trimmed, so surrounding spaces are never stored.
        val userId: String = binding.etCommonId.text.toString().trim()
        val userPw: String = binding.etCommonPassword.text.toString().trim()
        //1. 공통 로그인 Id,Pw Keep.
        SSOUtils.putKolonProviderValue(
            baseContext,
            "common_user_id",
            userId,
            mBuildType
        )
        // The common_user_id value written above must be in place before isCallBaseLogin reads it
        // a few lines below.
        SSOUtils.putKolonProviderValue(
            baseContext,
            "common_user_pw",
            userPw,
            mBuildType
        )
        val commonLoginType =
            KolonSSO.instance.getCommonLoginType(userId)

        //////// 로그인 ////////
        if (!isCallBaseLogin()) {
            if (!commonLoginType.isNullOrEmpty()) {
                // BIO and PIN always turn on AUTOLOGIN and SAVEID and store the ID and password.
                if ("BIO".equals(commonLoginType, true) || "PIN".equals(commonLoginType, true)) {
                    //바이오로그인, pin Login
                    SSOUtils.putKolonProviderValue(baseContext, "AUTOLOGIN", "Y", mBuildType)
                    SSOUtils.putKolonProviderValue(baseContext, "SAVEID", "Y", mBuildType)
                    SSOUtils.putKolonProviderValue(baseContext, "ID", userId, mBuildType)
                    SSOUtils.putKolonProviderValue(baseContext, "PW", userPw, mBuildType)
                } else {
                    //DEFAULT
                    SSOUtils.putKolonProviderValue(baseContext, "ID", userId, mBuildType)
                    // For any other non-empty type, AUTOLOGIN and SAVEID are turned on only when
                    // common_autologin_yn is "Y". A missing value defaults to "Y".
                    SSOUtils.putKolonProviderValue(baseContext, "PW", userPw, mBuildType)
                    // 간편로그인허용일때. 자동로그인 Y
                    if ("Y".equals(
                            SSOUtils.getKolonProviderValue(
                                baseContext,
                                "common_autologin_yn",
                                "Y",
                                mBuildType
                            ),
                            true
                        )
                    ) {
                        SSOUtils.putKolonProviderValue(baseContext, "AUTOLOGIN", "Y", mBuildType)
                        SSOUtils.putKolonProviderValue(baseContext, "SAVEID", "Y", mBuildType)
                    }
                }
                setResult(RESULT_OK)
                finish()
                return
            }
        }

        val intent = Intent(this@BaseCommonLoginActivity, UserAuthCheckActivity::class.java)
        intent.putExtra("build_type", mBuildType)
        // For the result to be forwarded, the caller must have started this screen for a result.
        // This activity finishes right after starting the next one.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT) // 본인 확인 결과가 이 화면을 연 곳으로 간다
        startActivity(intent)
        finish()
    }

    private fun observer() {
        observer(viewModel.successPermissionCheck, this) {
            // A null scrnshtPrevnt sets isBlockScreenShot to false. The setting is written only
            // when it differs from the current value. FLAG_SECURE set in onCreate is not changed
            // here.
            if (CoreConfig.instance.isBlockScreenShot != it.scrnshtPrevnt) { //Screenshot block true/false 값이 다를경우
                it.scrnshtPrevnt?.run {
                    CoreConfig.instance.isBlockScreenShot = this
                } ?: run {
                    CoreConfig.instance.isBlockScreenShot = false
                }
            }
            // Only an explicit false for accessApp blocks the login; null passes. The root check
            // runs only when hckMng is exactly true.
            if (it.accessApp == false) {
                alertAndFinishActivity(R.string.dialog_permission_error)
                return@observer
            } else if (it.hckMng == true) {
                val beer = RootBeer(baseContext)
                if (beer.isRooted) { //루팅단말 처리
                    alertAndFinishActivity(R.string.apk_update_device_rooted)
                    return@observer
                }
            }
            // Reached when access is allowed and either no root check was requested or the device
            // was not found rooted.
            startNextStep()
        }

        observer(viewModel.failPermissionCheck, this) {
            // A failed permission check still moves on to startNextStep.
            startNextStep()
        }

        observer(viewModel.networkException, this) {
            // The network error dialog is posted to the UI thread with a callback that does
            // nothing.
            runOnUiThread {
                ErrorRenderer.showNetworkErrorDialogNoTouchByActivity(
                    this@BaseCommonLoginActivity, {}
                )
            }
        }
    }

    //<editor-fold desc="sub functions">
    @SuppressLint("SetTextI18n")
    internal fun showFailTextview(exReason: String?) {
        // exReason is expected as "try|fail|lock". For example, "3|3|5" shows the failure text
        // plus " (3/5)" and opens the warning dialog with 3 and 5.
        if (!exReason.isNullOrEmpty()) {
            try {
                val splitData = exReason.split("|")
                val tryCount = splitData[0].toInt()
                val failCount = splitData[1].toInt()
                val lockCount = splitData[2].toInt()
                val tryMsg = " (" + splitData[0] + "/" + splitData[2] + ")"

                val reasonMsg = String.format("%s%s", getString(R.string.common_login_fail), tryMsg)
                binding.tvCommonLoginFail.text = reasonMsg
                binding.tvCommonLoginFail.visibility = View.VISIBLE

                // Equality is checked first, so "5|5|5" shows the warning dialog, not the lock
                // dialog. "6|3|5" shows the lock dialog with 5.
                if (tryCount == failCount) {
                    val strFormat = getString(R.string.common_login_fail_warring_msg)
                    val realString =
                        String.format(strFormat, splitData[0], splitData[2])

                    ErrorRenderer.showErrorDialogByActivity(
                        this,
                        {},
                        "error_process_dialog",
                        realString,
                        null
                    )
                } else if (tryCount >= lockCount) {
                    val strFormat = getString(R.string.common_login_fail_lock_msg)
                    val realString =
                        String.format(strFormat, splitData[2])
                    ErrorRenderer.showErrorDialogByActivity(
                        this,
                        {},
                        "error_process_dialog",
                        realString,
                        null
                    )
                }
            } catch (e: Exception) {
                // Fewer than three parts or a non-numeric part lands here, and only the plain
                // failure text is shown.
                binding.tvCommonLoginFail.text = getString(R.string.common_login_fail)
                binding.tvCommonLoginFail.visibility = View.VISIBLE
            }
        } else {
            // A null or empty reason shows the plain failure text with no counts.
            binding.tvCommonLoginFail.text = getString(R.string.common_login_fail)
            binding.tvCommonLoginFail.visibility = View.VISIBLE
        }
    }
    //</editor-fold>

}
