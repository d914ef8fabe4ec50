package com.zalmera.sign2.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zalmera.sign2.vo.AoaiFeedbackResultVO;
import com.zalmera.sign2.vo.Req_AP_IF_031_VO;
import com.zalmera.sign2.vo.Res_AP_Empty_VO;
import com.zalmera.sign2.vo.Res_AP_IF_002_VO;
import com.zalmera.sign2.vo.Res_AP_IF_004_VO;
import com.zalmera.sign2.vo.Res_AP_IF_016_VO;
import com.zalmera.sign2.vo.Res_AP_IF_023_VO;
import com.zalmera.sign2.vo.Res_AP_IF_027_VO;
import com.zalmera.sign2.vo.Res_AP_IF_028_VO;
import com.zalmera.sign2.vo.Res_AP_IF_056_VO;
import com.zalmera.sign2.vo.Res_AP_IF_057_VO;
import com.zalmera.sign2.vo.Res_AP_IF_101_VO;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;
import com.zalmera.sign2.vo.Res_AP_IF_104_VO;
import com.zalmera.sign2.vo.Res_AP_IF_107_VO;
import com.zalmera.sign2.vo.Res_AP_IF_201_VO;
import com.zalmera.sign2.vo.Res_AP_IF_202_VO;
import com.zalmera.sign2.vo.Res_AP_IF_203_VO;
import com.zalmera.sign2.vo.Res_AP_IF_204_VO;
import com.zalmera.sign2.vo.Res_AP_IF_BOSS_VO;
import com.zalmera.sign2.vo.Res_AP_IF_BatchAppAddInfo_VO;
import com.zalmera.sign2.vo.Res_AP_IF_CBDetailManual_VO;
import com.zalmera.sign2.vo.Res_AP_IF_CommonCode_VO;
import com.zalmera.sign2.vo.Res_AP_IF_ConfirmStoreMasterApprove_VO;
import com.zalmera.sign2.vo.Res_AP_IF_ConfirmStoreMaster_VO;
import com.zalmera.sign2.vo.Res_AP_PushSetting_VO;
import com.zalmera.sign2.vo.Res_Doc_Viewer;
import com.zalmera.sign2.vo.Res_mobileAI_Briefing_VO;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * 결재 서버 통신
 * <p>
 * 요청 map 을 JSON 으로 결재 서버(server_url + "sign/" + 경로)에 POST 하고,
 * 응답 {status:{statusCd,statusMssage}, result:{errorCd,errorMsg,...}} 을 Gson 으로 VO 에 담아
 * 메인 스레드에서 돌려준다. 통신/파싱 실패 시 null 을 돌려준다.
 */
public class NetworkPresenter {
    private static final String TAG = "NetworkPresenter";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient mClient = new OkHttpClient.Builder().addInterceptor(new com.zalmera.sign2.monitoring.MaxyHttpInterceptor()).build();

    private final Gson mGson = new Gson();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * 서버 응답 리스너
     */
    public interface OnResultListener<T> {
        void onResult(T result);
    }

    /**
     * 서버 응답 리스너 (onRecv)
     */
    public interface onResultListener<T> extends OnResultListener<T> {
        void onRecv(T result);

        @Override
        default void onResult(T result) {
            onRecv(result);
        }
    }

    /**
     * BOSS 서버 응답 리스너
     */
    public interface onResultBossListener extends OnResultListener<Res_AP_IF_BOSS_VO> {
        void onRecv(Res_AP_IF_BOSS_VO result);

        @Override
        default void onResult(Res_AP_IF_BOSS_VO result) {
            onRecv(result);
        }
    }

    /**
     * 서버 응답 리스너 (onResponse)
     */
    public interface requestServerCallback<T> extends OnResultListener<T> {
        void onResponse(T result);

        @Override
        default void onResult(T result) {
            onResponse(result);
        }
    }

    /**
     * 문서뷰어 변환키 리스너
     */
    public interface getDocViewerKeyLisetner {
        void onResponse(Res_Doc_Viewer viewer);

        void onResponseFail();
    }

    public NetworkPresenter() {
    }

    /* ---------------- 홈 / 사용자 ---------------- */

    /**
     * (002) 홈 결재대기 목록 {userId, empId, deptId, companyCd}
     */
    public void getApprovalMainList(Map<String, ?> map, OnResultListener<Res_AP_IF_002_VO> listener) {
        request("home/list", map, Res_AP_IF_002_VO.class, listener);
    }

    /**
     * (101) 사용자 권한정보, 시스템/메뉴 목록과 배지 {userId}
     */
    public void getUserAuthInfo(Map<String, ?> map, OnResultListener<Res_AP_IF_101_VO> listener) {
        request("user/authInfo", map, Res_AP_IF_101_VO.class, listener);
    }

