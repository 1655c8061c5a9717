/*
 * Header row with an icon and a title. The title can be set as styled text alone, or as a plain
 * string together with an icon resource, and the icon can be removed from layout.
 */
package com.drarirel.amp.feature_v2.uicomponent;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class V2HeaderView extends FrameLayout {

    @BindView(R.id.iconType)
    ImageView iconType;

    @BindView(R.id.tvTitleType)
    TextView tvTitleType;

    public V2HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Accepts a Spanned so the title keeps any styling spans; the icon is left unchanged.
     */
    public void setTitle(Spanned title) {
        tvTitleType.setText(title);
    }

    public void setTitleWithIcon(String title, int iconRes) {
        this.tvTitleType.setText(title);
        this.iconType.setImageResource(iconRes);
    }

    public void hideIcon() {
        // No method here makes the icon visible again, so setTitleWithIcon after this call updates
        // an icon that stays hidden.
        iconType.setVisibility(View.GONE);
    }

    public void initView(Context context) {
        View view = View.inflate(context, R.layout.v2_header_item, null);
        addView(view);
        ButterKnife.bind(this, view);
    }
}
