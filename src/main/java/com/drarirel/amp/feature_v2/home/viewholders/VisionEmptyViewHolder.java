/*
 * Shows the home card that invites the user to create a vision, with the button in the program's
 * colours and an optional points line. A tap on the button calls HomeListener.onShowMore.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.home.HomeListItem;
import com.drarirel.amp.feature_v2.home.HomeListener;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.utils.ResourceUtils;

public class VisionEmptyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.bt_create_your_vision)
    Button btCreateYourVision;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    private HomeListener listener;

    public VisionEmptyViewHolder(View itemView, HomeListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    private void onCreateClick(View view) {
        listener.onShowMore();
    }

    public void bind(HomeListItem item) {
        // Colours are applied again on every bind. The button is tinted with the program's default
        // colour, and its text uses the contrasting colour ProgramManager picks for it.
        ResourceUtils.setBackgroundTint(btCreateYourVision, ProgramManager.getInstance().getDefaultColor());
        btCreateYourVision.setTextColor(ProgramManager.getInstance().getTextColorOn(ProgramManager.getInstance().getDefaultColor()));
        btCreateYourVision.setOnClickListener(this::onCreateClick);
        // The points line shows only when a last vision exists with more than 0 points, and
        // exactly 1 point uses the singular format. For example, 3 points picks the plural string
        // and formats 3 into it.
        if (item.getLastVision() != null && item.getLastVision().getPoints() > 0) {
            tvPoint.setVisibility(View.VISIBLE);
            int tvId = item.getLastVision().getPoints() == 1 ? R.string.activity_point_title_singular : R.string.activity_point_title_plural;
            String text = ResourceUtils.getString(tvId);
            tvPoint.setText(String.format(text, item.getLastVision().getPoints()));
        } else {
            tvPoint.setVisibility(View.GONE);
        }
    }
}
