/*
 * Shows one Resource as a list item in one of three layouts: a link or document card, a lone
 * coaching sign-up button, or a media tile with a thumbnail and overlays. The constructor binds
 * the fields through ButterKnife, and bind is then called once per item, possibly many times on
 * the same recycled holder. Because of that reuse, bind sets the visibility of every container and
 * overlay on each pass instead of relying on layout defaults. The thumbnail loads asynchronously,
 * and its callback decides whether the placeholder icon stays visible.
 */
package com.drarirel.amp.feature_v2.activity.utils;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.Resource;
import com.squareup.picasso.Callback;

public class ActivityResourceViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.mainView)
    public FrameLayout mainView;

    @BindView(R.id.tvVideoTitle)
    TextView tvVideoTitle;
    @BindView(R.id.imgThumbnail)
    ImageView imgThumbnail;
    @BindView(R.id.llWatched)
    public View llWatched;
    @BindView(R.id.blurView)
    View blurView;
    @BindView(R.id.imgPlaceholder)
    public ImageView imgPlaceholder;
    @BindView(R.id.tvMark)
    public TextView tvMark;
    @BindView(R.id.imgResourceType)
    public ImageView imgIconPlatform, imgResourceType;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.btnConnectCoachRas)
    public Button btnConnectCoachRas;

    @BindView(R.id.tvResourceWebTitle)
    TextView tvResourceWebTitle;
    @BindView(R.id.imgWebIcon)
    ImageView imgWebIcon;
    @BindView(R.id.cvResourceWeb)
    public CardView cvResourceWeb;

    private Context context;

    /**
     * ButterKnife.bind finds this holder's generated _ViewBinding class and fills the fields from
     * itemView, so no view field is usable before this line runs.
     */
    public ActivityResourceViewHolder(View itemView, Context pContext) {
        super(itemView);
        this.context = pContext;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Loads path into imgThumbnail through the app's Picasso wrapper. On success the placeholder
     * is hidden because the real image covers it; on error the placeholder is shown again.
     */
    private void loadThumbnail(String path) {
        PicassoManager.loadImage(path, imgThumbnail, -1, new Callback() {
            @Override
            public void onSuccess() {
                imgPlaceholder.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                imgPlaceholder.setVisibility(View.VISIBLE);
            }
        });
    }

    public void bind(Resource item, boolean isSignUp) {
        // WEB, DOCUMENT and PREVENTIVE share the card layout. WEB gets the link icon and the other
        // two get the document icon, tinted with the program's resolved background color.
        if (item.getResourceType() == Resource.ResourceType.WEB
                || item.getResourceType() == Resource.ResourceType.DOCUMENT
                || item.getResourceType() == Resource.ResourceType.PREVENTIVE) {
            cvResourceWeb.setVisibility(View.VISIBLE);
            int res = item.getResourceType() == Resource.ResourceType.WEB ? R.drawable.ic_link : R.drawable.ic_document;
            imgWebIcon.setImageResource(res);
            imgWebIcon.setColorFilter(ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getBackgroundColor()));
            tvResourceWebTitle.setText(item.getTitle());
            mainView.setVisibility(View.GONE);
            btnConnectCoachRas.setVisibility(View.GONE);
        } else if (item.getResourceType() == Resource.ResourceType.TYPE_COACHING_SCHEDULER && isSignUp) {
            btnConnectCoachRas.setVisibility(View.VISIBLE);
            mainView.setVisibility(View.GONE);
            cvResourceWeb.setVisibility(View.GONE);
        } else {
            cvResourceWeb.setVisibility(View.GONE);
            mainView.setVisibility(View.VISIBLE);
            btnConnectCoachRas.setVisibility(View.GONE);
            int resourceIcon = item.getIconResId();
            // The code treats -1 as no icon. Any other id is drawn in the placeholder, which stays
            // visible until the thumbnail load reports success.
            if (resourceIcon != -1) {
                imgPlaceholder.setVisibility(View.VISIBLE);
                imgPlaceholder.setImageResource(resourceIcon);
            } else {
                imgPlaceholder.setVisibility(View.GONE);
            }
            // IMAGE items take their thumbnail from the image URL; every other media type takes it
            // from the video URL.
            loadThumbnail(item.getResourceType() == Resource.ResourceType.IMAGE ? item.getImageUrl() : item.getVideoUrl());
            tvVideoTitle.setText(item.getTitle());

            tvTime.setText(item.getDurationText());

            // All overlays are hidden first, and the switch re-shows only those each type needs,
            // so nothing lingers from the item this holder showed before. For example, LES_MILLS
            // turns on the title, platform icon, type icon and time. IMAGE leaves all of them
            // hidden, and any type not listed shows just the title.
            tvVideoTitle.setVisibility(View.GONE);
            tvMark.setVisibility(View.GONE);
            llWatched.setVisibility(View.GONE);
            imgIconPlatform.setVisibility(View.GONE);
            imgResourceType.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);

            switch (item.getResourceType()) {
                case YOUTUBE:
                    imgIconPlatform.setVisibility(View.VISIBLE);
                    break;
                case VIMEO:
                    imgIconPlatform.setVisibility(View.VISIBLE);
                    break;
                case LES_MILLS:
                    tvVideoTitle.setVisibility(View.VISIBLE);
                    imgIconPlatform.setVisibility(View.VISIBLE);
                    imgResourceType.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.VISIBLE);
                    break;
                case SOUND_CLOUD:
                    tvVideoTitle.setVisibility(View.VISIBLE);
                    imgIconPlatform.setVisibility(View.VISIBLE);
                    break;
                case IMAGE:
                    break;
                default:
                    tvVideoTitle.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
