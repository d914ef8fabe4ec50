package com.zalmera.kolonbase.ui.login.fragment

import android.view.View
import com.zalmera.kolonbase.R
import java.util.concurrent.atomic.AtomicBoolean

/**
 * BaseLoginFragment 의 한 번 클릭 리스너 : 눌린 뷰에 따라 로그인 / 다른 아이디로 로그인 / 뒤로(재시도 화면) 리스너로 넘긴다
 */
class SingleClickListener(
    private val canClick: AtomicBoolean,
    private val intervalMs: Int,
    private val fragment: BaseLoginFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (view.id) {
            R.id.bt_common_login -> LoginClickListener(canClick, intervalMs.toLong(), fragment).onClick(view)
            R.id.tv_simple_login_account_change -> OtherIdLoginClickListener(canClick, intervalMs.toLong(), fragment).onClick(view)
            R.id.iv_title_back -> RetryClickListener(canClick, intervalMs.toLong(), fragment).onClick(view)
        }
    }
}
