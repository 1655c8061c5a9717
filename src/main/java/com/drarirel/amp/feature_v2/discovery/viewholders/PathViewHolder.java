/*
 * Fills one recycled discovery card from a Path: its program name, its image with a path
 * placeholder, and a points label that may sit under a required marker. The card's width is either
 * a fixed 240 dp or the full parent width. ButterKnife binds the views once, and each bind sets
 * the header, label and required marker again for the new item.
 */
package com.drarirel.amp.feature_v2.discovery.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;

public class PathViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgPathBackground)
    ImageView ivBackground;

    @BindView(R.id.tvPathName)
    TextView tvName;

    @BindView(R.id.layoutPointHeader)
    RelativeLayout layoutRequiredPoint;

    @BindView(R.id.lineView)
    View lineView;

    @BindView(R.id.tvRequiredPoint)
    TextView tvPoint;

    @BindView(R.id.tvRequired)
    TextView tvRequired;

    public PathViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Path path, boolean fullWidth) {
        tvName.setText(path.getProgramName());
        PicassoManager.loadImage(path.getProgramImage(), ivBackground, R.drawable.placeholder_path_d);
        String pointFormat;
        // More than one point uses the plural string with decimal separators; otherwise the
        // singular string with the raw number is used. For example, 1500 takes the plural format
        // and 1 the singular. Zero or negative values also take the singular format, but the label
        // is hidden below.
        if (path.getPoint() > 1) {
            pointFormat = String.format(ResourceUtils.getString(R.string.activity_point_title_plural), NumberUtils.convertToStringWithDecimalSeperators(path.getPoint()));
        } else {
            pointFormat = String.format(ResourceUtils.getString(R.string.activity_point_title_singular), Integer.toString(path.getPoint()));
        }

        // The header starts out visible. It is hidden again only in the case with no level
        // assignment and no positive points.
        layoutRequiredPoint.setVisibility(View.VISIBLE);
        // A non-empty level assignment alone marks the path as required. Unlike in
        // ActivityViewHolder, no separate required flag is checked.
        if (path.getAssignToLevel() != null && !path.getAssignToLevel().isEmpty()) {
            tvRequired.setVisibility(View.VISIBLE);

            if (path.getPoint() > 0) {
                tvPoint.setText(pointFormat);
                tvPoint.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
            } else {
                tvPoint.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            }

        } else {
            // Without a level assignment the required marker and divider are always hidden. The
            // header then stays only to hold a positive points label.
            tvRequired.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);


            if (path.getPoint() > 0) {
                tvPoint.setVisibility(View.VISIBLE);
                tvPoint.setText(pointFormat);
            } else {
                tvPoint.setVisibility(View.GONE);
                layoutRequiredPoint.setVisibility(View.GONE);
            }

        }

        // A card that is not full width gets 240 dp converted to pixels; a full-width card gets
        // MATCH_PARENT. The params must be margin params, and setLayoutParams applies the new
        // width.
        int width = !fullWidth ? ResourceUtils.parseDpToPixel(240) : ViewGroup.LayoutParams.MATCH_PARENT;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        layoutParams.width = width;
        itemView.setLayoutParams(layoutParams);
    }
}
