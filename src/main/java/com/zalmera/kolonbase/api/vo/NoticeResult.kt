package com.zalmera.kolonbase.api.vo

/**
 * @Class Name : NoticeResult
 * @Description : 공지사항 정보 API 결과 VO
 */

data class NoticeResult (
    val noticeFullScreen: List<NoticeData>?,//전면공지사항
    val noticeWorking: List<NoticeData>?,//작업중공지사항
    val noticePopup: List<NoticeData>?,//팝업공지
    val noticeUrl: List<NoticeData>?,//URL공지
    val noticeSurvey: List<NoticeData>?, //설문조사공지
    val noticeError: List<NoticeData>?,//장애공지
    val noticeOrder: List<Int>?, // 공지 정렬 순서
    val noticeAzure: List<NoticeData>?
)
