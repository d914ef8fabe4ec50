/*
 * Runs the biometric step of the simple-login check inside SimpleLgoinCheckActivity. During setup
 * it asks BiometricManager whether strong or weak biometrics can be used and stores the answer in
 * the activity's shared static mIsSupportedBio. It then either opens the prompt at once or
 * switches the host to the retry fragment. Each prompt outcome is logged through
 * CommonLoginViewModel with the SSO ID. Success closes the host with RESULT_CERT_SUCCESS, an error
 * switches to the retry fragment, and the OK button reopens the prompt.
 */
package com.zalmera.kolonbase.ui.login.fragment

import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.databinding.ActivityBiometricBinding
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.common.base.BaseFragment
import com.zalmera.kolonbase.ui.login.BiometricActivity
import com.zalmera.kolonbase.ui.login.CommonLoginViewModel
import com.zalmera.kolonbase.ui.login.SimpleLgoinCheckActivity
import timber.log.Timber

/**
 * 간편 로그인 확인 : 생체 인증. 성공하면 인증 성공으로 닫고, 실패하거나 지원하지 않으면 재시도 화면으로 간다
 */
class BiometricFragment : BaseFragment<ActivityBiometricBinding>(R.layout.activity_biometric, false) {

    /**
     * The factory builds a plain CommonLoginViewModel with no arguments, and the lazy delegate
     * creates the provider only on first use, scoped to this fragment.
     */
    val viewModel: CommonLoginViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CommonLoginViewModel() as T
        }).get(CommonLoginViewModel::class.java)
    }

    override fun initialize() {
        binding.tvSimpleLoginStatus.text = getString(R.string.simple_login_bio)
        binding.tvSimpleLoginStatus2.text = getString(R.string.user_bio_cert_tip)
        binding.btnSimpleBioOk.visibility = View.GONE
        binding.btnSimpleLoginOk.setOnClickListener { authenticate() }

        // Only BIOMETRIC_SUCCESS counts as supported; any other status, such as no hardware or
        // nothing enrolled, leads to the retry fragment.
        val canAuthenticate = BiometricManager.from(requireContext()).canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK)
        SimpleLgoinCheckActivity.mIsSupportedBio = canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS
        if (SimpleLgoinCheckActivity.mIsSupportedBio) {
            authenticate()
        } else {
            (activity as SimpleLgoinCheckActivity).changeFragment(SimpleLgoinCheckActivity.FRAGMENT_TYPE_RETRY, false)
        }
    }

    override fun observer() {
    }

    private fun authenticate() {
        // The ID is read once for each prompt and shared by both callbacks for their log entries.
        val userId = KolonSSO.instance.getValue("ID", "")
        val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    viewModel.LogSecureLoginAct(userId, "bioCert", "생체 인증", "OK", "Success")
                    (activity as SimpleLgoinCheckActivity).setResultAndFinish(SimpleLgoinCheckActivity.RESULT_CERT_SUCCESS)
                }

                // BiometricPrompt also reports user cancel and lockout here, so those go to the
                // retry fragment too. A single unmatched attempt goes to onAuthenticationFailed
                // instead, which is not overridden, and the prompt stays open.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    Timber.w("[BIO] error $errorCode $errString")
                    viewModel.LogSecureLoginAct(userId, "bioCert", "생체 인증", "NG", errString.toString())
                    (activity as? SimpleLgoinCheckActivity)?.changeFragment(SimpleLgoinCheckActivity.FRAGMENT_TYPE_RETRY, false)
                }
            })
        prompt.authenticate(BiometricActivity.promptInfo(requireContext()))
    }
}
