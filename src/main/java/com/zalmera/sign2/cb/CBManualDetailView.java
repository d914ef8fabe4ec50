/*
 * Shows one manual CB approval document as a scrollable detail page and lets the user act on it.
 * setData stores the input, sets the title, looks up the requester's company and sends a "main"
 * request; its reply fills the requester, style and history sections and, when styles exist,
 * triggers a "sub" request for the chosen style, colour and order, which fills the section tables.
 * Which sections show depends on data.menuId, with CB01 and CB03 each getting their own set. The
 * approve and reject buttons come from the server's button list, and the action result either
 * closes the page or asks the host through CBManualDetailListener to load the next document.
 */
package com.zalmera.sign2.cb;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.AttachFileViewerActivity;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.OnApprovalClickListener;
import com.zalmera.sign2.dialog.AttachFileViewerDialog;
import com.zalmera.sign2.dialog.AttatchFileDialog;
import com.zalmera.sign2.dialog.DynamicApprovalDialog;
import com.zalmera.sign2.dialog.ListDialog;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.AttachFileListVO;
import com.zalmera.sign2.vo.Res_AP_IF_CBDetailManual_VO;
import com.zalmera.sign2.vo.Res_Doc_Viewer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Compound view that inflates view_cb_manual_detail into itself and handles clicks for every
 * toggle, spinner and button in it through one onClick dispatcher.
 */
public class CBManualDetailView extends ConstraintLayout implements View.OnClickListener {

    private Context mContext;
    private SharedPreferenceManager mPref;
    /**
     * Input for the current page, set by setData; every request, the title and the approval flow
     * read it, so methods that use it must run after setData.
     */
    private CBManualDetailFragment.inputData data;
    /**
     * Shared by the main and sub detail requests; viewDoc replaces it with a new instance, and
     * later sub requests then go through that one.
     */
    private NetworkPresenter presenter = new NetworkPresenter();
    private AttachFileViewerDialog vDialog;
    /**
     * Host callback for errors, closing the page and loading the next document; every call site
     * checks it for null, so the view works without it.
     */
    private CBManualDetailPagerAdapter.CBManualDetailListener mInterface;
    /**
     * Page index given by setData; it is passed back to mInterface so the host can tell which page
     * an error or follow-up belongs to.
     */
    private int position;

    private ConstraintLayout clContainer;
    private NestedScrollView svManual;

    private TextView tvTitle;
    private TextView tvRequesterTitle;
    private TextView tvRequesterName;
    private TextView tvRequesterJob;
    private TextView tvRequesterTeam;

    //스타일 정보
    private TextView tvStyleTitle;
    private TextView tvStyleNotice;
    private TextView tvStylePrdCd;
    private TextView tvStyleCount;
    private ConstraintLayout clStyleSpinner;

    //상세 정보
    private TextView tvDetailInfoTitle;
    private RecyclerView rvDetailInfo;
    private DetailInfoAdapter detailInfoAdapter;

    //원부자재 사용
    private ConstraintLayout clRawMat;
    private TextView tvRawMatTableTitle;
    private TextView tvRawMatTableCol1;
    private TextView tvRawMatTableCol2;
    private TextView tvRawMatTableCol3;
    private TextView tvRawMatTableCol4;
    private RecyclerView rvRawMatTable;
    private BasicTableAdapter rawMatAdapter;

    //부자재 사용
    private ConstraintLayout clSubMat;
    private TextView tvSubMatTitle;
    private ImageView ivSubMatFold;
    private ConstraintLayout clSubMatFold;
    private TextView tvSubMatTableTitle;
    private TextView tvSubMatTableCol1;
    private TextView tvSubMatTableCol2;
    private TextView tvSubMatTableCol3;
    private TextView tvSubMatTableCol4;
    private RecyclerView rvSubMatTable;
    private BasicTableAdapter subMatAdapter;

    //사이즈별 소요량 (CB01)
    private ConstraintLayout clQtyPerSize;
    private TextView tvQtyPerSizeTitle;
    private ImageView ivQtyPerSizeFold;
    private ConstraintLayout clQtyPerSizeFold;
    private TextView tvQtyPerSizeTableTitle;
    private TextView tvQtyPerSizeTableCol1;
    private TextView tvQtyPerSizeTableCol2;
    private TextView tvQtyPerSizeTableCol3;
    private RecyclerView rvQtyPerSizeTable;
    private BasicTableAdapter qtyPerSizeAdapter;

    //시험의뢰 (CB03)
    private ConstraintLayout clTestInfo;
    private TextView tvTestInfoTitle;
    private RecyclerView rvTestInfo;
    private DetailInfoAdapter testInfoAdapter;

    //QC 결과서 (CB03)
    private ConstraintLayout clQcResult;
    private TextView tvQcResultTitle;
    private RecyclerView rvQcResult;
    private QcResultAdapter qcResultAdapter;

    //QC 선별기준 (CB03)
    private ConstraintLayout clQcSizeSpec;
    private TextView tvQcSizeSpecTitle;
    private TextView tvQcSizeSpecStyleCodeTitle;
    private TextView tvQcSizeSpecStyleCode;
    private TextView tvQcSizeSpecSelectSizeTitle;
    private TextView tvQcSizeSpecSize;
    private TextView tvQcSizeSpecTableTitle;
    private TextView tvQcSizeSpecTableCol1;
    private TextView tvQcSizeSpecTableCol2;
    private TextView tvQcSizeSpecTableCol3;
    private TextView tvQcSizeSpecTableCol4;
    private TextView tvQcSizeSpecTableCol5;
    private RecyclerView rvQcSizeSpecTable;
    private BasicTableAdapter qcSizeSpecAdapter;
    private ConstraintLayout clQcSizeSpecSpinner;

