package com.zalmera.kolonbase.api.vo

data class VersionCheckRequest(
    // 현재 버전
    val currentVersion: String,
    // 사용자 ID
    val userId: String?  = null,
    // 디바이스 ID
    val devId: String? = null,
)
