/*
 * Runs a six-digit PIN check on a numeric keypad hosted by SimpleLgoinCheckActivity and reports
 * the outcome back to that activity. Each tap goes through onClick, which flashes the tapped key
 * and one other random key, appends the digit through addPasswd, and has refreshPassValueView
 * redraw the six indicator dots. Filling the sixth dot calls checkInputValueOrFinish. It compares
 * the joined digits with the PIN that KolonSSO holds for the saved ID and logs every attempt
 * through the view model. It then finishes with success, moves to the retry fragment after ten
 * failures, or shows a failure message that a three-second timer resets.
 */
package com.zalmera.kolonbase.ui.login.fragment

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalmera.ikenapp2.common.extension.setActivate
import com.zalmera.kolonbase.ui.common.extension.setOnSingleClickListener
import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.config.CoreConfig
import com.zalmera.kolonbase.databinding.ActivityPincodeLoginBinding
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.common.base.BaseFragment
import com.zalmera.kolonbase.ui.login.CommonLoginViewModel
import com.zalmera.kolonbase.ui.login.SimpleLgoinCheckActivity
import java.util.Random

class PinCodeFragment : BaseFragment<ActivityPincodeLoginBinding> (R.layout.activity_pincode_login, false), View.OnClickListener {

    /**
     * Built lazily with a factory that always returns a new CommonLoginViewModel, scoped to this
     * fragment; here it is used only to log PIN attempts.
     */
    val viewModel: CommonLoginViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = CommonLoginViewModel() as T
            }
        )[CommonLoginViewModel::class.java]
    }

    /**
     * Kept so the timer can be cancelled on success, on lockout, or before a new one starts, so at
     * most one reset is pending at a time.
     */
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * Digits entered so far, one string per digit, oldest first; addPasswd keeps it at six or
     * fewer.
     */
    private var mPasswdValue = arrayListOf<String>()
    /**
     * Wrong PINs since this fragment was created; only incremented in this file, and clearing the
     * input does not touch it.
     */
    private var mFailCount = 0

    /*Security*/
    var iv = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0x10, 0x11, 0x12, 0x13, 0x14, 0x15, 0x16)
    private var mIsOnlyCheck: Boolean = false

    /**
     * Calls observer first, then sets up the layout and listeners; the saved login info is written
     * only after every key has its listener.
     */
    override fun initialize() {
        observer()
        mPasswdValue = arrayListOf<String>()
        // The side keypad layouts are shown only on tablets when the app id is 168; the bottom row
        // is hidden in landscape, judged here from the system configuration rather than the
        // fragment's own.
        if (CoreConfig.getInstance().isTablet(requireContext()) && KolonCore.gAppId == 168){
            if(Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
                binding.llPinNumBottomLayout.visibility = View.GONE
            }else{
                binding.llPinNumBottomLayout.visibility = View.VISIBLE
            }
            binding.llPinNumLeftLayout.visibility = View.VISIBLE
            binding.llPinNumRightLayout.visibility = View.VISIBLE
        }

        binding.ivTitleBack.visibility = View.GONE

        binding.tvPincodeInputInfo.text = getString(R.string.pincode_login_tip_3)

        binding.tvSimpleLoginCancel.visibility = View.VISIBLE
        // Requires the host to be a SimpleLgoinCheckActivity, since the cast throws otherwise; the
        // cancel result ends the check.
        binding.tvSimpleLoginCancel.setOnSingleClickListener {
            (activity as SimpleLgoinCheckActivity).setResultAndFinish(SimpleLgoinCheckActivity.RESULT_CERT_CANCEL)
        }

        binding.tvNumberkeyClear.setOnClickListener{
            clearPasswd()
        }

        binding.tvNumberkeyDel.setOnClickListener{
            deletePasswd()
        }

        // The text view and its container for each digit share this listener, and onClick treats
        // both ids for a digit the same.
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

        KolonSSO.getInstance().saveCommonLoginInfo()
    }

    /**
     * Lights one decoy key other than the real one for 300 ms, so two keys flash on each tap. If
     * the draw equals realClick it draws again; for example real 3 and draw 3 recurses, while draw
     * 7 lights key 7. Each draw ends with a 9 in 10 chance.
     */
    private fun randomClickEvent(realClick: Int) {
        val randomNum = Random().nextInt(10)
        if(realClick == randomNum){
            randomClickEvent(realClick)
        }else{
            when(randomNum){
                0 -> { binding.tvNumberkey0.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey0.isActivated = false }, 300L) }
                1 -> { binding.tvNumberkey1.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey1.isActivated = false }, 300L) }
                2 -> { binding.tvNumberkey2.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey2.isActivated = false }, 300L) }
                3 -> { binding.tvNumberkey3.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey3.isActivated = false }, 300L) }
                4 -> { binding.tvNumberkey4.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey4.isActivated = false }, 300L) }
                5 -> { binding.tvNumberkey5.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey5.isActivated = false }, 300L) }
                6 -> { binding.tvNumberkey6.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey6.isActivated = false }, 300L) }
                7 -> { binding.tvNumberkey7.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey7.isActivated = false }, 300L) }
                8 -> { binding.tvNumberkey8.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey8.isActivated = false }, 300L) }
                9 -> { binding.tvNumberkey9.isActivated = true
                    Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey9.isActivated = false }, 300L) }
            }
        }
    }


    /**
     * Both branches add only while fewer than six digits are held. A seventh tap is dropped, but
     * the view is still refreshed.
     */
    private fun addPasswd(value: String) {
        if(mPasswdValue.isNotEmpty()){

            if(mPasswdValue.size < 6){
                mPasswdValue.add(value)
            }else{
                //6개가 넘어가면 더이상 숫자 입력을 받지 않음
            }
        }else{
            mPasswdValue.add(value)
        }
        refreshPassValueView()
    }

    /**
     * Resets the input and turns every dot off; used by the clear key and after a wrong PIN.
     */
    private fun clearPasswd(){
        mPasswdValue.clear()
        mPasswdValue = arrayListOf<String>()
        refreshPassValueView()
    }

    /**
     * Does nothing on empty input, and the view is not redrawn then.
     */
    private fun deletePasswd(){
        if (mPasswdValue.isNotEmpty()){
            // Both branches drop the newest digit; removeLast is used only from API level 35.
            if (Build.VERSION.SDK_INT >= 35) {
                mPasswdValue.removeLast()
            } else {
                mPasswdValue.removeAt(mPasswdValue.size-1)
            }
            refreshPassValueView()
        }
    }

    /**
     * Dot n is active exactly when at least n digits are held; for example three digits light dots
     * 1 to 3. Only the case of six digits goes on to verify, so the check runs as soon as the
     * sixth digit lands.
     */
    private fun refreshPassValueView(){
        when(mPasswdValue.size){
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

    private fun checkInputValueOrFinish() {
        // The stored PIN is looked up under the saved "ID" value, with an empty default when none
        // is saved.
        val code = KolonSSO.getInstance().getCommonLoginPincode(KolonSSO.getInstance().getValue("ID", ""))
        // Joins the digits in entry order; for example ["1","2","3","4","5","6"] gives "123456".
        var userTextPincode = ""
        for (i in mPasswdValue){
            userTextPincode += i
        }
        // The comparison ignores case. A match logs success, stops any pending reset timer and
        // finishes the activity with the success result.
        if(code.equals(userTextPincode, true)){
            viewModel.LogSecureLoginAct(KolonSSO.getInstance().getValue("ID", ""),"pinCodeCert","핀번호 인증", "OK", "Success")

            //타이머 종료
            mCountDownTimer?.cancel()

            (activity as SimpleLgoinCheckActivity).setResultAndFinish(SimpleLgoinCheckActivity.RESULT_CERT_SUCCESS)
        }else{
            // Clears the input before counting the failure, so the next attempt starts from an
            // empty row of dots.
            clearPasswd()
            mFailCount++

            val failStr = "${mFailCount}회 인증 실패"
            viewModel.LogSecureLoginAct(KolonSSO.getInstance().getValue("ID", ""),"pinCodeCert","핀번호 인증", "NG", failStr)

            // On the tenth failure the timer is stopped and the activity switches to the retry
            // fragment, so no reset fires on the departing view.
            if(mFailCount >= 10){
                mCountDownTimer?.cancel()

                (activity as SimpleLgoinCheckActivity).changeFragment(SimpleLgoinCheckActivity.FRAGMENT_TYPE_RETRY, true)
            }else{
                // Below ten failures the failure text shakes in place of the tip, and a new timer
                // brings the tip back three seconds later.
                binding.tvPincodeInputInfo.text = getString(R.string.pincode_code_fail)

                val anim: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_shake)
                binding.tvPincodeInputInfo.startAnimation(anim)

                // Cancelling first keeps an older timer from restoring the tip early when failures
                // come in quick succession.
                mCountDownTimer?.cancel()
                countDownTimer()
            }

        }
    }

    /**
     * Nothing is observed here, though initialize still calls this first.
     */
    override fun observer() {

    }

    // 번호판 클릭
    override fun onClick(v: View?) {
        // For each digit the order is: light the real key, light a decoy, record the digit, then
        // schedule the real key to turn off after 300 ms on the main looper. Recording can reach
        // the PIN check within this same call.
        when(v?.id){
            R.id.tv_numberkey_0, R.id.cl_numberkey_0 -> {
                binding.tvNumberkey0.isActivated = true
                randomClickEvent(0)
                addPasswd("0")
                Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey0.isActivated = false }, 300L)
            }
            R.id.tv_numberkey_1, R.id.cl_numberkey_1 -> {
                binding.tvNumberkey1.isActivated = true
                randomClickEvent(1)
                addPasswd("1")
                Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey1.isActivated = false }, 300L)
            }
            R.id.tv_numberkey_2, R.id.cl_numberkey_2 -> {
                binding.tvNumberkey2.isActivated = true
                randomClickEvent(2)
                addPasswd("2")
                Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey2.isActivated = false }, 300L)
            }
            R.id.tv_numberkey_3, R.id.cl_numberkey_3 -> {
                binding.tvNumberkey3.isActivated = true
                randomClickEvent(3)
                addPasswd("3")
                Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey3.isActivated = false }, 300L)
            }
            R.id.tv_numberkey_4, R.id.cl_numberkey_4 -> {
                binding.tvNumberkey4.isActivated = true
                randomClickEvent(4)
                addPasswd("4")
                Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey4.isActivated = false }, 300L)
            }
            R.id.tv_numberkey_5, R.id.cl_numberkey_5 -> {
                binding.tvNumberkey5.isActivated = true
                randomClickEvent(5)
                addPasswd("5")
                Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey5.isActivated = false }, 300L)
            }
            R.id.tv_numberkey_6, R.id.cl_numberkey_6 -> {
                binding.tvNumberkey6.isActivated = true
                randomClickEvent(6)
                addPasswd("6")
                Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey6.isActivated = false }, 300L)
            }
            R.id.tv_numberkey_7, R.id.cl_numberkey_7 -> {
                binding.tvNumberkey7.isActivated = true
                randomClickEvent(7)
                addPasswd("7")
                Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey7.isActivated = false }, 300L)
            }
            R.id.tv_numberkey_8, R.id.cl_numberkey_8 -> {
                binding.tvNumberkey8.isActivated = true
                randomClickEvent(8)
                addPasswd("8")
                Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey8.isActivated = false }, 300L)
            }
            R.id.tv_numberkey_9 , R.id.cl_numberkey_9 -> {
                binding.tvNumberkey9.isActivated = true
                randomClickEvent(9)
                addPasswd("9")
                Handler(Looper.getMainLooper()).postDelayed({ binding.tvNumberkey9.isActivated = false }, 300L)
            }

            else -> Unit
        }
    }

    /*카운트다운 타이머*/
    fun countDownTimer() {
        // Runs for 3000 ms with 1000 ms ticks; ticks are ignored and only onFinish does work.
        mCountDownTimer = object : CountDownTimer(3000, 1000) { // 1000 = 1초

            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Any exception from touching the view or resources after the fragment has gone is
                // swallowed, so a late timer cannot crash the app.
                try {
                    binding.tvPincodeInputInfo.text = getString(R.string.pincode_login_tip_3)
                }catch (e: Exception) { }
            }
        }.start()
    }

    /**
     * Repeats the tablet rule from initialize on rotation; only the bottom row changes, and
     * orientations other than portrait and landscape leave it as it was.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (CoreConfig.getInstance().isTablet(requireContext()) && KolonCore.gAppId == 168){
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
