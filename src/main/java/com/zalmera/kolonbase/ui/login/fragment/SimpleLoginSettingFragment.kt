/*
 * Shows a screen for choosing how the user signs in next time: biometric, PIN or ID/password, with
 * auto-login and save-ID checkboxes for the last. On start it checks whether biometrics are
 * available, reads the login type stored for the saved ID from KolonSSO and checks the matching
 * radio row. mCheckSettingValue holds the current choice, and every row click goes through
 * radiobuttonChange and then setLoginType. Biometric and PIN choices launch a separate activity
 * through activityResultLauncher; its result either saves the login info or restores the radio
 * state. The ID/password choice writes its flags to the provider straight away and passes them to
 * the view model.
 */
package com.zalmera.kolonbase.ui.login.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.databinding.ActivityUserAuthBinding
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.common.base.BaseFragment
import com.zalmera.kolonbase.ui.common.base.OnBackPressedListener
import com.zalmera.kolonbase.ui.common.extension.observer
import com.zalmera.kolonbase.ui.common.extension.setOnSingleClickListener
import com.zalmera.kolonbase.ui.login.BiometricActivity
import com.zalmera.kolonbase.ui.login.CommonLoginViewModel
import com.zalmera.kolonbase.ui.login.PinCodeLoginActivity
import com.zalmera.kolonbase.util.getCommonDeviceId
import com.zalmera.ssolib.utils.SSOUtils

class SimpleLoginSettingFragment: BaseFragment<ActivityUserAuthBinding>(R.layout.activity_user_auth, isRefresh = false), OnBackPressedListener{

