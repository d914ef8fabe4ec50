/*
 * Shows one store master approval document inside a scrollable page. setData starts a shimmer
 * placeholder and requests the document by user, system, menu and document id. On a 200 response
 * it fills the requester line, the basic and additional info lists, the approval history and the
 * action buttons, then reveals the detail layout. Failures are reported upward through the
 * OnRowViewState callback, keyed by the page position. The confirm and cancel buttons pass the
 * chosen action, the document id and the selected common code number to the same callback, and
 * confirm is held back while the common code picker is shown but nothing is picked yet.
 */
package com.zalmera.sign2.sap;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.InfoSnackBar;
import com.zalmera.sign2.common.OnApprovalClickListener;
import com.zalmera.sign2.dialog.ListDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_CommonCode_VO;
import com.zalmera.sign2.vo.Res_AP_IF_ConfirmStoreMaster_VO;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

public class SapStoreMasterDetailView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;
    private NestedScrollView scrollView;
    private TextView storeManagerTitle;
    private TextView requesterTitle;
    private TextView requesterName;
    private TextView requesterTeam;
    private ImageView btnToKolonTalk;
    private TextView basicInfoTitle;
    private SapStoreMasterDetailTextAdapter basicInfoAdapter;
    private RecyclerView basicInfoRecycler;
    private ConstraintLayout commonCodeLayout;
    private TextView commonCodeTitle1;
    private TextView commonCodeTitle2;
    private TextView commonCodeName;
    private ConstraintLayout commonCodeSpinner;
    private TextView addInfoTitle;
    private ConstraintLayout addInfoTitleLayout;
    private RecyclerView addInfoRecycler;
    private SapStoreMasterDetailTextAdapter addInfoAdapter;
    private TextView apprHistoryTitle;
    private StoreManagerDetailApprHistoryAdapter apprHistoryAdapter;
    private RecyclerView apprHistoryRecycler;
    private FloatingActionButton topButton;
    private View topButtonMargin;
    private TextView btn_confirm;
    private TextView btn_cancel;
    private ShimmerFrameLayout mShimmerLayout;
    private ConstraintLayout mDetailLayout;




    /**
     * Request keys kept from the last setData call; showListDialog reuses userId, sysId and
     * menuId, and docId goes out with every button action.
     */
    private String sysId;
    private String userId;
    private String menuId;
    private String docId;

    /**
     * Requester id and its company code. talkCompany is reset to empty before each lookup, so a
     * tap on the talk button before the lookup answers passes an empty company.
     */
    private String ikenId;
    private String talkCompany;
    /**
     * commonCode holds the display name picked in the dialog and commonCodeType its code number.
     * The name gates the confirm button, and the number is what gets sent as selectCode.
     */
    private String commonCode = "";
    private String commonCodeType = "";
    /**
     * Buttons from the last response. Index 0 drives btn_confirm and index 1 drives btn_cancel,
     * matching the callType 0 and 1 that they pass on.
     */
    private final ArrayList<Res_AP_IF_ConfirmStoreMaster_VO.result.Detail2VOList.BtnList> btnList = new ArrayList<>();
    private String TAG = "SapStoreMasterDetailView";
    private OnRowViewState mInterface;
    /**
     * Lets only the first successful load deselect the additional info header, so later reloads
     * keep whatever open state the user chose.
     */
    private boolean isFirst = true;



    /**
     * All views are built and wired in initView before any data arrives, so setData can be called
     * right after construction.
     */
    public SapStoreMasterDetailView(Context context) {
        super(context);
        initView(context);
    }

    public void setInterface(OnRowViewState item) {
        mInterface = item;
    }

    /**
     * Host-side callbacks. The view holds one through setInterface and checks it for null before
     * each use, so actions and errors are dropped if none is set.
     */
    public interface OnRowViewState {
        void gotoBottomMenuCheck(String Btn_nameTxt, String Btn_code, boolean Btn_NeedOpinion, String docID, String selectCode, int callType);

        void setErrorMessage(int position, String msg);

        void loadingErrorDialog(int position);
        int getNowPosition();
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater infalter = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching so every child can be looked up and wired first; addView at
        // the end puts the finished tree under this layout.
        View v = infalter.inflate(R.layout.view_sap_store_master_detail, this, false);
        scrollView = v.findViewById(R.id.sap_store_manager_scroll_view);
        // canScrollVertically(-1) is true once the content is scrolled away from the top, so the
        // top button and its spacer appear only then and hide again at the top.
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v1, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if(v1.canScrollVertically(-1)){
                topButton.setVisibility(VISIBLE);
                topButtonMargin.setVisibility(VISIBLE);
            }else{
                topButton.setVisibility(GONE);
                topButtonMargin.setVisibility(GONE);
            }
        });
        btnToKolonTalk = v.findViewById(R.id.btn_kolonTalk_call);
        btnToKolonTalk.setOnClickListener(this);
        storeManagerTitle = v.findViewById(R.id.sap_store_manager_title);
        requesterTitle = v.findViewById(R.id.sap_store_manager_req_title);
        requesterName = v.findViewById(R.id.sap_store_manager_req_name);
        requesterTeam = v.findViewById(R.id.sap_store_manager_req_team);
        basicInfoTitle = v.findViewById(R.id.sap_store_manager_basic_info_title);
        basicInfoAdapter = new SapStoreMasterDetailTextAdapter(mContext, true);
        basicInfoRecycler = v.findViewById(R.id.sap_store_manager_basic_info_recycler);
        basicInfoRecycler.setAdapter(basicInfoAdapter);
        commonCodeLayout = v.findViewById(R.id.sap_store_manager_common_code);
        commonCodeTitle1 = v.findViewById(R.id.sap_store_manager_common_code_title_1);
        commonCodeTitle2 = v.findViewById(R.id.sap_store_manager_common_code_title_2);
        commonCodeName = v.findViewById(R.id.sap_store_manager_common_code_name);
        commonCodeSpinner = v.findViewById(R.id.sap_store_manager_common_code_spinner);
        commonCodeSpinner.setOnClickListener(this);
        addInfoTitleLayout = v.findViewById(R.id.sap_store_manager_additional_info_title_layout);
        addInfoTitleLayout.setOnClickListener(this);
        addInfoTitle = v.findViewById(R.id.sap_store_manager_additional_info_title);
        addInfoAdapter = new SapStoreMasterDetailTextAdapter(mContext, false);
        addInfoRecycler = v.findViewById(R.id.sap_store_manager_additional_info_recycler);
        // Fixed size and no overscroll are set only on the additional info list, the one the
        // header toggles open and closed.
        addInfoRecycler.setHasFixedSize(true);
        addInfoRecycler.setOverScrollMode(OVER_SCROLL_NEVER);
        addInfoRecycler.setAdapter(addInfoAdapter);
        apprHistoryTitle = v.findViewById(R.id.sap_store_manager_appr_history_title);
        apprHistoryAdapter = new StoreManagerDetailApprHistoryAdapter(mContext);
        apprHistoryRecycler = v.findViewById(R.id.sap_store_manager_appr_history_recycler);
        apprHistoryRecycler.setAdapter(apprHistoryAdapter);
        topButtonMargin = v.findViewById(R.id.top_button_margin);
        topButton = v.findViewById(R.id.btn_scroll_to_top);
        topButton.setOnClickListener(this);
        btn_confirm = v.findViewById(R.id.sap_store_manager_detail_confirm);
        // The check below runs first: if the common code row is visible and no code was picked, a
        // snackbar asks for one and nothing is sent; otherwise the first button is sent with
        // callType 0.
        btn_confirm.setOnClickListener(new OnApprovalClickListener() {
            @Override
            public void onApprovalClick(View view) {
                if(commonCodeLayout.getVisibility() == View.VISIBLE && commonCode.isEmpty()){
                    // getThis() is used because inside this anonymous listener, this would be the
                    // listener rather than the view.
                    InfoSnackBar.newInstance(getThis(), mContext.getString(R.string.txt_sap_store_master_code_info)).show();
                }else{
                    Res_AP_IF_ConfirmStoreMaster_VO.result.Detail2VOList.BtnList currentBtn = btnList.get(0);
                    if(mInterface != null) mInterface.gotoBottomMenuCheck(currentBtn.getBtnName(), currentBtn.getBtnCode(), "Y".equalsIgnoreCase(currentBtn.getNeedOpinion()), docId, commonCodeType, 0);
                }
            }
        });
        btn_cancel = v.findViewById(R.id.sap_store_manager_detail_cancel);
        btn_cancel.setOnClickListener(new OnApprovalClickListener() {
            @Override
            public void onApprovalClick(View view) {
                // Cancel does not check the common code; it sends the second button with callType
                // 1 and whatever code number is selected, possibly empty.
                Res_AP_IF_ConfirmStoreMaster_VO.result.Detail2VOList.BtnList currentBtn = btnList.get(1);
                if(mInterface != null) mInterface.gotoBottomMenuCheck(currentBtn.getBtnName(), currentBtn.getBtnCode(), "Y".equalsIgnoreCase(currentBtn.getNeedOpinion()), docId, commonCodeType, 1);
            }
        });
        mShimmerLayout = v.findViewById(R.id.sap_store_manager_detail_shimmer_layout);
        mDetailLayout = v.findViewById(R.id.sap_store_master_detail_layout);

        // The base text size is set first, then the adjustment step is applied; the host can
        // repeat that step later through textSizeAdj.
        setTextSize();
        textSizeAdj();

        addView(v);
    }

    /**
     * Each call shows the shimmer, overwrites the request keys and fires a new request. The
     * callback fills the view only for status 200 with a result and a detail list. Otherwise it
     * builds an error message from the status code and text, or from network availability when no
     * response came.
     */
    public void setData(SapStoreMasterDetailFragment.inputData data, int position){
        shimmerStart();
        userId = data.userId;
        sysId = data.sysId;
        menuId = data.menuId;
        docId = data.docId;
        HashMap<String, String> input = new HashMap<>();
        input.put("userId", userId);
        input.put("sysId", sysId);
        input.put("menuId", menuId);
        input.put("docId", docId);
        new NetworkPresenter().getSapStoreMasterDetailListener(input, item->{
            String message= "";
            if(item != null){
                if("200".equals(item.getStatus().getStatusCd())){
                    // A 200 response without a result or detail list returns here with no message,
                    // so no error is reported for it.
                    if(item.getResult() == null || item.getResult().getDetail2VOList() == null){
                        return;
                    }

                    // Only the first detail entry is shown.
                    Res_AP_IF_ConfirmStoreMaster_VO.result.Detail2VOList resList = item.getResult().getDetail2VOList().get(0);

                    //requester
                    Res_AP_IF_ConfirmStoreMaster_VO.result.Detail2VOList.ReqUserInfo reqUserInfo = resList.getReqUserInfo();
                    requesterName.setText(reqUserInfo.getReqUserName());
                    requesterTeam.setText(reqUserInfo.getReqUserDept());
                    ikenId = reqUserInfo.getReqUserIkenid();
                    // The company lookup runs only for a non-empty requester id; otherwise the
                    // company is cleared, so the talk button cannot reuse an earlier requester's
                    // value.
                    if(!TextUtils.isEmpty(ikenId)){
                        getTalkCompany(ikenId);
                    }else{
                        talkCompany = "";
                    }

                    //basic
                    Res_AP_IF_ConfirmStoreMaster_VO.result.Detail2VOList.DetailInfo detailInfo = resList.getDetailInfo();
                    // Seven fields in fixed order become the rows of the basic info list. detail08
                    // is not listed; it only decides whether the common code picker is shown.
                    ArrayList<String> basicInfoList = new ArrayList<>();
                    basicInfoList.add(detailInfo.getDetail01());
                    basicInfoList.add(detailInfo.getDetail02());
                    basicInfoList.add(detailInfo.getDetail03());
                    basicInfoList.add(detailInfo.getDetail04());
                    basicInfoList.add(detailInfo.getDetail05());
                    basicInfoList.add(detailInfo.getDetail06());
                    basicInfoList.add(detailInfo.getDetail07());
                    basicInfoAdapter.setData(basicInfoList);

                    //common code
                    if(TextUtils.isEmpty(detailInfo.getDetail08())){
                        commonCodeLayout.setVisibility(GONE);
                    }else{
                        commonCodeLayout.setVisibility(VISIBLE);
                    }

                    //addition info
                    Res_AP_IF_ConfirmStoreMaster_VO.result.Detail2VOList.AdditionalInfo addInfo = resList.getAdditionalInfo().get(0);
                    ArrayList<String> addInfoList = new ArrayList<>();
                    addInfoList.add(addInfo.getAddition01());
                    addInfoList.add(addInfo.getAddition02());
                    addInfoList.add(addInfo.getAddition03());
                    addInfoList.add(addInfo.getAddition04());
                    addInfoList.add(addInfo.getAddition05());
                    addInfoList.add(addInfo.getAddition06());
                    addInfoList.add(addInfo.getAddition07());
                    addInfoList.add(addInfo.getAddition08());
                    addInfoList.add(addInfo.getAddition09());
                    addInfoList.add(addInfo.getAddition10());
                    addInfoList.add(addInfo.getAddition11());
                    addInfoAdapter.setData(addInfoList);
                    if(isFirst){
                        addInfoTitleLayout.setSelected(false);
                        isFirst = false;
                    }

                    //appr history
                    apprHistoryAdapter.setData(resList.getApprHistory());

                    //btnList
                    setButtonView(resList.getBtnList());

                    // Reached only on the success path, so after any error the shimmer keeps
                    // running and the detail layout stays hidden.
                    shimmerStop();

                }else{
                    message = item.getStatus().getStatusCd()+"\n"+item.getStatus().getStatusMssage();
                }
            }else{
                // No response at all. The message is a server error text when the device currently
                // has a network, and a network error text when it does not.
                message = CommonUtils.isNetworkAvailable(mContext)?  mContext.getResources().getString(R.string.txt_server_error): mContext.getResources().getString(R.string.txt_network_error);
            }
            if(!TextUtils.isEmpty(message)){
                // The message is always stored against this page's position, but the dialog opens
                // only if the host reports that position as the one showing. For example, a
                // failure on page 3 while page 2 is shown is stored without a dialog.
                if (mInterface != null) {
                    mInterface.setErrorMessage(position, message);
                    if (mInterface.getNowPosition() == position) {
                        mInterface.loadingErrorDialog(position);
                    }
                }
            }
        });
    }

    /**
     * Copies the list into btnList and shows one or two buttons by its size. One button hides
     * cancel, and two show both with their names. Any other size leaves the buttons' text and
     * visibility as they were, while btnList still takes the new contents. A null list changes
     * nothing.
     */
    private void setButtonView(ArrayList<Res_AP_IF_ConfirmStoreMaster_VO.result.Detail2VOList.BtnList> list){
        if(list == null) return;
        btnList.clear();
        btnList.addAll(list);
        switch (list.size()){
            case 1:
                btn_confirm.setText(list.get(0).getBtnName());
                btn_confirm.setVisibility(VISIBLE);
                btn_cancel.setVisibility(GONE);
                break;
            case 2:
                btn_confirm.setText(list.get(0).getBtnName());
                btn_confirm.setVisibility(VISIBLE);
                btn_cancel.setText(list.get(1).getBtnName());
                btn_cancel.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_kolonTalk_call) {
            // The requester id is lowercased before the call, and talkCompany may still be empty
            // if its lookup has not answered or did not succeed.
            if(!TextUtils.isEmpty(ikenId)) CommonUtils.callKolonTalk(mContext, ikenId.toLowerCase(), talkCompany);
        } else if (id == R.id.sap_store_manager_additional_info_title_layout) {
            // The header's selected state doubles as the open flag of the additional info list,
            // and each tap flips both together.
            if(addInfoTitleLayout.isSelected()){
                addInfoTitleLayout.setSelected(false);
                addInfoRecycler.setVisibility(GONE);
            }else{
                addInfoTitleLayout.setSelected(true);
                addInfoRecycler.setVisibility(VISIBLE);
            }
        } else if (id == R.id.sap_store_manager_common_code_spinner) {
            showListDialog();
        } else if (id == R.id.btn_scroll_to_top) {
            scrollView.smoothScrollTo(0,0);
        }
    }

    /**
     * Fetches the code list each time the picker opens and shows it only when the status is 200
     * and the result error code is S; otherwise nothing appears. Names and numbers go into two
     * lists filled in the same order, so the index the dialog returns picks the matching pair. For
     * example, selecting index 2 sets commonCode to the third name and commonCodeType to the third
     * number.
     */
    private void showListDialog(){
        HashMap<String, String> input = new HashMap<>();
        input.put("userId", userId);
        input.put("sysId", sysId);
        input.put("menuId", menuId);
        new NetworkPresenter().getSapCommonCodeList(input, item->{
            if(item != null && "200".equals(item.getStatus().getStatusCd()) && "S".equalsIgnoreCase(item.getResult().getErrorCd())){
                ArrayList<String> codeName = new ArrayList<>();
                ArrayList<String> codeNum = new ArrayList<>();
                for(Res_AP_IF_CommonCode_VO.result.code child: item.getResult().getCodeList()){
                    codeName.add(child.getCodeName());
                    codeNum.add(child.getCodeNum());
                }
                ListDialog listDialog = ListDialog.newInstance("gray");
                listDialog.setTitle(mContext.getString(R.string.txt_sap_store_master_common_code_title_1));
                listDialog.setData(codeName);
                listDialog.setInterface(select -> {
                    commonCode = codeName.get(select);
                    commonCodeType = codeNum.get(select);
                    commonCodeName.setText(commonCode);
                    listDialog.dismiss();
                });
                // The context must be a MainActivity, because its fragment manager hosts the
                // dialog.
                listDialog.show(((MainActivity) mContext).getSupportFragmentManager());
            }
        });
    }

    /**
     * Stores the id, clears the company, then fills the company asynchronously only when the
     * lookup returns status 200 and error code S.
     */
    public void getTalkCompany(String id){
        ikenId = id;
        HashMap<String, String> input = new HashMap<>();
        input.put("userId", id);
        talkCompany = "";
        new NetworkPresenter().getUserCompSearch(input, item->{
            if(item != null && "200".equals(item.getStatus().getStatusCd())){
                if("S".equalsIgnoreCase(item.getResult().getErrorCd())){
                    talkCompany = item.getResult().getCompanyCd();
                }
            }
        });
    }

    private void setTextSize(){
        CommonUtils.textSizeSetting(mContext, storeManagerTitle);
        CommonUtils.textSizeSetting(mContext, requesterTitle);
        CommonUtils.textSizeSetting(mContext, requesterName);
        CommonUtils.textSizeSetting(mContext, requesterTeam);
        CommonUtils.textSizeSetting(mContext, basicInfoTitle);
        CommonUtils.textSizeSetting(mContext, commonCodeTitle1);
        CommonUtils.textSizeSetting(mContext, commonCodeTitle2);
        CommonUtils.textSizeSetting(mContext, commonCodeName);
        CommonUtils.textSizeSetting(mContext, addInfoTitle);
        CommonUtils.textSizeSetting(mContext, apprHistoryTitle);
    }

    /**
     * The host can call this to reapply text sizes after a change; it adjusts the ten header and
     * title views here and asks the three adapters to do the same for their rows.
     */
    public void textSizeAdj() {
        Timber.tag(TAG).e("textSizeAdj!!!");
        // adjust textSize
        CommonUtils.changeTextSize(mContext , storeManagerTitle);
        CommonUtils.changeTextSize(mContext , requesterTitle);
        CommonUtils.changeTextSize(mContext , requesterName);
        CommonUtils.changeTextSize(mContext , requesterTeam);
        CommonUtils.changeTextSize(mContext , basicInfoTitle);
        CommonUtils.changeTextSize(mContext , commonCodeTitle1);
        CommonUtils.changeTextSize(mContext , commonCodeTitle2);
        CommonUtils.changeTextSize(mContext , commonCodeName);
        CommonUtils.changeTextSize(mContext , addInfoTitle);
        CommonUtils.changeTextSize(mContext , apprHistoryTitle);
        basicInfoAdapter.textSizeAdj();
        addInfoAdapter.textSizeAdj();
        apprHistoryAdapter.textSizeAdj();
    }

    /**
     * shimmerStart and shimmerStop swap the placeholder and the detail layout; setData calls the
     * first, and only its success path calls the second.
     */
    public void shimmerStart(){
        mDetailLayout.setVisibility(GONE);
        mShimmerLayout.setVisibility(VISIBLE);
        mShimmerLayout.startShimmer();
    }

    public void shimmerStop(){
        mDetailLayout.setVisibility(VISIBLE);
        mShimmerLayout.setVisibility(GONE);
        mShimmerLayout.stopShimmer();
    }

    private void viewMessage(String msg){
    }

    public SapStoreMasterDetailView getThis(){
        return this;
    }
}
