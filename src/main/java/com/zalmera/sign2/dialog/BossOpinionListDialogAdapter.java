/*
 * RecyclerView adapter for BOSS approval opinions. The constructor copies into its own list only
 * the approvers whose review opinion is present. onCreateViewHolder and onBindViewHolder then
 * render each kept approver as a row_boss_approval_progress row showing status, name with
 * position, department, formatted time and opinion text. The list is fixed once the constructor
 * ends, so getItemCount counts only the kept entries.
 */
package com.zalmera.sign2.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.boss.vo.ApprovalVO;
import com.zalmera.sign2.utils.CommonUtils;

import java.util.ArrayList;

/**
 * BOSS 결재 의견 목록 (검토 의견을 남긴 결재자만)
 */
public class BossOpinionListDialogAdapter extends RecyclerView.Adapter<BossOpinionListDialogAdapter.ViewHolder> {

    /**
     * Holds only the filtered entries; the caller's list is not kept, so later additions or
     * removals there do not reach the adapter.
     */
    private final ArrayList<ApprovalVO> data = new ArrayList<>();

    public BossOpinionListDialogAdapter(ArrayList<ApprovalVO> listData) {
        // A null list leaves the adapter empty, so getItemCount returns 0.
        if (listData == null) return;
        // Besides null or empty text, the literal string "null" also counts as no opinion. For
        // example, an opinion of "null" is dropped while " ok" is kept.
        for (ApprovalVO vo : listData) {
            // 검토의견이 없는 결재자는 보여주지 않는다.
            if (!TextUtils.isEmpty(vo.getRvwOpnn()) && !"null".equals(vo.getRvwOpnn())) data.add(vo);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        Button btn_state;
        TextView tv_name, tv_team, tv_time, tv_comment;

        ViewHolder(View itemView) {
            super(itemView);
            btn_state = itemView.findViewById(R.id.btn_state);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_team = itemView.findViewById(R.id.tv_team);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_comment = itemView.findViewById(R.id.tv_comment);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_boss_approval_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ApprovalVO vo = data.get(position);
        holder.btn_state.setText(vo.getRoalPgsSttsNm());
        // Name and position are joined with a single space, e.g. name A and position B show as "A
        // B".
        holder.tv_name.setText(vo.getRoalrPsobNm() + " " + vo.getPositionNm());
        holder.tv_team.setText(vo.getRoalrDeptNm());
        holder.tv_time.setText(CommonUtils.ConvertDateTimeString(vo.getRoalDate()));
        holder.tv_comment.setText(vo.getRvwOpnn());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
