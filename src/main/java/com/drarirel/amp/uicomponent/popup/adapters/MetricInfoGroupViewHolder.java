/*
 * Holds a group row showing the title and an arrow icon. The library calls expand and collapse,
 * which start a 300 ms rotation of the arrow about its centre, from 0 to 90 degrees or back.
 * Because setFillAfter is set, the arrow keeps its end angle after the animation.
 */
package com.drarirel.amp.uicomponent.popup.adapters;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.ResourceUtils;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class MetricInfoGroupViewHolder extends GroupViewHolder {

    TextView tvName;
    ImageView arrow;

    public MetricInfoGroupViewHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.list_item__name);
        arrow = itemView.findViewById(R.id.list_item_icon);
    }

    /**
     * The pivot is 0.5 of the view's own width and height, so the arrow turns in place.
     */
    private void expandArrow() {
        final RotateAnimation rotate =
                new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        // The new animation replaces any earlier one, so quick taps restart from the new start
        // angle.
        arrow.setAnimation(rotate);
    }

    private void collapseArrow() {
        final RotateAnimation rotate =
                new RotateAnimation(90, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }

    @Override
    public void expand() {
        expandArrow();
    }

    @Override
    public void collapse() {
        collapseArrow();
    }

    /**
     * The down-arrow drawable is set on each bind, so a recycled row starts from the same icon.
     */
    void bindGroup (final ExpandableGroup group) {
        tvName.setText(group.getTitle());
        // ResourceUtils.getDrawable is used here without a Context argument.
        arrow.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
    }

}
