/*
 * Reads and writes login state in a shared key-value store through SSOUtils.getKolonProviderValue
 * and putKolonProviderValue, always passing a build string chosen from BuildEnv. A process-wide
 * instance is made by createInstance and then reached through instance, getInstance or getSSO.
 * getLoginInfo turns the stored autologin, save-id and app-link flags, id and password into an
 * SSOLoginInfo and caches it in loginInfo; putLoginInfo and logout write to the store and then
 * call it again so the cache follows. needLogin reads only that cache. A second group keeps two
 * JSON arrays of per-user records (userId, loginType, pincode), under COMMON_LOGIN_INFO and
 * COMMON_LOGIN_EXPIRE_INFO; removeCommonLoginInfo moves a record into the expire list and
 * expireUserAuthComplete moves it back.
 */
package com.zalmera.kolonbase.sso

import android.content.Context
import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalmera.kolonbase.BuildEnv
import com.zalmera.ssolib.utils.SSOUtils
import java.util.Locale
import timber.log.Timber

/**
 * Kolon SSO API
 *
 */
class KolonSSO private constructor(private val context: Context, private val build: String) {

    /**
     * The build constants are the values passed as the build argument of every SSOUtils call; the
     * SYMBOL constants are the tokens that replaceSymbol turns back into characters.
     */
    companion object {
        private const val VAL_EMPTY = ""
        private const val BUILD_DEVELOPMENT = "dev"
        private const val BUILD_QUALITY = "qa"
        private const val BUILD_PRODUCTION = "prd"

        private const val SYMBOL_EQ = "&eq;"
        private const val SYMBOL_PI = "&pi;"
        private const val SYMBOL_SQ = "&sq"
        private const val SYMBOL_PS = "&ps"

        const val VAL_Y = "Y"
        const val VAL_N = "N"

        const val ARG_ID = "ID"
        const val ARG_PASSWORD = "PW"
        const val ARG_AUTOLOGIN = "AUTOLOGIN"
        const val ARG_SAVEID = "SAVEID"
        private const val ARG_APPLINK = "APPLINK"
        private const val ARG_PARAM = "PARAM"

        const val COMMON_LOGIN_USER_ID = "common_user_id"
        const val COMMON_LOGIN_USER_PW = "common_user_pw"
        const val COMMON_LOGIN_AUTOLOGIN = "common_autologin_yn"
        const val COMMON_LOGIN_DEVICE_ID = "common_login_device_id"
        const val COMMON_LOGIN_INFO = "common_login_info"
        const val COMMON_LOGIN_EXPIRE_CHECK = "common_login_expire_check"
        const val COMMON_LOGIN_EXPIRE_INFO = "common_login_expire_info"

        @Volatile
        private var gInstance: KolonSSO? = null

        /**
         * Both this property and getInstance throw NullPointerException if createInstance has not
         * run yet.
         */
        val instance: KolonSSO
            @JvmName("instance") get() = gInstance!!

        fun getInstance(): KolonSSO {
            return gInstance!!
        }

        /**
         * 인스턴스 생성
         *
         * @param context
         * @param buildEnv
         * @return instance
         */
        fun createInstance(context: Context, buildEnv: BuildEnv): KolonSSO {
            // An existing instance is returned as is, so later calls ignore their context and
            // buildEnv: createInstance(ctx, QA) followed by createInstance(ctx, DEV) keeps "qa".
            // Any BuildEnv other than DEV or QA maps to "prd".
            return gInstance ?: KolonSSO(
                context, when (buildEnv) {
                    BuildEnv.DEV -> {
                        BUILD_DEVELOPMENT
                    }

                    BuildEnv.QA -> {
                        BUILD_QUALITY
                    }

                    else -> {
                        BUILD_PRODUCTION
                    }
                }
            ).also {
                gInstance = it
            }
        }

        /**
         * Unlike instance, this gives null when no instance exists, and it also gives null until
         * getLoginInfo, putLoginInfo or logout has filled the cache.
         */
        fun getSSO(): SSOLoginInfo? {
            gInstance?.let {
                return it.loginInfo
            }
            return null
        }
    }

