/*
 * Shows the retry screen of the simple-login check inside SimpleLgoinCheckActivity, setting its
 * texts and buttons from state kept on the activity's companion: mLoginType, mIsSupportedBio and
 * mIsNotSupportAndNext. An instance made with getInstance(true) disables the login button behind a
 * sixty-second countdown, then restores the hint and re-enables the button. Clicks go back through
 * the activity's changeFragment to the PIN, bio, default or login-only screen. The bio-settings
 * link opens system biometric enrollment and then returns to the bio screen.
 */
package com.zalmera.kolonbase.ui.login.fragment

import android.content.Intent
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import androidx.biometric.BiometricManager
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.databinding.FragmentSimpleLoginRetryBinding
import com.zalmera.kolonbase.ui.common.base.BaseFragment
import com.zalmera.kolonbase.ui.common.base.OnBackPressedListener
import com.zalmera.kolonbase.ui.login.SimpleLgoinCheckActivity
import com.zalmera.kolonbase.ui.login.SimpleLgoinCheckActivity.Companion.FRAGMENT_TYPE_BIO
import com.zalmera.kolonbase.ui.login.SimpleLgoinCheckActivity.Companion.FRAGMENT_TYPE_DEFAULT
import com.zalmera.kolonbase.ui.login.SimpleLgoinCheckActivity.Companion.FRAGMENT_TYPE_ONLY_LOGIN
import com.zalmera.kolonbase.ui.login.SimpleLgoinCheckActivity.Companion.FRAGMENT_TYPE_PIN
import java.util.concurrent.TimeUnit

