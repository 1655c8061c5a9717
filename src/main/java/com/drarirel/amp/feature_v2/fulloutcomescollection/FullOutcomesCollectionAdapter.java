/*
 * Builds the full outcomes collection screen as a RecyclerView with a header and close button, a
 * completion count line, and titled sections that each hold a horizontal nested list. Each item's
 * ViewType ordinal serves as its view type and is decoded again in onCreateViewHolder to pick the
 * layout and holder. Close taps, and path or activity taps from each nested
 * ProgramCollectionContentAdapter, go to the CollectionAdapterListener given to the constructor,
 * so the adapter keeps no click state of its own.
 */
package com.drarirel.amp.feature_v2.fulloutcomescollection;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.AMPItemDecoration;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class FullOutcomesCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<FullOutcomesCollectionItem> data;
    private CollectionAdapterListener listener;
    private Context context;

    /**
     * data may be null, in which case the list is empty; listener is called for close taps and
     * nested item taps.
     */
    public FullOutcomesCollectionAdapter(Context context, List data, CollectionAdapterListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data!= null? data.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // Must stay in step with the ViewType.values() lookup in onCreateViewHolder.
        return data.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FullOutcomesCollectionItem item = data.get(position);
        switch (item.getViewType()){
            case HEADER:
                HeaderViewHolder headerViewHolder = ((HeaderViewHolder)holder);
                // An icon id of 0 is passed and the icon is hidden right after, so the header
                // shows only its title.
                headerViewHolder.viewHeader.setTitleWithIcon(item.getHeaderTitle(), 0);
                headerViewHolder.viewHeader.hideIcon();
                // The close listener is set again each time a recycled holder is bound.
                headerViewHolder.imgClose.setOnClickListener(v -> onCloseClick(v));
                break;
            case COMPLETION_DESC:
                ((CompletionContentViewHolder)holder).bindCompletion(item.getNumberOfCompletion());
                break;
            case COLLECTION_CONTENT_LIST:
                ((MyListViewHolder)holder).bindItem(item);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FullOutcomesCollectionItem.ViewType type = FullOutcomesCollectionItem.ViewType.values()[viewType];
        switch (type) {
            case HEADER:
                View view = LayoutInflater.from(context).inflate(R.layout.v2_my_header_item, parent, false);
                return new HeaderViewHolder(view);
            case COMPLETION_DESC:
                View itemView = LayoutInflater.from(context).inflate(R.layout.completion_content_text_item, parent, false);
                return new CompletionContentViewHolder(itemView);
            case COLLECTION_CONTENT_LIST:
                View myListitemView = LayoutInflater.from(context).inflate(R.layout.full_outcomes_contens_item, parent, false);
                return new MyListViewHolder(myListitemView);
        }
        // Only reached for a ViewType that has no case above.
        return null;
    }

    private void onCloseClick(View v){
        this.listener.onClose();
    }

    class HeaderViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.view_header)
        V2HeaderView viewHeader;
        @BindView(R.id.imgClose)
        ImageView imgClose;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class CompletionContentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_completion_content)
        TextView tvCompletion;

        public CompletionContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * String.format puts the count into completion_label before Html.fromHtml parses it, so
         * markup in that string is rendered. A count of 3 fills the label's format specifier with
         * 3.
         */
        void bindCompletion(int completion) {
            tvCompletion.setText(Html.fromHtml(String.format(ResourceUtils.getString(R.string.completion_label),
                    completion)));
        }
    }

    class MyListViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.recycler_view_contents)
        RecyclerView rvContent;

        public MyListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindItem(FullOutcomesCollectionItem item){
            tvTitle.setText(item.getSectionTitle());
            // A new layout manager and nested adapter are built on every bind, so a recycled
            // holder always shows this item's content list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            AMPItemDecoration itemDecoration = new AMPItemDecoration(false, UiUtil.dpToPx(16));
            rvContent.setLayoutManager(linearLayoutManager);
            // Decorations accumulate on a RecyclerView, so the decoration is added only the first
            // time this holder binds, keeping recycled rows from stacking repeated decorations.
            if (rvContent.getItemDecorationCount() == 0) {
                rvContent.addItemDecoration(itemDecoration);
            }
            ProgramCollectionContentAdapter adapter = new ProgramCollectionContentAdapter(context,
                    item.getContentList(), new ProgramCollectionContentAdapter.OnItemClickListener() {
                // Both callbacks pass the tapped path or activity unchanged to the outer listener.
                @Override
                public void onPathClick(Path path) {
                    listener.onPathClick(path); }

                @Override
                public void onActivityClick(Activity activity) {
                    listener.onActivityClick(activity); }
            });
            rvContent.setAdapter(adapter);
        }
    }

    /**
     * All three callbacks are invoked through the listener field, so it must be non-null before
     * any row is tapped.
     */
    interface CollectionAdapterListener{
        void onPathClick(Path path);
        void onActivityClick(Activity activity);
        void onClose();
    }
}
