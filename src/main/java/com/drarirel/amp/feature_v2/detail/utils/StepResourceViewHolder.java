/*
 * Shows one step resource in a RecyclerView row: a thumbnail loaded from a URL, a title, and, for
 * video or audio types, a platform icon with a duration. bindResource resets the row, picks the
 * URL by resource type and starts the thumbnail load, whose callback then decides whether the
 * placeholder stays visible. Views are bound once in the constructor through ButterKnife.
 */
package com.drarirel.amp.feature_v2.detail.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.utils.ResourceUtils;
import com.squareup.picasso.Callback;

public class StepResourceViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    @BindView(R.id.imgThumbnail)
    ImageView imgThumbnail;

    @BindView(R.id.tvVideoTitle)
    TextView tvVideoTitle;

    @BindView(R.id.blurView)
    View blurView;

    @BindView(R.id.imgPlaceholder)
    public ImageView imgPlaceholder;

    @BindView(R.id.mainView)
    View mainView;

    @BindView(R.id.imgIconPlatform)
    public ImageView imgIconPlatform;

    @BindView(R.id.ivIconTime)
    ImageView ivIconTime;

    @BindView(R.id.tvTime)
    TextView tvTime;

    public StepResourceViewHolder(View v, Context context) {
        super(v);
        this.context = context;
        // Fills the annotated fields from v, so bindResource works only on a holder built through
        // this constructor.
        ButterKnife.bind(this, v);
    }

    /**
     * The load result settles the placeholder: hidden once the thumbnail arrives, shown again if
     * loading fails.
     */
    private void loadThumbnail(final String url){
        PicassoManager.loadImage(url, imgThumbnail, -1, new Callback() {
            @Override
            public void onSuccess() {
                // Hide placeholder
                imgPlaceholder.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                imgPlaceholder.setVisibility(View.VISIBLE);
            }
        });
    }

    public void bindResource(Resource resource) {
        int placeholderRes = resource.getPlaceholderResId();

        // A placeholder id of -1 means the resource has none, so the placeholder is hidden; a
        // failed load still makes it visible again.
        if (placeholderRes != -1) {
            imgPlaceholder.setVisibility(View.VISIBLE);
            imgPlaceholder.setImageResource(placeholderRes);
        } else {
            imgPlaceholder.setVisibility(View.GONE);
        }

        // IMAGE resources use the image URL; every other type, audio included, uses the video URL
        // as its thumbnail source.
        String url = resource.getResourceType() == Resource.ResourceType.IMAGE ? resource.getImageUrl() : resource.getVideoUrl();
        loadThumbnail(url);
        tvVideoTitle.setText(resource.getTitle());

        // Hidden first because rows are reused; without this, icons from an earlier video or audio
        // row would stay on an image row.
        imgIconPlatform.setVisibility(View.GONE);
        ivIconTime.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);

        // Types other than the five listed keep the icons and time hidden.
        switch (resource.getResourceType()) {
            case VIMEO:
            case YOUTUBE:
            case LES_MILLS:
                imgIconPlatform.setVisibility(View.VISIBLE);
                ivIconTime.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);

                ivIconTime.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_video));
                tvTime.setText(resource.getDurationText());

                break;
            case SOUND_CLOUD:
            case AUDIO:
                imgIconPlatform.setVisibility(View.VISIBLE);
                ivIconTime.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);

                ivIconTime.setImageDrawable(ResourceUtils.getDrawable(R.drawable.sound_icon));
                tvTime.setText(resource.getDurationText());

                break;

        }

    }
}
