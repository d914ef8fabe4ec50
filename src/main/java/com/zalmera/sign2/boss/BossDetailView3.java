/*
 * Shows the detail page of one approval item: it inflates a fixed layout, fetches the item's
 * detail from the server and writes the returned values into that layout's text views. Callers
 * attach callbacks with setInterface, show the shimmer placeholder, then call setData. setData
 * sends the request, and on success bindData fills the sections and stops the shimmer. On failure
 * an error message is handed to BossDetailListener under the page position. Four section headers
 * collapse and expand their bodies through each header's selected state. Each underlined gap cell
 * opens a BossView3Dialog with the order amount, current amount, gap and reason for that cost
 * line.
 */
package com.zalmera.sign2.boss;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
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
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.boss.vo.BasicInfoVO;
import com.zalmera.sign2.boss.vo.IncomeInfoListVO;
import com.zalmera.sign2.boss.vo.ListFileVO;
import com.zalmera.sign2.dialog.BossView3Dialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.DynamicServiceMenuRepository;
import com.zalmera.sign2.utils.ScreenType;
import com.zalmera.sign2.vo.Res_AP_IF_BOSS_VO;

import java.util.HashMap;

import timber.log.Timber;

public class BossDetailView3 extends LinearLayout implements View.OnClickListener {

    /**
     * Callback that receives the raw server response from setData, whether it succeeded, failed or
     * is null.
     */
    public interface OnRowViewState {
        void getServerResponse(Res_AP_IF_BOSS_VO readData);
    }
    /**
     * Set through setInterface; both callbacks are null-checked before use, so the view works
     * without them, but then errors are not reported and the approve or reject buttons do nothing.
     */
    private OnRowViewState mInterface;
    private BossPagerAdapter.BossDetailListener detailListener;
    private Context mContext;
    private ShimmerFrameLayout mShimmerLayout;
    private LinearLayout parentContainer;
    private LinearLayout lv_basic, lv_project_ll, lv_profit, lv_project_result, lv_action;
    private LinearLayout lv_reject, lv_approval;
    private LinearLayout btn_expand_basic, btn_expand_project_ll, btn_expand_profit, btn_expand_project_result;
    private ScrollView lv_scrollView;
    private FloatingActionButton topButton;
    private View topButtonMargin;
    /**
     * Tapping this icon passes talkId and talkCompany to CommonUtils.callKolonTalk; both stay null
     * until bindData and getTalkCompany fill them.
     */
    private ImageView btn_sub_call;
    private String talkId;
    private String talkCompany;
    /**
     * Page position sent with approve or reject requests; it is set only at the end of a
     * successful bindData, so a tap before that sends the default 0.
     */
    private int mPosition;

    private String approvalId;
    private String approvalCase;
    private RelativeLayout progress_bar, popup_background;

    /**
     * Result part of the last successful response; bindData reads all of its fields from here, so
     * it must be assigned before bindData runs.
     */
    private Res_AP_IF_BOSS_VO.result readData;
    private IncomeInfoListVO incomeInfoList;
    private final String TAG = "BossDetailView3";

    public BossDetailView3(Context context) {
        super(context);
        initView(context);
    }

