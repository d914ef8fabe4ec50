/*
 * Keeps one registry for the whole process that passes screen id, version name and authority
 * lookups to a ScreenGroupIdMapper, and turns missing values into empty strings. get returns null
 * until init has run.
 */
package com.zalmera.kolonbase.ui.adaptiveupdate

class ScreenGroupIdRegistry private constructor(
    private val screenGroupIdMapper: ScreenGroupIdMapper
) {

    fun getScreenId(className: String): String? {
        return screenGroupIdMapper.getScreenGroupId(className)
    }

    fun getAppVersionName(): String {
        return screenGroupIdMapper.appVersionName ?: ""
    }

    fun getAuthority(): String {
        return screenGroupIdMapper.authority ?: ""
    }

    companion object {
        @Volatile
        private var instance: ScreenGroupIdRegistry? = null

        fun init(mapper: ScreenGroupIdMapper) {
            synchronized(this) {
                // A second init throws instead of replacing the mapper, so the first mapper stays
                // in use.
                if (instance != null) throw IllegalStateException("ScreenIdRegistry is already initialized")
                instance = ScreenGroupIdRegistry(mapper)
            }
        }

        fun get(): ScreenGroupIdRegistry? = instance
    }
}
