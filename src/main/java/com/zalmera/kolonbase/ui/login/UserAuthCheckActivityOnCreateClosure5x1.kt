/*
 * Callback that shows a picked code entry in the activity's country-code view, storing its id in
 * the view's tag.
 */
package com.zalmera.kolonbase.ui.login

import com.zalmera.kolonbase.ui.login.model.BaseLoginCommonCodeDialogData

internal class UserAuthCheckActivityOnCreateClosure5x1(private val activity: UserAuthCheckActivity) : (BaseLoginCommonCodeDialogData) -> Unit {
    override fun invoke(it: BaseLoginCommonCodeDialogData) {
        activity.binding.tvCountryCode.text = it.codeName
        // The tag keeps codeId alongside the displayed name.
        activity.binding.tvCountryCode.tag = it.codeId
    }
}
