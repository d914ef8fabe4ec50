/*
 * Shows one contract approval document as a page: setData hides the content behind a shimmer, then
 * fires two independent requests, one for the requester's company and one for the document detail.
 * The detail response fills the text fields and the approve/reject buttons, or reports an error to
 * the pager listener under this page's position. The approval buttons stay locked until the
 * contract has been opened through the document viewer, which flips the check icons. After that, a
 * confirmation dialog sends the action request, and the result either closes the detail screen or
 * offers the next pending approval. setData must run before any tap, because the action and viewer
 * requests read the stored data and position.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.AttachFileViewerActivity;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.InfoSnackBar;
import com.zalmera.sign2.common.OnApprovalClickListener;
import com.zalmera.sign2.dialog.DynamicApprovalDialog;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.AttachFileListVO;
import com.zalmera.sign2.vo.Res_AP_IF_CBDetailManual_VO;
import com.zalmera.sign2.vo.Res_Doc_Viewer;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Compound view that inflates its layout into itself as a single child and acts as the click
 * listener for the messenger icon and the contract row.
 */
public class CBContractDetailView extends ConstraintLayout implements View.OnClickListener {
    private TextView tvTitle; //제목 타이틀
    private TextView tvRequesterDiv; //결재요청자 타이틀
    private TextView tvRequesterName; //결재요청자 이름
    private TextView tvRequesterJob; //결재요청자 직무
    private TextView tvRequesterTeam; //결재요청자 팀
    private ImageView ivKolonTalk; //메신저 톡
    private TextView tvBasicInfoDiv; //기본정보 타이틀
    private TextView tvBrand; //브랜드 내용
    private TextView tvBrandTitle; //브랜드 타이틀
    private TextView tvShopCd; //매장 코드 내용
    private TextView tvShopCdTitle; //매장 코드 타이틀
    private TextView tvShopSnm; //매장명 내용
    private TextView tvShopSnmTitle; //매장명 타이틀
    private TextView tvContGbName; //계약형태 내용
    private TextView tvContGbNameTitle; //계약형태 타이틀
    private TextView tvContTerm; //계약기간 내용
    private TextView tvContTermTitle; //계약기간 타이틀
    private TextView tvRegDttm; //계약일 내용
    private TextView tvRegDttmTitle; //계약일 타이틀
    private TextView tvContractDiv; //계약서
    /**
     * Content container shown and hidden opposite to the shimmer, so fields are not visible while
     * the detail request is pending.
     */
    private ConstraintLayout detailLayout;

    private ConstraintLayout clContractContentLayout; //계약서 체크
    /**
     * Visibility of this icon is the approval gate: showApprovalDialog refuses to open while it is
     * GONE, and only a successful viewer-key response in viewDoc makes it VISIBLE.
     */
    private ImageView ivContractCheckOn;
    private ImageView ivContractCheckOff;

    /**
     * Its text doubles as state: onClick opens the contract only when the text is not "0", and a
     * successful detail load sets it to "1".
     */
    private TextView tvAttachFileNum; //첨부파일 개수

    private TextView tvReject, tvConfirm; // 반려, 승인
    /**
     * Index 0 drives the confirm button and index 1 the reject button; the list is cleared and
     * refilled on every non-null button list from the server.
     */
    private final ArrayList<Res_AP_IF_CBDetailManual_VO.result.BtnList> btnList = new ArrayList<>(); //결재 API에서 오는 버튼 정보

    private ShimmerFrameLayout mShimmerLayout;

    private Context mContext;
    /**
     * Shared by the detail and viewer requests, while the company lookup and the approval action
     * each create their own presenter.
     */
    private NetworkPresenter presenter = new NetworkPresenter();
    private SharedPreferenceManager mPref;

    private CBManualDetailPagerAdapter.CBManualDetailListener mInterface;

    private RelativeLayout rlProgressBar;

