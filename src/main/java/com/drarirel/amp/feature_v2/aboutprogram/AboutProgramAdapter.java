/*
 * Turns the flat list of AboutProgramItem rows into RecyclerView views, with one layout and holder
 * class per ViewType. getItemViewType passes each row's enum ordinal, and onCreateViewHolder maps
 * that number back to the enum to inflate the matching layout. onBindViewHolder then casts the
 * holder to the class made for that same type and fills it from the row. The activity replaces the
 * list through setAboutProgramItems and then notifies the adapter. The listener is called when the
 * start button row is tapped.
 */
package com.drarirel.amp.feature_v2.aboutprogram;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.manager.CurrentProgramManager;
import com.drarirel.amp.schema.CurrentRequiredItem;
import com.drarirel.amp.schema.UserLevel;
import com.drarirel.amp.uicomponent.AMPSeekBar;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

public class AboutProgramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for every inflation, including the rows built inside LevelListProgramItem and
     * LevelOneInfo.
     */
    private Context context;
    private AboutProgramAdapterListener listener;
    /**
     * May be null; getItemCount then reports zero and onBindViewHolder returns early.
     */
    private List<AboutProgramItem> aboutProgramItems;

    public AboutProgramAdapter(Context context, List<AboutProgramItem> items, AboutProgramAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        aboutProgramItems = items;
    }

    /**
     * Only replaces the reference, so the caller must call notifyDataSetChanged afterwards, as the
     * activity does.
     */
    public void setAboutProgramItems(List<AboutProgramItem> aboutProgramItems) {
        this.aboutProgramItems = aboutProgramItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // viewType is the ordinal returned by getItemViewType, so values()[viewType] recovers the
        // same constant.
        AboutProgramItem.ViewType viewTypeItem = AboutProgramItem.ViewType.values()[viewType];
        // Each ViewType constant has a case here and a matching one in onBindViewHolder. A new
        // constant needs both, since the holder class chosen here is what the later cast expects.
        switch (viewTypeItem) {
            case TITLE:
                view = LayoutInflater.from(context).inflate(R.layout.about_program_title_item, parent, false);
                holder = new AboutProgramTitle(view);
                break;
            // These three row types share one text layout, and AboutProgramDesc picks the text by
            // type when bound.
            case PROGRAM_LEVEL_INFO:
            case REQUIRED_DESC:
            case REWARD_DESC:
                view = LayoutInflater.from(context).inflate(R.layout.about_program_desc_item, parent, false);
                holder = new AboutProgramDesc(view);
                break;
            case LEVEL_LIST:
                view = LayoutInflater.from(context).inflate(R.layout.about_program_level_list_item, parent, false);
                holder = new LevelListProgramItem(view);
                break;
            case LEVEL_POINT_ONE:
                view = LayoutInflater.from(context).inflate(R.layout.about_program_level_one_point, parent, false);
                holder = new LevelOneInfo(view);
                break;
            case REWARD_ONE:
                view = LayoutInflater.from(context).inflate(R.layout.about_program_reward_one, parent, false);
                holder = new RewardOneItem(view);
                break;
            case GET_START_BUTTON:
                view = LayoutInflater.from(context).inflate(R.layout.about_program_get_start_item, parent, false);
                holder = new GetStartButtonItem(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (aboutProgramItems == null) {
            return;
        }
        AboutProgramItem item = aboutProgramItems.get(position);
        // Switches on the row's type, the same value getItemViewType reported for this position,
        // so each cast matches the holder created for it.
        switch (item.getViewType()) {
            case TITLE:
                break;
            case PROGRAM_LEVEL_INFO:
            case REQUIRED_DESC:
            case REWARD_DESC:
                ((AboutProgramDesc) holder).bind(item.getSizeOfLevel(), item.getViewType());
                break;
            case LEVEL_LIST:
                ((LevelListProgramItem) holder).bind(item.getSizeOfLevel());
                break;
            case LEVEL_POINT_ONE:
                ((LevelOneInfo) holder).bind(item);
                break;
            case REWARD_ONE:
                ((RewardOneItem) holder).bind(item.getUserLevel());
                break;
            case GET_START_BUTTON:
                ((GetStartButtonItem) holder).getStartButton.setOnClickListener(v -> {
                    this.listener.onClickGetStart();
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return aboutProgramItems.get(position).getViewType().ordinal();
    }

    @Override
    public int getItemCount() {
        return aboutProgramItems != null ? aboutProgramItems.size() : 0;
    }

    class AboutProgramTitle extends RecyclerView.ViewHolder {

        public AboutProgramTitle(@NonNull View itemView) {
            super(itemView);
            butterknife.ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows one line of text for PROGRAM_LEVEL_INFO, REQUIRED_DESC and REWARD_DESC rows.
     */
    class AboutProgramDesc extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDesc)
        TextView tvDesc;

        public AboutProgramDesc(@NonNull View itemView) {
            super(itemView);
            butterknife.ButterKnife.bind(this, itemView);
        }

        /**
         * Leaves the text unchanged when levelNumber is zero or less, which happens when the
         * status has no user levels. Only PROGRAM_LEVEL_INFO puts the count into its format
         * string. The other two types use fixed strings and need the count only to pass this
         * check.
         */
        void bind(int levelNumber, AboutProgramItem.ViewType viewType) {
            if (levelNumber <= 0) {
                return;
            }
            switch (viewType) {
                case PROGRAM_LEVEL_INFO:
                    tvDesc.setText(String.format(ResourceUtils.getString(R.string.about_program_desc), levelNumber));
                    break;
                case REQUIRED_DESC:
                    tvDesc.setText(ResourceUtils.getString(R.string.level_point_about_program_required));
                    break;
                case REWARD_DESC:
                    tvDesc.setText(ResourceUtils.getString(R.string.level_point_about_program_required_earned));
                    break;
            }
        }
    }

    /**
     * Draws the level numbers 1 to levelNumber in rows of up to three, with an arrow view between
     * neighbours in the same row.
     */
    class LevelListProgramItem extends RecyclerView.ViewHolder {

        @BindView(R.id.lParentLevel)
        LinearLayout lParentLevel;

        public LevelListProgramItem(@NonNull View itemView) {
            super(itemView);
            butterknife.ButterKnife.bind(this, itemView);
        }

        void bind(int levelNumber) {
            if (levelNumber <= 0) {
                return;
            }
            int levelItemPerRow = 3;
            // Rounds up so a partial last row is still drawn; levelNumber 7 gives ceil(7/3) = 3
            // rows.
            int rowNumber = (int) Math.ceil((float) levelNumber / (float) levelItemPerRow);
            // Clearing first keeps a recycled holder from adding rows on top of those from a
            // previous bind.
            lParentLevel.removeAllViews();
            for (int i = 0; i < rowNumber; i++) {
                View levelRow = createLevelRowItem(levelNumber, i);
                lParentLevel.addView(levelRow);
            }
        }

        /**
         * Row rowPosition covers levels rowPosition*3+1 through rowPosition*3+3, cut off at
         * levelNumber. For levelNumber 7, row 0 holds 1, arrow, 2, arrow, 3, and row 2 holds only
         * 7.
         */
        private View createLevelRowItem(int levelNumber, int rowPosition) {
            int end = (rowPosition + 1) * 3;
            int start = rowPosition * 3 + 1;
            View levelRowView = LayoutInflater.from(context).inflate(R.layout.about_program_level_list_row, null);
            LinearLayout levelInRow = (LinearLayout) levelRowView.findViewById(R.id.llLevelListRow);
            levelInRow.removeAllViews();
            for (int i = start; i <= end; i++) {
                // Stops after the last level, so the final row can hold fewer than three numbers.
                if (i > levelNumber) {
                    break;
                }
                levelInRow.addView(createLevel(i));
                // Adds no arrow after the last slot of a row or after the last level, so arrows
                // only sit between two numbers.
                if (i >= end || i >= levelNumber) {
                    continue;
                }
                levelInRow.addView(createArrow());
            }
            return levelRowView;
        }

        private View createLevel(int levelNumber) {
            View levelView = LayoutInflater.from(context).inflate(R.layout.about_program_level_item, null);
            TextView number = levelView.findViewById(R.id.tvLevelNumber);
            number.setText(String.format("%s", levelNumber));
            return levelView;
        }

        private View createArrow() {
            return LayoutInflater.from(context).inflate(R.layout.about_program_level_item_arrow, null);
        }
    }

    /**
     * Shows the first level's number, point range, progress bar and required items.
     */
    class LevelOneInfo extends RecyclerView.ViewHolder {

        @BindView(R.id.lRequiredList)
        LinearLayout lRequiredList;
        @BindView(R.id.tvLevelRequired)
        TextView tvLevelRequired;
        @BindView(R.id.tvLevelNumber)
        TextView tvLevelNumber;
        @BindView(R.id.sbProgress)
        AMPSeekBar sbProgress;
        @BindView(R.id.tvLevelNamePoint)
        TextView tvLevelNamePoint;
        @BindView(R.id.tvStartPoint)
        TextView tvStartPoint;
        @BindView(R.id.tvEndPoint)
        TextView tvEndPoint;

        public LevelOneInfo(@NonNull View itemView) {
            super(itemView);
            butterknife.ButterKnife.bind(this, itemView);
            // Reads the colour from ProgramManager once, when the holder is created, not on each
            // bind.
            this.sbProgress.setProgressColor(ProgramManager.getInstance().getDefaultColor());
        }

        void bind(AboutProgramItem item) {
            UserLevel level = item.getUserLevel();
            tvLevelNumber.setText(String.valueOf(level.getLevel()));
            String levelRequired = String.format(ResourceUtils.getString(R.string.level_point_about_program_required_level), String.valueOf(level.getLevel()));
            tvLevelRequired.setText(levelRequired);

            // progress is a fraction, so 0.25 becomes 25 on the bar; the cast truncates, so 0.259
            // also gives 25.
            sbProgress.setProgress((int) (item.getProgress() * 100));

            tvLevelNamePoint.setText(String.format(ResourceUtils.getString(R.string.level_point_about_program), String.valueOf(level.getLevel())));

            // The start point comes from the row, as computed by the presenter, while the end
            // point comes from the level itself.
            tvStartPoint.setText(NumberUtils.convertToStringWithDecimalSeperators(item.getStartPoint()));
            tvEndPoint.setText(NumberUtils.convertToStringWithDecimalSeperators(level.getEndPoint()));

            // With no required items, the heading and the list are hidden. Otherwise the list is
            // cleared before refilling, so a recycled holder keeps no rows from an earlier bind.
            if (item.getCurrentRequiredItems().isEmpty()){
                tvLevelRequired.setVisibility(View.GONE);
                lRequiredList.setVisibility(View.GONE);
            } else {
                tvLevelRequired.setVisibility(View.VISIBLE);
                lRequiredList.setVisibility(View.VISIBLE);
                lRequiredList.removeAllViews();
                for (CurrentRequiredItem requiredItem : item.getCurrentRequiredItems()) {
                    View v = CurrentProgramManager.createRequiredItemRow(context, R.layout.home_row_current_level_small_size_item, requiredItem, null);
                    lRequiredList.addView(v);
                }
            }
        }
    }


    /**
     * The activity implements this with a lambda that opens the main screen.
     */
    interface AboutProgramAdapterListener {
        void onClickGetStart();
    }
}