    //첨부파일
    private ConstraintLayout clAttach;
    private ConstraintLayout clAttachContent;
    private TextView tvAttachTitle;
    private TextView tvAttachFileNum;

    //승인/반려 이력
    private ConstraintLayout clAprvHistory;
    private TextView tvAprvHistoryTitle;
    private ImageView ivAprvHistoryFold;
    private RecyclerView rvAprvHistory;
    private PrdrqHistoryAdapter aprvHistoryAdapter;


    //최상단 이동 버튼 및 구분선
    private FloatingActionButton topButton;
    private View topButtonMargin;

    //Button
    private TextView tvReject;
    private TextView tvConfirm;

    private ImageView ivKolonTalk;

    private ShimmerFrameLayout mShimmerLayout;
    private RelativeLayout rlProgressBar;

    /**
     * Style entries from the last main response, in server order; the style dialog maps a picked
     * index straight back into this list.
     */
    private final ArrayList<Res_AP_IF_CBDetailManual_VO.result.StyleList> styleList = new ArrayList<>();
    /**
     * Style, colour and order of the selected style; they become param02 to param04 of every sub
     * request.
     */
    private String styleCode;
    private String colorCode;
    private String order;

    /**
     * QC size specs and size codes from the last CB03 sub response, kept so the size dialog can
     * list sizes without another request.
     */
    private final ArrayList<Res_AP_IF_CBDetailManual_VO.result.QcSizSpecList> qcSizeSpecList = new ArrayList<>();

    private final ArrayList<Res_AP_IF_CBDetailManual_VO.result.SizList> qcSizeList = new ArrayList<>();

    /**
     * Attachments from the last sub response; it is cleared for CB01 so that menu never offers
     * stale files.
     */
    private final ArrayList<Res_AP_IF_CBDetailManual_VO.result.AttFileList> attachFiles = new ArrayList<>();
    /**
     * Server-defined action buttons; index 0 drives tvConfirm and index 1 drives tvReject.
     */
    private final ArrayList<Res_AP_IF_CBDetailManual_VO.result.BtnList> btnList = new ArrayList<>();

    /**
     * Every text view whose size follows the app text-size setting; initView applies the setting
     * once and textSizeAdj changes them all again.
     */
    private final ArrayList<TextView> textViews = new ArrayList<>();
    /**
     * Requester id from data.param01 and the requester's company, which stays empty unless the
     * company lookup succeeds; both go to the talk icon handler.
     */
    private String reqUserId;
    private String reqUserCompany;

    /**
     * All three constructors funnel into initView, so the layout exists whichever constructor the
     * inflater or code uses.
     */
    public CBManualDetailView(Context context) {
        super(context);
        initView(context);
    }

    public CBManualDetailView(Context context, AttributeSet attr) {
        super(context, attr);
        initView(context);
    }

