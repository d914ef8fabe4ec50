/*
 * Selection dialog. setTitle and setData supply the heading and the strings, setInterface the
 * receiver, and newInstance chooses between two layouts through the "type" argument. onCreateView
 * builds a RecyclerView with an inline adapter that shows each string in row_dialog_list and
 * reports the tapped row's position through OnItemClickListener. Tapping a row does not close the
 * dialog; only btn_cancel dismisses it. The setters fill fields read while the view is built, so
 * they belong before show.
 */
package com.zalmera.sign2.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;

import java.util.ArrayList;

/**
 * 제목과 문자열 목록을 보여주고 고른 위치를 알려주는 다이얼로그
 */
public class ListDialog extends DialogFragment {
    private static final String TAG = "ListDialog";

    /**
     * Keeps the caller's list by reference. It can become null through setData, which getItemCount
     * treats as an empty list.
     */
    private ArrayList<String> mData = new ArrayList<>();
    /**
     * Empty by default, so an unset title shows a blank heading.
     */
    private String mTitle = "";
    private OnItemClickListener mInterface;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static ListDialog newInstance() {
        // An empty type selects the regular layout.
        return newInstance("");
    }

    /**
     * @param type "gray": 회색 닫기 버튼 화면
     */
    public static ListDialog newInstance(String type) {
        ListDialog dialogFragment = new ListDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public void setData(ArrayList<String> data) {
        mData = data;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setInterface(OnItemClickListener listener) {
        mInterface = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the exact value "gray" picks the gray-button layout; null arguments, an empty type
        // or any other value use dialog_list.
        boolean isGray = getArguments() != null && "gray".equals(getArguments().getString("type"));
        View v = inflater.inflate(isGray ? R.layout.dialog_list_gray_button : R.layout.dialog_list, container, false);

        TextView tvTitle = v.findViewById(R.id.dialog_title);
        tvTitle.setText(mTitle);
        TextView tvClose = v.findViewById(R.id.tv_close);
        // The close label always comes from resources, whichever layout was inflated.
        tvClose.setText(getString(R.string.txt_close));
        v.findViewById(R.id.btn_cancel).setOnClickListener(view -> dismiss());

        RecyclerView recyclerView = v.findViewById(R.id.dialog_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dialog_list, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView tvRow = holder.itemView.findViewById(R.id.tv_dialog_text_row);
                // Called only for positions below getItemCount, so a null list never reaches this
                // line.
                tvRow.setText(mData.get(position));
                holder.itemView.setOnClickListener(view -> {
                    if (mInterface != null) {
                        // The position is read at tap time rather than captured at bind time. It
                        // can be RecyclerView.NO_POSITION (-1) while a row is being removed.
                        mInterface.onItemClick(holder.getBindingAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mData == null ? 0 : mData.size();
            }
        });
        return v;
    }

    /**
     * Adds the dialog under TAG unless the manager is null; the commit tolerates saved state.
     */
    public void show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
