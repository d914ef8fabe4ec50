/*
 * A LinearLayout that shows the detail page for one approval item. It fetches the page's data over
 * the network, fills the basic, income and loan sections, and holds back reject and approve until
 * the user scrolls to the bottom of the page. The constructors inflate the layout, wire the
 * listeners, apply text sizing and reset the loan-guide gate. A caller then registers callbacks
 * with setInterface and calls setData, which requests the detail. A good response is stored in
 * readData and passed to bindData, which fills the views, records the list position and, if there
 * is a requester id, starts a company lookup that sets talkCompany. A failed response is turned
 * into an error message for the listener. While the loan section is expanded, scrolling to the
 * very bottom marks chk_loan, which the reject and approve clicks check before forwarding to the
 * listener.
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

import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.zalmera.kolonbase.ui.adaptiveupdate.ScreenGroupUpdateStore;
import com.zalmera.sign2.R;
import com.zalmera.sign2.boss.vo.BasicInfoVO;
import com.zalmera.sign2.boss.vo.IncomeInfoVO;
import com.zalmera.sign2.boss.vo.LoanInfoVO;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.DynamicServiceMenuRepository;
import com.zalmera.sign2.utils.ScreenType;
import com.zalmera.sign2.vo.Res_AP_IF_BOSS_VO;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Handles clicks for every wired child itself, dispatching on view id in onClick.
 */
public class BossDetailView1 extends LinearLayout implements View.OnClickListener {

    private final String TAG = "BossDetailView1";
    private Context mContext;

    private BossPagerAdapter.BossDetailListener detailListener;

    /**
     * Receives every detail response before any error handling, including a null response when the
     * call failed.
     */
    public interface OnRowViewState {
        void getServerResponse(Res_AP_IF_BOSS_VO body);
    }

    /**
     * Stays null until setInterface is called, and setData skips the callback while it is null.
     */
    private OnRowViewState mInterface;

    //상세 화면 표시 및 톡 호출용 정보
    private String approvalId, approvalCase, talkId, talkCompany;

    //상세요청 후 받는 데이터
    private Res_AP_IF_BOSS_VO.result readData;

    //대출 가이드 체크
    private ImageView chk_loan;
    /**
     * Stays visible until the user reaches the bottom of the page with the loan section expanded,
     * and is also hidden for menus other than B01.
     */
    private LinearLayout lv_loan_guide;

    //반려/승인 버튼 영역
    private LinearLayout lv_action, lv_reject, lv_approval;
    /**
     * The text colors switch between the disabled and enabled palettes together with the
     * backgrounds of lv_reject and lv_approval.
     */
    private TextView tv_boss_cancel, tv_boss_confirm;


    //섹션 펼침/접기
    private LinearLayout lv_basic, lv_profit, lv_loan;
    /**
     * Each button's selected state mirrors whether its section is shown; all three start selected,
     * matching the sections expanded at inflation.
     */
    private LinearLayout btn_expand_basic, btn_expand_profit, btn_expand_loan;

    //대출가이드 스크롤 체크
    private ScrollView lv_scrollView;

    //시머
    private ShimmerFrameLayout mShimmerLayout;

    //top스크롤
    private FloatingActionButton topButton;

    //유저정보 콜
    private ImageView btn_sub_call;

    //텍스트사이즈조정
    private LinearLayout parentContainer;

    //상태 관련
    private RelativeLayout popup_background;
    private RelativeLayout progress_bar;

    //리스트 위치 저장용
    private int mPosition;

    /**
     * All three constructors delegate to initView, so each inflation path builds the same
     * hierarchy.
     */
    public BossDetailView1(Context context) {
        super(context);
        initView(context);
    }

    public BossDetailView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BossDetailView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Either argument may be null; every use of both fields is null-checked.
     */
    public void setInterface(OnRowViewState anInterface, BossPagerAdapter.BossDetailListener listener) {
        this.mInterface = anInterface;
        this.detailListener = listener;
    }

