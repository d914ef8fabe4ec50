/*
 * A dialog for choosing an approver, either by searching the server by keyword or from recent
 * picks stored as JSON in shared preferences. One adapter serves both tabs, and the isRecentlyTab
 * flag decides which list it counts and binds. After either list changes, selectTab must run so
 * the rows and the empty-state message are refreshed. Search replies arrive asynchronously through
 * NetworkPresenter and are dropped once the fragment is no longer added. Tapping a row dismisses
 * the dialog first and then reports the pick through the listener given to setInterface.
 */
package com.zalmera.sign2.approval;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalmera.sign2.R;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_IF_203_VO;
import com.zalmera.sign2.vo.Res_AP_IF_204_VO;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

/**
 * 결재자 검색 팝업: 이름으로 검색(204)하거나 최근에 고른 결재자에서 고른다
 */
public class ApprovalLineSearchPopup extends DialogFragment {
    private static final String TAG = "ApprovalLineSearchPopup";

    /**
     * Receives the pick: search rows send the adapter position, the user account and the item,
     * while recent rows send the item's iken id and the item.
     */
    public interface OnTabClickListener {
        void selectPosition(int position, String val, Res_AP_IF_204_VO.result.apprSpSearchList vo);

        void selectRecentlyPosition(String val, Res_AP_IF_203_VO.result.apprSpList vo);
    }

    private OnTabClickListener mInterface;
    private EditText etSearch;
    private TextView tvNoSearch;
    private View layoutNoSearch;
    private RecyclerView rvSearch;
    private TextView tvTabSearch;
    private TextView tvTabRecently;

    /**
     * Refilled on every search reply and cleared first, so a failed search leaves this list empty.
     */
    private final ArrayList<Res_AP_IF_204_VO.result.apprSpSearchList> mSearchList = new ArrayList<>();
    /**
     * Filled only by loadRecently, which runs once each time the view is created.
     */
    private final ArrayList<Res_AP_IF_203_VO.result.apprSpList> mRecentlyList = new ArrayList<>();
    /**
     * The adapter reads this flag on every count and bind, so it has to be set before
     * notifyDataSetChanged is called.
     */
    private boolean isRecentlyTab;

    public static ApprovalLineSearchPopup newInstance() {
        ApprovalLineSearchPopup popup = new ApprovalLineSearchPopup();
        // The Bundle is empty, and nothing in this class reads arguments back.
        popup.setArguments(new Bundle());
        return popup;
    }

    public void setInterface(OnTabClickListener listener) {
        // With no listener set, tapping a row still dismisses the dialog but reports nothing.
        mInterface = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_approval_line_search, container, false);
        etSearch = v.findViewById(R.id.edit_search);
        etSearch.setHint(R.string.txt_approval_search_hint);
        tvNoSearch = v.findViewById(R.id.tv_no_search);
        layoutNoSearch = v.findViewById(R.id.layout_no_search);
        rvSearch = v.findViewById(R.id.rv_search);
        rvSearch.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvSearch.setAdapter(new SearchAdapter());
        tvTabSearch = v.findViewById(R.id.tv_left);
        tvTabRecently = v.findViewById(R.id.tv_right);

        v.findViewById(R.id.btn_search).setOnClickListener(view -> search());
        v.findViewById(R.id.btn_cancel).setOnClickListener(view -> dismiss());
        tvTabSearch.setOnClickListener(view -> selectTab(false));
        tvTabRecently.setOnClickListener(view -> selectTab(true));

