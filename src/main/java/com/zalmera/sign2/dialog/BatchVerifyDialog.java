/*
 * Asks the user to approve a number of items as a batch in a non-cancelable full-screen dialog
 * whose HTML title includes that count. Cancel closes the dialog itself, while approve only
 * notifies the listener through onStartBatchApproval and leaves closing to it. The count travels
 * in the fragment arguments but the listener does not, so a restored instance dismisses itself in
 * onCreate.
 */
package com.zalmera.sign2.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalmera.sign2.R;

public class BatchVerifyDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "BatchVerifyDialog";
    private BatchVerifyListener mInterface;
    private Context mContext;

    public void setInterface(BatchVerifyListener mInterface) { this.mInterface = mInterface; }

    private int batchCount;

    public static BatchVerifyDialog newInstance(int batchCount) {
        BatchVerifyDialog dialogFragment = new BatchVerifyDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("batchCount", batchCount);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Dialog_Full);
        mContext = getActivity();
        if (getArguments() != null) {
            // Without arguments batchCount stays 0, and the title is formatted with 0.
            batchCount = getArguments().getInt("batchCount");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().setCancelable(false);
        }
        View view = inflater.inflate(R.layout.dialog_batch_verify, container);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        // batchCount fills the title string's single placeholder, e.g. 7, and the result is then
        // parsed as compact HTML.
        tvTitle.setText(HtmlCompat.fromHtml(String.format(getResources().getString(R.string.txt_batch_verify_title), batchCount),HtmlCompat.FROM_HTML_MODE_COMPACT));

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);

        TextView tvApprove = (TextView) view.findViewById(R.id.tv_approve);
        tvApprove.setOnClickListener(this);
        return view;
    }

    public void show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // The state-loss variant still closes the dialog if the activity has already saved its
            // state.
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_approve) {
            // The dialog stays open here; the listener decides what replaces it.
            if (mInterface != null) mInterface.onStartBatchApproval();
        }
    }

    public interface BatchVerifyListener {
        void onStartBatchApproval();
    }
}
