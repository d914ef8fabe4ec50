/*
 * Shows the approval detail for one marketing-activity plan and lets the user act on it. The view
 * inflates its layout once in initView. The owner then calls setInterface and setData. setData
 * posts the request keys to the server, and only a response with status "200" and error code "S"
 * reaches bindData, which fills the text fields and records the page position. Every other result
 * becomes an error message passed to the detail listener. Clicks are handled in one onClick and
 * branch by view id. That handler uses state left by the response: mPosition for approve and
 * reject, and talkId and talkCompany for the talk button.
 */
package com.zalmera.sign2.boss;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.zalmera.kolonbase.ui.adaptiveupdate.ScreenGroupUpdateStore;
import com.zalmera.sign2.R;
import com.zalmera.sign2.boss.vo.ActBudgetInfoVO;
import com.zalmera.sign2.boss.vo.ActExpectInfoVO;
import com.zalmera.sign2.boss.vo.BasicInfoVO;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.DynamicServiceMenuRepository;
import com.zalmera.sign2.utils.ScreenType;
import com.zalmera.sign2.vo.Res_AP_IF_BOSS_VO;

import java.util.HashMap;

import timber.log.Timber;

/**
 * A single OnClickListener covers every clickable child: the section toggles, approve, reject, OK,
 * scroll-to-top and talk.
 */
public class BossDetailView6 extends LinearLayout implements View.OnClickListener {
    private final String TAG = "BossDetailView6";

    private Context mContext;
    private BossPagerAdapter.BossDetailListener detailListener;
    /**
     * Assigned only by a successful detail response, and bindData reads it right after; it stays
     * null when the request fails or is skipped.
     */
    private Res_AP_IF_BOSS_VO.result readData;
    private LinearLayout parentContainer;
    private LinearLayout btn_expand_activity, btn_expand_activity_effect, btn_expand_activity_budget, lv_action;
    private LinearLayout lv_activity, lv_activity_effect, lv_activity_budget, lv_reject, lv_approval;

    private String approvalId, approvalCase;  // 화면 상단 키값 표시용

    private String talkId;                    // 키톡실행시 서버로 보낼 아이디
    private String talkCompany;               // 키톡실행시 현재계약사 정보

    private OnRowViewState mInterface;        // 부모에게 데이터 전달용 콜백
    /**
     * Keeps its default of 0 until bindData runs, so approve or reject tapped before a successful
     * load reports position 0.
     */
    private int mPosition;                    // 현재 위치 저장용

    private ScrollView lv_scrollView;
    private FloatingActionButton topButton;
    private View topButtonMargin;
    private ImageView btn_sub_call;
    private RelativeLayout progress_bar, popup_background;

    private ShimmerFrameLayout mShimmerLayout;


    /**
     * All three constructors end in initView, so the layout is built however the view is created.
     */
    public BossDetailView6(Context context) {
        super(context);
        initView(context);
    }

    public BossDetailView6(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BossDetailView6(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Either argument may be null; every use below checks for null first, so callbacks set after
     * setData still apply to a reply that arrives later.
     */
    public void setInterface(OnRowViewState listener, BossPagerAdapter.BossDetailListener detailListener) {
        mInterface = listener;
        this.detailListener = detailListener;
    }

    public interface OnRowViewState {
        /**
         * Receives every detail response before its status is checked, including a null one.
         */
        void getServerResponse(Res_AP_IF_BOSS_VO data);
    }

    private void initView(Context context) {
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching so that every child can be wired up first; the finished tree
        // is added as this view's only child at the end of initView.
        View detailView = inflater.inflate(R.layout.row_boss_detail_6, this, false);

        // 활동
        lv_activity = detailView.findViewById(R.id.lv_activity_content);
        btn_expand_activity = detailView.findViewById(R.id.btn_expand_activity);
        btn_expand_activity.setOnClickListener(this);
        // The selected flag doubles as the section's expanded state, and onClick flips the flag
        // and the section's visibility together; all three sections start selected.
        btn_expand_activity.setSelected(true);

        // 기대효과
        lv_activity_effect = detailView.findViewById(R.id.lv_activity_effect);
        btn_expand_activity_effect = detailView.findViewById(R.id.btn_expand_activity_effect);
        btn_expand_activity_effect.setOnClickListener(this);
        btn_expand_activity_effect.setSelected(true);

        // 예산
        lv_activity_budget = detailView.findViewById(R.id.lv_activity_budget);
        btn_expand_activity_budget = detailView.findViewById(R.id.btn_expand_activity_budget);
        btn_expand_activity_budget.setOnClickListener(this);
        btn_expand_activity_budget.setSelected(true);

        lv_action = detailView.findViewById(R.id.lv_action);

        lv_reject = detailView.findViewById(R.id.btn_boss_cancel);  // 반려
        lv_reject.setOnClickListener(this);
        lv_approval = detailView.findViewById(R.id.btn_boss_confirm);  // 결재
        lv_approval.setOnClickListener(this);

        // init shimmer
        mShimmerLayout = detailView.findViewById(R.id.shimmer_layout);

        lv_scrollView = detailView.findViewById(R.id.lv_scrollView);
        lv_scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // canScrollVertically(-1) is true whenever the content is scrolled below its top,
                // so the top button and its spacer show exactly while the user is away from the
                // top.
                if (v.canScrollVertically(-1)) {
                    topButton.setVisibility(VISIBLE);
                    topButtonMargin.setVisibility(VISIBLE);
                } else {
                    topButton.setVisibility(GONE);
                    topButtonMargin.setVisibility(GONE);
                }
            }
        });
        // Assigned after the scroll listener is registered, which works because the listener only
        // runs on a later scroll, after initView has finished.
        topButtonMargin = detailView.findViewById(R.id.top_button_margin);
        topButton = detailView.findViewById(R.id.btn_scroll_to_top);
        topButton.setOnClickListener(this);

