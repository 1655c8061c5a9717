/*
 * Gives a checkbox a custom checked-state drawable recolored with the program's resolved
 * background color, plus fixed text styling. The state list's first child must be a LayerDrawable,
 * and its first layer is tinted SRC_IN before the drawable is set as the button. The text gets
 * regular weight, a 12dip size and the grayscale 900 color.
 */
package com.drarirel.amp.feature_v2.uicomponent.program;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.utils.DimenUnit;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;

public class ProgramCheckBox extends AppCompatCheckBox {

    public ProgramCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgramCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle();
    }

    private void applyStyle() {
        StateListDrawable stateListDrawable = (StateListDrawable) ResourceUtils.getDrawable(R.drawable.background_checkbox_red);
        // The children are reached through the container's constant state, which holds the
        // per-state drawables.
        DrawableContainer.DrawableContainerState containerState = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
        Drawable[] includeDrawables = containerState.getChildren();
        int backgroundColor = ProgramManager.getInstance().getBackgroundColor();
        LayerDrawable checkDraw = ((LayerDrawable) includeDrawables[0]);
        // Only layer 0 of child 0 is tinted; other states and layers keep their drawn colors.
        checkDraw.getDrawable(0).setColorFilter(ProgramManager.getInstance().resolveColor(backgroundColor), PorterDuff.Mode.SRC_IN);

        setButtonDrawable(stateListDrawable);
        // Only the left padding changes, to 8dp; the other sides keep their current values.
        setPadding((int) DimenUnit.dpToPx(8), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        setClickable(true);
        setEnabled(true);
        setTypeface(FontUtils.getDMSansRegular());
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
    }
}
