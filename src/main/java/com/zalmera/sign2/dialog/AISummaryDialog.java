/*
 * Shows text passed through the fragment arguments in a scrollable dialog and collects feedback on
 * it. The like and dislike icons toggle a shared feedback value. The comment icon opens an
 * AIOpinionDialog, whose result is stored as the opinion and reflected in that icon's selected
 * state. When the dialog is dismissed, the registered listener receives the final feedback and
 * opinion. Callers build the dialog with newInstance, optionally set a listener, then call show.
 */
package com.zalmera.sign2.dialog;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;

public class AISummaryDialog extends DialogFragment {
    private String TAG = "AISummaryDialog";

    private String content;
    private TextView tvContent;
    private NestedScrollView svContent;
    /**
     * Feedback is 0 for none, 1 for like and 2 for dislike; the click handlers keep it in step
     * with the icons' selected states.
     */
    private int feedback = 0;
    /**
     * Stays null until the opinion dialog returns a value; an empty string also leaves the comment
     * icon unselected.
     */
    private String opinion = null;
    private OnDismissListener dismissListener;
    private ImageView ivComment;

    public static AISummaryDialog newInstance(String content) {
        AISummaryDialog fragment = new AISummaryDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    // 콜백 등록 메서드
    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Log.e(TAG, "onConfigurationChanged: " + newConfig);

        View view = getView();
        if (view != null) {
            if (CommonUtils.isTablet(requireActivity())) {
                // On tablets the dialog width is a share of the parent: half in portrait and 40
                // percent in landscape, applied as the layout's constraint percent width.
                float widthFactor = (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) ? 0.5f : 0.4f;
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.findViewById(R.id.dialog_layout).getLayoutParams();
                params.matchConstraintPercentWidth = widthFactor;
                view.findViewById(R.id.dialog_layout).setLayoutParams(params);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A dialog recreated from saved state closes itself right away instead of showing again.
        if (savedInstanceState != null) {
            dismiss();
        }

        // The style only takes effect if it is set here, before the dialog is created.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_ai_summary, container);

        //다이얼로그 크기 설정
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        Bundle args = getArguments();
        this.content = "";
        if (args != null) {
            this.content = args.getString("content");
        }

        tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);

        svContent = view.findViewById(R.id.sv_content);

        TextView tvClose = view.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(v -> dismiss());

        ImageView ivLike = view.findViewById(R.id.iv_like);
        ImageView ivDislike = view.findViewById(R.id.iv_dislike);

        // Tapping like when it is already chosen clears feedback to 0. Otherwise the tap selects
        // like, clears dislike and sets 1, so at most one icon is ever selected. For example,
        // feedback 2 plus a like tap gives 1 with only like selected.
        ivLike.setOnClickListener(v -> {
            if (feedback == 1) {
                ivLike.setSelected(false);
                feedback = 0;
            } else {
                ivLike.setSelected(true);
                ivDislike.setSelected(false);
                feedback = 1;
            }
        });
        ivDislike.setOnClickListener(v -> {
            if (feedback == 2) {
                ivDislike.setSelected(false);
                feedback = 0;
            } else {
                ivDislike.setSelected(true);
                ivLike.setSelected(false);
                feedback = 2;
            }
        });

        ivComment = view.findViewById(R.id.iv_comment);
        ivComment.setOnClickListener(v -> {
            // A selected icon means an opinion is already stored, so another tap only shows a
            // warning and no second opinion dialog opens.
            if(ivComment.isSelected()){
                Toast.makeText(view.getContext(), getString(R.string.txt_ai_summary_comment_warning), Toast.LENGTH_SHORT).show();
            } else {
                AIOpinionDialog aiOpinionDialog = new AIOpinionDialog();
                // The returned opinion replaces the stored one, and the icon state is recomputed
                // from it.
                aiOpinionDialog.setOnDismissListener((String o) -> {
                    this.opinion = o;
                    changeOpinionIcon();
                });
                aiOpinionDialog.show(getChildFragmentManager());
            }
        });

        return view;
    }

    private void changeOpinionIcon() {
        if(this.opinion != null && !this.opinion.isEmpty()){
            ivComment.setSelected(true);
        } else {
            ivComment.setSelected(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            if (svContent != null) {
                svContent.setFillViewport(true);
            }

            // Posting waits until the text view has been laid out so that its height is real. The
            // scroll view's minimum height becomes that height plus its vertical padding; for
            // example, 300 px of text with 16 px top and bottom padding gives 332 px.
            tvContent.post(() -> {
                int contentHeight = tvContent.getHeight();
                int paddingAdjustment = svContent.getPaddingTop() + svContent.getPaddingBottom();
                svContent.setMinimumHeight(contentHeight + paddingAdjustment);
                tvContent.requestLayout();
                svContent.requestLayout();
            });
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // dismiss 시 콜백 호출
        if (dismissListener != null) {
            // Feedback is 0 and opinion is null if the user chose nothing before the dialog
            // closed.
            dismissListener.onDismiss(feedback, opinion);
        }
    }

    public void show(FragmentManager fragmentManager) {
        // A null manager makes the call a silent no-op.
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(this, TAG);
        // Allowing state loss lets show commit even after the host has saved its state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    // 콜백 인터페이스
    public interface OnDismissListener {
        void onDismiss(int feedback, String opinion);
    }
}