    public BossDetailView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BossDetailView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }



    /**
     * Call this before setData: the response callback reads both references when it fires, and a
     * null listener means errors are silently dropped.
     */
    public void setInterface(OnRowViewState i, BossPagerAdapter.BossDetailListener listener) {
        mInterface = i;
        detailListener = listener;
    }

    /**
     * Builds the whole view tree once from the constructors. The layout is inflated with
     * attachToRoot false, looked up, wired with click listeners and then attached at the end with
     * addView.
     */
    private void initView(Context context){
        mContext = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Not attached here, so the findViewById calls below go through the inflated root, and the
        // root joins this layout only at the last line.
        View view = inflater.inflate(R.layout.row_boss_detail_3, this, false);

        lv_basic = (LinearLayout)view.findViewById(R.id.lv_basic_content);
        btn_expand_basic = (LinearLayout) view.findViewById(R.id.btn_expand_basic);
        btn_expand_basic.setOnClickListener(this);
        // Selected means expanded: each section starts open, and onClick flips the selected state
        // and the body's visibility together, keeping the two in step.
        btn_expand_basic.setSelected(true);

        lv_project_ll = (LinearLayout)view.findViewById(R.id.lv_project_ll_content);
        btn_expand_project_ll = (LinearLayout) view.findViewById(R.id.btn_expand_project_ll);
        btn_expand_project_ll.setOnClickListener(this);
        btn_expand_project_ll.setSelected(true);

        lv_profit = (LinearLayout)view.findViewById(R.id.lv_profit_content);
        btn_expand_profit = (LinearLayout) view.findViewById(R.id.btn_expand_profit);
        btn_expand_profit.setOnClickListener(this);
        btn_expand_profit.setSelected(true);

        lv_project_result = (LinearLayout)view.findViewById(R.id.lv_project_result_content);
        btn_expand_project_result = (LinearLayout) view.findViewById(R.id.btn_expand_project_result);
        btn_expand_project_result.setOnClickListener(this);
        btn_expand_project_result.setSelected(true);

        lv_action = (LinearLayout) view.findViewById(R.id.lv_action);
        lv_reject = (LinearLayout) view.findViewById(R.id.btn_boss_cancel); lv_reject.setOnClickListener(this);
        lv_approval = (LinearLayout) view.findViewById(R.id.btn_boss_confirm); lv_approval.setOnClickListener(this);

        mShimmerLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_layout);

        lv_scrollView = (ScrollView)view.findViewById(R.id.lv_scrollView);
        // The lambda reads topButton and topButtonMargin only when a scroll happens. They are
        // assigned a few lines below, and scroll events arrive after initView has returned.
        lv_scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // canScrollVertically(-1) is true when content remains above, meaning the view is not
            // at the top. So the scroll-to-top button shows only after the user has scrolled down
            // and hides again at the top.
            if(v.canScrollVertically(-1)){
                topButton.setVisibility(VISIBLE);
                topButtonMargin.setVisibility(VISIBLE);
            }
            else{
                topButton.setVisibility(GONE);
                topButtonMargin.setVisibility(GONE);
            }
        });

        topButtonMargin = view.findViewById(R.id.top_button_margin);
        topButton = (FloatingActionButton)view.findViewById(R.id.btn_scroll_to_top);
        topButton.setOnClickListener(this);

        btn_sub_call = (ImageView) view.findViewById(R.id.btn_sub_call);
        btn_sub_call.setOnClickListener(this);

        parentContainer = (LinearLayout) view.findViewById(R.id.detail_container);
        // Runs after parentContainer is found; it resizes only the TextViews inside
        // detail_container, not the action bar or popup outside it.
        textSizeSet();



        popup_background = (RelativeLayout) view.findViewById(R.id.popup_background);
        // The popup and progress overlays start hidden, and nothing in this class makes them
        // visible again; the btn_ok handler only hides the popup.
        popup_background.setVisibility(GONE);
        RelativeLayout btn_ok = (RelativeLayout) view.findViewById(R.id.btn_ok); btn_ok.setOnClickListener(this);

        progress_bar = (RelativeLayout) view.findViewById(R.id.progress_bar);
        progress_bar.setVisibility(GONE);

        this.addView(view);
    }

    /**
     * Dispatches every click registered in initView by view id. Gap cells in bindData get their
     * own lambdas, so they do not come through here.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.btn_sub_call){
            CommonUtils.callKolonTalk(mContext, talkId, talkCompany);
        }
        else if(id == R.id.btn_expand_basic){
            // Toggle: a selected header collapses its body to GONE and clears selection, and an
            // unselected one does the reverse. The three branches below follow the same pattern
            // for their own sections.
            if(btn_expand_basic.isSelected()){
                btn_expand_basic.setSelected(false);
                lv_basic.setVisibility(GONE);
            }
            else{
                btn_expand_basic.setSelected(true);
                lv_basic.setVisibility(VISIBLE);
            }
        }
        else if(id == R.id.btn_expand_project_ll){
            if(btn_expand_project_ll.isSelected()){
                btn_expand_project_ll.setSelected(false);
                lv_project_ll.setVisibility(GONE);
            }
            else{
                btn_expand_project_ll.setSelected(true);
                lv_project_ll.setVisibility(VISIBLE);
            }
        }
        else if(id == R.id.btn_expand_profit){
            if(btn_expand_profit.isSelected()){
                btn_expand_profit.setSelected(false);
                lv_profit.setVisibility(GONE);
            }
            else{
                btn_expand_profit.setSelected(true);
                lv_profit.setVisibility(VISIBLE);
            }
        }
        else if(id == R.id.btn_expand_project_result){
            if(btn_expand_project_result.isSelected()){
                btn_expand_project_result.setSelected(false);
                lv_project_result.setVisibility(GONE);
            }
            else{
                btn_expand_project_result.setSelected(true);
                lv_project_result.setVisibility(VISIBLE);
            }
        }
        else if(id == R.id.btn_boss_cancel){
            // Hands the approval line the literal code "rej" together with mPosition; the confirm
            // branch does the same with "app".
            if(detailListener != null)detailListener.gotoApprovalLine("rej", mPosition);
        }
        else if(id == R.id.btn_boss_confirm){
            if(detailListener != null)detailListener.gotoApprovalLine("app", mPosition);
        }
        else if(id == R.id.btn_ok){
            // Hides the popup, then asks the hosting activity to go back. The cast requires the
            // view's context to be an Activity, or it throws ClassCastException.
            popup_background.setVisibility(GONE);
            ((Activity) mContext).onBackPressed();
        }
        else if(id == R.id.btn_scroll_to_top){
            lv_scrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * Applies the initial text size to every TextView found under parentContainer by
     * CommonUtils.getAllChildren. It runs once from initView.
     */
    private void textSizeSet() {
        for (View v : CommonUtils.getAllChildren(parentContainer)) {
            if (v instanceof TextView) {
                CommonUtils.textSizeSetting(mContext, (TextView) v);
            }
        }
    }
    /**
     * Public counterpart of textSizeSet for a later size change. It passes each TextView to
     * CommonUtils.changeTextSize instead of textSizeSetting.
     */
    public void textSizeAdj() {
        for (View v : CommonUtils.getAllChildren(parentContainer)) {
            if (v instanceof TextView) {
                CommonUtils.changeTextSize(mContext, (TextView) v);
            }
        }
    }

    public void shimmerStart(){
        mShimmerLayout.setVisibility(VISIBLE);
        mShimmerLayout.startShimmer();
    }
    /**
     * Called only from the success path of setData, so after a failed or skipped load the
     * placeholder stays visible.
     */
    public void shimmerStop(){
        mShimmerLayout.setVisibility(GONE);
        mShimmerLayout.stopShimmer();
    }

    /**
     * Looks up the company code for talkId in a separate request. talkCompany is reset to an empty
     * string before the request starts, so a tap on the call icon before the reply arrives, or
     * after a failed one, passes "" rather than a stale value.
     */
    public void getTalkCompany(String talkId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", talkId);
        talkCompany = "";
        NetworkPresenter networkModel = new NetworkPresenter();
        networkModel.getUserCompSearch(map, readData -> {
            if (readData != null) {
                // The company code is kept only when the status code is "200" and the result error
                // code is "S", with case ignored, as in the setData check. Any other reply leaves
                // talkCompany as "".
                if ("200".equals(readData.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(readData.getResult().getErrorCd())) {
                        talkCompany = readData.getResult().getCompanyCd();
                    }
                }
            }
        });
    }

    /**
     * Loads one approval item. It stores the id and case labels, builds the request map from the
     * raw keys, and asks the server for the detail. The reply is bound asynchronously in the
     * callback, and raw and position are captured there for bindData and for error reporting.
     */
    public void setData(BossDetailFragment.inputData raw, int position){
        approvalId = raw.approvalId;
        approvalCase = raw.approvalCase;

        HashMap<String, String> map = new HashMap<>();
        map.put("mobiletype", "aprvDetailTsign");
        map.put("key01", raw.key01);
        map.put("key02", raw.key02);
        map.put("key03", raw.key03);
        map.put("key04", raw.key04);
        map.put("key05", raw.key05);
        map.put("appLineId", raw.appLineId);

        String screenId = DynamicServiceMenuRepository.getBranchScreenIdString(ScreenType.DETAIL, raw.menuId);
        // When the update store flags this screen id, the method returns before any request: no
        // callback fires, no error is reported, and the shimmer keeps its current state.
        if (ScreenGroupUpdateStore.INSTANCE.checkUpdateScreen(screenId)) return;

        NetworkPresenter networkModel = new NetworkPresenter();
        networkModel.getBossIF(map, readData -> {
            Timber.tag(TAG).d("#### get detail:%s", new Gson().toJson(readData));
            // Forwarded before any checks, so mInterface also sees null and failed responses.
            if (mInterface != null) mInterface.getServerResponse(readData);

            String errorMsg = "";
            if (readData != null) {
                // Success needs both checks: HTTP-style status "200" and result error code "S",
                // case ignored. Only then is the result stored and bound, and the shimmer stopped.
                if ("200".equals(readData.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(readData.getResult().getErrorCd())) {
                        this.readData = readData.getResult();

                        bindData(raw, position);
                        shimmerStop();
                    }
                    else{
                        errorMsg = readData.getResult().getErrorMsg();
                    }
                }
                else {
                    // A non-200 status produces a two-line message, for example status "500" with
                    // message "busy" gives "500\nbusy".
                    errorMsg = readData.getStatus().getStatusCd() + "\n" + readData.getStatus().getStatusMssage();
                }
            }
            else{
                // A null response is told apart by connectivity: with a network the server error
                // string is used, without one the network error string.
                if (CommonUtils.isNetworkAvailable(mContext))
                    errorMsg = mContext.getString(R.string.txt_server_error);
                else
                    errorMsg = mContext.getString(R.string.txt_network_error);
            }

            // Any non-empty message is stored for this page position. The error dialog opens only
            // if the listener's current page is this one, so background pages keep their error
            // until shown.
            if(!TextUtils.isEmpty(errorMsg)){
                if(detailListener != null){
                    detailListener.setErrorMessage(position, errorMsg);
                    if(detailListener.getNowPosition() == position)detailListener.loadingErrorDialog(position);
                }
            }
        });
    }

    /**
     * Fills the basic, profit and file sections from readData, which setData assigns just before
     * calling this. Each TextView is found by id on this layout and given the matching field. Gap
     * cells also get click handlers that open the comparison dialog for their row.
     */
    private void bindData(BossDetailFragment.inputData raw, int position){
        BasicInfoVO basicInfo = readData.getDetail().getBasicInfo();
        ListFileVO listFile = readData.getDetail().getListFile();
        incomeInfoList = readData.getDetail().getList();

        TextView txt = (TextView) findViewById(R.id.tv_key);
        txt.setText(approvalId);
        txt = (TextView) findViewById(R.id.tv_key_title);
        txt.setText(approvalCase);

        // Starts the company lookup only when the requester id is present; otherwise talkCompany
        // keeps its previous value.
        talkId = basicInfo.getReqIkenId();
        if(!TextUtils.isEmpty(talkId)) getTalkCompany(talkId);


        txt = (TextView) findViewById(R.id.tv_name);
        txt.setText(basicInfo.getReqEmpNm());
        txt = (TextView) findViewById(R.id.tv_job);
        txt.setText(basicInfo.getReqPositionNm());
        txt = (TextView) findViewById(R.id.tv_team);
        txt.setText(basicInfo.getReqHrDeptNm());

        txt = (TextView) findViewById(R.id.tv_project_code);
        txt.setText(basicInfo.getPjtCd());
        txt = (TextView) findViewById(R.id.tv_project_name);
        txt.setText(basicInfo.getPjtNm());
        txt = (TextView) findViewById(R.id.tv_sales_depart);
        txt.setText(basicInfo.getSaleAiptDeptNm());
        txt = (TextView) findViewById(R.id.tv_sales_company);
        txt.setText(basicInfo.getOdorgNm());
        txt = (TextView) findViewById(R.id.tv_end_user);
        txt.setText(basicInfo.getEndUser());
        txt = (TextView) findViewById(R.id.tv_act_start);
        // Start and end days are passed through CommonUtils.ConvertDateString before display,
        // unlike the other basic fields, which are shown as returned.
        txt.setText(CommonUtils.ConvertDateString(basicInfo.getExeStDay()));
        txt = (TextView) findViewById(R.id.tv_act_end);
        txt.setText(CommonUtils.ConvertDateString(basicInfo.getExeEndDay()));
        txt = (TextView) findViewById(R.id.tv_sales_man);
        txt.setText(basicInfo.getSalsTpiacPsobNm());
        txt = (TextView) findViewById(R.id.tv_performance_pm);
        txt.setText(basicInfo.getExePmPsobNm());

        txt = (TextView) findViewById(R.id.tv_good_point);
        txt.setText(basicInfo.getGdNote());
        txt = (TextView) findViewById(R.id.tv_bad_point);
        txt.setText(basicInfo.getBdNote());


        // 손익 정보
        IncomeInfoListVO.IncomeInfo product1Item = incomeInfoList.getIncomeInfo().get(0);
        txt = (TextView) findViewById(R.id.tv_product1);
        txt.setText(CommonUtils.getPriceStr(product1Item.getRsLstAmt()));
        txt = (TextView) findViewById(R.id.tv_product1_gap1);
        txt.setText(CommonUtils.getPriceStr(product1Item.getGapFstAmt()));
        // The underline marks the gap value as tappable.
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt.setOnClickListener(this);
        // First-gap dialog: title of the cost line, first-contract and first-gap labels, then
        // order-first amount, current amount, first gap and the first-gap reason text.
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_product),
                    mContext.getString(R.string.txt_boss_first_win_contract),
                    mContext.getString(R.string.txt_boss_gap_first),
                    CommonUtils.getPriceStr(product1Item.getOrderFstAmt()),
                    CommonUtils.getPriceStr(product1Item.getRsLstAmt()),
                    CommonUtils.getPriceStr(product1Item.getGapFstAmt()),
                    product1Item.getGapCseFstContt());
        });
        txt = (TextView) findViewById(R.id.tv_product1_gap2);
        txt.setText(CommonUtils.getPriceStr(product1Item.getGapLstAmt()));
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Latest-gap dialog: same layout as the first, but built from the order-latest amount,
        // latest gap and latest-gap reason, with the recent-gap labels.
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_product),
                    mContext.getString(R.string.txt_boss_last_win_contract),
                    mContext.getString(R.string.txt_boss_gap_recent),
                    CommonUtils.getPriceStr(product1Item.getOrderLstAmt()),
                    CommonUtils.getPriceStr(product1Item.getRsLstAmt()),
                    CommonUtils.getPriceStr(product1Item.getGapLstAmt()),
                    product1Item.getGapCseLstContt());
        });

        // The service row uses the same cells and dialogs as the product row above, but takes the
        // entry at position 1.
        IncomeInfoListVO.IncomeInfo serviceItem = incomeInfoList.getIncomeInfo().get(1);
        txt = (TextView) findViewById(R.id.tv_service);
        txt.setText(CommonUtils.getPriceStr(serviceItem.getRsLstAmt()));
        txt = (TextView) findViewById(R.id.tv_service_gap1);
        txt.setText(CommonUtils.getPriceStr(serviceItem.getGapFstAmt()));
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_service),
                    mContext.getString(R.string.txt_boss_first_win_contract),
                    mContext.getString(R.string.txt_boss_gap_first),
                    CommonUtils.getPriceStr(serviceItem.getOrderFstAmt()),
                    CommonUtils.getPriceStr(serviceItem.getRsLstAmt()),
                    CommonUtils.getPriceStr(serviceItem.getGapFstAmt()),
                    serviceItem.getGapCseFstContt());
        });
        txt = (TextView) findViewById(R.id.tv_service_gap2);
        txt.setText(CommonUtils.getPriceStr(serviceItem.getGapLstAmt()));
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_service),
                    mContext.getString(R.string.txt_boss_last_win_contract),
                    mContext.getString(R.string.txt_boss_gap_recent),
                    CommonUtils.getPriceStr(serviceItem.getOrderLstAmt()),
                    CommonUtils.getPriceStr(serviceItem.getRsLstAmt()),
                    CommonUtils.getPriceStr(serviceItem.getGapLstAmt()),
                    serviceItem.getGapCseLstContt());
        });

        // A second product row uses entry 3 and the same product title in its dialogs as the first
        // row.
        IncomeInfoListVO.IncomeInfo product2Item = incomeInfoList.getIncomeInfo().get(3);
        txt = (TextView) findViewById(R.id.tv_product2);
        txt.setText(CommonUtils.getPriceStr(product2Item.getRsLstAmt()));
        txt = (TextView) findViewById(R.id.tv_product2_gap1);
        txt.setText(CommonUtils.getPriceStr(product2Item.getGapFstAmt()));
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_product),
                    mContext.getString(R.string.txt_boss_first_win_contract),
                    mContext.getString(R.string.txt_boss_gap_first),
                    CommonUtils.getPriceStr(product2Item.getOrderFstAmt()),
                    CommonUtils.getPriceStr(product2Item.getRsLstAmt()),
                    CommonUtils.getPriceStr(product2Item.getGapFstAmt()),
                    product2Item.getGapCseFstContt());
        });
        txt = (TextView) findViewById(R.id.tv_product2_gap2);
        txt.setText(CommonUtils.getPriceStr(product2Item.getGapLstAmt()));
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_product),
                    mContext.getString(R.string.txt_boss_last_win_contract),
                    mContext.getString(R.string.txt_boss_gap_recent),
                    CommonUtils.getPriceStr(product2Item.getOrderLstAmt()),
                    CommonUtils.getPriceStr(product2Item.getRsLstAmt()),
                    CommonUtils.getPriceStr(product2Item.getGapLstAmt()),
                    product2Item.getGapCseLstContt());
        });

        // Outsourcing row uses entry 4 and the insourcing row below uses entry 9; both follow the
        // same cell and dialog pattern.
        IncomeInfoListVO.IncomeInfo outsourcingItem = incomeInfoList.getIncomeInfo().get(4);
        txt = (TextView) findViewById(R.id.tv_outsourcing);
        txt.setText(CommonUtils.getPriceStr(outsourcingItem.getRsLstAmt()));
        txt = (TextView) findViewById(R.id.tv_outsourcing_gap1);
        txt.setText(CommonUtils.getPriceStr(outsourcingItem.getGapFstAmt()));
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_outsourcing),
                    mContext.getString(R.string.txt_boss_first_win_contract),
                    mContext.getString(R.string.txt_boss_gap_first),
                    CommonUtils.getPriceStr(outsourcingItem.getOrderFstAmt()),
                    CommonUtils.getPriceStr(outsourcingItem.getRsLstAmt()),
                    CommonUtils.getPriceStr(outsourcingItem.getGapFstAmt()),
                    outsourcingItem.getGapCseFstContt());
        });
        txt = (TextView) findViewById(R.id.tv_outsourcing_gap2);
        txt.setText(CommonUtils.getPriceStr(outsourcingItem.getGapLstAmt()));
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_outsourcing),
                    mContext.getString(R.string.txt_boss_last_win_contract),
                    mContext.getString(R.string.txt_boss_gap_recent),
                    CommonUtils.getPriceStr(outsourcingItem.getOrderLstAmt()),
                    CommonUtils.getPriceStr(outsourcingItem.getRsLstAmt()),
                    CommonUtils.getPriceStr(outsourcingItem.getGapLstAmt()),
                    outsourcingItem.getGapCseLstContt());
        });

        IncomeInfoListVO.IncomeInfo insourcingItem = incomeInfoList.getIncomeInfo().get(9);
        txt = (TextView) findViewById(R.id.tv_insourcing);
        txt.setText(CommonUtils.getPriceStr(insourcingItem.getRsLstAmt()));
        txt = (TextView) findViewById(R.id.tv_insourcing_gap1);
        txt.setText(CommonUtils.getPriceStr(insourcingItem.getGapFstAmt()));
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_insourcing),
                    mContext.getString(R.string.txt_boss_first_win_contract),
                    mContext.getString(R.string.txt_boss_gap_first),
                    CommonUtils.getPriceStr(insourcingItem.getOrderFstAmt()),
                    CommonUtils.getPriceStr(insourcingItem.getRsLstAmt()),
                    CommonUtils.getPriceStr(insourcingItem.getGapFstAmt()),
                    insourcingItem.getGapCseFstContt());
        });
        txt = (TextView) findViewById(R.id.tv_insourcing_gap2);
        txt.setText(CommonUtils.getPriceStr(insourcingItem.getGapLstAmt()));
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_insourcing),
                    mContext.getString(R.string.txt_boss_last_win_contract),
                    mContext.getString(R.string.txt_boss_gap_recent),
                    CommonUtils.getPriceStr(insourcingItem.getOrderLstAmt()),
                    CommonUtils.getPriceStr(insourcingItem.getRsLstAmt()),
                    CommonUtils.getPriceStr(insourcingItem.getGapLstAmt()),
                    insourcingItem.getGapCseLstContt());
        });


        // Direct-cost row takes entry 5 and the occupancy row below takes entry 6, each with its
        // own dialog title.
        IncomeInfoListVO.IncomeInfo directMoneyItem = incomeInfoList.getIncomeInfo().get(5);
        txt = (TextView) findViewById(R.id.tv_direct_money);
        txt.setText(CommonUtils.getPriceStr(directMoneyItem.getRsLstAmt()));
        txt = (TextView) findViewById(R.id.tv_direct_money_gap1);
        txt.setText(CommonUtils.getPriceStr(directMoneyItem.getGapFstAmt()));
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_direct_money),
                    mContext.getString(R.string.txt_boss_first_win_contract),
                    mContext.getString(R.string.txt_boss_gap_first),
                    CommonUtils.getPriceStr(directMoneyItem.getOrderFstAmt()),
                    CommonUtils.getPriceStr(directMoneyItem.getRsLstAmt()),
                    CommonUtils.getPriceStr(directMoneyItem.getGapFstAmt()),
                    directMoneyItem.getGapCseFstContt());
        });
        txt = (TextView) findViewById(R.id.tv_direct_money_gap2);
        txt.setText(CommonUtils.getPriceStr(directMoneyItem.getGapLstAmt()));
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_direct_money),
                    mContext.getString(R.string.txt_boss_last_win_contract),
                    mContext.getString(R.string.txt_boss_gap_recent),
                    CommonUtils.getPriceStr(directMoneyItem.getOrderLstAmt()),
                    CommonUtils.getPriceStr(directMoneyItem.getRsLstAmt()),
                    CommonUtils.getPriceStr(directMoneyItem.getGapLstAmt()),
                    directMoneyItem.getGapCseLstContt());
        });

        IncomeInfoListVO.IncomeInfo occupancyItem = incomeInfoList.getIncomeInfo().get(6);
        txt = (TextView) findViewById(R.id.tv_occupancy_expense);
        txt.setText(CommonUtils.getPriceStr(occupancyItem.getRsLstAmt()));
        txt = (TextView) findViewById(R.id.tv_occupancy_expense_gap1);
        txt.setText(CommonUtils.getPriceStr(occupancyItem.getGapFstAmt()));
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_occupancy_expense),
                    mContext.getString(R.string.txt_boss_first_win_contract),
                    mContext.getString(R.string.txt_boss_gap_first),
                    CommonUtils.getPriceStr(occupancyItem.getOrderFstAmt()),
                    CommonUtils.getPriceStr(occupancyItem.getRsLstAmt()),
                    CommonUtils.getPriceStr(occupancyItem.getGapFstAmt()),
                    occupancyItem.getGapCseFstContt());
        });
        txt = (TextView) findViewById(R.id.tv_occupancy_expense_gap2);
        txt.setText(CommonUtils.getPriceStr(occupancyItem.getGapLstAmt()));
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_occupancy_expense),
                    mContext.getString(R.string.txt_boss_last_win_contract),
                    mContext.getString(R.string.txt_boss_gap_recent),
                    CommonUtils.getPriceStr(occupancyItem.getOrderLstAmt()),
                    CommonUtils.getPriceStr(occupancyItem.getRsLstAmt()),
                    CommonUtils.getPriceStr(occupancyItem.getGapLstAmt()),
                    occupancyItem.getGapCseLstContt());
        });

        // Each earnings row combines two entries: the amount comes from one, through getPriceStr,
        // and the other's raw value follows in parentheses. For example, if getPriceStr gives "X"
        // and the second value is "12.5", the cell reads "X(12.5)".
        IncomeInfoListVO.IncomeInfo earn1Item = incomeInfoList.getIncomeInfo().get(7);
        IncomeInfoListVO.IncomeInfo earn1PerItem = incomeInfoList.getIncomeInfo().get(8);
        txt = (TextView) findViewById(R.id.tv_sales_earn1_per);
        // The bracketed value is concatenated as returned, without getPriceStr, so any formatting
        // must already be in the response.
        txt.setText(CommonUtils.getPriceStr(earn1Item.getRsLstAmt()) + "(" + earn1PerItem.getRsLstAmt() + ")");
        txt = (TextView) findViewById(R.id.tv_sales_earn1_per_gap1);
        txt.setText(CommonUtils.getPriceStr(earn1Item.getGapFstAmt()) + "(" + earn1PerItem.getGapFstAmt() + ")");
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_sales_earn1_per),
                    mContext.getString(R.string.txt_boss_first_win_contract),
                    mContext.getString(R.string.txt_boss_gap_first),
                    CommonUtils.getPriceStr(earn1Item.getOrderFstAmt()) + "(" + earn1PerItem.getOrderFstAmt() + ")",
                    CommonUtils.getPriceStr(earn1Item.getRsLstAmt()) + "(" + earn1PerItem.getRsLstAmt() + ")",
                    CommonUtils.getPriceStr(earn1Item.getGapFstAmt()) + "(" + earn1PerItem.getGapFstAmt() + ")",
                    earn1Item.getGapCseFstContt());
        });
        txt = (TextView) findViewById(R.id.tv_sales_earn1_per_gap2);
        txt.setText(CommonUtils.getPriceStr(earn1Item.getGapLstAmt()) + "(" + earn1PerItem.getGapLstAmt() + ")");
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_sales_earn1_per),
                    mContext.getString(R.string.txt_boss_last_win_contract),
                    mContext.getString(R.string.txt_boss_gap_recent),
                    CommonUtils.getPriceStr(earn1Item.getOrderLstAmt()) + "(" + earn1PerItem.getOrderLstAmt() + ")",
                    CommonUtils.getPriceStr(earn1Item.getRsLstAmt()) + "(" + earn1PerItem.getRsLstAmt() + ")",
                    CommonUtils.getPriceStr(earn1Item.getGapLstAmt()) + "(" + earn1PerItem.getGapLstAmt() + ")",
                    earn1Item.getGapCseLstContt());
        });

        // Second earnings row, built from entries 10 and 11 in the same amount-and-bracket form.
        IncomeInfoListVO.IncomeInfo earn2Item = incomeInfoList.getIncomeInfo().get(10);
        IncomeInfoListVO.IncomeInfo earn2PerItem = incomeInfoList.getIncomeInfo().get(11);
        txt = (TextView) findViewById(R.id.tv_sales_earn2_per);
        txt.setText(CommonUtils.getPriceStr(earn2Item.getRsLstAmt()) + "(" + earn2PerItem.getRsLstAmt() + ")");
        txt = (TextView) findViewById(R.id.tv_sales_earn2_per_gap1);
        txt.setText(CommonUtils.getPriceStr(earn2Item.getGapFstAmt()) + "(" + earn2PerItem.getGapFstAmt() + ")");
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_sales_earn2_per),
                    mContext.getString(R.string.txt_boss_first_win_contract),
                    mContext.getString(R.string.txt_boss_gap_first),
                    CommonUtils.getPriceStr(earn2Item.getOrderFstAmt()) + "(" + earn2PerItem.getOrderFstAmt() + ")",
                    CommonUtils.getPriceStr(earn2Item.getRsLstAmt()) + "(" + earn2PerItem.getRsLstAmt() + ")",
                    CommonUtils.getPriceStr(earn2Item.getGapFstAmt()) + "(" + earn2PerItem.getGapFstAmt() + ")",
                    earn2Item.getGapCseFstContt());
        });
        txt = (TextView) findViewById(R.id.tv_sales_earn2_per_gap2);
        txt.setText(CommonUtils.getPriceStr(earn2Item.getGapLstAmt()) + "(" + earn2PerItem.getGapLstAmt() + ")");
        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txt.setOnClickListener(view -> {
            openDialog(mContext.getString(R.string.txt_boss_sales_earn2_per),
                    mContext.getString(R.string.txt_boss_last_win_contract),
                    mContext.getString(R.string.txt_boss_gap_recent),
                    CommonUtils.getPriceStr(earn2Item.getOrderLstAmt()) + "(" + earn2PerItem.getOrderLstAmt() + ")",
                    CommonUtils.getPriceStr(earn2Item.getRsLstAmt()) + "(" + earn2PerItem.getRsLstAmt() + ")",
                    CommonUtils.getPriceStr(earn2Item.getGapLstAmt()) + "(" + earn2PerItem.getGapLstAmt() + ")",
                    earn2Item.getGapCseLstContt());
        });


        // Each file name is written only when that file object is present; otherwise the text view
        // keeps whatever text it already has.
        txt = (TextView) findViewById(R.id.tv_closing_doc);
        if(listFile.getFile1() != null) txt.setText(listFile.getFile1().getOrginFileNm());
        txt = (TextView) findViewById(R.id.tv_confirmation_doc);
        if(listFile.getFile2() != null) txt.setText(listFile.getFile2().getOrginFileNm());
        txt = (TextView) findViewById(R.id.tv_etc_doc);
        if(listFile.getFile3() != null) txt.setText(listFile.getFile3().getOrginFileNm());


        // When the raw input asks for comments, the listener loads opinions for this page position
        // after the detail has been bound.
        if(raw.commentView){
            if(detailListener != null) detailListener.loadingOpinion(position);
        }
        mPosition = position;

        // Any menu id other than "B01" hides the approve and reject bar. raw.menuId must be
        // non-null here, and nothing in this class shows the bar again once hidden.
        if(!raw.menuId.equals("B01")){
            lv_action.setVisibility(GONE);
        }
    }

    /**
     * Creates a new dialog on every tap and fills it with the seven display strings. The cast
     * requires the view's context to be MainActivity, whose fragment manager is used to show it.
     */
    private void openDialog(String title, String titleFirst, String titleSecond, String firstVal, String sendVal, String gapVal, String desc) {
        BossView3Dialog dialog = BossView3Dialog.newInstance();
        dialog.setData(title, titleFirst, titleSecond, firstVal, sendVal, gapVal, desc);
        dialog.show(((MainActivity) mContext).getSupportFragmentManager());
    }
}
