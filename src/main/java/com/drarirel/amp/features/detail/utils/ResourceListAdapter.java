/*
 * Shows Resource items in a RecyclerView, one resource_item_layout row per item through
 * ResourceItemViewHolder. On bind, the resource type picks both the type icon and the URL used for
 * the picture. That picture is loaded through PicassoManager at full screen width, and the row
 * also gets the title and the formatted duration. Only taps on the picture report back, through
 * OnItemClickListener.onResourceSelected. The list is held by reference and not copied.
 */
package com.drarirel.amp.features.detail.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

/**
 * Simple adapter for a list of resources
 */
public class ResourceListAdapter extends RecyclerView.Adapter<ResourceItemViewHolder> {

    private Context context;
    private List<Resource> resources;
    private OnItemClickListener listener;

    /**
     * The raw List is stored as-is, and every getItemCount and bind reads it.
     */
    public ResourceListAdapter(Context context, List resources, OnItemClickListener listener) {
        this.context = context;
        this.resources = resources;
        this.listener = listener;
    }

    /**
     * The target size is the full screen width by 150 passed through UiUtil.dpToPx, so every row
     * asks for the same picture size whatever the source.
     */
    private void loadImage(String url, ResourceItemViewHolder holder) {

        int width = UiUtil.getScreenWidth();
        int height = UiUtil.dpToPx(150);

        PicassoManager.loadCroppedWithPlaceholder(url, holder.imgResourceImage, R.drawable.simple_place_holder, width, height);
    }

    private void onResourceClicked(Resource resource, View view) {
        listener.onResourceSelected(resource);
    }

    @Override
    public ResourceItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(
                viewGroup.getContext()).inflate(R.layout.resource_item_layout, viewGroup,
                false);
        return new ResourceItemViewHolder(view, context);
    }

    @Override
    public int getItemCount() {
        return resources.size();
    }

    @Override
    public void onBindViewHolder(ResourceItemViewHolder holder, int position) {

        final Resource resource = resources.get(position);
        // The thumbnail URL is the default. Only the IMAGE case replaces it with the image URL.
        String thumbnailUrl = resource.getThumbnailUrl();
        // The label is reset to VISIBLE on each bind because RecyclerView reuses holders; a holder
        // last used for an IMAGE or scheduler row would otherwise keep its duration hidden.
        holder.tvTime.setVisibility(View.VISIBLE);
        // Types with no case here leave the icon background unchanged and still load the thumbnail
        // URL.
        switch (resource.getResourceType()) {
            case YOUTUBE:
            case VIMEO:
                // set video icon
                holder.imgResourceType.setBackground(context.getResources().getDrawable(R.drawable.video_icon));
                break;

            case IMAGE:
                // set image icon
                holder.imgResourceType.setBackground(context.getResources().getDrawable(R.drawable.image_icon));
                // get image url
                thumbnailUrl = resource.getUrl();
                // The duration label is hidden for IMAGE and for both scheduler types; setText
                // below still runs but is not shown.
                holder.tvTime.setVisibility(View.GONE);
                break;

            case WEB:
            case DOCUMENT:
                // set document icon
                holder.imgResourceType.setBackground(context.getResources().getDrawable(R.drawable.document_icon));
                break;

            case SOUND_CLOUD:
                // set sound icon
                holder.imgResourceType.setBackground(context.getResources().getDrawable(R.drawable.sound_icon));
                break;

            case TYPE_COACHING_SCHEDULER:
            case TYPE_WELLMETRICS_SCHEDULER:
                // set calendar icon
                holder.imgResourceType.setBackground(context.getResources().getDrawable(R.drawable.ic_calendar_wht));
                holder.tvTime.setVisibility(View.GONE);
                break;
        }

        // At this point thumbnailUrl is the resource's own URL for IMAGE and its thumbnail URL for
        // every other type.
        loadImage(thumbnailUrl, holder);
        // The listener is set again on every bind, so a recycled holder reports the item it
        // currently shows.
        holder.imgResourceImage.setOnClickListener(view -> onResourceClicked(resource, view));

        // set the resource name
        holder.tvResourceName.setText(resource.getTitle());
        // The duration is formatted even when tvTime is hidden.
        holder.tvTime.setText(DateUtil.formatElapsedTime(resource.getDuration()));
    }

    /**
     * Defines behaviour of selected actions
     */
    public interface OnItemClickListener {
        // called whenever a resource image is clicked
        void onResourceSelected(Resource resource);
    }

}
