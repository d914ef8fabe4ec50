/*
 * Shows the error's message in the fragment's fail text. A null error or message leads to the
 * generic failure text.
 */
package com.zalmera.kolonbase.ui.login.fragment

import com.zalmera.kolonbase.api.response.KLApiException

internal class ApiErrorMessageRunnable(val fragment: BaseLoginFragment, val e: KLApiException?) : Runnable {
    override fun run() {
        fragment.showFailTextview(e?.message ?: "");
    }
}
