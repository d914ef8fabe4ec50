/*
 * Lists companies, department entries or people for the approval-line add screen, with the data
 * source chosen by type at construction. The JSON constructor reads companies for type 0 and
 * person entries for the other types, while the list constructor fills totalList for type 1.
 * onBindViewHolder turns the entry into a name line, an optional team line and a user ID. A row
 * tap reports the row's current position and that ID to the listener, with an empty string for
 * companies and departments.
 */
package com.zalmera.sign2.approval;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_201_VO;
import com.zalmera.sign2.vo.Res_AP_IF_203_VO;

import java.util.ArrayList;

/**
 * 결재선 추가 화면의 목록 (type 0: 회사, 1: 구성원과 하위 부서, 2: 구성원)
 */
public class ApprovalLindAddAdapter extends RecyclerView.Adapter<ApprovalLindAddAdapter.ViewHolder> {

    public interface OnItemClickListener {
        /**
         * @param index 위치
         * @param user 구성원이면 그 ID, 회사/부서면 ""
         */
        void onItemClick(int index, String user);
    }

    private final int type;
    private ArrayList<ApprovalTotalVO> totalList;
    private ArrayList<Res_AP_IF_201_VO.result.apprCompList> compList;
    private ArrayList<Res_AP_IF_203_VO.result.apprSpList> spList;
    private OnItemClickListener mInterface;

    /**
     * A null list is replaced by an empty one, so binding type 1 then yields zero rows instead of
     * failing.
     */
    public ApprovalLindAddAdapter(ArrayList<ApprovalTotalVO> list, int type) {
        this.type = type;
        this.totalList = list == null ? new ArrayList<>() : list;
    }

    /**
     * Type 0 fills compList and every other type fills spList. For type 0 and types above 1,
     * getItemCount counts a null list as zero rows.
     */
    public ApprovalLindAddAdapter(String json, int type) {
        this.type = type;
        Gson gson = new Gson();
        if (type == 0) {
            compList = gson.fromJson(json, new TypeToken<ArrayList<Res_AP_IF_201_VO.result.apprCompList>>() {
            }.getType());
        } else {
            spList = gson.fromJson(json, new TypeToken<ArrayList<Res_AP_IF_203_VO.result.apprSpList>>() {
            }.getType());
        }
    }

    public void setInterface(OnItemClickListener listener) {
        mInterface = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_approval_line_add, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name;
        String team;
        String user;
        if (type == 0) {
            name = compList.get(position).getName();
            team = "";
            user = "";
        } else if (type == 1) {
            ApprovalTotalVO vo = totalList.get(position);
            // A header entry shows a person, with name, job title, team and ID; any other entry
            // shows only its department name and carries no user ID.
            if (vo.header) {
                // A null job title becomes an empty string, so the name is followed by one space
                // rather than the text null.
                name = vo.getName() + " " + (vo.getJobTitle() == null ? "" : vo.getJobTitle());
                team = vo.getOrgUnit();
                user = vo.getIkenId();
            } else {
                name = vo.getDeptName();
                team = "";
                user = "";
            }
        } else {
            Res_AP_IF_203_VO.result.apprSpList sp = spList.get(position);
            name = sp.getName() + " " + (sp.getJobTitle() == null ? "" : sp.getJobTitle());
            team = sp.getOrgUnit();
            user = sp.getIkenId();
        }
        holder.tvName.setText(name);
        holder.tvTeam.setText(team);
        // The team line is hidden when it is null or empty, so company and department rows show a
        // single line.
        holder.tvTeam.setVisibility(team == null || team.isEmpty() ? View.GONE : View.VISIBLE);
        CommonUtils.changeTextSize(holder.itemView.getContext(), holder.tvName);
        holder.itemView.setOnClickListener(v -> {
            if (mInterface != null) {
                // The position is read at tap time rather than captured at bind time, so it stays
                // correct after items move.
                mInterface.onItemClick(holder.getBindingAdapterPosition(), user == null ? "" : user);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (type == 0) return compList == null ? 0 : compList.size();
        if (type == 1) return totalList.size();
        return spList == null ? 0 : spList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvTeam;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTeam = itemView.findViewById(R.id.tv_team);
        }
    }
}
