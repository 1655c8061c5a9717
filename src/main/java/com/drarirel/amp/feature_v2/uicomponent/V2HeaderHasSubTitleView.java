/*
 * Header row with an icon, a title and two connection markers, one for a primary connection and
 * one for any other. setHeader fills the title and icon and tints the primary status icon with the
 * program's resolved text color, which is read again on each call. setConnected shows exactly one
 * of the two marker views and removes the other from layout.
 */
package com.drarirel.amp.feature_v2.uicomponent;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;

public class V2HeaderHasSubTitleView extends FrameLayout {

    @BindView(R.id.iconType)
    ImageView iconType;

    @BindView(R.id.tvTitleType)
    TextView tvTitleType;

    @BindView(R.id.iconPrimaryStatus)
    ImageView iconPrimaryStatus;

    @BindView(R.id.viewPrimaryConnectedStatus)
    View viewPrimaryConnectedStatus;

    @BindView(R.id.viewConnectedStatus)
    View viewConnectedStatus;

    public V2HeaderHasSubTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setHeader(String title, int iconRes) {
        this.tvTitleType.setText(title);
        this.iconType.setImageResource(iconRes);

        // SRC_IN keeps the icon's shape and fills it with the resolved text color; only setHeader
        // applies the tint.
        iconPrimaryStatus.setColorFilter(
                ProgramManager.getInstance().resolveColor(
                        ProgramManager.getInstance().getTextColor()
                ),
                PorterDuff.Mode.SRC_IN);
    }

    public void initView(Context context) {
        View view = View.inflate(context, R.layout.v2_header_item_and_sub_items, null);
        addView(view);
        ButterKnife.bind(this, view);
    }

    public void setConnected(boolean isPrimary) {
        // GONE rather than INVISIBLE, so the hidden marker takes up no space.
        viewConnectedStatus.setVisibility(isPrimary ? View.GONE : View.VISIBLE);
        viewPrimaryConnectedStatus.setVisibility(isPrimary ? View.VISIBLE : View.GONE);
    }
}
