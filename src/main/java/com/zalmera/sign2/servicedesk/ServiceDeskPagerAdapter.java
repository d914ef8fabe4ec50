/*
 * Builds the swipeable detail pages for security and service-desk requests, one page per list
 * item, and picks the layout and the approval request from the menu id given at construction.
 * onDataChanged wraps each item in an inputData holder. instantiateItem inflates the page for that
 * holder and, for the security IT layout, starts a detail lookup whose result is stored back in
 * the holder. The approve and reject buttons call doApproval, which sends a menu-specific request.
 * onApprovalResult reports the outcome to the ApprovalListener, which also shows and hides the
 * progress bar around each network call the adapter starts.
 */
package com.zalmera.sign2.servicedesk;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_Empty_VO;
import com.zalmera.sign2.vo.Res_AP_IF_028_VO;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 보안 / 서비스데스크 상세 페이지 (S03_01, S03_02 보안IT, S04 문서반출, S05 메일필터)
 */
public class ServiceDeskPagerAdapter extends PagerAdapter {
    /**
     * Compared as a string against the status code of every response (detail lookups and approvals
     * alike).
     */
    private static final String SUCCESS_CODE = "200";

    /**
     * 결재 진행 상태를 상세 화면에 알리는 인터페이스 (Interface)
     */
    public interface ApprovalListener {
        void showProgressBar();
        void hideProgressBar();
        /**
         * Called only after a successful approval or rejection; isAllApproval is true when the
         * adapter held at most one page at that moment, and position is the page that was acted
         * on.
         */
        void checkRemainApproval(String menuName, boolean isAllApproval, int position);
    }

    /**
     * 페이지 하나의 데이터
     */
    public static class inputData {
        /**
         * Per-page state: item is fixed at creation, while detail and errorMsg are filled in later
         * by the asynchronous lookup in loadBoanDetail.
         */
        public Res_AP_IF_103_VO.dynamicListList item;
        /**
         * Stays null until the lookup succeeds; doApproval refuses the security IT approval while
         * it is null.
         */
        public Res_AP_IF_028_VO.result.approvalDetail detail;   // 보안IT 상세 (028)
        /**
         * Holds the server's message (or the generic one) when the lookup fails, so a later
         * approve or reject can show why.
         */
        public String errorMsg;

        inputData(Res_AP_IF_103_VO.dynamicListList item) {
            this.item = item;
        }
    }

    private Context mContext;
    private ApprovalListener mListener;
    private ArrayList<inputData> data = new ArrayList<>();
    /**
     * Decides layout, lookup and approval request for every page; S04 and S05 are handled
     * specially and any other value takes the security IT path.
     */
    private String mMenuId;
    private String mUserId;

    public ServiceDeskPagerAdapter(Context context, ApprovalListener listener, ArrayList<Res_AP_IF_103_VO.dynamicListList> list, String menuId, String userId) {
        this.mContext = context;
        this.mListener = listener;
        this.mMenuId = menuId;
        this.mUserId = userId;
        onDataChanged(list);
    }

    public ArrayList<inputData> getData() {
        return data;
    }

    public void onDataChanged(ArrayList<Res_AP_IF_103_VO.dynamicListList> list) {
        // Replaces the list rather than clearing it, so a null input leaves zero pages;
        // notifyDataSetChanged is not called here, so a ViewPager already showing this adapter
        // needs that call afterwards.
        data = new ArrayList<>();
        if (list == null) return;
        for (Res_AP_IF_103_VO.dynamicListList item : list) {
            data.add(new inputData(item));
        }
    }

    /**
     * Rebuilds the pages exactly as the single-argument form does.
     */
    public void onDataChanged(ArrayList<Res_AP_IF_103_VO.dynamicListList> list, String filterValue) {
        onDataChanged(list);
    }

