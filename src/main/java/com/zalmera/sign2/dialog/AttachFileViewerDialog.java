package com.zalmera.sign2.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * 첨부파일 뷰어 다이얼로그 (보기는 AttachFileViewerActivity 가 맡는다)
 */
public class AttachFileViewerDialog extends DialogFragment {

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }
}
