/*
 * Non-cancelable dialog that shows download progress through the binding's progress variable.
 */
package com.zalmera.kolonbase.ui.dialog

import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.databinding.DialogFragmentApkUpdateProgressBinding
import com.zalmera.kolonbase.ui.common.base.BaseDialogFragment

/**
 * APK 다운로드 진행률 다이얼로그
 */
class DownloadProgressDialogFragment : BaseDialogFragment<DialogFragmentApkUpdateProgressBinding>(
    R.layout.dialog_fragment_apk_update_progress
) {

    /**
     * Holds a value set before the view exists so initialize can apply it.
     */
    private var progress = 0

    override fun initialize() {
        isCancelable = false
        binding.progress = progress
    }

    override fun observer() {
    }

    fun updateProgress(progress: Int) {
        this.progress = progress
        // Before the view exists or after it is gone, only the field changes.
        if (isAdded && view != null) {
            binding.progress = progress
        }
    }
}
