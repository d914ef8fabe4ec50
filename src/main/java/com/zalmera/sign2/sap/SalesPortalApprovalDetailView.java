/*
 * A LinearLayout that shows one approval request's details. setData asks the server for the
 * request, fills the text views and lists similar customers. That list is shown page by page,
 * adding more rows each time the scroll view reaches its exact bottom. The three approval buttons
 * send the host an action label, the row position and the code of the first checked similar
 * customer through OnRowViewState. The same interface receives load errors. similarCustomerData
 * holds the full server list. pagingDataList holds the shown prefix and is handed to the adapter
 * by reference, so appending to it and notifying the adapter grows the visible list.
 */
package com.zalmera.sign2.sap;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalmera.sign2.R;
import com.zalmera.sign2.common.OnApprovalClickListener;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_IF_056_VO;
import com.zalmera.sign2.vo.Res_AP_IF_056_VO.result.lookalikeList;
import com.zalmera.sign2.vo.Res_AP_IF_056_VO.result.salesclientDetail;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

/**
 * The view is its own click listener for the talk-call and popup OK buttons. It is also the
 * similar-customer adapter's callback, registered in initAdapter through getThis.
 */
public class SalesPortalApprovalDetailView extends LinearLayout implements View.OnClickListener, SapSimilarCustomerListAdapter.OnSelectSimilarCustomerItem {
    private Context mContext;
    private ScrollView scrollView;
    private ShimmerFrameLayout mShimmerLayout;
    private ImageView btnToKolonTalk;
    private String talkId;
    private String talkCompany;
    private RecyclerView rv_similar_customer;
    private SapSimilarCustomerListAdapter adapter;
    /**
     * Replaced wholesale by the server's list on a successful load. It starts empty, so
     * similarCustomerDataExist returns "" until data arrives.
     */
    private ArrayList<Res_AP_IF_056_VO.result.lookalikeList> similarCustomerData = new ArrayList<>();
    /**
     * The first three are the action labels passed to gotoBottomMenuCheck. requestTypeDetail is
     * sent as the requestType parameter of the detail request.
     */
    private final String confirm = "승인", stop = "보류", cancel = "반려", requestTypeDetail = "detail";
    private LinearLayout btn_co_detail_cancel, btn_co_detail_stop, btn_co_detail_confirm;
    private String sapIsLogin;
    private String userId;
    private RelativeLayout popup_background;
    private TextView dialog_content;
    private RelativeLayout popup_btn_ok;
    private final String TAG = "SalesPortalApprovalDetailView";
    /**
     * Only ever appended to and never reassigned. This is what lets the adapter, which holds this
     * same list, see every page added by setData and loadMore.
     */
    private final ArrayList<lookalikeList> pagingDataList = new ArrayList<>();
    private RelativeLayout progressBar;
    private String appIdx;
    private String chkIdx;
    private String ikenId;
    private String approvalRequesterCode = "";
    /**
     * Size of the first page. setData lowers it to the result count when fewer results arrive; for
     * example, 7 similar customers make it 7.
     */
    private int initialPageSize = 20;
    /**
     * Number of rows each loadMore call adds, unless fewer remain.
     */
    private final int pageSize = 20;


    /**
     * Set only when the detail load succeeds. The approval buttons report it, so before that they
     * send 0.
     */
    private int mPosition;
    /**
     * Comes from the menu id in setData and stays "" when the id lacks the checked marker. It
     * decides whether the bottom buttons and the similar-customer header are hidden, and it is
     * also given to the adapter.
     */
    private String sysSubMenuID = "";
    private String similarCustomerCode = "";

    private TextView request_number;
    private TextView approval_work_name;
    private TextView requester_title;
    private TextView requester_name;
    private TextView requester_team;
    private TextView basic_info_title;
    private TextView account_group_title;
    private TextView account_group;
    private TextView company_register_num_title;
    private TextView company_register_num;
    private TextView company_name_title;
    private TextView company_name;
    private TextView country_code_title;
    private TextView country_code;
    private TextView city_address_title;
    private TextView city_address;
    private TextView detail_address_title;
    private TextView detail_address;
    private TextView similar_customer_title;
    private LinearLayout similarCustomerHeader;
    private String requestNumber = "";
    /**
     * Static, so each constructed instance overwrites it in initView. Reads through the class
     * always reach the most recently inflated layout's bottom bar.
     */
    public static LinearLayout bottom_approval_btn_layout;
    /**
     * Static counter reset to 0 by every constructor call.
     */
    public static int checkCount;

