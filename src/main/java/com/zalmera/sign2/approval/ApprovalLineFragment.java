/*
 * Shows a document's approval line in a list and lets the user append approvers, saving only the
 * appended ones to the approval server on confirm. initView copies the line from the rowData
 * argument into mLine, which backs LineAdapter. The add screen opened by btn_add hands its pick
 * back through setReturnData, which appends a waiting entry to mLine and records it in mAdded.
 * mAdded decides which rows show a delete button and which entries onConfirmClick sends. On a
 * successful reply rowData gets a copy of mLine and goes to the listener before the fragment is
 * removed; any failure shows an error dialog and leaves the screen open.
 */
package com.zalmera.sign2.approval;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.BaseApprovalFragment;
import com.zalmera.sign2.dialog.ErrorTextDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.view.TextSizeAdjView;
import com.zalmera.sign2.vo.Res_AP_IF_016_VO;
import com.zalmera.sign2.vo.Res_AP_IF_203_VO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 결재선 보기와 결재자 추가. 추가한 결재자는 확인을 누르면 결재 서버에 저장한다.
 */
public class ApprovalLineFragment extends BaseApprovalFragment<Res_AP_IF_016_VO.result.apprLineList> implements View.OnClickListener {
    /**
     * Tag for the Timber debug line that logs the request map before it is sent.
     */
    private final String TAG = getClass().getSimpleName();

    // 결재선에 새로 들어간 사람의 상태 (대기)
    private static final String LINE_STATE_WAIT = "A02002";
    /**
     * Request code handed to the add screen; setReturnData does not check it.
     */
    private static final int REQUEST_LINE_ADD = 2001;

    /**
     * 결재선 저장 후 결과
     */
    public interface OnApprovalLineListener {
        /**
         * Called only after a successful save, with rowData whose line list has already been
         * replaced by the edited list; a confirm with nothing added never calls it.
         */
        void onResult(Res_AP_IF_016_VO.result result);
    }

    private String userId;
    private String wfDocId;
    private String companyCd;
    /**
     * Seeds mLine in initView and gets the new line list on success; while it is null,
     * setReturnData drops every returned approver, so nothing can be added.
     */
    private Res_AP_IF_016_VO.result rowData;
    /**
     * Optional: left null, a successful save still closes the screen.
     */
    private OnApprovalLineListener mListener;

    /**
     * Backing list of LineAdapter in display order: the entries from rowData first, then added
     * approvers in the order they came back. It is also handed to the add screen on each btn_add
     * click.
     */
    private final ArrayList<Res_AP_IF_016_VO.result.apprLineList> mLine = new ArrayList<>();
    // 새로 추가한 결재자와 그 결재 구분 이름
    private final HashMap<Res_AP_IF_016_VO.result.apprLineList, String> mAdded = new HashMap<>();
    private TextSizeAdjView view_text_size_adj;
    private RecyclerView rv;

