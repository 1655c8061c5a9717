/*
 * Shows one score and its recommendations as a list of HPAItem rows whose view type is the item's
 * Type ordinal. SCORE_DETAIL rows become a ScoreViewHolder and any other type a
 * RecommendationViewHolder. onCreateViewHolder and onBindViewHolder both use this split, so the
 * two must agree. Taps on the close icon, paths and activities reach the host through
 * ScoreDetailAdapterListener.
 */
package com.drarirel.amp.feature_v2.profile.hpa.detail;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.profile.hpa.HPAItem;
import com.drarirel.amp.feature_v2.profile.hpa.ProfileHPAItemAdapter;
import com.drarirel.amp.feature_v2.uicomponent.hpa.ScoreView;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.hpa.Score;
import com.drarirel.amp.utils.StringUtil;

import java.util.List;

/**
 * Rows of the score detail screen: the score with its explanation, then the recommended
 * activities and paths, each row listing its cards through ProfileHPAItemAdapter.
 */
public class ScoreDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ScoreDetailAdapterListener {
        void onPathClicked(Path path);

        void onActivityClicked(Activity activity);

        /**
         * Raised by the close icon inside the score row, which sits in the list rather than in a
         * toolbar.
         */
        void finishScreen();
    }

    private final Context context;
    private final ScoreDetailAdapterListener listener;
    /**
     * Replaced by updateItems; null is counted as zero rows.
     */
    private List<HPAItem> items;

    public ScoreDetailAdapter(Context context, List<HPAItem> items, ScoreDetailAdapterListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void updateItems(List<HPAItem> items) {
        this.items = items;
        // A full refresh, since the new rows may differ in number and type.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Example: a SCORE_DETAIL item's ordinal decodes back to SCORE_DETAIL and gets the score
        // layout. Every other decoded type falls to the recommendation layout, which reuses the
        // profile group row.
        if (HPAItem.Type.values()[viewType] == HPAItem.Type.SCORE_DETAIL) {
            return new ScoreViewHolder(inflater.inflate(R.layout.v2_score_detail_item, parent, false));
        }
        return new RecommendationViewHolder(inflater.inflate(R.layout.v2_profile_wellbeing_group_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HPAItem item = items.get(position);
        // The same test as in onCreateViewHolder, so the cast matches the holder built for this
        // view type.
        if (item.getType() == HPAItem.Type.SCORE_DETAIL) {
            ((ScoreViewHolder) holder).bind(item.getScore());
        } else {
            ((RecommendationViewHolder) holder).bind(item);
        }
    }

    class ScoreViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgClose;
        final ScoreView scoreView;
        final TextView tvDescription;

        ScoreViewHolder(View itemView) {
            super(itemView);
            imgClose = itemView.findViewById(R.id.imgClose);
            scoreView = itemView.findViewById(R.id.scoreView);
            tvDescription = itemView.findViewById(R.id.tvDescription);
        }

        void bind(Score score) {
            // The close icon lives in the row, so finishing the screen is routed through the
            // listener.
            imgClose.setOnClickListener(v -> listener.finishScreen());
            // The score is passed the program's default color from the ProgramManager singleton,
            // not a color of its own.
            scoreView.setScoreAndColor(score, ProgramManager.getInstance().getDefaultColor());
            String description = score.getDescription();
            // An empty or null description becomes empty text rather than being parsed as HTML.
            tvDescription.setText(StringUtil.isNotEmpty(description) ? Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY) : "");
        }
    }

    class RecommendationViewHolder extends RecyclerView.ViewHolder implements ProfileHPAItemAdapter.ProfileWellbeingItemAdapterListener {
        final TextView tvHeader;
        final RecyclerView recyclerView;

        RecommendationViewHolder(View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tvHeader);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            // Set once in the constructor; unlike the profile's group row, every row here scrolls
            // sideways.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }

        void bind(HPAItem item) {
            tvHeader.setText(item.getItemHeader());
            // A new item adapter per bind; this holder is its listener and relays only path and
            // activity taps.
            recyclerView.setAdapter(new ProfileHPAItemAdapter(context, item, this));
        }

        @Override
        public void onScoreSelected(Score score) {
            // Score rows are not listed here.
        }

        @Override
        public void onPathSelected(Path path) {
            listener.onPathClicked(path);
        }

        @Override
        public void onActivitySelected(Activity activity) {
            listener.onActivityClicked(activity);
        }

        @Override
        public void onWarningTapped(View view, String text) {
            // Score rows are not listed here.
        }
    }
}
