/*
 * Runs after the posted delay and sets the shared flag true, so the save-id row accepts taps
 * again.
 */
package com.zalmera.kolonbase.ui.login

import java.util.concurrent.atomic.AtomicBoolean

//아이디 저장
internal class IdSaveCheckClickResetRunnable(
    private val canClick: AtomicBoolean
) : Runnable
{
    override fun run()
    {
        canClick.set(true)
    }
}
