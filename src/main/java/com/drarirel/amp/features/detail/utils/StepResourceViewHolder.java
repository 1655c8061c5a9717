/*
 * Holds one step-resource row and fills it from a Resource in bind. A row shows a type placeholder
 * image, a thumbnail fetched through PicassoManager, the title, and a platform icon for video and
 * audio types. The placeholder is set from the resource first, and the load callback then hides it
 * on success or shows it on error. ButterKnife looks the views up in the constructor, which must
 * run before bind.
 */
package com.drarirel.amp.features.detail.utils;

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
import com.drarirel.amp.utils.UiUtil;
import com.squareup.picasso.Callback;

public class StepResourceViewHolder extends RecyclerView.ViewHolder {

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

    /**
     * The context is kept for sizing the thumbnail in loadThumbnail.
     */
    private Context context;

    public StepResourceViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    private void loadThumbnail(String url) {
        // The width comes from UiUtil.resizeToAspectRatio for mainView, and the height is 0.522 of
        // it, truncated; a width of 1000 px gives 522 px.
        int imgWidth = UiUtil.resizeToAspectRatio(context, mainView);
        int imgHeight = (int) (imgWidth * 0.522);
        PicassoManager.loadCroppedWithCallback(url, imgThumbnail, imgWidth, imgHeight, new Callback() {
            @Override
            public void onSuccess() {
                // Success hides the placeholder so the thumbnail shows. Error makes it visible,
                // even when bind hid it for a resource with no placeholder id.
                imgPlaceholder.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                imgPlaceholder.setVisibility(View.VISIBLE);
            }
        });
    }

    public void bind(Resource resource) {
        // set place holder
        int resourceId = resource.getPlaceholderResId();
        // A value of -1 marks a resource with no placeholder drawable.
        if (resourceId != -1) {

            imgPlaceholder.setVisibility(View.VISIBLE);
            imgPlaceholder.setImageResource(resourceId);
        } else {
            imgPlaceholder.setVisibility(View.GONE);
        }

        // IMAGE resources use their url as the thumbnail and all others their thumbnail url, as in
        // ResourceListAdapter.
        String thumbnailUrl = (resource.getResourceType() == Resource.ResourceType.IMAGE) ? resource.getUrl() : resource.getThumbnailUrl();

        loadThumbnail(thumbnailUrl);

        // set the resource name
        tvVideoTitle.setText(resource.getTitle());

        // set the icon resource
        imgIconPlatform.setVisibility(View.GONE);
        // The icon is hidden first on every bind because holders are reused; only VIMEO,
        // SOUND_CLOUD and YOUTUBE show it again.
        switch (resource.getResourceType()) {
            case VIMEO:
            case SOUND_CLOUD:
            case YOUTUBE:
                imgIconPlatform.setVisibility(View.VISIBLE);
                break;
        }
    }
}
