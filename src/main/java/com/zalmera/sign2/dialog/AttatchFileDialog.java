/*
 * A list dialog of attachment names whose rows report their position to the listener when tapped.
 * The list is read at bind time, so setData should come before the dialog is shown. A tap does not
 * close the dialog; only the cancel button dismisses it.
 */
package com.zalmera.sign2.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.vo.AttachFileListVO;

import java.util.ArrayList;

/**
 * 첨부파일 목록을 보여주고 고른 파일의 위치를 알려주는 다이얼로그
 */
public class AttatchFileDialog extends DialogFragment {

    /**
     * Starts out empty; setData may replace it with null, which getItemCount treats as zero rows.
     */
    private ArrayList<AttachFileListVO> mData = new ArrayList<>();
    private OnItemClickListener mInterface;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static AttatchFileDialog newInstance() {
        return new AttatchFileDialog();
    }

    public void setData(ArrayList<AttachFileListVO> data) {
        // The caller's list is stored as given, so later changes to it appear on the next bind.
        mData = data;
    }

    public void setInterface(OnItemClickListener listener) {
        mInterface = listener;
    }

    /**
     * 첨부파일 열기가 끝나면 부른다 (이 화면에는 진행 표시가 없다)
     */
    public void hideProgressbar() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same list layout is reused, and the title and close label are set here.
        View v = inflater.inflate(R.layout.dialog_list, container, false);
        ((TextView) v.findViewById(R.id.dialog_title)).setText(getString(R.string.txt_approval_attach));
        ((TextView) v.findViewById(R.id.tv_close)).setText(getString(R.string.txt_close));
        v.findViewById(R.id.btn_cancel).setOnClickListener(view -> dismiss());

        RecyclerView recyclerView = v.findViewById(R.id.dialog_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The anonymous adapter reads mData and mInterface from the dialog each time, so later
        // calls to the setters still take effect.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dialog_list, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.tv_dialog_text_row)).setText(mData.get(position).getName());
                holder.itemView.setOnClickListener(view -> {
                    if (mInterface != null) {
                        // The position is read at tap time, and the dialog stays open after the
                        // callback.
                        mInterface.onItemClick(holder.getBindingAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                // A null list gives zero rows instead of a crash.
                return mData == null ? 0 : mData.size();
            }
        });
        return v;
    }
}
