/*
 * Runs after the listener's posted delay and sets the shared flag true, so back taps are accepted
 * again.
 */
package com.zalmera.kolonbase.ui.login

import java.util.concurrent.atomic.AtomicBoolean

//취소버튼 클릭
internal class BackClickResetRunnable(
    private val canClick: AtomicBoolean
) : Runnable
{
    override fun run()
    {
        canClick.set(true)
    }
}
