/*
 * Shows rows of text in a RecyclerView as a table with three, four or five columns, the count
 * fixed when the adapter is built. Each setter turns one list from the response VO into TableData
 * rows in the shared tableData list and then calls notifyDataSetChanged. Each view holder reads
 * its own row from tableData by its binding position. The QC size spec rows are also kept
 * unfiltered in qcSizSpecList, so selectQcSizeSpecList can refilter them by size code later;
 * before setQcSizSpecList has been called that filter finds nothing and the table is empty.
 */
package com.zalmera.sign2.cb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_CBDetailManual_VO;

import java.util.ArrayList;

public class BasicTableAdapter extends RecyclerView.Adapter<BasicTableAdapter.ViewHolder> {

    /**
     * Rows shown by every holder. Each setter clears this list first, so only the data from the
     * latest setter call is displayed.
     */
    private final ArrayList<TableData> tableData = new ArrayList<>();
    /**
     * The full unfiltered QC list. selectQcSizeSpecList rebuilds tableData from it without needing
     * the data passed in again.
     */
    private final ArrayList<Res_AP_IF_CBDetailManual_VO.result.QcSizSpecList> qcSizSpecList = new ArrayList<>();
    private Context mContext;

    public BasicTableAdapter(Context ctx, int colSize) {
        mContext = ctx;
        this.colSize = colSize;
    }

    /**
     * The value 3 or 5 picks that layout; any other value, 4 included, gets the four-column
     * layout.
     */
    private int colSize;

