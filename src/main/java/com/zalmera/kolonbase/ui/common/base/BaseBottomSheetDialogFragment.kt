/*
 * Base bottom sheet that inflates a data-binding layout from layoutId and ties the binding to the
 * fragment's lifecycle. Once the view exists, it calls the subclass hooks initialize and then
 * observer, in that order. Progress display is delegated to the hosting BaseActivity, and toasts
 * can be shown from any thread through the main looper.
 */
package com.zalmera.kolonbase.ui.common.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalmera.kolonbase.ui.common.extension.toastTopDelay

abstract class BaseBottomSheetDialogFragment<T : ViewDataBinding>(val layoutId: Int) :
    BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Zero dim keeps the content behind the sheet at full brightness.
        dialog?.window?.setDimAmount(0f)
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData used in binding expressions update the layout while this fragment is
        // active.
        binding.setLifecycleOwner(this)
        initialize()
        observer()
    }

    /**
     * 공통 오버레이 ProgressBar
     */
    fun displayProgress(visible: Boolean) {
        (requireActivity() as? BaseActivity)?.showProgress(visible)
    }

    fun showToast(message: String, isShort: Boolean = true) {
        toastTopDelay(message)
    }

    fun showToastInThread(message: String, isShort: Boolean = true) {
        // Posting to the main looper lets background threads call this safely.
        Handler(Looper.getMainLooper()).post {
            showToast(message, isShort)
        }
    }

    /**
     * 초기화 관련 operation
     */
    abstract fun initialize()

    /**
     * ViewModel객체의 Event Observer를 구현
     */
    abstract fun observer()


}