    /**
     * Set to true just before an activity launch and cleared in onStart and onResume, so it stays
     * set until the launched screen closes and the fragment comes back.
     */
    private var mDoubleClickCheck = false                   //더블클릭 방지용 변수
    private var mIsBioDataNotSave = false                   //생체인증 데이터 저장용 변수
    private val TYPE_FINGER = 1                             //지문로그인 타입
    private val TYPE_FACE = 2                               //안면로그인 타입
    private val TYPE_PIN = 3                                //PIN로그인 타입
    internal val TYPE_DEFAULT = 4                            //Default로그인 타입
    /**
     * Starts as TYPE_FINGER and is overwritten by settingViewRadaioBtnSet and by each
     * radiobuttonChange; setLoginType branches on it.
     */
    internal var mCheckSettingValue = TYPE_FINGER            //선택한 로그인 값
    /**
     * Set only through getInstance; passed to the launched activities as "build_type" and used as
     * the last argument of every SSOUtils provider read and write here.
     */
    private var mBuildType = ""
    /**
     * Created on first use and scoped to this fragment; the factory ignores modelClass and always
     * builds a no-argument CommonLoginViewModel.
     */
    val viewModel by lazy { ViewModelProvider(this, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CommonLoginViewModel() as T
    }).get(
        CommonLoginViewModel::class.java) } //ViewModel
    /**
     * Defaults to true, so canAuthenticate codes not handled in authenticateToEncrypt leave the
     * biometric row enabled.
     */
    private var mIsBioEnable = true
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            result ->
        if(result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK carrying isFinish=true saves anything; RESULT_OK without that extra
            // changes nothing.
            if(result.data != null && result.data!!.hasExtra("isFinish") && result.data?.getBooleanExtra(
                    "isFinish",
                    false) == true){
                saveLoginUserInfo()
            }
        } else {
            // On cancel or any other code, re-read the stored login type and re-check its row,
            // undoing the selection that opened the launched screen.
            settingViewRadaioBtnSet()
            radiobuttonChange(mCheckSettingValue)
        }
    }
    companion object {
        fun getInstance(buildType: String) = SimpleLoginSettingFragment().apply{
            this.mBuildType = buildType
        }
    }
    override fun initialize() {

        observer()
        // Runs before the radio setup so the biometric row's enabled state is already set when the
        // saved type is applied.
        authenticateToEncrypt()
        settingViewRadaioBtnSet()

        // The shared user-auth layout is cut down to the settings panel: title, back, next and
        // step header are hidden, and clUserAuth gives way to clUserLoginSetting.
        binding.tvTitle.text = ""
        //백 버튼
        binding.ivBack.visibility = View.GONE

        //다음 버튼
        binding.tvAuthNextStep.visibility = View.GONE

        //액티비티 타이틀 설정
        binding.clLoginStepLayout.visibility = View.GONE

        binding.tvUserLoginSettingTip.visibility = View.GONE
        binding.ivSettingTopLine.visibility = View.GONE
        binding.tvSimpleLoginSettingInfo.visibility = View.VISIBLE

        binding.tvUserAuthType1.isEnabled = false
        binding.tvUserAuthType2.isEnabled = true

        binding.clUserLoginSetting.visibility = View.VISIBLE
        binding.clUserAuth.visibility = View.GONE

        // Applies the type loaded by settingViewRadaioBtnSet; calling it before that would show
        // the TYPE_FINGER default.
        radiobuttonChange(mCheckSettingValue)

        //생체인증 로그인
        binding.clFingerCheck.setOnSingleClickListener(300){
            // Each row click first moves the selection, then applies it at once; this screen has
            // no separate confirm step.
            radiobuttonChange(TYPE_FINGER)
            setLoginType()
        }

        //PIN로그인
        binding.clPinCheck.setOnSingleClickListener(300){
            radiobuttonChange(TYPE_PIN)
            setLoginType()
        }

        //ID/PW 로그인
        binding.clDefaultCheck.setOnSingleClickListener(300){
            radiobuttonChange(TYPE_DEFAULT)

            if(mCheckSettingValue == TYPE_DEFAULT) {
                setLoginType()
            }
        }

        //자동 로그인 체크박스
        binding.llAutoLogin.setOnSingleClickListener(300){
            // Auto login implies save ID: checking it checks both boxes, and unchecking it clears
            // both.
            if(binding.cbAutoSave.isChecked) {
                binding.cbAutoSave.isChecked = false
                binding.cbIdSave.isChecked = false
            } else {
                binding.cbAutoSave.isChecked = true
                binding.cbIdSave.isChecked = true
            }
        }

        //아이디 저장 체크박스
        binding.llIdSave.setOnSingleClickListener(300){
            // Clearing save ID also clears auto login, so auto login is never left on without save
            // ID; checking save ID leaves auto login as it was.
            if(binding.cbIdSave.isChecked) {
                binding.cbAutoSave.isChecked = false
                binding.cbIdSave.isChecked = false
            } else {
                binding.cbIdSave.isChecked = true
            }
        }
    }

    //인증수단 등록 체크
    fun authenticateToEncrypt() {
        val biometricManager = BiometricManager.from(requireActivity())
        // Accepts either strong or weak biometrics.
        when(biometricManager.canAuthenticate( BIOMETRIC_STRONG or BIOMETRIC_WEAK)){
            BiometricManager.BIOMETRIC_SUCCESS -> {
                mIsBioEnable = true
                mIsBioDataNotSave = true
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> { mIsBioEnable = false }

            // Hardware present but nothing enrolled keeps the row enabled; only missing or
            // unavailable hardware disables it.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> { mIsBioEnable = true
                mIsBioDataNotSave = false}

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> { mIsBioEnable = false }
        }

        binding.clFingerCheck.isEnabled = mIsBioEnable
    }

    /**
     * Reads the login type stored for the saved ID and compares it in upper case; a null or
     * unknown type falls back to TYPE_FINGER. Checkbox state is restored only for DEFAULT.
     */
    private fun settingViewRadaioBtnSet() {
        //로그인 타입에 따라 값 세팅
        when(KolonSSO.instance.getCommonLoginType(
            KolonSSO.instance.getValue(
                "ID",
                ""
            ))?.uppercase()) {
            "BIO" -> mCheckSettingValue = TYPE_FINGER
            "PIN" -> mCheckSettingValue = TYPE_PIN
            "DEFAULT" -> {
                val autoLogin = KolonSSO.instance.getValue("AUTOLOGIN", "N" )
                val saveId = KolonSSO.instance.getValue("SAVEID", "N")
                // Auto login takes priority over save ID: for example, AUTOLOGIN "y" with SAVEID
                // "N" still checks both boxes, since equals ignores case here.
                when {
                    "Y".equals(autoLogin, true) -> {
                        binding.cbAutoSave.isChecked = true
                        binding.cbIdSave.isChecked = true
                    }
                    "Y".equals(saveId, true) -> {
                        binding.cbAutoSave.isChecked = false
                        binding.cbIdSave.isChecked = true
                    }
                    else -> {
                        binding.cbAutoSave.isChecked = false
                        binding.cbIdSave.isChecked = false
                    }
                }
                mCheckSettingValue = TYPE_DEFAULT
            }
            else -> mCheckSettingValue = TYPE_FINGER
        }
    }

    //라디오 버튼 색 변경
    private fun radiobuttonChange(type: Int) {
        // Clears all three radios and hides the checkbox block first, so at most one row ends up
        // checked; TYPE_FACE has no radio, so passing it leaves all three unchecked.
        binding.rbFingerCheck.isChecked = false
        binding.rbPinCheck.isChecked = false
        binding.rbDefaultCheck.isChecked = false
        binding.llDefaultLoginCheckboxLayout.visibility = View.GONE
        mCheckSettingValue = type

        when(type) {
            TYPE_FINGER -> { binding.rbFingerCheck.isChecked = true }
            TYPE_PIN -> { binding.rbPinCheck.isChecked = true }
            TYPE_DEFAULT -> {
                binding.rbDefaultCheck.isChecked = true
                binding.llDefaultLoginCheckboxLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Re-saves the login info for the ID held in the provider, using the type and PIN that
     * KolonSSO now reports for it; the provider must return a non-null ID, or the !! throws.
     */
    private fun saveLoginUserInfo() {
        val ID = SSOUtils.getKolonProviderValue(context, "ID", "", mBuildType)
        val PIN = KolonSSO.instance.getCommonLoginPincode(ID!!)
        val commonLoginType = KolonSSO.instance.getCommonLoginType(ID)
        KolonSSO.instance.insertOrUpdateLoginInfo(ID,commonLoginType,PIN)
    }

    //더블클릭 방지용
    override fun onStart() {
        super.onStart()
        mDoubleClickCheck = false
    }
    //더블클릭 방지용
    override fun onResume() {
        super.onResume()
        mDoubleClickCheck = false
    }

    override fun observer() {
        observer(viewModel.successSettingValue, this) {

        }

        observer(viewModel.failSettingValue, this) {

        }
    }

    //로그인 수단 적용
    internal fun setLoginType() {
        // Ignores calls while a launched biometric or PIN screen is still pending.
        if (mDoubleClickCheck) {
            return
        }

        when(mCheckSettingValue){
            // TYPE_FACE shares the biometric screen; no row on this screen selects it.
            TYPE_FINGER, TYPE_FACE -> {
                //지문로그인, 안면로그인
                mDoubleClickCheck = true
                val intent = Intent(
                    context,
                    BiometricActivity::class.java
                )
                intent.putExtra("build_type", mBuildType)
                activityResultLauncher.launch(intent)
            }
            TYPE_PIN -> {
                // PIN 번호 로그인
                mDoubleClickCheck = true
                val intent = Intent(
                    context,
                    PinCodeLoginActivity::class.java
                )
                intent.putExtra("build_type", mBuildType)
                activityResultLauncher.launch(intent)
            }
            // This branch does not set mDoubleClickCheck, so repeated taps simply write the same
            // values again.
            TYPE_DEFAULT -> {
                // ID and PW come from KolonSSO's stored values and are written to the provider
                // below under mBuildType.
                val id = KolonSSO.instance.getValue("ID", "")
                val pw = KolonSSO.instance.getValue("PW", "")
                var loginInfo : String
                // The login info is recorded as DEFAULT with an empty PIN before the checkbox
                // flags are written.
                KolonSSO.instance.insertOrUpdateLoginInfo(id, "DEFAULT", "")

                if(binding.cbAutoSave.isChecked) {
                    SSOUtils.putKolonProviderValue(context, "AUTOLOGIN", "Y", mBuildType)
                    SSOUtils.putKolonProviderValue(context, "SAVEID", "Y", mBuildType)
                    SSOUtils.putKolonProviderValue(context, "ID", id, mBuildType)
                    // The password is stored only when auto login is on; in both other cases PW is
                    // written as an empty string.
                    SSOUtils.putKolonProviderValue(context, "PW", pw, mBuildType)
                    SSOUtils.putKolonProviderValue(context, "common_autologin_yn", "Y", mBuildType)
                    // loginInfo joins "NONE" with the AUTOLOGIN and SAVEID flags in that order, so
                    // save ID alone gives "NONE|N|Y".
                    loginInfo = "NONE|Y|Y"
                } else {
                    SSOUtils.putKolonProviderValue(context, "common_autologin_yn", "N", mBuildType)
                    if(binding.cbIdSave.isChecked) {
                        SSOUtils.putKolonProviderValue(context, "AUTOLOGIN", "N", mBuildType)
                        SSOUtils.putKolonProviderValue(context, "SAVEID", "Y", mBuildType)
                        SSOUtils.putKolonProviderValue(context, "ID", id, mBuildType)
                        SSOUtils.putKolonProviderValue(context, "PW", "", mBuildType)
                        loginInfo = "NONE|N|Y"
                    }else{
                        SSOUtils.putKolonProviderValue(context, "AUTOLOGIN", "N", mBuildType)
                        SSOUtils.putKolonProviderValue(context, "SAVEID", "N", mBuildType)
                        SSOUtils.putKolonProviderValue(context, "ID", id, mBuildType)
                        SSOUtils.putKolonProviderValue(context, "PW", "", mBuildType)
                        loginInfo = "NONE|N|N"
                    }
                }
                // Sends the chosen flags to the view model together with the common device id.
                viewModel.SaveSettingValueNotResultResponse(
                    id,
                    loginInfo,
                    requireContext().getCommonDeviceId()
                )
            }
        }
    }

    /**
     * Always returns false, whatever state the screen is in.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

}
