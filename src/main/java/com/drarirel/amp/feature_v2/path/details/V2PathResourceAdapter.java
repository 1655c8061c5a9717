package com.drarirel.amp.feature_v2.path.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.Resource;

import java.util.List;

/**
 * Custom adapter class for the RecyclerView containing the information
 * about each path-individual.
 *
 */
public class V2PathResourceAdapter extends RecyclerView.Adapter<V2PathResourceAdapter.ResourceItemViewHolder> {
    // Field variables for the adapter
    private Context context;
    private List<Resource> resources;
    private OnItemClickListener listener;

    /**
     * Constructor assigning values to the above mentioned field variables.
     * @param context The current context surrounding this adapters' purpose.
     * @param resources A list containing the path-individual resources.
     * @param listener Listener notified when a resource image is clicked.
     */
    public V2PathResourceAdapter(Context context, List resources, OnItemClickListener listener) {
        this.context = context;
        // The list is kept by reference. getItemCount calls size() on it, so it must not be null.
        this.resources = resources;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(Resource resource);
    }

    /**
     * Class for defining the view elements of the path-individual resources
     * list-items.
     *
     */
    public class ResourceItemViewHolder extends RecyclerView.ViewHolder {
        // Defining the views we need to use
        @BindView(R.id.imgResourceImage)
        ImageView imgResourceImage;
        @BindView(R.id.imgResourceType)
        ImageView imgResourceType;
        @BindView(R.id.tvResourceType)
        TextView tvResourceType;
        @BindView(R.id.imgResourceVideo)
        ImageView imgResourceVideo;
        @BindView(R.id.tvResourceName)
        TextView tvResourceName;
        @BindView(R.id.tvTime)
        TextView tvTime;


        /**
         * Constructor which initiates the ButterKnife view bindings.
         * @param itemView The current view.
         * @param context Current context.
         */
        public ResourceItemViewHolder(View itemView, Context context) {
            super(itemView);
            // Assigns the @BindView fields from itemView; they must be set before onBindViewHolder
            // touches them.
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindResourceImage(String imageUrl, ResourceItemViewHolder holder) {
        PicassoManager.loadIntoViewWithPlaceholder(imageUrl,holder.imgResourceImage, R.drawable.simple_place_holder);
    }

    private void onResourceClicked(Resource resource, View view) {
        // The listener is called without a null check, so one must always be supplied.
        listener.onItemClick(resource);
    }

    @Override
    public ResourceItemViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Inflate the path-individual resources list-item, then return the view.
        View pathResourceItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.path_resource_item, parent, false);
        // The adapter's context is passed along, but the holder constructor does not use it.
        return new ResourceItemViewHolder(pathResourceItem, context);
    }

    @Override
    public int getItemCount() {
        return resources.size();
    }

    @Override
    public void onBindViewHolder(ResourceItemViewHolder holder, int position) {
        // Assign each resource to be a list-item.
        final Resource resource = resources.get(position);
        String imageUrl = resource.getUrl();

        // Visibility is reset on every bind because holders are recycled. Without this, a name
        // hidden for an earlier IMAGE row would stay hidden when the holder is reused for another
        // type.
        holder.tvTime.setVisibility(View.VISIBLE);
        holder.tvResourceType.setVisibility(View.GONE);
        holder.tvResourceName.setVisibility(View.VISIBLE);
        holder.imgResourceVideo.setVisibility(View.GONE);

        // Determine the display-element to use in relation to each resource.
        switch (resource.getType()){
            case WEB:
                holder.tvTime.setVisibility(View.GONE);
                holder.imgResourceType.setBackground(context.getResources().getDrawable(R.drawable.ic_browser));
                holder.tvResourceType.setVisibility(View.VISIBLE);
                holder.tvResourceType.setText(context.getResources().getString(R.string.avatar_resource_web_page));
                break;
            case DOCUMENT:
                holder.tvTime.setVisibility(View.GONE);
                holder.imgResourceType.setBackground(context.getResources().getDrawable(R.drawable.document_icon));
                holder.tvResourceType.setVisibility(View.VISIBLE);
                holder.tvResourceType.setText(context.getResources().getString(R.string.avatar_resource_document));
                break;
            case IMAGE:
                holder.imgResourceType.setBackground(context.getResources().getDrawable(R.drawable.image_icon));
                // Image resources load getImageUrl instead of getUrl, and hide both name and time.
                imageUrl = resource.getImageUrl();
                holder.tvTime.setVisibility(View.GONE);
                holder.tvResourceName.setVisibility(View.GONE);
                holder.tvResourceType.setVisibility(View.VISIBLE);
                holder.tvResourceType.setText(context.getResources().getString(R.string.avatar_resource_image));
                break;
            case SOUND_CLOUD:
                holder.imgResourceType.setBackground(context.getResources().getDrawable(R.drawable.sound_icon));
                break;
            // Both scheduler types share the calendar icon and hide the time.
            case TYPE_COACHING_SCHEDULER:
            case TYPE_WELLMETRICS_SCHEDULER:
                holder.tvTime.setVisibility(View.GONE);
                holder.imgResourceType.setBackground(context.getResources().getDrawable(R.drawable.ic_calendar_wht));
                break;
            case LES_MILLS:
            case VIMEO:
            case YOUTUBE:
                holder.imgResourceVideo.setVisibility(View.VISIBLE);
                holder.imgResourceVideo.setBackground(context.getResources().getDrawable(R.drawable.video_icon));
                holder.imgResourceType.setBackground(context.getResources().getDrawable(R.drawable.ic_video));
                break;
        }

        // Load the image and add the click-listener to the image view.
        bindResourceImage(imageUrl, holder);
        // The listener is replaced on each bind so a recycled view reports the resource currently
        // bound to it.
        holder.imgResourceImage.setOnClickListener(v -> onResourceClicked(resource, v));
        holder.tvResourceName.setText(resource.getName());
        holder.tvTime.setText(resource.getDuration());
    }
}
