/*
 * RecyclerView adapter that lists approval-line entries in one of two modes, fixed by the type
 * given at construction. Type 0 keeps only entries with a non-empty review opinion and binds their
 * fields into an inflated row layout. Any other type shows every entry through
 * BossApprovalProgressRowView. The type field is read both in onCreateViewHolder and in the
 * ViewHolder constructor, so all rows of one adapter use the same mode.
 */
package com.zalmera.sign2.boss;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.boss.vo.ApprovalVO;
import com.zalmera.sign2.utils.DpiUtil;

import java.util.ArrayList;

import timber.log.Timber;

public class BossApprovalProgressRowAdapter extends RecyclerView.Adapter<BossApprovalProgressRowAdapter.ViewHolder> {
    private ArrayList<ApprovalVO> data;
    private Context context;
    /**
     * Selects the row mode; set once in setData, called from the constructors.
     */
    private int type = 0;


    public BossApprovalProgressRowAdapter(ArrayList<ApprovalVO> listData) {
        setData(listData, 0);
    }

    public BossApprovalProgressRowAdapter(ArrayList<ApprovalVO> listData, int type) {
        setData(listData, type);
    }


    /**
     * For type 0 this builds a new filtered list; a null listData makes size() throw, the
     * exception is caught and logged, and the list stays empty. Other types keep the caller's list
     * reference, so a null list stays null and getItemCount reports 0.
     */
    private void setData(ArrayList<ApprovalVO> listData, int type) {
        this.type = type;
        if (type == 0) {
            data = new ArrayList<>();
            try {
                for (int i = 0; i < listData.size(); i++) {
                    // 검토의견이 없는 경우 결재 행을 추가하지 않는다.
                    if (!TextUtils.isEmpty(listData.get(i).getRvwOpnn()))
                        data.add(listData.get(i));
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        } else {
            this.data = listData;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        Button btn_state;
        TextView tv_name, tv_state, tv_team, tv_time, tv_comment;
        private BossApprovalProgressRowView view;

        ViewHolder(View itemView) {
            super(itemView);
            // In type 0 the child views are looked up; otherwise the item view itself is the row
            // view. The view field is null in type 0, so setData is only valid for other types.
            if (type == 0) {
                btn_state = (Button) itemView.findViewById(R.id.btn_state);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_state = (TextView) itemView.findViewById(R.id.tv_state);
                tv_team = (TextView) itemView.findViewById(R.id.tv_team);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                tv_comment = (TextView) itemView.findViewById(R.id.tv_comment);
            } else {
                view = (BossApprovalProgressRowView) itemView;
            }
        }

        public void setData(ApprovalVO data, int position) {
            view.setData(data, position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is stored for the dp conversion in onBindViewHolder.
        context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        if (type == 0) {
            view = inflater.inflate(R.layout.row_boss_approval_progress, parent, false);
        } else {
            view = new BossApprovalProgressRowView(parent.getContext());
        }

        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ApprovalVO vo = data.get(position);
        String state = vo.getRoalPgsSttsNm();// 검토상태
        // String concatenation turns a null name or position into the text "null".
        String name = vo.getRoalrPsobNm() + " " + vo.getPositionNm();//이름
        String team = vo.getRoalrDeptNm();//부서명
        String time = vo.getRoalDate();//날짜
        String msg = vo.getRvwOpnn();//검토의견
        if (type == 0) {
            // A state longer than 4 characters gets a wrap-content width and a height of 17dp
            // converted to pixels; for example, a 5-character state gets these params, a
            // 4-character one keeps the layout's own.
            if (state != null && state.length() > 4) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) DpiUtil.convertDpToPixel(context, 17));
                holder.btn_state.setLayoutParams(params);
            }
            holder.btn_state.setText(state);
            holder.tv_name.setText(name);
            // The state is shown on the button, so the separate state text is cleared.
            holder.tv_state.setText("");
            holder.tv_team.setText(team);
            holder.tv_time.setText(time);
            holder.tv_comment.setText(msg);
        } else {
            holder.setData(vo, position);
        }
    }


    @Override
    public int getItemCount() {
        // Returns 0 when the list is null (possible only for non-zero types).
        return (data == null) ? 0 : data.size();
    }

}
