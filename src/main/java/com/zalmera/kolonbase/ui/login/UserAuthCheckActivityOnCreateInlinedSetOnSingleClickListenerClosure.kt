/*
 * Handles taps on the country code field by building a list from the view model's nation results
 * and showing it as a choice dialog. Taps are dropped while the shared flag is false, and
 * CountryCodeClickResetRunnable restores the flag after intervalMs. Each entry keeps the nation
 * code as its key and a label made of the dialing number and the nation name. The chosen item is
 * handled by UserAuthCheckActivityOnCreateClosure5x1, which is built with the activity.
 */
package com.zalmera.kolonbase.ui.login

import android.view.View
import android.widget.TextView
import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.ui.login.dialog.BaseLoginListCommonDialogFragment
import com.zalmera.kolonbase.ui.login.model.BaseLoginCommonCodeDialogData
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

internal class UserAuthCheckActivityOnCreateInlinedSetOnSingleClickListenerClosure(
    private val canClick: AtomicBoolean,
    private val intervalMs: Long,
    private val activity: UserAuthCheckActivity
) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        // getAndSet turns the flag off atomically, so only the first tap of a burst gets through
        // until the delayed runnable sets it back.
        if (!canClick.getAndSet(false)) return
        view.postDelayed(CountryCodeClickResetRunnable(canClick), intervalMs)

        val tv = view as TextView

        view.apply {
            val list = ArrayList<BaseLoginCommonCodeDialogData>()

            // 한국어가 아니면서 앱 아이디가 45, 102, 150 인 경우 영문 표기 해야함.
            var isEnglish = !("ko".equals(Locale.getDefault().language, ignoreCase = true)) && (45 == KolonCore.gAppId || 102 == KolonCore.gAppId || 150 == KolonCore.gAppId)

            activity.viewModel.nationResultList?.let {
                // A null or empty nation list shows no dialog, but the guard is still reset after
                // the delay, so a later tap can try again.
                if (it.isNotEmpty()) {
                    for (nation in activity.viewModel.nationResultList) {
                        // Null fields become empty strings. For example, number 82 with name
                        // "Korea" gives "+82(Korea)", and the same number with a null name gives
                        // "+82()".
                        list.add(
                            BaseLoginCommonCodeDialogData(
                                nation.nationCd ?: "",
                                if (isEnglish)
                                    "+" + (nation.nationNumber ?: "") + "(" + (nation.nationNmEn ?: "") + ")"
                                else
                                    "+" + (nation.nationNumber ?: "") + "(" + (nation.nationNm ?: "") + ")",
                                "",
                                ""
                            )
                        )
                    }

                    val dialog = BaseLoginListCommonDialogFragment.getInstance(
                        activity.getString(R.string.user_auth_country_code_title),
                        list,
                        UserAuthCheckActivityOnCreateClosure5x1(activity)
                    )
                    // The dialog is added to the activity's support fragment manager under the tag
                    // "country_code".
                    dialog.show(activity.supportFragmentManager, "country_code")
                }
            }
        }
    }
}
