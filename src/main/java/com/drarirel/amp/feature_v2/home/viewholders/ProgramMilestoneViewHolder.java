/*
 * Inflates and binds a program milestone card. The card shows an icon, a status pill, a "milestone
 * X of Y" label, the name, a markdown description and reward, and a points progress bar. The
 * constructor inflates the layout and creates the view binding. bind reads the item's
 * MilestoneProgress and MilestoneOverall on every call, and both must be non-null because they are
 * dereferenced without checks.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.databinding.V2HomeProgramMilestoneItemBinding;
import com.drarirel.amp.feature_v2.home.HomeListItem;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.PointHistoryItem;
import com.drarirel.amp.schema.MilestoneProgress;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;
import com.squareup.picasso.Picasso;

public class ProgramMilestoneViewHolder extends RecyclerView.ViewHolder {

    final V2HomeProgramMilestoneItemBinding binding;
    private Context context;

    public ProgramMilestoneViewHolder(Context context, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        super(LayoutInflater.from(context).inflate(R.layout.v2_home_program_milestone_item, parent, false));
        binding = V2HomeProgramMilestoneItemBinding.bind(itemView);
        this.context = context;
    }

    public void bind(HomeListItem item) {
        MilestoneProgress milestone = item.getMilestoneProgress();
        // An empty file URL hides the whole icon container. Otherwise Picasso loads the image into
        // the icon view in the background.
        if (StringUtil.isEmpty(milestone.getFileUrl())) {
            binding.clIcon.setVisibility(View.GONE);
        } else {
            binding.clIcon.setVisibility(View.VISIBLE);
            Picasso.with(context).load(milestone.getFileUrl()).into(binding.ivIcon);
        }

        binding.tvProgressPill.setMilestoneStatus(milestone.getStatus());
        
        PointHistoryItem.MilestoneOverall milestoneOverall = item.getMilestoneOverall();
        // The format resource receives the current and then the total milestone; for example, 2
        // and 5 fill the two placeholders, and the result is uppercased.
        String milestoneText = String.format(ResourceUtils.getString(R.string.program_status_milestone_of), milestoneOverall.getCurrentMilestone(), milestoneOverall.getTotalMilestone());
        binding.tvMilestone.setText(milestoneText.toUpperCase());

        //set milestone name
        binding.tvMilestoneName.setText(milestone.getMilestoneName());
        
        //set description
        if (StringUtil.isEmpty(milestone.getDescription())) {
            // Every branch sets visibility explicitly, so a recycled card never shows text left
            // over from another milestone.
            binding.tvDescription.setVisibility(View.GONE);
        } else {
            binding.tvDescription.setVisibility(View.VISIBLE);
            UiUtil.loadMarkdownStrippedWithStylesheet(binding.tvDescription, milestone.getDescription(), "markdown_default_style_1.css");
        }
        
        //Set reward
        if (StringUtil.isEmpty(milestone.getRewardText())) {
            // The reward header and reward text are always hidden or shown together, so a header
            // never appears without its text.
            binding.tvRewardHeader.setVisibility(View.GONE);
            binding.tvReward.setVisibility(View.GONE);
        } else {
            binding.tvRewardHeader.setVisibility(View.VISIBLE);
            binding.tvReward.setVisibility(View.VISIBLE);
            UiUtil.loadMarkdownStrippedWithStylesheet(binding.tvReward, milestone.getRewardText(), "markdown_default_style_1.css");
        }

        // The range runs from 0 to the milestone's required points, and the current value is the
        // points earned so far; for example, 40 of 100.
        binding.progressView.setMin(0);
        binding.progressView.setMax(milestone.getRequiredPoint());
        binding.progressView.setCurrent(milestone.getCurrentPoint());
        binding.progressView.setEnabled(true);
    }
}
