/*
 * Renders a path's detail screen as a RecyclerView list in which each PathDetailListItem picks one
 * of five row kinds: a top banner, a section header, topic tags, an expandable summary, or a
 * horizontal list of resources. getItemViewType returns the ordinal of the item's ViewType, and
 * onCreateViewHolder turns that number back into the enum to inflate the matching layout;
 * onBindViewHolder then casts the holder by the same enum and hands the item to it. Clicks on the
 * banner's close buttons and on a resource go out through the PathDetailsAdapterListenter given by
 * the owner. setData swaps the whole list and redraws every row.
 */
package com.drarirel.amp.feature_v2.path.details;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.uicomponent.AMPItemDecoration;
import com.drarirel.amp.listitem.PathDetailListItem;
import com.drarirel.amp.schema.MetaTag;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.uicomponent.MarkdownTextView;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.UiUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class V2PathDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order, held as the given reference; it may be null, in which case
     * getItemCount reports zero rows.
     */
    private List<PathDetailListItem> data;
    /**
     * Used to inflate every row layout, each topic chip, and to read the spacing dimension for the
     * resources row.
     */
    private Context context;
    /**
     * Called with no null check when a banner close button or a resource is clicked, so the owner
     * must pass a listener.
     */
    private PathDetailsAdapterListenter listenter;

    public V2PathDetailAdapter(List<PathDetailListItem> data, Context context, PathDetailsAdapterListenter listenter) {
        this.data = data;
        this.context = context;
        this.listenter = listenter;
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal doubles as the view type id and onCreateViewHolder reverses it with
        // values()[type]; for example, if HEADER is the second constant its id is 1 and
        // values()[1] gives HEADER back.
        return data.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each case casts the holder to the class that onCreateViewHolder built for the same
        // ViewType, so the two switches must keep matching cases.
        PathDetailListItem item = data.get(position);

        switch (item.getViewType()) {
            case TOP_BANNER:
                PathTopBannerViewHolder bannerHolder = (PathTopBannerViewHolder) holder;
                bannerHolder.bind(item.getPath());
                break;

            case HEADER:
                PathHeaderTitleViewHolder headerViewHolder = (PathHeaderTitleViewHolder) holder;
                // The header row has no bind method; only its title text is set.
                headerViewHolder.tvTitle.setText(item.getTitle());
                break;

            case META_TAGS:
                PathTopicsViewHolder pathTopicsViewHolder = (PathTopicsViewHolder) holder;
                pathTopicsViewHolder.bindTags(item);
                break;

            case SUMMARY:
                SummaryViewHolder summaryViewHolder = (SummaryViewHolder) holder;
                summaryViewHolder.bind(item);
                break;

            case RESOURCES:
                PathResourcesViewHolder resourcesViewHolder = (PathResourcesViewHolder) holder;
                resourcesViewHolder.bind(item);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // type is the ordinal produced by getItemViewType.
        PathDetailListItem.ViewType viewType = PathDetailListItem.ViewType.values()[type];
        View view = null;
        switch (viewType) {
            case TOP_BANNER:
                // Every layout is inflated with attachToRoot false so that the RecyclerView, not
                // the inflater, adds the row to its parent.
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.v2_path_detail_top_banner, viewGroup, false);
                return new PathTopBannerViewHolder(view);

            case HEADER:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.path_header_title, viewGroup, false);
                return new PathHeaderTitleViewHolder(view);

            case META_TAGS:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.path_topics, viewGroup, false);
                return new PathTopicsViewHolder(view);

            case SUMMARY:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.path_summary_item, viewGroup, false);
                return new SummaryViewHolder(view);

            case RESOURCES:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.path_resources_item, viewGroup, false);
                return new PathResourcesViewHolder(view);

            default:
                return null;
        }
    }

    /**
     * Replaces the list reference and redraws all rows; no per-item change events are sent, so
     * RecyclerView cannot animate individual changes.
     */
    public void setData(List<PathDetailListItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Holds both banner layouts for a path: the enroll layout with image, name, points and an
     * optional calendar block, and an info-only layout with just the name and a close button.
     */
    class PathTopBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewTopPathEnroll) RelativeLayout viewTopPathEnroll;
        @BindView(R.id.imgPathBackground) ImageView imgPathBackground;
        @BindView(R.id.imgClose) ImageView imgClose;
        @BindView(R.id.tvPathName) TextView tvPathName;
        @BindView(R.id.tvPoint) TextView tvPoint;
        @BindView(R.id.viewTopPathInfo) ConstraintLayout viewTopPathInfo;
        @BindView(R.id.imgCloseInfo) ImageView imgCloseInfo;
        @BindView(R.id.tvPathNameInfo) TextView tvPathNameInfo;
        @BindView(R.id.lineView) View lineView;
        @BindView(R.id.tvRequired) TextView tvRequired;
        @BindView(R.id.layoutPointHeader) RelativeLayout layoutRequiredPoint;
        @BindView(R.id.flTobaccoCalendar) FrameLayout flTobaccoCalendar;
        @BindView(R.id.tvDescription) TextView tvDescription;
        @BindView(R.id.tvDeadline) TextView tvDeadline;

        public PathTopBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both close buttons report the same listener event, so the owner cannot tell which layout
         * was showing.
         */
        private void onCloseInfoClick(View view) {
            listenter.onBannerCloseClick();
        }

        private void onCloseClick(View view) {
            listenter.onBannerCloseClick();
        }

        public void bind(Path path) {
            // Hidden first so a recycled holder that last showed a calendar does not keep it for a
            // path without one; only the enroll branch shows it again, and only when
            // hasTobaccoCalendar is true.
            flTobaccoCalendar.setVisibility(View.GONE);

            // Info-only paths get only the name and a close button; the enroll views are hidden
            // and none of their contents are set.
            if (path.isInfoOnly()) {
                viewTopPathInfo.setVisibility(View.VISIBLE);
                viewTopPathEnroll.setVisibility(View.GONE);
                tvPathNameInfo.setText(path.getName());

                // The click listener is reassigned on every bind, replacing the one left from the
                // holder's previous row.
                imgCloseInfo.setOnClickListener(v -> {
                    onCloseInfoClick(v);
                });
            } else {
                viewTopPathInfo.setVisibility(View.GONE);
                viewTopPathEnroll.setVisibility(View.VISIBLE);
                tvPathName.setText(path.getName());

                // Glide loads the image asynchronously into imgPathBackground and shows
                // placeholder_path_d until the load finishes.
                RequestBuilder<Drawable> requestBuilder = Glide.with(itemView).load(path.getImageUrl());
                requestBuilder
                        .placeholder(R.drawable.placeholder_path_d)
                        .into(imgPathBackground);

                String pointTitle = path.getPointTitle();
                // The points header starts visible and is hidden only when the path has neither
                // required items nor points.
                layoutRequiredPoint.setVisibility(View.VISIBLE);
                // A null list and an empty list both count as no required items. Outcomes: none
                // required with 0 points hides the whole header; none required with 5 points shows
                // only tvPoint; some required with 0 points shows only tvRequired; some required
                // with 5 points shows tvRequired, the divider line and tvPoint.
                if (path.getRequiredItems() == null || path.getRequiredItems().isEmpty()) {
                    tvRequired.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                    if (path.getPoints() > 0) {
                        tvPoint.setVisibility(View.VISIBLE);
                        tvPoint.setText(pointTitle);
                    } else {
                        tvPoint.setVisibility(View.GONE);
                        layoutRequiredPoint.setVisibility(View.GONE);
                    }
                } else {
                    tvRequired.setVisibility(View.VISIBLE);

                    if (path.getPoints() > 0) {
                        tvPoint.setText(pointTitle);
                        tvPoint.setVisibility(View.VISIBLE);
                        lineView.setVisibility(View.VISIBLE);
                    } else {
                        tvPoint.setVisibility(View.GONE);
                        lineView.setVisibility(View.GONE);
                    }
                }

                imgClose.setOnClickListener(v -> {
                    onCloseClick(v);
                });

                // Only this branch fills the description and deadline; without a calendar the
                // block stays hidden from the reset at the top of bind, so old text in it is not
                // seen.
                if (path.hasTobaccoCalendar()) {
                    flTobaccoCalendar.setVisibility(View.VISIBLE);
                    tvDescription.setText(path.getDescription());
                    tvDeadline.setVisibility(View.VISIBLE);
                    // The deadline_label string serves as the format pattern, and the program name
                    // from the ProgramManager singleton is passed as its argument.
                    String format = String.format(
                            ResourceUtils.getString(R.string.deadline_label),
                            ProgramManager.getInstance().getProgramName());
                    tvDeadline.setText(format);
                }
            }
        }
    }

    /**
     * Row with a single title, whose text onBindViewHolder sets directly.
     */
    public class PathHeaderTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvHeaderTitle) TextView tvTitle;

        PathHeaderTitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row that shows a path's meta tags as wrapping chips in a FlexboxLayout.
     */
    public class PathTopicsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.flexbox) FlexboxLayout flexBox;

        PathTopicsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindTags(PathDetailListItem item) {
            // Cleared first because a recycled holder still holds the chips of its previous row;
            // without this, tags would pile up across binds.
            flexBox.removeAllViews();
            // One chip is inflated and added per tag, in list order; an empty tag list leaves the
            // box empty.
            for (MetaTag t : (List<MetaTag>) item.getMetaTags()) {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.path_topics_item, null);

                TextView textView = (TextView) view.findViewById(R.id.textview);
                // The chip's background must be a GradientDrawable for this cast; every chip is
                // filled with the same colour taken from item.getPath().
                GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
                gradientDrawable.setColor(item.getPath().getColor());

                textView.setText(t.getName());
                flexBox.addView(view);
            }
        }
    }

    /**
     * Row showing the path summary as markdown, with a toggle that expands it to include the extra
     * text.
     */
    class SummaryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSummary) MarkdownTextView tvSummary;
        @BindView(R.id.tvReadMore) TextView tvReadMore;

        public SummaryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The expanded flag is stored on the item's summary object, not in the holder, so it
         * survives recycling; notifyDataSetChanged then rebinds every row, and bind picks the
         * longer or shorter text from the new flag.
         */
        private void onReadMoreClick(PathDetailListItem item, View view) {
            item.getSummary().setExpanded(!item.getSummary().isExpanded());
            notifyDataSetChanged();
        }

        public void bind(PathDetailListItem item) {
            // With no extra text there is nothing to expand, so the toggle is hidden.
            if (item.getSummary().getMoreText() == null) {
                tvReadMore.setVisibility(View.GONE);
            } else {
                tvReadMore.setVisibility(View.VISIBLE);
            }

            if (item.getSummary().isExpanded()) {
                // The expanded text is the short text and the extra text joined by one space, so A
                // and B give A B.
                String summary = String.format("%s %s", item.getSummary().getText(), item.getSummary().getMoreText());
                UiUtil.loadMarkdown(tvSummary, summary);
                tvReadMore.setText(R.string.read_less_button);
            } else {
                UiUtil.loadMarkdown(tvSummary, item.getSummary().getText());
                tvReadMore.setText(R.string.read_more_button);
            }

            tvReadMore.setOnClickListener(view -> {
                onReadMoreClick(item, view);
            });
        }
    }

    /**
     * Row that lists a path's resources horizontally in a nested RecyclerView and forwards a
     * tapped resource to the adapter's listener.
     */
    public class PathResourcesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view) RecyclerView rvPathResources;

        PathResourcesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onResourceClick(Resource resource) {
            listenter.onResourceSelected(resource);
        }

        public void bind(PathDetailListItem item) {
            // A new horizontal layout manager is set on every bind, built from the application
            // context rather than the adapter's context.
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(AMPApplication.getContext());
            horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvPathResources.setLayoutManager(horizontalLayoutManager);

            int spacing = context.getResources().getDimensionPixelSize(R.dimen.size_16);
            // The decoration is added only once per nested RecyclerView; without this check each
            // rebind of a recycled holder would stack another spacing decoration and widen the
            // gaps.
            if (rvPathResources.getItemDecorationCount() == 0) {
                rvPathResources.addItemDecoration(new AMPItemDecoration(spacing));
            }

            List<Resource> resources = item.getResources();
            // A null resource list becomes an empty one, so the nested adapter always receives a
            // list and shows no items.
            if (resources == null) {
                resources = new ArrayList<>();
            }

            // A fresh V2PathResourceAdapter is built on each bind; its click callback passes the
            // resource through onResourceClick to the listener.
            V2PathResourceAdapter resourceAdapter = new V2PathResourceAdapter(context, resources, (resource) -> {
                onResourceClick(resource);
            });
            rvPathResources.setAdapter(resourceAdapter);
        }
    }

    /**
     * Callbacks the owning screen implements; the adapter only calls them, from the banner close
     * buttons and from resource rows.
     */
    interface PathDetailsAdapterListenter {
        void onBannerCloseClick();

        void onResourceSelected(Resource resource);
    }
}