    /**
     * 글자 크기 변경 시 페이지를 다시 그린다
     */
    public void textSizeChange() {
        // Works together with getItemPosition returning POSITION_NONE: every page is destroyed and
        // re-instantiated, and instantiateItem re-applies the text size to each TextView.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as changed so notifyDataSetChanged always recreates views instead of
        // keeping stale ones.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        inputData input = data.get(position);
        Res_AP_IF_103_VO.dynamicListList item = input.item;
        View view;

        // Menu routing: S04 uses layout 3, S05 layout 4, and everything else (including S03_01 and
        // S03_02) layout 1 plus an extra detail request.
        if (TextUtils.equals(mMenuId, "S04")) {             // 문서반출
            view = inflater.inflate(R.layout.row_service_desk_detail_3, container, false);
            ((TextView) view.findViewById(R.id.tv_subject)).setText(item.getTitle());
            ((TextView) view.findViewById(R.id.tv_name)).setText(item.getRequester());
            ((TextView) view.findViewById(R.id.tv_period)).setText(CommonUtils.ConvertDateTimeString(item.getReqDatetime()));
            ((ServiceDeskDetailDocRowView) view.findViewById(R.id.view_detect1)).setData(CommonUtils.nullCheck(item.getParam01()));
        } else if (TextUtils.equals(mMenuId, "S05")) {      // 메일필터
            view = inflater.inflate(R.layout.row_service_desk_detail_4, container, false);
            ((TextView) view.findViewById(R.id.tv_title)).setText(item.getTitle());
            ((TextView) view.findViewById(R.id.tv_sender)).setText(item.getRequester());
            ((TextView) view.findViewById(R.id.tv_send_date)).setText(CommonUtils.ConvertDateTimeString(item.getReqDatetime()));
            // The mail body is not in the list item; it is fetched on each click.
            view.findViewById(R.id.btn_view_main_content).setOnClickListener(v -> showMailContent(item));
        } else {                                             // 보안IT
            view = inflater.inflate(R.layout.row_service_desk_detail_1, container, false);
            ((TextView) view.findViewById(R.id.tv_title)).setText(item.getTitle());
            ((TextView) view.findViewById(R.id.tv_name)).setText(item.getRequester());
            ((TextView) view.findViewById(R.id.tv_reg_date)).setText(CommonUtils.ConvertDateTimeString(item.getReqDatetime()));
            ((TextView) view.findViewById(R.id.tv_key)).setText(item.getParam03());
            // Fires a network request per page instantiation, so recreating pages (for example
            // after textSizeChange) repeats the lookup.
            loadBoanDetail(view, input);
        }

        // Only for menu S03_02 are both buttons hidden; all other menus show them.
        boolean isDone = TextUtils.equals(mMenuId, "S03_02");
        View btnConfirm = view.findViewById(R.id.btn_service_desk_confirm);
        View btnCancel = view.findViewById(R.id.btn_service_desk_cancel);
        btnConfirm.setVisibility(isDone ? View.GONE : View.VISIBLE);
        btnCancel.setVisibility(isDone ? View.GONE : View.VISIBLE);
        // position is captured here and read back by doApproval when the button is pressed, so it
        // indexes the data list as it is at click time.
        btnConfirm.setOnClickListener(v -> doApproval(view, position, true));
        btnCancel.setOnClickListener(v -> doApproval(view, position, false));

        // EditText is a TextView subclass, so it is excluded explicitly and the comment field
        // keeps its own size.
        for (View child : CommonUtils.getAllChildren(view)) {
            if (child instanceof TextView && !(child instanceof EditText)) CommonUtils.textSizeSetting(mContext, (TextView) child);
        }
        container.addView(view);
        return view;
    }

