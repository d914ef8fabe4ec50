/*
 * Shows an error dialog from CommonErrorDialogData. A companion factory creates the fragment, sets
 * errorData and shows it; initialize then binds that data to the layout and wires the OK button,
 * and onCancel runs the cancel callback.
 */
package com.zalmera.kolonbase.ui.error

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.databinding.FragmentCommonErrorDialogBinding
import com.zalmera.kolonbase.ui.common.base.BaseDialogFragment
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class CommonErrorDialogFragment : BaseDialogFragment<FragmentCommonErrorDialogBinding>(
    R.layout.fragment_common_error_dialog
) {

    companion object {
        /**
         * Failures are only logged.
         */
        fun show(manager: FragmentManager, errorText: String, tag: String) {
            try {
                val instance = CommonErrorDialogFragment()
                instance.errorData = CommonErrorDialogData(errorText = errorText)
                instance.show(manager, tag)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        /**
         * Returns false if creating or showing throws; a null touchable keeps the dialog
         * cancelable.
         */
        fun show2(manager: FragmentManager, errorText: String, onClickOK: (() -> Unit)?, tag: String , touchable : Boolean?, onCancel: (() -> Unit)? = null): Boolean {
            try {
                val instance = CommonErrorDialogFragment()
                instance.errorData = CommonErrorDialogData(errorText = errorText, onClickOK = onClickOK, onCancel = onCancel)
                instance.isCancelable = touchable ?: true
                instance.show(manager, tag)
                return true
            } catch (e: Exception) {
                Timber.e(e)
                return false
            }
        }
    }

    lateinit var errorData: CommonErrorDialogData

    override fun observer() {

    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Fires on back press or outside touch when cancelable, not on OK, which only dismisses.
        errorData.onCancel?.invoke()
    }

    override fun initialize() {

        // Without errorData from show or show2, as when the system recreates the fragment, the
        // dialog closes at once.
        if (!::errorData.isInitialized) {
            dismiss()
            return
        }

        getBinding().run {
            this.errorDialogData = errorData
            // Ignores repeated clicks until the delay has passed
            this.tvOk.setOnClickListener(object : View.OnClickListener {
                var canClick = AtomicBoolean(true)
                override fun onClick(v: View?) {
                    // Only the first click passes until the posted reset runs 300 ms later; a
                    // second tap at 100 ms is ignored.
                    if (canClick.getAndSet(false)) {
                        v?.postDelayed( {
                            canClick.set(true)
                        }, 300L )

                        (v as TextView)
                        // Dismissal is requested before onClickOK runs.
                        dismiss()
                        errorData.onClickOK?.invoke()
                    }
                }
            } )
        }
    }
}
