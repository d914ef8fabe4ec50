/*
 * Shows a full-screen, frameless dialog with a title and a two-column list of text rows. Tapping
 * the background or the cancel button closes it. Callers create it with newInstance, pass the
 * title and the left and right column lists through setTitle and setData, then call show. The
 * fields are read only when onCreateView builds the view, so the setters must run before that.
 */
package com.zalmera.sign2.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;

import java.util.List;

public class TextListDialog extends DialogFragment {
    private static final String TAG = "TextListDialog";

    private Context mContext;
    private TextView dialog_title;
    private String title;
    private List<String> leftData;
    private List<String> rightData;

    public static TextListDialog newInstance() {
        TextListDialog fragment = new TextListDialog();

        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title and the lists live only in fields, not in the arguments bundle, so an instance
        // recreated from saved state would have none of them; it dismisses itself instead of
        // showing empty.
        if (savedInstanceState != null) {
            dismiss();
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Dialog_Full);

        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }

        View view = inflater.inflate(R.layout.dialog_list_gray_button, container);

        dialog_title = view.findViewById(R.id.dialog_title);
        dialog_title.setText(title);


        // 투명 배경
        ConstraintLayout layout_background = view.findViewById(R.id.layout_background);
        layout_background.setOnClickListener(v -> dismiss());


        // 메인 리스트
        RecyclerView dialog_recyclerview = view.findViewById(R.id.dialog_recyclerview);
        dialog_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter keeps the same list references passed to setData, so leftData must be
        // non-null by the time the view is built.
        TextListDialogAdapter adapter = new TextListDialogAdapter(leftData, rightData);
        dialog_recyclerview.setAdapter(adapter);


        LinearLayout btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(view_ -> dismiss());


        return view;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setData(List<String> leftData, List<String> rightData) {
        this.leftData = leftData;
        this.rightData = rightData;
    }


    /**
     * The fragment is added with no container view, so it appears only as a dialog. Committing
     * while allowing state loss lets show run even after the activity has saved its state, but
     * that transaction is then not restored.
     */
    public void show(@NonNull FragmentManager manager) {
        if (manager != null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, TAG);
            ft.commitAllowingStateLoss();
        }
    }
}
