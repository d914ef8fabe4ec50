/*
 * Lets the user walk a company and department hierarchy shown as breadcrumb tabs, and pick a
 * person to add to an approval line. On start it reads the stored company and department codes,
 * asks the presenter for the chain of parent departments, and draws that chain as tabs after a
 * leading company tab. It then loads the people of the last tab. Tapping a row either pushes a new
 * tab and loads the next level, or, for a person, checks the existing line for that user and
 * offers a list of approval kinds. tabData, totalVO and companyCd are shared by all the request
 * callbacks, which rewrite them before redrawing the list; the chosen person and kind go back to
 * MainActivity in a Bundle.
 */
package com.zalmera.sign2.approval;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.BaseApprovalFragment;
import com.zalmera.sign2.dialog.ListDialog;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.view.TextSizeAdjView;
import com.zalmera.sign2.vo.Res_AP_IF_016_VO;
import com.zalmera.sign2.vo.Res_AP_IF_023_VO;
import com.zalmera.sign2.vo.Res_AP_IF_201_VO;
import com.zalmera.sign2.vo.Res_AP_IF_202_VO;
import com.zalmera.sign2.vo.Res_AP_IF_203_VO;
import com.zalmera.sign2.vo.Res_AP_IF_204_VO;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Each presenter callback below redraws the tabs or the list, so the order in which requests
 * finish decides what is on screen.
 */
public class ApprovalLineAddFragment extends BaseApprovalFragment implements View.OnClickListener {
    private final String TAG = getClass().getSimpleName();
    private TextSizeAdjView view_text_size_adj;
    private NetworkPresenter presenter;
    private RecyclerView rv;
    /**
     * The approval line that already exists, taken from the arguments; it is used only to reject a
     * person whose user id is already in it.
     */
    private ArrayList<Res_AP_IF_016_VO.result.apprLineList> existLine;

    private HorizontalScrollView tab_layout;
    private TextView lay_top_txt;
    private LinearLayout tabList;
    private ImageView btn_search;
    private String companyCd;
    /**
     * Breadcrumb path. Index 0 is always the locally built company tab and the last entry is the
     * level being shown; taps append entries and onTabClick trims them.
     */
    private ArrayList<Res_AP_IF_023_VO.result.apprApParentList> tabData;
    private ApprovalLindAddAdapter lineAddAdapter;
    /**
     * Rows for the mixed list (type 1). getSplitList adds people (header true) first and
     * getDeptList then appends departments (header false), so the list shows people above
     * departments.
     */
    private ArrayList<ApprovalTotalVO> totalVO;
    /**
     * Compared with "A02005" to decide whether the approval kind dialog offers four or six
     * choices.
     */
    private String state;
    private ProgressBar progress_bar;

    /**
     * Kept so a second search tap does not add another popup while one is showing, and so
     * removePopup can dismiss it.
     */
    private ApprovalLineSearchPopup popup;

