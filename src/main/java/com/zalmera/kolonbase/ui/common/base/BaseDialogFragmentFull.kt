/*
 * Base class for full-screen data-binding dialogs: subclasses pass a layout id and a color, and
 * implement initialize and observer. The dialog window is made transparent, sized to fill the
 * screen, extended behind hidden system bars and left undimmed, first when the dialog is created
 * and again on each start. Once the view exists, the status bar color is applied, the binding gets
 * this fragment as lifecycle owner, then initialize runs before observer.
 */
package com.zalmera.kolonbase.ui.common.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.zalmera.kolonbase.ui.common.extension.setStatusBarColor
import timber.log.Timber

abstract class BaseDialogFragmentFull<T : ViewDataBinding>(
    val layoutId: Int,
    val primaryColor: Int
) : DialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws, which is why setFullScreen
     * checks isInitialized.
     */
    lateinit var binding: T
    private val statusBarColorRes = primaryColor

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBarColor()
        // Lets LiveData used in the layout's binding expressions update the views while this
        // fragment is alive.
        binding.setLifecycleOwner(this)
        // initialize runs before observer, so observers can rely on whatever state initialize sets
        // up.
        initialize()
        observer()
    }

    private fun setFullScreen(dialog: Dialog) {
        val window = dialog.window

        window?.apply {
            // 1. 배경 투명
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // 2. 화면 전체 크기로 설정
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // 3. 시스템바 영역까지 확장 (기본 패딩/마진 없애기)
            setDecorFitsSystemWindows(false)

            // 4. 시스템바 숨기기
            insetsController?.hide(WindowInsets.Type.systemBars())
            // Hidden bars reappear briefly on a swipe from the screen edge, then hide again.
            insetsController?.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            // 시스템바 insets 감지
            if (this@BaseDialogFragmentFull::binding.isInitialized) ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
                val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top

                Timber.d("#### NAVIGATION BAR: height= $navigationBarHeight")
                Timber.d("#### TITLE BAR: height=$statusBarHeight")
                insets
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        // Requested before setFullScreen and before the dialog is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setFullScreen(dialog)
        return dialog
    }
    override fun onStart() {
        super.onStart()
        // Applies the window settings again, now with binding available so the insets listener can
        // be attached.
        setFullScreen(dialog!!)
    }

    /**
     * 공통 오버레이 ProgressBar
     */
    fun displayProgress(visible: Boolean) {
        (requireActivity() as? BaseActivity)?.showProgress(visible)
    }

    /**
     * 초기화 관련 operation
     */
    abstract fun initialize()

    /**
     * ViewModel객체의 Event Observer를 구현
     */
    abstract fun observer()

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setupStatusBarColor() {
        setStatusBarColor(statusBarColorRes)
    }

}
