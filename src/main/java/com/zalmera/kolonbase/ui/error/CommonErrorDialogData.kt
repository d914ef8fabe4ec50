/*
 * Holds an error dialog's message and optional OK and cancel callbacks.
 */
package com.zalmera.kolonbase.ui.error

data class CommonErrorDialogData(
    var errorText: String? = null ,
    val onClickOK: (() -> Unit)? = null,
    val onCancel: (() -> Unit)? = null
)
