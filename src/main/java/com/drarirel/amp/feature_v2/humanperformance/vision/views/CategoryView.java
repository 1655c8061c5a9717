/*
 * A selectable Material card showing a title, an icon and a blurred icon, whose selected flag
 * swaps the title and background colours. setSelected and setSelectedColor each store their value
 * and then repaint through refreshColors, so the colours always reflect the latest flag and colour
 * together. The category type is only stored and returned.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.utils.ResourceUtils;
import com.google.android.material.card.MaterialCardView;

public class CategoryView extends MaterialCardView {

    private View container;
    private TextView tvTitle;
    private ImageView ivIcon, ivBlurIcon;

    private OnSelectChangedListener listener;

    private Category.CategoryType categoryType;
    private boolean isSelected;

    private int selectedColor;

    public void setTitle(int stringId) {
        tvTitle.setText(stringId);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Colours invert with the flag: selected gives white text on a selectedColor background, and
     * unselected gives selectedColor text on white.
     */
    private void refreshColors() {
        tvTitle.setTextColor(isSelected ? ResourceUtils.getColor(R.color.white) : selectedColor);
        container.setBackgroundColor(isSelected ? selectedColor : ResourceUtils.getColor(R.color.white));
    }

    public Category.CategoryType getCategoryType() {
        return categoryType;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void setBlurIcon(int icon) {
        ivBlurIcon.setImageResource(icon);
    }

    public void setCategoryType(Category.CategoryType categoryType) {
        this.categoryType = categoryType;
    }

    public void setIcon(int icon) {
        ivIcon.setImageResource(icon);
    }

    /**
     * Keeps the state in this class's own field, which isSelected() returns, instead of passing it
     * to the superclass.
     */
    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
        refreshColors();
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        refreshColors();
    }

    protected CategoryView() {
        super(null);
    }

    public interface OnSelectChangedListener {
    }
}