    /**
     * (004) 다중계정 추가 {userId, addUserId, addUserPw} → 추가한 계정 (multiuserList)
     */
    public void getMultiUserAdd(Map<String, ?> map, OnResultListener<Res_AP_IF_004_VO> listener) {
        request("user/multiuser/add", map, Res_AP_IF_004_VO.class, listener);
    }

    /**
     * (107) 사용자 회사코드 {userId}
     */
    public void getUserCompSearch(Map<String, ?> map, OnResultListener<Res_AP_IF_107_VO> listener) {
        request("user/company", map, Res_AP_IF_107_VO.class, listener);
    }

    /* ---------------- 전자결재 ---------------- */

    /**
     * (016) 결재문서 상세 {category, wfDocId, userId, deptId, bchamjo}
     */
    public void getApprovalDetail(Map<String, ?> map, OnResultListener<Res_AP_IF_016_VO> listener) {
        request("approval/detail", map, Res_AP_IF_016_VO.class, listener);
    }

    /**
     * 결재 처리 {userId, action(1 승인, 2 반려), wfDocId, comment, companyCd}
     */
    public void getApprovalProceesing(Map<String, ?> map, OnResultListener<Res_AP_Empty_VO> listener) {
        request("approval/process", map, Res_AP_Empty_VO.class, listener);
    }

    /**
     * (023) 상위부서 목록 {companyCd, deptCd}
     */
    public void getApprovalSpparents(Map<String, ?> map, OnResultListener<Res_AP_IF_023_VO> listener) {
        request("approval/parents", map, Res_AP_IF_023_VO.class, listener);
    }

    /**
     * (201) 회사 목록 {companyCd}
     */
    public void getApprovalListcomps(Map<String, ?> map, OnResultListener<Res_AP_IF_201_VO> listener) {
        request("approval/companies", map, Res_AP_IF_201_VO.class, listener);
    }

    /**
     * (202) 하위부서 목록 {companyCd, deptCd}
     */
    public void getApprovalSporganizationApproval(Map<String, ?> map, OnResultListener<Res_AP_IF_202_VO> listener) {
        request("approval/departments", map, Res_AP_IF_202_VO.class, listener);
    }

    /**
     * (203) 부서원 목록 {companyCd, deptCd}
     */
    public void getApprovalSplistApproval(Map<String, ?> map, OnResultListener<Res_AP_IF_203_VO> listener) {
        request("approval/members", map, Res_AP_IF_203_VO.class, listener);
    }

    /**
     * 결재자 검색 (204) {userId, companyCd, keyword}
     */
    public void getApprovalSpSearch(Map<String, ?> map, OnResultListener<Res_AP_IF_204_VO> listener) {
        request("approval/search", map, Res_AP_IF_204_VO.class, listener);
    }

    /**
     * 결재선에 결재자 추가 {userId, wfDocId, companyCd, apprLineList:[{userId, aprtype}]}
     */
    public void getApprovalLineAdd(Map<String, ?> map, OnResultListener<Res_AP_Empty_VO> listener) {
        request("approval/line", map, Res_AP_Empty_VO.class, listener);
    }

    /* ---------------- 일괄결재 / AI / 설정 ---------------- */

    /**
     * 일괄결재 부가정보 {userId, sysId, menuId, empId, docId, param01[, param03]}
     */
    public void getBatchAppAddInfoListener(Map<String, ?> map, OnResultListener<Res_AP_IF_BatchAppAddInfo_VO> listener) {
        request("batch/addInfo", map, Res_AP_IF_BatchAppAddInfo_VO.class, listener);
    }

    /**
     * AI 브리핑 {systemName, userId, empId, sapIsLogin, onehrCompanyCd[, onehrBizUnitCd]} (응답은 envelope 없음)
     */
    public void getBriefing(Map<String, ?> map, OnResultListener<Res_mobileAI_Briefing_VO> listener) {
        request("ai/briefing", map, Res_mobileAI_Briefing_VO.class, listener);
    }

    /**
     * AI 브리핑 피드백 (응답은 envelope 없음)
     */
    public void saveAIBriefingFeedback(String systemName, String userId, int id, String feedbackType, String opinion,
                                       OnResultListener<AoaiFeedbackResultVO> listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("systemName", systemName);
        map.put("userId", userId);
        map.put("id", id);
        map.put("feedbackType", feedbackType);
        map.put("opinion", opinion);
        request("ai/feedback", map, AoaiFeedbackResultVO.class, listener);
    }

