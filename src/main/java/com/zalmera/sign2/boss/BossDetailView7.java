/*
 * Shows the detail page of one approval item inside a pager, as a LinearLayout that inflates its
 * own layout and fills it from a server reply. A caller wires the callbacks with setInterface and
 * then calls setData, which sends the detail request. On a successful reply, setData stores the
 * result and runs bindData to fill the text fields and the optional staff list. A failure becomes
 * a single message handed to the pager listener, which shows a dialog only when this page is the
 * one on screen. One onClick handles the five collapsible sections, the scroll-to-top button, the
 * contact button and the approve and reject buttons.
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
import com.zalmera.sign2.boss.vo.AccResultInfoVO;
import com.zalmera.sign2.boss.vo.ActExpectInfoVO;
import com.zalmera.sign2.boss.vo.BasicInfoVO;
import com.zalmera.sign2.boss.vo.EmpInfoVO;
import com.zalmera.sign2.boss.vo.FirstBudgetInfoVO;
import com.zalmera.sign2.boss.vo.GuestInfoVO;
import com.zalmera.sign2.boss.vo.ResultExpectInfoVO;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.DynamicServiceMenuRepository;
import com.zalmera.sign2.utils.ScreenType;
import com.zalmera.sign2.vo.Res_AP_IF_107_VO;
import com.zalmera.sign2.vo.Res_AP_IF_BOSS_VO;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

public class BossDetailView7 extends LinearLayout implements View.OnClickListener {
    private final String TAG = "BossDetailView7";

    /**
     * Copied from the input in setData and shown in the header by bindData; they are not sent with
     * the detail request.
     */
    private String approvalId;
    private String approvalCase;
    private ScrollView lv_scrollView;
    private LinearLayout detail_container;
    private Context mContext;
    /**
     * Page index inside the pager, assigned only at the end of bindData; until a reply has been
     * bound it keeps its default of 0, and that is the value the approve and reject buttons would
     * report.
     */
    private int mPosition;
    private BossPagerAdapter.BossDetailListener detailListener;
    private OnRowViewState mInterface;
    /**
     * Result part of the last successful detail reply; bindData reads every section from it, so it
     * must be set before bindData runs.
     */
    private Res_AP_IF_BOSS_VO.result readData;
    private FloatingActionButton btn_scroll_to_top;
    private View top_button_margin;
    private ShimmerFrameLayout mShimmerLayout;

    private ImageView btn_sub_call;
    private android.widget.LinearLayout lv_action;
    private LinearLayout btn_boss_cancel, btn_boss_confirm;
    private RelativeLayout popup_background;
    private RelativeLayout progress_bar;

    /**
     * Contact details for the requester: talkId comes from the bound reply and talkCompany from a
     * second lookup, so talkCompany can still be empty when the contact button is tapped.
     */
    private String talkId;
    private String talkCompany;

    /**
     * Each pair is a section body and its header button; the button's selected state mirrors
     * whether the body is visible.
     */
    private LinearLayout lv_activity, btn_expand_activity;
    private LinearLayout lv_activity_effect, btn_expand_activity_effect;
    private LinearLayout lv_activity_budget, btn_expand_activity_budget;
    private LinearLayout lv_activity_result, btn_expand_activity_result;
    private LinearLayout lv_occupancy, btn_expand_occupancy;

    public BossDetailView7(Context context) {
        super(context);
        initView(context);
    }

    public BossDetailView7(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BossDetailView7(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Should be called before setData, because the reply callback and the buttons check these two
     * fields for null at the moment they fire.
     */
    public void setInterface(OnRowViewState state, BossPagerAdapter.BossDetailListener listener) {
        mInterface = state;
        detailListener = listener;
    }

    /**
     * Receives the raw detail reply, including failed or null ones, before this view inspects it.
     */
    public interface OnRowViewState {
        void getServerResponse(Res_AP_IF_BOSS_VO readData);
    }

    /**
     * Runs from every constructor, so the view is complete before setInterface or setData can be
     * called.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching so the views can be looked up and wired first; the finished
        // tree is added to this layout as the last step.
        View view = inflater.inflate(R.layout.row_boss_detail_7, this, false);

        lv_activity = view.findViewById(R.id.lv_activity_content);
        btn_expand_activity = view.findViewById(R.id.btn_expand_activity);
        btn_expand_activity.setOnClickListener(this);
        // Starting selected means every section begins expanded, matching the layout's visible
        // bodies, so the first tap collapses it.
        btn_expand_activity.setSelected(true);

        lv_activity_effect = view.findViewById(R.id.lv_activity_effect);
        btn_expand_activity_effect = view.findViewById(R.id.btn_expand_activity_effect);
        btn_expand_activity_effect.setOnClickListener(this);
        btn_expand_activity_effect.setSelected(true);

        lv_activity_budget = view.findViewById(R.id.lv_activity_budget);
        btn_expand_activity_budget = view.findViewById(R.id.btn_expand_activity_budget);
        btn_expand_activity_budget.setOnClickListener(this);
        btn_expand_activity_budget.setSelected(true);

        lv_activity_result = view.findViewById(R.id.lv_activity_result);
        btn_expand_activity_result = view.findViewById(R.id.btn_expand_activity_result);
        btn_expand_activity_result.setOnClickListener(this);
        btn_expand_activity_result.setSelected(true);

        lv_occupancy = view.findViewById(R.id.lv_occupancy);
        btn_expand_occupancy = view.findViewById(R.id.btn_expand_occupancy);
        btn_expand_occupancy.setOnClickListener(this);
        btn_expand_occupancy.setSelected(true);

        lv_action = view.findViewById(R.id.lv_action);
        btn_boss_cancel = view.findViewById(R.id.btn_boss_cancel);
        btn_boss_cancel.setOnClickListener(this);
        btn_boss_confirm = view.findViewById(R.id.btn_boss_confirm);
        btn_boss_confirm.setOnClickListener(this);

        mShimmerLayout = view.findViewById(R.id.shimmer_layout);
        lv_scrollView = view.findViewById(R.id.lv_scrollView);
        // The listener reads the button fields only when a scroll event arrives, which happens
        // after initView has assigned them further down; canScrollVertically(-1) is true whenever
        // content is hidden above the current position.
        lv_scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v1, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 최상단이 아니면 맨 위로 버튼을 보여주고, 최상단이면 숨깁니다.
            if (v1.canScrollVertically(-1)) {
                btn_scroll_to_top.setVisibility(View.VISIBLE);
                top_button_margin.setVisibility(View.VISIBLE);
            } else {
                btn_scroll_to_top.setVisibility(View.GONE);
                top_button_margin.setVisibility(View.GONE);
            }
        });

        top_button_margin = view.findViewById(R.id.top_button_margin);
        btn_scroll_to_top = view.findViewById(R.id.btn_scroll_to_top);
        btn_scroll_to_top.setOnClickListener(this);

        btn_sub_call = view.findViewById(R.id.btn_sub_call);
        btn_sub_call.setOnClickListener(this);
        detail_container = view.findViewById(R.id.detail_container);

        // Applies the text size setting once to every TextView under detail_container; textSizeAdj
        // is the public entry point for later changes.
        textSizeSet();

        popup_background = view.findViewById(R.id.popup_background);
        popup_background.setVisibility(GONE);
        // The popup's confirm button is looked up only to attach the click handler, so it has no
        // field.
        view.findViewById(R.id.btn_ok).setOnClickListener(this);

        progress_bar = view.findViewById(R.id.progress_bar);
        progress_bar.setVisibility(View.GONE);

        // Adds the fully wired tree as this layout's single child.
        addView(view);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_sub_call) {
            CommonUtils.callKolonTalk(mContext, talkId, talkCompany);
        } else if (id == R.id.btn_expand_activity) {
            // Each section toggle flips the selected state and visibility together, so the two
            // never drift apart.
            if (btn_expand_activity.isSelected()) {
                btn_expand_activity.setSelected(false);
                lv_activity.setVisibility(GONE);
            } else {
                btn_expand_activity.setSelected(true);
                lv_activity.setVisibility(VISIBLE);
            }
        } else if (id == R.id.btn_expand_activity_effect) {
            if (btn_expand_activity_effect.isSelected()) {
                btn_expand_activity_effect.setSelected(false);
                lv_activity_effect.setVisibility(GONE);
            } else {
                btn_expand_activity_effect.setSelected(true);
                lv_activity_effect.setVisibility(VISIBLE);
            }
        } else if (id == R.id.btn_expand_activity_budget) {
            if (btn_expand_activity_budget.isSelected()) {
                btn_expand_activity_budget.setSelected(false);
                lv_activity_budget.setVisibility(GONE);
            } else {
                btn_expand_activity_budget.setSelected(true);
                lv_activity_budget.setVisibility(VISIBLE);
            }
        } else if (id == R.id.btn_expand_activity_result) {
            if (btn_expand_activity_result.isSelected()) {
                btn_expand_activity_result.setSelected(false);
                lv_activity_result.setVisibility(GONE);
            } else {
                btn_expand_activity_result.setSelected(true);
                lv_activity_result.setVisibility(VISIBLE);
            }
        } else if (id == R.id.btn_expand_occupancy) {
            if (btn_expand_occupancy.isSelected()) {
                btn_expand_occupancy.setSelected(false);
                lv_occupancy.setVisibility(GONE);
            } else {
                btn_expand_occupancy.setSelected(true);
                lv_occupancy.setVisibility(VISIBLE);
            }
        } else if (id == R.id.btn_boss_cancel) {
            // The strings "rej" and "app" tell the listener which action was chosen; nothing
            // happens if no listener was set.
            if (detailListener != null)
                detailListener.gotoApprovalLine("rej", mPosition);
        } else if (id == R.id.btn_boss_confirm) {
            if (detailListener != null)
                detailListener.gotoApprovalLine("app", mPosition);
        } else if (id == R.id.btn_ok) {
            // Hides the popup and leaves the screen; the cast requires this view to have been
            // created with an Activity context.
            popup_background.setVisibility(GONE);
            ((Activity) mContext).onBackPressed();
        } else if (id == R.id.btn_scroll_to_top) {
            // Scrolling back to the top makes canScrollVertically(-1) false, so the scroll
            // listener then hides the button and its margin.
            lv_scrollView.smoothScrollTo(0, 0);
        }
    }

    private void textSizeSet() {
        // Walks all descendants of detail_container as returned by getAllChildren, so nested
        // TextViews are adjusted as well as direct children.
        for (View view : CommonUtils.getAllChildren(detail_container)) {
            if (view instanceof TextView) {
                CommonUtils.textSizeSetting(mContext, (TextView) view);
            }
        }
    }

    /**
     * Same walk as textSizeSet, but applies changeTextSize for a size change made after the view
     * was built.
     */
    public void textSizeAdj() {
        for (View view : CommonUtils.getAllChildren(detail_container)) {
            if (view instanceof TextView) {
                CommonUtils.changeTextSize(mContext, (TextView) view);
            }
        }
    }

    /**
     * Shows the placeholder and starts its animation; a successful bind calls shimmerStop, but a
     * failed reply leaves it running.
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
     * Looks up the company code for an employee id and stores it in talkCompany asynchronously;
     * the method returns nothing.
     */
    public void getTalkCompany(String empId) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("userId", empId);

        // Cleared before the request so a value from a previously bound item is never reused while
        // the new lookup is pending or after it fails.
        talkCompany = "";

        NetworkPresenter networkPresenter = new NetworkPresenter();
        networkPresenter.getUserCompSearch(paramMap, new NetworkPresenter.requestServerCallback<Res_AP_IF_107_VO>() {
            @Override
            public void onResponse(Res_AP_IF_107_VO readData) {
                if (readData != null) {
                    // The company code is kept only when the status code is "200" and the error
                    // code is "S" in any case; any other reply leaves talkCompany empty.
                    if ("200".equals(readData.getStatus().getStatusCd())) {
                        if ("S".equalsIgnoreCase(readData.getResult().getErrorCd())) {
                            talkCompany = readData.getResult().getCompanyCd();
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts loading the detail for one pager position; inputData supplies the five keys, the
     * approval line id, the menu id and the comment flag.
     */
    public void setData(BossDetailFragment.inputData inputData, int position) {
        approvalId = inputData.approvalId;
        approvalCase = inputData.approvalCase;

        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("mobiletype", "aprvDetailTsign");
        paramMap.put("key01", inputData.key01);
        paramMap.put("key02", inputData.key02);
        paramMap.put("key03", inputData.key03);
        paramMap.put("key04", inputData.key04);
        paramMap.put("key05", inputData.key05);
        paramMap.put("appLineId", inputData.appLineId);

        // The screen id is derived from the menu id for the DETAIL screen type and is used only
        // for the update check below.
        String screenId = DynamicServiceMenuRepository.getBranchScreenIdString(ScreenType.DETAIL, inputData.menuId);

        /**
         * 이 화면이 업데이트 대상이면 상세 조회를 하지 않는다.
         */
        if (ScreenGroupUpdateStore.INSTANCE.checkUpdateScreen(screenId)) {
            // When the screen is flagged for update no request is sent, so nothing is bound and no
            // callback or error message is produced.
            return;
        }

        NetworkPresenter networkPresenter = new NetworkPresenter();
        // A new presenter is created per call, and the reply arrives through this callback.
        networkPresenter.getBossIF(paramMap, new NetworkPresenter.requestServerCallback<Res_AP_IF_BOSS_VO>() {
            @Override
            public void onResponse(Res_AP_IF_BOSS_VO readData) {
                Timber.tag(TAG).d("#### get detail:%s", new Gson().toJson(readData));
                // The listener gets the reply before any checks, so it also sees null and error
                // replies.
                if (mInterface != null) {
                    mInterface.getServerResponse(readData);
                }
                String errorMsg = "";
                // Exactly one branch runs: success binds data, and every other case only sets
                // errorMsg, reported after the checks.
                if (readData != null) {
                    if ("200".equals(readData.getStatus().getStatusCd())) {
                        if ("S".equalsIgnoreCase(readData.getResult().getErrorCd())) {
                            // Qualified with the outer class because the callback parameter has
                            // the same name as the field; assigning the field before bindData is
                            // required, since bindData reads only the field.
                            BossDetailView7.this.readData = readData.getResult();
                            bindData(inputData, position);
                            shimmerStop();
                        } else {
                            // An error code other than "S" uses the server's message; if that
                            // message is empty, nothing is reported to the listener.
                            errorMsg = readData.getResult().getErrorMsg();
                        }
                    } else {
                        // A non-200 status shows the code and message on two lines, for example a
                        // status of 500 gives "500" followed by a newline and the server's status
                        // message.
                        errorMsg = readData.getStatus().getStatusCd() + "\n" + readData.getStatus().getStatusMssage();
                    }
                } else {
                    // A null reply is shown as a network error when no connection is available,
                    // otherwise as a server error.
                    if (CommonUtils.isNetworkAvailable(mContext)) {
                        errorMsg = mContext.getString(R.string.txt_server_error);
                    } else {
                        errorMsg = mContext.getString(R.string.txt_network_error);
                    }
                }
                // The message is always stored for the position, but the error dialog is raised
                // only when that position is the one the pager is showing.
                if (!TextUtils.isEmpty(errorMsg)) {
                    if (detailListener != null) {
                        detailListener.setErrorMessage(position, errorMsg);
                        if (detailListener.getNowPosition() == position) {
                            detailListener.loadingErrorDialog(position);
                        }
                    }
                }
            }
        });
    }

    /**
     * Fills every field from readData; it runs only after a successful reply and relies on the
     * basic, expectation, result, budget, accounting and guest sections being present.
     */
    private void bindData(BossDetailFragment.inputData inputData, int position) {
        BasicInfoVO basicInfoVO = readData.getDetail().getBasicInfo();
        ActExpectInfoVO actExpectInfoVO = readData.getDetail().getActExpectInfo();
        GuestInfoVO guestInfoVO = readData.getDetail().getGuestInfo();
        FirstBudgetInfoVO firstBudgetInfoVO = readData.getDetail().getFirstBudgetInfo();
        // The staff section is the only optional one; leaving it null makes the staff text below
        // empty instead of failing.
        EmpInfoVO empInfoVO = null;
        if (readData.getDetail().getEmpInfo() != null) {
            empInfoVO = readData.getDetail().getEmpInfo();
        }
        AccResultInfoVO accResultInfoVO = readData.getDetail().getAccResultInfo();
        ResultExpectInfoVO resultExpectInfoVO = readData.getDetail().getResultExpectInfo();

        ((TextView) findViewById(R.id.tv_key)).setText(approvalId);
        ((TextView) findViewById(R.id.tv_key_title)).setText(approvalCase);

        // The contact lookup starts only when the requester id is non-empty; otherwise talkId
        // stays empty and talkCompany keeps its previous value.
        talkId = basicInfoVO.getReqIkenId();
        if (!TextUtils.isEmpty(talkId)) {
            getTalkCompany(talkId);
        }
        ((TextView) findViewById(R.id.tv_name)).setText(basicInfoVO.getReqEmpNm());
        ((TextView) findViewById(R.id.tv_job)).setText(basicInfoVO.getReqPositionNm());
        ((TextView) findViewById(R.id.tv_team)).setText(basicInfoVO.getReqHrDeptNm());
        ((TextView) findViewById(R.id.tv_activity_code)).setText(basicInfoVO.getMktActCd());
        ((TextView) findViewById(R.id.tv_activity_name)).setText(basicInfoVO.getMktActNm());
        ((TextView) findViewById(R.id.tv_activity_classification)).setText(basicInfoVO.getAtvtLCdNm() + " / " + basicInfoVO.getAtvtMCdNm());
        ((TextView) findViewById(R.id.tv_activity_target)).setText(basicInfoVO.getTargetGbCdNm());
        ((TextView) findViewById(R.id.tv_activity_start_day)).setText(CommonUtils.ConvertDateString(basicInfoVO.getActStDay()));
        ((TextView) findViewById(R.id.tv_activity_end_day)).setText(CommonUtils.ConvertDateString(basicInfoVO.getActEndDay()));
        ((TextView) findViewById(R.id.tv_charge_depart)).setText(basicInfoVO.getExeDeptCdNm());
        ((TextView) findViewById(R.id.tv_writer)).setText(basicInfoVO.getReqEmpNm());
        ((TextView) findViewById(R.id.tv_activity_content)).setText(basicInfoVO.getActDesc());
        ((TextView) findViewById(R.id.tv_sales_money1)).setText(CommonUtils.getPriceStr(actExpectInfoVO.getExpectSaleAmt()));
        ((TextView) findViewById(R.id.tv_win_contract_profit1)).setText(CommonUtils.getPriceStr(actExpectInfoVO.getExpectPfAmt()));
        ((TextView) findViewById(R.id.tv_etc_effect1)).setText(actExpectInfoVO.getExpectEtc());
        ((TextView) findViewById(R.id.tv_content1)).setText(actExpectInfoVO.getExpectDesc());
        ((TextView) findViewById(R.id.tv_sales_money2)).setText(CommonUtils.getPriceStr(resultExpectInfoVO.getResultSaleAmt()));
        ((TextView) findViewById(R.id.tv_win_contract_profit2)).setText(CommonUtils.getPriceStr(resultExpectInfoVO.getResultPfAmt()));
        ((TextView) findViewById(R.id.tv_etc_effect2)).setText(resultExpectInfoVO.getResultEtc());
        ((TextView) findViewById(R.id.tv_content2)).setText(resultExpectInfoVO.getResultDesc());
        ((TextView) findViewById(R.id.tv_total_cost1)).setText(CommonUtils.getPriceStr(firstBudgetInfoVO.getBudgetTotAmt()));
        ((TextView) findViewById(R.id.tv_vendor_support_money1)).setText(CommonUtils.getPriceStr(firstBudgetInfoVO.getBudgetVendorAmt()));
        ((TextView) findViewById(R.id.tv_my_company_support_money1)).setText(CommonUtils.getPriceStr(firstBudgetInfoVO.getBudgetCompanyAmt()));
        ((TextView) findViewById(R.id.tv_total_cost2)).setText(CommonUtils.getPriceStr(accResultInfoVO.getAccTotAmt()));
        ((TextView) findViewById(R.id.tv_vendor_support_money2)).setText(CommonUtils.getPriceStr(accResultInfoVO.getAccVendorAmt()));
        ((TextView) findViewById(R.id.tv_my_company_support_money2)).setText(CommonUtils.getPriceStr(accResultInfoVO.getAccCompanyAmt()));
        ((TextView) findViewById(R.id.tv_gap_cause)).setText(accResultInfoVO.getGapDesc());
        ((TextView) findViewById(R.id.tv_people_number)).setText(guestInfoVO.getGuestCnt() + " 명");

        // Builds one line per staff entry as department name, a space, then employee name, joined
        // by newlines; two entries give "DeptA NameA\nDeptB NameB", and an empty or missing list
        // gives an empty string.
        String deptEmpInfo = "";
        if (null != empInfoVO && null != empInfoVO.getEmp()) {
            ArrayList<EmpInfoVO.emp> dataList = empInfoVO.getEmp();
            for (int i = 0; i < dataList.size(); i++) {
                if (!deptEmpInfo.isEmpty()) {
                    deptEmpInfo += "\n";
                }
                // The newline goes in before every entry except the first, because the string is
                // empty only before the first entry is added.
                deptEmpInfo += dataList.get(i).getDeptCdNm() + " " + dataList.get(i).getEmpNm();
            }
        }
        ((TextView) findViewById(R.id.tv_my_company_occupancy)).setText(deptEmpInfo);

        // The opinion list is requested only when the input asks for it, and only after the detail
        // is bound.
        if (inputData.commentView) {
            if (detailListener != null) {
                detailListener.loadingOpinion(position);
            }
        }
        // Stored here, after binding, so the approve and reject buttons report the position whose
        // data is on screen.
        mPosition = position;

        // Only the "B03" menu keeps the approve and reject bar; the bar is hidden for every other
        // menu and is never shown again by this code.
        if (!inputData.menuId.equals("B03")) {
            // B03 메뉴가 아니면 결재 버튼 숨김
            lv_action.setVisibility(GONE);
        }
    }
}
