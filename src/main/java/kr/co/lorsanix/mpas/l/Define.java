/*
 * Declares the numeric log type codes as long constants. Codes come in two layers: group values
 * (names with _G_) built from shifted bits at 1 << 16 and above, and type values (names with _T_)
 * counted from 1 within a group, often chained by adding 1 to the previous constant. Every type
 * value is below 1 << 16, so a type never shares bits with any group value. The shifts are
 * computed as int and widened, which is exact at these sizes.
 */
package kr.co.lorsanix.mpas.l;

/**
 * Fields of an interface are implicitly public, static and final, and with no methods here,
 * implementing it only brings the names into scope.
 */
public interface Define {

    /*-----------------------------------------------------------------------------
     *
     *                      로그 타입 정의
     *
     *-----------------------------------------------------------------------------*/
    long MAXY_Taggin = 1; // 테그가 수신되었음을 알리는 로그
    /**
     * The tagging codes 1 to 3 have no group and share their numbers with the first type codes of
     * other groups, e.g. MAXY_T_Http_Request is also 1.
     */
    long MAXY_Taggin_Error = 2;// 테그 로그 전송 오류
    long MAXY_Taggin_Alarm = 3;

    //-----------------------------------------------------------------------------
    //                      리소스 다운로드 로그 관련 타입
    //-----------------------------------------------------------------------------
    long MAXY_G_Res_Down = 1 << 18;

    /**
     * Types for the resource download group (1 << 18 = 262144); the chain gives Inf 1, Start 2,
     * End 3 and Error 4.
     */
    long MAXY_T_Res_Down_Inf = 1; // 리소스 다운로드 정보를 확인하기 위한 로그
    long MAXY_T_Res_Down_Start = MAXY_T_Res_Down_Inf + 1;
    long MAXY_T_Res_Down_End = MAXY_T_Res_Down_Start + 1; // 리소스 다운로드 완료
    long MAXY_T_Res_Down_Error = MAXY_T_Res_Down_End + 1; // 리소스 다운로드 실패

    //-----------------------------------------------------------------------------
    //                      MAXY 네이티브 핵심 로그 관련 타입
    //-----------------------------------------------------------------------------
    long MAXY_G_MAXY = 1 << 16;

    /**
     * 1 + 3 evaluates to 4, the only type listed for the group at 1 << 16 = 65536.
     */
    long MAXY_T_MAXY_Info = 1 + 3;

    //-----------------------------------------------------------------------------
    //                      HTTP 로그 타입 정의
    //-----------------------------------------------------------------------------
    long MAXY_G_Http_Request = 1 << 19;
    /**
     * Under 1 << 19 = 524288 the chain yields Request 1, Response 2, Finish 3, Error 4, Exception
     * 5 and Http 6; inserting a constant mid-chain renumbers every one after it.
     */
    long MAXY_T_Http_Request = 1;
    long MAXY_T_Http_Response = MAXY_T_Http_Request + 1;
    long MAXY_T_Http_Finish = MAXY_T_Http_Response + 1;
    long MAXY_T_Http_Error = MAXY_T_Http_Finish + 1;
    long MAXY_T_Http_Exception = MAXY_T_Http_Error + 1;
    long MAXY_T_Http = MAXY_T_Http_Exception + 1;

    //-----------------------------------------------------------------------------
    //                      네이티브 로그 관련 타입
    //-----------------------------------------------------------------------------
    long MAXY_G_Native = 1 << 20;
    /**
     * Native types under 1 << 20 = 1048576 are plain literals: 1 to 9, then 16 to 21, leaving 10
     * to 15 unassigned.
     */
    long MAXY_T_Native_Action_Start = 1;
    long MAXY_T_Native_Action_End = 2;
    long MAXY_T_Native_Action_Error = 3;
    long MAXY_T_Native_App_Start = 4;
    long MAXY_T_Native_App_Foreground = 5;
    long MAXY_T_Native_App_Background = 6;
    long MAXY_T_Native_App_Terminate = 7;
    long MAXY_T_Native_DeepLink = 8;
    long MAXY_T_Native_App_NotResponse = 9;
    long MAXY_T_Native_App_PageStart = 16;
    long MAXY_T_Native_App_PageEnd = 17;
    long MAXY_T_Native_Biz_Error = 18;
    long MAXY_T_Native_Click = 19;
    long MAXY_T_Install_Referrer = 20;
    long MAXY_T_Native_App_FirstStart = 21;


