/*
 * Shows one approval request's detail page: it sends a detail request, fills basic, profit and
 * loan sections from the reply, and passes results to a listener supplied by the pager adapter.
 * After construction, callers are expected to call setInterface, then setData; setData starts the
 * request and bindData fills the view once the reply succeeds. The reject and approve buttons stay
 * inactive until the user scrolls to the bottom with the loan section expanded, which marks the
 * loan check done. initLoanGuide puts the view back into that inactive state, so a view that is
 * shown again starts unchecked.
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

import timber.log.Timber;

/**
 * Inflates its layout as a single child of itself, so all views are looked up on that inflated
 * tree.
 */
public class BossDetailView2 extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    /**
     * Holds the successful reply's result; it is set only after a success check, just before
     * bindData reads it.
     */
    private Res_AP_IF_BOSS_VO.result readData;

    private LinearLayout parentContainer;
    private LinearLayout lv_basic;
    private LinearLayout lv_profit;
    private LinearLayout lv_loan;

    private LinearLayout btn_expand_basic;
    private LinearLayout btn_expand_profit;
    private LinearLayout btn_expand_loan;

    private RelativeLayout progress_bar;
    private ShimmerFrameLayout mShimmerLayout;

    /**
     * Request user id from the basic info; the chat button uses it with talkCompany.
     */
    private String talkId;
    /**
     * Starts as an empty string on each lookup and is replaced only when the company lookup
     * succeeds, so a tap before the reply arrives passes an empty company.
     */
    private String talkCompany;

    private ImageView btn_sub_call;
    /**
     * Its selected state is the loan check flag; the reject and approve handlers act only while it
     * is selected.
     */
    private ImageView chk_loan;

    private OnRowViewState mInterface;
    private ScrollView lv_scrollView;
    private LinearLayout lv_action;
    private LinearLayout lv_reject;
    private LinearLayout lv_approval;
    private TextView tv_boss_cancel;
    private TextView tv_boss_confirm;

    private LinearLayout lv_loan_guide;

    private FloatingActionButton topButton;

    private RelativeLayout popup_background;

    private String approvalId;
    private String approvalCase;

    /**
     * Page index given to setData; it is passed back to the listener so the adapter knows which
     * page a result or action belongs to.
     */
    private int mPosition;
    private BossPagerAdapter.BossDetailListener detailListener;


    public BossDetailView2(Context context) {
        super(context);
        initView(context);
    }

    public BossDetailView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BossDetailView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * Both listeners may be null; every use below checks for null first, so a view with no
     * listeners loads data but reports nothing.
     */
    public void setInterface(OnRowViewState mInterface, BossPagerAdapter.BossDetailListener detailListener) {
        this.mInterface = mInterface;
        this.detailListener = detailListener;
    }

    private void initView(Context context) {
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false so that every lookup and listener setup runs on the detached tree;
        // the tree is added to this view only at the end of initView.
        View v = inflater.inflate(R.layout.row_boss_detail_2, this, false);

        lv_basic = v.findViewById(R.id.lv_basic_content);

        btn_expand_basic = v.findViewById(R.id.btn_expand_basic);
        btn_expand_basic.setOnClickListener(this);
        // Each section starts expanded, and its selected state tracks whether its content is
        // visible; onClick flips both together.
        btn_expand_basic.setSelected(true);


        lv_profit = v.findViewById(R.id.lv_profit_content);

        btn_expand_profit = v.findViewById(R.id.btn_expand_profit);
        btn_expand_profit.setOnClickListener(this);
        btn_expand_profit.setSelected(true);


        lv_loan = v.findViewById(R.id.lv_loan_content);

        btn_expand_loan = v.findViewById(R.id.btn_expand_loan);
        btn_expand_loan.setOnClickListener(this);
        btn_expand_loan.setSelected(true);


        lv_scrollView = v.findViewById(R.id.lv_scrollView);

        chk_loan = v.findViewById(R.id.chk_loan);

        lv_action = v.findViewById(R.id.lv_action);
        lv_reject = v.findViewById(R.id.btn_boss_cancel);
        lv_reject.setOnClickListener(this);
        lv_approval = v.findViewById(R.id.btn_boss_confirm);
        lv_approval.setOnClickListener(this);

        lv_loan_guide = v.findViewById(R.id.lv_loan_guide);
        lv_loan_guide.setOnClickListener(this);
        tv_boss_cancel = v.findViewById(R.id.tv_boss_cancel);
        tv_boss_confirm = v.findViewById(R.id.tv_boss_confirm);

        // Reaching the bottom with the loan section expanded counts as having read the loan info
        lv_scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int scrollY = lv_scrollView.getScrollY();
            // Exact equality of the content's bottom with viewport height plus scroll offset means
            // the end is reached, e.g. bottom 2000, height 800 and scrollY 1200 give 2000 == 2000.
            if (lv_scrollView.getChildAt(0).getBottom() == lv_scrollView.getHeight() + scrollY) {
                // Scrolling to the end counts only while the loan section is expanded; a collapsed
                // section leaves the buttons inactive.
                if (btn_expand_loan.isSelected()) {
                    loanCheckComplete();
                }
            }
        });

        mShimmerLayout = v.findViewById(R.id.shimmer_layout);

        // Shows the scroll-to-top button whenever the view can still scroll upward and hides it at
        // the top; topButton is assigned just below and is read only when a scroll happens.
        lv_scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (scrolledView, i, i1, i2, i3) -> {
            if (scrolledView.canScrollVertically(-1)) {
                topButton.setVisibility(VISIBLE);
            } else {
                topButton.setVisibility(GONE);
            }
        });
        topButton = v.findViewById(R.id.btn_scroll_to_top);
        topButton.setOnClickListener(this);


        btn_sub_call = v.findViewById(R.id.btn_sub_call);
        btn_sub_call.setOnClickListener(this);

        parentContainer = v.findViewById(R.id.detail_container);

        // Applies the saved text size to every TextView under the detail container right after
        // inflation.
        textSizeSet();

        popup_background = v.findViewById(R.id.popup_background);
        popup_background.setVisibility(GONE);

        RelativeLayout btn_ok = v.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);


        progress_bar = v.findViewById(R.id.progress_bar);
        progress_bar.setVisibility(GONE);


        // Starts every new view in the unchecked state with inactive action buttons.
        initLoanGuide();


        // Attaches the inflated tree last, so the view becomes visible already wired and styled.
        this.addView(v);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id, since this view is the click listener for every button it wires.
        int viewId = view.getId();
        if(viewId == R.id.btn_sub_call){
            // Uses whatever talkCompany holds at tap time, which may still be empty while the
            // company lookup is pending.
            CommonUtils.callKolonTalk(mContext, talkId, talkCompany);
        }else if(viewId == R.id.btn_expand_basic){
            if (btn_expand_basic.isSelected()) {
                btn_expand_basic.setSelected(false);
                lv_basic.setVisibility(GONE);
            } else {
                btn_expand_basic.setSelected(true);
                lv_basic.setVisibility(VISIBLE);
            }
        }else if(viewId == R.id.btn_expand_profit){
            if (btn_expand_profit.isSelected()) {
                btn_expand_profit.setSelected(false);
                lv_profit.setVisibility(GONE);
            } else {
                btn_expand_profit.setSelected(true);
                lv_profit.setVisibility(VISIBLE);
            }
        }else if(viewId == R.id.btn_expand_loan){
            if (btn_expand_loan.isSelected()) {
                btn_expand_loan.setSelected(false);
                lv_loan.setVisibility(GONE);
            } else {
                btn_expand_loan.setSelected(true);
                lv_loan.setVisibility(VISIBLE);
            }
        } else if(viewId == R.id.btn_boss_cancel){
            // Taps are ignored until loanCheckComplete has selected the check mark; after that the
            // listener gets the position and a short action code.
            if (chk_loan.isSelected()) {
                if(detailListener != null) detailListener.gotoApprovalLine("rej", mPosition);
            }
        }else if(viewId == R.id.btn_boss_confirm){
            if (chk_loan.isSelected()) {
                if(detailListener != null) detailListener.gotoApprovalLine("app", mPosition);
            }
        }else if(viewId == R.id.btn_ok){
            // Hides the popup and then sends a back press to the hosting Activity; mContext must
            // be an Activity here or the cast fails.
            popup_background.setVisibility(GONE);
            ((Activity) mContext).onBackPressed();
        }else if(viewId == R.id.btn_scroll_to_top){
            lv_scrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * Marks the loan info as read: selects the check mark, hides the guide and switches both
     * action buttons to their active colors.
     */
    private void loanCheckComplete() {
        chk_loan.setSelected(true);
        lv_loan_guide.setVisibility(GONE);

        lv_reject.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorRejectBg));
        tv_boss_cancel.setTextColor(ContextCompat.getColor(mContext, R.color.colorReject));
        lv_approval.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAcceptBg));
        tv_boss_confirm.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccept));
    }

    private final String TAG = "BossDetailView2";

    /**
     * Resets the loan check: scrolls to the top, clears the check mark, shows the guide and sets
     * disabled colors on both action buttons.
     */
    public void initLoanGuide(){

        lv_scrollView.fullScroll(ScrollView.FOCUS_UP);
        chk_loan.setSelected(false);
        lv_loan_guide.setVisibility(VISIBLE);

        lv_reject.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorRejectDisableBg));
        tv_boss_cancel.setTextColor(ContextCompat.getColor(mContext, R.color.colorRejectDisable));
        lv_approval.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAcceptDisableBg));
        tv_boss_confirm.setTextColor(ContextCompat.getColor(mContext, R.color.colorAcceptDisable));
    }

    /**
     * Walks all descendants of the detail container and applies the size setting to each TextView;
     * non-text views are skipped.
     */
    private void textSizeSet() {
        for (View v : CommonUtils.getAllChildren(parentContainer)) {
            if (v instanceof TextView) {
                CommonUtils.textSizeSetting(mContext, (TextView) v);
            }
        }
    }

    /**
     * Same walk as textSizeSet but calls changeTextSize, for callers that change text size after
     * the view is built.
     */
    public void textSizeAdj() {
        for (View v : CommonUtils.getAllChildren(parentContainer)) {
            if (v instanceof TextView) {
                CommonUtils.changeTextSize(mContext, (TextView) v);
            }
        }
    }

    /**
     * Shows the loading placeholder; setData hides it again only on a successful reply.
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
     * Looks up the company code for a user id and stores it in talkCompany when the reply has
     * status "200" and error code "S"; any other reply or a null one leaves it empty.
     */
    public void getTalkCompany(String ikenId) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("userId", ikenId);
        talkCompany = "";
        new NetworkPresenter().getUserCompSearch(paramMap, response -> {
            if (response != null) {
                if ("200".equals(response.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(response.getResult().getErrorCd())) {
                        talkCompany = response.getResult().getCompanyCd();
                    }
                }
            }
        });
    }

    /**
     * Loads one page: stores position and header values, builds the request keys and, unless a
     * screen update is pending, sends the detail request.
     */
    public void setData(BossDetailFragment.inputData inputData, int position) {

        mPosition = position;
        approvalId = inputData.approvalId;
        approvalCase = inputData.approvalCase;
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("mobiletype", "aprvDetailTsign");
        paramMap.put("key01", inputData.key01);
        paramMap.put("key02", inputData.key02);
        paramMap.put("key03", inputData.key03);
        paramMap.put("appLineId", inputData.appLineId);

        String branchScreenIdString = DynamicServiceMenuRepository.getBranchScreenIdString(ScreenType.DETAIL, inputData.menuId);
        // When an update is pending for this detail screen, it returns before sending anything, so
        // no callback runs and the listeners hear nothing.
        if(ScreenGroupUpdateStore.INSTANCE.checkUpdateScreen(branchScreenIdString)){
            return;
        }

        // The callback first passes the raw reply, even a null one, to mInterface, then sorts it
        // into success or an error message.
        new NetworkPresenter().getBossIF(paramMap, response -> {
            Timber.tag(TAG).d("#### get detail:%s", new Gson().toJson(response));
            if (mInterface != null) {
                mInterface.getServerResponse(response);
            }

            String errorStr = "";
            if (response != null) {
                if ("200".equals(response.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(response.getResult().getErrorCd())) {
                        // Success needs status "200" and error code "S" (case-insensitive); only
                        // then is readData set and the view filled and the placeholder stopped.
                        readData = response.getResult();
                        bindData(inputData, position);
                        shimmerStop();
                        return;
                    } else {
                        errorStr = response.getResult().getErrorMsg();
                    }
                } else {
                    // A non-200 status becomes the status code and the status message on two
                    // lines.
                    errorStr = response.getStatus().getStatusCd() + "\n" + response.getStatus().getStatusMssage();
                }
            } else {
                // A null reply is reported as a server error when the network is up and as a
                // network error otherwise.
                if (CommonUtils.isNetworkAvailable(mContext)) {
                    errorStr = mContext.getString(R.string.txt_server_error);
                } else {
                    errorStr = mContext.getString(R.string.txt_network_error);
                }
            }
            // An empty message, which can happen when the server's own error message is empty,
            // reports nothing.
            if (!TextUtils.isEmpty(errorStr)) {
                if (detailListener != null) {
                    detailListener.setErrorMessage(position, errorStr);
                    // The message is always stored for the position, but the error dialog is shown
                    // only if that position is the page now on screen.
                    if (detailListener.getNowPosition() == position) detailListener.loadingErrorDialog(position);
                }
            }
        });
    }

    /**
     * Fills every field from readData; the detail and its basic, income and loan parts, plus the
     * loan sub-parts, are dereferenced without checks and must be present.
     */
    private void bindData(BossDetailFragment.inputData inputData, int position) {

        BasicInfoVO basicVO = readData.getDetail().getBasicInfo();
        IncomeInfoVO persentVO = readData.getDetail().getIncomeInfo();
        LoanInfoVO loanVO = readData.getDetail().getLoanInfo();

        ((TextView) findViewById(R.id.tv_key)).setText(approvalId);
        ((TextView) findViewById(R.id.tv_key_title)).setText(approvalCase);


        // The company lookup starts only for a non-empty request user id; otherwise talkCompany
        // keeps its earlier value.
        talkId = basicVO.getReqIkenId();
        if (!TextUtils.isEmpty(talkId)) {
            getTalkCompany(talkId);
        }

        /** 기본 정보 **/
        ((TextView) findViewById(R.id.tv_name)).setText(basicVO.getReqEmpNm());
        ((TextView) findViewById(R.id.tv_job)).setText(basicVO.getReqPositionNm());
        ((TextView) findViewById(R.id.tv_team)).setText(basicVO.getReqHrDeptNm());

        ((TextView) findViewById(R.id.tv_round_robin_code)).setText(basicVO.getPjtCd());
        ((TextView) findViewById(R.id.tv_round_robin_class)).setText(basicVO.getStepSprt());
        ((TextView) findViewById(R.id.tv_round_robin_name)).setText(basicVO.getPjtNm());
        ((TextView) findViewById(R.id.tv_project_outline)).setText(basicVO.getPjtDesc());
        ((TextView) findViewById(R.id.tv_sales_depart)).setText(basicVO.getSaleAiptDept());
        ((TextView) findViewById(R.id.tv_sales_company)).setText(basicVO.getOdorgNm());
        ((TextView) findViewById(R.id.tv_end_user)).setText(basicVO.getEndUser());

        ((TextView) findViewById(R.id.tv_act_start)).setText(CommonUtils.ConvertMonthString(basicVO.getStandYmon()));
        ((TextView) findViewById(R.id.tv_collect_day)).setText(CommonUtils.ConvertDateString(basicVO.getRcpmnySchdDt()));
        ((TextView) findViewById(R.id.tv_sales_man)).setText(basicVO.getSalsTpiacPsobNm());

        /** 이익률 정보 **/
        ((TextView) findViewById(R.id.tv_sales_money)).setText(CommonUtils.getPriceStr(persentVO.getAllOtodAmt()));
        ((TextView) findViewById(R.id.tv_sales_earn1)).setText(CommonUtils.getPriceStr(persentVO.getSalePfAmt()));
        ((TextView) findViewById(R.id.tv_sales_earn_per1)).setText(persentVO.getPfRat() + "%");
        ((TextView) findViewById(R.id.tv_product_cost_price)).setText(CommonUtils.getPriceStr(persentVO.getPrdPcostAmt()));
        ((TextView) findViewById(R.id.tv_dash_stoct)).setText(CommonUtils.getPriceStr(persentVO.getPrdPcostAmtN()));
        ((TextView) findViewById(R.id.tv_dash_new_purchase)).setText(CommonUtils.getPriceStr(persentVO.getPrdPcostAmtY()));

        ((TextView) findViewById(R.id.tv_bonus)).setText(CommonUtils.getPriceStr(persentVO.getAftBnus()));
        ((TextView) findViewById(R.id.tv_bonus2)).setText(CommonUtils.getPriceStr(persentVO.getGp2Amt()));
        ((TextView) findViewById(R.id.tv_bonus3)).setText(persentVO.getGp2Rat() + "%");

        ((TextView) findViewById(R.id.tv_direct_selling_expense)).setText(CommonUtils.getPriceStr(persentVO.getDrctExpsPcostAmt()));
        ((TextView) findViewById(R.id.tv_win_contract_profit)).setText(CommonUtils.getPriceStr(persentVO.getGp2RealAmt()));
        ((TextView) findViewById(R.id.tv_win_contract_profit_per)).setText(persentVO.getGp2RealRat() + "%");


        /** 여신 정보 **/
        ((TextView) findViewById(R.id.tv_total_limit)).setText(CommonUtils.getPriceStr(loanVO.getLoanLmt().getTotLmt()));
        ((TextView) findViewById(R.id.tv_special_loan)).setText(CommonUtils.getPriceStr(loanVO.getLoanLmt().getSlCrln()));
        ((TextView) findViewById(R.id.tv_mortgage_loan)).setText(CommonUtils.getPriceStr(loanVO.getLoanLmt().getMrtgCrln()));
        ((TextView) findViewById(R.id.tv_additional_loan)).setText(CommonUtils.getPriceStr(loanVO.getLoanLmt().getAddCtln()));
        ((TextView) findViewById(R.id.tv_approval_total_limit)).setText(CommonUtils.getPriceStr(loanVO.getLoanLmt().getAprvTotLmt()));

        ((TextView) findViewById(R.id.tv_total_loan)).setText(CommonUtils.getPriceStr(loanVO.getLoanStatus().getLoanAmt()));
        ((TextView) findViewById(R.id.tv_billing_balance)).setText(CommonUtils.getPriceStr(loanVO.getLoanStatus().getMibiAmt()));
        ((TextView) findViewById(R.id.tv_no_release_approval_price)).setText(CommonUtils.getPriceStr(loanVO.getLoanStatus().getMichAmt()));
        ((TextView) findViewById(R.id.tv_release_price)).setText(CommonUtils.getPriceStr(loanVO.getLoanStatus().getChkchulAmt()));
        ((TextView) findViewById(R.id.tv_will_receive_draft)).setText(CommonUtils.getPriceStr(loanVO.getLoanStatus().getBillAmt()));

        ((TextView) findViewById(R.id.tv_pass_bond)).setText(CommonUtils .getPriceStr(loanVO.getLoanEtc().getOverAmt()));
        ((TextView) findViewById(R.id.tv_last_year_sales)).setText(CommonUtils.getPriceStr(loanVO.getLoanEtc().getYearsaleAmt()));

        // When the input asks for comments, the listener is told to load opinions for this
        // position after the fields are filled.
        if(inputData.commentView){
            if(detailListener != null) detailListener.loadingOpinion(position);
        }

        // For any menu id other than "B01" the action buttons and the loan guide are hidden, so
        // approval is not offered; menuId must not be null.
        if(!inputData.menuId.equals("B01")){
            lv_action.setVisibility(GONE);
            lv_loan_guide.setVisibility(GONE);
        }
    }

    /**
     * Gets each raw detail reply, success or not, before this view processes it.
     */
    public interface OnRowViewState {
        void getServerResponse(Res_AP_IF_BOSS_VO response);
    }
}
