/*
 * Dialog fragment that shows a CommonDialogData message with ok and close buttons; each runs its
 * optional callback and then dismisses. The data must be set through getInstance before showing,
 * or initialize dismisses at once.
 */
package com.zalmera.kolonbase.ui.dialog

import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.databinding.FragmentCommonOkCancelDialogBinding

class CommonOkCancelDialogFragment : CommonDialogFragment<FragmentCommonOkCancelDialogBinding>(
    R.layout.fragment_common_ok_cancel_dialog
) {

    companion object {

        fun getInstance(data: CommonDialogData) : CommonOkCancelDialogFragment {
            return CommonOkCancelDialogFragment().also {
                it.dialogData = data
            }
        }
    }

    lateinit var dialogData: CommonDialogData

    override fun initialize() {

        if (!this::dialogData.isInitialized) {
            this.dismiss()
            return
        }

        with(binding) {
            setNoTitleDialogData(dialogData)

            // Plain click listeners here, so unlike the no-title dialog, a fast double tap is not
            // filtered.
            tvOk.setOnClickListener {
                dialogData.onClickOk?.invoke()
                this@CommonOkCancelDialogFragment.dismiss()
            }

            // 세로 스크롤 허용
            tvDesc.movementMethod = ScrollingMovementMethod()

            tvClose.setOnClickListener {
                dialogData.onClickClose?.invoke()
                this@CommonOkCancelDialogFragment.dismiss()
            }

            // The description is centred only on request; otherwise the layout's gravity stays.
            if (dialogData.isTextAlignCenter) {
                tvDesc.gravity = Gravity.CENTER
            }

        }
    }

    override fun observer() {
        // 아무 역할 없음
    }
}