    //-----------------------------------------------------------------------------
    //                      네이티브 크래시 로그 관련 타입
    //-----------------------------------------------------------------------------
    long MAXY_G_Native_Crash = 1 << 21;

    //-----------------------------------------------------------------------------
    //                      네이티브 시스템 로그 관련 타입
    //-----------------------------------------------------------------------------
    long MAXY_G_Native_System = 3 << 20; // (3 << 20)

    /**
     * MAXY_G_Native_System just above is 3 << 20 = 3145728, the sum of MAXY_G_Native and
     * MAXY_G_Native_Crash (1 << 21), so it holds both of their bits; WebNav is 1 << 17 = 131072.
     */
    long MAXY_G_WebNav = 1 << 17;
    long MAXY_T_WebNav_Start = 1;
    long MAXY_T_WebNav_Response = MAXY_T_WebNav_Start + 1;
    long MAXY_T_WebNav_Finish = MAXY_T_WebNav_Response + 1;
    long MAXY_T_WebNav_Error = MAXY_T_WebNav_Finish + 1;
    long MAXY_T_WebNav_Java_Error = MAXY_T_WebNav_Error + 1;
    long MAXY_T_WebNav_Redirection = MAXY_T_WebNav_Java_Error + 1;
    /**
     * The WebNav chain ends at Redirection 6; from here the types are literals 7, 8, 9 and 16.
     */
    long MAXY_T_WebNav_Res_Down_Time_Start = 7;
    long MAXY_T_WebNav_Res_Down_Time_Finish = 8;
    long MAXY_T_WebNav_SSL = 9;
    long MAXY_T_WebNav_Other = 16;


    //-----------------------------------------------------------------------------
    //                      웹 연계 로그 관련 타입
    //-----------------------------------------------------------------------------
    long MAXY_T_WebNav_Login = 34;
    /**
     * Login (34, just above) and Logout 35 carry the WebNav prefix and sit above every other
     * WebNav type.
     */
    long MAXY_T_WebNav_Logout = 35;


    //-----------------------------------------------------------------------------
    //                      MAXY 웹 서버 로그 관련 타입
    //-----------------------------------------------------------------------------
    long MAXY_G_Log = 1 << 22;
    /**
     * Under MAXY_G_Log = 1 << 22 = 4194304 the web server types are Start 1, Error 2 and End 3.
     */
    long MAXY_T_WebServer_Start = 1;
    long MAXY_T_WebServer_Error = 2;
    long MAXY_T_WebServer_End = 3;


    //-----------------------------------------------------------------------------
    //                      MAXY AutoTag 정보(MAXY_T_AT_[TYPE])
    //-----------------------------------------------------------------------------
    long MAXY_G_AutoTag = (1 << 22) + (1 << 20); // 4 * 1024 * 1024 + 1024 * 1024

    /**
     * MAXY_G_AutoTag is (1 << 22) + (1 << 20) = 5242880, so its bits are those of MAXY_G_Log and
     * MAXY_G_Native combined; its types chain as PageStart 1, PageLoad 2 and Action 3.
     */
    long MAXY_T_AutoTag_PageStart = 1;
    long MAXY_T_AutoTag_PageLoad = MAXY_T_AutoTag_PageStart + 1;
    long MAXY_T_AutoTag_Action = MAXY_T_AutoTag_PageLoad + 1;


    //-----------------------------------------------------------------------------
    //                      MAXY Marketing 정보
    //-----------------------------------------------------------------------------
    long MAXY_G_Marketing = (1 << 22) + (2 << 20); // 4 * 1024 * 1024 + 2 * 1024 * 1024

    /**
     * MAXY_G_Marketing is (1 << 22) + (2 << 20) = 6291456; since 2 << 20 equals 1 << 21, it
     * combines the bits of MAXY_G_Log and MAXY_G_Native_Crash.
     */
    long MAXY_T_Marketing_Event = 1;
}
