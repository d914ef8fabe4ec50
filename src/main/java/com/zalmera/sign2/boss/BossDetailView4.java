/*
 * Shows one approval detail page built from a fixed layout, fetched from the server and bound into
 * labels for the basic, vrb-result and cause/plan sections. setInterface should be called before
 * setData, so that the raw response, error messages and approve/reject taps reach the two
 * listeners. setData sends the request; on success it stores readData and calls bindData, which
 * fills the views and records the position that the approve and reject buttons pass on. bindData
 * also starts a second request that fills talkCompany for the call button. Three header buttons
 * collapse or expand their sections, and a scroll-to-top button shows only while the content can
 * scroll upward.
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
import com.zalmera.sign2.boss.vo.BasicInfoVO;
import com.zalmera.sign2.boss.vo.CnclCmtInfoVO;
import com.zalmera.sign2.boss.vo.VrbInfoVO;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.DynamicServiceMenuRepository;
import com.zalmera.sign2.utils.ScreenType;
import com.zalmera.sign2.vo.Res_AP_IF_107_VO;
import com.zalmera.sign2.vo.Res_AP_IF_BOSS_VO;

import java.util.HashMap;

import timber.log.Timber;

/**
 * One detail page whose state (ids, talk target, last result, position) lives in fields filled by
 * setData and bindData; all taps go through the single onClick below.
 */
public class BossDetailView4 extends LinearLayout implements View.OnClickListener {
    private final String TAG = "BossDetailView4";
    /**
     * Receives every detail response, including null, before this view checks it.
     */
    public interface OnRowViewState {
        public void getServerResponse(Res_AP_IF_BOSS_VO response);
    }

    private Context mContext;

    /**
     * Both listeners may be null; every use below is null-guarded.
     */
    private OnRowViewState mInterface;
    private BossPagerAdapter.BossDetailListener detailListener;

    private String approvalId;
    private String approvalCase;

    private String talkId;
    private String talkCompany;

    /**
     * Result of the last successful detail request; bindData reads it and assumes it is non-null.
     */
    private Res_AP_IF_BOSS_VO.result readData;

    private LinearLayout lv_basic;
    private LinearLayout lv_vrb_result;
    private LinearLayout lv_lost_contract_cause;
    /**
     * Approve/reject bar; bindData only ever hides it, and nothing in this class shows it again.
     */
    private LinearLayout lv_action;

    /**
     * For each expand button, selected means its section is open; all three start selected, with
     * the section visible.
     */
    private LinearLayout btn_expand_basic;
    private LinearLayout btn_expand_vrb_result;
    private LinearLayout btn_expand_lost_contract_cause;

    private LinearLayout lv_reject;
    private LinearLayout lv_approval;

    private ImageView btn_sub_call;

    private LinearLayout parentContainer;

    /**
     * Error popup, hidden at start; its OK button closes it and leaves the activity.
     */
    private RelativeLayout popup_background;

    private RelativeLayout progress_bar;

    private ShimmerFrameLayout mShimmerLayout;

    private ScrollView lv_scrollView;

    private FloatingActionButton topButton;

    private View topButtonMargin;

    /**
     * All three constructors build the same content through initView.
     */
    public BossDetailView4(Context context) {
        super(context);
        this.initView(context);
    }

