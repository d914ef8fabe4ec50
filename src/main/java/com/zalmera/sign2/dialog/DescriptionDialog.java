package com.zalmera.sign2.dialog;

import android.os.Bundle;

import com.zalmera.sign2.R;

/**
 * 첨부파일 설명 다이얼로그: 오류 다이얼로그와 같이 글과 확인 버튼 하나, 설명용 레이아웃으로
 */
public class DescriptionDialog extends ErrorTextDialog {

    public static DescriptionDialog newInstance(String description) {
        DescriptionDialog dialogFragment = new DescriptionDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", description);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_description;
    }
}
