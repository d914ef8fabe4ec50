/*
 * Holds one common-code row for a login dialog; onClickCommonCode stays null until the view model
 * assigns its handler.
 */
package com.zalmera.kolonbase.ui.login.model

data class BaseLoginCommonCodeDialogData (
    val codeId:String,
    val codeName: String,
    val subCodeName :String,
    val sortOrder : String,
    var onClickCommonCode:((BaseLoginCommonCodeDialogData) -> Unit)?= null

)
