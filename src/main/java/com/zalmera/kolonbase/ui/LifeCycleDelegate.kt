/*
 * Callback pair that receives the app's foreground and background transitions.
 */
package com.zalmera.kolonbase.ui

interface LifeCycleDelegate {
    fun onAppForegrounded()
    fun onAppBackgrounded()
}