    @Override
    public BasicTableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // colSize never changes, so every row in one adapter uses the same layout. A setter that
        // fills more columns than the layout has leaves the extra values unshown; for example, a
        // four-column adapter given QC data drops col5.
        if (colSize == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basic_table3, parent, false);
            return new Table3ViewHolder(view);
        } else if (colSize == 5) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basic_table5, parent, false);
            return new Table5ViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basic_table4, parent, false);
        return new Table4ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder finds its row through getBindingAdapterPosition inside bind instead of using
        // this position argument.
        holder.bind();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type. RecyclerView reuses a holder only for the same
        // view type, so a holder is reused only at its own position. onCreateViewHolder ignores
        // the type.
        return position;
    }

    /**
     * Fills col1 to col4 and leaves col5 null. An empty list gives an empty table, and a null list
     * throws a NullPointerException in the for-each.
     */
    public void setRohMatList(ArrayList<Res_AP_IF_CBDetailManual_VO.result.RohMatList> list) {
        tableData.clear();
        for (Res_AP_IF_CBDetailManual_VO.result.RohMatList list1 : list) {
            TableData addData = new TableData();
            addData.col1 = list1.getMatNm();
            addData.col2 = list1.getMixMat();
            addData.col3 = list1.getCorcoNm();
            addData.col4 = list1.getRlradrVal();
            tableData.add(addData);
        }

        notifyDataSetChanged();
    }

    public void setSubMatList(ArrayList<Res_AP_IF_CBDetailManual_VO.result.SubMatList> list) {
        tableData.clear();
        for (Res_AP_IF_CBDetailManual_VO.result.SubMatList list1 : list) {
            TableData addData = new TableData();
            addData.col1 = list1.getMatNm();
            addData.col2 = list1.getCorcoNm();
            addData.col3 = list1.getRlradrVal();
            addData.col4 = list1.getMatMemo();
            tableData.add(addData);
        }

        notifyDataSetChanged();
    }

    /**
     * Fills only three columns, so col4 and col5 stay null; this matches the three-column layout.
     */
    public void setSizList(ArrayList<Res_AP_IF_CBDetailManual_VO.result.SizList> list) {
        tableData.clear();
        for (Res_AP_IF_CBDetailManual_VO.result.SizList list1 : list) {
            TableData addData = new TableData();
            addData.col1 = list1.getSizCd();
            addData.col2 = list1.getPlanQty();
            addData.col3 = list1.getDrctQty();
            tableData.add(addData);
        }

        notifyDataSetChanged();
    }

    /**
     * Copies the entries so the caller's list can change later without changing this adapter, then
     * shows only the rows for sizeCd.
     */
    public void setQcSizSpecList(ArrayList<Res_AP_IF_CBDetailManual_VO.result.QcSizSpecList> list, String sizeCd) {
        qcSizSpecList.clear();
        qcSizSpecList.addAll(list);
        selectQcSizeSpecList(sizeCd);
    }

    /**
     * Keeps the entries whose getSizCd equals sizeCd and keeps their order. For example, codes
     * "S", "M", "S" with sizeCd "S" give two rows. sizeCd must not be null because equals is
     * called on it; a null getSizCd simply does not match.
     */
    public void selectQcSizeSpecList(String sizeCd) {
        tableData.clear();
        for (Res_AP_IF_CBDetailManual_VO.result.QcSizSpecList list1 : qcSizSpecList) {
            if (sizeCd.equals(list1.getSizCd())) {
                TableData addData = new TableData();
                addData.col1 = list1.getUseRegnNm();
                addData.col2 = list1.getSizSpecVal();
                addData.col3 = list1.getSmpleSizSpecVal();
                addData.col4 = list1.getSizSpecErrorVal();
                addData.col5 = list1.getLastSizSpecVal();
                tableData.add(addData);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tableData.size();
    }

    /**
     * A common base type, so onCreateViewHolder can return any of the three column variants and
     * onBindViewHolder can call bind without knowing which one it has.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        abstract void bind();
    }

    /**
     * One table row. Columns that a setter does not fill stay null.
     */
    static class TableData{
        String col1;
        String col2;
        String col3;
        String col4;
        String col5;
    }

    class Table3ViewHolder extends ViewHolder {
        TextView tvCol1;
        TextView tvCol2;
        TextView tvCol3;
        public Table3ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvCol1 = (TextView) itemView.findViewById(R.id.tv_table3_col1);
            tvCol2 = (TextView) itemView.findViewById(R.id.tv_table3_col2);
            tvCol3 = (TextView) itemView.findViewById(R.id.tv_table3_col3);

            // Runs once, when the holder is created. Later text-size changes reach these views
            // only through the CommonUtils calls in bind.
            CommonUtils.textSizeSetting(mContext, tvCol1);
            CommonUtils.textSizeSetting(mContext, tvCol2);
            CommonUtils.textSizeSetting(mContext, tvCol3);
        }

        public void bind() {
            TableData td = tableData.get(getBindingAdapterPosition());

            tvCol1.setText(td.col1);
            tvCol2.setText(td.col2);
            tvCol3.setText(td.col3);

            // Called after setText, so the helper works on the text of the row just bound.
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvCol1);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvCol2);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvCol3);
        }
    }

    class Table4ViewHolder extends ViewHolder {
        TextView tvCol1;
        TextView tvCol2;
        TextView tvCol3;
        TextView tvCol4;
        public Table4ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvCol1 = (TextView) itemView.findViewById(R.id.tv_table4_col1);
            tvCol2 = (TextView) itemView.findViewById(R.id.tv_table4_col2);
            tvCol3 = (TextView) itemView.findViewById(R.id.tv_table4_col3);
            tvCol4 = (TextView) itemView.findViewById(R.id.tv_table4_col4);

            CommonUtils.textSizeSetting(mContext, tvCol1);
            CommonUtils.textSizeSetting(mContext, tvCol2);
            CommonUtils.textSizeSetting(mContext, tvCol3);
            CommonUtils.textSizeSetting(mContext, tvCol4);
        }

        /**
         * Same steps as the three-column holder, with a fourth column.
         */
        public void bind() {
            TableData td = tableData.get(getBindingAdapterPosition());

            tvCol1.setText(td.col1);
            tvCol2.setText(td.col2);
            tvCol3.setText(td.col3);
            tvCol4.setText(td.col4);

            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvCol1);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvCol2);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvCol3);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvCol4);
        }
    }

    class Table5ViewHolder extends ViewHolder {
        TextView tvCol1;
        TextView tvCol2;
        TextView tvCol3;
        TextView tvCol4;
        TextView tvCol5;
        public Table5ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvCol1 = (TextView) itemView.findViewById(R.id.tv_table5_col1);
            tvCol2 = (TextView) itemView.findViewById(R.id.tv_table5_col2);
            tvCol3 = (TextView) itemView.findViewById(R.id.tv_table5_col3);
            tvCol4 = (TextView) itemView.findViewById(R.id.tv_table5_col4);
            tvCol5 = (TextView) itemView.findViewById(R.id.tv_table5_col5);

            CommonUtils.textSizeSetting(mContext, tvCol1);
            CommonUtils.textSizeSetting(mContext, tvCol2);
            CommonUtils.textSizeSetting(mContext, tvCol3);
            CommonUtils.textSizeSetting(mContext, tvCol4);
            CommonUtils.textSizeSetting(mContext, tvCol5);
        }

        /**
         * Same steps again with five columns. Only selectQcSizeSpecList fills col5.
         */
        public void bind() {
            TableData td = tableData.get(getBindingAdapterPosition());

            tvCol1.setText(td.col1);
            tvCol2.setText(td.col2);
            tvCol3.setText(td.col3);
            tvCol4.setText(td.col4);
            tvCol5.setText(td.col5);

            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvCol1);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvCol2);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvCol3);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvCol4);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvCol5);
        }
    }

    /**
     * Only rebinds every visible row, so each bind runs CommonUtils.changeTextSizeAndSetTooltip
     * again with mContext. The textSizeSetting calls made in the holder constructors are not
     * repeated.
     */
    public void changeTextSize() {
        notifyDataSetChanged();
    }
}