    /**
     * Builds the whole view hierarchy immediately, so setInterface and setData can be called right
     * after construction.
     */
    public SalesPortalApprovalDetailView(Context context) {
        super(context);
        checkCount = 0;
        initView(context);
    }

    /**
     * Host callbacks. Every call site checks the interface for null, so an unset listener just
     * drops events.
     */
    public interface OnRowViewState {
        /**
         * similarCustomerCode is "" when no similar customer is checked.
         */
        void gotoBottomMenuCheck(String process, int position, String similarCustomerCode);

        /**
         * setData passes the row position, not a string resource, as the first argument, together
         * with the error text.
         */
        void setErrorMessage(int stringRes, String message);

        /**
         * Called by setData with the row position, and only when that row is the one currently
         * shown.
         */
        void loadingErrorDialog(int stringRes);

        /**
         * Compared with the row position in setData to decide whether to show the error dialog
         * right away.
         */
        int getNowPosition();

        void onTextSizeChange();


        void setApprovalLineView(boolean isApprovalLine);

        void getServerResponse(Res_AP_IF_056_VO result);
    }

    private OnRowViewState mInterface;

    public void setInterface(OnRowViewState listener) {
        mInterface = listener;
    }

    @SuppressLint("InflateParams")
    private void initView(Context context) {
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated against this parent for layout params but not attached. The addView call at the
        // end of initView attaches it.
        View sales_portal_detail = inflater.inflate(R.layout.sales_portal_approval_detail, this, false);

        scrollView = sales_portal_detail.findViewById(R.id.sap_scroll_view);
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom is detected by exact equality. For content 2000 px tall in an 800 px
                // viewport, paging fires only when scrollY is exactly 1200.
                if (scrollY == (scrollView.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight())) {
                    Timber.tag("1111").w("Bottom1");
                    // A null adapter means the similar-customer list was never set up, so no
                    // paging happens. Equal sizes mean every result is already shown.
                    if (adapter != null && pagingDataList.size() != similarCustomerData.size()) {
                        Timber.tag("1111").w("Bottom2");
                        // Shown before paging starts; loadMore hides it again once its delayed
                        // append runs.
                        progressBar.setVisibility(View.VISIBLE);
                        loadMore();
                    } else {
                        Timber.tag("1111").w("complete");
                    }

                } else {
                    // Away from the bottom, this only logs the index of the checked row when
                    // exactly one is checked. No state changes.
                    if (adapter != null && adapter.getCheckedCount() == 1) {
                        for (int i = 0; i < adapter.getDataList().size(); i++) {
                            if (adapter.getDataList().get(i).getIsChecked()) {
                                Timber.tag("1111_here").w(String.valueOf(i));
                            }
                        }
                    }
                }
            }
        });


        btnToKolonTalk = sales_portal_detail.findViewById(R.id.btn_kolonTalk_call);
        btnToKolonTalk.setOnClickListener(this);

        request_number = sales_portal_detail.findViewById(R.id.sap_customer_approval_request_number);
        approval_work_name = sales_portal_detail.findViewById(R.id.sap_customer_approval_work_name);
        requester_title = sales_portal_detail.findViewById(R.id.sap_requester_title);
        requester_name = sales_portal_detail.findViewById(R.id.sap_requester_name);
        requester_team = sales_portal_detail.findViewById(R.id.sap_requester_team);
        basic_info_title = sales_portal_detail.findViewById(R.id.sap_basic_info_title);
        account_group_title = sales_portal_detail.findViewById(R.id.sap_account_group);
        account_group = sales_portal_detail.findViewById(R.id.sap_account_group_data);
        company_register_num_title = sales_portal_detail.findViewById(R.id.sap_company_num);
        company_register_num = sales_portal_detail.findViewById(R.id.sap_company_num_data);
        company_name_title = sales_portal_detail.findViewById(R.id.sap_company_name);
        company_name = sales_portal_detail.findViewById(R.id.sap_company_name_data);
        country_code_title = sales_portal_detail.findViewById(R.id.sap_country_code);
        country_code = sales_portal_detail.findViewById(R.id.sap_country_code_data);
        city_address_title = sales_portal_detail.findViewById(R.id.sap_city_address);
        city_address = sales_portal_detail.findViewById(R.id.sap_city_address_data);
        detail_address_title = sales_portal_detail.findViewById(R.id.sap_detail_address);
        detail_address = sales_portal_detail.findViewById(R.id.sap_detail_address_data);
        similar_customer_title = sales_portal_detail.findViewById(R.id.sap_similar_customer_info_title);

        rv_similar_customer = sales_portal_detail.findViewById(R.id.rv_similar_customer);
        rv_similar_customer.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        btn_co_detail_cancel = sales_portal_detail.findViewById(R.id.btn_sap_customer_detail_cancel);
        // All three approval buttons follow the same pattern. On a tap, each reports its label,
        // mPosition and the first checked similar customer's code to the host. The code is
        // recomputed at tap time from the full list.
        btn_co_detail_cancel.setOnClickListener(new OnApprovalClickListener() {
            @Override
            public void onApprovalClick(View view) {
                if (mInterface != null) {
                    mInterface.gotoBottomMenuCheck(cancel, mPosition, similarCustomerDataExist());
                }
            }
        });

        btn_co_detail_stop = sales_portal_detail.findViewById(R.id.btn_sap_customer_detail_stop);
        btn_co_detail_stop.setOnClickListener(new OnApprovalClickListener() {
            @Override
            public void onApprovalClick(View view) {
                if (mInterface != null) {
                    mInterface.gotoBottomMenuCheck(stop, mPosition, similarCustomerDataExist());
                }
            }
        });

        btn_co_detail_confirm = sales_portal_detail.findViewById(R.id.btn_sap_customer_detail_confirm);
        btn_co_detail_confirm.setOnClickListener(new OnApprovalClickListener() {
            @Override
            public void onApprovalClick(View view) {
                if (mInterface != null) {
                    mInterface.gotoBottomMenuCheck(confirm, mPosition, similarCustomerDataExist());
                }
            }
        });

        similarCustomerHeader = sales_portal_detail.findViewById(R.id.similarCustomerHeader);
        // Assigns the static bar shared by all instances. setData may hide it for read-only menus.
        bottom_approval_btn_layout = sales_portal_detail.findViewById(R.id.sap_customer_approval_bottom_layout);
        mShimmerLayout = sales_portal_detail.findViewById(R.id.sap_customer_detail_shimmer_layout);
        popup_background = sales_portal_detail.findViewById(R.id.sap_popup_background);
        dialog_content = sales_portal_detail.findViewById(R.id.sap_dialog_content);
        popup_btn_ok = sales_portal_detail.findViewById(R.id.sap_popup_background_btn_ok);
        // Handled in onClick, which hides the popup and backs out of the activity.
        popup_btn_ok.setOnClickListener(this);

        progressBar = sales_portal_detail.findViewById(R.id.rv_progress_bar);

        // Initial text sizing. textSizeAdj repeats this for the same nineteen views, so a new text
        // view should be added to both lists.
        CommonUtils.textSizeSetting(mContext, request_number);
        CommonUtils.textSizeSetting(mContext, approval_work_name);
        CommonUtils.textSizeSetting(mContext, requester_title);
        CommonUtils.textSizeSetting(mContext, requester_name);
        CommonUtils.textSizeSetting(mContext, requester_team);
        CommonUtils.textSizeSetting(mContext, basic_info_title);
        CommonUtils.textSizeSetting(mContext, account_group_title);
        CommonUtils.textSizeSetting(mContext, account_group);
        CommonUtils.textSizeSetting(mContext, company_register_num_title);
        CommonUtils.textSizeSetting(mContext, company_register_num);
        CommonUtils.textSizeSetting(mContext, company_name_title);
        CommonUtils.textSizeSetting(mContext, company_name);
        CommonUtils.textSizeSetting(mContext, country_code_title);
        CommonUtils.textSizeSetting(mContext, country_code);
        CommonUtils.textSizeSetting(mContext, city_address_title);
        CommonUtils.textSizeSetting(mContext, city_address);
        CommonUtils.textSizeSetting(mContext, detail_address_title);
        CommonUtils.textSizeSetting(mContext, detail_address);
        CommonUtils.textSizeSetting(mContext, similar_customer_title);

        addView(sales_portal_detail);
    }


    /**
     * The network call is asynchronous. Views, mPosition and the paging lists change only inside
     * the callback, and only on success.
     */
    public void setData(SalesPortalDetailFragment.inputData data, int position) {
        SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.getInstance(mContext);
        // Sent unchanged as the sapIsLogin parameter.
        sapIsLogin = sharedPreferenceManager.getStringPreference("pref_sap_is_login");


        userId = data.userId;
        approvalRequesterCode = data.key02;
        // The menu id is split on "_". If the last part is "02", sysSubMenuID becomes "02" and the
        // approval buttons are hidden. Otherwise the first part is used, so an id ending in "_01"
        // makes sysSubMenuID the first part, and the "01" test later checks that part.
        if (data.menuId.contains("SAP")) {
            String[] secondDeptMenuCodes = data.menuId.split("_");
            if (secondDeptMenuCodes[(secondDeptMenuCodes.length - 1)].equals("02")) {
                sysSubMenuID = secondDeptMenuCodes[(secondDeptMenuCodes.length - 1)];
                bottom_approval_btn_layout.setVisibility(GONE);
            } else {
                sysSubMenuID = secondDeptMenuCodes[0];
            }
        }


        HashMap<String, Object> params = new HashMap<>();
        params.put("requestType", requestTypeDetail);
        params.put("userId", userId);
        params.put("sapIsLogin", sapIsLogin);
        // key02 of the input identifies the request to load.
        params.put("requestNum", approvalRequesterCode);

        NetworkPresenter networkPresenter = new NetworkPresenter();
        networkPresenter.getSapCustomerApprovalDetailListener(params, res_ap_if_056 -> {
            String error = "";
            if (res_ap_if_056 != null) {
                // Success needs both a status code of "200" and a result error code of "S" in any
                // case. Anything else falls through to the error block below the branch.
                if ("200".equals(res_ap_if_056.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(res_ap_if_056.getResult().getErrorCd())) {
                        // Replaces the full list reference. pagingDataList keeps its identity, so
                        // the adapter created below shares it.
                        similarCustomerData = res_ap_if_056.getResult().getLookalikeList();
                        ArrayList<salesclientDetail> salesclientDetail = res_ap_if_056.getResult().getSalesclientDetail();
                        // Only the first detail entry is shown.
                        salesclientDetail main = salesclientDetail.get(0);
                        requestNumber = main.getREQNO();
                        String kunnr = main.getKUNNR();
                        String ktokd = main.getKTOKD();
                        String name1 = main.getNAME1();
                        String postCode1 = main.getPOST_CODE1();
                        String street = main.getSTREET();
                        String city = main.getCITY1();
                        String country = main.getCOUNTRY();
                        String sCnt = main.getS_CNT();
                        String ernamNm = main.getERNAM_NM();
                        String stcd2 = main.getSTCD2();
                        // The talk id used for the company lookup. getTalkCompany copies it into
                        // the field that the talk-call button reads.
                        String ikenId = main.getIKENID();
                        String depcdnm = main.getDEPCDNM();

                        Timber.tag("1111_size").w(Integer.toString(similarCustomerData.size()));
                        // Clamps the first page so the copy loop stays in range. With 45 results,
                        // 20 rows are copied here, then loadMore adds 20 and then 5.
                        if (initialPageSize > similarCustomerData.size()) {
                            initialPageSize = similarCustomerData.size();
                        }
                        for (int i = 0; i < initialPageSize; i++) {
                            pagingDataList.add(similarCustomerData.get(i));
                        }
                        // The header is hidden when there are no similar customers. It is also
                        // hidden when the stored user role code is non-empty and sysSubMenuID
                        // contains "01". In both cases no adapter is made, so the scroll listener
                        // never pages.
                        if (similarCustomerData.isEmpty() || (!sharedPreferenceManager.getStringPreference("pref_user_role_code").isEmpty() &&
                                sysSubMenuID.contains("01"))) {
                            similarCustomerHeader.setVisibility(GONE);
                        } else {
                            initAdapter();
                        }

                        request_number.setText(requestNumber);
                        requester_name.setText(ernamNm);
                        requester_team.setText(depcdnm);
                        account_group.setText(ktokd);
                        company_register_num.setText(stcd2);
                        company_name.setText(name1);
                        country_code.setText(country);
                        city_address.setText(city);
                        detail_address.setText(street);
                        mPosition = position;

                        // Cleared before the lookup, so a talk-call tap before the reply arrives
                        // sends an empty company code.
                        talkCompany = "";
                        if(!TextUtils.isEmpty(ikenId)) {
                            getTalkCompany(ikenId);
                        }

                        // Hides the loading placeholder.
                        shimmerStop();

                        // The early return skips the error handling below. Only failure paths
                        // reach it.
                        return;
                    } else {
                        // 결과 내 오류
                        error = res_ap_if_056.getResult().getErrorMsg();
                    }
                } else {
                    // Status > NOK
                    error = res_ap_if_056.getStatus().getStatusCd() + "\n" + res_ap_if_056.getStatus().getStatusMssage();
                }
            } else {
                // A null response is reported as a network error when no connection is available,
                // and as a server error otherwise. Connectivity is checked when the callback runs.
                error = CommonUtils.isNetworkAvailable(mContext) ? mContext.getString(R.string.txt_server_error) : mContext.getString(R.string.txt_network_error);
            }

            // The error is always recorded with the host under this row's position. The dialog
            // appears only if the host is currently on this row.
            if (!TextUtils.isEmpty(error)) {
                if (mInterface != null) {
                    mInterface.setErrorMessage(position, error);
                    if (mInterface.getNowPosition() == position) {
                        mInterface.loadingErrorDialog(position);
                    }
                }
            }
        });
    }

    /**
     * The adapter gets pagingDataList by reference plus sysSubMenuID. This view is set as its
     * callback for selection events.
     */
    public void initAdapter() {
        adapter = new SapSimilarCustomerListAdapter(pagingDataList, sysSubMenuID);
        adapter.setInterface(getThis());
        rv_similar_customer.setAdapter(adapter);
    }

    public void loadMore() {
        // Runs 100 ms later on the main thread, and the bounds are computed only then. From 20 of
        // 45 shown, start is 20 and end is 39. The next call gives start 40 and end 59, clamped to
        // 44, adding 5 rows.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {

            int start = pagingDataList.size();
            int end = start + pageSize - 1;
            if (end > (similarCustomerData.size() - 1)) {
                end = similarCustomerData.size() - 1;
            }
            // Load more data
            for (int i = start; i <= end; i++) {
                pagingDataList.add(similarCustomerData.get(i));
            }

            // Rebinds the whole list rather than only the added range, then hides the progress bar
            // shown by the scroll listener.
            adapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);

        }, 100);
    }


    /**
     * Scans the full result list, not just the shown page, and returns the customer code of the
     * first checked entry, or "" if none is checked.
     */
    public String similarCustomerDataExist() {
        for (int i = 0; i < similarCustomerData.size(); i++) {
            lookalikeList data = similarCustomerData.get(i);
            if (data.getIsChecked()) {
                String checkedCustomer = data.getKUNNR();
                return checkedCustomer;
            }
        }
        return "";
    }


    @Override
    public void onClick(View v) {
        // Recomputed on every click but only logged here.
        similarCustomerCode = similarCustomerDataExist();
        Timber.tag("11111111111").w(similarCustomerCode);
        int i = v.getId();
        // The talk call happens only after getTalkCompany has stored an id. The id is lowercased
        // and passed with whatever company code has arrived so far, possibly "".
        if (i == R.id.btn_kolonTalk_call) {
            if(!TextUtils.isEmpty(ikenId)) {
                CommonUtils.callKolonTalk(mContext, ikenId.toLowerCase(), talkCompany);
            }

        } else if (i == R.id.sap_popup_background_btn_ok) { // 팝업창 닫기 버튼
            // Closing the popup also triggers a back press, which needs the context to be an
            // Activity.
            popup_background.setVisibility(GONE);
            ((Activity) mContext).onBackPressed();

        }
    }

    @Override
    public void checkSimilarCustomPosition() {
        TextDialog dialog = TextDialog.newInstance("", mContext.getResources().getString(R.string.txt_sap_customer_detail_popup_morethanOne), mContext.getResources().
                getString(R.string.txt_alert_confirm));
        dialog.setCancelable(false);
        dialog.setOnClickListener(v -> dialog.dismiss());
        dialog.show(getFragmentManager(mContext));
    }

    @Override
    public void selectSimilarCustomPosition(int position) {
        Log.w("11111111111", String.valueOf(position + 1));
    }

    /**
     * Returns null instead of throwing when the context is not an AppCompatActivity.
     */
    public FragmentManager getFragmentManager(Context context) {
        FragmentManager fragmentManager;
        try {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        } catch (ClassCastException e) {
            Timber.tag(TAG).d("#### Can't get the fragment manager with this");
            return null;
        }

        return fragmentManager;
    }

    /**
     * Stores the id for the talk-call button and clears the company code. It then fills the code
     * asynchronously on a "200"/"S" reply; any other reply leaves it "".
     */
    public void getTalkCompany(String userId) {
        this.ikenId = userId;
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);

        talkCompany = "";
        NetworkPresenter networkPresenter = new NetworkPresenter();
        networkPresenter.getUserCompSearch(params, res_if_142 -> {
            if (res_if_142 != null) {
                if ("200".equals(res_if_142.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(res_if_142.getResult().getErrorCd())) {
                        talkCompany = res_if_142.getResult().getCompanyCd();
                        return;
                    }
                }
            }
        });
    }

    /**
     * Reapplies the current text size to the same views sized in initView, in the same order.
     */
    public void textSizeAdj() {
        CommonUtils.changeTextSize(mContext, request_number);
        CommonUtils.changeTextSize(mContext, approval_work_name);
        CommonUtils.changeTextSize(mContext, requester_title);
        CommonUtils.changeTextSize(mContext, requester_name);
        CommonUtils.changeTextSize(mContext, requester_team);
        CommonUtils.changeTextSize(mContext, basic_info_title);
        CommonUtils.changeTextSize(mContext, account_group_title);
        CommonUtils.changeTextSize(mContext, account_group);
        CommonUtils.changeTextSize(mContext, company_register_num_title);
        CommonUtils.changeTextSize(mContext, company_register_num);
        CommonUtils.changeTextSize(mContext, company_name_title);
        CommonUtils.changeTextSize(mContext, company_name);
        CommonUtils.changeTextSize(mContext, country_code_title);
        CommonUtils.changeTextSize(mContext, country_code);
        CommonUtils.changeTextSize(mContext, city_address_title);
        CommonUtils.changeTextSize(mContext, city_address);
        CommonUtils.changeTextSize(mContext, detail_address_title);
        CommonUtils.changeTextSize(mContext, detail_address);
        CommonUtils.changeTextSize(mContext, similar_customer_title);

    }

    /**************** Shimmer Layout Start & Stop ****************/
    public void shimmerStart() {
        // Shows and animates the loading placeholder. shimmerStop hides it after a successful
        // load.
        mShimmerLayout.setVisibility(VISIBLE);
        mShimmerLayout.startShimmer();
    }
    public void shimmerStop() {
        mShimmerLayout.setVisibility(GONE);
        mShimmerLayout.stopShimmer();
    }

    /**************** Popup Show ****************/
    private void viewMessage(String message){
        // Shows the in-layout popup with the message. Its OK button, handled in onClick, hides it
        // and backs out.
        popup_background.setVisibility(VISIBLE);
        dialog_content.setText(message);
    }

    /**
     * Returns this view. initAdapter passes it to the adapter as its callback.
     */
    public SalesPortalApprovalDetailView getThis() {
        return SalesPortalApprovalDetailView.this;
    }

}
