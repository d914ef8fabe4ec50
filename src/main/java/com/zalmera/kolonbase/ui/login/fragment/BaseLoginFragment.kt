/*
 * Runs the login screen. initialize wires the ID and password fields, their clear and
 * show-password icons, and the login button. observer reacts to the view model's permission-check
 * results. Other classes in this package feed it: ApiErrorCallback posts network failures or sends
 * server fail counts to showFailTextview, and CommonUserDataCallback stores credentials and starts
 * the permission check. Whether that check reports success or failure, the hosting
 * SimpleLgoinCheckActivity finishes with RESULT_CERT_SUCCESS, unless access is denied or a rooted
 * device is found while the hckMng flag is set.
 */
package com.zalmera.kolonbase.ui.login.fragment

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.config.CoreConfig
import com.zalmera.kolonbase.databinding.ActivityCommonLoginBinding
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.common.base.BaseFragment
import com.zalmera.kolonbase.ui.common.base.OnBackPressedListener
import com.zalmera.kolonbase.ui.common.extension.observer
import com.zalmera.kolonbase.ui.error.ErrorRenderer
import com.zalmera.kolonbase.ui.login.CommonLoginViewModel
import com.zalmera.kolonbase.ui.login.SimpleLgoinCheckActivity
import com.zalmera.kolonbase.wrapper.v1.KolonApiWrapper
import com.scottyab.rootbeer.RootBeer
import java.util.concurrent.atomic.AtomicBoolean

