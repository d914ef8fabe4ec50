package com.zalmera.sign2.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWindowInset(view);
    }

    /**
     * 시스템 바가 콘텐츠와 겹치지 않도록 WindowInsets를 설정합니다.
     * edge-to-edge 환경에서, 시스템 바의 Insets를 가져와 전달받은 뷰에 패딩을 적용합니다.
     *
     * @param view 패딩을 적용할 대상 뷰 (주로 다이얼로그의 최상위 컨텐츠 뷰)
     */
    public void setWindowInset(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
    }
}
