/*
 * Sets the shared click flag back to true so RetryClickListener accepts the next tap.
 */
package com.zalmera.kolonbase.ui.login.fragment

import java.util.concurrent.atomic.AtomicBoolean

class RetryResetRunnable(
    private val canClick: AtomicBoolean
) : Runnable {
    override fun run() {
        canClick.set(true)
    }
}
