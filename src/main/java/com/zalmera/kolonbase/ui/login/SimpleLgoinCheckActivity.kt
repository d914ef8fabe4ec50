/*
 * Hosts a single fragment container for the quick sign-in check, choosing a PIN, biometric or full
 * login screen from the "login_type" extra and reporting the outcome to the caller through
 * activity results. The companion object keeps mode flags and codes at process level, so they
 * outlive any one activity instance. onCreate sets up back handling, orientation, layout and
 * insets before reading the extras. changeFragment swaps the container's content, while
 * setResultAndFinish and alertAndFinishActivity end the screen with a result.
 */
package com.zalmera.kolonbase.ui.login

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.config.CoreConfig
import com.zalmera.kolonbase.databinding.ActivitySimpleLoginBinding
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.error.ErrorRenderer
import com.zalmera.kolonbase.ui.login.fragment.BaseLoginFragment
import com.zalmera.kolonbase.ui.login.fragment.BiometricFragment
import com.zalmera.kolonbase.ui.login.fragment.PinCodeFragment
import com.zalmera.kolonbase.ui.login.fragment.SimpleLoginCheckFragment
import timber.log.Timber
import kotlin.system.exitProcess

class SimpleLgoinCheckActivity : AppCompatActivity() {

    /**
     * These values are shared by every instance. onCreate resets only mIsSupportedBio and
     * mIsNotSupportAndNext, so mFailCount, mBuildType and mLoginType keep values from an earlier
     * launch unless the new intent overrides the types.
     */
    companion object{
        const val TAG = "SimpleLgoinCheckActivity"
        var mFailCount = 0
        var mIsSupportedBio = false
        var mIsNotSupportAndNext = false


        // 인증방식
        var mBuildType = ""

        var mLoginType = ""

        /**
         * These type codes are read by changeFragment. DEFAULT and ONLY_LOGIN both map to
         * BaseLoginFragment.
         */
        val FRAGMENT_TYPE_PIN = 0 // pin 인증
        val FRAGMENT_TYPE_BIO = 1 // 바이오 인증
        val FRAGMENT_TYPE_DEFAULT = 2
        val FRAGMENT_TYPE_RETRY = 3  // 모두 실패 인증
        val FRAGMENT_TYPE_ONLY_LOGIN = 4  // 로그인 인증

        /**
         * These codes are read by setResultAndFinish. RESULT_FINISH and RESULT_CERT_CANCEL both
         * fall into its else branch and produce result code 1.
         */
        val RESULT_GO_LOGIN = 0
        val RESULT_CERT_SUCCESS = 1
        val RESULT_FINISH = 2
        val RESULT_CERT_CANCEL = 3  // 간편 로그인 취소
    }

    /**
     * The factory ignores the requested class and builds CommonLoginViewModel every time, so the
     * unchecked cast holds only for that class.
     */
    val viewModel: CommonLoginViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return CommonLoginViewModel() as T
            }
        }).get(
            CommonLoginViewModel::class.java
        )
    }
    private var mFragment: Fragment? = null

    private lateinit var binding: ActivitySimpleLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this activity's lifecycle and enabled from the start, so a
        // system back press goes to backPressed instead of the default finish.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Timber.d("handleOnBackPressed");
                backPressed()
            }
        })

        // Portrait is locked unless the device is a tablet and gAppId is 168. For example, a
        // tablet with id 168 can rotate freely, while a phone with id 168 is locked. Some platform
        // versions throw IllegalStateException here, and the catch lets setup continue.
        if (!CoreConfig.instance.isTablet(applicationContext)
            || KolonCore.gAppId != 168) {
            try {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } catch (ignored: IllegalStateException) { }
        }
        // This must run before setContentView, because requesting a window feature after the
        // content is set throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_login)
        binding.lifecycleOwner = this

        mIsSupportedBio = false
        mIsNotSupportAndNext = false

        // The root is padded by the system bar insets so content stays clear of the status and
        // navigation bars. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        KolonSSO.getInstance().saveCommonLoginInfo()
        observer()

        // When an extra is absent, the static value from a previous launch stays in place.
        if(intent.hasExtra("build_type")) {
            mBuildType = intent.getStringExtra("build_type").toString()
        }

        if(intent.hasExtra("login_type")) {
            mLoginType = intent.getStringExtra("login_type").toString()
        }

        // Matching ignores case, so "bio" shows BiometricFragment. An empty or unmatched value
        // leaves the container empty, and RETRY and ONLY_LOGIN are never chosen here.
        if(mLoginType.isNotEmpty()) {
            if(mLoginType.equals("PIN", true)) {
                changeFragment(FRAGMENT_TYPE_PIN, false)
            } else if (mLoginType.equals("BIO", true)) {
                changeFragment(FRAGMENT_TYPE_BIO, false)
            } else if (mLoginType.equals("DEFAULT", true)) {
                changeFragment(FRAGMENT_TYPE_DEFAULT, false)
            }
        }
    }

    fun backPressed() {

    }

    /**
     * isFail is used only by the RETRY screen. An unknown type leaves mFragment null and the
     * container unchanged. commitAllowingStateLoss lets the swap run even after state has been
     * saved.
     */
    fun changeFragment(type: Int, isFail: Boolean) {
        mFragment = null
        if (type == FRAGMENT_TYPE_PIN) {
            mFragment = PinCodeFragment()
        } else if (type == FRAGMENT_TYPE_BIO) {
            mFragment = BiometricFragment()
        } else if (type == FRAGMENT_TYPE_RETRY) {
            mFragment = SimpleLoginCheckFragment.getInstance(isFail)
        } else if (type == FRAGMENT_TYPE_ONLY_LOGIN || type == FRAGMENT_TYPE_DEFAULT) {
            mFragment = BaseLoginFragment()
        }

        mFragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.simple_login_fragment, it)
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * GO_LOGIN returns RESULT_CANCELED with is_go_base_login set to true, which lets the caller
     * tell it apart from a plain cancel. CERT_SUCCESS returns RESULT_OK with no data.
     */
    fun setResultAndFinish(resultCode: Int) {
        if(resultCode == RESULT_GO_LOGIN) {
            val intent = Intent()
            intent.putExtra("is_go_base_login", true)
            setResult(Activity.RESULT_CANCELED, intent)
        } else if(resultCode == RESULT_CERT_SUCCESS) {
            setResult(Activity.RESULT_OK)
        } else {
            Intent().putExtra("isFinish", true)
            setResult(1)
        }
        finish()
    }

    /**
     * When killSafely is true, exitProcess runs the JVM shutdown sequence. When it is false, the
     * process kills its own pid at once.
     */
    private fun killApp(killSafely: Boolean) {
        if (killSafely) {
            exitProcess(0)
        } else {
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    /**
     * The message comes from a string resource, and only the dialog callback sets result 1 and
     * finishes the activity.
     */
    fun alertAndFinishActivity(strRes: Int) {
        ErrorRenderer.showErrorDialogByActivity(this, {
            setResult(1)
            finish()
        }, "error_process_dialog", getString(strRes), false)
    }

    private fun observer() {

    }
}