    /**
     * Filled only by getLoginInfo, directly or through putLoginInfo and logout; needLogin and
     * getSSO read this cache and never the store.
     */
    internal var loginInfo: SSOLoginInfo? = null
    /**
     * Applies the four replacements in this order, so "a&eq;b&pi;c" becomes "a=b|c". The "&sq" and
     * "&ps" tokens carry no semicolon, so "x&sqy" becomes "x^y".
     */
    private val replaceSymbol: (String) -> String = { target: String ->
        target.replace(SYMBOL_EQ, "=")
            .replace(SYMBOL_PI, "|")
            .replace(SYMBOL_SQ, "^")
            .replace(SYMBOL_PS, "%")
    }

    private fun Boolean.toYN() = if (this) VAL_Y else VAL_N
    /**
     * Any case of "y" is true; every other value, including an empty string, is false.
     */
    private fun String.ynToBoolean() = this.lowercase(Locale.ROOT) == "y"

    /**
     * SSO values 가져오기
     *
     * @param arg
     * @param defaultValue
     * @return
     */
    fun getValue(arg: String, defaultValue: String): String =
        SSOUtils.getKolonProviderValue(context, arg, defaultValue, build)

    /**
     * SSO values 가져오기
     *
     * @param arg
     * @param defaultValue
     * @return
     */
    private fun getValueReplaceSymbol(arg: String, defaultValue: String): String =
        SSOUtils.getKolonProviderValue(context, arg, defaultValue, build).let { it ->
            replaceSymbol(it)
        }

    /**
     * SSO values 저장하기
     *
     * @param arg
     * @param value
     */
    fun putValue(arg: String, value: String) {
        SSOUtils.putKolonProviderValue(context, arg, value, build)
    }