    /**
     * Set by setData and read later by the action and viewer requests, so those paths assume
     * setData has already run.
     */
    private CBManualDetailFragment.inputData data;
    private String contractDocUrl;
    private String contractDocName;
    /**
     * reqUserCompany is reset to an empty string on each lookup and only filled when the async
     * response succeeds, so a messenger tap before then passes the empty value.
     */
    private String reqUserId, reqUserCompany;
    /**
     * Page index in the pager, used to key error messages, to build the viewer file key and to
     * request the next approval.
     */
    private int position;

    /**
     * Every constructor funnels into initView, so the layout is built the same way whether the
     * view comes from code or XML.
     */
    public CBContractDetailView(Context context) {
        super(context);
        initView(context);
    }

    public CBContractDetailView(Context context, AttributeSet attrs){
        super(context, attrs);
        initView(context);
    }

    public CBContractDetailView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mPref = SharedPreferenceManager.getInstance(mContext);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false so the root's layout params are applied, and then
        // attached explicitly with addView at the end of initView.
        View v = inflater.inflate(R.layout.view_cb_contract_detail, this, false);

        mShimmerLayout = v.findViewById(R.id.cb_contract_detail_shimmer);

        detailLayout = v.findViewById(R.id.cl_cb_contract_detail);
        tvTitle = v.findViewById(R.id.tv_title);
        tvRequesterDiv = v.findViewById(R.id.tv_requester_title);
        tvRequesterName = v.findViewById(R.id.tv_name);
        tvRequesterJob = v.findViewById(R.id.tv_job);
        tvRequesterTeam = v.findViewById(R.id.tv_team);
        ivKolonTalk = v.findViewById(R.id.iv_kolon_talk);
        ivKolonTalk.setOnClickListener(this);
        tvBasicInfoDiv = v.findViewById(R.id.tv_basic_info_title);
        tvBrandTitle = v.findViewById(R.id.tv_brand_title);
        tvBrand = v.findViewById(R.id.tv_brand_content);
        tvShopCdTitle = v.findViewById(R.id.tv_shop_cd_title);
        tvShopCd = v.findViewById(R.id.tv_shop_cd_content);
        tvShopSnmTitle = v.findViewById(R.id.tv_shop_snm_title);
        tvShopSnm = v.findViewById(R.id.tv_shop_snm_content);
        tvContGbNameTitle = v.findViewById(R.id.tv_cont_gb_name_title);
        tvContGbName = v.findViewById(R.id.tv_cont_gb_name_content);
        tvContTermTitle = v.findViewById(R.id.tv_cont_term_title);
        tvContTerm = v.findViewById(R.id.tv_cont_term_content);
        tvRegDttmTitle = v.findViewById(R.id.tv_reg_dttm_title);
        tvRegDttm = v.findViewById(R.id.tv_reg_dttm_content);
        tvContractDiv = v.findViewById(R.id.tv_contract);
        clContractContentLayout = v.findViewById(R.id.cl_contract_content);
        clContractContentLayout.setOnClickListener(this);
        ivContractCheckOn = v.findViewById(R.id.iv_contract_check_on);
        ivContractCheckOff = v.findViewById(R.id.iv_contract_check_off);
        tvAttachFileNum = v.findViewById(R.id.tv_attach_file_num);

