/*
 * Asks the user to confirm stopping a running batch approval in a non-cancelable full-screen
 * dialog with two buttons. Cancel maps to resumeApproval and confirm maps to stopApproval on the
 * listener set through setInterface. The dialog does not dismiss itself, so the listener must
 * close it. It carries no arguments, and a restored instance dismisses itself in onCreate because
 * the listener field is not saved.
 */
package com.zalmera.sign2.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalmera.sign2.R;

public class BatchCancelVerifyDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "BatchCancelVerifyDialog";
    private BatchCancelVerifyListener mInterface;
    private Context mContext;

    public void setInterface(BatchCancelVerifyListener mInterface) { this.mInterface = mInterface; }

    public static BatchCancelVerifyDialog newInstance() { return new BatchCancelVerifyDialog(); }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Dialog_Full);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // With back press disabled, the two buttons are the only way out.
            getDialog().setCancelable(false);
        }
        View view = inflater.inflate(R.layout.dialog_batch_cancel_verify, container);

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);

        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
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
        // Note the mapping: the cancel button lets the batch go on, and the confirm button stops
        // it.
        if (id == R.id.tv_cancel) {
            if (mInterface != null) mInterface.resumeApproval();
        } else if (id == R.id.tv_confirm) {
            if (mInterface != null) mInterface.stopApproval();
        }
    }

    public interface BatchCancelVerifyListener {
        void stopApproval();
        void resumeApproval();
    }
}