    public BossDetailView4(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public BossDetailView4(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(context);
    }

    /**
     * Sets the listeners used for response callbacks, error reporting, opinion loading and
     * approval navigation.
     */
    public void setInterface(OnRowViewState listener, BossPagerAdapter.BossDetailListener bossDetailListener) {
        this.mInterface = listener;
        this.detailListener = bossDetailListener;
    }

    private void initView(Context context) {
        this.mContext = context;
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(infService);
        // Inflated with attachToRoot false so the whole tree can be wired first and added once at
        // the end of this method.
        View view = inflater.inflate(R.layout.row_boss_detail_4, this, false);

        lv_basic = view.findViewById(R.id.lv_basic_content);
        btn_expand_basic = view.findViewById(R.id.btn_expand_basic);
        btn_expand_basic.setOnClickListener(this);
        btn_expand_basic.setSelected(true);

        lv_vrb_result = view.findViewById(R.id.lv_vrb_result);
        btn_expand_vrb_result = view.findViewById(R.id.btn_expand_vrb_result);
        btn_expand_vrb_result.setOnClickListener(this);
        btn_expand_vrb_result.setSelected(true);

        lv_lost_contract_cause = view.findViewById(R.id.lv_lost_contract_cause);
        btn_expand_lost_contract_cause = view.findViewById(R.id.btn_expand_lost_contract_cause);
        btn_expand_lost_contract_cause.setOnClickListener(this);
        btn_expand_lost_contract_cause.setSelected(true);

        lv_action = view.findViewById(R.id.lv_action);

        lv_reject = view.findViewById(R.id.btn_boss_cancel);
        lv_reject.setOnClickListener(this);
        lv_approval = view.findViewById(R.id.btn_boss_confirm);
        lv_approval.setOnClickListener(this);

        mShimmerLayout = view.findViewById(R.id.shimmer_layout);
        lv_scrollView = view.findViewById(R.id.lv_scrollView);
        // The lambda reads topButton and topButtonMargin, which are assigned just below; this
        // works because the lambda runs only on a later scroll. canScrollVertically(-1) is true
        // once the view is scrolled away from the top.
        lv_scrollView.setOnScrollChangeListener((ScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (v.canScrollVertically(-1)) {
                topButton.setVisibility(View.VISIBLE);
                topButtonMargin.setVisibility(View.VISIBLE);
            } else {
                topButton.setVisibility(View.GONE);
                topButtonMargin.setVisibility(View.GONE);
            }
        });
        topButtonMargin = view.findViewById(R.id.top_button_margin);
        topButton = view.findViewById(R.id.btn_scroll_to_top);
        topButton.setOnClickListener(this);

        btn_sub_call = view.findViewById(R.id.btn_sub_call);
        btn_sub_call.setOnClickListener(this);

        parentContainer = view.findViewById(R.id.detail_container);
        // Applies the text size to every TextView under detail_container once, at build time;
        // textSizeAdj does the later change.
        textSizeSet();

        popup_background = view.findViewById(R.id.popup_background);
        popup_background.setVisibility(View.GONE);
        RelativeLayout btn_ok = view.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);

        progress_bar = view.findViewById(R.id.progress_bar);
        progress_bar.setVisibility(View.GONE);

        // Must come last: bindData finds its labels with this view's findViewById, which only sees
        // the tree once it is added here.
        this.addView(view);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; an id not listed is ignored.
        int id = view.getId();
        if (id == R.id.btn_scroll_to_top) {
            lv_scrollView.smoothScrollTo(0,0);
        } else if (id == R.id.btn_ok) {
            // Casts the context to Activity, so this view must be created with an Activity
            // context, or this tap throws.
            popup_background.setVisibility(View.GONE);
            ((Activity) mContext).onBackPressed();
        } else if (id == R.id.btn_boss_cancel) {
            // mPosition is set only at the end of a successful bindData; before that it keeps the
            // int default 0.
            if (null != detailListener) detailListener.gotoApprovalLine("rej", mPosition);
        } else if (id == R.id.btn_boss_confirm) {
            if (null != detailListener) detailListener.gotoApprovalLine("app", mPosition);
        } else if (id == R.id.btn_sub_call) {
            // Passes talkId and talkCompany; talkCompany is "" until the company lookup succeeds,
            // and both stay unset until a bind has run.
            CommonUtils.callKolonTalk(mContext, talkId, talkCompany);
        } else if (id == R.id.btn_expand_basic) {
            // The selected flag and the section visibility are flipped together, so they stay in
            // step.
            if(btn_expand_basic.isSelected()) {
                btn_expand_basic.setSelected(false);
                lv_basic.setVisibility(View.GONE);
            }
            else {
                btn_expand_basic.setSelected(true);
                lv_basic.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.btn_expand_lost_contract_cause) {
            if(btn_expand_lost_contract_cause.isSelected()) {
                btn_expand_lost_contract_cause.setSelected(false);
                lv_lost_contract_cause.setVisibility(View.GONE);
            }
            else {
                btn_expand_lost_contract_cause.setSelected(true);
                lv_lost_contract_cause.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.btn_expand_vrb_result) {
            if(btn_expand_vrb_result.isSelected()) {
                btn_expand_vrb_result.setSelected(false);
                lv_vrb_result.setVisibility(View.GONE);
            }
            else {
                btn_expand_vrb_result.setSelected(true);
                lv_vrb_result.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Walks every descendant of detail_container and applies the size setting to each TextView;
     * other views are skipped.
     */
    private void textSizeSet() {
        for (View v : CommonUtils.getAllChildren(parentContainer)) {
            if (v instanceof TextView) {
                TextView text = (TextView) v;
                CommonUtils.textSizeSetting(mContext, text);
            }
        }
    }

    /**
     * Same walk as textSizeSet, but applies a size change, for use after the view is built.
     */
    public void textSizeAdj() {
        for (View v : CommonUtils.getAllChildren(parentContainer)) {
            if (v instanceof TextView) {
                TextView text = (TextView) v;
                CommonUtils.changeTextSize(mContext, text);
            }
        }
    }

    /**
     * Public; inside this class the shimmer is stopped only after a successful bind, so a failed
     * or skipped load leaves it running.
     */
    public void shimmerStart() {
        mShimmerLayout.setVisibility(View.VISIBLE);
        mShimmerLayout.startShimmer();
    }

    public void shimmerStop() {
        mShimmerLayout.setVisibility(View.GONE);
        mShimmerLayout.stopShimmer();
    }

    /**
     * get Talk company
     */
    public void getTalkCompany(String userId) {
        // Looks up the user's company code asynchronously and stores it in talkCompany.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // Reset before the request so a failed or rejected lookup leaves "" rather than a value
        // from an earlier bind.
        talkCompany = "";
        new NetworkPresenter().getUserCompSearch(params, new NetworkPresenter.onResultListener<Res_AP_IF_107_VO>() {
            @Override
            public void onRecv(Res_AP_IF_107_VO response) {
                // The company is stored only when the status is "200" and the error code is "S"
                // (in any case); any other reply is ignored without a message.
                if (null != response && "200".equals(response.getStatus().getStatusCd())) {
                    // 성공일때
                    if ("S".equalsIgnoreCase(response.getResult().getErrorCd())) {
                        talkCompany = response.getResult().getCompanyCd();
                    }
                }
            }
        });
    }

    /**
     *  get Server data
     */
    public void setData(BossDetailFragment.inputData requestRowVo, int position) {
        // Stored now and shown later by bindData as the key and title.
        approvalId = requestRowVo.approvalId;
        approvalCase = requestRowVo.approvalCase;
        HashMap<String, String> params = new HashMap<>();
        params.put("mobiletype", "aprvDetailTsign");
        params.put("key01", requestRowVo.key01);
        params.put("key02", requestRowVo.key02);
        params.put("key03", requestRowVo.key03);
        params.put("key04", requestRowVo.key04);
        params.put("appLineId", requestRowVo.appLineId);

        // Builds the screen key from the DETAIL type and the menu id to ask the update store
        // whether this screen needs a server update.
        String keyStr = DynamicServiceMenuRepository.getBranchScreenIdString(ScreenType.DETAIL, requestRowVo.menuId);
        boolean isNeedServerUpdate = ScreenGroupUpdateStore.INSTANCE.checkUpdateScreen(keyStr);

        // When an update is flagged, no request is sent: nothing is bound, no listener is called
        // and the shimmer is not stopped here.
        if (isNeedServerUpdate) {
            return;
        }

        new NetworkPresenter().getBossIF(params, new NetworkPresenter.onResultBossListener() {
            @Override
            public void onRecv(Res_AP_IF_BOSS_VO response) {
                Timber.tag(TAG).d("#### get detail:%s", new Gson().toJson(response));
                // Forwarded before any check, so the listener also receives null or error
                // responses.
                if (null != mInterface) mInterface.getServerResponse(response);

                // An empty message after the checks means success; any non-empty one is reported
                // once at the end.
                String errorMsg = "";
                if (null != response) {
                    //status
                    String statusCd = response.getStatus().getStatusCd();
                    if ("200".equals(statusCd)) {
                        // result
                        String errorCd = response.getResult().getErrorCd();
                        if ("S".equalsIgnoreCase(errorCd)) { //성공
                            readData = response.getResult(); // data
                            bindData(requestRowVo, position);
                            shimmerStop();
                        } else {
                            errorMsg = response.getResult().getErrorMsg();
                        }
                    } else {
                        // Example: status "500" with message M gives "500\nM".
                        errorMsg = response.getStatus().getStatusCd() + "\n" + response.getStatus().getStatusMssage();
                    }
                } else {
                    // A null response is reported as a server error when the network is up,
                    // otherwise as a network error.
                    if (CommonUtils.isNetworkAvailable(mContext)) {
                        errorMsg = mContext.getString(R.string.txt_server_error);
                    } else {
                        errorMsg = mContext.getString(R.string.txt_network_error);
                    }
                }

                // A failing result whose error message is empty reports nothing, and the page
                // stays unbound.
                if (!TextUtils.isEmpty(errorMsg)) {
                    if (null != detailListener) {
                        detailListener.setErrorMessage(position, errorMsg);
                        // The message is always stored for its position, but the dialog opens only
                        // if that position is the page now showing.
                        if (detailListener.getNowPosition() == position) {
                            detailListener.loadingErrorDialog(position);
                        }
                    }
                }
            }
        });
    }

    /**
     *  bind Data
     */
    private int mPosition;
    /**
     * Fills every label from readData; it runs only from the success path of setData and assumes
     * the detail and its three parts are non-null.
     */
    private void bindData(BossDetailFragment.inputData requestRowVo, int position) {
        // data
        BasicInfoVO bindBasicInfo = readData.getDetail().getBasicInfo();
        CnclCmtInfoVO bindCnclCmtInfo = readData.getDetail().getCnclCmtInfo();
        VrbInfoVO bindrb = readData.getDetail().getVrbInfo();

        // key, title
        TextView tv_key = findViewById(R.id.tv_key);
        // Values saved by setData, not fields of the response.
        tv_key.setText(approvalId);
        TextView tv_key_title = findViewById(R.id.tv_key_title);
        tv_key_title.setText(approvalCase);

        // talk company
        talkId = bindBasicInfo.getReqIkenId();
        // The company lookup runs only when the requester id is non-empty; otherwise talkCompany
        // keeps its earlier value.
        if (!TextUtils.isEmpty(talkId)) {
            getTalkCompany(talkId);
        }

        // basic

        TextView tv_name = findViewById(R.id.tv_name);
        tv_name.setText(bindBasicInfo.getReqEmpNm());
        TextView tv_job = findViewById(R.id.tv_job);
        tv_job.setText(bindBasicInfo.getReqPositionNm());
        TextView tv_team = findViewById(R.id.tv_team);
        tv_team.setText(bindBasicInfo.getReqHrDeptNm());

        TextView tv_sale_opper_code = findViewById(R.id.tv_sale_opper_code);
        tv_sale_opper_code.setText(bindBasicInfo.getSaleOprtId());
        TextView tv_sale_opper_name = findViewById(R.id.tv_sale_opper_name);
        tv_sale_opper_name.setText(bindBasicInfo.getSaleOprtNm());
        TextView tv_order = findViewById(R.id.tv_order);
        tv_order.setText(bindBasicInfo.getSaleOprtDgr());
        TextView tv_end_user = findViewById(R.id.tv_end_user);
        tv_end_user.setText(bindBasicInfo.getCustpNm());
        TextView tv_sales_company = findViewById(R.id.tv_sales_company);
        tv_sales_company.setText(bindBasicInfo.getOdorgNm());
        TextView tv_sales_dept = findViewById(R.id.tv_sales_dept);
        tv_sales_dept.setText(bindBasicInfo.getSalsDeptNm());
        TextView tv_sales_boss = findViewById(R.id.tv_sales_boss);
        tv_sales_boss.setText(bindBasicInfo.getSalsTpiacNm());
        TextView tv_biz_item = findViewById(R.id.tv_biz_item);
        tv_biz_item.setText(bindBasicInfo.getBsnsItemNm());
        TextView tv_vrb_day = findViewById(R.id.tv_vrb_day);
        // The day value is passed through the date conversion helper before display.
        tv_vrb_day.setText(CommonUtils.ConvertDateString(bindBasicInfo.getHstDay()));

        // vrb result

        TextView tv_product1 = findViewById(R.id.tv_product1);
        // Every amount in the vrb and compute blocks is passed through the price formatter.
        tv_product1.setText(CommonUtils.getPriceStr(bindrb.getPrdSalePdmatAmt()));
        TextView tv_service = findViewById(R.id.tv_service);
        tv_service.setText(CommonUtils.getPriceStr(bindrb.getSrvSalePdmatAmt()));
        TextView tv_product2 = findViewById(R.id.tv_product2);
        tv_product2.setText(CommonUtils.getPriceStr(bindrb.getPrdPdmatPcost()));
        TextView tv_outsourcing = findViewById(R.id.tv_outsourcing);
        tv_outsourcing.setText(CommonUtils.getPriceStr(bindrb.getOscPdmatPcost()));
        TextView tv_insourcing = findViewById(R.id.tv_insourcing);
        tv_insourcing.setText(CommonUtils.getPriceStr(bindrb.getInsdPdmatPcost()));
        TextView tv_direct_money = findViewById(R.id.tv_direct_money);
        tv_direct_money.setText(CommonUtils.getPriceStr(bindrb.getDrctExpsPcost()));

        // compute
        TextView tv_sales_earn1 = findViewById(R.id.tv_sales_earn1);
        tv_sales_earn1.setText(CommonUtils.getPriceStr(bindrb.getGp1Amt()));
        TextView tv_sales_earn2 = findViewById(R.id.tv_sales_earn2);
        tv_sales_earn2.setText(CommonUtils.getPriceStr(bindrb.getGp2Amt()));
        TextView tv_occupancy = findViewById(R.id.tv_occupancy);
        // These two vrb fields are shown as text, without price formatting.
        tv_occupancy.setText(bindrb.getAtdNm());
        TextView tv_meeting_content = findViewById(R.id.tv_meeting_content);
        tv_meeting_content.setText(bindrb.getMtgContt());

        // cause / plan
        TextView tv_cause1 = findViewById(R.id.tv_cause1);
        // Four cause/improvement-plan pairs, each mapped to its own numbered label.
        tv_cause1.setText(bindCnclCmtInfo.getCnclCmt1());
        TextView tv_improvement_plan1 = findViewById(R.id.tv_improvement_plan1);
        tv_improvement_plan1.setText(bindCnclCmtInfo.getImprvPlan1());
        TextView tv_cause2 = findViewById(R.id.tv_cause2);
        tv_cause2.setText(bindCnclCmtInfo.getCnclCmt2());
        TextView tv_improvement_plan2 = findViewById(R.id.tv_improvement_plan2);
        tv_improvement_plan2.setText(bindCnclCmtInfo.getImprvPlan2());
        TextView tv_cause3 = findViewById(R.id.tv_cause3);
        tv_cause3.setText(bindCnclCmtInfo.getCnclCmt3());
        TextView tv_improvement_plan3 = findViewById(R.id.tv_improvement_plan3);
        tv_improvement_plan3.setText(bindCnclCmtInfo.getImprvPlan3());
        TextView tv_cause4 = findViewById(R.id.tv_cause4);
        tv_cause4.setText(bindCnclCmtInfo.getCnclCmt4());
        TextView tv_improvement_plan4 = findViewById(R.id.tv_improvement_plan4);
        tv_improvement_plan4.setText(bindCnclCmtInfo.getImprvPlan4());

        // 댓글 조회 가능하면 호출
        if (requestRowVo.commentView) {
            // Asks the listener to load opinions for this position only when the request allows
            // comments.
            if (null != detailListener) detailListener.loadingOpinion(position);
        }

        // Set after all labels are filled, so approve and reject use the position of the last
        // successful bind.
        mPosition = position;

        // set view mode
        if (!requestRowVo.menuId.equals("B01")) {
            // The action bar stays only for menu id "B01"; every other menu id hides it.
            lv_action.setVisibility(View.GONE);
        }
    }
}
