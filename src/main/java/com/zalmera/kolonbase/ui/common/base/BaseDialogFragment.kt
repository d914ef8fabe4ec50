/*
 * Base dialog fragment that inflates layoutId through data binding in onCreateView. In
 * onViewCreated it sets the lifecycle owner, then calls initialize() before observer(). binding is
 * lateinit, so it can be used only from onCreateView on.
 */
package com.zalmera.kolonbase.ui.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * 공통 DialogFragment : 레이아웃 바인딩 후 initialize(), observer() 호출
 */
abstract class BaseDialogFragment<T : ViewDataBinding>(
    val layoutId: Int,
    private val isFullWidth: Boolean = false
) : DialogFragment() {

    lateinit var binding: T

    @JvmName("binding")
    fun getBinding(): T = binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the DialogFragment places the returned view itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        initialize()
        observer()
    }

    override fun onStart() {
        super.onStart()
        if (isFullWidth) {
            // Runs after super.onStart, when the dialog window exists, and stretches the window to
            // both full width and full height.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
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