class BaseLoginFragment : BaseFragment<ActivityCommonLoginBinding>(R.layout.activity_common_login, false), OnBackPressedListener {
    /**
     * Built lazily through a factory that creates a CommonLoginViewModel with no arguments.
     * ViewModelProvider keys it to this fragment, so every later access returns the same instance.
     */
    val viewModel: CommonLoginViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CommonLoginViewModel() as T
        }).get(CommonLoginViewModel::class.java)
    }
    internal var mKolonApi = KolonApiWrapper()
    private var mFailCount: Int = 0
    private var mBuildType: String = ""

    override fun initialize() {
        // Replaces the wrapper from the field initializer, so each run of initialize works with a
        // fresh one.
        mKolonApi = KolonApiWrapper()
        setWindowImeInset(binding.root)
        // The account-change link is hidden for app id 45 and for M365 email users, and shown
        // otherwise.
        if(KolonCore.gAppId != 45 && !CoreConfig.instance.isM365EmailUser) {
            binding.tvSimpleLoginAccountChange.visibility = View.VISIBLE
        }else{
            binding.tvSimpleLoginAccountChange.visibility = View.GONE
        }
        if(KolonCore.gAppId == 150) binding.tvSimpleLoginKolontalkAlert.visibility = View.VISIBLE else binding.tvSimpleLoginKolontalkAlert.visibility = View.GONE
        // The side layouts are only made visible here. Otherwise they keep whatever visibility the
        // layout file gives them.
        if(CoreConfig.instance.isTablet(requireContext()) && KolonCore.gAppId == 168){
            binding.llCommonloginLeftLayout.visibility = View.VISIBLE
            binding.llCommonloginRightLayout.visibility = View.VISIBLE
        }
        // The account-change link, back icon and login button each get their own
        // SingleClickListener, built with a fresh AtomicBoolean(true), 300 and this fragment.
        binding.tvSimpleLoginAccountChange.setOnClickListener(SingleClickListener(AtomicBoolean(true), 300, this))
        binding.clTitleLayout.visibility = View.VISIBLE
        binding.ivTitleBack.setOnClickListener(SingleClickListener(AtomicBoolean(true), 300, this))

        // Any exception is caught here, including the one `!!` throws for a missing icon. A
        // warning is logged and the logo keeps its layout image. If decodeByteArray returns null
        // for unreadable bytes, nothing is loaded.
        try {
            var image = CoreConfig.instance.commonLoginIcon
            val app_icon = BitmapFactory.decodeByteArray(image, 0, image!!.size)

            if(app_icon != null) {
                val d: Drawable = BitmapDrawable(resources, app_icon)
                context?.let { it ->
                    Glide.with(it).load(d).into(binding.ivAppLogo)
                }
            }
        }catch (e:Exception){
            Log.w("BaseCommonLoginActivity", "app_icon image size limit over")
        }

        // A stored SSO ID is filled in and its field disabled, so the user can only enter the
        // password. An empty stored value leaves the field editable.
        KolonSSO.instance.getValue("ID", "")?.let {
            if (it.isNotEmpty()) {
                binding.etCommonId.setText(it)
                binding.etCommonId.isEnabled = false
            }
        }

        // Each edit toggles the clear icon and rechecks the login button. setText calls, such as
        // the prefill and the clear icon, trigger this too.
        binding.etCommonId.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.ivCommonClearId.visibility = View.GONE
                } else {
                    binding.ivCommonClearId.visibility = View.VISIBLE
                }
                checkEnableLoginBtn()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Focusing the password field scrolls the form down, so the field and the login button are
        // not left under the keyboard.
        binding.etCommonPassword.setOnFocusChangeListener(OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                scrollToBottom()
            }
        })

        binding.etCommonPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.ivCommonClearPassword.visibility = View.GONE
                    binding.ivCommonShowPassword.visibility = View.GONE
                } else {
                    binding.ivCommonClearPassword.visibility = View.VISIBLE
                    binding.ivCommonShowPassword.visibility = View.VISIBLE
                }
                checkEnableLoginBtn()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.ivCommonShowPassword.setOnClickListener { showPassWdIcon() }

        binding.btCommonLogin.setOnClickListener(SingleClickListener(AtomicBoolean(true), 300, this))

        // Clearing the text fires the watcher above, which hides the icon again and disables the
        // login button.
        binding.ivCommonClearId.setOnClickListener {
            binding.etCommonId.setText("")
        }

        binding.ivCommonClearPassword.setOnClickListener {
            binding.etCommonPassword.setText("")
        }
    }

    override fun observer() {
        // Copies the screenshot-blocking flag into CoreConfig only when it differs; a null flag is
        // stored as false. Then the response decides whether login may continue.
        observer(viewModel.successPermissionCheck, this) {
            if (CoreConfig.instance.isBlockScreenShot != it.scrnshtPrevnt) CoreConfig.instance.isBlockScreenShot = it.scrnshtPrevnt ?: false

            // Only an explicit false blocks access; a null accessApp passes. The root check runs
            // only when hckMng is exactly true.
            if (it.accessApp == false) {
                (activity as SimpleLgoinCheckActivity).alertAndFinishActivity(R.string.dialog_permission_error)
            } else if (it.hckMng == true && RootBeer(context).isRooted()){
                (activity as SimpleLgoinCheckActivity).alertAndFinishActivity(R.string.apk_update_device_rooted)
            } else {
                startNextStep()
            }
        }

        // A failed permission check does not stop login; it takes the same exit as success.
        observer(viewModel.failPermissionCheck, this) {
            startNextStep()
        }

        // ApiErrorCallback may post this off the main thread, so the dialog is shown on the UI
        // thread with an empty dismiss action.
        observer(viewModel.networkException, this) {
            (activity as SimpleLgoinCheckActivity).runOnUiThread {
                ErrorRenderer.showNetworkErrorDialogByFragment(this@BaseLoginFragment, { })
            }
        }
    }

    fun scrollToBottom() {
        // Waits 500 ms, giving the keyboard time to open, then scrolls to y = 200.
        binding.scrollView.postDelayed(Runnable { binding.scrollView.smoothScrollTo(0, 200) } , 500);
    }


    private fun checkEnableLoginBtn() {
        // Input is trimmed, so a field of only spaces keeps the button disabled.
        binding.btCommonLogin.isEnabled = binding.etCommonId.text.toString().trim().isNotEmpty() && binding.etCommonPassword.text.toString().trim().isNotEmpty()
    }

    private fun showPassWdIcon() {
        // The icon's activated state records whether the password is visible. After each swap of
        // the transformation method, the cursor is moved back to the end of the text.
        if (binding.ivCommonShowPassword.isActivated) {
            binding.ivCommonShowPassword.isActivated = false
            binding.etCommonPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.etCommonPassword.setSelection(binding.etCommonPassword.text.length)
        } else {
            binding.etCommonPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.ivCommonShowPassword.isActivated = true
            binding.etCommonPassword.setSelection(binding.etCommonPassword.text.length)
        }
    }

    internal fun showFailTextview(msg: String?) {
        // A null or empty message shows only the generic failure text, with no counts.
        if (msg.isNullOrEmpty()){
            binding.tvCommonLoginFail.text = getString(R.string.common_login_fail)
            binding.tvCommonLoginFail.visibility = View.VISIBLE
            return
        }

        try {
            // message format: "failCount|warningCount|lockCount"
            val cnt = msg.split("|")
            // Example: "3|3|5" gives failCount 3, max 3 and lock 5. The label reads "(3/5)", and
            // because 3 == max, the warning dialog gets 3 and 5.
            val failCount = cnt[0].toInt()
            val max = cnt[1].toInt()
            val lock = cnt[2].toInt()
            // The label shows failures over the lock count (parts 0 and 2). The middle count is
            // only used to trigger the warning.
            binding.tvCommonLoginFail.text = String.format("%s%s", getString(R.string.common_login_fail), " (${cnt[0]}/${cnt[2]})")
            binding.tvCommonLoginFail.visibility = View.VISIBLE

            // Equality is tested first, so when max equals lock, reaching that count shows the
            // warning dialog, not the lock dialog. Example: "5|3|5" fails the first test, and 5 >=
            // 5 shows the lock dialog with 5.
            if(failCount == max) {
                val msgFormat = getString(R.string.common_login_fail_warring_msg)
                ErrorRenderer.showProcessErrorDialogByFragment(this, { }, message = String.format(msgFormat, cnt[0], cnt[2]))
            } else if(failCount >= lock) {
                val msgFormat = getString(R.string.common_login_fail_lock_msg)
                ErrorRenderer.showProcessErrorDialogByFragment(this, { }, message = String.format(msgFormat, cnt[2]))
            }

        }catch (e:Exception){
            // This runs when there are fewer than three parts or a part is not an integer. The
            // message then falls back to the generic text.
            binding.tvCommonLoginFail.text = getString(R.string.common_login_fail)
            binding.tvCommonLoginFail.visibility = View.VISIBLE
        }
    }

    /**
     * Reached from both the successful and the failed permission-check observers. It assumes the
     * host activity is a SimpleLgoinCheckActivity; otherwise the cast throws.
     */
    private fun startNextStep() {
        (activity as SimpleLgoinCheckActivity).setResultAndFinish(SimpleLgoinCheckActivity.RESULT_CERT_SUCCESS)
    }

    private fun killApp(killSafely: Boolean) {
        if (killSafely) {
            System.exit(0)
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        } else {
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    override fun onBackPressed(): Boolean = false
}
