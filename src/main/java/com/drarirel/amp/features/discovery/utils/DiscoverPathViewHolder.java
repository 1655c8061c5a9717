/*
 * Renders one path card in a discovery list, in two forms. Revive paths show only a logo image.
 * All other paths show their name and, in large mode, a category icon. Large mode enlarges the
 * root layout; otherwise the card loses its rounded corners. Both forms load the background
 * cropped to the screen width and discover_item_height. Every branch sets the visibility of the
 * name, category icon and revive image, so a recycled holder never keeps views from the other
 * form.
 */
package com.drarirel.amp.features.discovery.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;
import com.squareup.picasso.Picasso;

public class DiscoverPathViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.imgBackground)
    ImageView imgBackground;
    @BindView(R.id.imgCategory)
    ImageView imgCategory;
    @BindView(R.id.imgRevive)
    ImageView imgRevive;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.rootView)
    View rootView;

    public DiscoverPathViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * isLarge decides the card's size and corner radius, and whether a non-revive path shows its
     * category icon.
     */
    public void bind(Path path, Context ctx, boolean isLarge) {
        //resize image size or set radius for card view
        if (isLarge)
            UiUtil.setScaledLayoutSize(rootView);
        else
            cardView.setRadius(0);

        //bg image
        PicassoManager.loadCroppedWithPlaceholder(path.getBackgroundUrl(), imgBackground, R.drawable.placeholder_path_d,
                UiUtil.getScreenWidth(), (int) ctx.getResources().getDimension(R.dimen.discover_item_height));

        if (path.getType() == Path.Type.REVIVE) {
            tvName.setVisibility(View.GONE);
            imgCategory.setVisibility(View.GONE);
            imgRevive.setVisibility(View.VISIBLE);
            // The logo is only requested for a non-empty URL, with revive_logo_wht shown while it
            // loads. An empty URL leaves imgRevive with whatever drawable it already had.
            if (!StringUtil.isEmpty(path.getReviveLogoUrl()))
                Picasso.with(ctx).load(path.getReviveLogoUrl())
                        .placeholder(R.drawable.revive_logo_wht)
                        .into(imgRevive);
        } else {
            tvName.setVisibility(View.VISIBLE);
            imgRevive.setVisibility(View.GONE);
            //icon logo
            if (isLarge) {
                imgCategory.setVisibility(View.VISIBLE);
                // Needs a non-null category on the path to get the icon's resource id.
                imgCategory.setImageResource(path.getCategory().getTimelineIconResId());
            } else {
                imgCategory.setVisibility(View.GONE);
            }
            //name path
            tvName.setText(path.getName());
        }
    }
}
