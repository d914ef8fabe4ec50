/*
 * Feeds the home screen's RecyclerView with approval list items, turning each item into one of
 * several custom row views and passing row taps to a listener. getItemViewType works out a view
 * type from the item and also stores it in rowType, which the view holder constructor reads when
 * onCreateViewHolder builds a holder, so holder setup relies on that call coming just before.
 * onBindViewHolder hands the item to the holder, which paints the tablet focus highlight and fills
 * the row view. The focus position is set from outside and shapes both highlighting and click
 * handling.
 */
package com.zalmera.sign2.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_002_VO;

import java.util.ArrayList;

public class HomeViewListApater extends RecyclerView.Adapter<HomeViewListApater.HomeAdapterViewHolder> {
    private Context mContext;
    private ArrayList<Res_AP_IF_002_VO.result.APPROVAL_LIST> data;

    /**
     * Holds the last view type returned by getItemViewType; the holder constructor reads it to
     * decide whether to keep its row view.
     */
    private int rowType = 0;
    private HomeViewListTabClickListener mInterface;
    /**
     * Adapter position shown as selected; -1 matches no row, so nothing is highlighted or blocked
     * from clicks.
     */
    private int focusPosition = -1;


    public interface HomeViewListTabClickListener {
        void selectPosition(int type, int position);
    }


    public HomeViewListApater(ArrayList<Res_AP_IF_002_VO.result.APPROVAL_LIST> items, Context ctx) {
        // With a null or empty list the constructor returns early, leaving data and the context
        // null, so getItemCount reports 0 and no rows are built.
        if (items == null || items.isEmpty()) return;

        this.data = items;
        this.mContext = ctx;
    }

    public void setInterface(HomeViewListTabClickListener mInterface) {
        this.mInterface = mInterface;
    }

    public int getFocusPosition() {
        return focusPosition;
    }

    public void setFocusPosition(int position) {
        this.focusPosition = position;
    }

    // View types: 0 top section, 1 category row, 2 data row, 3 more, 4 hidden row, 5 empty state
    @Override
    public HomeAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;

        switch (viewType) {
            case 0:
                v = new HomeTopSectionView(parent.getContext());
                break;
            case 2:
                v = new HomeDataRowView(parent.getContext());
                break;
            case 1:
                v = new HomeCategoryRowView(parent.getContext());
                break;
            case 3:
                v = new HomeMoreView(parent.getContext());
                break;

            case 4:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false);
                break;

            case 5:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_empty_state, parent, false);
                break;
            default:
        }


        // Hidden rows (type 4) keep the parameters from inflating empty_layout; the empty state
        // (type 5) fills the parent's height while other rows wrap their content.
        if (null != v && viewType != 4) {
            ViewGroup.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewType == 5 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
            v.setLayoutParams(lp);
        }

        return new HomeAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HomeAdapterViewHolder holder, final int position) {
        if (data == null || data.isEmpty()) return;

        holder.setData(data.get(position), position);

        holder.itemView.setOnClickListener(view -> {
            // On a tablet a tap on the already focused row is ignored; on a phone every tap is
            // passed on with the item's type and position.
            if (null != mInterface && (position != focusPosition || !CommonUtils.isTablet(mContext))) {
                mInterface.selectPosition(data.get(position).type, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items with isView false become type 4 whatever their own type, so an item of type 2 with
        // isView false shows empty_layout and gets no binding.
        if (data.get(position).isView) {
            rowType = data.get(position).type;
        } else {
            rowType = 4;
        }

        return rowType;
    }

    public ArrayList<Res_AP_IF_002_VO.result.APPROVAL_LIST> getData() {
        return data;
    }

    public class HomeAdapterViewHolder extends RecyclerView.ViewHolder {
        private View mRowView;

        public HomeAdapterViewHolder(View itemView) {
            super(itemView);

            // Only types 0, 1, 2, 3 and 5 keep the row view; for type 4 mRowView stays null, so
            // setData skips the hidden row.
            switch (rowType) {
                case 0:
                    mRowView = itemView;
                    break;
                case 2:
                    mRowView = itemView;
                    break;
                case 1:
                    mRowView = itemView;
                    break;
                case 3:
                    mRowView = itemView;
                    break;
                case 5:
                    mRowView = itemView;
                    break;
                default:
                    break;
            }
        }

        public void setData(Res_AP_IF_002_VO.result.APPROVAL_LIST data, int position) {
            if (mRowView != null) {
                // The highlight colour applies only to a data row at the focus position on a
                // tablet; every other row except the empty state is reset to white, which also
                // clears a highlight left on a recycled view.
                if (position == focusPosition && CommonUtils.isTablet(mContext) && mRowView instanceof HomeDataRowView) {
                    mRowView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorRejectBg));
                } else {
                    if (getItemViewType() != 5) {
                        mRowView.setBackgroundColor(Color.WHITE);
                    }
                }

                // Type 3 has no case here, so the more view gets its background but no data.
                switch (getItemViewType()) {
                    case 0:
                        if (mRowView instanceof HomeTopSectionView) {
                            ((HomeTopSectionView) mRowView).getTopRow().setData(data.totalCnt);
                        }
                        break;
                    case 2:
                        ((HomeDataRowView) mRowView).setData(data);
                        break;
                    case 1:
                        ((HomeCategoryRowView) mRowView).setData(data);
                        break;

                    case 5:
                        LottieAnimationView view = mRowView.findViewById(R.id.home_empty_lottie);
                        // The animation starts only when it isn't already running, so rebinding
                        // the empty state doesn't restart it.
                        if (view != null && !view.isAnimating()) {
                            view.playAnimation();
                        }
                        break;
                }
            }
        }
    }
}
