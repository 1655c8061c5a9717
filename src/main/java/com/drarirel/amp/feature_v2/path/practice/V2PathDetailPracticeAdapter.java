/*
 * Builds a path detail screen as a single RecyclerView with two kinds of rows. A top banner
 * summarises the path's progress, points and requirement, and each other row holds a horizontal
 * list of practices under a header. Each item carries a ViewType whose ordinal serves as the view
 * type, so onCreateViewHolder can pick the matching layout and holder, and onBindViewHolder can
 * cast back to that holder. Close and info taps, practice taps and the nested list's action all go
 * to one V2PathDetailPracticeAdapterListener. The adapter also keeps the banner's info icon and
 * progress block from the latest bind.
 */
package com.drarirel.amp.feature_v2.path.practice;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.listitem.PathDetailPracticeListItem;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.uicomponent.AMPSeekBar;
import com.drarirel.amp.utils.ResourceUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class V2PathDetailPracticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PathDetailPracticeListItem> data;
    private Context context;
    private V2PathDetailPracticeAdapterListener listener;
    /**
     * These are set only when a TOP_BANNER row is bound, and never cleared. They are null until
     * then, and afterwards point at the views of the most recently bound banner holder.
     */
    private View informationView;
    private View progressView;

    public V2PathDetailPracticeAdapter(Context context, List<PathDetailPracticeListItem> data, V2PathDetailPracticeAdapterListener v2PathDetailPracticeAdapterListener) {
        this.context = context;
        this.data = data;
        this.listener = v2PathDetailPracticeAdapterListener;
    }

    /**
     * Swaps the list reference and rebinds all rows.
     */
    public void setData(List<PathDetailPracticeListItem> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(data != null) return data.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal doubles as the view type, and onCreateViewHolder converts it back with
        // values()[viewType]. Both sides use the same enum, so reordering its constants keeps them
        // consistent.
        PathDetailPracticeListItem.ViewType viewType = data.get(position).getViewType();
        return  viewType.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PathDetailPracticeListItem item = data.get(position);
        switch (item.getViewType()) {
            case TOP_BANNER:
                PathTopBannerViewHolder pathTopBannerViewHolder = (PathTopBannerViewHolder) holder;
                pathTopBannerViewHolder.bind(item);
                this.informationView = pathTopBannerViewHolder.imgInfo;
                this.progressView = pathTopBannerViewHolder.clProgressView;
                break;
            case PRACTICE_LIST:
                DetailPracticeListViewHolder detailPracticeListViewHolder = (DetailPracticeListViewHolder) holder;
                detailPracticeListViewHolder.bind(item);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PathDetailPracticeListItem.ViewType type = PathDetailPracticeListItem.ViewType.values()[viewType];
        switch (type) {
            case TOP_BANNER:
                View pathTopBannerView = LayoutInflater.from(context).inflate(R.layout.v2_path_practice_detail_top_banner, parent, false);
                return new PathTopBannerViewHolder(pathTopBannerView);
            case PRACTICE_LIST:
                View detailPracticeListView = LayoutInflater.from(context).inflate(R.layout.v2_practice_list_item, parent, false);
                return new DetailPracticeListViewHolder(detailPracticeListView);
        }
        return null;
    }

    class PathTopBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lineView)
        FrameLayout lineDividerView;

        @BindView(R.id.flTobaccoCalendar)
        FrameLayout flTobaccoView;

        @BindView(R.id.tvDescription)
        TextView tvDescription;

        @BindView(R.id.tvDeadline)
        TextView tvDeadline;

        @BindView(R.id.imgPathBackground)
        ImageView imgPathBackground;

        @BindView(R.id.tvPathName)
        TextView tvPathName;

        @BindView(R.id.tvProgress)
        TextView tvProgress;

        @BindView(R.id.tvRequired)
        TextView tvRequired;

        @BindView(R.id.tvPoint)
        TextView tvPoint;

        @BindView(R.id.sbProgress)
        AMPSeekBar sbProgress;

        @BindView(R.id.lineViewPoint)
        View lineView;

        @BindView(R.id.layoutPointHeader)
        RelativeLayout layoutRequiredPoint;

        @BindView(R.id.imgInfo)
        ImageView imgInfo;

        @BindView(R.id.imgClose)
        ImageView imgClose;

        @BindView(R.id.clProgressView)
        ConstraintLayout clProgressView;

        public PathTopBannerViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        private void onCloseClick(View v) {
            listener.onCloseClick();
        }

        private void onInfoClick(View v) {
            listener.onInfoClick();
        }

        public void bind(PathDetailPracticeListItem item) {
            // These three visibilities are reset first because holders are recycled. Without the
            // reset, a holder last bound to a tobacco path, or to a path without requirement or
            // points, would keep views hidden or shown from that earlier bind.
            flTobaccoView.setVisibility(View.GONE);
            lineDividerView.setVisibility(View.VISIBLE);
            layoutRequiredPoint.setVisibility(View.VISIBLE);
            tvPathName.setText(item.getPath().getName());
            Glide.with(itemView).load(item.getPath().getImageUrl()).placeholder(R.drawable.placeholder_path_d).into(imgPathBackground);
            sbProgress.setProgressColor(ProgramManager.getInstance().getThemedBackgroundColor());
            // The bar's maximum is the number of practices in the item, and its progress is the
            // number of practices marked completed.
            int size = item.getPracticeList().size();
            sbProgress.setMax(size);
            int progressCount = 0;
            for (Practice item1 : item.getPracticeList()) {
                if (item1.isCompleted()) {
                    progressCount++;
                }
            }
            // For example, with 2 of 5 practices completed, the bar gets progress 2 on a max of 5,
            // and the strings "2" and "5" are passed to the completed-progress format. With none
            // completed, the bar is emptied and a start message is shown instead.
            if (progressCount > 0) {
                sbProgress.setProgress(progressCount);
                sbProgress.setMax(size);
                tvProgress.setText(String.format(ResourceUtils.getString(R.string.path_progress_completed),
                        String.valueOf(progressCount), String.valueOf(size)));
            } else {
                sbProgress.setProgress(0);
                tvProgress.setText(ResourceUtils.getString(R.string.avatar_start_progress_description));
            }
            String points = item.getPath().getPointsText();
            Path dto = item.getPath();
            // There are four cases for the point header. With a requirement and points, it shows
            // the requirement, points and separator line. With a requirement but no points, it
            // shows only the requirement. With points but no requirement, it shows only the
            // points. With neither, the whole header is hidden.
            if (dto.getRequirement() != null && (!dto.getRequirement().isEmpty())) {
                tvRequired.setVisibility(View.VISIBLE);
                if (dto.getPoints() > 0) {
                    tvPoint.setText(points);
                    tvPoint.setVisibility(View.VISIBLE);
                    lineView.setVisibility(View.VISIBLE);
                } else {
                    tvPoint.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                }
            } else {
                tvRequired.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
                if (dto.getPoints() > 0) {
                    tvPoint.setVisibility(View.VISIBLE);
                    tvPoint.setText(points);
                } else {
                    tvPoint.setVisibility(View.GONE);
                    layoutRequiredPoint.setVisibility(View.GONE);
                }
            }

            // A tobacco path hides the divider and shows the tobacco calendar block, fills in the
            // description, and shows a deadline built from the program name. For any other path,
            // the reset at the top keeps the block hidden.
            if (dto.isTobaccoPath()) {
                flTobaccoView.setVisibility(View.VISIBLE);
                lineDividerView.setVisibility(View.GONE);
                tvDescription.setText( dto.getDescription());
                tvDeadline.setVisibility(View.VISIBLE);
                tvDeadline.setText(String.format(ResourceUtils.getString(R.string.deadline_label), ProgramManager.getInstance().getProgramName()));
            }

            // Both click listeners are set on every bind. The method references go through the
            // adapter's listener field, which must be non-null when a tap arrives.
            imgClose.setOnClickListener(this::onCloseClick);
            imgInfo.setOnClickListener(this::onInfoClick);
        }
    }

    class DetailPracticeListViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.recycler_view)
        RecyclerView rvPractices;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public DetailPracticeListViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * Each bind installs a new horizontal layout manager and a new V2PracticeListAdapter for
         * the item's practices. That adapter's practice and action callbacks are forwarded to
         * onPracticeClick and onViewAllClick.
         */
        public void bind(PathDetailPracticeListItem item) {
            tvTitle.setText(item.getHeader());
            rvPractices.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            rvPractices.setNestedScrollingEnabled(false);
            // A recycled holder already has the decoration, so adding it only when none exists
            // keeps the spacing from growing on each rebind.
            if (rvPractices.getItemDecorationCount() == 0) {
                rvPractices.addItemDecoration(new PracticeItemDecoration());
            }
            V2PracticeListAdapter pathAdapter = new V2PracticeListAdapter(context, item.getPracticeList(), new V2PracticeListAdapter.OnItemClickListener() {
                @Override
                public void onPracticeClicked(Practice content) {
                    listener.onPracticeClick(content);
                }

                @Override
                public void onActionClicked() {
                    listener.onViewAllClick();
                }
            });
            rvPractices.setAdapter(pathAdapter);
        }
    }

    // Adds leading space before the first card and trailing space after the last one.
    private class PracticeItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // With five cards, position 0 gets 8dp on the left, position 4 gets 8dp on the right,
            // and the middle cards get no offset. A list of one card matches only the first
            // branch, so it gets just the left space.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = ResourceUtils.dpToPx(8);
            } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                outRect.right = ResourceUtils.dpToPx(8);
            }
        }
    }

    /**
     * Returns the info icon of the last bound banner, or null if no banner has been bound yet.
     */
    public View getInformationView(){
        return informationView;
    }

    /**
     * Returns the progress ConstraintLayout of the last bound banner, or null before the first
     * banner bind.
     */
    public View getProgressView(){
        return progressView;
    }

    /**
     * Receives every user action from this adapter: practice taps and the view-all action from the
     * nested lists, and close and info taps from the banner.
     */
    public interface V2PathDetailPracticeAdapterListener {
        void onPracticeClick(Practice content);

        void onViewAllClick();

        void onCloseClick();

        void onInfoClick();
    }
}