    public CBManualDetailView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    /**
     * Binds every child view, wires listeners and adapters, applies text sizes and finally adds
     * the inflated tree as this view's child.
     */
    private void initView(Context context) {
        mContext = context;
        mPref = SharedPreferenceManager.getInstance(mContext);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false so the returned view is the layout root; it is added
        // explicitly at the end of initView.
        View view = inflater.inflate(R.layout.view_cb_manual_detail, this, false);

        clContainer = view.findViewById(R.id.cl_cb_manual_container);
        svManual = view.findViewById(R.id.sv_cb_manual);
        // canScrollVertically(-1) is true whenever the content is not at its top, so the
        // scroll-to-top button and its divider show only after the user has scrolled down.
        svManual.setOnScrollChangeListener((View.OnScrollChangeListener)(v, scX, scY, oldScX, oldScY) -> {
            if(v.canScrollVertically(-1)) { //위로 스크롤
                topButton.setVisibility(VISIBLE);
                topButtonMargin.setVisibility(VISIBLE);
            }else {
                topButton.setVisibility(GONE);
                topButtonMargin.setVisibility(GONE);
            }
        });

        //상단 title , 결재자 정보
        tvTitle = view.findViewById(R.id.tv_title);
        textViews.add(tvTitle);
        tvRequesterTitle = view.findViewById(R.id.tv_requester_title);
        tvRequesterName = view.findViewById(R.id.tv_requester_name);
        tvRequesterJob = view.findViewById(R.id.tv_requester_role);
        tvRequesterTeam = view.findViewById(R.id.tv_requester_team);
        ivKolonTalk = view.findViewById(R.id.iv_kolon_talk);
        ivKolonTalk.setOnClickListener(this);
        textViews.addAll(Arrays.asList(tvRequesterTitle,tvRequesterName,tvRequesterJob,tvRequesterTeam));

        //스타일 정보
        tvStyleTitle = view.findViewById(R.id.tv_style_title);
        tvStyleNotice = view.findViewById(R.id.tv_style_notice);
        tvStylePrdCd = view.findViewById(R.id.tv_style_prd_cd);
        tvStyleCount = view.findViewById(R.id.tv_style_count);
        clStyleSpinner = view.findViewById(R.id.cl_style_spinner);
        clStyleSpinner.setOnClickListener(this);
        textViews.addAll(Arrays.asList(tvStyleTitle,tvStyleNotice,tvStylePrdCd,tvStyleCount));

        //상세 정보
        tvDetailInfoTitle = view.findViewById(R.id.tv_detail_info_title);
        rvDetailInfo = view.findViewById(R.id.rv_detail_info);
        detailInfoAdapter = new DetailInfoAdapter(mContext);
        // Each section list has nested scrolling turned off so the outer NestedScrollView does all
        // the scrolling and the lists lay out at full height.
        ViewCompat.setNestedScrollingEnabled(rvDetailInfo,false);
        rvDetailInfo.setAdapter(detailInfoAdapter);
        textViews.add(tvDetailInfoTitle);

        //원부자재 사용
        clRawMat = view.findViewById(R.id.cl_raw_mat);
        tvRawMatTableTitle = view.findViewById(R.id.tv_raw_mat_table_title);
        tvRawMatTableCol1 = view.findViewById(R.id.tv_raw_mat_table_col1);
        tvRawMatTableCol2 = view.findViewById(R.id.tv_raw_mat_table_col2);
        tvRawMatTableCol3 = view.findViewById(R.id.tv_raw_mat_table_col3);
        tvRawMatTableCol4 = view.findViewById(R.id.tv_raw_mat_table_col4);
        rvRawMatTable = view.findViewById(R.id.rv_raw_mat_table);
        // BasicTableAdapter takes the column count, which matches the number of header column
        // views bound for that table: 4 here, 3 for size quantities and 5 for the QC spec table.
        rawMatAdapter = new BasicTableAdapter(mContext,4);
        ViewCompat.setNestedScrollingEnabled(rvRawMatTable,false);
        rvRawMatTable.setAdapter(rawMatAdapter);
        textViews.addAll(Arrays.asList(tvRawMatTableTitle,tvRawMatTableCol1,tvRawMatTableCol2,tvRawMatTableCol3,tvRawMatTableCol4));

        //부자재 사용
        clSubMat = view.findViewById(R.id.cl_sub_mat);
        tvSubMatTitle = view.findViewById(R.id.tv_sub_mat_title);
        // Tapping a section title toggles its foldable body in onClick.
        tvSubMatTitle.setOnClickListener(this);
        ivSubMatFold = view.findViewById(R.id.iv_sub_mat_fold);
        clSubMatFold = view.findViewById(R.id.cl_sub_mat_fold);
        tvSubMatTableTitle = view.findViewById(R.id.tv_sub_mat_table_title);
        tvSubMatTableCol1 = view.findViewById(R.id.tv_sub_mat_table_col1);
        tvSubMatTableCol2 = view.findViewById(R.id.tv_sub_mat_table_col2);
        tvSubMatTableCol3 = view.findViewById(R.id.tv_sub_mat_table_col3);
        tvSubMatTableCol4 = view.findViewById(R.id.tv_sub_mat_table_col4);
        rvSubMatTable = view.findViewById(R.id.rv_sub_mat_table);
        ViewCompat.setNestedScrollingEnabled(rvSubMatTable,false);
        subMatAdapter = new BasicTableAdapter(mContext,4);
        rvSubMatTable.setAdapter(subMatAdapter);
        textViews.addAll(Arrays.asList(tvSubMatTitle,tvSubMatTableTitle,tvSubMatTableCol1,tvSubMatTableCol2,tvSubMatTableCol3,tvSubMatTableCol4));

        //사이즈별 소요량 (CB01)
        clQtyPerSize = view.findViewById(R.id.cl_qty_per_size);
        tvQtyPerSizeTitle = view.findViewById(R.id.tv_qty_per_size_title);
        tvQtyPerSizeTitle.setOnClickListener(this);
        ivQtyPerSizeFold = view.findViewById(R.id.iv_qty_per_size_fold);
        clQtyPerSizeFold = view.findViewById(R.id.cl_qty_per_size_fold);
        tvQtyPerSizeTableTitle = view.findViewById(R.id.tv_qty_per_size_table_title);
        tvQtyPerSizeTableCol1 = view.findViewById(R.id.tv_qty_per_size_table_col1);
        tvQtyPerSizeTableCol2 = view.findViewById(R.id.tv_qty_per_size_table_col2);
        tvQtyPerSizeTableCol3 = view.findViewById(R.id.tv_qty_per_size_table_col3);
        rvQtyPerSizeTable = view.findViewById(R.id.rv_qty_per_size_table);
        ViewCompat.setNestedScrollingEnabled(rvQtyPerSizeTable,false);
        qtyPerSizeAdapter = new BasicTableAdapter(mContext,3);
        rvQtyPerSizeTable.setAdapter(qtyPerSizeAdapter);
        textViews.addAll(Arrays.asList(tvQtyPerSizeTitle,tvQtyPerSizeTableTitle,tvQtyPerSizeTableCol1,tvQtyPerSizeTableCol2,tvQtyPerSizeTableCol3));

        //시험의뢰 (CB03)
        clTestInfo = view.findViewById(R.id.cl_test_info);
        tvTestInfoTitle = view.findViewById(R.id.tv_test_info_title);
        rvTestInfo = view.findViewById(R.id.rv_test_info);
        ViewCompat.setNestedScrollingEnabled(rvTestInfo,false);
        testInfoAdapter = new DetailInfoAdapter(mContext);
        rvTestInfo.setAdapter(testInfoAdapter);
        textViews.add(tvTestInfoTitle);

        //QC 결과서 (CB03)
        clQcResult = view.findViewById(R.id.cl_qc_result);
        tvQcResultTitle = view.findViewById(R.id.tv_qc_result_title);
        rvQcResult = view.findViewById(R.id.rv_qc_result);
        ViewCompat.setNestedScrollingEnabled(rvQcResult,false);
        qcResultAdapter = new QcResultAdapter(mContext);
        rvQcResult.setAdapter(qcResultAdapter);
        textViews.add(tvQcResultTitle);

        //QC 선별기준 (CB03)
        clQcSizeSpec = view.findViewById(R.id.cl_qc_size_spec);
        tvQcSizeSpecTitle = view.findViewById(R.id.tv_qc_size_spec_title);
        tvQcSizeSpecStyleCodeTitle = view.findViewById(R.id.tv_qc_size_spec_style_code_title);
        tvQcSizeSpecStyleCode = view.findViewById(R.id.tv_qc_size_spec_style_code_content);
        tvQcSizeSpecSelectSizeTitle = view.findViewById(R.id.tv_qc_size_spec_select_size_title);
        tvQcSizeSpecSize = view.findViewById(R.id.tv_qc_size_spec_size);
        clQcSizeSpecSpinner = view.findViewById(R.id.cl_qc_size_spec_spinner);
        clQcSizeSpecSpinner.setOnClickListener(this);
        tvQcSizeSpecTableTitle = view.findViewById(R.id.tv_qc_size_spec_table_title);
        tvQcSizeSpecTableCol1 = view.findViewById(R.id.tv_qc_size_spec_table_col1);
        tvQcSizeSpecTableCol2 = view.findViewById(R.id.tv_qc_size_spec_table_col2);
        tvQcSizeSpecTableCol3 = view.findViewById(R.id.tv_qc_size_spec_table_col3);
        tvQcSizeSpecTableCol4 = view.findViewById(R.id.tv_qc_size_spec_table_col4);
        tvQcSizeSpecTableCol5 = view.findViewById(R.id.tv_qc_size_spec_table_col5);
        rvQcSizeSpecTable = view.findViewById(R.id.rv_qc_size_spec_table);
        ViewCompat.setNestedScrollingEnabled(rvQcSizeSpecTable,false);
        qcSizeSpecAdapter = new BasicTableAdapter(mContext,5);
        rvQcSizeSpecTable.setAdapter(qcSizeSpecAdapter);
        textViews.addAll(Arrays.asList(tvQcSizeSpecTitle,tvQcSizeSpecStyleCodeTitle,tvQcSizeSpecStyleCode,tvQcSizeSpecSelectSizeTitle,tvQcSizeSpecSize,tvQcSizeSpecTableTitle,tvQcSizeSpecTableCol1,tvQcSizeSpecTableCol2,tvQcSizeSpecTableCol3,tvQcSizeSpecTableCol4,tvQcSizeSpecTableCol5));

        //첨부파일
        clAttach = view.findViewById(R.id.cl_attach);
        clAttachContent = view.findViewById(R.id.cl_attach_content);
        clAttachContent.setOnClickListener(this);
        tvAttachTitle = view.findViewById(R.id.tv_attach_title);
        tvAttachFileNum = view.findViewById(R.id.tv_attach_file_num);
        textViews.add(tvAttachTitle);

        //승인/반려 이력
        clAprvHistory = view.findViewById(R.id.cl_aprv_history);
        tvAprvHistoryTitle = view.findViewById(R.id.tv_aprv_history_title);
        tvAprvHistoryTitle.setOnClickListener(this);
        ivAprvHistoryFold = view.findViewById(R.id.iv_aprv_history_fold);
        rvAprvHistory = view.findViewById(R.id.rv_aprv_history);
        ViewCompat.setNestedScrollingEnabled(rvAprvHistory,false);
        aprvHistoryAdapter = new PrdrqHistoryAdapter(mContext);
        rvAprvHistory.setAdapter(aprvHistoryAdapter);
        textViews.add(tvAprvHistoryTitle);
        
        //최상단 이동 버튼 및 구분선
        topButton = view.findViewById(R.id.btn_scroll_to_top);
        topButton.setOnClickListener(this);
        topButtonMargin = view.findViewById(R.id.top_button_margin);

        tvReject = view.findViewById(R.id.tv_reject);
        //반려 클릭 이벤트
        tvReject.setOnClickListener(new OnApprovalClickListener() {
            @Override
            public void onApprovalClick(View v) {
                // needOpinion "Y", compared ignoring case, makes the approval dialog ask for an
                // opinion.
                showApprovalDialog(btnList.get(1).getBtnName(),btnList.get(1).getBtnCode(),
                        btnList.get(1).getNeedOpinion().equalsIgnoreCase("Y"));
            }
        });

        tvConfirm = view.findViewById(R.id.tv_confirm);
        //승인/확인 클릭 이벤트
        tvConfirm.setOnClickListener(new OnApprovalClickListener() {
            @Override
            public void onApprovalClick(View v) {
                showApprovalDialog(btnList.get(0).getBtnName(),btnList.get(0).getBtnCode(),
                        btnList.get(0).getNeedOpinion().equalsIgnoreCase("Y"));
            }
        });

        rlProgressBar = view.findViewById(R.id.rl_progress_bar);
        mShimmerLayout = view.findViewById(R.id.cb_manual_detail_shimmer);

        // Applies the stored text size to every collected view before the layout is shown.
        for (TextView v : textViews) {
            CommonUtils.textSizeSetting(mContext, v);
        }

        this.addView(view);
    }

