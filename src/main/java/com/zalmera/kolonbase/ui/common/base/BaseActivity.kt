/*
 * Base activity that makes every subclass show or hide a progress overlay.
 */
package com.zalmera.kolonbase.ui.common.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    abstract fun showProgress(isShow: Boolean, touchable: Boolean = false)
}
