/*
 * Defines a centered, semi-bold, non-capitalized button styled from the program's themed color,
 * with two aspects that can be set in XML: a visual type and a typography. The constructor reads
 * both from the ProgramButton styleable, applying typography first and type second, and the public
 * setters let code change either one later. setTypography sets the text size and typeface, and
 * setType swaps the background drawable and recolors the fill, stroke or text.
 */
package com.drarirel.amp.feature_v2.uicomponent.program;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;

import lombok.Getter;

public class ProgramButton extends AppCompatButton {

    @Getter
    private Type type;
    @Getter
    private ProgramTypography typography;

    public ProgramButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgramButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // No default style attribute or resource is used, so only attributes written on the view
        // count; the array is recycled once it has been read.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgramButton, 0, 0);
        applyAttributes(typedArray);
        typedArray.recycle();
    }

    private void applyAttributes(TypedArray typedArray) {
        setTypeface(FontUtils.getDMSansSemiBold());
        setTextAlignment(TEXT_ALIGNMENT_CENTER);
        setGravity(Gravity.CENTER);
        setAllCaps(false);

        setForeground(ResourceUtils.getStyledDrawable(android.R.attr.selectableItemBackground));

        // Indices into the ProgramButton styleable: 1 = typography, 0 = type
        int typoId = typedArray.getInt(1, ProgramTypography.BUTTON.ordinal());
        // The stored integer must be a valid ProgramTypography ordinal, and with no attribute set
        // BUTTON is used. This typography's typeface replaces the semi-bold one set above.
        setTypography(ProgramTypography.values()[typoId]);

        int typeEnumId = typedArray.getInt(0, Type.FILL.ordinal());
        // The same rule applies to Type, which defaults to FILL.
        setType(Type.values()[typeEnumId]);
    }

    public void setType(Type type) {
        this.type = type;

        switch (type) {
            case FILL:
                // The base drawable supplies the shape, and applyProgramColor then recolors it
                // with the themed background color.
                setBackground(ResourceUtils.getDrawable(R.drawable.background_red));
                ResourceUtils.applyProgramColor(this, ProgramManager.getInstance().getThemedBackgroundColor());
                setTextColor(Color.WHITE);
                break;
            case BORDER:
                setBackground(ResourceUtils.getDrawable(R.drawable.background_gray_border));
                ResourceUtils.setButtonStrokeColor(this, ProgramManager.getInstance().getThemedBackgroundColor());
                setTextColor(ProgramManager.getInstance().getThemedBackgroundColor());
                break;
            case GRAY_BORDER:
                // Unlike BORDER, the gray stroke is left unchanged and only the text takes the
                // themed color.
                setBackground(ResourceUtils.getDrawable(R.drawable.background_gray_border));
                setTextColor(ProgramManager.getInstance().getThemedBackgroundColor());
                break;
        }
    }

    public void setTypography(ProgramTypography typography) {
        this.typography = typography;

        setTextSize(TypedValue.COMPLEX_UNIT_DIP, typography.getTextSize());
        setTypeface(typography.getTypeface());
    }

    public enum Type {
        FILL,
        BORDER,
        GRAY_BORDER
    }

}
