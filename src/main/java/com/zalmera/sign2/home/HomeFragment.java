/*
 * Shows the home approval list from the (002) request in a RecyclerView, with pull-to-refresh and
 * a shimmer placeholder on the first load. Each successful response replaces the adapter, updates
 * MainActivity badge counts from category rows (type 1) and shows the batch button only when some
 * batch-enabled menu has a document row. Row taps go through onRowSelected: a document row (type
 * 2) opens the detail pager with the documents of the same menu, and a more row (type 3) opens
 * that menu's list. openDocument uses the same path and falls back to a (103) list request.
 */
package com.zalmera.sign2.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.BaseDetailFragment;
import com.zalmera.sign2.common.BaseFragment;
import com.zalmera.sign2.dynamic.DynamicListFragment;
import com.zalmera.sign2.monitoring.ScreenGroupIds;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_IF_002_VO;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 홈: 결재할 문서를 메뉴별로 보여준다 (002). 위에서 당겨 새로고침, 문서를 누르면 상세, "더보기"를 누르면 그 메뉴의 목록.
 */
public class HomeFragment extends BaseFragment implements BaseDetailFragment.DetailEventListener {

    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mLvHome;
    private ShimmerFrameLayout mShimmerLayout;
    /**
     * Rebuilt on every successful load, so positions and focus from an earlier list do not carry
     * over; it is null until the first response arrives.
     */
    private HomeViewListApater mAdapter;
    private View mBtnBatch;