    /**
     * (028) 보안IT 신청 상세 조회
     */
    private void loadBoanDetail(View view, inputData input) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "detailApp");
        map.put("key01", mUserId);
        map.put("key02", input.item.getDocId());
        map.put("key03", "BOAN");
        // key03 selects the request kind, BOAN here and MAIL in showMailContent; only the first
        // approvalDetail entry is used.
        new NetworkPresenter().getServiceDeskDetail(map, res -> {
            if (res == null || !SUCCESS_CODE.equals(res.getStatus().getStatusCd()) || res.getResult() == null
                    || res.getResult().getApprovalDetail() == null || res.getResult().getApprovalDetail().isEmpty()) {
                // A null response yields the generic string resource; a response with a result but
                // a failing status keeps the server's message, which may be empty, and doApproval
                // then falls back to the generic text.
                input.errorMsg = res != null && res.getResult() != null ? res.getResult().getErrorMsg() : mContext.getString(R.string.txt_service_desk_err_info);
                return;
            }
            input.detail = res.getResult().getApprovalDetail().get(0);
            ((TextView) view.findViewById(R.id.tv_content)).setText(Html.fromHtml(CommonUtils.nullCheck(input.detail.getDetail()), Html.FROM_HTML_MODE_LEGACY));
            ((TextView) view.findViewById(R.id.tv_want_date)).setText(CommonUtils.nullCheck(input.detail.getUsedate1From()) + " ~ " + CommonUtils.nullCheck(input.detail.getUsedate1To()));
        });
    }

    /**
     * 본문 보기: 메일필터 신청의 메일 본문(028 상세의 HTML)을 팝업으로 보여준다
     */
    private void showMailContent(Res_AP_IF_103_VO.dynamicListList item) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "detailApp");
        map.put("key01", mUserId);
        map.put("key02", item.getDocId());
        map.put("key03", "MAIL");
        // Shown before the request and hidden first thing in the callback, whether the lookup
        // succeeds or fails.
        mListener.showProgressBar();
        new NetworkPresenter().getServiceDeskDetail(map, res -> {
            mListener.hideProgressBar();
            if (res == null || !SUCCESS_CODE.equals(res.getStatus().getStatusCd()) || res.getResult() == null
                    || res.getResult().getApprovalDetail() == null || res.getResult().getApprovalDetail().isEmpty()) {
                Toast.makeText(mContext, R.string.txt_service_desk_err_info, Toast.LENGTH_LONG).show();
                return;
            }
            // Only the HTML of the first approvalDetail entry is passed to the popup; mContext
            // must be a MainActivity for the cast below.
            ServiceDeskMailFilterPopup popup = ServiceDeskMailFilterPopup.newInstance();
            popup.setData(res.getResult().getApprovalDetail().get(0).getDetail());
            ((MainActivity) mContext).showDialogFragment(popup);
        });
    }

    /**
     * 승인 / 반려: 메뉴별 요청은 HomeBatchApprovalActivity 의 일괄 승인과 같다
     */
    private void doApproval(View view, int position, boolean isApprove) {
        Res_AP_IF_103_VO.dynamicListList item = data.get(position).item;
        EditText commentEdit = view.findViewById(R.id.comment_edit);
        String comment = commentEdit == null ? "" : commentEdit.getText().toString();
        NetworkPresenter presenter = new NetworkPresenter();
        NetworkPresenter.OnResultListener<Res_AP_Empty_VO> listener = res -> onApprovalResult(res, position, isApprove);

        // Hidden again either in onApprovalResult or by the early return in the security IT branch
        // when its detail is missing.
        mListener.showProgressBar();
        if (TextUtils.equals(mMenuId, "S04")) {
            HashMap<String, String> requestData = new HashMap<>();
            requestData.put("appIdx", item.getDocId());
            requestData.put("chkIdx", item.getParam01());
            requestData.put("userId", mUserId);
            // Approve sends 200 and reject sends 300; chkIdx comes from param01, the same value
            // the S04 page shows as the document name.
            requestData.put("appJob", isApprove ? "200" : "300");
            requestData.put("appReason", comment);
            presenter.getServiceDeskDlpApprove(requestData, listener);
        } else if (TextUtils.equals(mMenuId, "S05")) {
            HashMap<String, String> requestData = new HashMap<>();
            requestData.put("rv", mUserId + "@corp.example");
            // Mail filter requests identify the action by command name rather than a code.
            requestData.put("cmd", isApprove ? "approval_do" : "reject_do");
            requestData.put("seq", item.getDocId());
            requestData.put("format", "app");
            requestData.put("comment", comment);
            presenter.getServiceDeskMailFilterApprove(requestData, listener);
        } else {
            Res_AP_IF_028_VO.result.approvalDetail detail = data.get(position).detail;
            // The security IT request needs the usage dates from the 028 detail, so without a
            // loaded detail no request is sent.
            if (detail == null) {
                mListener.hideProgressBar();
                String errorMsg = data.get(position).errorMsg;
                Toast.makeText(mContext, TextUtils.isEmpty(errorMsg) ? mContext.getString(R.string.txt_service_desk_err_info) : errorMsg, Toast.LENGTH_LONG).show();
                return;
            }
            HashMap<String, String> requestData = new HashMap<>();
            requestData.put("userId", mUserId);
            requestData.put("pw", "");
            requestData.put("seqno", item.getDocId());
            // Y approves and N rejects; appgubun and appstatus are copied from param03 and param04
            // of the list item.
            requestData.put("result", isApprove ? "Y" : "N");
            requestData.put("appgubun", item.getParam03());
            requestData.put("appstatus", item.getParam04());
            requestData.put("comment", comment);
            requestData.put("usedate1Code", detail.getUsedate1Code());
            requestData.put("usedate1From", detail.getUsedate1From());
            requestData.put("usedate1To", detail.getUsedate1To());
            requestData.put("usedate1Flag", "N");
            requestData.put("usedate2Code", detail.getUsedate2Code());
            requestData.put("usedate2From", detail.getUsedate2From());
            requestData.put("usedate2To", detail.getUsedate2To());
            requestData.put("usedate2Flag", "N");
            presenter.getServiceDeskBoanApprove(requestData, listener);
        }
    }

    private void onApprovalResult(Res_AP_Empty_VO res, int position, boolean isApprove) {
        mListener.hideProgressBar();
        // Success requires a 200 status, a non-null result and an error code of S in either case;
        // anything else shows a toast.
        if (res != null && SUCCESS_CODE.equals(res.getStatus().getStatusCd()) && res.getResult() != null
                && "S".equalsIgnoreCase(res.getResult().getErrorCd())) {
            String menuName = mContext.getString(R.string.txt_security_title);
            // data is not modified here: with 1 page left this passes true, with 3 pages it passes
            // false, and the listener decides what to remove or reload.
            mListener.checkRemainApproval(menuName, data.size() <= 1, position);
        } else {
            String message = res != null && res.getResult() != null ? res.getResult().getErrorMsg() : null;
            // An empty or missing server message is replaced by the generic error string.
            Toast.makeText(mContext, TextUtils.isEmpty(message) ? mContext.getString(R.string.txt_service_desk_err_info) : message, Toast.LENGTH_LONG).show();
        }
    }
}
