/*
 * Shows a list of background image URLs as practice cells in a RecyclerView. The list passed to
 * the constructor is used directly, so its size is the item count and its entries are read at bind
 * time. Each cell either loads its URL through PicassoManager or, for a null or empty URL, shows a
 * no-image view instead.
 */
package com.drarirel.amp.features.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.PicassoManager;

import java.util.List;

public class PracticeItemAdapter extends RecyclerView.Adapter<PracticeItemAdapter.PracticeItemViewHolder> {
    private Context context;
    private List<String> imageBackgrounds;

    public PracticeItemAdapter(List<String> backgrounds, Context context) {
        this.imageBackgrounds = backgrounds;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return imageBackgrounds.size();
    }

    @Override
    public void onBindViewHolder(PracticeItemViewHolder holder, int position) {
        String bgUrl = imageBackgrounds.get(position);
        // Null and empty strings both count as no image; for example, a list of "a.jpg", "" and
        // null shows one image cell and two no-image cells.
        boolean hasImage = bgUrl != null && !bgUrl.isEmpty();

        // Both views are set in each branch because holders are recycled, so a holder last bound
        // with an image must have that image hidden again.
        if (hasImage) {
            holder.imgPracticeBackground.setVisibility(View.VISIBLE);
            holder.viewNoImage.setVisibility(View.GONE);

            Resources resources = context.getResources();
            // The same dimension is passed as both width and height to the image load, along with
            // a placeholder drawable.
            int size = (int) resources.getDimension(R.dimen.home_practice_cell_size);
            PicassoManager.loadCroppedWithPlaceholder(bgUrl, holder.imgPracticeBackground, R.drawable.simple_place_holder, size, size);
        } else {
            holder.imgPracticeBackground.setVisibility(View.GONE);
            holder.viewNoImage.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public PracticeItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.practice_active_path_item_layout,
                parent, false);
        return new PracticeItemViewHolder(view);
    }

    class PracticeItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgPracticeBackground)
        ImageView imgPracticeBackground;
        @BindView(R.id.viewNoImage)
        View viewNoImage;

        public PracticeItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
