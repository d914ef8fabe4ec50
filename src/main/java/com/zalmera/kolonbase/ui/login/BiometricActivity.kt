/*
 * Activity that enrolls biometric login: it opens the biometric prompt at once, and on success
 * asks CommonLoginViewModel to save the "BIO" setting for the stored user and device id. Whichever
 * of successSettingValue or failSettingValue then fires, saveBioLogin writes the auto-login values
 * through SSOUtils and KolonSSO and finishes with RESULT_OK. A prompt error finishes with
 * RESULT_CANCELED.
 */
package com.zalmera.kolonbase.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.databinding.ActivityBiometricBinding
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.common.extension.observer
import com.zalmera.kolonbase.util.getCommonDeviceId
import com.zalmera.ssolib.utils.SSOUtils
import timber.log.Timber

/**
 * 생체 인증 등록 : 인증에 성공하면 로그인 방식 BIO 를 서버(saveSecureLoginEnv)와 기기에 저장하고 isFinish 와 함께 RESULT_OK 를 돌려준다
 */
class BiometricActivity : AppCompatActivity() {

    /**
     * Created on first use, which happens in onCreate when the observers are registered.
     */
    val viewModel by lazy {
        ViewModelProvider(this, UserAuthCheckActivityViewModelDelegateLambdaInlinedCreateViewModelClosure1x1()).get(
            CommonLoginViewModel::class.java
        )
    }

    private lateinit var binding: ActivityBiometricBinding
    private var mBuildType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_biometric)
        binding.lifecycleOwner = this

        // mBuildType stays empty without the extra, and it is passed to each SSOUtils write.
        if (intent.hasExtra("build_type")) mBuildType = intent.getStringExtra("build_type").toString()

        binding.btnSimpleLoginOk.visibility = View.GONE
        // Lets the user reopen the prompt by tapping the button.
        binding.btnSimpleBioOk.setOnClickListener { authenticate() }
        // 서버 저장에 실패해도 PIN 등록처럼 기기에는 저장한다
        observer(viewModel.successSettingValue, this) { saveBioLogin() }
        observer(viewModel.failSettingValue, this) { saveBioLogin() }
        // The prompt opens right away, without waiting for a tap.
        authenticate()
    }

    private fun authenticate() {
        val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    viewModel.SaveSettingValue(KolonSSO.instance.getValue("common_user_id", ""), "BIO", getCommonDeviceId(this@BiometricActivity))
                }

                // Also covers cancel and the negative button. A non-matching finger calls
                // onAuthenticationFailed, which is not overridden, so the prompt stays open.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    Timber.w("[BIO] error $errorCode $errString")
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            })
        prompt.authenticate(promptInfo(this))
    }

    private fun saveBioLogin() {
        val userId = KolonSSO.instance.getValue("common_user_id", "")
        // Writes AUTOLOGIN and SAVEID as Y, plus the stored user id and password, all under
        // mBuildType.
        SSOUtils.putKolonProviderValue(baseContext, "AUTOLOGIN", "Y", mBuildType)
        SSOUtils.putKolonProviderValue(baseContext, "SAVEID", "Y", mBuildType)
        SSOUtils.putKolonProviderValue(baseContext, "ID", userId, mBuildType)
        SSOUtils.putKolonProviderValue(baseContext, "PW", KolonSSO.instance.getValue("common_user_pw", ""), mBuildType)
        KolonSSO.instance.insertOrUpdateLoginInfo(userId, "BIO", "")

        // The result reaches the caller only when this activity was started for a result.
        setResult(Activity.RESULT_OK, Intent().putExtra("isFinish", true))
        finish()
    }

    /**
     * A negative button text is required because device credentials are not among the allowed
     * authenticators, and tapping that button ends in onAuthenticationError.
     */
    companion object {
        /** 등록과 로그인(BiometricFragment)이 함께 쓰는 생체 인증 창 */
        fun promptInfo(context: Context): BiometricPrompt.PromptInfo =
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.user_bio_cert_prompt_title))
                .setSubtitle(context.getString(R.string.user_bio_cert_tip))
                .setNegativeButtonText(context.getString(R.string.dialog_cancel))
                .setAllowedAuthenticators(BIOMETRIC_STRONG or BIOMETRIC_WEAK)
                .build()
    }
}