        // 키톡 메세지 보내기 버튼
        btn_sub_call = detailView.findViewById(R.id.btn_sub_call);
        btn_sub_call.setOnClickListener(this);

        parentContainer = detailView.findViewById(R.id.detail_container);

        // 폰트사이즈 설정
        textSizeSet();

        // 확인버튼 팝업
        popup_background = (RelativeLayout) detailView.findViewById(R.id.popup_background);
        // Hidden at start; in this class the popup is only ever hidden, either here or by its OK
        // button.
        popup_background.setVisibility(View.GONE);
        RelativeLayout btn_ok = detailView.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);

        progress_bar = detailView.findViewById(R.id.progress_bar);
        progress_bar.setVisibility(View.GONE);

        // Attaching here is what lets bindData later find its text views with this view's own
        // findViewById.
        addView(detailView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_sub_call) {  // 키톡 실행
            CommonUtils.callKolonTalk(mContext, talkId, talkCompany);
        } else if (id == R.id.btn_expand_activity) {
            // Each toggle works the same way: a selected button collapses its section and clears
            // the flag, and an unselected one expands the section and sets the flag.
            if (btn_expand_activity.isSelected()) {
                btn_expand_activity.setSelected(false);
                lv_activity.setVisibility(View.GONE);
            } else {
                btn_expand_activity.setSelected(true);
                lv_activity.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.btn_expand_activity_effect) {
            if (btn_expand_activity_effect.isSelected()) {
                btn_expand_activity_effect.setSelected(false);
                lv_activity_effect.setVisibility(View.GONE);
            } else {
                btn_expand_activity_effect.setSelected(true);
                lv_activity_effect.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.btn_expand_activity_budget) {
            if (btn_expand_activity_budget.isSelected()) {
                btn_expand_activity_budget.setSelected(false);
                lv_activity_budget.setVisibility(View.GONE);
            } else {
                btn_expand_activity_budget.setSelected(true);
                lv_activity_budget.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.btn_boss_cancel) {  // 결재선 지정으로(반려)
            // The "rej" and "app" strings tell the listener which action to take, and mPosition
            // identifies the page.
            if (detailListener != null) detailListener.gotoApprovalLine("rej", mPosition);
        } else if (id == R.id.btn_boss_confirm) { // 결재선 지정으로(결재)
            if (detailListener != null) detailListener.gotoApprovalLine("app", mPosition);
        } else if (id == R.id.btn_ok) {
            // The context is cast to Activity, so this branch requires the view to be created with
            // an Activity context.
            popup_background.setVisibility(View.GONE);
            ((Activity) mContext).onBackPressed();
        } else if (id == R.id.btn_scroll_to_top) {
            lv_scrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * Visits every descendant of the detail container that CommonUtils.getAllChildren returns and
     * applies the base text size to each TextView only; it runs once from initView.
     */
    private void textSizeSet() {
        for (View currentView : CommonUtils.getAllChildren(parentContainer)) {
            if (currentView instanceof TextView) {
                CommonUtils.textSizeSetting(mContext, (TextView) currentView);
            }
        }
    }

    /**
     * Same traversal as textSizeSet but uses changeTextSize; it is public so the owner can
     * re-apply a size change to an existing page.
     */
    public void textSizeAdj() {
        for (View currentView : CommonUtils.getAllChildren(parentContainer)) {
            if (currentView instanceof TextView) {
                CommonUtils.changeTextSize(mContext, (TextView) currentView);
            }
        }
    }

    public void shimmerStart() {
        mShimmerLayout.setVisibility(View.VISIBLE);
        mShimmerLayout.startShimmer();
    }

    /**
     * On success, setData calls this after binding. Failure paths here do not call it, so the
     * placeholder stays until the owner stops it.
     */
    public void shimmerStop() {
        mShimmerLayout.setVisibility(View.GONE);
        mShimmerLayout.stopShimmer();
    }

    public void getTalkCompany(String userId) {
        HashMap hash = new HashMap();
        hash.put("userId", userId);
        // Cleared before the asynchronous lookup, so a talk tap before the reply, or after a
        // failed one, passes an empty company.
        talkCompany = "";

        NetworkPresenter presenter = new NetworkPresenter();
        presenter.getUserCompSearch(hash, data -> {
            if (data != null) {
                // The company is stored only when the status is "200" and the error code is "S",
                // compared without regard to case; every other reply leaves it empty.
                if ("200".equals(data.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(data.getResult().getErrorCd())) {
                        talkCompany = data.getResult().getCompanyCd();
                    }
                }
            }
        });
    }

    public void setData(BossDetailFragment.inputData inputData, int position) {
        // Stored before the update check, so the header keys are kept even when no request is
        // sent.
        approvalId = inputData.approvalId;
        approvalCase = inputData.approvalCase;

        // input data
        HashMap hash = new HashMap();
        hash.put("mobiletype", "aprvDetailTsign");
        hash.put("key01", inputData.key01);
        hash.put("key02", inputData.key02);
        hash.put("key03", inputData.key03);
        hash.put("key04", inputData.key04);
        hash.put("key05", inputData.key05);
        hash.put("appLineId", inputData.appLineId);

        String screenId = DynamicServiceMenuRepository.getBranchScreenIdString(ScreenType.DETAIL, inputData.menuId);
        // When the screen is flagged for update, the method returns without a request, so no
        // binding, error report or shimmerStop happens.
        boolean isUpdate = ScreenGroupUpdateStore.INSTANCE.checkUpdateScreen(screenId);
        if (isUpdate) return;

        NetworkPresenter presenter = new NetworkPresenter();
        presenter.getBossIF(hash, data -> {
            Timber.tag(TAG).d("#### get detail:%s", new Gson().toJson(data));
            // The owner is notified before any status check, so it also sees null and failed
            // responses.
            if (mInterface != null) mInterface.getServerResponse(data);

            // The message comes from one of three failure paths. A null response gives a
            // server-error string if the network is available, otherwise a network-error string. A
            // non-200 status gives the code and message on two lines; for example, "500" and
            // "Internal Error" give "500\nInternal Error". Status 200 with an error code other
            // than "S" gives the result's own message.
            String errorMsg = "";
            if (data != null) {
                if ("200".equals(data.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(data.getResult().getErrorCd())) {
                        readData = data.getResult();
                        bindData(inputData, position);
                        shimmerStop();
                        return;
                    } else {
                        errorMsg = data.getResult().getErrorMsg();
                    }
                } else {
                    errorMsg = data.getStatus().getStatusCd() + "\n" + data.getStatus().getStatusMssage();
                }
            } else {
                errorMsg = CommonUtils.isNetworkAvailable(mContext) ? mContext.getString(R.string.txt_server_error) : mContext.getString(R.string.txt_network_error);
            }

            // A failure whose message is null or empty reports nothing to the listener.
            if (!TextUtils.isEmpty(errorMsg)) {
                if (detailListener != null) {
                    detailListener.setErrorMessage(position, errorMsg);
                    // Every failing page stores its message, but only the page currently shown
                    // opens the error dialog. For example, a failure on position 2 while position
                    // 1 is shown only records the text.
                    if (detailListener.getNowPosition() == position) {
                        detailListener.loadingErrorDialog(position);
                    }
                }
            }
        });
    }

    /**
     * Expects readData to hold a successful result. Its detail supplies three groups: basic info
     * for the header, requester and plan fields, expected-effect info, and budget info.
     */
    private void bindData(BossDetailFragment.inputData inputData, int position) {
        BasicInfoVO basicInfo = readData.getDetail().getBasicInfo();
        ActExpectInfoVO subInfo1 = readData.getDetail().getActExpectInfo();
        ActBudgetInfoVO subInfo2 = readData.getDetail().getActBudgetInfo();

        // 키값
        TextView tv_key = findViewById(R.id.tv_key);
        tv_key.setText(approvalId);
        TextView tv_key_title = findViewById(R.id.tv_key_title);
        tv_key_title.setText(approvalCase);

        // 결재자 정보
        talkId = basicInfo.getReqIkenId();
        // The talk company is looked up only when the requester id is non-empty; that lookup runs
        // asynchronously after binding continues.
        if (!TextUtils.isEmpty(talkId)) getTalkCompany(talkId);
        TextView tv_name = findViewById(R.id.tv_name);
        tv_name.setText(basicInfo.getReqEmpNm());
        TextView tv_job = findViewById(R.id.tv_job);
        tv_job.setText(basicInfo.getReqPositionNm());
        TextView tv_team = findViewById(R.id.tv_team);
        tv_team.setText(basicInfo.getReqHrDeptNm());

        // 활동계획서
        TextView tv_activity_code = findViewById(R.id.tv_activity_code);
        tv_activity_code.setText(basicInfo.getMktActCd());
        TextView tv_activity_name = findViewById(R.id.tv_activity_name);
        tv_activity_name.setText(basicInfo.getMktActNm());
        TextView tv_activity_classification = findViewById(R.id.tv_activity_classification);
        // Joins the two classification names as "large / medium", for example "A / B".
        tv_activity_classification.setText(basicInfo.getAtvtLCdNm() + " / " + basicInfo.getAtvtMCdNm());
        TextView tv_activity_target = findViewById(R.id.tv_activity_target);
        tv_activity_target.setText(basicInfo.getTargetGbCdNm());
        TextView tv_activity_start_day = findViewById(R.id.tv_activity_start_day);
        tv_activity_start_day.setText(CommonUtils.ConvertDateString(basicInfo.getActStDay()));
        TextView tv_activity_end_day = findViewById(R.id.tv_activity_end_day);
        tv_activity_end_day.setText(CommonUtils.ConvertDateString(basicInfo.getActEndDay()));
        TextView tv_charge_depart = findViewById(R.id.tv_charge_depart);
        tv_charge_depart.setText(basicInfo.getExeDeptCdNm());
        TextView tv_writer = findViewById(R.id.tv_writer);
        tv_writer.setText(basicInfo.getReqEmpNm());
        TextView tv_activity_content = findViewById(R.id.tv_activity_content);
        tv_activity_content.setText(basicInfo.getActDesc());

        // 기대효과
        TextView tv_sales_money = findViewById(R.id.tv_sales_money);
        tv_sales_money.setText(CommonUtils.getPriceStr(subInfo1.getExpectSaleAmt()));
        TextView tv_win_contract_profit = findViewById(R.id.tv_win_contract_profit);
        tv_win_contract_profit.setText(CommonUtils.getPriceStr(subInfo1.getExpectPfAmt()));
        TextView tv_etc_effect = findViewById(R.id.tv_etc_effect);
        tv_etc_effect.setText(subInfo1.getExpectEtc());
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(subInfo1.getExpectDesc());

        // 예산금액
        TextView tv_total_cost = findViewById(R.id.tv_total_cost);
        // Only the total passes through nullCheck before formatting; the vendor and company
        // amounts go straight to getPriceStr.
        tv_total_cost.setText(CommonUtils.getPriceStr(CommonUtils.nullCheck(subInfo2.getBudgetTotAmt())));
        TextView tv_vendor_support_money = findViewById(R.id.tv_vendor_support_money);
        tv_vendor_support_money.setText(CommonUtils.getPriceStr(subInfo2.getBudgetVendorAmt()));
        TextView tv_my_company_support_money = findViewById(R.id.tv_my_company_support_money);
        tv_my_company_support_money.setText(CommonUtils.getPriceStr(subInfo2.getBudgetCompanyAmt()));

        // The opinion section is loaded only for inputs that ask for it, and only when a listener
        // is set.
        if (inputData.commentView) {
            if (detailListener != null) detailListener.loadingOpinion(position);
        }

        // Set only after every field is bound, so approve and reject use the right page only after
        // a successful load.
        mPosition = position;

        // The approve and reject bar stays visible only for menu "B03". This code hides it for
        // every other menu and never shows it again, and menuId must not be null here.
        if (!inputData.menuId.equals("B03")) {
            lv_action.setVisibility(View.GONE);
        }
    }

}
