/*
 * A constraint-layout button that shows a group name and a badge image, both found in one layout
 * inflated during construction. Whatever selected state is set on this view is pushed down to both
 * children, so their state-dependent look follows the button. The badge can be shown or collapsed
 * on its own, apart from selection.
 */
package com.zalmera.sign2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmera.sign2.R;

public class GroupButtonView extends ConstraintLayout {

    private Context mContext;

    private TextView tvGroupName;
    private ImageView ivGroupBadge;

    public GroupButtonView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public GroupButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public GroupButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.view_group_button, this, false);

        tvGroupName = layout.findViewById(R.id.tv_group_name);
        ivGroupBadge = layout.findViewById(R.id.iv_group_badge);

        addView(layout);
    }

    /**
     * The base class handles the state first, then the same value is set directly on the name and
     * the badge so they match the button.
     */
    @Override
    public void setSelected(boolean state) {
        super.setSelected(state);
        tvGroupName.setSelected(state);
        ivGroupBadge.setSelected(state);
    }

    public void setGroupName(String txt) {
        tvGroupName.setText(txt);
    }

    public String getGroupName() {
        // Reads back whatever text the name view currently shows, as a String.
        return tvGroupName.getText().toString();
    }

    public void setBadgeVisibility(boolean status) {
        // Uses GONE rather than INVISIBLE, so a hidden badge takes no space in the layout.
        ivGroupBadge.setVisibility(status ? View.VISIBLE : View.GONE);
    }
}
