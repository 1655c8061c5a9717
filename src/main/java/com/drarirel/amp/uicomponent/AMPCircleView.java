/*
 * Circle indicator with two looks. The constructor inflates the layout and binds the inner circle
 * view, and setActiveStatus sets that view's background to the blue or the white bordered circle
 * drawable.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class AMPCircleView extends FrameLayout {

    private Context mContext;

    @BindView(R.id.circle)
    View mCircle;

    public AMPCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // inflate with this as root attaches the layout directly and returns this, which is then
        // the binding source.
        View rootView = View.inflate(context, R.layout.amp_circle_view, this);
        ButterKnife.bind(this, rootView);
    }

    private void setCircleDrawable(int drawableId) {
        // Use the drawable as the circle's background
        Drawable drawableResult = ContextCompat.getDrawable(mContext, drawableId);
        mCircle.setBackground(drawableResult);
    }

    /**
     * Set the active status of the component
     *
     * @param isActive The flag active or not
     */
    public void setActiveStatus(boolean isActive) {
        // Until this is first called, the circle keeps whatever background the layout gives it.
        int drawableId = isActive ? R.drawable.blue_circle_with_gray_border : R.drawable.white_circle_with_gray_border;
        setCircleDrawable(drawableId);
    }
}
