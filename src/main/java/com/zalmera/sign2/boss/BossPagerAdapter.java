/*
 * Builds one page per entry of the shared inputData list for a ViewPager, choosing among seven
 * detail view classes by the entry's key03 code and falling back to an empty LinearLayout. Each
 * detail view reports its server result through a callback. That callback first forwards the
 * result to the optional BossDetailListener with the page position, then stores the result and an
 * opinion flag back into the same list entry, so getData and getItemData later return them.
 * Calling textSizeChange or initLoanGuide sets a flag and triggers notifyDataSetChanged, which
 * makes the pager call getItemPosition on each live page so the change is applied in place.
 */
package com.zalmera.sign2.boss;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalmera.sign2.boss.vo.ApprovalVO;
import com.zalmera.sign2.vo.Res_AP_IF_BOSS_VO;

import java.util.ArrayList;
import java.util.Iterator;

public class BossPagerAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<BossDetailFragment.inputData> data;
    /**
     * Flags read by getItemPosition; nothing shown here clears them, so once set they keep every
     * later notifyDataSetChanged updating existing pages instead of rebuilding them.
     */
    private boolean initLoanGuide, textSizeAdj;
    /**
     * 보스 디테일 결과를 위한 인터페이스 (Interface)
     */
    public interface BossDetailListener {
        void setErrorMessage(int statusCode, String message);
        void getServerResponse(Res_AP_IF_BOSS_VO vo, int position);
        void gotoApprovalLine(String lineId, int ctId);
        int getNowPosition();
        void loadingErrorDialog(int position);
        void loadingOpinion(int ctId);
    }
    /**
     * Stays null when the two-argument constructor is used; each page callback checks for that
     * before forwarding.
     */
    private BossDetailListener mInterface;

    /**
     * The list is kept by reference, so entries the callbacks fill in are visible to whoever
     * passed the list in.
     */
    public BossPagerAdapter(Context context, ArrayList<BossDetailFragment.inputData> data) {
        this.mContext = context;
        this.data = data;
    }

    /**
     * 인터페이스가 설정된 생성자
     * @param context
     * @param data
     * @param mInterface
     */
    public BossPagerAdapter(Context context, ArrayList<BossDetailFragment.inputData> data, BossDetailListener mInterface) {
        this.mContext = context;
        this.data = data;
        this.mInterface = mInterface;
    }
    /**
     * Returns the live list, including rowData and commentView values written by page callbacks.
     */
    public ArrayList<BossDetailFragment.inputData> getItemData() {
        return data;
    }
    /**
     * ctId 정보에 따른 화면 리스트 변경
     * @param container
     * @param position
     * @return
     */
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Stays null when key03 matches none of the seven codes, which leads to the blank fallback
        // page below.
        View view = null;

        if(data.get(position).key03.equals("C00105")) {
            view = new BossDetailView1(mContext);

            ((BossDetailView1) view).setInterface(new BossDetailView1.OnRowViewState(){
                @Override
                public void getServerResponse(Res_AP_IF_BOSS_VO responseVO) {
                    // The response is forwarded even when null, and only a non-null response is
                    // stored into the entry as rowData plus the isOpinion result; the same rule
                    // holds in every branch below.
                    if(mInterface != null)
                        mInterface.getServerResponse(responseVO, position);
                    if(responseVO != null) {
                        data.get(position).rowData = responseVO.getResult();
                        data.get(position).commentView = isOpinion(responseVO);
                    }
                }
            },mInterface);

            ((BossDetailView1) view).setData(data.get(position), position);

        } else if(data.get(position).key03.equals("C00109")) {
            view = new BossDetailView2(mContext);

            ((BossDetailView2) view).setInterface(new BossDetailView2.OnRowViewState(){
                @Override
                public void getServerResponse(Res_AP_IF_BOSS_VO responseVO) {
                    if(mInterface != null)
                        mInterface.getServerResponse(responseVO, position);
                    if(responseVO != null) {
                        data.get(position).rowData = responseVO.getResult();
                        data.get(position).commentView = isOpinion(responseVO);
                    }
                }
            },mInterface);

            ((BossDetailView2) view).setData(data.get(position), position);

        } else if(data.get(position).key03.equals("C00108")) {
            view = new BossDetailView3(mContext);

            ((BossDetailView3) view).setInterface(new BossDetailView3.OnRowViewState(){
                @Override
                public void getServerResponse(Res_AP_IF_BOSS_VO responseVO) {
                    if(mInterface != null)
                        mInterface.getServerResponse(responseVO, position);
                    if(responseVO != null) {
                        data.get(position).rowData = responseVO.getResult();
                        data.get(position).commentView = isOpinion(responseVO);
                    }
                }
            },mInterface);

            ((BossDetailView3) view).setData(data.get(position), position);

        } else if(data.get(position).key03.equals("C00103")) {
            view = new BossDetailView4(mContext);

            ((BossDetailView4) view).setInterface(new BossDetailView4.OnRowViewState(){
                @Override
                public void getServerResponse(Res_AP_IF_BOSS_VO responseVO) {
                    if(mInterface != null)
                        mInterface.getServerResponse(responseVO, position);
                    if(responseVO != null) {
                        data.get(position).rowData = responseVO.getResult();
                        data.get(position).commentView = isOpinion(responseVO);
                    }
                }
            },mInterface);

            ((BossDetailView4) view).setData(data.get(position), position);

        } else if(data.get(position).key03.equals("C00114")) {
            view = new BossDetailView5(mContext);

            ((BossDetailView5) view).setInterface(new BossDetailView5.OnRowViewState(){
                @Override
                public void getServerResponse(Res_AP_IF_BOSS_VO responseVO) {
                    if(mInterface != null)
                        mInterface.getServerResponse(responseVO, position);
                    if(responseVO != null) {
                        data.get(position).rowData = responseVO.getResult();
                        data.get(position).commentView = isOpinion(responseVO);
                    }
                }
            },mInterface);

            ((BossDetailView5) view).setData(data.get(position), position);

        } else if(data.get(position).key03.equals("C00115")) {
            view = new BossDetailView6(mContext);

            ((BossDetailView6) view).setInterface(new BossDetailView6.OnRowViewState(){
                @Override
                public void getServerResponse(Res_AP_IF_BOSS_VO responseVO) {
                    if(mInterface != null)
                        mInterface.getServerResponse(responseVO, position);
                    if(responseVO != null) {
                        data.get(position).rowData = responseVO.getResult();
                        data.get(position).commentView = isOpinion(responseVO);
                    }
                }
            },mInterface);

            ((BossDetailView6) view).setData(data.get(position), position);

        } else if(data.get(position).key03.equals("C00116")) {
            view = new BossDetailView7(mContext);

            ((BossDetailView7) view).setInterface(new BossDetailView7.OnRowViewState(){
                @Override
                public void getServerResponse(Res_AP_IF_BOSS_VO responseVO) {
                    if(mInterface != null)
                        mInterface.getServerResponse(responseVO, position);
                    if(responseVO != null) {
                        data.get(position).rowData = responseVO.getResult();
                        data.get(position).commentView = isOpinion(responseVO);
                    }
                }
            },mInterface);

            ((BossDetailView7) view).setData(data.get(position), position);
        }

        // An unknown code still yields a page, so page indexes stay aligned with list indexes.
        if(view == null)
            view = new LinearLayout(mContext);

        // The view itself is returned as the page key, which isViewFromObject then matches by
        // identity.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return data == null ? 0 : data.size() ;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view instance that instantiateItem returned as the key.
        container.removeView((View)object);
    }
    /**
     * 뷰 갱신을 위한 조건 설정
     * 기존 뷰의 내용을 새로운 내용으로 바꾸기 위해 작동되며,
     * 글자크기 설정 및 대출 안내 항목 갱신을 위해 사용
     * @param object
     * @return
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // With neither flag set every page reports POSITION_NONE, so notifyDataSetChanged destroys
        // all pages and rebuilds them through instantiateItem.
        if(!initLoanGuide && !textSizeAdj)
            return POSITION_NONE;
        else if(initLoanGuide) {
            // Only the first two view classes are given a loan guide reset; other page types are
            // left as they are.
            if(object instanceof BossDetailView1) {
                ((BossDetailView1)object).initLoanGuide();
            } else if(object instanceof BossDetailView2) {
                ((BossDetailView2)object).initLoanGuide();
            }
        }
        // Checked independently of the loan-guide branch, so both updates run on one page when
        // both flags are set.
        if(textSizeAdj) {
            if(object instanceof BossDetailView1) {
                ((BossDetailView1)object).textSizeAdj();
            } else if(object instanceof BossDetailView2) {
                ((BossDetailView2)object).textSizeAdj();
            } else if(object instanceof BossDetailView3) {
                ((BossDetailView3)object).textSizeAdj();
            } else if(object instanceof BossDetailView4) {
                ((BossDetailView4)object).textSizeAdj();
            } else if(object instanceof BossDetailView5) {
                ((BossDetailView5)object).textSizeAdj();
            } else if(object instanceof BossDetailView6) {
                ((BossDetailView6)object).textSizeAdj();
            } else if(object instanceof BossDetailView7) {
                ((BossDetailView7)object).textSizeAdj();
            }
        }

        // The base PagerAdapter returns POSITION_UNCHANGED, so the page updated above is kept in
        // place rather than rebuilt.
        return super.getItemPosition(object);
    }

    /**
     * 글자 크기 설정을 위한 설정 및 갱신 기능
     */
    public void textSizeChange() {
        // Set before notifying so getItemPosition sees it during the refresh pass.
        textSizeAdj = true;
        notifyDataSetChanged();
    }

    public ArrayList<BossDetailFragment.inputData> getData() {
        return data;
    }
    /**
     * 추가 의견이 있는지 확인
     */
    private Boolean isOpinion(Res_AP_IF_BOSS_VO responseVO){
        // Returns true at the first approval entry with a non-empty review opinion; a null list or
        // no such entry gives false.
        if(responseVO.getResult().getApprovalList()!=null){
            for (ApprovalVO vo : responseVO.getResult().getApprovalList()) {
                // The literal text "null" is rewritten to an empty string inside the response
                // itself. For opinions "null", "", "OK" the first becomes "", the second stays
                // empty, and the scan returns true at the third.
                if(vo.getRvwOpnn().equals("null")) {
                    vo.setRvwOpnn("");
                }
                if (!TextUtils.isEmpty(vo.getRvwOpnn())) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 대출 안내 항목을 다시 설정하기 위해 갱신
     * @param position 사용되지 않음
     */
    public void initLoanGuide(int position) {
        // The position argument is not read; every live page is refreshed through getItemPosition.
        initLoanGuide = true;
        notifyDataSetChanged();
    }

}
