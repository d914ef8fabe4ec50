/*
 * Once user data arrives, stores the ID and password in KolonSSO and the birth date, or an empty
 * string, in CoreConfig. It then starts the permission check that BaseLoginFragment observes.
 */
package com.zalmera.kolonbase.ui.login.fragment

import com.zalmera.kolonbase.api.vo.UserData
import com.zalmera.kolonbase.config.CoreConfig
import com.zalmera.kolonbase.sso.KolonSSO

internal class CommonUserDataCallback (val userId: String, val passwd: String, val fragment: BaseLoginFragment) : (UserData?) -> Unit {
    override fun invoke(commonUserData: UserData?) {
        KolonSSO.instance.putValue("common_user_id", userId)
        KolonSSO.instance.putValue("common_user_pw", passwd)
        CoreConfig.instance.commonLoginBd = commonUserData?.birthDt ?: ""
        fragment.viewModel.checkAppPermission()
    }
}
