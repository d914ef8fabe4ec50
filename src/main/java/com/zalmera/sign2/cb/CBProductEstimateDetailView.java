/*
 * Shows one product-estimate approval document as a pager page and lets the user act on it.
 * setData stores the input and starts two independent requests: a company lookup for the requester
 * and a detail fetch whose callback fills the header, four adapter-backed tables, the approval
 * history and one or two action buttons. An action button checks the origin-country checkbox,
 * opens an approval dialog, then posts the chosen action with the current origin-country code; on
 * success, checkRemainApproval either closes the detail view or offers the next document through
 * the listener. setInterface should be called before setData, because the fetch callbacks report
 * errors only through that listener.
 */
package com.zalmera.sign2.cb;

import android.content.Context;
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

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.InfoSnackBar;
import com.zalmera.sign2.common.OnApprovalClickListener;
import com.zalmera.sign2.dialog.DynamicApprovalDialog;
import com.zalmera.sign2.dialog.ListDialog;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_IF_CBDetailManual_VO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import timber.log.Timber;

public class CBProductEstimateDetailView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Used only for the detail fetch; the company lookup and the approval action each create their
     * own NetworkPresenter.
     */
    private final NetworkPresenter presenter = new NetworkPresenter();

    private Context mContext;
    private SharedPreferenceManager mPref;
    /**
     * Set by setData and read later by setDetailInfo, getDynamicDetailAction and
     * checkRemainApproval, so those paths depend on setData having run first.
     */
    private CBManualDetailFragment.inputData data;
    /**
     * Page index handed back to the listener, so it can tell which page an error, a current-page
     * check or a next-approval request belongs to.
     */
    private int position;

    private CBManualDetailPagerAdapter.CBManualDetailListener mInterface;

    private ConstraintLayout clContainer;
    private NestedScrollView svManual;

    private FloatingActionButton topButton;

    private TextView tvTitle;

    private TextView tvRequesterTitle;
    private TextView tvRequesterName;
    private TextView tvRequesterJob;
    private TextView tvRequesterTeam;

    private TextView tvDetailInfoTitle;
    private TextView tvDetailPrdCodeTitle;
    private TextView tvDetailPrdCode;
    private TextView tvDetailCorcoTitle;
    private TextView tvDetailCorco;
    private TextView tvDetailQuantityTitle;
    private TextView tvDetailQuantity;
    private TextView tvDetailOriginCountryTitle;
    private TextView tvDetailOriginCountry;

    private TextView tvRawMatTitle;
    private ImageView ivRawMatFold;
    private RecyclerView rvRawMat;
    private MaterialInfoAdapter rawMatAdapter;

    private TextView tvSubMatTitle;
    private ImageView ivSubMatFold;
    private RecyclerView rvSubMat;
    private MaterialInfoAdapter subMatAdapter;

    private TextView tvAddAgreeTableTitle;
    private TextView tvAddAgreeTableCol1;
    private TextView tvAddAgreeTableCol2;
    private TextView tvAddAgreeTableCol3;
    private RecyclerView rvAddAgreeTable;
    private AgreeAdapter addAgreeAdapter;

    private TextView tvFinalAgreeTableTitle;
    private TextView tvFinalAgreeTableCol1;
    private TextView tvFinalAgreeTableCol2;
    private TextView tvFinalAgreeTableCol3;
    private TextView tvFinalAgreeTableCol4;
    private RecyclerView rvFinalAgreeTable;
    private Agree5Adapter finalAgreeAdapter;

    private ConstraintLayout clAprvHistory;
    private TextView tvAprvHistoryTitle;
    private ImageView ivAprvHistoryFold;
    private RecyclerView rvAprvHistory;
    private AprvHistoryAdapter aprvHistoryAdapter;

    private View topButtonMargin;

    private TextView tvReject;
    private TextView tvConfirm;

    private ConstraintLayout clOriginCountrySpinner;
    private ConstraintLayout clOriginCountryCheck;
    private AppCompatCheckBox chkOriginCountry;
    /**
     * Filled from the detail response; its order matches the rows of the country dialog, so a row
     * index picks the matching entry here.
     */
    private ArrayList<Res_AP_IF_CBDetailManual_VO.result.Prdlc> countryList = new ArrayList<>();
    /**
     * "Y" or "N" copy of the checkbox state, kept in sync by its listener and sent as param09 with
     * every approval action.
     */
    private String isCheckOriginCountry = "N";
    /**
     * Starts as the code from the detail response and is replaced when a row is picked in the
     * country dialog; sent as param10.
     */
    private String originCountryCode;

    private ShimmerFrameLayout mShimmerLayout;
    private RelativeLayout rlProgressBar;
    /**
     * Copy of the server button list; index 0 backs the confirm button and index 1 backs the
     * reject button.
     */
    private ArrayList<Res_AP_IF_CBDetailManual_VO.result.BtnList> btnList = new ArrayList<>();

    /**
     * Collected in initView so the first text sizing and later textSizeAdj calls act on the same
     * set of views.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();

    private String reqUserId;
    /**
     * Empty until the company lookup succeeds, so a tap on the requester icon before the lookup
     * ends passes an empty company.
     */
    private String reqUserCompany;
    private ImageView ivKolonTalk;

    public CBProductEstimateDetailView(Context context) {
        super(context);
        initView(context);
    }

    public CBProductEstimateDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CBProductEstimateDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with attachToRoot false, wires every child, applies text sizes, and only then adds
     * the inflated tree to this layout.
     */
    private void initView(Context context) {
        mContext = context;

        mPref = SharedPreferenceManager.getInstance(mContext);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_cb_product_estimate_detail, this, false);

        clContainer = view.findViewById(R.id.cl_cb_manual_container);

        svManual = view.findViewById(R.id.sv_cb_manual);
        // canScrollVertically(-1) is true once the content has moved below its top, so the top
        // button and its spacer appear after any downward scroll and vanish at the top.
        svManual.setOnScrollChangeListener(
                (View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    if (v.canScrollVertically(-1)) {
                        topButton.setVisibility(VISIBLE);
                        topButtonMargin.setVisibility(VISIBLE);
                    } else {
                        topButton.setVisibility(GONE);
                        topButtonMargin.setVisibility(GONE);
                    }
                }
        );

        tvTitle = view.findViewById(R.id.tv_title);
        textViews.add(tvTitle);

        tvRequesterTitle = view.findViewById(R.id.tv_requester_title);
        tvRequesterName = view.findViewById(R.id.tv_requester_name);
        tvRequesterJob = view.findViewById(R.id.tv_requester_role);
        tvRequesterTeam = view.findViewById(R.id.tv_requester_team);

        ivKolonTalk = view.findViewById(R.id.iv_kolon_talk);
        ivKolonTalk.setOnClickListener(this);

        textViews.addAll(Arrays.asList(tvRequesterTitle, tvRequesterName, tvRequesterJob, tvRequesterTeam));

        tvDetailInfoTitle = view.findViewById(R.id.tv_detail_info_title);
        tvDetailPrdCodeTitle = view.findViewById(R.id.tv_detail_prd_code_title);
        tvDetailPrdCode = view.findViewById(R.id.tv_detail_prd_code_content);
        tvDetailCorcoTitle = view.findViewById(R.id.tv_detail_corco_title);
        tvDetailCorco = view.findViewById(R.id.tv_detail_corco_content);
        tvDetailQuantityTitle = view.findViewById(R.id.tv_detail_quantity_title);
        tvDetailQuantity = view.findViewById(R.id.tv_detail_quantity_content);
        tvDetailOriginCountryTitle = view.findViewById(R.id.tv_detail_origin_country_title);
        tvDetailOriginCountry = view.findViewById(R.id.tv_detail_origin_country);

        clOriginCountrySpinner = view.findViewById(R.id.cl_detail_origin_country_spinner);
        clOriginCountrySpinner.setOnClickListener(this);

        clOriginCountryCheck = view.findViewById(R.id.cl_origin_country_check);
        chkOriginCountry = view.findViewById(R.id.chk_origin_country);
        // Only records the state; the approval buttons read the checkbox itself, while this string
        // is what gets sent to the server.
        chkOriginCountry.setOnCheckedChangeListener((buttonView, isChecked) -> isCheckOriginCountry = isChecked ? "Y" : "N");

        textViews.addAll(Arrays.asList(
                tvDetailInfoTitle, tvDetailPrdCodeTitle, tvDetailPrdCode, tvDetailCorcoTitle, tvDetailCorco,
                tvDetailQuantityTitle, tvDetailQuantity, tvDetailOriginCountryTitle, tvDetailOriginCountry));

        tvRawMatTitle = view.findViewById(R.id.tv_raw_material_title);
        tvRawMatTitle.setOnClickListener(this);
        ivRawMatFold = view.findViewById(R.id.iv_raw_material_fold);

        rvRawMat = view.findViewById(R.id.rv_raw_material);
        // Nested scrolling is turned off for each list so it lays out fully inside the
        // NestedScrollView and scrolls with the page instead of on its own.
        ViewCompat.setNestedScrollingEnabled(rvRawMat, false);
        rawMatAdapter = new MaterialInfoAdapter(mContext);
        rvRawMat.setAdapter(rawMatAdapter);

        textViews.add(tvRawMatTitle);

        tvSubMatTitle = view.findViewById(R.id.tv_sub_material_title);
        tvSubMatTitle.setOnClickListener(this);
        ivSubMatFold = view.findViewById(R.id.iv_sub_material_fold);

        rvSubMat = view.findViewById(R.id.rv_sub_material);
        ViewCompat.setNestedScrollingEnabled(rvSubMat, false);
        subMatAdapter = new MaterialInfoAdapter(mContext);
        rvSubMat.setAdapter(subMatAdapter);

        textViews.add(tvSubMatTitle);

        tvAddAgreeTableTitle = view.findViewById(R.id.tv_add_agree_table_title);
        tvAddAgreeTableCol1 = view.findViewById(R.id.tv_add_agree_table_col1);
        tvAddAgreeTableCol2 = view.findViewById(R.id.tv_add_agree_table_col2);
        tvAddAgreeTableCol3 = view.findViewById(R.id.tv_add_agree_table_col3);

        rvAddAgreeTable = view.findViewById(R.id.rv_add_agree_table);
        ViewCompat.setNestedScrollingEnabled(rvAddAgreeTable, false);
        addAgreeAdapter = new AgreeAdapter(mContext);
        rvAddAgreeTable.setAdapter(addAgreeAdapter);

        textViews.addAll(Arrays.asList(tvAddAgreeTableTitle, tvAddAgreeTableCol1, tvAddAgreeTableCol2, tvAddAgreeTableCol3));

        tvFinalAgreeTableTitle = view.findViewById(R.id.tv_final_agree_table_title);
        tvFinalAgreeTableCol1 = view.findViewById(R.id.tv_final_agree_table_col1);
        tvFinalAgreeTableCol2 = view.findViewById(R.id.tv_final_agree_table_col2);
        tvFinalAgreeTableCol3 = view.findViewById(R.id.tv_final_agree_table_col3);
        tvFinalAgreeTableCol4 = view.findViewById(R.id.tv_final_agree_table_col4);

        rvFinalAgreeTable = view.findViewById(R.id.rv_final_agree_table);
        ViewCompat.setNestedScrollingEnabled(rvFinalAgreeTable, false);
        finalAgreeAdapter = new Agree5Adapter(mContext);
        rvFinalAgreeTable.setAdapter(finalAgreeAdapter);

        textViews.addAll(Arrays.asList(tvFinalAgreeTableTitle, tvFinalAgreeTableCol1, tvFinalAgreeTableCol2, tvFinalAgreeTableCol3, tvFinalAgreeTableCol4));

        clAprvHistory = view.findViewById(R.id.cl_aprv_history);
        tvAprvHistoryTitle = view.findViewById(R.id.tv_aprv_history_title);
        tvAprvHistoryTitle.setOnClickListener(this);
        ivAprvHistoryFold = view.findViewById(R.id.iv_aprv_history_fold);

        rvAprvHistory = view.findViewById(R.id.rv_aprv_history);
        ViewCompat.setNestedScrollingEnabled(rvAprvHistory, false);
        aprvHistoryAdapter = new AprvHistoryAdapter(mContext);
        rvAprvHistory.setAdapter(aprvHistoryAdapter);

        textViews.add(tvAprvHistoryTitle);

        topButton = view.findViewById(R.id.btn_scroll_to_top);
        topButton.setOnClickListener(this);
        topButtonMargin = view.findViewById(R.id.top_button_margin);


        tvReject = view.findViewById(R.id.tv_reject);
        // When the origin-country row is visible and unchecked, a snackbar blocks the action;
        // otherwise button 1 is used, which is shown only when the server sent two buttons.
        tvReject.setOnClickListener(new OnApprovalClickListener() {
            @Override
            public void onApprovalClick(View view) {
                if(clOriginCountryCheck.getVisibility() == VISIBLE && !chkOriginCountry.isChecked()) {
                    InfoSnackBar.newInstance(CBProductEstimateDetailView.this, mContext.getString(R.string.txt_cb_detail_info_title_origin_country_check_info)).show();
                } else {
                    showApprovalDialog(btnList.get(1).getBtnName(), btnList.get(1).getBtnCode(), btnList.get(1).getNeedOpinion().equalsIgnoreCase("Y"));
                }
            }
        });

        tvConfirm = view.findViewById(R.id.tv_confirm);
        // Same gate as the reject button, but it uses button 0, which setButtonView shows for both
        // one and two buttons.
        tvConfirm.setOnClickListener(new OnApprovalClickListener() {
            @Override
            public void onApprovalClick(View view) {
                if(clOriginCountryCheck.getVisibility() == VISIBLE && !chkOriginCountry.isChecked()) {
                    InfoSnackBar.newInstance(CBProductEstimateDetailView.this, mContext.getString(R.string.txt_cb_detail_info_title_origin_country_check_info)).show();
                } else {
                    showApprovalDialog(btnList.get(0).getBtnName(), btnList.get(0).getBtnCode(), btnList.get(0).getNeedOpinion().equalsIgnoreCase("Y"));
                }
            }
        });

        rlProgressBar = view.findViewById(R.id.rl_progress_bar);

        mShimmerLayout = view.findViewById(R.id.cb_manual_detail_shimmer);

        // Text size is applied once here, after every label has been collected into textViews.
        for(TextView textView : textViews) {
            CommonUtils.textSizeSetting(mContext, textView);
        }

        addView(view);
    }

    /**
     * A null block returns early and leaves whatever text the views already hold.
     */
    private void setReqUserInfo(Res_AP_IF_CBDetailManual_VO.result.ReqUserInfo reqUserInfo) {
        if(reqUserInfo == null) {
            return;
        }

        tvRequesterName.setText(reqUserInfo.getReqUserName());
        tvRequesterJob.setText(reqUserInfo.getReqUserTitle());
        tvRequesterTeam.setText(reqUserInfo.getReqUserDept());
    }

    public void setInterface(CBManualDetailPagerAdapter.CBManualDetailListener listener) {
        mInterface = listener;
    }

    /**
     * Stores the request and page index, then starts both requests; neither waits for the other,
     * so their callbacks can arrive in either order.
     */
    public void setData(CBManualDetailFragment.inputData data, int position) {
        this.data = data;
        this.position = position;
        this.reqUserId = data.param01;

        getTalkCompany(data.param01);
        getCBManualDetail(data);
    }

    private void getTalkCompany(String userId) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("userId", userId);
        // Cleared before each lookup, so a company from an earlier call never outlives a failed
        // new one.
        reqUserCompany = "";

        NetworkPresenter networkPresenter = new NetworkPresenter();
        networkPresenter.getUserCompSearch(map, vo -> {
            // Only status "200" with errorCd "S" (compared without case) stores a company; every
            // other reply leaves it empty, with no message.
            if(vo != null && ("200").equals(vo.getStatus().getStatusCd())) {
                if(("S").equalsIgnoreCase(vo.getResult().getErrorCd())) {
                    reqUserCompany = vo.getResult().getCompanyCd();
                }
            }
        });
    }

    private void getCBManualDetail(CBManualDetailFragment.inputData data) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("userId", data.userId);
        map.put("sysId", data.sysId);
        map.put("menuId", data.menuId);
        map.put("docId", data.docId);
        // The map keys do not mirror the input fields: param01 is sent as reqUserId, and requester
        // is sent under the param01 key.
        map.put("reqUserId", data.param01);
        map.put("param01", data.requester);
        map.put("param02", data.param02);

        presenter.getCBDetailManualListener(map, vo -> {
            String eMsg = "";

            // A missing reply or status is blamed on the network when no connection is available
            // and on the server otherwise.
            if(vo == null || vo.getStatus() == null) {
                eMsg = CommonUtils.isNetworkAvailable(mContext) ? mContext.getString(R.string.txt_server_error) : mContext.getString(R.string.txt_network_error);
            } else {
                if(("200").equals(vo.getStatus().getStatusCd())) {
                    if(("S").equalsIgnoreCase(vo.getResult().getErrorCd())) {
                        // The shimmer stops only on success; on any failure the page keeps its
                        // loading shimmer and the error goes to the listener instead.
                        shimmerStop();

                        setReqUserInfo(vo.getResult().getReqUserInfo());
                        setDetailInfo(vo.getResult().getDetailInfo());

                        // Clear followed by addAll replaces the previous list, so a second load
                        // does not leave duplicate countries behind.
                        countryList.clear();
                        countryList.addAll(vo.getResult().getPrdlcList());

                        rawMatAdapter.setData(vo.getResult().getRawMaterial());
                        // The fold icons are marked selected to match the lists, which start
                        // expanded.
                        ivRawMatFold.setSelected(true);
                        subMatAdapter.setData(vo.getResult().getSubMaterial());
                        ivSubMatFold.setSelected(true);
                        addAgreeAdapter.setData(vo.getResult().getAddAgree());
                        finalAgreeAdapter.setData(vo.getResult().getFinalAgree());

                        // A null history hides the whole section; otherwise the header is shown
                        // with the list collapsed, and the user opens it by tapping the title.
                        if(vo.getResult().getAprvHistory() == null) {
                            clAprvHistory.setVisibility(GONE);
                        } else {
                            clAprvHistory.setVisibility(VISIBLE);
                            rvAprvHistory.setVisibility(GONE);
                            aprvHistoryAdapter.setData(vo.getResult().getAprvHistory());
                        }

                        setButtonView(vo.getResult().getBtnList());
                    } else {
                        // Falls back to the generic server message when the server sent an empty
                        // error text.
                        eMsg = TextUtils.isEmpty(vo.getResult().getErrorMsg()) ? mContext.getString(R.string.txt_server_error) : vo.getResult().getErrorMsg();
                    }
                } else {
                    // Shows the status code and message on separate lines, for example "500" on
                    // the first line and the server text below it.
                    eMsg = vo.getStatus().getStatusCd() + "\n" + vo.getStatus().getStatusMssage();
                }
            }

            // Errors reach the listener together with this page's position, and the error dialog
            // is shown only when this page is the one on screen; with no listener the message is
            // dropped.
            if (!eMsg.isEmpty()) {
                if (mInterface != null) {
                    mInterface.setErrorMessage(position, eMsg);

                    if (mInterface.getNowPosition() == position) {
                        Timber.tag("####").w("onResponse: 현재 보고있는 겁니당...");
                        mInterface.loadingErrorDialog(position);
                    }
                }
            }
        });
    }

    private void setDetailInfo(Res_AP_IF_CBDetailManual_VO.result.DetailInfo detailInfo) {
        if(detailInfo == null) {
            return;
        }

        tvDetailPrdCode.setText(detailInfo.getPrdCd());
        tvDetailCorco.setText(detailInfo.getCorcoNm());
        tvDetailQuantity.setText(detailInfo.getPrdtnQty());
        tvDetailOriginCountry.setText(detailInfo.getPrdlcNm());
        // Keeps the server's code as the default, so an action sent without opening the country
        // dialog still carries a country code.
        originCountryCode = detailInfo.getPrdlcCd();

        // Only when param02 is "020" does the checkbox row show, and that row in turn gates both
        // action buttons.
        if("020".equals(data.param02)) {
            clOriginCountryCheck.setVisibility(VISIBLE);
        } else {
            clOriginCountryCheck.setVisibility(GONE);
        }
    }

    /**
     * A null list returns without touching btnList or the buttons.
     */
    private void setButtonView(ArrayList<Res_AP_IF_CBDetailManual_VO.result.BtnList> list) {
        if(list == null) {
            return;
        }

        btnList.clear();
        btnList.addAll(list);

        // One button shows confirm only, two show confirm and reject; any other count still
        // replaces btnList but leaves both buttons as they were.
        switch (list.size()) {
            case 1:
                tvConfirm.setText(list.get(0).getBtnName());
                tvConfirm.setVisibility(VISIBLE);
                tvReject.setVisibility(GONE);
                break;

            case 2:
                tvConfirm.setText(list.get(0).getBtnName());
                tvConfirm.setVisibility(VISIBLE);
                tvReject.setText(list.get(1).getBtnName());
                tvReject.setVisibility(VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * Called from outside to put the page back into its loading state; the content stays hidden
     * until shimmerStop runs.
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
     * Posts to the main looper so it is safe to call from a network callback; the show and hide
     * posts run in the order they were queued.
     */
    private void showProgressBar() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            rlProgressBar.setVisibility(VISIBLE);
        });
    }

    private void hideProgressBar() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            rlProgressBar.setVisibility(GONE);
        });
    }

    /**
     * An empty or null country list returns early, so tapping the spinner shows nothing.
     */
    private void showCountryListDialog() {
        if(countryList == null || countryList.isEmpty()) {
            return;
        }

        // The names are built in countryList order, so the index the dialog returns picks the
        // matching entry in countryList.
        ArrayList<String> cdNmList = new ArrayList<>();

        for(Res_AP_IF_CBDetailManual_VO.result.Prdlc prdlc : countryList) {
            cdNmList.add(prdlc.getCdNm());
        }

        ListDialog listDialog = ListDialog.newInstance("gray");
        listDialog.setTitle(mContext.getString(R.string.txt_cb_detail_info_title_origin_country));
        listDialog.setData(cdNmList);
        listDialog.setInterface(position -> {
            // Updates the visible name and the code sent as param10 together, then closes the
            // dialog.
            tvDetailOriginCountry.setText(cdNmList.get(position));
            originCountryCode = countryList.get(position).getCdKey();
            listDialog.dismiss();
        });
        // The cast requires the context to be a MainActivity.
        listDialog.show(((MainActivity) mContext).getSupportFragmentManager());
    }

    /**
     * Each adapter resizes its own rows, and then every collected label is resized through
     * CommonUtils.
     */
    public void textSizeAdj() {
        rawMatAdapter.changeTextSize();
        subMatAdapter.changeTextSize();
        addAgreeAdapter.changeTextSize();
        finalAgreeAdapter.changeTextSize();
        aprvHistoryAdapter.changeTextSize();

        for (TextView textView : textViews) {
            CommonUtils.changeTextSize(mContext, textView);
        }
    }

    /**
     * The button name is used both in the dialog heading and as the action label; needOpinion is
     * passed for both boolean arguments.
     */
    private void showApprovalDialog(String title, String actionType, boolean needOpinion) {
        final DynamicApprovalDialog dialog = DynamicApprovalDialog.newInstance(
                title + " " + mContext.getString(R.string.txt_approval_txt_1),
                title,
                needOpinion,
                needOpinion);
        // The opinion entered in the dialog is passed on with the button code and name.
        dialog.setInterface(opinion -> {
            getDynamicDetailAction(actionType, opinion, title);
        });
        dialog.show(CommonUtils.getFragmentManager(mContext));
    }

    /**
     * Shows the progress overlay, builds the action request from the stored input, the employee id
     * kept in preferences and the origin-country state, and sends it.
     */
    public void getDynamicDetailAction(String actionType, String opinion, String title) {
        showProgressBar();

        HashMap<String, Object> map = new HashMap<>();

        map.put("userId", data.userId);
        map.put("sysId", data.sysId);
        map.put("empId", mPref.getStringPreference("pref_user_if_empid"));
        map.put("menuId", data.menuId);
        map.put("docId", data.docId);
        map.put("param02", data.param02);
        map.put("actionType", actionType);
        map.put("actionOpinion", opinion);
        map.put("param09", isCheckOriginCountry);
        map.put("param10", originCountryCode);

        NetworkPresenter presenter = new NetworkPresenter();
        presenter.getDynamicDetailAction(map, vo -> {
            // The overlay is hidden first, whatever the outcome.
            hideProgressBar();

            String eMsg = "";

            if(vo == null) {
                eMsg = CommonUtils.isNetworkAvailable(mContext) ? mContext.getResources().getString(R.string.txt_server_error) : mContext.getResources().getString(R.string.txt_network_error);
            } else {
                if(("200").equals(vo.getStatus().getStatusCd())) {
                    if(("S").equalsIgnoreCase(vo.getResult().getErrorCd())) {
                        // Only full success moves on to the next step; every other path produces a
                        // message shown by the activity.
                        checkRemainApproval(title);
                    } else {
                        // An empty error text here leaves eMsg empty, so the TextUtils check below
                        // shows no message for that reply.
                        eMsg = vo.getResult().getErrorMsg();
                    }
                } else {
                    eMsg = vo.getStatus().getStatusCd() + "\n" + vo.getStatus().getStatusMssage();
                }
            }

            if(!TextUtils.isEmpty(eMsg)) {
                MainActivity activity = (MainActivity) mContext;
                activity.viewMessage(eMsg, false);
            }
        });
    }

    private void checkRemainApproval(String title) {
        // For the final approver a toast is shown and the detail view is closed without asking.
        if(data.isFinal) {
            // 마지막 결재자 결재 완료시 팝업
            String txt = String.format(getResources().getString(R.string.txt_approval_success), title);
            Toast.makeText(mContext, txt, Toast.LENGTH_LONG).show();

            if(mInterface != null) {
                mInterface.finishDetailView();
            }
        } else {
            final TextDialog dialog = TextDialog.newInstance("",
                    String.format(getResources().getString(R.string.txt_approval_success), title) + "\n" + mContext.getResources().getString(R.string.txt_approval_next_process),
                    mContext.getResources().getString(R.string.txt_approval_next_process_2),
                    mContext.getResources().getString(R.string.txt_approval_next_process_3));
            // Not cancelable, so the user has to pick a button: left closes the detail view, right
            // asks the listener to load the next document for this position.
            dialog.setCancelable(false);
            dialog.setOnClickListener(v -> {
                if (v.getId() == R.id.btn_left) {
                    dialog.dismiss();
                    if(mInterface != null) {
                        mInterface.finishDetailView();
                    }
                } else if (v.getId() == R.id.btn_right) {
                    dialog.dismiss();
                    if(mInterface != null) {
                        mInterface.nextApprovalLoading(position);
                    }
                }
            });
            dialog.show(((MainActivity) mContext).getSupportFragmentManager());
        }
    }

    /**
     * Each of the three section titles flips its list's visibility and its fold icon together, so
     * the icon's selected state always tracks whether the list is open.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_kolon_talk) {
            // Passes the requester id from setData and the company found by the lookup, which may
            // still be empty.
            CommonUtils.callKolonTalk(mContext, reqUserId, reqUserCompany);
        } else if (v.getId() == R.id.cl_detail_origin_country_spinner) {
            showCountryListDialog();
        } else if (v.getId() == R.id.tv_raw_material_title) {
            if(rvRawMat.getVisibility() == VISIBLE) {
                rvRawMat.setVisibility(GONE);
                ivRawMatFold.setSelected(false);
            } else {
                rvRawMat.setVisibility(VISIBLE);
                ivRawMatFold.setSelected(true);
            }
        } else if (v.getId() == R.id.tv_sub_material_title) {
            if(rvSubMat.getVisibility() == VISIBLE) {
                rvSubMat.setVisibility(GONE);
                ivSubMatFold.setSelected(false);
            } else {
                rvSubMat.setVisibility(VISIBLE);
                ivSubMatFold.setSelected(true);
            }
        } else if (v.getId() == R.id.tv_aprv_history_title) {
            if(rvAprvHistory.getVisibility() == VISIBLE) {
                rvAprvHistory.setVisibility(GONE);
                ivAprvHistoryFold.setSelected(false);
            } else {
                rvAprvHistory.setVisibility(VISIBLE);
                ivAprvHistoryFold.setSelected(true);
            }
        } else if (v.getId() == R.id.btn_scroll_to_top) {
            // Scrolling back to the top triggers the scroll listener, which then hides the top
            // button and its spacer.
            svManual.smoothScrollTo(0, 0);
        }
    }

}
