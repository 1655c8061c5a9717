/*
 * Shows the level an item requires by putting that level into a formatted resource string and
 * rendering the result as HTML in tvRequiredLabel.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.ActivityDetailItem;
import com.drarirel.amp.utils.ResourceUtils;

public class RequiredViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvRequiredLabel)
    TextView tvRequiredLabel;

    public RequiredViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bindRequired(ActivityDetailItem item) {
        String requiredDesc = String.format(ResourceUtils.getString(
                R.string.activity_info_level_required_desc), item.getRequiredLevelView().getAssigneLevel());
        // Html.fromHtml lets the resource string carry markup around the level, so the tags are
        // rendered rather than shown literally.
        tvRequiredLabel.setText(Html.fromHtml(requiredDesc));
    }
}