    /**
     * 푸시 수신 설정 목록
     */
    public void getPushSettingList(String encryptText, String requestId, String deviceId, OnResultListener<Res_AP_PushSetting_VO> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("encryptText", encryptText);
        map.put("requestId", requestId);
        map.put("deviceId", deviceId);
        request("push/list", map, Res_AP_PushSetting_VO.class, listener);
    }

    /**
     * 푸시 수신 설정 저장 (시스템별 수신 여부)
     */
    public void savePushSetting(String encryptText, String requestId, String deviceId, String sysId, String pushYn, OnResultListener<Res_AP_Empty_VO> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("encryptText", encryptText);
        map.put("requestId", requestId);
        map.put("deviceId", deviceId);
        map.put("sysId", sysId);
        map.put("pushYn", pushYn);
        request("push/save", map, Res_AP_Empty_VO.class, listener);
    }

    /* ---------------- 보안 / 서비스데스크 ---------------- */

    /**
     * (027) 보안IT 신청 목록 {type:listApp, key01:userId, key02:BOAN, key05:ING|CL, pageNum, pageCnt}
     */
    public void getServiceDeskBoanitList(Map<String, ?> map, OnResultListener<Res_AP_IF_027_VO> listener) {
        request("servicedesk/boan/list", map, Res_AP_IF_027_VO.class, listener);
    }

    /**
     * (028) 보안IT 신청 상세 {type:detailApp, key01:userId, key02:seqno, key03:BOAN}
     */
    public void getServiceDeskDetail(Map<String, ?> map, OnResultListener<Res_AP_IF_028_VO> listener) {
        request("servicedesk/boan/detail", map, Res_AP_IF_028_VO.class, listener);
    }

    /**
     * 보안IT 승인 {userId, pw, seqno, result:Y|N, appgubun, appstatus, comment, usedate1/2 Code/From/To/Flag}
     */
    public void getServiceDeskBoanApprove(Map<String, ?> map, OnResultListener<Res_AP_Empty_VO> listener) {
        request("servicedesk/boan/approve", map, Res_AP_Empty_VO.class, listener);
    }

    /**
     * (031) 보안IT 일괄 승인
     */
    public void getServiceDeskBoanApproveAll(Req_AP_IF_031_VO vo, OnResultListener<Res_AP_Empty_VO> listener) {
        request("servicedesk/boan/approveAll", vo, Res_AP_Empty_VO.class, listener);
    }

    /**
     * 문서반출 승인 {appIdx, chkIdx, userId, appJob:200 승인|300 반려, appReason}
     */
    public void getServiceDeskDlpApprove(Map<String, ?> map, OnResultListener<Res_AP_Empty_VO> listener) {
        request("servicedesk/dlp/approve", map, Res_AP_Empty_VO.class, listener);
    }

    /**
     * 메일필터 승인 {rv:userId@domain, cmd:approval_do|reject_do, seq, format, comment}
     */
    public void getServiceDeskMailFilterApprove(Map<String, ?> map, OnResultListener<Res_AP_Empty_VO> listener) {
        request("servicedesk/mailfilter/approve", map, Res_AP_Empty_VO.class, listener);
    }

    /* ---------------- BOSS / CB ---------------- */

    /**
     * BOSS {mobiletype:aprvDetailTsign|aprvActionTsign, key01:empId, key02:docId, key03:유형, key04, key05, appLineId}
     */
    public void getBossIF(Map<String, ?> map, OnResultListener<Res_AP_IF_BOSS_VO> listener) {
        request("boss", map, Res_AP_IF_BOSS_VO.class, listener);
    }

    /**
     * CB 상세 {userId, sysId, menuId, docId, reqUserId, param01-04}
     */
    public void getCBDetailManualListener(Map<String, ?> map, OnResultListener<Res_AP_IF_CBDetailManual_VO> listener) {
        request("cb/detail", map, Res_AP_IF_CBDetailManual_VO.class, listener);
    }

    /* ---------------- 다이나믹 / 문서뷰어 ---------------- */

    /**
     * (103) 메뉴 문서 목록 {userId, empId, sysId, menuId, param01(1 제목, 2 내용), param02(검색어), pageNum, pageCnt}
     */
    public void getDynamicList(Map<String, ?> map, OnResultListener<Res_AP_IF_103_VO> listener) {
        request("dynamic/list", map, Res_AP_IF_103_VO.class, listener);
    }

    /**
     * (104) 다이나믹 문서 상세 {userId, empId, sysId, menuId, docId, param01-10}
     */
    public void getDynamicDetail(Map<String, ?> map, OnResultListener<Res_AP_IF_104_VO> listener) {
        request("dynamic/detail", map, Res_AP_IF_104_VO.class, listener);
    }

