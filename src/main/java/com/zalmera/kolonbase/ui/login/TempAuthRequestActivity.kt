/*
 * Screen where a review account asks for temporary certification. The user types an employee
 * number and a name, and the request goes to CommonLoginViewModel together with the common_user_id
 * value stored in KolonSSO. After that the activity only reacts to the view model's LiveData: the
 * progress flag shows or hides the spinner, success shows a top toast and finishes with RESULT_OK,
 * and a failure or network error opens a dialog while the screen stays open. The back icon
 * finishes with RESULT_CANCELED.
 */
package com.zalmera.kolonbase.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.databinding.ActivityTempAuthBinding
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.common.extension.observer
import com.zalmera.kolonbase.ui.common.extension.setOnSingleClickListener
import com.zalmera.kolonbase.ui.common.extension.toastTop
import com.zalmera.kolonbase.ui.error.ErrorRenderer

/**
 * 심사용 임시 계정 인증 요청 (securelogin/reqTempCert)
 */
class TempAuthRequestActivity : AppCompatActivity() {

    val viewModel by lazy {
        ViewModelProvider(this, UserAuthCheckActivityViewModelDelegateLambdaInlinedCreateViewModelClosure1x1()).get(
            CommonLoginViewModel::class.java
        )
    }

    private lateinit var binding: ActivityTempAuthBinding
    private var mBuildType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_temp_auth)
        binding.lifecycleOwner = this

        // build_type is read only when the extra is present; otherwise mBuildType keeps its empty
        // default.
        if (intent.hasExtra("build_type")) mBuildType = intent.getStringExtra("build_type").toString()

        binding.ivBack.setOnSingleClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        binding.tvTempAuthRequest.setOnSingleClickListener {
            val employeeNo = binding.etEmployeeNo.text.toString().trim()
            val userName = binding.etUserName.text.toString().trim()
            // Both fields are trimmed first, so input made only of spaces counts as empty, and the
            // tap then sends nothing and shows no message.
            if (employeeNo.isNotEmpty() && userName.isNotEmpty()) {
                viewModel.validTempCert(KolonSSO.instance.getValue("common_user_id", ""), employeeNo, userName)
            }
        }

        observer(viewModel.showProgressBar, this) {
            binding.pbLoading.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        observer(viewModel.successTempCert, this) {
            toastTop(supportFragmentManager, getString(R.string.common_login_temp_cert_success))
            // 본인 확인 화면이 SMS 인증 성공처럼 다음 단계(간편 로그인 설정)로 간다
            setResult(Activity.RESULT_OK, Intent().putExtra("is_setting_view", false))
            finish()
        }

        // No finish here, so the user can correct the fields and tap again.
        observer(viewModel.failTempCert, this) {
            ErrorRenderer.showErrorDialogByActivity(this, getString(R.string.dialog_process_error))
        }

        observer(viewModel.networkException, this) {
            ErrorRenderer.showNetworkErrorDialogNoTouchByActivity(this, {})
        }
    }
}
