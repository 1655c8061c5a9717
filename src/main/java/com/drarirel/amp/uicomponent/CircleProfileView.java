/*
 * Inflates circle_profile_view into this FrameLayout and binds its frame and text view with
 * ButterKnife. bindProfile then shows a name in a colour over a translucent tint of the same
 * colour.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class CircleProfileView extends FrameLayout {
    @BindView(R.id.tvFirstLetterName)
    TextView tvFirstLetterName;
    @BindView(R.id.flProfile)
    FrameLayout flProfile;

    public CircleProfileView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the layout root's layout_ attributes are dropped and
        // addView gives it FrameLayout defaults.
        View rootView = View.inflate(getContext(), R.layout.circle_profile_view, null);
        addView(rootView);
        ButterKnife.bind(this, rootView);
    }

    /**
     * name must not be null and is shown upper-cased in full in color. The background is tinted
     * with the result of ColorUtils.setAlphaComponent on color and 80.
     */
    public void bindProfile(String name, int color) {
        int colorAlpha = ColorUtils.setAlphaComponent(color, 80);
        // SRC_IN keeps the background's shape but replaces its colour. Alpha 80 of 255 makes the
        // tint about 31% opaque.
        flProfile.getBackground().setColorFilter(colorAlpha, PorterDuff.Mode.SRC_IN);
        tvFirstLetterName.setText(name.toUpperCase());
        tvFirstLetterName.setTextColor(color);
    }
}