    private void setTitle(){
        // Looks up a string resource named from the menu id, e.g. menuId "CB01" gives
        // "txt_cb_detail_title_cb01"; getIdentifier returns 0 when no such resource exists, and
        // the title then keeps its layout text.
        int stringId = mContext.getResources().getIdentifier("txt_cb_detail_title_" + data.menuId.toLowerCase(), "string", mContext.getPackageName());
        if (stringId != 0) tvTitle.setText(mContext.getString(stringId));
        // Only CB03 uses the QC attachment title; every other menu gets the design attachment
        // title.
        if("CB03".equals(data.menuId)) {
            tvAttachTitle.setText(R.string.txt_cb_attach_qc_title);
        }else{
            tvAttachTitle.setText(R.string.txt_cb_attach_design_title);
        }
    }

    private void setReqUserInfo(Res_AP_IF_CBDetailManual_VO.result.ReqUserInfo reqUserInfo){
        // A null requester block leaves the requester texts as they were.
        if(reqUserInfo == null){
            return;
        }
        tvRequesterName.setText(reqUserInfo.getReqUserName());
        tvRequesterJob.setText(reqUserInfo.getReqUserTitle());
        tvRequesterTeam.setText(reqUserInfo.getReqUserDept());
    }

    public void setInterface(CBManualDetailPagerAdapter.CBManualDetailListener mInterface) {
        this.mInterface = mInterface;
    }

