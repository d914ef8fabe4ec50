package com.zalmera.kolonbase.ui.login.fragment

/** 로그인 성공 : 아이디/비밀번호 보관 후 앱 권한 확인 */
internal typealias LoginSuccessHandler = CommonUserDataCallback

/** 로그인 실패 : 네트워크 오류 또는 실패 문구 */
internal typealias LoginFailureHandler = ApiErrorCallback