    /**
     * 다이나믹 문서 처리 {userId, empId, sysId, menuId, docId, actionType, actionOpinion, param01-10}
     */
    public void getDynamicDetailAction(Map<String, ?> map, OnResultListener<Res_AP_Empty_VO> listener) {
        request("dynamic/action", map, Res_AP_Empty_VO.class, listener);
    }

    /**
     * 첨부파일 문서뷰어 변환키
     */
    public void getDocViewerKeyMip(String preview, String token, String userId, getDocViewerKeyLisetner listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "FILE");
        map.put("preview", preview);
        map.put("token", token);
        map.put("userId", userId);
        getDocViewerKey(map, listener);
    }

    /**
     * URL 문서(type HTML 등) 문서뷰어 변환키
     */
    public void getDocViewerKeyMip(String type, String url, String token, String userId, getDocViewerKeyLisetner listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("url", url);
        map.put("token", token);
        map.put("userId", userId);
        getDocViewerKey(map, listener);
    }

    private void getDocViewerKey(Map<String, String> map, getDocViewerKeyLisetner listener) {
        request("docviewer/key", map, Res_Doc_Viewer.class, viewer -> {
            if (viewer == null || TextUtils.isEmpty(viewer.getKey())) {
                listener.onResponseFail();
            } else {
                listener.onResponse(viewer);
            }
        });
    }

    /* ---------------- SAP ---------------- */

    /**
     * 공통코드 목록 {userId, sysId, menuId}
     */
    public void getSapCommonCodeList(Map<String, ?> map, OnResultListener<Res_AP_IF_CommonCode_VO> listener) {
        request("sap/commonCode", map, Res_AP_IF_CommonCode_VO.class, listener);
    }

    /**
     * (056) 영업고객 신청 상세 {requestType:detail, userId, sapIsLogin, requestNum}
     */
    public void getSapCustomerApprovalDetailListener(Map<String, ?> map, OnResultListener<Res_AP_IF_056_VO> listener) {
        request("sap/customer/detail", map, Res_AP_IF_056_VO.class, listener);
    }

    /**
     * (057) 영업고객 신청 처리 {requestType:appr, requestNum, apprType(B|C 승인, K|E 보류, Z|D 반려), userId, sapIsLogin, lookalikeNum, opinion}
     */
    public void getSapCustomerApprovalListener(Map<String, ?> map, OnResultListener<Res_AP_IF_057_VO> listener) {
        request("sap/customer/approve", map, Res_AP_IF_057_VO.class, listener);
    }

    /**
     * 점포마스터 상세 {userId, sysId, menuId, docId}
     */
    public void getSapStoreMasterDetailListener(Map<String, ?> map, OnResultListener<Res_AP_IF_ConfirmStoreMaster_VO> listener) {
        request("sap/storeMaster/detail", map, Res_AP_IF_ConfirmStoreMaster_VO.class, listener);
    }

    /**
     * 점포마스터 처리 {userId, sysId, menuId, docId, actionType, dstoreType}
     */
    public void getSapStoreMasterApprovalListener(Map<String, ?> map, OnResultListener<Res_AP_IF_ConfirmStoreMasterApprove_VO> listener) {
        request("sap/storeMaster/approve", map, Res_AP_IF_ConfirmStoreMasterApprove_VO.class, listener);
    }

    /* ---------------- 공통 ---------------- */

    private <T> void request(String path, Object body, Class<T> type, OnResultListener<T> listener) {
        Request request;
        try {
            request = new Request.Builder()
                    .url(getBaseUrl() + path)
                    .post(RequestBody.create(mGson.toJson(body), JSON))
                    .build();
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "request %s", path);
            deliver(listener, null);
            return;
        }

        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Timber.tag(TAG).e(e, "request %s", path);
                deliver(listener, null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                T vo = null;
                try (ResponseBody responseBody = response.body()) {
                    if (response.isSuccessful() && responseBody != null) {
                        vo = mGson.fromJson(responseBody.string(), type);
                    } else {
                        Timber.tag(TAG).w("request %s: HTTP %d", path, response.code());
                    }
                } catch (Exception e) {
                    Timber.tag(TAG).e(e, "response %s", path);
                }
                deliver(listener, vo);
            }
        });
    }

    private <T> void deliver(OnResultListener<T> listener, T vo) {
        if (listener != null) {
            mMainHandler.post(() -> listener.onResult(vo));
        }
    }

    /**
     * 결재 서버 기준 주소: server_url 설정 + "sign/"
     */
    private static String getBaseUrl() throws ReflectiveOperationException {
        return getApplicationContext().getString(com.zalmera.kolonbase.R.string.server_url) + "sign/";
    }

    @SuppressLint("PrivateApi")
    private static Context getApplicationContext() throws ReflectiveOperationException {
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