    /**
     * setTitle must run after data is stored because it reads data.menuId; the company lookup and
     * main request both run asynchronously, so their results arrive later and in no fixed order.
     */
    public void setData(CBManualDetailFragment.inputData data, int position) {
        this.data = data;
        this.position = position;
        setTitle();

        reqUserId = data.param01;
        getTalkCompany(data.param01);

        getCBManualMainDetail(data);
    }

    private void getTalkCompany(String userId) {
        // get company.
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);

        // Cleared before each lookup so a previous requester's company is not reused if this
        // lookup fails.
        reqUserCompany = "";
        // Sets reqUserCompany only when the status is "200" and the result error code is "S"; any
        // other reply leaves it empty.
        new NetworkPresenter().getUserCompSearch(param, vo -> {
            if (vo != null) {
                if ("200".equals(vo.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(vo.getResult().getErrorCd())) {
                        reqUserCompany = vo.getResult().getCompanyCd();
                    }
                }
            }
        });
    }

    /**
     * First stage of loading: param01 "main" asks for requester, styles, history and buttons, but
     * not section tables.
     */
    private void getCBManualMainDetail(CBManualDetailFragment.inputData data) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", data.userId);
        params.put("sysId", data.sysId);
        params.put("menuId", data.menuId);
        params.put("docId", data.docId);
        params.put("reqUserId",data.param01);
        // The employee id comes from shared preferences rather than from the input data.
        params.put("empId",mPref.getStringPreference("pref_user_if_empid"));
        params.put("param01","main");

        presenter.getCBDetailManualListener(params, vo -> {
            String errorMessage = "";
            if (vo != null && vo.getStatus() != null) {
                if ("200".equals(vo.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(vo.getResult().getErrorCd())) {
                        setReqUserInfo(vo.getResult().getReqUserInfo());

                        // Replaced, not appended, so reloading the page does not duplicate styles.
                        styleList.clear();
                        styleList.addAll(vo.getResult().getStyleList());

                        // The first style is selected by default; with no styles the selection
                        // fields keep their previous values.
                        if (!styleList.isEmpty()) {
                            styleCode = styleList.get(0).getStyleCd();
                            colorCode = styleList.get(0).getColorCd();
                            order = styleList.get(0).getPordrDgrNo();

                            tvStylePrdCd.setText(styleList.get(0).getPrdCd());
                        }
                        // The count label shows the number of styles, e.g. three styles fill the
                        // count placeholder with "3".
                        tvStyleCount.setText(getResources().getString(R.string.txt_cb_data_qty, String.valueOf(styleList.size())));

                        // The sub request's callback stops the shimmer, so with no styles there is
                        // no sub request and the shimmer must be stopped here.
                        if (styleList.isEmpty()) {
                            shimmerStop();
                        } else {
                            getCBManualSubDetail();
                        }

                        // CB01 shows production request history, CB03 shows QC history, and other
                        // menus hide the history section.
                        if("CB01".equalsIgnoreCase(data.menuId)) {
                            clAprvHistory.setVisibility(VISIBLE);
                            aprvHistoryAdapter.setData(vo.getResult().getPrdrqHist());
                            // The list's visibility follows the fold icon's selected state, so a
                            // section the user opened stays open after a reload.
                            rvAprvHistory.setVisibility(ivAprvHistoryFold.isSelected() ? VISIBLE : GONE);

                        }else if("CB03".equalsIgnoreCase(data.menuId)){
                            clAprvHistory.setVisibility(VISIBLE);
                            aprvHistoryAdapter.setData(vo.getResult().getQcHist());
                            rvAprvHistory.setVisibility(ivAprvHistoryFold.isSelected() ? VISIBLE : GONE);
                        }else{
                            clAprvHistory.setVisibility(GONE);
                        }

                        // Buttons are set from the main response and set again from the sub
                        // response.
                        setButtonView(vo.getResult().getBtnList());

                    } else {
                        // Error text precedence: server message if present, else a generic server
                        // error; a non-200 status shows code and message on two lines.
                        errorMessage = TextUtils.isEmpty(vo.getResult().getErrorMsg()) ? mContext.getString(R.string.txt_server_error) : vo.getResult().getErrorMsg();
                    }
                } else {
                    errorMessage = vo.getStatus().getStatusCd() + "\n" + vo.getStatus().getStatusMssage();
                }
            } else {
                // A null reply is reported as a network error when no network is available and as
                // a server error otherwise.
                errorMessage = CommonUtils.isNetworkAvailable(mContext)
                        ? mContext.getString(R.string.txt_server_error)
                        : mContext.getString(R.string.txt_network_error);
            }

            // Main-load errors go to the host: the message is stored for this page, and the error
            // dialog is shown only if this page is the one currently displayed.
            if (!errorMessage.isEmpty()) {
                if (mInterface != null) {
                    mInterface.setErrorMessage(position, errorMessage);
                    if (mInterface.getNowPosition() == position) {
                        mInterface.loadingErrorDialog(position);
                    }
                }
            }
        });
    }

    /**
     * Second stage of loading, for the selected style, colour and order; it runs after the main
     * reply and again each time a style is picked.
     */
    private void getCBManualSubDetail(){
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", data.userId);
        params.put("sysId", data.sysId);
        params.put("menuId", data.menuId);
        params.put("docId", data.docId);
        params.put("reqUserId",data.param01);
        params.put("empId",mPref.getStringPreference("pref_user_if_empid"));
        params.put("param01","sub");
        params.put("param02",styleCode);
        params.put("param03",colorCode);
        params.put("param04",order);

        presenter.getCBDetailManualListener(params, vo -> {
            // Stopped before the result is checked so the placeholder goes away on success and on
            // failure alike.
            shimmerStop();
            String errorMessage = "";
            if (vo != null && vo.getStatus() != null) {
                if ("200".equals(vo.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(vo.getResult().getErrorCd())) {
                        detailInfoAdapter.setData(data.menuId,vo.getResult().getDetailInfo());

                        // Section visibility by menu: CB01 shows raw materials, sub materials and
                        // size quantities; CB03 shows test info, QC result, QC size spec and
                        // attachments; other menus show raw materials, sub materials and
                        // attachments; detail info always shows.
                        if("CB03".equalsIgnoreCase(data.menuId)){
                            clRawMat.setVisibility(GONE);
                        }else{
                            clRawMat.setVisibility(VISIBLE);
                            rawMatAdapter.setRohMatList(vo.getResult().getRohMatList());
                        }

                        if("CB03".equalsIgnoreCase(data.menuId)){
                            clSubMat.setVisibility(GONE);
                        }else{
                            clSubMat.setVisibility(VISIBLE);
                            subMatAdapter.setSubMatList(vo.getResult().getSubMatList());
                            // Keeps the user's fold choice for the sub material body across
                            // reloads.
                            clSubMatFold.setVisibility(ivSubMatFold.isSelected() ? VISIBLE : GONE);
                        }

                        if("CB01".equalsIgnoreCase(data.menuId)){
                            clQtyPerSize.setVisibility(VISIBLE);
                            qtyPerSizeAdapter.setSizList(vo.getResult().getSizList());
                            clQtyPerSizeFold.setVisibility(ivQtyPerSizeFold.isSelected() ? VISIBLE : GONE);
                        }else{
                            clQtyPerSize.setVisibility(GONE);
                        }

                        if("CB03".equalsIgnoreCase(data.menuId)){
                            clTestInfo.setVisibility(VISIBLE);
                            testInfoAdapter.setData(vo.getResult().getTestInfo());
                        }else{
                            clTestInfo.setVisibility(GONE);
                        }

                        if("CB03".equalsIgnoreCase(data.menuId)){
                            clQcResult.setVisibility(VISIBLE);
                            qcResultAdapter.setData(vo.getResult().getQcRsltList());
                        }else{
                            clQcResult.setVisibility(GONE);
                        }

                        if("CB03".equalsIgnoreCase(data.menuId)){
                            clQcSizeSpec.setVisibility(VISIBLE);
                            // Both QC lists are replaced so the size dialog lists only sizes from
                            // this response.
                            qcSizeSpecList.clear();
                            qcSizeSpecList.addAll(vo.getResult().getQcSizSpecList());
                            qcSizeList.clear();
                            qcSizeList.addAll(vo.getResult().getSizList());

                            tvQcSizeSpecStyleCode.setText(styleCode);
                            // The first size is selected by default; an empty size list leaves the
                            // previous size text and table rows as they were.
                            if(!vo.getResult().getSizList().isEmpty()) {
                                String size = vo.getResult().getSizList().get(0).getSizCd();
                                tvQcSizeSpecSize.setText(size);

                                qcSizeSpecAdapter.setQcSizSpecList(qcSizeSpecList,size);
                            }
                        }else{
                            clQcSizeSpec.setVisibility(GONE);
                        }

                        if("CB01".equalsIgnoreCase(data.menuId)){
                            clAttach.setVisibility(GONE);
                            attachFiles.clear();
                        }else{
                            clAttach.setVisibility(VISIBLE);
                            attachFiles.clear();
                            attachFiles.addAll(vo.getResult().getAttFileList());
                            // The count text is also what onClick checks before opening the
                            // attachment list, so "0" disables it.
                            tvAttachFileNum.setText(String.valueOf(vo.getResult().getAttFileList().size()));
                        }
                        setButtonView(vo.getResult().getBtnList());
                    } else {
                        errorMessage = TextUtils.isEmpty(vo.getResult().getErrorMsg()) ? mContext.getString(R.string.txt_server_error) : vo.getResult().getErrorMsg();
                    }
                } else {
                    errorMessage = vo.getStatus().getStatusCd() + "\n" + vo.getStatus().getStatusMssage();
                }
            } else {
                errorMessage = CommonUtils.isNetworkAvailable(mContext)
                        ? mContext.getString(R.string.txt_server_error)
                        : mContext.getString(R.string.txt_network_error);
            }

            // Sub-load errors are shown as a toast instead of going through the host, so the page
            // stays on screen.
            if (!errorMessage.isEmpty()) {
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Null keeps the previous buttons; one entry shows only confirm and two show confirm and
     * reject; any other count replaces btnList but leaves both buttons' visibility unchanged.
     */
    private void setButtonView(ArrayList<Res_AP_IF_CBDetailManual_VO.result.BtnList> data){
        if(data == null) {
            return;
        }

        btnList.clear();
        btnList.addAll(data);

        switch (data.size()){
            case 1:
                tvConfirm.setText(data.get(0).getBtnName());
                tvConfirm.setVisibility(VISIBLE);
                tvReject.setVisibility(GONE);
                break;
            case 2:
                tvConfirm.setText(data.get(0).getBtnName());
                tvConfirm.setVisibility(VISIBLE);
                tvReject.setText(data.get(1).getBtnName());
                tvReject.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Shows the shimmer placeholder and hides the content; shimmerStop reverses both.
     */
    public void shimmerStart() {
        mShimmerLayout.setVisibility(VISIBLE);
        mShimmerLayout.startShimmer();
        clContainer.setVisibility(GONE);
    }

    public void shimmerStop() {
        mShimmerLayout.setVisibility(GONE);
        mShimmerLayout.stopShimmer();
        clContainer.setVisibility(VISIBLE);
    }

    /**
     * Posted to the main looper so the progress overlay can be toggled from any thread.
     */
    private void showProgressBar() {
        new Handler(Looper.getMainLooper()).post(() -> rlProgressBar.setVisibility(VISIBLE));
    }

    private void hideProgressBar() {
        new Handler(Looper.getMainLooper()).post(() -> rlProgressBar.setVisibility(GONE));
    }

    /**
     * Lists product codes in styleList order so the picked index selects the matching style,
     * colour and order.
     */
    private void showStyleListDialog(){
        ArrayList<String> list = new ArrayList<>();
        for (Res_AP_IF_CBDetailManual_VO.result.StyleList data : styleList){
            list.add(data.getPrdCd());
        }

        ListDialog dialog = ListDialog.newInstance("gray");
        dialog.setTitle(mContext.getString(R.string.txt_cb_detail_info_title_style_color_order));
        dialog.setData(list);
        dialog.setInterface(position -> {
            styleCode = styleList.get(position).getStyleCd();
            colorCode = styleList.get(position).getColorCd();
            order = styleList.get(position).getPordrDgrNo();

            tvStylePrdCd.setText(styleList.get(position).getPrdCd());

            // Picking a style reloads only the sub detail; requester, history and style list stay
            // as they are.
            getCBManualSubDetail();
            dialog.dismiss();
        });
        // Casts the context to MainActivity, so this view must sit in that activity to open
        // dialogs.
        dialog.show(((MainActivity)mContext).getSupportFragmentManager());
    }

    /**
     * Picking a size only changes the rows the QC spec adapter shows; no request is sent.
     */
    private void showSizeListDialog() {
        ArrayList<String> list = new ArrayList<>();
        for (Res_AP_IF_CBDetailManual_VO.result.SizList data : qcSizeList) {
            list.add(data.getSizCd());
        }

        ListDialog dialog = ListDialog.newInstance("gray");
        dialog.setTitle(mContext.getString(R.string.txt_cb_detail_qc_size_spec_select_size));
        dialog.setData(list);
        dialog.setInterface(position -> {
            tvQcSizeSpecSize.setText(list.get(position));

            qcSizeSpecAdapter.selectQcSizeSpecList(list.get(position));
            dialog.dismiss();
        });
        dialog.show(((MainActivity) mContext).getSupportFragmentManager());
    }

    /**
     * Reapplies the text size to every adapter and to every collected text view, for use after the
     * size setting changes.
     */
    public void textSizeAdj() {
        detailInfoAdapter.changeTextSize();
        testInfoAdapter.changeTextSize();
        subMatAdapter.changeTextSize();
        rawMatAdapter.changeTextSize();
        qtyPerSizeAdapter.changeTextSize();
        qcResultAdapter.changeTextSize();
        qcSizeSpecAdapter.changeTextSize();
        aprvHistoryAdapter.changeTextSize();

        for (TextView v : textViews) {
            CommonUtils.changeTextSize(mContext, v);
        }
    }

    /**
     * Converts attachments into name and id entries for the file list dialog; picking one opens it
     * through viewDoc.
     */
    public void onAttachClickListener() {

        if (attachFiles == null || attachFiles.isEmpty()) {
            return;
        }

        ArrayList<AttachFileListVO> attachList = new ArrayList<>();
        for (Res_AP_IF_CBDetailManual_VO.result.AttFileList vo : attachFiles) {
            AttachFileListVO data = new AttachFileListVO();
            data.setName(vo.getFileName());
            data.setId(vo.getID());
            attachList.add(data);
        }

        AttatchFileDialog dialog = AttatchFileDialog.newInstance();
        dialog.setInterface(position -> {
            if (vDialog != null && vDialog.isShowing()) {
                return;
            }

            // The viewer key token joins a fixed prefix with sysId, docId and the picked position,
            // e.g. sysId "S1", docId "D9", position 2 gives "mTotalSign_S1_D9_2".
            String token = "mTotalSign" + "_" + data.sysId + "_" + data.docId + "_" + position;
            viewDoc(attachFiles.get(position), data.userId, token, dialog);
        });
        dialog.setData(attachList);
        dialog.show(((MainActivity) getContext()).getSupportFragmentManager(), "");
    }

    /**
     * Opens an attachment: the preview id is sent with the token and user id to get a viewer key,
     * and the viewer activity receives the key, file name and, when present, the description.
     */
    private void viewDoc(Res_AP_IF_CBDetailManual_VO.result.AttFileList vo, String keyExt1, String keyExt2, AttatchFileDialog lDialog) {
        String docId = vo.getPreview();

        // Unsupported extensions stop here with a toast and no request, and the list dialog's
        // progress bar is hidden.
        if (!CommonUtils.isValidFileUrlExt(vo.getFileName())) {
            lDialog.hideProgressbar();
            Toast.makeText(mContext,R.string.txt_not_support_ext,Toast.LENGTH_SHORT).show();
            return;
        }
        presenter = new NetworkPresenter();
        presenter.getDocViewerKeyMip(docId, keyExt2, keyExt1, new NetworkPresenter.getDocViewerKeyLisetner() {
            @Override
            public void onResponse(Res_Doc_Viewer viewer) {
                if (viewer != null) {
                    Intent intent = new Intent(mContext, AttachFileViewerActivity.class);
                    intent.putExtra("key", viewer.getKey());
                    intent.putExtra("fileName", vo.getFileName());
                    if (vo.getDescription() != null) {
                        intent.putExtra("description", vo.getDescription());
                    }
                    mContext.startActivity(intent);
                }
                // Hidden whether or not a viewer came back, so a null reply still clears the list
                // dialog's progress bar.
                lDialog.hideProgressbar();
            }

            @Override
            public void onResponseFail() {
                Toast.makeText(mContext, mContext.getString(R.string.txt_not_support_ext), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showApprovalDialog(String btnName, String btnCode, boolean needOpinion){
        // The title is the button name, a space and a fixed suffix string; needOpinion is passed
        // for both opinion flags of the dialog.
        String title = btnName + " " + mContext.getString(R.string.txt_approval_txt_1);
        DynamicApprovalDialog dialog = DynamicApprovalDialog.newInstance(title,btnName,
                needOpinion,needOpinion);
        dialog.setInterface(string -> {
            getDynamicDetailAction(btnCode,string,btnName);
        });
        dialog.show(CommonUtils.getFragmentManager(mContext));
    }

    /**
     * Sends the chosen action code and opinion for this document; on success checkRemainApproval
     * decides whether to close the page or offer the next document.
     */
    public void getDynamicDetailAction(String actionType, String actionOpinion
            , String approvalName) {
        showProgressBar();

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", data.userId);
        params.put("empId",mPref.getStringPreference("pref_user_if_empid"));
        params.put("sysId", data.sysId);
        params.put("menuId", data.menuId);
        params.put("docId", data.docId);
        params.put("param02",data.param02);
        params.put("actionType", actionType);
        params.put("actionOpinion", actionOpinion);

        new NetworkPresenter().getDynamicDetailAction(params, vo -> {

            // Hidden before the reply is checked so the overlay clears on every path.
            hideProgressBar();
            String errorMessage = "";
            if (vo != null) {
                if ("200".equals(vo.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(vo.getResult().getErrorCd())) {
                        // The return skips error display; only a "200" status with error code "S"
                        // counts as success.
                        checkRemainApproval(approvalName);
                        return;
                    } else {
                        // The server message is used as is; when it is empty, the TextUtils check
                        // below shows nothing.
                        errorMessage = vo.getResult().getErrorMsg();
                    }
                } else {
                    errorMessage = vo.getStatus().getStatusCd() + "\n" + vo.getStatus().getStatusMssage();
                }
            } else {
                errorMessage = CommonUtils.isNetworkAvailable(mContext)
                        ? mContext.getResources().getString(R.string.txt_server_error)
                        : mContext.getResources().getString(R.string.txt_network_error);

            }

            if (!TextUtils.isEmpty(errorMessage)) {
                ((MainActivity)mContext).viewMessage(errorMessage, false);
            }
        });
    }

    /**
     * For the final approver, a toast confirms the action and the page closes; otherwise a dialog
     * offers closing (left button) or loading the next document (right button).
     */
    private void checkRemainApproval(String approvalName) {
        //결재 완료일경우
        if (data.isFinal) {
            // The success string takes the button name as its format argument, e.g. a button named
            // "Approve" fills that placeholder.
            String message = String.format(getResources().getString(R.string.txt_approval_success), approvalName);
            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();

            if (mInterface != null) {
                mInterface.finishDetailView();
            }
        } else {
            String desc1 = String.format(getResources().getString(R.string.txt_approval_success), approvalName) + "\n" + mContext.getResources().getString(R.string.txt_approval_next_process);
            String desc2 = mContext.getResources().getString(R.string.txt_approval_next_process_2);
            String desc3 = mContext.getResources().getString(R.string.txt_approval_next_process_3);
            TextDialog dialog = TextDialog.newInstance("", desc1, desc2, desc3);
            // Not cancelable, so the dialog closes only through one of its two buttons.
            dialog.setCancelable(false);
            dialog.setOnClickListener(v -> {
                final int id = v.getId();
                if (id == R.id.btn_left) {
                    dialog.dismiss();
                    if (mInterface != null) {
                        mInterface.finishDetailView();
                    }
                } else if (id == R.id.btn_right) {
                    dialog.dismiss();
                    if (mInterface != null) {
                        mInterface.nextApprovalLoading(position);
                    }
                }
            });
            dialog.show(((MainActivity)mContext).getSupportFragmentManager());
        }
    }
    
    @Override
    public void onClick(View v) {
        // Single dispatcher for all click targets registered with this in initView.
        final int id = v.getId();
        if(id == R.id.iv_kolon_talk){
            // Passes the requester id and company; the company is still empty if the lookup has
            // not succeeded.
            CommonUtils.callKolonTalk(mContext, reqUserId, reqUserCompany);
        }else if(id == R.id.cl_style_spinner){
            showStyleListDialog();
        }else if(id == R.id.tv_sub_mat_title){
            // Fold toggles keep the icon's selected state equal to the body's visibility, which
            // the reload code reads to restore the body.
            if(clSubMatFold.getVisibility() == VISIBLE){
                clSubMatFold.setVisibility(GONE);
                ivSubMatFold.setSelected(false);
            }else{
                clSubMatFold.setVisibility(VISIBLE);
                ivSubMatFold.setSelected(true);
            }
        }else if(id == R.id.tv_qty_per_size_title){
            if(clQtyPerSizeFold.getVisibility() == VISIBLE){
                clQtyPerSizeFold.setVisibility(GONE);
                ivQtyPerSizeFold.setSelected(false);
            }else{
                clQtyPerSizeFold.setVisibility(VISIBLE);
                ivQtyPerSizeFold.setSelected(true);
            }
        }else if(id == R.id.cl_qc_size_spec_spinner){
            showSizeListDialog();
        }else if(id == R.id.cl_attach_content){
            // The file count label is the gate: "0" does nothing, any other count opens the
            // attachment list.
            if("0".contentEquals(tvAttachFileNum.getText())){
                //pass
            }else{
                onAttachClickListener();
            }
        }else if(id == R.id.tv_aprv_history_title){
            if(rvAprvHistory.getVisibility() == VISIBLE){
                rvAprvHistory.setVisibility(GONE);
                ivAprvHistoryFold.setSelected(false);
            }else{
                rvAprvHistory.setVisibility(VISIBLE);
                ivAprvHistoryFold.setSelected(true);
            }
        }else if(id == R.id.btn_scroll_to_top){
            // After scrolling back to the top, the scroll listener hides the button and its
            // divider again.
            svManual.smoothScrollTo(0,0);
        }
    }

}
