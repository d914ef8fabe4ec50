package com.zalmera.kolonbase.api.vo

data class AppOpinionResult(
    val id: Int,                             //의견 아이디
    val appId: Int,                          //App 아이디
    val app: String?,                         //APP 정보
    val comnCdAppUserOpnnGb: String,    //APP 사용자 의견 구분
    val revicwDscr: String,             //평가의견
    val appOpnnExpsrYn: String?,         //APP 의견 노출 여부
    val asw: String?,                        //평가자 의견
    val aswCreatDt: String?,                 //평가의견 작성일
    val appStraPoint: Float,            //평점
    val appPlfTpNm: String?,                 //APP 플렛폼 코드명
    val reviewRegUserNm: String?,            //후기작성사용자명
    val reviewRegUserTeamNm: String?,        //후기작성사용자팀명
    val reviewRegUserJobstnNm: String?,      //후기작성사용자직위명
    val reviewRegUserJobSpnNm: String?,      //후기작성사용자직책명
    val creatrId: String,               //생성자ID
    val modrId: String?,                     //수정자ID
    val creatDttm: String,              //생성일시
    val modDttm: String,                //수정일시
    val ext: String?                         //확장객체
)
