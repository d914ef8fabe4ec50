package com.zalmera.kolonbase.ui.dialog

import androidx.databinding.ViewDataBinding
import com.zalmera.kolonbase.ui.common.base.BaseDialogFragment

/**
 * 공통 확인/취소 다이얼로그의 기반 클래스
 */
abstract class CommonDialogFragment<T : ViewDataBinding>(layoutId: Int) : BaseDialogFragment<T>(layoutId)
