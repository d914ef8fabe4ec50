/*
 * Runs after the posted delay and sets the shared flag true, so the temporary number row accepts
 * taps again.
 */
package com.zalmera.kolonbase.ui.login

import java.util.concurrent.atomic.AtomicBoolean

//임시번호 발급
internal class TempAuthClickResetRunnable(
    private val canClick: AtomicBoolean
) : Runnable
{
    override fun run()
    {
        canClick.set(true)
    }
}
