/*
 * Shows ChooseTopicItem rows in a RecyclerView, mixing header rows with tappable topic rows. Each
 * item's Type ordinal is its view type; onCreateViewHolder turns that number back into a layout
 * and holder, and onBindViewHolder casts the holder by the same Type. Tapping a topic flips its
 * MetaTag's selected flag and redraws that row, and getSelectedTags later collects the selected
 * tags. The list passed in is stored, not copied, so selection lives in the caller's MetaTag
 * objects.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.MetaTag;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseTopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ChooseTopicItem> items;
    private Context context;

    /**
     * data may be null, and getItemCount then reports zero rows.
     */
    ChooseTopicsAdapter(Context ctx, List data) {
        context = ctx;
        items = data;
    }

    @Override
    public int getItemCount() {
        if(items == null){
            return 0;
        }else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // HEADER maps to 0 and ITEM to 1, matching the Type.values() lookup in onCreateViewHolder.
        return items.get(position).getType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChooseTopicItem item = items.get(position);
        // The casts hold because the holder was created for this same position's Type.
        switch (item.getType()){
            case HEADER:
                ((HeaderViewHolder)holder).bindHeader(item);
                break;
            case ITEM:
                ((ItemViewHolder)holder).bindItem(item, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ChooseTopicItem.Type type = ChooseTopicItem.Type.values()[viewType];
        switch (type){
            case HEADER:
                View view = inflater.inflate(R.layout.topics_header, parent, false);
                return new HeaderViewHolder(view);
            case ITEM:
                View viewItem = inflater.inflate(R.layout.topics_item, parent, false);
                return new ItemViewHolder(viewItem);
        }
        // Only reached for a Type constant that has no case above.
        return null;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tvTitle;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindHeader(ChooseTopicItem item){
            tvTitle.setText(item.getTitle());
            tvTitle.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_800));
        }
    }


    class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Holders are recycled, so the click listener is set again on every bind. Both branches
         * set the background, text color, typeface and icon, so no styling carries over from a
         * previous row.
         */
        void bindItem(ChooseTopicItem item, int position){
            tvName.setText(item.getTopic().getName());
            itemView.setOnClickListener(v -> toggleSelection(item, position, v));
            if(item.getTopic().isSelected()){
                itemView.setBackgroundColor(ResourceUtils.getColor(R.color.neutral_cream_700));
                tvName.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_800));
                tvName.setTypeface(FontUtils.getDMSansBold());
                Drawable icon = ResourceUtils.getDrawable(R.drawable.ic_checkmark_white);
                // SRC_IN recolors the icon's opaque pixels to the same dark gray used for the
                // selected text.
                icon.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_800), PorterDuff.Mode.SRC_IN);
                ivIcon.setImageDrawable(icon);
            } else {
                itemView.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                tvName.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
                tvName.setTypeface(FontUtils.getDMSansRegular());
                ivIcon.setImageResource(R.drawable.ic_add_black);
            }
        }

        /**
         * The position captured at bind time is redrawn, and bindItem then applies the new
         * selected or unselected style.
         */
        private void toggleSelection(ChooseTopicItem item, int position, View v){
            item.getTopic().setSelected(!item.getTopic().isSelected());
            notifyItemChanged(position);
        }
    }


    void setItems(List items){
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Skips headers and returns the selected MetaTag objects themselves. For example, rows
     * [HEADER, ITEM a selected, ITEM b] yield [a], and with nothing selected the result is an
     * empty list.
     */
    ArrayList getSelectedTags() {
        ArrayList tags = new ArrayList();
        for (ChooseTopicItem item : items) {
            if (item.getType() == ChooseTopicItem.Type.ITEM) {
                if (item.getTopic().isSelected()) {
                    MetaTag tag = item.getTopic();
                    tag.setSelected(true);
                    tags.add(tag);
                }
            }
        }
        return tags;
    }
}
