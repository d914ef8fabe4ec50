/*
 * Shows a batch-approval list as a RecyclerView with two row kinds, category headers and
 * selectable data rows, picked per item by its approvalList.type. Tapping a data row toggles
 * isSelected on that item's APPROVAL_LIST, so the flag lives in the model and not in the recycled
 * view. When a row becomes selected and has an addInfoSource, its extra info comes from the item
 * or from a NetworkPresenter request, and the result is cached on the BatchApprovalData. After
 * most changes, onItemSelected recounts the selected items and reports the count to
 * HomeBundleApprovalListener, and getBatchList collects those items.
 */
package com.zalmera.sign2.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_IF_002_VO;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeBatchApprovalAdapter extends RecyclerView.Adapter<HomeBatchApprovalAdapter.HomeAdapterViewHolder> {
    /**
     * Used to read SharedPreferenceManager and cast to HomeBatchApprovalActivity for the progress
     * bar, so it must be that activity whenever a remote fetch happens.
     */
    private Context mContext;
    /**
     * Held by reference from the constructor, so selection flags and cached addInfo written here
     * land in the caller's list objects.
     */
    private ArrayList<HomeBatchApprovalActivity.BatchApprovalData> data;
    /**
     * Receives the selected-item count after each recount.
     */
    private HomeBundleApprovalListener mInterface;

    public HomeBatchApprovalAdapter(Context context, ArrayList<HomeBatchApprovalActivity.BatchApprovalData> data, HomeBundleApprovalListener mInterface) {
        this.mContext = context;
        this.data = data;
        this.mInterface = mInterface;
    }

    @NonNull
    @Override
    public HomeBatchApprovalAdapter.HomeAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // view type 1 is a category header row
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_batch_aprv_category, parent, false);
            return new CategoryViewHolder(view);
        } else {
            // Any view type other than 1, including 0 or an unexpected value, gets a data row.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_batch_aprv_data, parent, false);
            return new DataViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAdapterViewHolder holder, int position) {
        // Each holder reads its item itself through getBindingAdapterPosition, so position is not
        // passed on.
        holder.bind();
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        if (data == null)
            return 0;
        else
            return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type stored on the item decides the row layout; onCreateViewHolder only tests it
        // against 1.
        return data.get(position).approvalList.type;
    }

    /**
     * Lets onBindViewHolder call bind() without knowing which row kind the holder is.
     */
    public abstract class HomeAdapterViewHolder extends RecyclerView.ViewHolder {
        public HomeAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        abstract void bind();
    }

    class CategoryViewHolder extends HomeAdapterViewHolder {
        private TextView tvCategoryTitle;
        private TextView tvCategoryNum;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCategoryTitle = itemView.findViewById(R.id.tv_home_category_title);
            tvCategoryNum = itemView.findViewById(R.id.tv_home_category_num);

            // Text size is applied once when the holder is created, not on each bind.
            CommonUtils.textSizeSetting(itemView.getContext(), tvCategoryTitle);
            CommonUtils.textSizeSetting(itemView.getContext(), tvCategoryNum);
        }

        @Override
        void bind() {
            Res_AP_IF_002_VO.result.APPROVAL_LIST vo = data.get(getBindingAdapterPosition()).approvalList;
            // totalCnt is a string, so a non-numeric value makes parseInt throw
            // NumberFormatException. The count both selects the plural form and fills its
            // argument: "3" gives the resource's form for 3 with 3 inserted.
            int approvalCount = Integer.parseInt(vo.totalCnt);

            tvCategoryTitle.setText(vo.getTitle());
            tvCategoryNum.setText(String.format(itemView.getResources().getQuantityString(R.plurals.txt_home_case, approvalCount, approvalCount)));
        }
    }

    public class DataViewHolder extends HomeAdapterViewHolder {
        private ImageView ivCheck;
        private TextView tvTitle;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvState;
        private TextView tvBatchAddInfo;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCheck = itemView.findViewById(R.id.iv_check);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvState = itemView.findViewById(R.id.tv_state);
            tvBatchAddInfo = itemView.findViewById(R.id.tv_batch_add_info);

            CommonUtils.textSizeSetting(itemView.getContext(), tvTitle);
            CommonUtils.textSizeSetting(itemView.getContext(), tvName);
            CommonUtils.textSizeSetting(itemView.getContext(), tvTime);
            CommonUtils.textSizeSetting(itemView.getContext(), tvState);
            CommonUtils.textSizeSetting(itemView.getContext(), tvBatchAddInfo);
        }

        @Override
        void bind() {
            // The item is captured at bind time, and the click listener is replaced on every bind,
            // so a recycled holder never toggles the row it showed before.
            HomeBatchApprovalActivity.BatchApprovalData batchApprovalData = data.get(getBindingAdapterPosition());
            itemView.setOnClickListener(view -> {
                // This is the state before the tap: false means the row is being selected now.
                boolean selectInfo = ivCheck.isSelected();
                ivCheck.setSelected(selectInfo ? false : true);
                Res_AP_IF_002_VO.result.APPROVAL_LIST approvalListData = batchApprovalData.approvalList;
                // Written to the model so the choice survives view recycling and is seen by
                // onItemSelected and getBatchList.
                approvalListData.isSelected = ivCheck.isSelected();

                // On a new selection, an empty addInfoSource just hides the info and recounts.
                // Otherwise getBatchAppInfo shows the info and recounts once it is available.
                // Deselecting always hides the info and recounts.
                if (selectInfo == false) {
                    if (batchApprovalData.addInfoSource.isEmpty()) {
                        tvBatchAddInfo.setVisibility(View.GONE);
                        onItemSelected();
                    } else {
                        getBatchAppInfo(batchApprovalData);
                    }
                } else {
                    tvBatchAddInfo.setVisibility(View.GONE);
                    onItemSelected();
                }
            });

            // The check state is restored from the model because the view may still show another
            // item's state.
            ivCheck.setSelected(batchApprovalData.approvalList.isSelected);
            // Rebinding a selected row runs getBatchAppInfo again. A "list" source or an already
            // cached addInfo is shown directly, and only a still-null addInfo sends a new request.
            // Every path through this block except a pending request calls onItemSelected, so the
            // listener fires on each bind.
            if (batchApprovalData.approvalList.isSelected) {
                if (batchApprovalData.addInfoSource.isEmpty()) {
                    tvBatchAddInfo.setVisibility(View.GONE);
                    onItemSelected();
                } else {
                    getBatchAppInfo(batchApprovalData);
                }
            } else {
                tvBatchAddInfo.setVisibility(View.GONE);
                onItemSelected();
            }

            // Empty or null values are set to "" so a recycled row drops the previous item's text.
            if (TextUtils.isEmpty(batchApprovalData.approvalList.getTitle())) {
                tvTitle.setText("");
            } else {
                tvTitle.setText(batchApprovalData.approvalList.getTitle());
            }

            if (TextUtils.isEmpty(batchApprovalData.approvalList.getRequester())) {
                tvName.setText("");
            } else {
                tvName.setText(batchApprovalData.approvalList.getRequester());
            }

            if (TextUtils.isEmpty(batchApprovalData.approvalList.getReqDatetime())) {
                tvTime.setText("");
            } else {
                // The raw request time is reformatted for list display by
                // ConvertListDateTimeString.
                tvTime.setText(CommonUtils.ConvertListDateTimeString(batchApprovalData.approvalList.getReqDatetime()));
            }

            if (TextUtils.isEmpty(batchApprovalData.approvalList.getApprovalCase())) {
                tvState.setText("");
            } else {
                tvState.setText(batchApprovalData.approvalList.getApprovalCase());
            }

            tvState.setText(batchApprovalData.approvalList.getApprovalCase());
        }

        /**
         * Chooses the info source. "list" (any case) means addInfo came with the list, and a
         * non-null addInfo is a cached earlier response; both are shown at once. Otherwise the
         * info is requested from the server.
         */
        private void getBatchAppInfo(HomeBatchApprovalActivity.BatchApprovalData batchApprovalData) {
            if ("list".equalsIgnoreCase((batchApprovalData.addInfoSource))) {
                setBatchAppInfo(batchApprovalData);
            } else if (batchApprovalData.addInfo != null) {
                setBatchAppInfo(batchApprovalData);
            } else {
                SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.getInstance(mContext);

                // The user and employee ids come from stored preferences, while the document ids
                // and requester come from the item.
                HashMap param = new HashMap<>();

                param.put("userId", sharedPreferenceManager.getStringPreference("pref_user_if_id"));
                param.put("sysId", batchApprovalData.approvalList.getSysId());
                param.put("menuId", batchApprovalData.approvalList.getMenuId());
                param.put("empId", sharedPreferenceManager.getStringPreference("pref_user_if_empid"));
                param.put("docId", batchApprovalData.approvalList.getDocId());
                param.put("param01", batchApprovalData.approvalList.getRequester());

                // param03 is sent only for menu SAP02_01, compared without regard to case.
                if ("SAP02_01".equalsIgnoreCase(batchApprovalData.approvalList.getMenuId())) {
                    param.put("param03", batchApprovalData.approvalList.getParam03());
                }

                ((HomeBatchApprovalActivity) mContext).showProgressBar();
                // The progress bar shown just before is hidden first thing in the callback,
                // whatever the result.
                NetworkPresenter networkPresenter = new NetworkPresenter();
                networkPresenter.getBatchAppAddInfoListener(param, res_ap_if_batchAppAddInfo_vo -> {
                    ((HomeBatchApprovalActivity) mContext).hideProgressBar();
                    // Only a non-null response with status code "200" is used. On any other result
                    // the row stays selected, but setBatchAppInfo and onItemSelected are not
                    // called from here.
                    if (res_ap_if_batchAppAddInfo_vo != null && "200".equals(res_ap_if_batchAppAddInfo_vo.getStatus().getStatusCd())) {
                        // Caching addInfo sends later binds down the addInfo != null branch, so
                        // the request is made once per item.
                        batchApprovalData.addInfo = res_ap_if_batchAppAddInfo_vo.getResult().getBatchAppInfo();

                        // Each of param01 to param10 is copied only when the response value is
                        // non-null and non-empty. An empty value therefore never overwrites one
                        // already on the item.
                        if (res_ap_if_batchAppAddInfo_vo.getResult().getParam01() != null && !res_ap_if_batchAppAddInfo_vo.getResult().getParam01().isEmpty())
                            batchApprovalData.approvalList.setParam01(res_ap_if_batchAppAddInfo_vo.getResult().getParam01());

                        if (res_ap_if_batchAppAddInfo_vo.getResult().getParam02() != null && !res_ap_if_batchAppAddInfo_vo.getResult().getParam02().isEmpty())
                            batchApprovalData.approvalList.setParam02(res_ap_if_batchAppAddInfo_vo.getResult().getParam02());

                        if (res_ap_if_batchAppAddInfo_vo.getResult().getParam03() != null && !res_ap_if_batchAppAddInfo_vo.getResult().getParam03().isEmpty())
                            batchApprovalData.approvalList.setParam03(res_ap_if_batchAppAddInfo_vo.getResult().getParam03());

                        if (res_ap_if_batchAppAddInfo_vo.getResult().getParam04() != null && !res_ap_if_batchAppAddInfo_vo.getResult().getParam04().isEmpty())
                            batchApprovalData.approvalList.setParam04(res_ap_if_batchAppAddInfo_vo.getResult().getParam04());

                        if (res_ap_if_batchAppAddInfo_vo.getResult().getParam05() != null && !res_ap_if_batchAppAddInfo_vo.getResult().getParam05().isEmpty())
                            batchApprovalData.approvalList.setParam05(res_ap_if_batchAppAddInfo_vo.getResult().getParam05());

                        if (res_ap_if_batchAppAddInfo_vo.getResult().getParam06() != null && !res_ap_if_batchAppAddInfo_vo.getResult().getParam06().isEmpty())
                            batchApprovalData.approvalList.setParam06(res_ap_if_batchAppAddInfo_vo.getResult().getParam06());

                        if (res_ap_if_batchAppAddInfo_vo.getResult().getParam07() != null && !res_ap_if_batchAppAddInfo_vo.getResult().getParam07().isEmpty())
                            batchApprovalData.approvalList.setParam07(res_ap_if_batchAppAddInfo_vo.getResult().getParam07());

                        if (res_ap_if_batchAppAddInfo_vo.getResult().getParam08() != null && !res_ap_if_batchAppAddInfo_vo.getResult().getParam08().isEmpty())
                            batchApprovalData.approvalList.setParam08(res_ap_if_batchAppAddInfo_vo.getResult().getParam08());

                        if (res_ap_if_batchAppAddInfo_vo.getResult().getParam09() != null && !res_ap_if_batchAppAddInfo_vo.getResult().getParam09().isEmpty())
                            batchApprovalData.approvalList.setParam09(res_ap_if_batchAppAddInfo_vo.getResult().getParam09());

                        if (res_ap_if_batchAppAddInfo_vo.getResult().getParam10() != null && !res_ap_if_batchAppAddInfo_vo.getResult().getParam10().isEmpty())
                            batchApprovalData.approvalList.setParam10(res_ap_if_batchAppAddInfo_vo.getResult().getParam10());

                        setBatchAppInfo(batchApprovalData);
                    }
                });
            }
        }

        /**
         * Shows whatever addInfo holds, then recounts so the approval button matches the
         * selection.
         */
        private void setBatchAppInfo(HomeBatchApprovalActivity.BatchApprovalData batchApprovalData) {
            tvBatchAddInfo.setVisibility(View.VISIBLE);
            tvBatchAddInfo.setText(batchApprovalData.addInfo);
            onItemSelected();
        }
    }

    /**
     * Scans the whole list on every call and counts items whose isSelected is set. For example,
     * five rows with two selected gives setApprovalButton(2).
     */
    public void onItemSelected() {
        int count = 0;

        for (HomeBatchApprovalActivity.BatchApprovalData vo : data) {
            Res_AP_IF_002_VO.result.APPROVAL_LIST approvalListData = vo.approvalList;

            if (approvalListData.isSelected)
                count++;

        }

        mInterface.setApprovalButton(count);
    }

    /**
     * Returns a new list holding the same APPROVAL_LIST objects that are selected, in adapter
     * order, so changes to them affect the adapter's items.
     */
    public ArrayList<Res_AP_IF_002_VO.result.APPROVAL_LIST> getBatchList() {
        ArrayList<Res_AP_IF_002_VO.result.APPROVAL_LIST> batchList = new ArrayList<Res_AP_IF_002_VO.result.APPROVAL_LIST>();

        for (HomeBatchApprovalActivity.BatchApprovalData vo : data) {
            Res_AP_IF_002_VO.result.APPROVAL_LIST approvalListData = vo.approvalList;

            if (approvalListData.isSelected) {
                batchList.add(approvalListData);
            }
        }

        return batchList;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the slot rather than the item.
        return position;
    }

    public interface HomeBundleApprovalListener {
        /**
         * totalCount is the number of items currently flagged isSelected.
         */
        void setApprovalButton(int totalCount);
    }
}
