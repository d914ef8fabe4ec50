/*
 * Maps push type strings to PushType constants. toEnum compares the input case-insensitively with
 * each constant's type in declaration order and returns PUSH_UNKNOWN for null or unmatched input.
 */
package com.zalmera.kolonbase.fcm

/**
 * FCM 푸시 전체 항목 정의.
 */
enum class PushType(val type: String) {
    // 일반
    PUSH_NORMAL("normal"),
    PUSH_NORMAL_IMG("normal_img"),

    // 날씨
    PUSH_WEATHER("weather"),

    // 카페
    PUSH_CAFE("cafe"),

    // 서비스 Desk
    PUSH_SEVICEDESK("desk"),
    PUSH_SEVICEDESK_BOAN("desk_boan"),
    PUSH_SEVICEDESK_CONFIRM("confirm"),
    PUSH_SEVICEDESK_CONFIRM_BOAN("confirm_boan"),

    // Resource My
    PUSH_RESOURCE_MY("res_my"),

    // 알 수 없음
    PUSH_UNKNOWN("");

    companion object {
        /**
         * For example "Normal_IMG" yields PUSH_NORMAL_IMG; PUSH_UNKNOWN is never compared against
         * and is reached only as the null or fallback result.
         */
        fun toEnum(type: String?): PushType {
            return when {
                type == null -> PUSH_UNKNOWN
                type.equals(PUSH_NORMAL.type, ignoreCase = true) -> PUSH_NORMAL
                type.equals(PUSH_NORMAL_IMG.type, ignoreCase = true) -> PUSH_NORMAL_IMG
                type.equals(PUSH_WEATHER.type, ignoreCase = true) -> PUSH_WEATHER
                type.equals(PUSH_CAFE.type, ignoreCase = true) -> PUSH_CAFE
                type.equals(PUSH_SEVICEDESK.type, ignoreCase = true) -> PUSH_SEVICEDESK
                type.equals(PUSH_SEVICEDESK_BOAN.type, ignoreCase = true) -> PUSH_SEVICEDESK_BOAN
                type.equals(PUSH_SEVICEDESK_CONFIRM.type, ignoreCase = true) -> PUSH_SEVICEDESK_CONFIRM
                type.equals(PUSH_SEVICEDESK_CONFIRM_BOAN.type, ignoreCase = true) -> PUSH_SEVICEDESK_CONFIRM_BOAN
                type.equals(PUSH_RESOURCE_MY.type, ignoreCase = true) -> PUSH_RESOURCE_MY
                else -> PUSH_UNKNOWN
            }
        }
    }
}
