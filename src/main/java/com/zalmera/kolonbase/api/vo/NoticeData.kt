package com.zalmera.kolonbase.api.vo

/**
 * @Class Name : NoticeData
 * @Description : 공지사항 정보를 담은 VO
 */

data class NoticeData (
    val id: Int,
    val appIdParticipant: String?, //앱아이디
    val targetParticipant: String?, //앱 OS 종류
    val appNtcGbCd: String?, //공지구분코드
    val appNtcSbjctNm: String?,//공지 제목
    val appCbgtYn: String,
    val ntcBltnDttm: String,//공지 게시시작일시
    val ntcEndDttm: String,//공지 게시종료일시
    val ntcTmpltCd: String?,//공지 템플릿코드
    val ntcDscr: String?,//공지내용
    val ntcLnkAddr: String?,//공지 URL
    val recnfrmYn: String?,//재확인 노출여부
    val relyAppId: Int?, //연동 앱id
    val relyAppPackageNm: String?,//연동앱 패키지명
    val relyAppSchm: String?,
    val creatrNm: String?,//등록사용자 성명
    val creatrId: String?,//등록자 사번
    val modrId: String?,//수정자 ID
    val creatDttm: String,//등록일자
    val modDttm: String?,//수정일자
    val ext: String?
)
