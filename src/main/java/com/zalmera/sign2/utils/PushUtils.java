/*
 * Keeps one shared wake lock. acquireWakeLock creates the lock and acquires it with a 3000 ms
 * timeout. releaseWakeLock releases the lock and nulls the field, so calling it again does
 * nothing.
 */
package com.zalmera.sign2.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

public class PushUtils {

    private static PowerManager.WakeLock mWakeLock;

    @SuppressLint("InvalidWakeLockTag")
    public static void acquireWakeLock(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        int levelAndFlags = PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.ON_AFTER_RELEASE;

        mWakeLock = pm.newWakeLock(levelAndFlags, "WAKEUP");
        // The timeout lets the lock lapse by itself even if releaseWakeLock is never called.
        mWakeLock.acquire(3000);
    }

    public static void releaseWakeLock() {
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

}
