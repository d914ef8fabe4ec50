package com.zalmera.kolonbase.api.vo

import java.io.Serializable

data class UserData(
    // 사용자 계정
    val userAccount: String?,
    // 생년월일
    val birthDt: String?,
    // 계정 유형
    val commType: String?,
    // 2차 인증 설정값 ("PIN|..", "NONE|..", "..Expire..")
    val twoFactorAuth: String?,
    // 회사 코드
    val companyCd: String?,
    // 부서 코드
    val deptCode: String?,
    // 부서 전체 경로
    val fullPath: String?,
) : Serializable