    /**
     * The values travel in the argument bundle under the same keys initView reads back, so rowData
     * must be Serializable.
     */
    public static ApprovalLineFragment newInstance(String userId, String wfDocId, String companyCd, Res_AP_IF_016_VO.result rowData) {
        ApprovalLineFragment fragment = new ApprovalLineFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("wfDocId", wfDocId);
        args.putString("companyCd", companyCd);
        args.putSerializable("rowData", rowData);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnApprovalLineListener listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_line;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.txt_approval_line);
    }

    @Override
    protected void initView(View v) {
        title = getTitleText();
        Bundle args = getArguments();
        // With no arguments every field stays null and the list starts empty.
        if (args != null) {
            userId = args.getString("userId");
            wfDocId = args.getString("wfDocId");
            companyCd = args.getString("companyCd");
            rowData = (Res_AP_IF_016_VO.result) args.getSerializable("rowData");
        }
        // Copying into mLine keeps rowData's own list untouched while rows are added or deleted,
        // until a save succeeds.
        if (rowData != null && rowData.getApprLineList() != null) {
            mLine.addAll(rowData.getApprLineList());
        }

        v.findViewById(R.id.btn_back).setOnClickListener(this);
        v.findViewById(R.id.btn_confirm).setOnClickListener(this);
        v.findViewById(R.id.btn_add).setOnClickListener(this);
        ImageView btnTextsize = v.findViewById(R.id.btn_textsize);
        btnTextsize.setOnClickListener(this);
        TextView tvLineTxt = v.findViewById(R.id.tv_approval_line_txt);
        tvLineTxt.setText(rowData != null && rowData.getApprDetailItem() != null ? rowData.getApprDetailItem().getTitle() : "");

        view_text_size_adj = v.findViewById(R.id.view_text_size_adj);
        view_text_size_adj.setTopDivView(false);
        // The lambda reads rv, which is only assigned below; it runs on a later size change, after
        // initView has set rv.
        view_text_size_adj.setInterface(size -> rv.getAdapter().notifyDataSetChanged());

        rv = v.findViewById(R.id.rv_approval_line);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(new LineAdapter());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            ((MainActivity) requireActivity()).backPressed();
        } else if (id == R.id.btn_confirm) {
            onConfirmClick();
        } else if (id == R.id.btn_add) {
            // The document's state goes to the add screen, or an empty string when the detail item
            // is missing.
            String state = rowData != null && rowData.getApprDetailItem() != null ? rowData.getApprDetailItem().getAprstate() : "";
            // The add screen also gets the user's department code from preferences and the current
            // mLine.
            ApprovalLineAddFragment fragment = ApprovalLineAddFragment.newInstance(REQUEST_LINE_ADD, companyCd,
                    mPref.getStringPreference("pref_dept_cd"), state, mLine);
            ((MainActivity) mContext).showApprovalFragment(fragment);
        } else if (id == R.id.btn_textsize) {
            view_text_size_adj.show();
        }
    }

    /**
     * 결재선 추가 화면에서 고른 결재자 (lineData, aprtype, aprstate)
     */
    @Override
    public void setReturnData(Bundle returnData) {
        // Reads the pick under the keys lineData, aprtype and aprstate; the aprstate string
        // becomes the state label shown for the new row.
        Res_AP_IF_203_VO.result.apprSpList sp = (Res_AP_IF_203_VO.result.apprSpList) returnData.getSerializable("lineData");
        String aprtype = returnData.getString("aprtype");
        // Returns without adding when there is no approver, an empty type, or no rowData; rowData
        // is needed because apprLineList is an inner class created through its enclosing object
        // below.
        if (sp == null || TextUtils.isEmpty(aprtype) || rowData == null) return;
        Res_AP_IF_016_VO.result.apprLineList line = rowData.new apprLineList();
        // Maps the search result onto a line entry: ikenId becomes userId and orgUnit becomes
        // deptName.
        line.setUserId(sp.getIkenId());
        line.setName(sp.getName());
        line.setDeptName(sp.getOrgUnit());
        line.setAprtype(aprtype);
        // A newly added approver gets the waiting state code and empty date and comment, since
        // they have not acted yet.
        line.setAprstate(LINE_STATE_WAIT);
        line.setAprdate("");
        line.setComment("");
        mLine.add(line);
        mAdded.put(line, returnData.getString("aprstate"));
        ((MainActivity) mContext).setRightTitle(this);
        // rv can be null if a result arrives before the view was built; the new entry then only
        // shows once the adapter is created.
        if (rv != null && rv.getAdapter() != null) {
            rv.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 확인: 추가한 결재자를 결재선에 저장하고 상세 화면으로 돌아간다
     */
    @Override
    public void onConfirmClick() {
        // With nothing added, no request is sent and the listener is not called; the screen just
        // closes.
        if (mAdded.isEmpty()) {
            ((MainActivity) mContext).removeApprovalFragment(true, null);
            return;
        }
        // Only entries recorded in mAdded are sent, in mLine order. For example, with existing A
        // and B and added C and D where D was deleted, the list holds only C's userId and aprtype.
        List<Map<String, String>> lines = new ArrayList<>();
        for (Res_AP_IF_016_VO.result.apprLineList line : mLine) {
            if (mAdded.containsKey(line)) {
                Map<String, String> m = new HashMap<>();
                m.put("userId", line.getUserId());
                m.put("aprtype", line.getAprtype());
                lines.add(m);
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("wfDocId", wfDocId);
        map.put("companyCd", companyCd);
        map.put("apprLineList", lines);
        Timber.tag(TAG).d("getApprovalLineAdd %s", map);
        new NetworkPresenter().getApprovalLineAdd(map, vo -> {
            String message;
            // A null reply means no response: the message is the server error if the network is
            // up, otherwise the network error.
            if (vo == null) {
                message = mContext.getString(CommonUtils.isNetworkAvailable(mContext) ? R.string.txt_server_error : R.string.txt_network_error);
            } else if (!"200".equals(vo.getStatus().getStatusCd())) {
                message = vo.getStatus().getStatusCd() + "\n" + vo.getStatus().getStatusMssage();
            } else if (!"S".equalsIgnoreCase(vo.getResult().getErrorCd())) {
                message = vo.getResult().getErrorMsg();
            } else {
                // Success hands rowData a fresh copy of mLine, then notifies the listener, then
                // removes the fragment.
                rowData.setApprLineList(new ArrayList<>(mLine));
                if (mListener != null) {
                    mListener.onResult(rowData);
                }
                ((MainActivity) mContext).removeApprovalFragment(false, null);
                return;
            }
            // Every failure branch ends here; mLine and mAdded stay as they were, so confirm can
            // be pressed again.
            ErrorTextDialog dialog = ErrorTextDialog.newInstance(message);
            dialog.show(((MainActivity) mContext).getSupportFragmentManager());
        });
    }

    /**
     * This screen has no search, and the error message hooks below store and return nothing.
     */
    @Override
    public void onSearchClick() {
    }

    @Override
    public void changeTextSize() {
        // The rows are redrawn because onBindViewHolder applies the current text size to each
        // name.
        view_text_size_adj.changeTextSize();
        if (rv != null && rv.getAdapter() != null) {
            rv.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setErrorMessage(int position, String message) {
    }

    @Override
    public String getErrorMessage(int position) {
        return null;
    }

    /**
     * 결재선 목록. 새로 추가한 결재자는 밀어서 지울 수 있다.
     */
    private class LineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The ViewHolder is anonymous and keeps no view references, so each bind looks its
            // views up again.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_approval_line, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Res_AP_IF_016_VO.result.apprLineList line = mLine.get(position);
            TextView tvName = holder.itemView.findViewById(R.id.tv_name);
            TextView tvTeam = holder.itemView.findViewById(R.id.tv_team);
            TextView tvState = holder.itemView.findViewById(R.id.tv_state);
            tvName.setText(line.getName());
            tvTeam.setText(line.getDeptName());
            // The state column shows the label from the add screen for added entries and the
            // approval date for existing ones.
            tvState.setText(mAdded.containsKey(line) ? mAdded.get(line) : line.getAprdate());
            CommonUtils.changeTextSize(mContext, tvName);
            SwipeRevealLayout swipeLayout = holder.itemView.findViewById(R.id.swipe_layout);
            // Rows are recycled, so an open swipe would stay open on a reused row without this
            // close.
            swipeLayout.close();
            View btnDelete = holder.itemView.findViewById(R.id.btn_delete);
            // Only added entries can be deleted; existing approvers never show the button.
            btnDelete.setVisibility(mAdded.containsKey(line) ? View.VISIBLE : View.GONE);
            // The click removes the captured entry object from both collections rather than a
            // position, so it stays correct after other rows were removed, then redraws the whole
            // list.
            btnDelete.setOnClickListener(v -> {
                mLine.remove(line);
                mAdded.remove(line);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return mLine.size();
        }
    }
}
