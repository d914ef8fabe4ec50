/*
 * Dialog fragment that shows a message from CommonTitleDialogData with ok and close buttons, each
 * of which runs its callback and then dismisses. The data must be set through getInstance before
 * the dialog is shown, and initialize dismisses at once if it is missing. Cancelling runs the
 * data's onCancel callback before the base cancel handling.
 */
package com.zalmera.kolonbase.ui.dialog

import android.content.DialogInterface
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.databinding.FragmentCommonNoTitleDialogBinding
import com.zalmera.kolonbase.ui.common.base.BaseDialogFragment
import com.zalmera.kolonbase.ui.common.extension.setOnSingleClickListener

class CommonNoTitleDialogFragment : BaseDialogFragment<FragmentCommonNoTitleDialogBinding>(
    R.layout.fragment_common_no_title_dialog
) {

    companion object {

        fun getInstance(data: CommonTitleDialogData): CommonNoTitleDialogFragment {
            return CommonNoTitleDialogFragment().also {
                it.dialogData = data
            }
        }

        fun getInstance(data: CommonTitleDialogData, cancelAble: Boolean): CommonNoTitleDialogFragment {
            return CommonNoTitleDialogFragment().also {
                it.dialogData = data
                it.isCancelable = cancelAble
            }
        }
    }

    lateinit var dialogData: CommonTitleDialogData

    override fun initialize() {

        // The data lives only in this field, so a fragment the system recreates arrives here
        // without it and closes itself.
        if (!this::dialogData.isInitialized) {
            this.dismiss()
            return
        }

        with(binding) {
            setNoTitleDialogData(dialogData)

            // An empty ok text hides the ok button, though its listener is still set.
            if (dialogData.okText == "") {
                tvOk.visibility = View.GONE
            }

            // The single-click guard stops a fast double tap from running onClickOk twice.
            tvOk.setOnSingleClickListener {
                dialogData.onClickOk?.invoke()
                this@CommonNoTitleDialogFragment.dismiss()
            }

            tvClose.setOnSingleClickListener {
                dialogData.onClickClose?.invoke()
                this@CommonNoTitleDialogFragment.dismiss()
            }

            // 세로 스크롤 허용
            tvDesc.movementMethod = ScrollingMovementMethod()

            if (dialogData.isTextAlignCenter) {
                tvDesc.gravity = Gravity.CENTER
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {

        // This runs on back press or an outside touch when cancelable, not when a button calls
        // dismiss.
        this.dialogData.onCancel?.invoke()

        super.onCancel(dialog)
    }

    override fun observer() {
        // 아무것도 하지 않음
    }
}
