package com.zalmera.sign2.activity;

import com.zalmera.sign2.dialog.ErrorTextDialog;

import lombok.Getter;
import timber.log.Timber;

/**
 * ## BaseDetailActivity
 * - 상세 화면 공통 처리
 */
public abstract class BaseDetailActivity extends BaseActivity {

    private final String TAG = this.getClass().getSimpleName();

    @Getter
    protected int nowPosition;

    protected ErrorTextDialog errorDialog;


    /**
     * ## 오류 메시지 조회
     * - 반드시 자식 클래스에서 오류 메시지 조회 구현해야함
     * @param idx 아이템 index
     */
    public abstract String getErrorMessage(int idx);

    /**
     * ## 오류 메시지 설정
     */
    public abstract void setErrorMessage(int idx, String message);


    /**
     * ## 오류 메시지 체크후 다이얼로그 표출
     * @param idx -
     */
    public void loadingErrorDialog(int idx) {
        // 존재하면 아무일도 하지 않는다
        if(errorDialog != null && errorDialog.isVisible()) {
            return;
        }

        try {
            String errorMessage = getErrorMessage(idx);
            if (errorMessage != null && !errorMessage.isEmpty()) {
                errorDialog = ErrorTextDialog.newInstance(errorMessage);
                errorDialog.setCancelable(false);
                errorDialog.setOnClickListener(v -> {errorDialog.dismiss(); finish();});
                errorDialog.show(getSupportFragmentManager());
                Timber.tag("########").w("[" + idx + "] 번째 아이템 오류 메시지: " + errorMessage);
            }
        } catch(Exception ignored) {
            Timber.tag(TAG).w("오류 다이얼로그 에러 발생");
        }
    }
}
