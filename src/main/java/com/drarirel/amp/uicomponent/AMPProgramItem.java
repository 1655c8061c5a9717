/*
 * Program card that inflates a layout holding an image, a name, a progress bar, an overlay, a
 * check mark and a border view, then binds them with ButterKnife so the setters can change them.
 * The active status drives several views at once. An active user hides the overlay and shows the
 * check with the blue border. An inactive one shows the overlay, hides the check and uses the
 * white border.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class AMPProgramItem extends FrameLayout
{
    @BindView(R.id.imgProgram)
    AMPAspectRatioImageView imgProgram;

    @BindView(R.id.tvProgramName)
    TextView tvProgramName;

    @BindView(R.id.progressBar)
    AnimatingProgressBar progressBar;

    @BindView(R.id.viewOverlay)
    View viewOverlay;

    @BindView(R.id.imgCheck)
    ImageView imgCheck;

    @BindView(R.id.view_item_border)
    View viewBorderBackground;

    private void setCompleteVisibility(boolean visibility)
    {
        imgCheck.setVisibility(visibility ? VISIBLE : GONE);
        setItemBackground(visibility ? R.drawable.blue_rectangle_with_border : R.drawable.white_rectangle_with_border);
    }

    private void setupTextView(TypedArray attributeArray)
    {
        // The current size is read first so it stays in effect when the attribute array has no
        // value at index 5.
        int textSize = (int) tvProgramName.getTextSize();
        // getDimensionPixelSize returns pixels, which is why the size is then applied with
        // COMPLEX_UNIT_PX instead of the default sp unit.
        textSize = attributeArray.getDimensionPixelSize(5, textSize);
        tvProgramName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Falls back to the green button color when index 4 holds no color.
        int color = attributeArray.getColor(4, ContextCompat.getColor(getContext(), R.color.green_button));
        tvProgramName.setTextColor(color);
    }

    public void setActiveStatusVisibility(boolean isUserActive)
    {
        viewOverlay.setVisibility(isUserActive ? GONE : VISIBLE);
        setCompleteVisibility(isUserActive);
    }

    public void setImageProgramSrc(int resId)
    {
        imgProgram.setImageResource(resId);
    }

    public void setItemBackground(int resId)
    {
        viewBorderBackground.setBackground(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setProgressBarVisibility(boolean visibility)
    {
        progressBar.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setText(String title)
    {
        tvProgramName.setText(title);
    }

    /**
     * The argument goes straight to setTextColor, so it must be a color value, not a resource id.
     */
    public void setTextColor(int resId)
    {
        tvProgramName.setTextColor(resId);
    }

    public AMPProgramItem(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Inflating with this as parent attaches the layout to this frame. Binding must follow
        // before any setter runs, or the fields are still null.
        View rootView = View.inflate(context, R.layout.amp_program_item, this);
        ButterKnife.bind(this, rootView);
    }
}
