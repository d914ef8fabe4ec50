/*
 * Shows one approval detail page for a plan-and-budget request inside a pager: it inflates its
 * layout, fetches the detail from the server and fills in requester info, attachments and budget
 * figures. The owner calls setInterface, then setData with the request keys and page position. The
 * network callback stores the result in readData and calls bindData. bindData starts an async
 * company lookup for the requester and records the position that the reject and approve buttons
 * pass on. Failures go to the BossDetailListener, and one onClick handles section toggles,
 * scroll-to-top, calling the requester and the popup.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.zalmera.kolonbase.ui.adaptiveupdate.ScreenGroupUpdateStore;
import com.zalmera.sign2.R;
import com.zalmera.sign2.boss.vo.BasicInfoVO;
import com.zalmera.sign2.boss.vo.ListFileVO;
import com.zalmera.sign2.boss.vo.PlanBudgetInfoVO;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.DynamicServiceMenuRepository;
import com.zalmera.sign2.utils.ScreenType;
import com.zalmera.sign2.vo.Res_AP_IF_BOSS_VO;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Inflates its content in every constructor and acts as the click listener for all of its buttons,
 * so one onClick dispatches on view id.
 */
public class BossDetailView5 extends LinearLayout implements View.OnClickListener {
    private final String TAG = BossDetailView5.class.getSimpleName();
    private Context mContext;
    private LinearLayout parentContainer;
    /**
     * Holds the successful server result; it is set only when status is "200" and error code is
     * "S", just before bindData reads it.
     */
    private Res_AP_IF_BOSS_VO.result readData;
    private OnRowViewState mInterface;
    /**
     * Requester id and company used by the call button; talkCompany stays empty until the company
     * lookup succeeds.
     */
    private String talkId;
    private String talkCompany;
    private String approvalId;
    private String approvalCase;
    /**
     * Page position given to the listener on reject or approve; it keeps the int default of 0
     * until bindData stores the position of a loaded page.
     */
    private int mPosition;

    private ShimmerFrameLayout mShimmerLayout;
    private View topButtonMargin;
    private FloatingActionButton topButton;
    private ImageView btn_sub_call;
    private ScrollView lv_scrollView;

    private LinearLayout lv_basic, btn_expand_basic, lv_project_result, btn_expand_project_result, lv_plan_half_budget, btn_expand_plan_half_budget;
    private LinearLayout lv_action, lv_reject, lv_approval;
    private RelativeLayout popup_background, progress_bar;
    private RecyclerView attach_rv;

    private BossPagerAdapter.BossDetailListener detailListener;

    /**
     * Both references may be null; every use in this class checks for null first, so an unset
     * listener just skips callbacks, error reporting and the opinion load.
     */
    public void setInterface(OnRowViewState mInterface, BossPagerAdapter.BossDetailListener detailListener) {
        this.mInterface = mInterface;
        this.detailListener = detailListener;
    }
    public BossDetailView5(Context context) {
        super(context);
        initView(context);
    }