    /**
     * Packs the arguments that initView reads back: the request code, the state and the existing
     * approval line list.
     */
    public static ApprovalLineAddFragment newInstance(int requestCode, String companyCd, String deptCd, String state, ArrayList<Res_AP_IF_016_VO.result.apprLineList> list){
        ApprovalLineAddFragment approvalLineAddFragment = new ApprovalLineAddFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("requestCode",requestCode);
        bundle.putString("companyCd",companyCd);
        bundle.putString("deptCd",deptCd);
        bundle.putString("state",state);
        bundle.putSerializable("apprLineList",list);
        approvalLineAddFragment.setArguments(bundle);
        return approvalLineAddFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_line_add;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.txt_approval_line_add);

    }

    @Override
    protected void initView(View v) {
        Button btn_back = (Button) v.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);

        btn_search = (ImageView) v.findViewById(R.id.btn_search);
        btn_search.setOnClickListener(this);

        lay_top_txt = (TextView) v.findViewById(R.id.lay_top_txt);

        progress_bar = (ProgressBar) v.findViewById(R.id.progress_bar);

        // Must exist before getTabListData, because every later request goes through this
        // presenter.
        presenter = new NetworkPresenter();

        tab_layout = (HorizontalScrollView) v.findViewById(R.id.lay_tab);
        tab_layout.setHorizontalScrollBarEnabled(false);
        tab_layout.setFadingEdgeLength(0);
        tab_layout.setVerticalScrollBarEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv = (RecyclerView) v.findViewById(R.id.rv_line_add);
        rv.setLayoutManager(manager);

        Bundle bundle = getArguments();
        // With no arguments the method stops here, so the text size view is not wired and no data
        // is ever loaded.
        if(bundle == null)
            return;

        requestCode = bundle.getInt("requestCode");
        existLine = (ArrayList<Res_AP_IF_016_VO.result.apprLineList>) bundle.getSerializable("apprLineList");
        state = bundle.getString("state");


        view_text_size_adj = (TextSizeAdjView) v.findViewById(R.id.view_text_size_adj);
        view_text_size_adj.setTopDivView(false);
        // A text size change only forces the current rows to rebind; the adapter is still null
        // until the first list response arrives.
        view_text_size_adj.setInterface(f -> {
            if (lineAddAdapter != null)
                lineAddAdapter.notifyDataSetChanged();
        });

        ImageView btn_textsize = (ImageView) v.findViewById(R.id.btn_textsize);
        btn_textsize.setOnClickListener(this);

        // The progress bar is hidden only in the getTabListData callback, and that happens on
        // success and on every error path.
        showProgressbar();

        getTabListData();
    }

    /**
     * Rebuilds every tab view from tabData, using the index as the view id. The first tab gets the
     * home image; the last tab gets no divider and the highlighted colour. With three tabs: tab 0
     * has home and divider, tab 1 has a divider, and tab 2 is highlighted with no divider. With a
     * single tab the i == 0 branch wins, so it gets no divider and is not highlighted.
     */
    private void drawTab(){
        tab_layout.removeAllViews();

        tabList = new LinearLayout(mContext);
        LinearLayout.LayoutParams param =
                new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        tabList.setLayoutParams(param);
        tabList.setOrientation(LinearLayout.HORIZONTAL);
        tabList.setGravity(Gravity.CENTER);

        for(int i = 0 ; i < tabData.size(); i++){
            ApprovalLineAddTabRow tab = new ApprovalLineAddTabRow(mContext);
            tab.setTabText(tabData.get(i).getDeptName());
            tab.setId(i);
            tab.setHomeImg(false);
            tab.setTabOnClickListener((v) -> {
                onTabClick(((ApprovalLineAddTabRow)v).getTabText());
            });
            if(i == 0){
                tab.setHomeImg(true);
                tab.setViewDiv(tabData.size() != 1);
                tab.setTextColor(false);
            }else if(i == tabData.size()-1){
                tab.setViewDiv(false);
                tab.setTextColor(true);
            }else{
                tab.setViewDiv(true);
                tab.setTextColor(false);
            }

            tab.setGravity(Gravity.CENTER);
            tabList.addView(tab);
        }

        // The header shows the name of the deepest tab. This relies on tabData being non-empty,
        // which getTabListData ensures by always adding the company tab first.
        lay_top_txt.setText(tabData.get(tabData.size()-1).getDeptName());
        tab_layout.addView(tabList);
        // The delay lets the new row lay out before scrolling, so the rightmost tab, the current
        // level, ends up in view.
        tab_layout.postDelayed(() -> tab_layout.fullScroll(View.FOCUS_RIGHT), 100);
    }

    /**
     * Finds the tapped tab by its text, so when two tabs share a name the first match is used. If
     * nothing matches, index stays 0 and the path is cut back to the company tab.
     */
    private void onTabClick(String string){
        // The child count equals tabData.size(), because drawTab adds exactly one view per entry.
        int size = tabList.getChildCount();
        int index = 0;
        for(int i = 0; i< size; i++){
            ApprovalLineAddTabRow tab = (ApprovalLineAddTabRow) tabList.getChildAt(i);
            if(string.equals(tab.getTabText())){
                tab.setTextColor(true);
                index = i;
                break;
            }else{
                tab.setTextColor(false);
            }
        }

        // Drops every entry after the tapped tab. Example: four tabs and a tap on index 1 gives
        // subList(2, 4).clear(), which leaves two entries. Tapping the last tab trims nothing but
        // still reloads its list.
        if(size > index + 1){
            tabData.subList(index + 1,size).clear();
        }

        drawTab();
        getBottomListData(index);

    }

    /**
     * Entry point for loading data. It fetches the parent chain of the user's own department and
     * then shows that department's people.
     */
    private void getTabListData(){
        SharedPreferenceManager pref = SharedPreferenceManager.getInstance(mContext);
        companyCd = pref.getStringPreference("pref_company_cd");
        String deptCd = pref.getStringPreference("pref_dept_cd");

        HashMap map = new HashMap<>();
        map.put("companyCd", companyCd);
        map.put("deptCd", deptCd);
        Timber.tag(TAG).d("getApprovalParents in:%s", map);
        // Starts with an empty row list so that later appends from getDeptList do not pile onto
        // stale rows.
        totalVO = new ArrayList<>();
        presenter.getApprovalSpparents(map, vo -> {
            hideProgressbar();
            Timber.tag(TAG).d("getApprovalParents:%s", new Gson().toJson(vo));
            String msg;
            if(vo != null) {
                // Success needs both an HTTP-style status of "200" and a result error code of "S",
                // compared case-insensitively; every other case falls through to the alert below.
                if ("200".equals(vo.getStatus().getStatusCd())) {
                    if("S".equalsIgnoreCase(vo.getResult().getErrorCd())){

                        // The first tab is built locally with only the company label set, so
                        // tapping it goes through getBottomListData(0) to the company list.
                        tabData = new ArrayList<>();
                        Res_AP_IF_023_VO vo1 = new Res_AP_IF_023_VO();
                        Res_AP_IF_023_VO.result  result = vo1.new result();
                        Res_AP_IF_023_VO.result.apprApParentList list = result.new apprApParentList();
                        list.setDeptName(getResources().getString(R.string.txt_company));
                        tabData.add(list);

                        ArrayList<Res_AP_IF_023_VO.result.apprApParentList> datas = vo.getResult().getApprApParentList();
                        if(datas != null && !datas.isEmpty()) {
                            tabData.addAll(datas);
                        }

                        drawTab();
                        // Loads the people of the deepest tab as a people-only list (type 2). If
                        // the server returned no parents, the deepest tab is the company tab
                        // itself.
                        getSplitList(companyCd, tabData.get(tabData.size()-1).getDeptCd());
                        return;
                    }else{
                        msg = vo.getResult().getErrorMsg();
                    }
                } else {
                    msg = vo.getStatus().getStatusCd()+"\n"+vo.getStatus().getStatusMssage();
                }
            }else{
                // A null response shows the network error when no network is available, and the
                // server error otherwise.
                msg = getString(CommonUtils.isNetworkAvailable(mContext) ? R.string.txt_server_error : R.string.txt_network_error);
            }
            TextDialog dialog = TextDialog.newInstance("",msg, getResources().getString(R.string.txt_alert_confirm));
            dialog.setOnClickListener(v -> dialog.dismiss());
            dialog.show(((MainActivity)mContext).getSupportFragmentManager());

        });
    }

    /**
     * Index 0 is the company tab and shows the list of companies. Any deeper tab shows its people
     * followed by its child departments.
     */
    private void getBottomListData(int index){
        if(index == 0){
            getCompanyList(tabData.get(index).getDeptCd());
        }else{
            getSplitList(companyCd, tabData.get(index).getDeptCd(), true);
        }
    }

    /**
     * Also makes the given code the current companyCd, which later department and people requests
     * use.
     */
    private void getCompanyList(String originCompanyCd){
        HashMap map = new HashMap<>();
        companyCd = originCompanyCd;
        map.put("companyCd", originCompanyCd);
        Timber.tag(TAG).d("### getCompanyList in:%s", map);
        presenter.getApprovalListcomps(map, vo -> {
            Timber.tag(TAG).d("getApprovalListcomps:%s", new Gson().toJson(vo));
            String json = new Gson().toJson(vo.getResult().getApprCompList());
            if(TextUtils.isEmpty(json))
                return;
            // Type 0: rows are companies, and a tap pushes a company tab.
            drawBottomList(json, 0);
        });

    }
    private void getDeptList(String companyCd, String deptCd){
        getDeptList(companyCd, deptCd, false);
    }

    /**
     * Appends departments to totalVO and does not clear it first. Callers either fill it with
     * people first (getSplitList with dept true) or reset it (a company tap).
     */
    private void getDeptList(String companyCd, String deptCd, boolean child){
        HashMap map = new HashMap<>();
        map.put("companyCd", companyCd);
        map.put("deptCd", deptCd);
        Timber.tag(TAG).d("#### getDeptList in:%s", map);
        presenter.getApprovalSporganizationApproval(map, vo -> {
            Timber.tag(TAG).d("#### getApprovalOrganizationApproval:%s", new Gson().toJson(vo));
            String json = new Gson().toJson(vo.getResult().getApprOrganizationList());
            if(TextUtils.isEmpty(json))
                return;

            if(vo.getResult().getApprOrganizationList() != null) {
                for (int i = 0; i < vo.getResult().getApprOrganizationList().size(); i++) {
                    ApprovalTotalVO vo1 = new ApprovalTotalVO();
                    vo1.header = false;
                    vo1.setDeptCd(vo.getResult().getApprOrganizationList().get(i).getDeptCd());
                    vo1.setDeptName(vo.getResult().getApprOrganizationList().get(i).getDeptName());
                    vo1.setParentCd(vo.getResult().getApprOrganizationList().get(i).getParentCd());
                    vo1.setChildDept(vo.getResult().getApprOrganizationList().get(i).getChildDept());
                    totalVO.add(vo1);
                }
            }
            // Type 1 draws from totalVO, not from json, so the people added earlier appear along
            // with these departments.
            drawBottomList(json, 1);

        });
    }

    private void getSplitList(String companyCd, String deptCd){
        getSplitList(companyCd, deptCd, false);
    }
    /**
     * With dept false the people are drawn alone as type 2 from their JSON. With dept true they
     * are turned into header rows in a fresh totalVO, and the department request is chained, so
     * the list is drawn only after that second response.
     */
    private void getSplitList(String companyCd, String deptCd, boolean dept){
        HashMap map = new HashMap<>();
        map.put("companyCd", companyCd);
        map.put("deptCd", deptCd);
        Timber.tag(TAG).d("#### getSplitList in:%s", map);
        presenter.getApprovalSplistApproval(map, vo -> {
            Timber.tag(TAG).d("#### getApprovalSplistApproval:%s", new Gson().toJson(vo));
            String json = new Gson().toJson(vo.getResult().getApprSpList());
            if(TextUtils.isEmpty(json))
                return;

            if(dept){
                // Resetting here, before getDeptList appends to it, keeps rows from an earlier
                // level out of the new list.
                totalVO = new ArrayList<>();
                if(vo.getResult().getApprSpList() != null) {
                    for (int i = 0; i < vo.getResult().getApprSpList().size(); i++) {
                        ApprovalTotalVO vo1 = new ApprovalTotalVO();
                        vo1.header = true;
                        vo1.setIkenId(vo.getResult().getApprSpList().get(i).getIkenId());
                        vo1.setName(vo.getResult().getApprSpList().get(i).getName());
                        vo1.setMobile(vo.getResult().getApprSpList().get(i).getMobile());
                        vo1.setEmail(vo.getResult().getApprSpList().get(i).getEmail());
                        vo1.setDeptCd(vo.getResult().getApprSpList().get(i).getDeptCode());
                        vo1.setOrgUnit(vo.getResult().getApprSpList().get(i).getOrgUnit());
                        vo1.setJobTitle(vo.getResult().getApprSpList().get(i).getJobTitle());
                        vo1.setRoleName(vo.getResult().getApprSpList().get(i).getRoleName());
                        totalVO.add(vo1);
                    }
                }
                getDeptList(companyCd, deptCd, false);
            }else
                drawBottomList(json, 2);

        });
    }

    // type 0: companies, 1: members and departments, 2: members only
    private void drawBottomList(String json, int type){
        // The click handler below parses json again on each tap; index refers to a position in
        // totalVO for type 1 and in the parsed list for types 0 and 2.
        Gson gson = new Gson();
        if(type == 1)
            lineAddAdapter = new ApprovalLindAddAdapter(totalVO, type);
        else
            lineAddAdapter = new ApprovalLindAddAdapter(json, type);
        rv.setAdapter(lineAddAdapter);
        lineAddAdapter.setInterface((index, user) -> {
            // Company tapped: push a tab whose dept code is the company code, switch companyCd,
            // and load only that company's top departments (totalVO is emptied and no people are
            // fetched), which gives a type 1 list.
            if(type == 0){
                ArrayList<Res_AP_IF_201_VO.result.apprCompList> lists = gson.fromJson(json, new TypeToken<ArrayList<Res_AP_IF_201_VO.result.apprCompList>>() {
                }.getType());
                String v = lists.get(index).getName();
                Res_AP_IF_023_VO vo1 = new Res_AP_IF_023_VO();
                Res_AP_IF_023_VO.result  result = vo1.new result();
                Res_AP_IF_023_VO.result.apprApParentList list = result.new apprApParentList();
                list.setDeptName(v);
                list.setDeptCd(lists.get(index).getCompanyCd());
                tabData.add(list);
                drawTab();

                companyCd = lists.get(index).getCompanyCd();
                totalVO = new ArrayList<>();
                getDeptList(companyCd, companyCd);

            }else if(type == 1){
                // An empty user marks a department row. It pushes a tab carrying the child flag; a
                // flag of "Y" (any case) loads people plus departments, and any other value loads
                // people only.
                if(TextUtils.isEmpty(user)){
                    String v = totalVO.get(index).getDeptName();
                    String deptCd = totalVO.get(index).getDeptCd();
                    String dept = totalVO.get(index).getChildDept();

                    Res_AP_IF_023_VO vo1 = new Res_AP_IF_023_VO();
                    Res_AP_IF_023_VO.result  result = vo1.new result();
                    Res_AP_IF_023_VO.result.apprApParentList list = result.new apprApParentList();
                    list.setDeptName(v);
                    list.setDeptCd(deptCd);
                    list.setChildDept(dept);
                    tabData.add(list);
                    drawTab();
                    if("Y".equalsIgnoreCase(totalVO.get(index).getChildDept()))
                        getSplitList(companyCd, totalVO.get(index).getDeptCd(), true);
                    else
                        getSplitList(companyCd, totalVO.get(index).getDeptCd());

                }else{
                    // A person row. When totalVO has rows, the person is copied field by field
                    // from that row into the apprSpList shape that the popup and the result Bundle
                    // expect.
                    if(totalVO == null || totalVO.isEmpty()){

                        ArrayList<Res_AP_IF_203_VO.result.apprSpList> lists = gson.fromJson(json, new TypeToken<ArrayList<Res_AP_IF_203_VO.result.apprSpList>>() {
                        }.getType());
                        viewProcessSelectPopup(user, lists.get(index));

                    }else{
                        Res_AP_IF_203_VO vo2 = new Res_AP_IF_203_VO();
                        Res_AP_IF_203_VO.result  result1 = vo2.new result();
                        Res_AP_IF_203_VO.result.apprSpList lis = result1.new apprSpList();
                        lis.setRoleName(totalVO.get(index).getRoleName());
                        lis.setOrgUnit(totalVO.get(index).getOrgUnit());
                        lis.setName(totalVO.get(index).getName());
                        lis.setMobile(totalVO.get(index).getMobile());
                        lis.setJobTitle(totalVO.get(index).getJobTitle());
                        lis.setIkenId(totalVO.get(index).getIkenId());
                        lis.setEmail(totalVO.get(index).getEmail());
                        lis.setDeptCode(totalVO.get(index).getDeptCd());
                        viewProcessSelectPopup(user, lis);
                    }
                }

            }else if(type == 2){
                // People-only list: the tapped person's ikenId is used as the user id for the
                // duplicate check.
                ArrayList<Res_AP_IF_203_VO.result.apprSpList> lists = gson.fromJson(json, new TypeToken<ArrayList<Res_AP_IF_203_VO.result.apprSpList>>() {
                }.getType());
                drawTab();
                viewProcessSelectPopup(lists.get(index).getIkenId(), lists.get(index));
            }else{
                String v = totalVO.get(index).getDeptName();
                String deptCd = totalVO.get(index).getDeptCd();
                String dept = totalVO.get(index).getChildDept();

                Res_AP_IF_023_VO vo1 = new Res_AP_IF_023_VO();
                Res_AP_IF_023_VO.result  result = vo1.new result();
                Res_AP_IF_023_VO.result.apprApParentList list = result.new apprApParentList();
                list.setDeptName(v);
                list.setDeptCd(deptCd);
                list.setChildDept(dept);
                tabData.add(list);
                drawTab();

            }
        });
    }

    /**
     * Rejects a person whose ikenId equals the user id of any entry in existLine, showing an alert
     * and stopping. Otherwise it offers the approval kinds and returns the choice with the person
     * to MainActivity.
     */
    private void viewProcessSelectPopup(String ikenId, Res_AP_IF_203_VO.result.apprSpList vo){

        for(int i = 0 ; i < existLine.size(); i++){
            if(existLine.get(i).getUserId().equals(ikenId)){
                TextDialog dialog = TextDialog.newInstance("", getResources().getString(R.string.txt_approval_line_txt6)
                        ,"" ,getResources().getString(R.string.txt_confirm));
                dialog.setOnClickListener(v -> dialog.dismiss());
                dialog.show(((MainActivity)mContext).getSupportFragmentManager());
                return;
            }
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("lineData", vo);

        ArrayList<String> strings = new ArrayList<>();
        strings.add(getResources().getString(R.string.txt_approval_line_array1));
        strings.add(getResources().getString(R.string.txt_approval_line_array2));
        // For state "A02005" the dialog lists six kinds, so positions 4 and 5 below can only be
        // reached in that state; otherwise there are four.
        if("A02005".equals(state)){
            strings.add(getResources().getString(R.string.txt_approval_line_array3_1));
            strings.add(getResources().getString(R.string.txt_approval_line_array4_1));
            strings.add(getResources().getString(R.string.txt_approval_line_array3));
            strings.add(getResources().getString(R.string.txt_approval_line_array4));
        }else{
            strings.add(getResources().getString(R.string.txt_approval_line_array3));
            strings.add(getResources().getString(R.string.txt_approval_line_array4));
        }

        ListDialog dialog = ListDialog.newInstance();

        dialog.setData(strings);
        dialog.setTitle(getResources().getString(R.string.txt_approval_line_array_title));
        dialog.setInterface(pos -> {

            // Maps the list position to a type code and its label. For state "A02005": 0 gives
            // A03001, 1 gives A03007, 2 gives A03011, 3 gives A03012, 4 gives A03008 and 5 gives
            // A03009. Otherwise positions 0 to 3 give A03001, A03007, A03008 and A03009.
            switch (pos){
                case 0: bundle.putString("aprtype", "A03001");
                    bundle.putString("aprstate", getResources().getString(R.string.txt_approval_line_array1));
                    break;
                case 1: bundle.putString("aprtype", "A03007");
                    bundle.putString("aprstate", getResources().getString(R.string.txt_approval_line_array2));
                    break;
                case 2:
                    if("A02005".equals(state)){
                        bundle.putString("aprtype", "A03011");
                        bundle.putString("aprstate", getResources().getString(R.string.txt_approval_line_array3_1));
                    }else{
                        bundle.putString("aprtype", "A03008");
                        bundle.putString("aprstate", getResources().getString(R.string.txt_approval_line_array3));
                    }

                    break;
                case 3:

                    if("A02005".equals(state)){
                        bundle.putString("aprtype", "A03012");
                        bundle.putString("aprstate", getResources().getString(R.string.txt_approval_line_array4_1));
                    }else{
                        bundle.putString("aprtype", "A03009");
                        bundle.putString("aprstate", getResources().getString(R.string.txt_approval_line_array4));
                    }

                    break;
                case 4: bundle.putString("aprtype", "A03008");
                    bundle.putString("aprstate", getResources().getString(R.string.txt_approval_line_array3));
                    break;
                case 5: bundle.putString("aprtype", "A03009");
                    bundle.putString("aprstate", getResources().getString(R.string.txt_approval_line_array4));
                    break;
                // Any other position sets only the label "nothing" and no aprtype.
                default: bundle.putString("aprstate", "nothing");
            }

            // The Bundle carries lineData, aprtype and aprstate back through
            // removeApprovalFragment with false as the first argument.
            dialog.dismiss();
            ((MainActivity)mContext).removeApprovalFragment(false, bundle);

        });

        dialog.show(((MainActivity)mContext).getSupportFragmentManager());

    }

    /**
     * Keeps a most-recent-first list of picked people as JSON in the "recently_search_data"
     * preference, with the same ikenId appearing only once. Example: stored [B, A, C] and saving A
     * removes A, leaving [B, C], and then puts A at the front to give [A, B, C].
     */
    private void saveRecently(Res_AP_IF_203_VO.result.apprSpList apprSpList){
        String str = mPref.getStringPreference("recently_search_data");
        Gson gson = new Gson();
        ArrayList<Res_AP_IF_203_VO.result.apprSpList> spList;
        if(TextUtils.isEmpty(str)){
            spList = new ArrayList<>();
        }else{
            spList = gson.fromJson(str, new TypeToken<ArrayList<Res_AP_IF_203_VO.result.apprSpList>>() {
            }.getType());
        }

        for(int i = 0; i<spList.size(); i++){
            if(apprSpList.getIkenId().equals(spList.get(i).getIkenId()))
                spList.remove(i);
        }
        spList.add(0, apprSpList);
        mPref.setStringPreference("recently_search_data", gson.toJson(spList));
    }

    /**
     * Posting to the main looper lets this be called from any thread.
     */
    private void showProgressbar(){
        new Handler(Looper.getMainLooper()).post(() -> progress_bar.setVisibility(View.VISIBLE));
    }

    private void hideProgressbar(){
        new Handler(Looper.getMainLooper()).post(() -> progress_bar.setVisibility(View.GONE));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_textsize) {
            view_text_size_adj.show();
        } else if (id == R.id.btn_back) {
            ((MainActivity)requireActivity()).backPressed();
        } else if (id == R.id.btn_search) {
            onSearchClick();
        }
    }

    @Override
    public void changeTextSize(){
        view_text_size_adj.changeTextSize();
        lineAddAdapter.notifyDataSetChanged();
    }

    @Override
    public void onConfirmClick() {

    }

    @Override
    public void setErrorMessage(int resId, String errorMsg) {
    }

    @Override
    public String getErrorMessage(int resId) {
        return null;
    }

    /**
     * Opens the search popup unless one is already added. Both callbacks open the approval kind
     * dialog and then save the person as recent. Because the dialog is only shown and not waited
     * on, the save happens even when the person is rejected as a duplicate or the dialog is
     * dismissed.
     */
    @Override
    public void onSearchClick() {
        if(popup != null && popup.isAdded())
            return;
        popup = ApprovalLineSearchPopup.newInstance();
        popup.setInterface(new ApprovalLineSearchPopup.OnTabClickListener() {
            @Override
            public void selectPosition(int position, String val, Res_AP_IF_204_VO.result.apprSpSearchList vov) {

                // Converts a search hit into the apprSpList shape used elsewhere. userAccount
                // becomes ikenId, titleName becomes jobTitle and deptName becomes orgUnit, and the
                // company code and name are carried as well.
                Res_AP_IF_203_VO vo1 = new Res_AP_IF_203_VO();
                Res_AP_IF_203_VO.result  result = vo1.new result();
                Res_AP_IF_203_VO.result.apprSpList list = result.new apprSpList();
                list.setDeptCode(vov.getDeptCode());
                list.setEmail(vov.getEmail());
                list.setIkenId(vov.getUserAccount());
                list.setJobTitle(vov.getTitleName());
                list.setMobile(vov.getMobileNum());
                list.setName(vov.getUserName());
                list.setOrgUnit(vov.getDeptName());
                list.setRoleName(vov.getRoleName());
                list.companyCd = vov.getCompanyCd();
                list.orgName = vov.getCompanyName();

                // val, not the converted ikenId, is the id checked against existLine.
                viewProcessSelectPopup(val, list);
                saveRecently(list);
            }

            @Override
            public void selectRecentlyPosition(String val, Res_AP_IF_203_VO.result.apprSpList vov) {
                viewProcessSelectPopup(val, vov);
                saveRecently(vov);
            }
        });
        ((MainActivity)mContext).showDialogFragment(popup);
    }

    @Override
    public void removePopup() {
        if(popup != null)
            popup.dismiss();
    }
}