    private final NetworkPresenter mPresenter = new NetworkPresenter();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public ScreenGroupIds.ClassNameToId getScreenId() {
        return ScreenGroupIds.ClassNameToId.fromClassName(getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefreshLayout = view.findViewById(R.id.home_refresh_layout);
        mLvHome = view.findViewById(R.id.lv_home);
        mShimmerLayout = view.findViewById(R.id.shimmer_layout);
        mBtnBatch = view.findViewById(R.id.btn_batch);
        mBtnBatch.setOnClickListener(v -> openBatchApproval());

        mLvHome.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Pull-to-refresh reuses loadHomeList, and that method's callback clears the refresh
        // spinner and the shimmer.
        mRefreshLayout.setOnRefreshListener(this::loadHomeList);

        mShimmerLayout.setVisibility(View.VISIBLE);
        loadHomeList();
    }

    /**
     * 홈 목록 조회 (002)
     */
    private void loadHomeList() {
        SharedPreferenceManager pref = SharedPreferenceManager.getInstance(requireContext());
        HashMap<String, String> map = new HashMap<>();
        // The request carries user, employee, department and company values from stored
        // preferences.
        map.put("userId", pref.getStringPreference("pref_user_if_id"));
        map.put("empId", pref.getStringPreference("pref_user_if_empid"));
        map.put("deptId", pref.getStringPreference("pref_dept_id"));
        map.put("companyCd", pref.getStringPreference("pref_company_cd"));

        mPresenter.getApprovalMainList(map, vo -> {
            // The callback can arrive after the fragment is detached, when requireActivity would
            // throw, so it returns early.
            if (!isAdded()) return;
            mRefreshLayout.setRefreshing(false);
            mShimmerLayout.setVisibility(View.GONE);

            MainActivity mainActivity = (MainActivity) requireActivity();
            // A null response is handed to checkResponse with a null result instead of being
            // dereferenced. When checkResponse returns false, the old list and batch button stay
            // as they were.
            if (!mainActivity.checkResponse(vo, vo == null ? null : vo.getResult())) return;

            ArrayList<Res_AP_IF_002_VO.result.APPROVAL_LIST> list = vo.getResult().getAPPROVAL_LIST();
            if (list != null) {
                for (Res_AP_IF_002_VO.result.APPROVAL_LIST row : list) {
                    // Only category rows update badges, using their menu's totalCnt.
                    if (row.type == 1) {
                        mainActivity.updateBadgeCnt(row.getSysId(), row.getMenuId(), row.totalCnt);
                    }
                }
            }
            mAdapter = new HomeViewListApater(list, requireContext());
            mAdapter.setInterface(this::onRowSelected);
            mLvHome.setAdapter(mAdapter);
            // Evaluated after the new adapter is set, because getBatchData reads mAdapter.
            mBtnBatch.setVisibility(getBatchData().isEmpty() ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * 행 선택: 문서(2)는 상세, 더보기(3)는 그 메뉴의 목록
     */
    private void onRowSelected(int type, int position) {
        Res_AP_IF_002_VO.result.APPROVAL_LIST row = mAdapter.getData().get(position);
        MainActivity mainActivity = (MainActivity) requireActivity();
        if (type == 2) {
            // 같은 메뉴의 문서들을 넘겨 상세에서 앞뒤 문서로 넘길 수 있게 한다
            ArrayList<Res_AP_IF_103_VO.dynamicListList> docs = new ArrayList<>();
            int docPosition = 0;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                Res_AP_IF_002_VO.result.APPROVAL_LIST item = mAdapter.getData().get(i);
                if (item.type != 2 || !row.getMenuId().equals(item.getMenuId())) continue;
                // docPosition is the tapped row's index among the filtered documents. For example,
                // with rows [category, doc A, doc B, more, doc C of another menu], tapping doc B
                // at 2 gives docs [A, B] and docPosition 1.
                if (i == position) docPosition = docs.size();
                docs.add(toListItem(item));
            }
            // The tapped row is marked as focused before the detail opens; onFocusMoved clears the
            // mark with -1.
            mAdapter.setFocusPosition(position);
            mainActivity.openDetail(this, docPosition, row.getSysId(), row.getMenuId(), docs);
        } else if (type == 3) {
            mainActivity.showMenuList(row.getSysId(), row.getMenuId(), row.getTitle());
        }
    }

    /**
     * AI 어시스턴트에서 고른 문서 열기: 홈 목록의 그 문서 행(파라미터 모두)을 누른 것처럼 연다.
     * 홈에 없는 문서(메뉴의 처음 몇 건 뒤)는 그 메뉴의 목록(103)에서 찾아 목록을 누른 것처럼 연다.
     */
    public void openDocument(String sysId, String menuId, String docId) {
        // Home rows are searched first, matching on docId alone; the loop condition lets a missing
        // adapter or data fall through to the network request.
        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
            Res_AP_IF_002_VO.result.APPROVAL_LIST row = mAdapter.getData().get(i);
            if (row.type == 2 && docId.equals(row.getDocId())) {
                // Opening the row this way passes the whole same-menu document set, exactly as a
                // tap does.
                onRowSelected(2, i);
                return;
            }
        }
        // Falls back to the menu's own list (103), requested through
        // DynamicListFragment.listRequest with arguments 0 and 1000, and opens the detail at the
        // index whose docId matches, passing that full list; if nothing matches, nothing opens.
        mPresenter.getDynamicList(DynamicListFragment.listRequest(requireContext(), sysId, menuId, 0, 1000), vo -> {
            if (!isAdded() || !((MainActivity) requireActivity()).checkResponse(vo, vo == null ? null : vo.getResult())) return;
            ArrayList<Res_AP_IF_103_VO.dynamicListList> list = vo.getResult().getDynamicListList();
            for (int i = 0; list != null && i < list.size(); i++) {
                if (docId.equals(list.get(i).getDocId())) {
                    ((MainActivity) requireActivity()).openDetail(this, i, sysId, menuId, list);
                }
            }
        });
    }

    /**
     * 일괄 결재 화면 열기 (extra batchData: 일괄 결재 대상 JSON). 결과가 RESULT_OK 면 MainActivity 가 홈을 갱신한다.
     */
    private void openBatchApproval() {
        ArrayList<HomeBatchApprovalActivity.BatchApprovalData> batchData = getBatchData();
        // Does nothing when no batch-enabled document is present, which matches the hidden button.
        if (batchData.isEmpty()) return;
        Intent intent = new Intent(requireContext(), HomeBatchApprovalActivity.class);
        // The list goes to the batchData extra as Gson JSON; the request is started from the
        // activity, so its result goes to MainActivity and not to this fragment.
        intent.putExtra("batchData", new Gson().toJson(batchData));
        requireActivity().startActivityForResult(intent, MainActivity.REQUEST_BATCH_APPROVAL);
    }

    /**
     * 홈 목록 중 일괄 결재를 지원하는 메뉴의 분류 행(1)과 문서 행(2).
     * 홈 목록(002)에는 부가정보가 없으므로 문서를 고를 때 서버(getBatchAppAddInfoListener)에서 받는다.
     */
    private ArrayList<HomeBatchApprovalActivity.BatchApprovalData> getBatchData() {
        ArrayList<HomeBatchApprovalActivity.BatchApprovalData> batchData = new ArrayList<>();
        if (mAdapter == null || mAdapter.getData() == null) return batchData;
        List<String> batchMenus = ((MainActivity) requireActivity()).getListBatchMenuArray();
        boolean hasDocument = false;
        for (Res_AP_IF_002_VO.result.APPROVAL_LIST row : mAdapter.getData()) {
            // Rows of other types, such as more rows, and rows of menus missing from
            // MainActivity's batch menu list are skipped.
            if ((row.type != 1 && row.type != 2) || !batchMenus.contains(row.getMenuId())) continue;
            if (row.type == 1) {
                batchData.add(new HomeBatchApprovalActivity.BatchApprovalData(row));
            } else {
                // Category rows are added unchanged, while document rows are tagged
                // BATCH_ADD_INFO_SERVER so their additional info is fetched from the server.
                batchData.add(new HomeBatchApprovalActivity.BatchApprovalData(row, BATCH_ADD_INFO_SERVER));
                hasDocument = true;
            }
        }
        // When only category rows qualify, an empty list is returned so that the batch button
        // hides and openBatchApproval does nothing.
        return hasDocument ? batchData : new ArrayList<>();
    }

    // 일괄 결재 부가정보를 서버에서 받는 문서 (HomeBatchApprovalAdapter: "" 없음, "list" 목록의 값, 그 밖은 서버)
    private static final String BATCH_ADD_INFO_SERVER = "server";

    /**
     * Copies a home row into the item type the detail pager takes. docId fills both docId and
     * approvalId, and only param01 to param04 are copied, the same four that the detail request
     * sends.
     */
    private static Res_AP_IF_103_VO.dynamicListList toListItem(Res_AP_IF_002_VO.result.APPROVAL_LIST item) {
        Res_AP_IF_103_VO.dynamicListList doc = new Res_AP_IF_103_VO.dynamicListList();
        doc.setDocId(item.getDocId());
        doc.setApprovalId(item.getDocId());
        doc.setTitle(item.getTitle());
        doc.setRequester(item.getRequester());
        doc.setReqDatetime(item.getReqDatetime());
        doc.setApprovalCase(item.getApprovalCase());
        doc.setParam01(item.getParam01());
        doc.setParam02(item.getParam02());
        doc.setParam03(item.getParam03());
        doc.setParam04(item.getParam04());
        return doc;
    }

    @Override
    public void onFocusMoved(int newPosition) {
        // 상세를 닫거나 오류로 포커스를 지울 때(-1) 선택 표시를 없앤다
        if (mAdapter != null && newPosition < 0) {
            mAdapter.setFocusPosition(-1);
            // A full notify redraws every row so that the old highlight disappears.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshList() {
        // Refresh requests from the detail screen are ignored once the fragment is detached,
        // because loadHomeList needs requireContext.
        if (isAdded()) {
            loadHomeList();
        }
    }
}
