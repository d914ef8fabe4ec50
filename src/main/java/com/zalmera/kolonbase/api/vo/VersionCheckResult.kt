package com.zalmera.kolonbase.api.vo

import java.io.Serializable

data class VersionCheckResult(
    // 처리 결과
    val result: String?,
    // 강제 업데이트 여부 (Y/N)
    val cmpsYn: String?,
    // 추가 업데이트 여부 (Y/N)
    val adtvUpdateYn: String?,
    // 업데이트 URL
    val appUpdUrlAddr: String?,
    // 앱 버전 설명
    val appVerDscr: String?,
    // 앱 설치 파일 크기
    val appInstlltnFileSiz: String?,
    // 업데이트 대상 버전
    val targetVersion: String?,
    // 화면 그룹 목록
    val groupList: List<Group>?,
) : Serializable