    public BossDetailView5(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BossDetailView5(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
    private void initView(Context context)
    {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.row_boss_detail_5, this, false);

        lv_basic = view.findViewById(R.id.lv_basic_content);
        btn_expand_basic = view.findViewById(R.id.btn_expand_basic);
        btn_expand_basic.setOnClickListener(this);
        // A selected toggle button means its section is expanded, so each of the three sections
        // starts in the open state that onClick expects.
        btn_expand_basic.setSelected(true);

        lv_project_result = view.findViewById(R.id.lv_project_result);
        btn_expand_project_result = view.findViewById(R.id.btn_expand_project_result);
        btn_expand_project_result.setOnClickListener(this);
        btn_expand_project_result.setSelected(true);

        attach_rv = view.findViewById(R.id.rv_attach);
        attach_rv.setLayoutManager(new LinearLayoutManager(mContext));

        lv_plan_half_budget = view.findViewById(R.id.lv_plan_half_budget);
        btn_expand_plan_half_budget = view.findViewById(R.id.btn_expand_plan_half_budget);
        btn_expand_plan_half_budget.setOnClickListener(this);
        btn_expand_plan_half_budget.setSelected(true);

        lv_action = view.findViewById(R.id.lv_action);
        lv_reject = view.findViewById(R.id.btn_boss_cancel);
        lv_reject.setOnClickListener(this);
        lv_approval = view.findViewById(R.id.btn_boss_confirm);
        lv_approval.setOnClickListener(this);

        mShimmerLayout = view.findViewById(R.id.shimmer_layout);
        lv_scrollView = view.findViewById(R.id.lv_scrollView);
        // The lambda reads topButton and topButtonMargin, which are assigned just below; this
        // works because scroll events only arrive after initView returns.
        lv_scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // canScrollVertically(-1) is true whenever the view is not at its top, so the button
            // and its margin show once the user scrolls down and hide again at the top.
            if (scrollView.canScrollVertically(-1)) {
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
        // Runs after parentContainer is found, because the text walk starts from that container.
        textSizeSet();

        popup_background = view.findViewById(R.id.popup_background);
        popup_background.setVisibility(View.GONE);
        RelativeLayout btn_ok = view.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);

        progress_bar = view.findViewById(R.id.progress_bar);
        progress_bar.setVisibility(View.GONE);

        // The layout is inflated with attachToRoot false, so it appears only once it is added
        // here, after all views are wired.
        addView(view);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_sub_call) {
            // Uses whatever talkCompany holds at tap time, which is an empty string if the company
            // lookup has not answered yet.
            CommonUtils.callKolonTalk(mContext, talkId, talkCompany);
        } else if (id == R.id.btn_expand_basic) {
            // Each toggle flips the button's selected flag and the section visibility together, so
            // a tap on an open section closes it and the next tap reopens it.
            if (btn_expand_basic.isSelected()) {
                btn_expand_basic.setSelected(false);
                lv_basic.setVisibility(View.GONE);
            }
            else {
                btn_expand_basic.setSelected(true);
                lv_basic.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.btn_expand_project_result) {
            if (btn_expand_project_result.isSelected()) {
                btn_expand_project_result.setSelected(false);
                lv_project_result.setVisibility(View.GONE);
            }
            else {
                btn_expand_project_result.setSelected(true);
                lv_project_result.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.btn_expand_plan_half_budget) {
            if (btn_expand_plan_half_budget.isSelected()) {
                btn_expand_plan_half_budget.setSelected(false);
                lv_plan_half_budget.setVisibility(View.GONE);
            }
            else {
                btn_expand_plan_half_budget.setSelected(true);
                lv_plan_half_budget.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.btn_boss_cancel) {
            if (detailListener != null) {
                // "rej" and "app" tell the listener which action was chosen; mPosition identifies
                // the page.
                detailListener.gotoApprovalLine("rej", mPosition);
            }
        } else if (id == R.id.btn_boss_confirm) {
            if (detailListener != null) {
                detailListener.gotoApprovalLine("app", mPosition);
            }
        } else if (id == R.id.btn_ok) {
            // Casts the context to Activity, so this view must be created with an Activity context
            // for this button to work.
            popup_background.setVisibility(View.GONE);
            ((Activity)mContext).onBackPressed();
        } else if (id == R.id.btn_scroll_to_top) {
            lv_scrollView.smoothScrollTo(0,0);
        }
    }

    /**
     * Walks every descendant that getAllChildren returns under the detail container and applies
     * the initial size setting to each TextView; other view types are skipped.
     */
    private void textSizeSet() {
        for (View child : CommonUtils.getAllChildren(parentContainer))
        {
            if (child instanceof TextView)
            {
                TextView change = (TextView) child;
                CommonUtils.textSizeSetting(mContext, change);
            }
        }
    }

    /**
     * Same walk as textSizeSet but calls changeTextSize, so callers can re-apply sizing after
     * construction.
     */
    public void textSizeAdj() {
        for (View child : CommonUtils.getAllChildren(parentContainer))
        {
            if (child instanceof TextView)
            {
                TextView change = (TextView) child;
                CommonUtils.changeTextSize(mContext, change);
            }
        }
    }

    public void shimmerStart(){
        mShimmerLayout.setVisibility(VISIBLE);
        mShimmerLayout.startShimmer();
    }

    public void shimmerStop() {
        // Hides the placeholder and stops its animation; setData's callback calls this only after
        // a successful bind.
        mShimmerLayout.setVisibility(GONE);
        mShimmerLayout.stopShimmer();
    }

    /**
     * Looks up the requester's company asynchronously; talkCompany is replaced only when the
     * response is non-null with status "200" and error code "S" (any case), otherwise it stays
     * empty.
     */
    public void getTalkCompany(String talkId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId",talkId);

        talkCompany = "";		// 사번으로 회사를 검색하기 전에는 빈 값으로 초기화
        new NetworkPresenter().getUserCompSearch(params, iF130Result -> {
            if (iF130Result != null) {
                if(("200").equals(iF130Result.getStatus().getStatusCd()))
                {
                    if(("S").equalsIgnoreCase(iF130Result.getResult().getErrorCd()))
                    {
                        talkCompany = iF130Result.getResult().getCompanyCd();
                    }
                }
            }
        });
    }
    /**
     * Stores the key and case labels right away, builds the request from the five keys and the
     * approval line id, and binds only after the server answers.
     */
    public void setData(BossDetailFragment.inputData inputData, int position) {
        approvalId = inputData.approvalId;
        approvalCase = inputData.approvalCase;
        HashMap<String, String> param = new HashMap<>();
        param.put("mobiletype", "aprvDetailTsign");
        param.put("key01", inputData.key01);
        param.put("key02", inputData.key02);
        param.put("key03", inputData.key03);
        param.put("key04", inputData.key04);
        param.put("key05", inputData.key05);
        param.put("appLineId", inputData.appLineId);
        String screenName = DynamicServiceMenuRepository.getBranchScreenIdString(ScreenType.DETAIL,inputData.menuId);
        // If the screen group store reports an update for this screen, the method returns before
        // any request, so no callback, bind or error report follows.
        if(ScreenGroupUpdateStore.INSTANCE.checkUpdateScreen(screenName))
        {
            return;
        }
        new NetworkPresenter().getBossIF(param, iF107Result -> {
            String errorMsg = "";
            Timber.tag(TAG).d("#### get detail:%s", new Gson().toJson(iF107Result));
            if (mInterface != null)
                mInterface.getServerResponse(iF107Result);
            if (iF107Result != null) {
                if(("200").equals(iF107Result.getStatus().getStatusCd())) {
                    if(("S").equalsIgnoreCase(iF107Result.getResult().getErrorCd())) {
                        readData = iF107Result.getResult();
                        bindData(inputData, position);
                        shimmerStop();
                        return;
                    } else {
                        errorMsg = iF107Result.getResult().getErrorMsg();
                    }
                } else {
                    // For a non-200 status the message is the code and text on two lines, for
                    // example code 500 with text "Fail" gives "500\nFail".
                    errorMsg = iF107Result.getStatus().getStatusCd()+"\n"+iF107Result.getStatus().getStatusMssage();
                }
            } else {
                // A null response is classified by connectivity: a server error text when the
                // network is up, a network error text when it is not.
                if (CommonUtils.isNetworkAvailable(mContext)) {
                    errorMsg = mContext.getString(R.string.txt_server_error);
                } else {
                    errorMsg = mContext.getString(R.string.txt_network_error);
                }
            }

            if (!TextUtils.isEmpty(errorMsg)) {
                if(detailListener != null) {
                    detailListener.setErrorMessage(position, errorMsg);
                    // The error is always stored for the page, but the dialog opens only when that
                    // page is the one currently shown, so background pages fail silently until
                    // viewed.
                    if (detailListener.getNowPosition() == position) {
                        detailListener.loadingErrorDialog(position);
                    }
                }
            }
        });
    }

    /**
     * Reads basic info, budget info and the file list from readData; setData's callback calls it
     * only after readData is set from a successful response.
     */
    private void bindData(BossDetailFragment.inputData inputData, int mPosition){
        BasicInfoVO basicInfoVO = readData.getDetail().getBasicInfo();
        PlanBudgetInfoVO planBudgetInfoVO = readData.getDetail().getPlanBudgetInfo();
        ListFileVO listFileVO = readData.getDetail().getListFile();

        TextView tv_key = findViewById(R.id.tv_key);
        tv_key.setText(approvalId);
        TextView tv_key_title = findViewById(R.id.tv_key_title);
        tv_key_title.setText(approvalCase);

        talkId = basicInfoVO.getReqIkenId();
        // The company lookup starts only for a non-empty requester id; otherwise talkCompany keeps
        // its previous value.
        if (!TextUtils.isEmpty(talkId)) {
            getTalkCompany(talkId);
        }
        TextView tv_name = findViewById(R.id.tv_name);
        tv_name.setText(basicInfoVO.getReqEmpNm());
        TextView tv_job = findViewById(R.id.tv_job);
        tv_job.setText(basicInfoVO.getReqPositionNm());
        TextView tv_team = findViewById(R.id.tv_team);
        tv_team.setText(basicInfoVO.getReqHrDeptNm());
        TextView tv_headquarters = findViewById(R.id.tv_headquarters);
        tv_headquarters.setText(basicInfoVO.getMktHqCodeNm());
        TextView tv_plan_duration = findViewById(R.id.tv_plan_duration);
        // Joins year and half label with " / ", so year 2 and label "H1" display as "2 / H1".
        tv_plan_duration.setText(basicInfoVO.getPlanYear() + " / " + basicInfoVO.getHalfGbCdNm());

        TextView tv_heading = findViewById(R.id.tv_heading);
        tv_heading.setText(basicInfoVO.getMktPlanMstNm());
        TextView tv_writer_departr = findViewById(R.id.tv_writer_departr);
        tv_writer_departr.setText(basicInfoVO.getRegDeptCdNm());
        TextView tv_writer = findViewById(R.id.tv_writer);
        tv_writer.setText(basicInfoVO.getReqEmpNm());

        BossAttatchFileAdapter fileAdapter = new BossAttatchFileAdapter(listFileVO);
        attach_rv.setAdapter(fileAdapter);

        TextView tv_activity_number = findViewById(R.id.tv_activity_number);
        // Appends the counter suffix to the count, so a count of 3 displays as "3건".
        tv_activity_number.setText(planBudgetInfoVO.getMktPlanCnt()+"건");
        TextView tv_total_cost = findViewById(R.id.tv_total_cost);
        tv_total_cost.setText(CommonUtils.getPriceStr(planBudgetInfoVO.getBudgetTotAmt()));
        TextView tv_vendor_support_money = findViewById(R.id.tv_vendor_support_money);
        tv_vendor_support_money.setText(CommonUtils.getPriceStr(planBudgetInfoVO.getBudgetVendorAmt()));
        TextView tv_my_company_support_money = findViewById(R.id.tv_my_company_support_money);
        tv_my_company_support_money.setText(CommonUtils.getPriceStr(planBudgetInfoVO.getBudgetCompanyAmt()));

        // Opinion loading is requested only when the input asks for the comment view and a
        // listener is set.
        if (inputData.commentView) {
            if (detailListener != null) {
                detailListener.loadingOpinion(mPosition);
            }
        }

        this.mPosition = mPosition;

        // The reject/approve bar stays visible only for menu id "B03" and is hidden for any other
        // menu.
        if (!inputData.menuId.equals("B03")) {
            lv_action.setVisibility(GONE);
        }

    }

    /**
     * Lets the host see every detail response for this row, including failed or null ones.
     */
    public interface OnRowViewState{
        void getServerResponse(Res_AP_IF_BOSS_VO resVO);
    }

}
