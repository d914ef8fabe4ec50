/*
 * Runs after the posted delay and sets the shared flag true, so the country code field accepts
 * taps again.
 */
package com.zalmera.kolonbase.ui.login

import java.util.concurrent.atomic.AtomicBoolean

//국가번호
internal class CountryCodeClickResetRunnable(
    private val canClick: AtomicBoolean
) : Runnable
{
    override fun run()
    {
        canClick.set(true)
    }
}
