/*
 * Fills one recycled list row from an Activity: its title, its header image with a placeholder, a
 * points label, a group icon and a bottom margin. The views are bound once by ButterKnife in the
 * constructor, and bind can then run again for each item the row shows. Each branch sets the
 * visibility of the point views it uses, so a recycled row does not keep the layout of its last
 * item.
 */
package com.drarirel.amp.feature_v2.discovery.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.utils.ResourceUtils;

public class ActivityViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvTile)
    TextView tvTile;

    @BindView(R.id.tvPoint)
    TextView tvPoint;

    @BindView(R.id.imgActivityBackground)
    ImageView imgActivityBackground;

    @BindView(R.id.layoutPointHeader)
    RelativeLayout layoutRequiredPoint;

    @BindView(R.id.tvRequiredPoint)
    TextView tvRequiredPoint;

    @BindView(R.id.icGroup)
    LinearLayout icGroup;

    @BindView(R.id.lineView)
    View lineView;

    @BindView(R.id.tvRequired)
    TextView tvRequired;


    public ActivityViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Activity activity) {
        tvTile.setText(activity.getTitle());
        PicassoManager.loadImage(activity.getHeaderImage(), imgActivityBackground, R.drawable.placeholder_challenge_d);
        String pointFormat = activity.getFormattedPoints();
        // The required header is used only when the level assignment is non-null and non-empty and
        // the activity is flagged required. A required activity with a null or empty level falls
        // through to the plain points label.
        if (activity.getAssignToLevel() != null && !activity.getAssignToLevel().isEmpty() && activity.isRequired()) {
            layoutRequiredPoint.setVisibility(View.VISIBLE);
            tvPoint.setVisibility(View.GONE);

            // With zero or negative points the header stays visible but its number and divider are
            // hidden. For example, point 0 shows the header with no value.
            if (activity.getPoint() > 0) {
                tvRequiredPoint.setText(pointFormat);
                tvRequiredPoint.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
            } else {
                tvRequiredPoint.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            }


        } else {
            layoutRequiredPoint.setVisibility(View.GONE);
            if (activity.getPoint() > 0) {
                tvPoint.setVisibility(View.VISIBLE);
                tvPoint.setText(pointFormat);
            } else {
                tvPoint.setVisibility(View.GONE);
            }

        }


        icGroup.setVisibility(activity.isGroup() ? View.VISIBLE : View.GONE);

        // The row's params must be margin params or this cast throws. The bottom margin is 16 dp
        // converted to pixels.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, ResourceUtils.parseDpToPixel(16));
    }
}
