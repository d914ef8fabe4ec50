/*
 * Routes messages to android.util.Log at five priority levels, writing each one only when
 * KolonCore.gIsDevApp is true or the caller passes isShowLog as true.
 */
package com.zalmera.kolonbase.util

import android.util.Log
import com.zalmera.kolonbase.KolonCore

class KolonLog {
    companion object {
        fun LogV(tag: String, message: String, isShowLog: Boolean? = false) {
            // Null and the default false both suppress output in a non-dev app, so only an
            // explicit true forces the message through.
            if (KolonCore.gIsDevApp || isShowLog == true) {
                Log.v(tag, message)
            }
        }

        fun LogD(tag: String, message: String, isShowLog: Boolean? = false) {
            if (KolonCore.gIsDevApp || isShowLog == true) {
                Log.d(tag, message)
            }
        }

        fun LogI(tag: String, message: String, isShowLog: Boolean? = false) {
            if (KolonCore.gIsDevApp || isShowLog == true) {
                Log.i(tag, message)
            }
        }

        fun LogW(tag: String, message: String, isShowLog: Boolean? = false) {
            if (KolonCore.gIsDevApp || isShowLog == true) {
                Log.w(tag, message)
            }
        }

        fun LogE(tag: String, message: String, isShowLog: Boolean? = false) {
            if (KolonCore.gIsDevApp || isShowLog == true) {
                // Errors are handled like the other levels: a non-dev app with isShowLog left
                // false drops them too.
                Log.e(tag, message)
            }
        }

    }
}
