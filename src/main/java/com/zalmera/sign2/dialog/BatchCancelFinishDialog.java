/*
 * Shows a non-cancelable full-screen dialog that reports how far a cancelled batch got, with the
 * total and done counts in an HTML title, and passes a single confirm tap to the listener. Callers
 * build it with newInstance so the counts live in the fragment arguments, attach a listener with
 * setInterface, then call show. The dialog never dismisses itself; closing it is left to the
 * listener's onFinish.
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

public class BatchCancelFinishDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "BatchCancelFinishDialog";
    private BatchCancelFinishListener mInterface;
    private Context mContext;

    public void setInterface(BatchCancelFinishListener mInterface) { this.mInterface = mInterface; }

    private int totalCount;
    private int doneCount;

    public static BatchCancelFinishDialog newInstance(int totalCount, int doneCount) {
        BatchCancelFinishDialog dialogFragment = new BatchCancelFinishDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("totalCount", totalCount);
        bundle.putInt("doneCount", doneCount);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment recreated from saved state is dismissed at once, because the listener is a
        // plain field that is not saved, so a restored copy would have nowhere to send its tap.
        if (savedInstanceState != null) {
            dismiss();
        }
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Dialog_Full);
        mContext = getActivity();
        if (getArguments() != null) {
            totalCount = getArguments().getInt("totalCount");
            doneCount = getArguments().getInt("doneCount");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().setCancelable(false);
        }
        View view = inflater.inflate(R.layout.dialog_batch_cancel_finish, container);

        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        // The format string gets totalCount first and doneCount second, so its placeholders must
        // follow that order; e.g. 10 and 4 fill the first and second slots before the result is
        // parsed as compact HTML.
        textView.setText(HtmlCompat.fromHtml(String.format(getResources().getString(R.string.txt_batch_cancel_finish_title_1), totalCount, doneCount), HtmlCompat.FROM_HTML_MODE_COMPACT));

        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
        return view;
    }

    public void show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Committing with state loss lets this run even after the activity has saved its
            // state, but the transaction is then dropped if that state is later restored.
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            if (mInterface != null) mInterface.onFinish();
        }
    }

    public interface BatchCancelFinishListener {
        void onFinish();
    }
}
