/*
 * Runs phone-number verification and then simple-login setup in one activity, swapping between the
 * two screens through screenChange. Clicks and text changes call CommonLoginViewModel, whose
 * LiveData results come back through the handlers registered in observer(); those handlers move to
 * the next screen, show dialogs or finish with RESULT_OK. The chosen login type is held in
 * mCheckSettingValue, set by radiobuttonChange or settingViewRadaioBtnSet and read by
 * setLoginType. setLoginType either opens BiometricActivity or PinCodeLoginActivity through
 * activityResultLauncher, or writes the default-login flags to SSOUtils and sends them to the
 * server. authenticateToEncrypt must run before the first screenChange, because the setup screen
 * falls back to PIN when mIsBioEnable is false.
 */
package com.zalmera.kolonbase.ui.login

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.config.CoreConfig
import com.zalmera.kolonbase.databinding.ActivityUserAuthBinding
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.common.extension.observer
import com.zalmera.kolonbase.ui.common.extension.setOnSingleClickListener
import com.zalmera.kolonbase.ui.dialog.CommonNoTitleDialogFragment
import com.zalmera.kolonbase.ui.dialog.CommonTitleDialogData
import com.zalmera.kolonbase.ui.error.ErrorRenderer
import com.zalmera.kolonbase.util.getCommonDeviceId
import com.zalmera.ssolib.utils.SSOUtils
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.system.exitProcess
import timber.log.Timber

class UserAuthCheckActivity : AppCompatActivity(){

    /**
     * Built lazily with the factory on first access, which is the observer() call in onCreate.
     */
    val viewModel by lazy { ViewModelProvider(this, UserAuthCheckActivityViewModelDelegateLambdaInlinedCreateViewModelClosure1x1()).get(
        CommonLoginViewModel::class.java) }

    lateinit var binding: ActivityUserAuthBinding

    /**
     * Set to true just before a child activity is launched in setLoginType, so further clicks
     * return early. It is cleared again in onStart and onResume when this activity comes back to
     * the front.
     */
    private var mDoubleClickCheck = false
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Set by the countdown's onFinish when the dialog cannot be shown because state is already
     * saved; onResume then replays onFinish.
     */
    private var mIsTimeOutPending = false
    /**
     * Comes from the "build_type" extra and is passed to every SSOUtils provider call and to the
     * launched login activities. It stays empty when the extra is absent.
     */
    var mBuildType = ""

    /**
     * Comes from the "is_m365_view" extra. When it is true, or isM365EmailUser() returns true,
     * default login always turns on auto-login and the checkbox row stays hidden.
     */
    private var isM365View = false
    /**
     * True when the screen is opened to edit an existing setting. The current stored type is then
     * preselected, and back either saves or closes the screen.
     */
    var isSettingView = false

    /**
     * setLoginType treats TYPE_FACE like TYPE_FINGER, but radiobuttonChange has no branch for it,
     * so storing 2 leaves every radio button unchecked.
     */
    val TYPE_FINGER = 1
    private val TYPE_FACE = 2
    val TYPE_PIN = 3
    val TYPE_DEFAULT = 4

    /**
     * The selected login type, one of the TYPE_ constants; it starts as TYPE_FINGER.
     */
    var mCheckSettingValue = 1;

    val COMMON_LOGIN_SETTING_REQUEST = 1201

