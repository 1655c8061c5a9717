/*
 * Shows the user's last vision with an edit button on the home list. bind tints the edit icon with
 * the program's default colour and sends taps on the edit area to HomeListener.onMoodClicked.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.home.HomeListItem;
import com.drarirel.amp.feature_v2.home.HomeListener;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.schema.vision.VisionContent;
import com.drarirel.amp.utils.ResourceUtils;

public class VisionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_vision)
    TextView tvVision;
    HomeListener listener;

    public VisionViewHolder(View itemView, HomeListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    private void onEditClick(View view) {
        listener.onMoodClicked();
    }

    public void bind(HomeListItem item) {
        ivEdit.setColorFilter(ProgramManager.getInstance().getDefaultColor());
        llEdit.setOnClickListener(this::onEditClick);
        // The item must carry a last vision, since getContent is called on it without a check.
        // When the content is null the text view is left unchanged; otherwise the vision_text
        // format receives the title and then the description.
        VisionContent visionContent = item.getLastVision().getContent();
        if (visionContent != null) {
            String visionText = String.format(ResourceUtils.getString(R.string.vision_text), visionContent.getTitle(), visionContent.getDescription());
            tvVision.setText(visionText);
        }
    }
}
