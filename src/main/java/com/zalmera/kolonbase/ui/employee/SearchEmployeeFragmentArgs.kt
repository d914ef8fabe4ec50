/*
 * Converts two navigation arguments, a search keyword and a selectable flag, between a typed value
 * and a Bundle or SavedStateHandle. toBundle and toSavedStateHandle write both values under the
 * keys "keyword" and "isSelectable", and fromBundle and fromSavedStateHandle read those same keys
 * back, so the key strings must match on both sides. A missing key falls back to the constructor
 * default, while a key that is present but holds null raises IllegalArgumentException.
 */
package com.zalmera.kolonbase.ui.employee

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchEmployeeFragmentArgs(
    val keyword: String = "",
    val isSelectable: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("keyword", this.keyword)
        result.putBoolean("isSelectable", this.isSelectable)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("keyword", this.keyword)
        result.set("isSelectable", this.isSelectable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchEmployeeFragmentArgs {
            // Sets this class's loader on the bundle so any values it unparcels resolve against it
            // before the reads below.
            bundle.setClassLoader(SearchEmployeeFragmentArgs::class.java.getClassLoader())
            val __keyword : String?
            if (bundle.containsKey("keyword")) {
                __keyword = bundle.getString("keyword")
                // Checking containsKey first separates a missing key, which yields the default "",
                // from a key stored with a null value, which is rejected.
                if (__keyword == null) {
                    throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.")
                }
            } else {
                __keyword = ""
            }
            val __isSelectable : Boolean
            if (bundle.containsKey("isSelectable")) {
                __isSelectable = bundle.getBoolean("isSelectable")
            } else {
                __isSelectable = false
            }
            return SearchEmployeeFragmentArgs(__keyword, __isSelectable)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchEmployeeFragmentArgs {
            val __keyword : String?
            if (savedStateHandle.contains("keyword")) {
                __keyword = savedStateHandle["keyword"]
                if (__keyword == null) {
                    throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value")
                }
            } else {
                __keyword = ""
            }
            val __isSelectable : Boolean?
            if (savedStateHandle.contains("isSelectable")) {
                // The handle holds boxed values, so a stored null boolean is possible here and is
                // rejected. For example, a handle with only isSelectable=true gives ("", true).
                __isSelectable = savedStateHandle["isSelectable"]
                if (__isSelectable == null) {
                    throw IllegalArgumentException("Argument \"isSelectable\" of type boolean does not support null values")
                }
            } else {
                __isSelectable = false
            }
            return SearchEmployeeFragmentArgs(__keyword, __isSelectable)
        }
    }
}
