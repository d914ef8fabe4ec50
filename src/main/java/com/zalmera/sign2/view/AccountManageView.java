package com.zalmera.sign2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zalmera.sign2.vo.Res_AP_IF_004_VO;

/**
 * 계정 관리 화면 (계정 추가 / 선택 / 수정). 목록 구성은 첫 커밋에 없어 아직 비어 있다
 */
public class AccountManageView extends LinearLayout {

    public interface accountInterface {
        void clickAdd();

        void selectItem(String sboxEnp, Res_AP_IF_004_VO.result.multiuserList mData);

        void modData();
    }

    private accountInterface mInterface;
    private int mType;

    public AccountManageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setInterface(accountInterface listener) {
        mInterface = listener;
    }

    public void setType(int type) {
        mType = type;
    }
}
