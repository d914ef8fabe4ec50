package com.zalmera.kolonbase.ui.notice

enum class NoticeType(val type: String) {
    NOTICE_TEMPLATE("TPL"),
    NOTICE_ERROR("TPL"),	// 서버에서 설정값 오류인 경우
    NOTICE_URL("URL"),
    NOTICE_SATISFACTION("STF")
}