    /**
     * Inflates with attachToRoot false so the child lookups below run on the detached view, then
     * attaches it with addView as the last step.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.row_boss_detail_1, this, false);

        lv_basic = view.findViewById(R.id.lv_basic_content);
        btn_expand_basic = view.findViewById(R.id.btn_expand_basic);
        btn_expand_basic.setOnClickListener(this);
        btn_expand_basic.setSelected(true);

        lv_profit = view.findViewById(R.id.lv_profit_content);
        btn_expand_profit = view.findViewById(R.id.btn_expand_profit);
        btn_expand_profit.setOnClickListener(this);
        btn_expand_profit.setSelected(true);

        lv_loan = view.findViewById(R.id.lv_loan_content);
        btn_expand_loan = view.findViewById(R.id.btn_expand_loan);
        btn_expand_loan.setOnClickListener(this);
        btn_expand_loan.setSelected(true);

        lv_scrollView = view.findViewById(R.id.lv_scrollView);
        chk_loan = view.findViewById(R.id.chk_loan);
        lv_action = view.findViewById(R.id.lv_action);
        lv_reject = view.findViewById(R.id.btn_boss_cancel);
        lv_reject.setOnClickListener(this);
        lv_approval = view.findViewById(R.id.btn_boss_confirm);
        lv_approval.setOnClickListener(this);
        lv_loan_guide = view.findViewById(R.id.lv_loan_guide);
        lv_loan_guide.setOnClickListener(this);

        tv_boss_cancel = view.findViewById(R.id.tv_boss_cancel);
        tv_boss_confirm = view.findViewById(R.id.tv_boss_confirm);


        // The bottom is reached when scrollY equals the child's bottom minus the viewport height.
        // For example, with a child bottom of 3000 and a height of 1200, the gate opens only at
        // scrollY 1800 exactly, and only while the loan section is expanded.
        lv_scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int scrollY = lv_scrollView.getScrollY();
            if ((lv_scrollView.getChildAt(0).getBottom() - lv_scrollView.getHeight()) == scrollY) {
                if (btn_expand_loan.isSelected()){
                    loanCheckComplete();
                }
            }
        });
        mShimmerLayout = view.findViewById(R.id.shimmer_layout);
        // The lambda reads topButton when a scroll happens, which is after the assignment below,
        // so registering it before the lookup works. The button shows whenever the view can still
        // scroll up, that is, whenever scrollY is above 0.
        lv_scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (v.canScrollVertically(-1)) {
                topButton.setVisibility(View.VISIBLE);
            } else {
                topButton.setVisibility(View.GONE);
            }
        });

        topButton = view.findViewById(R.id.btn_scroll_to_top);
        topButton.setOnClickListener(this);

        btn_sub_call = view.findViewById(R.id.btn_sub_call);
        btn_sub_call.setOnClickListener(this);
        parentContainer = view.findViewById(R.id.detail_container);
        // Applies the configured text size once at inflation; textSizeAdj handles later changes.
        textSizeSet();

        // 처리여부 관련
        popup_background = view.findViewById(R.id.popup_background);
        // The result popup starts hidden. Its OK button casts mContext to Activity, so this view
        // must be built with an Activity context.
        popup_background.setVisibility(View.GONE);
        RelativeLayout btn_ok = view.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);
        progress_bar = view.findViewById(R.id.progress_bar);
        progress_bar.setVisibility(View.GONE);

        // Puts the buttons in their disabled colors and clears chk_loan before the view is
        // attached.
        initLoanGuide();

        addView(view);

    }

    @Override
    public void onClick(View v) {
        // Opens a talk with the requester using talkId and talkCompany; before the company lookup
        // succeeds, talkCompany is empty.
        if (v.getId() == R.id.btn_sub_call) {
            CommonUtils.callKolonTalk(mContext, talkId, talkCompany);
        } else if (v.getId() == R.id.btn_expand_basic) {
            if (btn_expand_basic.isSelected()) {
                btn_expand_basic.setSelected(false);
                lv_basic.setVisibility(View.GONE);
            } else {
                btn_expand_basic.setSelected(true);
                lv_basic.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.btn_expand_profit) {
            if (btn_expand_profit.isSelected()) {
                btn_expand_profit.setSelected(false);
                lv_profit.setVisibility(View.GONE);
            } else {
                btn_expand_profit.setSelected(true);
                lv_profit.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.btn_expand_loan) {
            if (btn_expand_loan.isSelected()) {
                btn_expand_loan.setSelected(false);
                lv_loan.setVisibility(View.GONE);
            } else {
                btn_expand_loan.setSelected(true);
                lv_loan.setVisibility(View.VISIBLE);
            }
        }
        else if (v.getId() == R.id.lv_loan_guide) {
            //Nothing
        }else if (v.getId() == R.id.btn_boss_cancel) {
            // A reject click is ignored until the loan guide is checked. After that, "rej" is
            // forwarded with the position recorded in bindData.
            if (chk_loan.isSelected()) {
                if (this.detailListener != null) {
                    this.detailListener.gotoApprovalLine("rej", mPosition);
                }
            }
        } else if (v.getId() == R.id.btn_boss_confirm) {
            // Same gate as reject, forwarding "app" instead.
            if (chk_loan.isSelected()) {
                if (this.detailListener != null) {
                    this.detailListener.gotoApprovalLine("app", mPosition);
                }
            }
        } else if (v.getId() == R.id.btn_ok) {
            // Hides the popup and then triggers the Activity's back handling.
            popup_background.setVisibility(View.GONE);
            ((Activity)mContext).onBackPressed();
        }else if (v.getId() == R.id.btn_scroll_to_top){
            lv_scrollView.smoothScrollTo(0, 0);
        }
    }


    private void loanCheckComplete() {
        // Reruns every time the scroll lands on the bottom; setting the same state again changes
        // nothing.
        chk_loan.setSelected(true);
        lv_loan_guide.setVisibility(View.GONE);

        lv_reject.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorRejectBg));
        tv_boss_cancel.setTextColor(ContextCompat.getColor(mContext, R.color.colorReject));
        lv_approval.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAcceptBg));
        tv_boss_confirm.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccept));
    }

    //대출 가이드 체크 초기화
    public void initLoanGuide() {
        // Scrolls back to the top and restores the disabled look, so the user must scroll to the
        // bottom again before reject or approve take effect.
        lv_scrollView.fullScroll(ScrollView.FOCUS_UP);
        chk_loan.setSelected(false);
        lv_loan_guide.setVisibility(View.VISIBLE);

        lv_reject.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorRejectDisableBg));
        tv_boss_cancel.setTextColor(ContextCompat.getColor(mContext, R.color.colorRejectDisable));
        lv_approval.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAcceptDisableBg));
        tv_boss_confirm.setTextColor(ContextCompat.getColor(mContext, R.color.colorAcceptDisable));

    }

    /**
     * Walks every descendant of detail_container and applies the stored size setting to each
     * TextView; other view types are skipped.
     */
    private void textSizeSet() {
        List<View> allChildren = CommonUtils.getAllChildren(parentContainer);
        for (View child : allChildren) {
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                CommonUtils.textSizeSetting(mContext, textView);
            }
        }
    }

    /**
     * Same traversal as textSizeSet, but calls changeTextSize to apply an adjustment instead of
     * the initial setting.
     */
    public void textSizeAdj() {
        List<View> allChildren = CommonUtils.getAllChildren(parentContainer);
        for (View child : allChildren) {
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                CommonUtils.changeTextSize(mContext, textView);
            }
        }
    }

    //시머시작
    public void shimmerStart(){
        // Makes the placeholder visible before starting the animation; shimmerStop reverses both
        // steps.
        mShimmerLayout.setVisibility(VISIBLE);
        mShimmerLayout.startShimmer();
    }

    //시머종료
    public void shimmerStop(){
        mShimmerLayout.setVisibility(GONE);
        mShimmerLayout.stopShimmer();
    }

    /**
     * Clears talkCompany first, so it stays empty while the request is pending or if it fails. The
     * asynchronous result overwrites it only for status "200" with errorCd "S", compared
     * case-insensitively.
     */
    public void getTalkCompany(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", id);

        //reset/init
        talkCompany = "";
        new NetworkPresenter().getUserCompSearch(params, response -> {
            if (response != null && "200".equals(response.getStatus().getStatusCd()) && "S".equalsIgnoreCase(response.getResult().getErrorCd())) {
                talkCompany = response.getResult().getCompanyCd();
            }
        });
    }

    //상세 데이터 요청 및 결과 처리
    public void setData(BossDetailFragment.inputData data , int position) {

        // The id and case are stored before the update check below, so they are set even when the
        // request is skipped.
        this.approvalId = data.approvalId;
        this.approvalCase = data.approvalCase;

        HashMap<String, Object> params = new HashMap<>();
        params.put("mobiletype", "aprvDetailTsign");
        params.put("key01", data.key01);
        params.put("key02", data.key02);
        params.put("key03", data.key03);
        params.put("appLineId", data.appLineId);

        // When the screen group needs an update, the method returns before any request. The
        // shimmer is not stopped and no error is reported here.
        String screenIdString = DynamicServiceMenuRepository.getBranchScreenIdString(ScreenType.DETAIL, data.menuId);
        if (ScreenGroupUpdateStore.INSTANCE.checkUpdateScreen(screenIdString)){
            return;
        }

        // The callback passes every response to mInterface before the error checks that follow.
        new NetworkPresenter().getBossIF(params, response -> {
            Timber.tag(TAG).d("#### get detail:%s", new Gson().toJson(response));
            if (mInterface != null) {
                mInterface.getServerResponse(response);
            }
            //에러조건
            String errorMessage = "";
            if (response != null) {
                if ("200".equals(response.getStatus().getStatusCd())) {
                    // On success the data is kept for bindData and the shimmer is hidden. The
                    // early return skips the error reporting below.
                    if ("S".equalsIgnoreCase(response.getResult().getErrorCd())) {
                        readData = response.getResult();
                        bindData(data, position);
                        shimmerStop();
                        return;
                    } else {
                        errorMessage = response.getResult().getErrorMsg();
                    }
                } else {
                    // For a non-200 status, the message is the status code and the status message
                    // on two lines, for example "500" then the server text.
                    errorMessage = response.getStatus().getStatusCd() + "\n" + response.getStatus().getStatusMssage();
                }
            } else {
                // With no response, a network check picks the message: the server-error string if
                // a network is available, otherwise the network-error string.
                errorMessage = CommonUtils.isNetworkAvailable(mContext) ? mContext.getString(R.string.txt_server_error) : mContext.getString(R.string.txt_network_error);
            }
            // An empty message, such as a non-"S" result with a blank errorMsg, reports nothing,
            // and the shimmer keeps running.
            if (!TextUtils.isEmpty(errorMessage)) {
                if (detailListener != null) {
                    detailListener.setErrorMessage(position, errorMessage);
                    // The error is always stored for this position, but the dialog opens only if
                    // this page is the one the listener reports as current.
                    if (detailListener.getNowPosition() == position) {
                        detailListener.loadingErrorDialog(position);
                    }
                }

            }

        });
    }


    private void bindData(BossDetailFragment.inputData data , int position) {
        // Reads the detail and its three sections without null checks, so a successful response
        // must carry all of them.
        BasicInfoVO basicInfoVO = readData.getDetail().getBasicInfo();
        IncomeInfoVO incomeInfoVO = readData.getDetail().getIncomeInfo();
        LoanInfoVO loanInfoVO = readData.getDetail().getLoanInfo();

        ((TextView) findViewById(R.id.tv_key)).setText(approvalId);
        ((TextView) findViewById(R.id.tv_key_title)).setText(approvalCase);

        // The requester id doubles as the talk id, and the company lookup runs only when it is
        // non-empty.
        talkId = basicInfoVO.getReqIkenId();
        if (!TextUtils.isEmpty(talkId)) {
            getTalkCompany(talkId);
        }
        ((TextView) findViewById(R.id.tv_name)).setText(basicInfoVO.getReqEmpNm());
        ((TextView) findViewById(R.id.tv_job)).setText(basicInfoVO.getReqPositionNm());
        ((TextView) findViewById(R.id.tv_team)).setText(basicInfoVO.getReqHrDeptNm());
        ((TextView) findViewById(R.id.tv_project_code)).setText(basicInfoVO.getPjtCd());
        ((TextView) findViewById(R.id.tv_order)).setText(basicInfoVO.getDgr());
        ((TextView) findViewById(R.id.tv_project_name)).setText(basicInfoVO.getPjtNm());
        ((TextView) findViewById(R.id.tv_project_outline)).setText(basicInfoVO.getPjtDesc());
        ((TextView) findViewById(R.id.tv_sales_depart)).setText(basicInfoVO.getSaleAiptDept());
        ((TextView) findViewById(R.id.tv_sales_company)).setText(basicInfoVO.getOdorgNm());
        ((TextView) findViewById(R.id.tv_end_user)).setText(basicInfoVO.getEndUser());

        ((TextView) findViewById(R.id.tv_act_start)).setText(CommonUtils.ConvertDateString(basicInfoVO.getExeStDay()));
        ((TextView) findViewById(R.id.tv_act_end)).setText(CommonUtils.ConvertDateString(basicInfoVO.getExeEndDay()));
        ((TextView) findViewById(R.id.tv_sales_man)).setText(basicInfoVO.getSalsTpiacPsobNm());
        ((TextView) findViewById(R.id.tv_performance_pm)).setText(basicInfoVO.getExePmPsob());

        ((TextView) findViewById(R.id.tv_win_contract_money)).setText(CommonUtils.getPriceStr(incomeInfoVO.getOtodAmt()));

        ((TextView) findViewById(R.id.tv_sales_earn1)).setText(CommonUtils.getPriceStr(incomeInfoVO.getSalePfAmt()));
        ((TextView) findViewById(R.id.tv_sales_earn_per1)).setText(incomeInfoVO.getPfRat()+"%");
        ((TextView) findViewById(R.id.tv_sales_earn2)).setText(CommonUtils.getPriceStr(incomeInfoVO.getGp2Amt()));
        ((TextView) findViewById(R.id.tv_sales_earn_per2)).setText(incomeInfoVO.getGp2Rat()+"%");
        ((TextView) findViewById(R.id.tv_product_cost_price)).setText(CommonUtils.getPriceStr(incomeInfoVO.getPrdPcostAmt()));
        ((TextView) findViewById(R.id.tv_out_origin_price)).setText(CommonUtils.getPriceStr(incomeInfoVO.getOscPcostAmt()));
        ((TextView) findViewById(R.id.tv_direct_money)).setText(CommonUtils.getPriceStr(incomeInfoVO.getDrctExpsPcostAmt()));
        ((TextView) findViewById(R.id.tv_direct_money2)).setText(CommonUtils.getPriceStr(incomeInfoVO.getSpeclAprvPcostAmt()));
        ((TextView) findViewById(R.id.tv_in_origin_price)).setText(CommonUtils.getPriceStr(incomeInfoVO.getInsdMpwPcostAmt()));
        ((TextView) findViewById(R.id.tv_in_origin_price2)).setText(CommonUtils.getPriceStr(incomeInfoVO.getInsdMpwPcostRealAmt()));

        ((TextView) findViewById(R.id.tv_sales_earn3)).setText(CommonUtils.getPriceStr(incomeInfoVO.getGp2RealAmt()));
        ((TextView) findViewById(R.id.tv_sales_earn_per3)).setText(incomeInfoVO.getGp2RealRat()+"%");


        ((TextView) findViewById(R.id.tv_total_limit)).setText(CommonUtils.getPriceStr(loanInfoVO.getLoanLmt().getTotLmt()));
        ((TextView) findViewById(R.id.tv_special_loan)).setText(CommonUtils.getPriceStr(loanInfoVO.getLoanLmt().getSlCrln()));
        ((TextView) findViewById(R.id.tv_mortgage_loan)).setText(CommonUtils.getPriceStr(loanInfoVO.getLoanLmt().getMrtgCrln()));
        ((TextView) findViewById(R.id.tv_additional_loan)).setText(CommonUtils.getPriceStr(loanInfoVO.getLoanLmt().getAddCtln()));
        ((TextView) findViewById(R.id.tv_approval_total_limit)).setText(CommonUtils.getPriceStr(loanInfoVO.getLoanLmt().getAprvTotLmt()));

        ((TextView) findViewById(R.id.tv_total_loan)).setText(CommonUtils.getPriceStr(loanInfoVO.getLoanStatus().getLoanAmt()));
        ((TextView) findViewById(R.id.tv_billing_balance)).setText(CommonUtils.getPriceStr(loanInfoVO.getLoanStatus().getMibiAmt()));
        ((TextView) findViewById(R.id.tv_no_release_approval_price)).setText(CommonUtils.getPriceStr(loanInfoVO.getLoanStatus().getMichAmt()));
        ((TextView) findViewById(R.id.tv_release_price)).setText(CommonUtils.getPriceStr(loanInfoVO.getLoanStatus().getChkchulAmt()));
        ((TextView) findViewById(R.id.tv_will_receive_draft)).setText(CommonUtils.getPriceStr(loanInfoVO.getLoanStatus().getBillAmt()));

        ((TextView) findViewById(R.id.tv_pass_bond)).setText(CommonUtils.getPriceStr(loanInfoVO.getLoanEtc().getOverAmt()));
        ((TextView) findViewById(R.id.tv_last_year_sales)).setText(CommonUtils.getPriceStr(loanInfoVO.getLoanEtc().getYearsaleAmt()));

        // Asks the listener to load opinions for this position only when the input data requests
        // the comment view.
        if (data.commentView) {
            if (this.detailListener != null) {
                this.detailListener.loadingOpinion(position);
            }
        }

        // The position is recorded only after a successful bind, and the reject and approve clicks
        // forward this value.
        this.mPosition = position;

        // For any menu other than "B01", both the action area and the loan guide are hidden.
        // menuId must be non-null here, as it was for the screen id lookup in setData.
        if (!data.menuId.equals("B01")) {
            lv_action.setVisibility(View.GONE);
            lv_loan_guide.setVisibility(View.GONE);
        }
    }


}
