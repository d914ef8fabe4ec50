/*
 * Runs after the posted delay and sets the shared flag true, so the verify button accepts taps
 * again.
 */
package com.zalmera.kolonbase.ui.login

import java.util.concurrent.atomic.AtomicBoolean

internal class ValidCertNumClickResetRunnable(
    private val canClick: AtomicBoolean
) : Runnable
{
    override fun run()
    {
        canClick.set(true)
    }
}
