/*
 * Shows wins history as rows of three kinds: an empty-state prompt with an add button, a block
 * holding a nested RecyclerView of wins, or a loading spinner. Each row's
 * WinsHistoryListItem.ViewType ordinal picks the layout. Taps on the add button, and taps on
 * single wins passed up by the nested WinsHistoryItemAdapter through handleWinClick, both go to
 * the listener supplied at construction. setData swaps the whole list, while setLoadingVisible
 * only reports a change at the last index.
 */
package com.drarirel.amp.feature_v2.humanperformance.wins.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.AMPItemDecoration;
import com.drarirel.amp.schema.wins.Win;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class WinsHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<WinsHistoryListItem> data;
    private Context context;
    /**
     * Supplied at construction and used by both click handlers.
     */
    private WinsHistoryAdapterListener listener;

    public WinsHistoryAdapter(Context context, List<WinsHistoryListItem> data, WinsHistoryAdapterListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    private void handleAddWinClick(View view) {
        listener.onAddWinRequested();
    }

    private void handleWinClick(Win win) {
        listener.onWinSelected(win);
    }

    /**
     * Reports a change only at index size minus one, so the caller must already have appended or
     * removed the LOADING item in the shared list. With three items after appending, the insert is
     * reported at index 2.
     */
    void setLoadingVisible(boolean visible) {
        if (visible) {
            notifyItemInserted(data.size() - 1);
        } else {
            notifyItemRemoved(data.size() - 1);
        }
    }

    void setData(List<WinsHistoryListItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return data!=null?data.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal becomes the view type: NO_WINS is 0, WINS is 1 and LOADING is 2.
        // onCreateViewHolder reverses it with values()[viewType].
        return data.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WinsHistoryListItem winsHistoryListItem = data.get(position);

        // LOADING has no case here, because the spinner row needs no per-position binding.
        switch (winsHistoryListItem.getViewType()) {

            case NO_WINS:
                NoWinsViewHolder noWinsViewHolder = (NoWinsViewHolder) holder;
                // The listener is set again on each bind, so a recycled empty-state row still
                // reaches handleAddWinClick.
                noWinsViewHolder.btnAddWin.setOnClickListener(this::handleAddWinClick);
                break;

            case WINS:
                WinsViewHolder winsViewHolder = (WinsViewHolder) holder;
                // Each bind gives the nested list a fresh vertical LinearLayoutManager, even when
                // the holder is recycled.
                winsViewHolder.rvWinsHistory.setLayoutManager(new LinearLayoutManager(context));
                // The count check stops a recycled holder from stacking another 15dp spacing
                // decoration on every rebind.
                if (winsViewHolder.rvWinsHistory.getItemDecorationCount() == 0) {
                    winsViewHolder.rvWinsHistory.addItemDecoration(new AMPItemDecoration(true, UiUtil.dpToPx(15)));
                }
                // Every bind builds a new item adapter over this row's win list and routes its win
                // taps through handleWinClick to the listener.
                WinsHistoryItemAdapter scheduledLessonsAdapter = new WinsHistoryItemAdapter(context, winsHistoryListItem.getWinList(), this::handleWinClick);
                winsViewHolder.rvWinsHistory.setAdapter(scheduledLessonsAdapter);
                break;
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;

        WinsHistoryListItem.ViewType type = WinsHistoryListItem.ViewType.values()[viewType];

        switch (type) {
            case NO_WINS:
                itemView = LayoutInflater.from(context).inflate(R.layout.no_gratitude_history_item, parent, false);
                return new NoWinsViewHolder(itemView);
            case WINS:
                itemView = LayoutInflater.from(context).inflate(R.layout.wins_history_list_item, parent, false);
                return new WinsViewHolder(itemView);
            case LOADING:
                itemView = LayoutInflater.from(context).inflate(R.layout.progress_bar, parent, false);
                return new ProgressViewHolder(itemView);
        }

        // Reached only for a view type outside the enum's three constants.
        return null;
    }

    /**
     * Package-private, so only types in this package can implement it and be passed to the
     * constructor.
     */
    interface WinsHistoryAdapterListener {
        void onWinSelected(Win win);

        void onAddWinRequested();
    }

    class NoWinsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNoData)
        TextView tvNoWinsDesc;
        @BindView(R.id.tvDesc)
        TextView tvWinQuestion;
        @BindView(R.id.btnAddNew)
        Button btnAddWin;

        public NoWinsViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // The empty-state layout is shared, so its texts are replaced once here when the
            // holder is created rather than on each bind.
            tvNoWinsDesc.setText(R.string.no_wins_desc);
            tvWinQuestion.setText(R.string.wins_question_title);
            btnAddWin.setText(R.string.add_wins_button);


        }
    }

    class WinsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvHistory)
        RecyclerView rvWinsHistory;

        /**
         * Only the nested RecyclerView is bound. Its adapter and layout are set in
         * onBindViewHolder.
         */
        public WinsViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
