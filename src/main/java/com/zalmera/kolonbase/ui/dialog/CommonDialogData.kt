package com.zalmera.kolonbase.ui.dialog

/**
 * Texts and callbacks for a common dialog; only the description and ok text have no default.
 */
data class CommonDialogData(
    val titleText: String? = null,
    val descText: String,
    val okText: String,
    val closeText: String? = null,
    val onClickOk: (() -> Unit) ? = null,
    val onClickClose: (() -> Unit?) ? = null,
    val isTextAlignCenter: Boolean = false
)