        // Both calls need the views found above, and selectTab(false) starts on the empty search
        // list, so the empty layout shows at first.
        loadRecently();
        selectTab(false);
        return v;
    }

    private void loadRecently() {
        // An empty or missing preference string leaves the list empty, and a null result from Gson
        // is skipped.
        mRecentlyList.clear();
        String json = SharedPreferenceManager.getInstance(requireContext()).getStringPreference("recently_search_data");
        if (!TextUtils.isEmpty(json)) {
            ArrayList<Res_AP_IF_203_VO.result.apprSpList> list = new Gson().fromJson(json, new TypeToken<ArrayList<Res_AP_IF_203_VO.result.apprSpList>>() {
            }.getType());
            if (list != null) mRecentlyList.addAll(list);
        }
    }

    /**
     * 검색 결과 / 최근 선택 탭
     */
    private void selectTab(boolean isRecently) {
        isRecentlyTab = isRecently;
        tvTabSearch.setSelected(!isRecently);
        tvTabRecently.setSelected(isRecently);
        // The count is read after the notify because getItemCount depends on the flag that was
        // just changed.
        rvSearch.getAdapter().notifyDataSetChanged();
        int count = rvSearch.getAdapter().getItemCount();
        layoutNoSearch.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        // The message is set even while the empty layout is hidden, so it is already correct when
        // the count later drops to zero.
        tvNoSearch.setText(isRecently ? R.string.txt_approval_search_recently : R.string.txt_approval_search_no_result);
    }

    private void search() {
        String keyword = etSearch.getText().toString().trim();
        // A blank or all-space keyword sends no request and leaves the current rows in place; only
        // the empty-area message changes to the hint.
        if (TextUtils.isEmpty(keyword)) {
            layoutNoSearch.setVisibility(View.VISIBLE);
            tvNoSearch.setText(R.string.txt_approval_search_hint);
            return;
        }
        SharedPreferenceManager pref = SharedPreferenceManager.getInstance(requireContext());
        HashMap<String, String> map = new HashMap<>();
        // The request carries the stored user id and company code together with the trimmed
        // keyword.
        map.put("userId", pref.getStringPreference("pref_user_if_id"));
        map.put("companyCd", pref.getStringPreference("pref_company_cd"));
        map.put("keyword", keyword);
        Timber.tag(TAG).d("getApprovalSpSearch %s", map);
        new NetworkPresenter().getApprovalSpSearch(map, vo -> {
            // The reply can come after the dialog has closed, and requireContext or getString
            // would then fail.
            if (!isAdded()) return;
            mSearchList.clear();
            // Success needs status "200", error code "S" in any letter case and a non-null list,
            // so a null list takes the error branch.
            if (vo != null && "200".equals(vo.getStatus().getStatusCd()) && "S".equalsIgnoreCase(vo.getResult().getErrorCd())
                    && vo.getResult().getApprSpSearchList() != null) {
                mSearchList.addAll(vo.getResult().getApprSpSearchList());
                selectTab(false);
            } else {
                selectTab(false);
                // The error text is chosen in order: with no reply, a server error if the network
                // is up and a network error if not; otherwise the result's error message, or the
                // status message when there is no result.
                tvNoSearch.setText(vo == null ? getString(CommonUtils.isNetworkAvailable(requireContext()) ? R.string.txt_server_error : R.string.txt_network_error)
                        : vo.getResult() != null ? vo.getResult().getErrorMsg() : vo.getStatus().getStatusMssage());
            }
        });
    }

    private class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // There is only one view type, and a plain anonymous holder is used, so the child
            // views are looked up again on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dialog_approval_line_search, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView tvName = holder.itemView.findViewById(R.id.tv_name);
            TextView tvJob = holder.itemView.findViewById(R.id.tv_job);
            TextView tvTeam = holder.itemView.findViewById(R.id.tv_team);
            TextView tvCompany = holder.itemView.findViewById(R.id.tv_company);
            if (isRecentlyTab) {
                Res_AP_IF_203_VO.result.apprSpList item = mRecentlyList.get(position);
                tvName.setText(item.getName());
                tvJob.setText(item.getJobTitle());
                tvTeam.setText(item.getOrgUnit());
                // The company column reads the orgName field directly instead of through a getter.
                tvCompany.setText(item.orgName);
                holder.itemView.setOnClickListener(view -> {
                    // The dialog is dismissed before the callback, so the listener runs after the
                    // dismiss has been requested.
                    dismiss();
                    if (mInterface != null) mInterface.selectRecentlyPosition(item.getIkenId(), item);
                });
            } else {
                Res_AP_IF_204_VO.result.apprSpSearchList item = mSearchList.get(position);
                tvName.setText(item.getUserName());
                tvJob.setText(item.getTitleName());
                tvTeam.setText(item.getDeptName());
                tvCompany.setText(item.getCompanyName());
                holder.itemView.setOnClickListener(view -> {
                    dismiss();
                    // The position is read when the row is tapped, not when it is bound, so it
                    // matches the current layout.
                    if (mInterface != null) mInterface.selectPosition(holder.getBindingAdapterPosition(), item.getUserAccount(), item);
                });
            }
        }

        @Override
        public int getItemCount() {
            return isRecentlyTab ? mRecentlyList.size() : mSearchList.size();
        }
    }
}