    /**
     * Set to true only on BIOMETRIC_SUCCESS and to false when nothing is enrolled; any other
     * result leaves it unchanged.
     */
    private var mIsBioDataNotSave = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is always enabled, so the system back gesture never closes the activity by
        // itself. backPressed decides what happens, and outside the settings view back does
        // nothing.
        onBackPressedDispatcher.addCallback(
            this, // LifecycleOwner
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Timber.d("handleOnBackPressed")
                    backPressed()
                }
            }
        )

        if (!(CoreConfig.instance.isTablet(applicationContext) && KolonCore.gAppId == 168)) {
            try { setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }catch (e : IllegalStateException){
                //Only fullscreen activities can request orientation 발생시 에러 처리.
            }
        }
        // Must be called before setContentView, or requesting the window feature fails.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_auth)
        binding.lifecycleOwner = this

        // Pads the root view by the system bar insets and passes the insets on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // binding must already be set here because clFingerCheck is enabled or disabled inside. It
        // must also run before screenChange, which reads mIsBioEnable.
        authenticateToEncrypt()
        // The observers are in place before getSmsNationList is requested below.
        observer()

        // Picks the starting screen by priority: settings view, then M365 view, then dev mode, and
        // otherwise the phone verification step 1. Only the presence of an extra is tested, so an
        // extra set to false still skips verification and opens setup.
        if(intent.hasExtra("is_setting_view")) {
            isSettingView = intent.getBooleanExtra("is_setting_view", false)
            screenChange(false, isFirst = false)
        } else if(intent.hasExtra("is_m365_view")) {
            isM365View = intent.getBooleanExtra("is_m365_view", false)
            screenChange(false, isFirst = false)
        } else if (CoreConfig.instance.commonLoginDevMode) {
            screenChange(false, isFirst = false)
        }
        else {
            screenChange(true, isFirst = true)
        }
        // Read after screenChange; the settings path of screenChange reads stored values through
        // KolonSSO only, not through mBuildType.
        if (intent.hasExtra("build_type")) mBuildType = intent.getStringExtra("build_type").toString()
        viewModel.getSmsNationList()

        if (CoreConfig.instance.isTablet(applicationContext) && KolonCore.gAppId == 168) {
            binding.llUserAuthLeftLayout.visibility = View.VISIBLE
            binding.llUserAuthRightLayout.visibility = View.VISIBLE
        }

        // Account type "C", compared case-insensitively, swaps the notice text and hides the
        // temporary-account verification link.
        if ("C".equals(CoreConfig.instance.loginCommonAccountType, true)) {
            binding.tvUserAuthSendNotice.text = getString(R.string.user_auth_send_notice_commtype)
            binding.llUserTempAuthRequest.visibility = View.GONE
        } else {
            binding.tvUserAuthSendNotice.text = getString(R.string.user_auth_send_notice)
            binding.llUserTempAuthRequest.visibility = View.VISIBLE
        }

        binding.tvPhoneNum.setText(Html.fromHtml(getString(R.string.user_auth_phone_num), Html.FROM_HTML_MODE_LEGACY))
        binding.tvUserAuthNum.setText(Html.fromHtml(getString(R.string.user_auth_num), Html.FROM_HTML_MODE_LEGACY))


        // 휴대전화번호
        binding.etUserPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int
            ) {
                // Re-checks the Send button on every edit of the phone number.
                checkButtonEnabled()
            }

            override fun afterTextChanged(s: Editable) {}
        })


        // 인증번호 확인
        binding.etUserAuthNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int
            ) {
                // Re-checks the Confirm button on every edit of the code. This also runs when
                // failValidCertNum clears the field.
                checkAuthButtonEnabled()
            }

            override fun afterTextChanged(s: Editable) {}
        })


        binding.tvCountryCode.setOnClickListener(UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure(AtomicBoolean(true), 300L, this))

        // 인증번호 전송
        binding.tvAuthNumSend.setOnClickListener(UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure2(AtomicBoolean(true), 300L, this))

        // 인증번호 확인
        binding.tvAuthNumCheck.setOnClickListener(UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure3(AtomicBoolean(true), 300L, this))

        binding.ivBack.setOnClickListener(UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure4(AtomicBoolean(true), 300L, this))

        // 심사용 임시 계정 인증
        binding.llUserTempAuthRequest.setOnClickListener(UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure5(AtomicBoolean(true), 300L, this))

        // 간편로그인 설정창 관련
        binding.clFingerCheck.setOnClickListener(UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure6(AtomicBoolean(true), 300L, this))

        binding.clPinCheck.setOnClickListener(UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure7(AtomicBoolean(true), 300L, this))

        binding.clDefaultCheck.setOnClickListener(UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure8(AtomicBoolean(true), 300L, this))

        binding.llAutoLogin.setOnClickListener(UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure9(AtomicBoolean(true), 300L, this))

        binding.llIdSave.setOnClickListener(UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure10(AtomicBoolean(true), 300L, this))

        // 다음단계
        binding.tvAuthNextStep.setOnSingleClickListener(300L) {
            // Default login writes its flags and sends them to the server. Any other type first
            // sets common_autologin_yn to "N" and then launches the biometric or PIN activity.
            if (mCheckSettingValue == TYPE_DEFAULT) setLoginType(false)
            else {
                SSOUtils.putKolonProviderValue(baseContext, "common_autologin_yn", "N", mBuildType)
                setLoginType()
            }
        }
    }

    /**
     * Asks BiometricManager about strong or weak authenticators. SUCCESS and NONE_ENROLLED both
     * count as available; only HW_UNAVAILABLE and NO_HARDWARE turn it off. Any other status keeps
     * the previous mIsBioEnable, which starts as true. The result also enables or disables the
     * fingerprint row.
     */
    fun authenticateToEncrypt() {
        var mIsEnable = mIsBioEnable
        val biometricManager = BiometricManager.from(this)
        when (biometricManager.canAuthenticate(
            BIOMETRIC_STRONG or BIOMETRIC_WEAK
        )) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                mIsEnable = true
                mIsBioDataNotSave = true
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                mIsEnable = true
                mIsBioDataNotSave = false
            }

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE, BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                mIsEnable = false
            }
        }

        mIsBioEnable = mIsEnable

        binding.clFingerCheck.setEnabled(mIsEnable)
    }


    /**
     * This is a property initializer, so it is already true when onCreate calls
     * authenticateToEncrypt, even though it is written below it.
     */
    private var mIsBioEnable = true
    /**
     * Registered at construction, which meets the rule that registerForActivityResult is called
     * before the activity is started. On RESULT_OK, an isFinish of true saves the login info and
     * finishes with OK, while false does nothing. An "is_setting_view" extra leads to the expiry
     * check. Any other result code only reverts the settings-view radio buttons.
     */
    internal val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->

        if (result.resultCode == Activity.RESULT_OK){
            if(result.data != null && result.data!!.hasExtra("isFinish")){
                val isFinish = result.data!!.getBooleanExtra("isFinish", false)
                if(isFinish) {
                    saveLoginUserInfo()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }else {
                //간편로그인 설정창에서 간편로그인 모든 화면 닫는 동작.
                if(result.data != null && result.data!!.hasExtra("is_setting_view")){
                    isSettingView = result.data!!.getBooleanExtra("is_setting_view", false)
                    // If checkExpireLoginUserId returns true, the expiry is completed, ID and PW
                    // are copied from KolonSSO into the provider, and the activity finishes with
                    // OK. Otherwise the setup screen is shown. The successValidCertNum dialog
                    // repeats this same sequence.
                    val mUserId = SSOUtils.getKolonProviderValue(baseContext, "common_user_id", "", mBuildType)
                    if (KolonSSO.instance.checkExpireLoginUserId(mUserId!!)) {
                        KolonSSO.instance.expireUserAuthComplete(SSOUtils.getKolonProviderValue(baseContext, "common_user_id", "", mBuildType)!!)
                        // ID/PW Load
                        SSOUtils.putKolonProviderValue(baseContext, "ID", KolonSSO.instance.getValue("common_user_id", ""), mBuildType)
                        SSOUtils.putKolonProviderValue(baseContext, "PW", KolonSSO.instance.getValue("common_user_pw", ""), mBuildType)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }else {
                        screenChange(false, isFirst = false)
                    }
                }
            }
        }else{
            // A cancelled or failed child activity leaves the stored type unchanged, so the radio
            // buttons are reloaded to match it.
            if (isSettingView) {
                settingViewRadaioBtnSet()
                radiobuttonChange(mCheckSettingValue)
            }
        }
    }

    /**
     * Reads the user id from the provider, then that user's PIN code and login type from KolonSSO,
     * and writes all three back with insertOrUpdateLoginInfo. The !! throws if the provider
     * returns null.
     */
    private fun saveLoginUserInfo() {
        val commonUserID = SSOUtils.getKolonProviderValue(baseContext, "common_user_id", "", mBuildType)
        val commonLoginPincode = KolonSSO.instance.getCommonLoginPincode(commonUserID!!)
        val commonLoginType = KolonSSO.instance.getCommonLoginType(commonUserID)
        KolonSSO.instance.insertOrUpdateLoginInfo(commonUserID, commonLoginType, commonLoginPincode)
    }

    override fun onStart() {
        super.onStart()
        mDoubleClickCheck = false
    }

    override fun onResume() {
        super.onResume()
        mDoubleClickCheck = false
        // Replays a timeout that fired while state was saved, now that a dialog can be committed.
        if (mIsTimeOutPending) {
            mIsTimeOutPending = false
            mCountDownTimer?.onFinish()
        }
    }

    /**
     * Biometric and PIN only launch a child activity, and its result is handled in
     * activityResultLauncher. Default login has no mDoubleClickCheck gate. It records type
     * "DEFAULT" with an empty PIN, writes the provider flags and sends them; checkSettingClick
     * picks which ViewModel call is used.
     */
    internal fun setLoginType(checkSettingClick:Boolean = false) {
        if(mDoubleClickCheck) return
        when (mCheckSettingValue) {
            TYPE_FINGER, TYPE_FACE -> {
                mDoubleClickCheck = true
                val intent = Intent(this@UserAuthCheckActivity, BiometricActivity::class.java)
                intent.putExtra("build_type", mBuildType)
                activityResultLauncher.launch(intent)
            }
            TYPE_PIN -> {
                mDoubleClickCheck = true
                val intent = Intent(this@UserAuthCheckActivity, PinCodeLoginActivity::class.java)
                intent.putExtra("build_type", mBuildType)
                activityResultLauncher.launch(intent)
            }
            TYPE_DEFAULT ->{
                val commonUserID = KolonSSO.instance.getValue("common_user_id", "")
                val commonUserPw = KolonSSO.instance.getValue("common_user_pw", "")
                KolonSSO.instance.insertOrUpdateLoginInfo(commonUserID, "DEFAULT", "")

                // The last two fields follow the AUTOLOGIN and SAVEID values written below.
                // Auto-save gives "NONE|Y|Y" and stores the password; ID save only gives
                // "NONE|N|Y" and clears PW; neither gives "NONE|N|N", though ID is still written.
                var resultLogIn = "NONE|Y|Y"
                if (isM365View || CoreConfig.instance.isM365EmailUser()) {
                    SSOUtils.putKolonProviderValue(baseContext, "AUTOLOGIN", "Y", mBuildType)
                    SSOUtils.putKolonProviderValue(baseContext, "SAVEID", "Y", mBuildType) // Y
                    SSOUtils.putKolonProviderValue(baseContext, "ID", commonUserID, mBuildType)
                    SSOUtils.putKolonProviderValue(baseContext, "PW", commonUserPw, mBuildType)
                    SSOUtils.putKolonProviderValue(baseContext, "common_autologin_yn", "Y", mBuildType)
                }
                else {
                    if (binding.cbAutoSave.isChecked) {
                        SSOUtils.putKolonProviderValue(baseContext, "AUTOLOGIN", "Y", mBuildType)
                        SSOUtils.putKolonProviderValue(baseContext, "SAVEID", "Y", mBuildType)
                        SSOUtils.putKolonProviderValue(baseContext, "ID", commonUserID, mBuildType)
                        SSOUtils.putKolonProviderValue(baseContext, "PW", commonUserPw, mBuildType)
                        SSOUtils.putKolonProviderValue(baseContext, "common_autologin_yn", "Y", mBuildType)
                    } else  {
                        SSOUtils.putKolonProviderValue(baseContext, "common_autologin_yn", "N", mBuildType)
                        if (binding.cbIdSave.isChecked) {
                            SSOUtils.putKolonProviderValue(baseContext, "AUTOLOGIN", "N", mBuildType)
                            SSOUtils.putKolonProviderValue(baseContext, "SAVEID", "Y", mBuildType)
                            SSOUtils.putKolonProviderValue(baseContext, "ID", commonUserID, mBuildType)
                            SSOUtils.putKolonProviderValue(baseContext, "PW", "", mBuildType)
                            resultLogIn = "NONE|N|Y"
                        } else  {
                            SSOUtils.putKolonProviderValue(baseContext, "AUTOLOGIN", "N", mBuildType)
                            SSOUtils.putKolonProviderValue(baseContext, "SAVEID", "N", mBuildType)
                            SSOUtils.putKolonProviderValue(baseContext, "ID", commonUserID, mBuildType)
                            SSOUtils.putKolonProviderValue(baseContext, "PW", "", mBuildType)
                            resultLogIn = "NONE|N|N"
                        }
                    }
                }
                // SaveSettingValue reports back through successSettingValue or failSettingValue,
                // and both of those finish the activity with RESULT_OK.
                if (checkSettingClick) viewModel.SaveSettingValueNotResultResponse(KolonSSO.instance.getValue("common_user_id", ""), resultLogIn, getCommonDeviceId(this@UserAuthCheckActivity))
                else viewModel.SaveSettingValue(KolonSSO.instance.getValue("common_user_id", ""), resultLogIn, getCommonDeviceId(this@UserAuthCheckActivity))
            }
        }
    }

    /**
     * Unchecks all three radios and hides the checkbox row, then checks only the one for type and
     * stores type in mCheckSettingValue. The checkbox row appears only for default login outside
     * M365, and a type with no branch leaves nothing checked.
     */
    internal fun radiobuttonChange(type:Int) {
        binding.rbFingerCheck.setChecked(false)
        binding.rbPinCheck.setChecked(false)
        binding.rbDefaultCheck.setChecked(false)
        binding.llDefaultLoginCheckboxLayout.visibility = View.GONE
        mCheckSettingValue = type
        if (type == TYPE_FINGER) binding.rbFingerCheck.setChecked(true)
        else if (type == TYPE_PIN) binding.rbPinCheck.setChecked(true)
        else if (type == TYPE_DEFAULT) {
            binding.rbDefaultCheck.setChecked(true)
            if (!isM365View && !CoreConfig.instance.isM365EmailUser()) binding.llDefaultLoginCheckboxLayout.visibility = View.VISIBLE
            else binding.llDefaultLoginCheckboxLayout.visibility = View.GONE
        }
    }

    /**
     * isFirst picks the verification screen (true) or the setup screen (false); isStep1 matters
     * only when isFirst is true. Step 1 clears the code, cancels the timer and re-checks the Send
     * button after 200 ms. Step 2 shows the dialled number as the title and starts a new
     * countdown.
     */
    internal fun screenChange(isStep1:Boolean, isFirst:Boolean) {
        if (isFirst) {
            // 사용자 인증
            binding.tvUserAuthType1.setEnabled(true)
            binding.tvUserAuthType2.setEnabled(false)
            binding.clUserAuth.visibility = View.VISIBLE
            binding.clUserLoginSetting.visibility = View.GONE
            binding.ivBack.visibility = View.VISIBLE
            if (isStep1) {
                binding.clUserAuthStep1.visibility = View.VISIBLE
                binding.clUserAuthStep2.visibility = View.GONE
                binding.etUserAuthNum.setText("")
                mCountDownTimer?.cancel()
                
                binding.tvTitle.text = getString(R.string.user_auth_type1)
                
                Handler(Looper.getMainLooper()).postDelayed(kotlinx.coroutines.Runnable {
                    checkButtonEnabled()
                }, 200)
            }else {
                binding.clUserAuthStep1.visibility = View.GONE
                binding.clUserAuthStep2.visibility = View.VISIBLE
                val countryCd = binding.tvCountryCode.tag
                // The country view's tag holds the nationCd stored by the successNationCode
                // handler. For example, a matching nationNumber "82" and the input 1012345678 give
                // "+82 1012345678"; with no match the title is "+ 1012345678".
                val result = viewModel.nationResultList.firstOrNull{ it.nationCd == countryCd}
                val phoneNumber = StringBuilder()
                phoneNumber.append("+").append(result?.nationNumber ?: "").append(" ").append(binding.etUserPhoneNum.text)
                binding.tvTitle.text = phoneNumber.toString()

                countDownTimer()
            }
        } else {
            // 간편로그인 설정
            if (isSettingView) {
                // The settings view hides the step header and the Next button, and preselects the
                // stored type.
                binding.ivBack.visibility = View.VISIBLE
                binding.tvTitle.text = getString(R.string.simple_login_title)
                binding.tvAuthNextStep.visibility = View.GONE
                binding.clLoginStepLayout.visibility = View.GONE
                binding.tvUserLoginSettingTip.visibility = View.GONE
                binding.ivSettingTopLine.visibility = View.GONE
                binding.tvSimpleLoginSettingInfo.visibility = View.VISIBLE

                settingViewRadaioBtnSet()
            }
            else {
                binding.ivBack.visibility = View.GONE
                binding.tvSimpleLoginSettingInfo.visibility = View.GONE
                binding.tvAuthNextStep.visibility = View.VISIBLE
                binding.clLoginStepLayout.visibility = View.VISIBLE
                binding.tvUserLoginSettingTip.visibility = View.VISIBLE
                binding.ivSettingTopLine.visibility = View.VISIBLE

                binding.tvTitle.text = getString(R.string.user_auth_type2)

                // A new setup defaults to fingerprint and drops to PIN when biometrics are
                // unavailable.
                mCheckSettingValue = TYPE_FINGER
                if (!mIsBioEnable) {
                    mCheckSettingValue = TYPE_PIN
                    radiobuttonChange(mCheckSettingValue)
                }
            }
            binding.tvUserAuthType1.setEnabled(false)
            binding.tvUserAuthType2.setEnabled(true)

            binding.clUserLoginSetting.visibility = View.VISIBLE
            binding.clUserAuth.visibility = View.GONE
            radiobuttonChange(mCheckSettingValue)
        }
    }

    /**
     * Maps the stored login type for the "ID" value, compared case-insensitively, to a TYPE_
     * constant, and falls back to TYPE_FINGER for anything unknown. For DEFAULT it also restores
     * the checkboxes: AUTOLOGIN "Y" checks both, SAVEID "Y" checks only ID save, and otherwise
     * both are cleared. It does not update the radio buttons; callers follow it with
     * radiobuttonChange.
     */
    private fun settingViewRadaioBtnSet() {
        val mReturnString = KolonSSO.instance.getCommonLoginType(KolonSSO.instance.getValue("ID", ""))
        if ("BIO".equals(mReturnString, true)) mCheckSettingValue = TYPE_FINGER
        else if ("PIN".equals(mReturnString, true)) mCheckSettingValue = TYPE_PIN
        else if ("DEFAULT".equals(mReturnString, true)) {
            val mAutoLogin = KolonSSO.instance.getValue("AUTOLOGIN", "N")
            val mSaveId = KolonSSO.instance.getValue("SAVEID", "N")
            if ("Y".equals(mAutoLogin, true)) {
                binding.cbAutoSave.isChecked = true
                binding.cbIdSave.isChecked = true
            } else if ("Y".equals(mSaveId, true)) {
                binding.cbAutoSave.isChecked = false
                binding.cbIdSave.isChecked = true
            } else {
                binding.cbAutoSave.isChecked = false
                binding.cbIdSave.isChecked = false
            }
            mCheckSettingValue = TYPE_DEFAULT
        }
        else mCheckSettingValue = TYPE_FINGER
    }

    private fun checkButtonEnabled() {
        // The length is taken from the untrimmed text, so 9 characters such as "010123456" enable
        // the button and 8 do not. The country label is blank until successNationCode fills it in.
        val isEnabled = binding.etUserPhoneNum.text.toString().trim().isNotEmpty() && binding.etUserPhoneNum.text.length >= 9 && binding.tvCountryCode.text.toString().trim().isNotEmpty()
        binding.tvAuthNumSend.isEnabled = isEnabled
    }

    private fun checkAuthButtonEnabled() {
        // At least 6 characters are needed; "12345" keeps the Confirm button disabled.
        val isEnabled = binding.etUserAuthNum.text.toString().trim().isNotEmpty() && binding.etUserAuthNum.text.length >= 6
        binding.tvAuthNumCheck.isEnabled = isEnabled
    }

    /**
     * Outside the settings view back is ignored. In the settings view, default login saves its
     * flags first and closes through the setting observers, while the other types close at once.
     */
    fun backPressed() {
        if (isSettingView) {
            if (mCheckSettingValue == TYPE_DEFAULT) { setLoginType() }
            else finish()
        }
    }


    /**
     * App 강제 종료
     *
     * @param killSafely
     */
    private fun killApp(killSafely: Boolean) {
        // exitProcess does not return, so killProcess is reached only when killSafely is false.
        if (killSafely) {
            exitProcess(0)
        }
        android.os.Process.killProcess(android.os.Process.myPid())
    }



    // 타이머
    fun countDownTimer() {
        // Each call creates and starts a fresh timer and replaces the stored reference.
        mCountDownTimer = object : CountDownTimer(300000, 1000) {
            // 300 Seconds
            // 1 Second Interval
            override fun onTick(millisUntilFinished: Long) {
                // For example, 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, which is shown
                // as "02:05".
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        millisUntilFinished
                    )
                )
                val timeString =
                    String.format("%02d:%02d", *arrayOf<Any>(minutes, seconds))
                // Under one minute left, the text turns red; otherwise it uses the sub-text
                // colour.
                if (millisUntilFinished < 60000) binding.tvAuthTimeCount.setTextColor(
                    ContextCompat.getColor(baseContext,
                        R.color.base_red_color
                    )
                )
                else binding.tvAuthTimeCount.setTextColor(
                    ContextCompat.getColor(baseContext,
                        R.color.base_daynight_sub_text_black
                    )
                )
                binding.tvAuthTimeCount.text = timeString
            }

            override fun onFinish() {
                binding.tvAuthTimeCount.text = ""
                // A fragment transaction after onSaveInstanceState throws, so the dialog is
                // deferred until onResume replays this method.
                if (supportFragmentManager.isStateSaved) {
                    mIsTimeOutPending = true
                    return
                }
                // 카운트 다운 종료
                val mTitle = getString(R.string.common_login_cert_num_fail)
                val mBtnNagative = getString(R.string.dialog_ok)
                // The dialog cannot be cancelled, and its button returns to step 1, which clears
                // the code and cancels the timer.
                CommonNoTitleDialogFragment.getInstance(
                    CommonTitleDialogData(
                        null,
                        mTitle,
                        mBtnNagative,
                        "",
                        {
                            screenChange(true, isFirst = true)
                        }
                    )
                ).also {
                    it.isCancelable = false
                }.apply {
                    show(supportFragmentManager, "time_out")
                }
            }
        }.start()
    }

    private fun observer(){
        observer(this.viewModel.showProgressBar, this@UserAuthCheckActivity){ isShow ->
            if(isShow){
                binding.pbLoading.visibility = View.VISIBLE
            }else{
                binding.pbLoading.visibility = View.GONE
            }
        }

        observer(viewModel.networkException, this@UserAuthCheckActivity){
            // Shows the network error dialog with a no-op callback.
            runOnUiThread {
                ErrorRenderer.showNetworkErrorDialogNoTouchByActivity(this, {})
            }
        }

        observer(this.viewModel.successNationCode, this@UserAuthCheckActivity){
            // Preselects the entry whose nationNumber is "82". The local name is used when the
            // device language is "ko" or the app id is not 45, 102 or 150; otherwise the English
            // name is used. With nationNumber "82" and name "N", the label is "+82(N)". The
            // country view is enabled even when no entry matches.
            val result = it.firstOrNull { conturyNumberResult -> "82".equals(conturyNumberResult.nationNumber, true) }
            if (result != null) {
                if ("ko".equals(Locale.getDefault().language, true) || (45 != KolonCore.gAppId && 102 != KolonCore.gAppId && 150 != KolonCore.gAppId)) {
                    binding.tvCountryCode.text = "+" + (result.nationNumber ?: "") + "(" + (result.nationNm ?: "") + ")"
                } else {
                    binding.tvCountryCode.text = "+" + (result.nationNumber ?: "") + "(" + (result.nationNmEn ?: "") + ")"
                }
                binding.tvCountryCode.tag = result.nationCd
            }
            binding.tvCountryCode.isEnabled = true
            checkButtonEnabled()
        }

        observer(viewModel.failNationCode, this@UserAuthCheckActivity){
        }

        observer(viewModel.successReqCertNum, this@UserAuthCheckActivity){
            // A successful code request moves to step 2, which starts the countdown.
            screenChange(false, isFirst = true)
        }

        observer(viewModel.failReqCertNum, this@UserAuthCheckActivity){
            // Clears the request timestamp before the cancelable mismatch dialog is shown.
            viewModel.mSmsReqTimeStamp = ""
            val mTitle = getString(R.string.common_login_phonenumber_missmatch)
            val mBtnNagative = getString(R.string.dialog_ok)
            CommonNoTitleDialogFragment.getInstance(
                CommonTitleDialogData(
                    null,
                    mTitle,
                    mBtnNagative,
                    "",
                    {

                    }
                )
            ).apply {
                show(supportFragmentManager, "time_out")
            }
        }

        observer(viewModel.successValidCertNum, this@UserAuthCheckActivity){
            // Stops the countdown so that onFinish's timeout dialog cannot appear over the success
            // dialog.
            mCountDownTimer?.cancel()
            val mTitle = getString(R.string.common_login_temp_cert_success)
            val mBtnNagative = getString(R.string.dialog_ok)
            CommonNoTitleDialogFragment.getInstance(
                CommonTitleDialogData(
                    null,
                    mTitle,
                    mBtnNagative,
                    null,
                     {
                     val mUserId = SSOUtils.getKolonProviderValue(baseContext, "common_user_id", "", mBuildType)
                     if (KolonSSO.instance.checkExpireLoginUserId(mUserId!!)) {
                         KolonSSO.instance.expireUserAuthComplete(SSOUtils.getKolonProviderValue(baseContext, "common_user_id", "", mBuildType)!!)
                         // ID/PW Load
                         SSOUtils.putKolonProviderValue(baseContext, "ID", KolonSSO.instance.getValue("common_user_id", ""), mBuildType)
                         SSOUtils.putKolonProviderValue(baseContext, "PW", KolonSSO.instance.getValue("common_user_pw", ""), mBuildType)
                         setResult(Activity.RESULT_OK)
                         finish()
                     }else {
                         screenChange(false, isFirst = false)
                     }
                 }
            )).also {
                it.isCancelable = false
            }.apply {
                show(supportFragmentManager, "close_alert")
            }
        }

        observer(viewModel.failValidCertNum, this@UserAuthCheckActivity){
            val mTitle = getString(R.string.common_login_cert_num_missmatch)
            val mBtnNagative = getString(R.string.dialog_ok)
            CommonNoTitleDialogFragment.getInstance(
                CommonTitleDialogData(
                    null,
                    mTitle,
                    mBtnNagative,
                    "",
                    {
                        // Clearing the field triggers the text watcher, which disables the Confirm
                        // button again.
                        binding.etUserAuthNum.setText("")
                    }
                )
            ).also {
                it.isCancelable = false
            }.apply {
                show(supportFragmentManager, "time_out")
            }
        }

        observer(viewModel.successSettingValue, this@UserAuthCheckActivity){
            // Success and failure both finish with RESULT_OK, so the caller cannot tell them apart
            // by result code.
            setResult(Activity.RESULT_OK)
            finish()
        }

        observer(viewModel.failSettingValue, this@UserAuthCheckActivity){
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
