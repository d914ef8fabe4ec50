/*
 * Binds two parallel string lists into rows with a left and a right label, where row i pairs
 * leftData[i] with rightData[i]. The row count comes from leftData alone, so rightData must be at
 * least as long.
 */
package com.zalmera.sign2.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;

import java.util.List;

public class TextListDialogAdapter extends RecyclerView.Adapter<TextListDialogAdapter.ViewHolder> {
    private List<String> leftData;
    private List<String> rightData;

    public TextListDialogAdapter(List<String> leftData, List<String> rightData) {
        this.leftData = leftData;
        this.rightData = rightData;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.row_dialog_text_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TextListDialogAdapter.ViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return leftData.size();
    }

    /**
     * Giving every position its own view type means a holder is reused only for that same
     * position, which is why bind only ever makes the spacer views visible and never resets them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        View extraTopView;
        View extraBottomView;
        TextView leftText;
        TextView rightText;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            extraTopView = itemView.findViewById(R.id.view_extra_top);
            extraBottomView = itemView.findViewById(R.id.view_extra_bottom);
            leftText = itemView.findViewById(R.id.left_text);
            rightText = itemView.findViewById(R.id.right_text);
        }

        public void bind() {
            String leftText_ = leftData.get(getBindingAdapterPosition());
            String rightText_ = rightData.get(getBindingAdapterPosition());

            // A right value of exactly one space marks a heading row, which gets bold left text
            // and a visible top spacer.
            if (rightText_.equals(" ")) {
                leftText.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.noto_sans_cjk_kr_bold));
                extraTopView.setVisibility(View.VISIBLE);
            }
            // Only the last row gets the bottom spacer; with three rows, position 2 matches 3 - 1.
            if ((leftData.size() - 1) == getBindingAdapterPosition()) {
                extraBottomView.setVisibility(View.VISIBLE);
            }

            leftText.setText(leftText_);
            // An empty right value is shown as a dash, while the single-space heading marker is
            // set as it is.
            rightText.setText(rightText_.isEmpty() ? "-" : rightText_);
        }
    }
}
