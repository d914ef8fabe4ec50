package com.zalmera.kolonbase.api.vo

import java.io.Serializable

data class UpdateCheckResult(
    // 처리 결과
    val result: String,
    // 앱 버전 설명
    val appVerDscr: String?,
    // 보안 관리여부 (Y/N)
    val hckMngYn: String?,
    // 업데이트 종류
    val updateKind: String?,
    // 보안 통과 여부 (Y/N)
    val cmpsYn: String?,
    // 업데이트 URL
    val appUpdUrlAddr: String?,
    // 화면 캡쳐 방지 여부 (Y/N)
    val scrnshtPrevntYn: String?,
    // 응답 메시지
    val message: String?,
    // 현재 사용자 버전
    val currentVersion: String?,
    // 업데이트 대상 버전
    val targetVersion: String?,
    // 설치 URL
    val appInstallAddr: String?,
    // 워터마크 사용 여부 (Y/N)
    val wtmkUseYn: String?,
    // 앱 설치 파일 크기
    val appInstlltnFileSiz: String?,
    // 업데이트 대상 버전 ID
    val targetVersionId: Int?,
) : Serializable