        tvReject = v.findViewById(R.id.tv_reject);
        tvReject.setOnClickListener(new OnApprovalClickListener() {
            @Override
            public void onApprovalClick(View v) {
                // Reject maps to the second server button; its name, action code and whether an
                // opinion is required ("Y" in any case means true) come from that entry.
                showApprovalDialog(btnList.get(1).getBtnName(), btnList.get(1).getBtnCode(), btnList.get(1).getNeedOpinion().equalsIgnoreCase("Y"));
            }
        });
        tvConfirm = v.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new OnApprovalClickListener() {
            @Override
            public void onApprovalClick(View v) {
                // Confirm maps to the first server button, which is the only one shown when the
                // server sends a single button.
                showApprovalDialog(btnList.get(0).getBtnName(), btnList.get(0).getBtnCode(), btnList.get(0).getNeedOpinion().equalsIgnoreCase("Y"));
            }
        });

        rlProgressBar = v.findViewById(R.id.progress_bar);

        //텍스트 사이즈 모드 세팅
        setTextSize();
        // Attached only after the text sizes are applied, so the first layout pass already uses
        // the configured sizes.
        addView(v);
    }

    public void setInterface(CBManualDetailPagerAdapter.CBManualDetailListener mInterface) {
        this.mInterface = mInterface;
    }

    /**
     * The shimmer starts before either request, and the two requests run independently; the detail
     * callback alone stops the shimmer.
     */
    public void setData(CBManualDetailFragment.inputData data, int position) {
        shimmerStart();
        this.data = data;
        this.position = position;
        reqUserId = data.param01;
        getTalkCompany(data.param01);
        getCBManualDetail(data);
    }

    /**
     * Only a status of "200" with error code "S" stores the company code; any other outcome leaves
     * reqUserCompany as the empty string set just before the call.
     */
    private void getTalkCompany(String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        reqUserCompany = "";

        NetworkPresenter presenter = new NetworkPresenter();
        presenter.getUserCompSearch(map, response -> {
            if (response != null && "200".equals(response.getStatus().getStatusCd())) {
                if ("S".equalsIgnoreCase(response.getResult().getErrorCd())) {
                    reqUserCompany = response.getResult().getCompanyCd();
                }
            }
        });
    }

    /**
     * Requests the document detail, using the first extra parameter of the input data as the
     * requester id.
     */
    private void getCBManualDetail(CBManualDetailFragment.inputData data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", data.userId);
        map.put("sysId", data.sysId);
        map.put("menuId", data.menuId);
        map.put("docId", data.docId);
        map.put("reqUserId", data.param01);

        presenter.getCBDetailManualListener(map, res -> {
            // The shimmer stops before the result is checked, so the content area also becomes
            // visible on error paths.
            shimmerStop();

            // An empty errorMsg marks success; each of the three failure branches below fills it.
            String errorMsg = "";
            if (res == null || res.getStatus() == null) {
                // A null response or missing status is reported as a network error when the device
                // is offline, and otherwise as a server error.
                errorMsg = mContext.getString(CommonUtils.isNetworkAvailable(mContext) ? R.string.txt_server_error : R.string.txt_network_error);
            } else {
                if ("200".equals(res.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(res.getResult().getErrorCd())) {
                        //요청자 정보
                        Res_AP_IF_CBDetailManual_VO.result.ReqUserInfo reqUserInfo = res.getResult().getReqUserInfo();
                        tvRequesterName.setText(reqUserInfo.getReqUserName());
                        tvRequesterJob.setText(reqUserInfo.getReqUserTitle());
                        tvRequesterTeam.setText(reqUserInfo.getReqUserDept());
                        //기본 정보
                        Res_AP_IF_CBDetailManual_VO.result.DetailInfo detailInfo = res.getResult().getDetailInfo();
                        tvBrand.setText(detailInfo.getBrndCd());
                        tvShopCd.setText(detailInfo.getShopCd());
                        tvShopSnm.setText(detailInfo.getShopSnm());
                        tvContGbName.setText(detailInfo.getContGbNm());
                        tvContTerm.setText(detailInfo.getContTerm());
                        tvRegDttm.setText(detailInfo.getRegDttm());
                        //계약서 정보
                        Res_AP_IF_CBDetailManual_VO.result.Contract contract = res.getResult().getContract();
                        contractDocName = contract.getContDocNm();
                        contractDocUrl = contract.getContDocUrl();
                        // The count is fixed at "1" once a contract is loaded, which enables the
                        // contract row tap in onClick.
                        tvAttachFileNum.setText("1");
                        //버튼 정보
                        setButtonView(res.getResult().getBtnList());

                    } else {
                        // Falls back to the generic server error text when the server's message is
                        // empty.
                        errorMsg = TextUtils.isEmpty(res.getResult().getErrorMsg()) ? mContext.getString(R.string.txt_server_error) : res.getResult().getErrorMsg();
                    }
                } else {
                    // Combines the status code and status message on two lines, for example "500"
                    // then the message text.
                    errorMsg = res.getStatus().getStatusCd() + "\n" + res.getStatus().getStatusMssage();
                }
            }

            // The error is stored per page, but the loading-error dialog appears only when this
            // page is the one currently shown, so prefetched off-screen pages do not interrupt the
            // user.
            if (!errorMsg.isEmpty() && mInterface != null) {
                mInterface.setErrorMessage(position, errorMsg);
                if (mInterface.getNowPosition() == position) {
                    Timber.tag("####").w("onResponse: 현재 보고있는 겁니당...");
                    mInterface.loadingErrorDialog(position);
                }
            }
        });
    }


    /**
     * A null list leaves the previous buttons untouched. One button shows confirm only, and two
     * buttons show both. Any other size updates btnList but leaves the button texts and visibility
     * as they were.
     */
    private void setButtonView(ArrayList<Res_AP_IF_CBDetailManual_VO.result.BtnList> data) {
        if (data == null) return;
        
        btnList.clear();
        btnList.addAll(data);

        switch (btnList.size()) {
            case 1:
                tvConfirm.setText(data.get(0).getBtnName());
                tvConfirm.setVisibility(View.VISIBLE);
                tvReject.setVisibility(View.GONE);
                break;
            case 2:
                tvConfirm.setText(data.get(0).getBtnName());
                tvConfirm.setVisibility(View.VISIBLE);
                tvReject.setText(data.get(1).getBtnName());
                tvReject.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shows the animated placeholder and hides the real content until the detail response arrives.
     */
    public void shimmerStart() {
        mShimmerLayout.setVisibility(VISIBLE);
        mShimmerLayout.startShimmer();
        detailLayout.setVisibility(GONE);
    }

    public void shimmerStop() {
        mShimmerLayout.setVisibility(GONE);
        mShimmerLayout.stopShimmer();
        detailLayout.setVisibility(VISIBLE);
    }

    /**
     * Posts to the main looper so the progress overlay can be toggled safely from network
     * callbacks on any thread.
     */
    private void showProgressBar() {
        new Handler(Looper.getMainLooper()).post(() -> rlProgressBar.setVisibility(VISIBLE));
    }

    private void hideProgressBar() {
        new Handler(Looper.getMainLooper()).post(() -> rlProgressBar.setVisibility(GONE));
    }

    /**
     * Applies the configured text size to the same 19 labels that textSizeAdj later updates; the
     * file count and the buttons are not included.
     */
    private void setTextSize() {
        CommonUtils.textSizeSetting(mContext, tvTitle);
        CommonUtils.textSizeSetting(mContext, tvRequesterDiv);
        CommonUtils.textSizeSetting(mContext, tvRequesterName);
        CommonUtils.textSizeSetting(mContext, tvRequesterJob);
        CommonUtils.textSizeSetting(mContext, tvRequesterTeam);
        CommonUtils.textSizeSetting(mContext, tvBasicInfoDiv);
        CommonUtils.textSizeSetting(mContext, tvBrandTitle);
        CommonUtils.textSizeSetting(mContext, tvBrand);
        CommonUtils.textSizeSetting(mContext, tvShopCdTitle);
        CommonUtils.textSizeSetting(mContext, tvShopCd);
        CommonUtils.textSizeSetting(mContext, tvShopSnmTitle);
        CommonUtils.textSizeSetting(mContext, tvShopSnm);
        CommonUtils.textSizeSetting(mContext, tvContGbNameTitle);
        CommonUtils.textSizeSetting(mContext, tvContGbName);
        CommonUtils.textSizeSetting(mContext, tvContTermTitle);
        CommonUtils.textSizeSetting(mContext, tvContTerm);
        CommonUtils.textSizeSetting(mContext, tvRegDttmTitle);
        CommonUtils.textSizeSetting(mContext, tvRegDttm);
        CommonUtils.textSizeSetting(mContext, tvContractDiv);
    }

    /**
     * Called from outside when the text size setting changes, and re-applies it to the same labels
     * that setTextSize covers.
     */
    public void textSizeAdj() { //환경설정 폰트 조절
        CommonUtils.changeTextSize(mContext, tvTitle);
        CommonUtils.changeTextSize(mContext, tvRequesterDiv);
        CommonUtils.changeTextSize(mContext, tvRequesterName);
        CommonUtils.changeTextSize(mContext, tvRequesterJob);
        CommonUtils.changeTextSize(mContext, tvRequesterTeam);
        CommonUtils.changeTextSize(mContext, tvBasicInfoDiv);
        CommonUtils.changeTextSize(mContext, tvBrandTitle);
        CommonUtils.changeTextSize(mContext, tvBrand);
        CommonUtils.changeTextSize(mContext, tvShopCdTitle);
        CommonUtils.changeTextSize(mContext, tvShopCd);
        CommonUtils.changeTextSize(mContext, tvShopSnmTitle);
        CommonUtils.changeTextSize(mContext, tvShopSnm);
        CommonUtils.changeTextSize(mContext, tvContGbNameTitle);
        CommonUtils.changeTextSize(mContext, tvContGbName);
        CommonUtils.changeTextSize(mContext, tvContTermTitle);
        CommonUtils.changeTextSize(mContext, tvContTerm);
        CommonUtils.changeTextSize(mContext, tvRegDttmTitle);
        CommonUtils.changeTextSize(mContext, tvRegDttm);
        CommonUtils.changeTextSize(mContext, tvContractDiv);
    }

    private void showApprovalDialog(String btnName, String btnCode, boolean needOpinion) {
        // Blocks approval and shows a hint until the contract has been viewed, because only
        // viewDoc turns this icon on.
        if (ivContractCheckOn.getVisibility() == GONE) {
            InfoSnackBar.newInstance(this, mContext.getString(R.string.txt_cb_contract_check_info)).show();
            return;
        }

        // The title is the button name followed by a fixed suffix, and needOpinion is passed for
        // both opinion-related dialog arguments.
        DynamicApprovalDialog dialog = DynamicApprovalDialog.newInstance(btnName + " " + mContext.getString(R.string.txt_approval_txt_1), btnName, needOpinion, needOpinion);
        // The dialog hands back the entered opinion, which is sent together with this button's
        // action code.
        dialog.setInterface(opinion -> sendApproval(btnCode, opinion, btnName));
        dialog.show(CommonUtils.getFragmentManager(mContext));
    }

    private void sendApproval(String btnCode, String opinion, String btnName) {
        getDynamicDetailAction(btnCode, opinion, btnName);
    }

    /**
     * Sends the chosen action with the user's employee and company ids taken from preferences. The
     * progress overlay stays up until the response callback hides it.
     */
    public void getDynamicDetailAction(String actionType, String actionOpinion, String approvalName) {
        showProgressBar();
        SharedPreferenceManager pref = SharedPreferenceManager.getInstance(mContext);
        String empId = pref.getStringPreference("pref_user_if_empid");
        String isLogin = pref.getStringPreference("pref_sap_is_login");
        String onehrcompanycd = pref.getStringPreference("pref_user_if_onehrcompanycd");
        String onehrbizunitcd = pref.getStringPreference("pref_user_if_onehrbizunitcd");

        HashMap<String, String> map = new HashMap<>();
        map.put("userId", data.userId);
        map.put("empId", empId);
        map.put("sysId", data.sysId);
        map.put("menuId", data.menuId);
        map.put("docId", data.docId);
        map.put("actionType", actionType);
        map.put("actionOpinion", actionOpinion);
        map.put("param01", data.param01);
        map.put("param02", data.param02);
        // The remaining extra parameters are always sent as empty strings.
        map.put("param03", "");
        map.put("param04", "");
        map.put("param05", "");
        map.put("sapIsLogin", isLogin);
        map.put("onehrCompanyCd", onehrcompanycd);
        map.put("onehrBizUnitCd", onehrbizunitcd);

        NetworkPresenter presenter = new NetworkPresenter();
        presenter.getDynamicDetailAction(map, res -> {
            hideProgressBar();

            String errorMsg = "";
            // A null response means no reply at all, so the network availability check decides
            // which message to show.
            if (res != null) {
                if ("200".equals(res.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(res.getResult().getErrorCd())) {
                        checkRemainApproval(approvalName);
                    } else {
                        // If the server's message is empty or null, the TextUtils check below
                        // shows nothing.
                        errorMsg = res.getResult().getErrorMsg();
                    }
                } else {
                    errorMsg = res.getStatus().getStatusCd() + "\n" + res.getStatus().getStatusMssage();
                }
            }else{
                errorMsg = mContext.getResources().getString(CommonUtils.isNetworkAvailable(mContext) ? R.string.txt_server_error : R.string.txt_network_error);
            }

            // The error is displayed through the hosting activity, so this path requires the
            // context to be a MainActivity.
            if (!TextUtils.isEmpty(errorMsg)) {
                ((MainActivity)mContext).viewMessage(errorMsg, false);
            }
        });
    }

    private void checkRemainApproval(String approvalName) {
        // For the final approver, a toast is shown and the detail screen closes; otherwise a
        // dialog offers to close or to load the next approval.
        if (data.isFinal) {
            // The success text is a format string with the button name substituted, for example
            // "Approve" for a confirm button with that name.
            String toastTxt = String.format(getResources().getString(R.string.txt_approval_success), approvalName);
            Toast.makeText(mContext, toastTxt, Toast.LENGTH_LONG).show();
            if (mInterface != null)
                mInterface.finishDetailView();
        } else {
            TextDialog dialog = TextDialog.newInstance("", String.format(getResources().getString(R.string.txt_approval_success), approvalName) + "\n" + mContext.getResources().getString(R.string.txt_approval_next_process)
                    , mContext.getResources().getString(R.string.txt_approval_next_process_2), mContext.getResources().getString(R.string.txt_approval_next_process_3));
            // Not cancelable, so the user must pick one of the two buttons, and each path
            // dismisses the dialog before calling the listener.
            dialog.setCancelable(false);
            dialog.setOnClickListener(v -> {
                if (v.getId() == R.id.btn_left) {
                    dialog.dismiss();
                    if (mInterface != null)
                        mInterface.finishDetailView();
                } else if (v.getId() == R.id.btn_right) {
                    dialog.dismiss();
                    if (mInterface != null)
                        mInterface.nextApprovalLoading(position);
                }
            });
            dialog.show(((MainActivity)mContext).getSupportFragmentManager());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_kolon_talk) {
            CommonUtils.callKolonTalk(mContext,reqUserId, reqUserCompany);
        } else if (v.getId() == R.id.cl_contract_content) {
            // contentEquals compares the displayed characters, so only the exact text "0" blocks
            // opening the contract.
            if (!"0".contentEquals(tvAttachFileNum.getText())) {
                viewDoc();
            }
        }
    }

    /**
     * Requests a viewer key for the contract URL and opens the viewer activity with it; only then
     * is the contract marked as checked.
     */
    private void viewDoc() {
        showProgressBar();
        AttachFileListVO attachFile = new AttachFileListVO();
        attachFile.setName(contractDocName);
        attachFile.setUrl(contractDocUrl);
        // The key combines system id, document id and page position; for example, sysId "A", docId
        // "7" and position 2 give "mTotalSign_A_7_2".
        String fileKey = "mTotalSign_" + data.sysId + "_" + data.docId + "_" + position;
        presenter.getDocViewerKeyMip("HTML", contractDocUrl, fileKey, data.userId, new NetworkPresenter.getDocViewerKeyLisetner() {
            @Override
            public void onResponse(Res_Doc_Viewer res) {
                hideProgressBar();
                // A null response only hides the progress overlay, so the contract stays unchecked
                // and approval remains blocked.
                if (res != null) {
                    // Skips the launch when there is no listener or the listener reports it is no
                    // longer added, so no activity starts from a detached page.
                    if (mInterface == null || !mInterface.isAdded())
                        return;

                    Intent activity = new Intent(mContext, AttachFileViewerActivity.class);
                    activity.putExtra("key", res.getKey());
                    activity.putExtra("fileName", attachFile.getName());
                    mContext.startActivity(activity);

                    // Swapping the icons here unlocks showApprovalDialog for this page.
                    ivContractCheckOff.setVisibility(GONE);
                    ivContractCheckOn.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onResponseFail() {
                hideProgressBar();
                Toast.makeText(mContext, mContext.getString(R.string.txt_not_support_ext), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