class SimpleLoginCheckFragment :
    BaseFragment<FragmentSimpleLoginRetryBinding>(R.layout.fragment_simple_login_retry, false),
    OnBackPressedListener {

    /**
     * Assigned only in countDownTimer, so it stays uninitialized when mIsFailCountMax is false.
     */
    private lateinit var mCountDownTimer: CountDownTimer // 로그인 가능 카운트다운 타이머

    /**
     * Set only through getInstance; when true, initialize starts the countdown instead of showing
     * the plain hint under the status text.
     */
    private var mIsFailCountMax = false

    companion object {
        /**
         * The flag is stored as a plain field on this instance, so initialize on this same object
         * is what reads it.
         */
        fun getInstance(isFail: Boolean): SimpleLoginCheckFragment {
            val fragment = SimpleLoginCheckFragment()
            fragment.mIsFailCountMax = isFail
            return fragment
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun observer() {
    }

    override fun initialize() {

        // Comparisons ignore case, so "pin" also matches. For any other type, such as DEFAULT,
        // tvSimpleLoginStatus keeps its layout text.
        if (SimpleLgoinCheckActivity.mLoginType.equals("PIN", true)) {
            binding.tvSimpleLoginStatus.text = "PIN"
        } else if (SimpleLgoinCheckActivity.mLoginType.equals("BIO", true)) {
            // With biometrics supported, the login button and the login-setting link are shown,
            // and the bio-only button and bio-setting link are hidden.
            if (SimpleLgoinCheckActivity.mIsSupportedBio) {
                binding.tvSimpleLoginStatus.text = getString(R.string.simple_login_bio)
                binding.btnSimpleBioOk.visibility = View.GONE
                binding.btnSimpleLoginOk.visibility = View.VISIBLE

                binding.tvSimpleBioSetting.visibility = View.GONE
                binding.tvSimpleLoginSetting.visibility = View.VISIBLE
                binding.clSimpleLoginSettingTip.visibility = View.VISIBLE
            } else {
                // This flag is set by the btnSimpleBioOk click below and lives on the activity's
                // companion, so a later instance of this fragment goes straight to the disabled
                // login view.
                if(SimpleLgoinCheckActivity.mIsNotSupportAndNext){
                    // 생체인증지원하지 않지만 다음이 선택된 경우
                    setNotSupportBioAndLoginView()
                }else{
                    // 생체인증을 지원하지 않는 경우
                    binding.tvSimpleLoginStatus.text = getString(R.string.user_bio_cert_not_save)
                    binding.btnSimpleBioOk.visibility = View.VISIBLE
                    binding.btnSimpleLoginOk.visibility = View.GONE
                    binding.tvSimpleBioSetting.visibility = View.VISIBLE
                    binding.tvSimpleLoginSetting.visibility = View.GONE
                    binding.clSimpleLoginSettingTip.visibility = View.GONE
                }
            }
        }

        // At the failure limit, the countdown's ticks own tvSimpleLoginStatus2; otherwise it gets
        // the same hint that onFinish restores.
        if (mIsFailCountMax) {
            countDownTimer()
        } else {
            // 로그인 실패 로직
            if (SimpleLgoinCheckActivity.mLoginType.equals("PIN", true)) {
                binding.tvSimpleLoginStatus2.text = getString(R.string.pincode_login_tip_4)
            } else if (SimpleLgoinCheckActivity.mLoginType.equals("BIO", true)) {
                if (SimpleLgoinCheckActivity.mIsSupportedBio) {
                    binding.tvSimpleLoginStatus2.text = getString(R.string.user_bio_cert_tip)
                } else {
                    binding.tvSimpleLoginStatus2.text = getString(R.string.user_bio_cert_add_info2)
                }
            }
        }

        binding.btnSimpleLoginOk.setOnClickListener {
            // A null or empty type does nothing, and so does any value other than PIN, BIO or
            // DEFAULT, because no branch below matches it.
            if (SimpleLgoinCheckActivity.mLoginType.isNullOrEmpty()) {
                return@setOnClickListener
            }

            if (SimpleLgoinCheckActivity.mLoginType.equals("PIN", true)) {           //핀번호 로그인
                (activity as SimpleLgoinCheckActivity).changeFragment(
                    FRAGMENT_TYPE_PIN,
                    false
                )

            } else if (SimpleLgoinCheckActivity.mLoginType.equals("BIO", true)) {    //bio 로그인
                (activity as SimpleLgoinCheckActivity).changeFragment(
                    FRAGMENT_TYPE_BIO,
                    false
                )
            } else if (SimpleLgoinCheckActivity.mLoginType.equals(
                    "DEFAULT",
                    true
                )
            ) {    //기본 로그인
                (activity as SimpleLgoinCheckActivity).changeFragment(
                    FRAGMENT_TYPE_DEFAULT,
                    false
                )
            }
        }

        // The login-setting link always opens the login-only fragment, whatever the login type.
        binding.tvSimpleLoginSetting.setOnClickListener {
            (activity as SimpleLgoinCheckActivity).changeFragment(
                FRAGMENT_TYPE_ONLY_LOGIN,
                false
            )
        }

        binding.tvSimpleBioSetting.setOnClickListener {
            goBiometricSettings()
        }

        // The choice is written to the shared flag before the view changes, so it carries over to
        // later instances.
        binding.btnSimpleBioOk.setOnClickListener {
            SimpleLgoinCheckActivity.mIsNotSupportAndNext = true
            setNotSupportBioAndLoginView()
        }

    }

    /**
     * The login button stays visible but disabled; in this class only the countdown's onFinish
     * sets isEnabled back to true.
     */
    private fun setNotSupportBioAndLoginView(){
        binding.tvSimpleLoginStatus.text = getString(R.string.simple_login_bio)
        binding.btnSimpleBioOk.visibility = View.GONE
        binding.btnSimpleLoginOk.visibility = View.VISIBLE
        binding.btnSimpleLoginOk.isEnabled = false

        binding.tvSimpleBioSetting.visibility = View.GONE
        binding.tvSimpleLoginSetting.visibility = View.VISIBLE
        binding.clSimpleLoginSettingTip.visibility = View.VISIBLE
    }

    /** 1분 카운트다운 타이머
     *
     */
    fun countDownTimer() {
        val interval: Long = 1000
        binding.btnSimpleLoginOk.isEnabled = false
        // The timer runs 60,000 ms in 1,000 ms steps. toSeconds truncates, so 59,400 ms remaining
        // displays as 59.
        mCountDownTimer = object :
            CountDownTimer((1000 * 60).toLong(), interval) {
            override fun	onTick(millisUntilFinished: Long) {
                // getString throws once the fragment is no longer attached while the timer keeps
                // running; the catch drops such errors, so that tick changes nothing.
                try {
                    var displayMsg = String.format(
                        getString(R.string.base_login_sixty_second_after_retry),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    )
                    binding.tvSimpleLoginStatus2.text = displayMsg
                } catch (e: Exception) {
                }
            }

            override fun	onFinish() {
                try {
                    if (SimpleLgoinCheckActivity.mLoginType.equals("PIN", true)) {
                        binding.tvSimpleLoginStatus2.text = getString(R.string.pincode_login_tip_4)
                    } else if (SimpleLgoinCheckActivity.mLoginType.equals("BIO", true)) {
                        if (SimpleLgoinCheckActivity.mIsSupportedBio) {
                            binding.tvSimpleLoginStatus2.text = getString(R.string.user_bio_cert_tip)
                        } else {
                            binding.tvSimpleLoginStatus2.text = getString(R.string.user_bio_cert_add_info2)
                        }
                    }else{
                        // Unlike initialize, a type other than PIN or BIO clears the hint here.
                        binding.tvSimpleLoginStatus2.text = ""
                    }
                    // This also re-enables a button that setNotSupportBioAndLoginView had
                    // disabled.
                    binding.btnSimpleLoginOk.isEnabled = true
                } catch (e: Exception) {
                }
            }
        }.start()
    }

    /** biometric setting 으로이동
     *
     */
    fun goBiometricSettings(){
        // This system action asks the user to enroll a biometric, and the extra limits the allowed
        // authenticators to BIOMETRIC_WEAK.
        val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
        intent.putExtra(
            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
            BiometricManager.Authenticators.BIOMETRIC_WEAK
        )
        // The callback ignores both of its values and always switches to the bio fragment,
        // whatever the enrollment outcome.
        startActivityForResult(intent){ _, _ ->
            (activity as SimpleLgoinCheckActivity).changeFragment(
                FRAGMENT_TYPE_BIO,
                false
            )
        }
    }

}