    /**
     * SSO 로그인 상태정보 반환
     *
     * @return
     */
    fun getLoginInfo(): SSOLoginInfo {
        // If a read throws, the values already set are kept and the rest keep these defaults, so
        // the caller still gets an SSOLoginInfo.
        var autologinEnabled = false
        var id: String? = null
        var password: String? = null
        var saveidEnabled = false
        var applink = false

        try {
            val autologin = getValue(ARG_AUTOLOGIN, VAL_N)
            autologinEnabled = autologin.ynToBoolean()

            val saveid = getValue(ARG_SAVEID, VAL_N)
            saveidEnabled = saveid.ynToBoolean()

            val applinkParam = getValue(ARG_APPLINK, VAL_N)
            applink = applinkParam.ynToBoolean()

            Timber.d("[SSO] applink=$applink, autologin=$autologinEnabled, saveId=$saveidEnabled")

            // The app-link flag takes precedence: when it is "Y", the stored ID, PW, autologin and
            // save-id values are not used for id and password.
            if (applink) {
                val param = getValue(ARG_PARAM, VAL_EMPTY)
                Timber.d("[SSO][APPLINK]param loaded")
                // PARAM is the "account^password" pair written by enableAppLink, so "kim^pw1"
                // gives id "kim" and password "pw1". The flag and PARAM are reset right away, so
                // the pair is used only once. If PARAM holds no "^", nothing is reset and id and
                // password stay null.
                if (param.isNotEmpty() && param.contains("^")) {
                    val params = param.split("^")
                    id = replaceSymbol(params[0])
                    password = replaceSymbol(params[1])

                    putValue(ARG_APPLINK, VAL_N)
                    putValue(ARG_PARAM, VAL_EMPTY)
                }
            } else {
                // The password is read only with autologin; save-id on its own restores only the
                // id.
                if (autologinEnabled) {
                    id = getValueReplaceSymbol(ARG_ID, VAL_EMPTY)
                    password = getValueReplaceSymbol(ARG_PASSWORD, VAL_EMPTY)
                } else {
                    if (saveidEnabled) {
                        id = getValueReplaceSymbol(ARG_ID, VAL_EMPTY)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("[SSO] exception=$e")
        }

        // Built and cached on every call, even after an exception, from whatever was read before
        // it.
        loginInfo =
            SSOLoginInfo(
                id,
                password,
                saveidEnabled,
                autologinEnabled,
                applink
            )
        Timber.d("[SSO]info, $loginInfo")

        return loginInfo!!
    }

    /**
     * Writes the flags as "Y"/"N" and the id and password, with null stored as an empty string.
     * The common keys are written only for non-empty values, so a null or empty value leaves their
     * old content. Returns false on an exception, but the writes made before it stay in the store.
     */
    fun putLoginInfo(info: SSOLoginInfo): Boolean {
        try {
            putValue(ARG_AUTOLOGIN, info.isAutoLogin.toYN())
            putValue(ARG_SAVEID, info.isSaveId.toYN())

            putValue(ARG_ID, replaceSymbol(info.userId ?: VAL_EMPTY))
            putValue(ARG_PASSWORD, replaceSymbol(info.password ?: VAL_EMPTY))

            if (!info.userId.isNullOrEmpty()) {
                putValue(COMMON_LOGIN_USER_ID, replaceSymbol(info.userId ?: VAL_EMPTY))
            }

            if (!info.password.isNullOrEmpty()) {
                putValue(COMMON_LOGIN_USER_PW, replaceSymbol(info.password ?: VAL_EMPTY))
            }
            // Re-reads the store so the cache shows what getLoginInfo derives from the new values;
            // getLoginInfo also assigns loginInfo itself.
            loginInfo = getLoginInfo()

            Timber.d("[SSO][SAVE], info=$loginInfo")

            return true
        } catch (e: Exception) {
            Timber.e("[SSO] exception=$e")
        }

        return false
    }

    /**
     * SSO 로그아웃
     *
     * @return
     */
    fun logout(): Boolean {
        // Clears autologin and both passwords but keeps the id and the save-id flag, so
        // getLoginInfo afterwards returns the id only when save-id is "Y".
        try {
            putValue(ARG_AUTOLOGIN, VAL_N)

            putValue(ARG_PASSWORD, VAL_EMPTY)
            putValue(COMMON_LOGIN_USER_PW, VAL_EMPTY)

            loginInfo = getLoginInfo()
            Timber.i("[SSO]done, info=$loginInfo")

            return true
        } catch (e: Exception) {
            Timber.e("[SSO] exception=$e")
        }

        return false
    }

    /**
     * SSO Login이 필요한지 참거짓 판단자료
     *
     * @return
     */
    fun needLogin(): Boolean {
        // Login is needed unless the cache holds a non-empty id, a non-empty password and
        // autologin true; a null cache means true.
        return !(loginInfo != null && !TextUtils.isEmpty(loginInfo?.userId) && !TextUtils.isEmpty(
            loginInfo?.password
        ) && loginInfo?.isAutoLogin == true)
    }

    /**
     * 기능 : 앱연동 로그인 관련 기능
     *
     * @param account  :   ID
     * @param password :   PASSWORD
     * @return  :   boolean
     */
    fun enableAppLink(account: String, password: String): Boolean {
        // Joins the pair with "^" in one value for getLoginInfo to split; the method always
        // returns true.
        putValue(ARG_APPLINK, VAL_Y)
        putValue(ARG_PARAM, "$account^$password")

        Timber.d("[SSO]Applink login info enabled!, " + account)
        return true
    }

    /**
     * 기능 : 앱연동 로그인 관련 기능
     *
     */
    fun clearAppLink() {
        putValue(ARG_APPLINK, VAL_N)
        putValue(ARG_PARAM, VAL_EMPTY)
        Timber.d("[SSO]Applink info disabled!")
    }

    /**
     * 리스트를 만들고 여기에 사용자 정보를 입력한다.
     *
     * @param userId 사용자 ID
     *
     * @param loginType 로그인 타입
     * @param pinCode Pin 번호
     */
    fun insertOrUpdateLoginInfo(userId: String, loginType: String, pinCode: String) {
        // Every entry whose userId matches, ignoring case, is dropped and one new entry is
        // appended. So with [A, B] stored, updating "a" leaves [B, a].
        val commonInofs = getValue(COMMON_LOGIN_INFO, "")
        var result = JsonArray()
        val removeAry = JsonArray()
        val parser = JsonParser()

        if (commonInofs.isNotEmpty()) {
            // The stored text must parse to a JSON array whose items are objects with a userId, or
            // this cast or the lookup below throws.
            val userArray: JsonArray = parser.parse(commonInofs) as JsonArray
            result = userArray
            for (value in userArray) {
                val item = value.asJsonObject
                if (userId.equals(item["userId"].asString, ignoreCase = true)) {
                    removeAry.add(item)
                }
            }
        }

        // Removal happens after the loop because removing items from the array while iterating
        // over it would break the iteration.
        if (removeAry.size() > 0) {
            removeAry.forEach {
                result.remove(it)
            }
        }

        val addItem = JsonObject().apply {
            addProperty("userId", userId)
            addProperty("loginType", loginType)
            addProperty("pincode", pinCode)
        }
        result.add(addItem)

        val saveJson = result.toString()
        putValue(COMMON_LOGIN_INFO, saveJson)
    }

    /**
     * 리스트에 사용자 ID가 없는지 확인한다.
     *
     * @param userId 사용자 ID
     *
     * true : 새로 저장, false 업데이트
     */
    fun checkLoginUserId(userId: String): Boolean {
        // True when no entry matches ignoring case, which includes an unset or empty list; false
        // means an entry exists and will be updated.
        val commonInofs = getValue(COMMON_LOGIN_INFO, "")
        var result = JsonArray()
        val parser = JsonParser()

        var retVal = true
        if (commonInofs.isNotEmpty()) {
            val userArray: JsonArray = parser.parse(commonInofs) as JsonArray
            result = userArray
            for (value in userArray) {
                val item = value.asJsonObject
                if (userId.equals(item["userId"].asString, ignoreCase = true)) {
                    retVal = false
                }
            }
        }
        return retVal
    }

    /**
     * Returns the loginType of the last matching entry, or "" when no entry matches.
     */
    fun getCommonLoginType(userId: String): String {
        val commonInofs = getValue(COMMON_LOGIN_INFO, "")
        var result = JsonArray()
        val parser = JsonParser()
        var retVal = ""

        if (commonInofs.isNotEmpty()) {
            val userArray: JsonArray = parser.parse(commonInofs) as JsonArray
            result = userArray
            for (value in userArray) {
                val item = value.asJsonObject
                if (userId.equals(item["userId"].asString, ignoreCase = true)) {
                    retVal = item["loginType"].asString
                }
            }
        }
        return retVal
    }

    /**
     * Returns the pincode of the last matching entry, or "" when no entry matches.
     */
    fun getCommonLoginPincode(userId: String): String {
        val commonInofs = getValue(COMMON_LOGIN_INFO, "")
        var result = JsonArray()
        val parser = JsonParser()
        var retVal = ""

        if (commonInofs.isNotEmpty()) {
            val userArray: JsonArray = parser.parse(commonInofs) as JsonArray
            result = userArray
            for (value in userArray) {
                val item = value.asJsonObject
                if (userId.equals(item["userId"].asString, ignoreCase = true)) {
                    retVal = item["pincode"].asString
                }
            }
        }
        return retVal
    }

    /**
     * 저장된 사용자 정보 리스트를 다시 저장한다.
     */
    fun saveCommonLoginInfo() {
        // Parses and writes back the same entries, so only the text layout can change, into Gson's
        // compact form. Nothing is written when the key is empty.
        val commonInofs = getValue(COMMON_LOGIN_INFO, "")
        var result = JsonArray()
        val parser = JsonParser()

        if (commonInofs.isNotEmpty()) {
            val userArray = parser.parse(commonInofs) as JsonArray
            result = userArray
            val saveJson = result.toString()
            putValue(COMMON_LOGIN_INFO, saveJson)
        }
    }

    /**
     * 리스트에서 사용자 정보를 삭제하고 만료 정보로 저장한다.
     *
     * @param userId 사용자 ID
     */
    fun removeCommonLoginInfo(userId: String) {
        // Only the first match is removed, and the break stops the loop right after the array is
        // changed. That record goes to the expire list before the login list is written back. With
        // no match the list is rewritten unchanged.
        val commonInofs = getValue(COMMON_LOGIN_INFO, "")
        var result = JsonArray()
        val parser = JsonParser()

        if (commonInofs.isNotEmpty()) {
            val userArray: JsonArray = parser.parse(commonInofs) as JsonArray
            result = userArray
            var expireUser: JsonObject? = null
            for (value in userArray) {
                val item = value.asJsonObject
                if (userId.equals(item["userId"].asString, ignoreCase = true)) {
                    expireUser = item
                    result.remove(item)
                    break
                }
            }

            expireUser?.apply {
                insertOrUpdateExpireInfo(this)
            }

            val saveJson = result.toString()
            putValue(COMMON_LOGIN_INFO, saveJson)
        }
    }

    /**
     * 만료된 사용자 인증에 대해 데이터를 저장한다.
     * @param expireInfo 만료된 인증 정보
     */
    fun insertOrUpdateExpireInfo(expireInfo: JsonObject) {
        // Same replace-by-userId rule as insertOrUpdateLoginInfo, keyed on the userId inside
        // expireInfo. The object is stored as given, so the loginType and pincode it carries move
        // with it.
        val commonInofs = getValue(COMMON_LOGIN_EXPIRE_INFO, "")
        var result = JsonArray()
        val removeAry = JsonArray()
        val parser = JsonParser()

        if (commonInofs.isNotEmpty()) {
            val userArray: JsonArray = parser.parse(commonInofs) as JsonArray
            result = userArray
            for (value in userArray) {
                val item = value.asJsonObject
                if (expireInfo["userId"].asString.equals(item["userId"].asString, ignoreCase = true)) {
                    removeAry.add(item)
                }
            }
        }

        if (removeAry.size() > 0) {
            removeAry.forEach {
                result.remove(it)
            }
        }
        result.add(expireInfo)

        val saveJson = result.toString()
        putValue(COMMON_LOGIN_EXPIRE_INFO, saveJson)
    }

    /**
     * 만료 리스트에 사용자 ID가 있는지 확인한다.
     *
     * @param userId 사용자 ID
     *
     * true : 있음, false : 없음
     */
    fun checkExpireLoginUserId(userId: String): Boolean {
        // True if any entry in the expire list matches ignoring case; false for an unset or empty
        // list.
        val commonInofs = getValue(COMMON_LOGIN_EXPIRE_INFO, "")
        var result = JsonArray()
        val parser = JsonParser()

        var retVal = false
        if (commonInofs.isNotEmpty()) {
            val userArray: JsonArray = parser.parse(commonInofs) as JsonArray
            result = userArray
            for (value in userArray) {
                val item = value.asJsonObject
                if (userId.equals(item["userId"].asString, ignoreCase = true)) {
                    retVal = true
                }
            }
        }
        return retVal
    }

    /**
     * 리스트에서 사용자 정보를 삭제한다.
     */
    fun removeExpireLoginInfo(userId: String) {
        // Removes only the first match. The list is written back even when nothing matched.
        val commonInofs = getValue(COMMON_LOGIN_EXPIRE_INFO, "")
        var result = JsonArray()
        val parser = JsonParser()

        if (commonInofs.isNotEmpty()) {
            val userArray: JsonArray = parser.parse(commonInofs) as JsonArray
            result = userArray
            for (value in userArray) {
                val item = value.asJsonObject
                if (userId.equals(item["userId"].asString, ignoreCase = true)) {
                    result.remove(value)
                    break
                }
            }

            val saveJson = result.toString()
            putValue(COMMON_LOGIN_EXPIRE_INFO, saveJson)
        }
    }

    /**
     * 만료된 사용자 정보를 로그인 정보로 다시 저장하고 만료 정보에서 삭제한다.
     */
    fun expireUserAuthComplete(userId: String) {
        // Takes loginType and pincode from the last matching expire entry. If none matches, both
        // stay "" and a login entry with empty type and pincode is still written. Insertion runs
        // before removal, so the expire record is dropped only after the login list holds the
        // user.
        val commonInofs = getValue(COMMON_LOGIN_EXPIRE_INFO, "")
        var result = JsonArray()
        var loginType = ""
        var loginPin = ""
        val parser = JsonParser()

        if (commonInofs.isNotEmpty()) {
            val userArray: JsonArray = parser.parse(commonInofs) as JsonArray
            result = userArray
            for (value in userArray) {
                val item = value.asJsonObject
                if (userId.equals(item["userId"].asString, ignoreCase = true)) {
                    loginType = item["loginType"].asString
                    loginPin = item["pincode"].asString
                }
            }
        }

        insertOrUpdateLoginInfo(userId, loginType, loginPin)
        removeExpireLoginInfo(userId)
    }
}
