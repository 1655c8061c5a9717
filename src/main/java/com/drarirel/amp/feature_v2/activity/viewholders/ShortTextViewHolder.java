/*
 * Fills two text views from an item's short text: the text itself, and its deadline placed into
 * the deadline_label format string.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.ActivityDetailItem;
import com.drarirel.amp.utils.ResourceUtils;

public class ShortTextViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvShortText)
    TextView tvShortText;
    @BindView(R.id.tvDeadline)
    TextView tvDeadline;

    public ShortTextViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bindShortText(ActivityDetailItem item) {
        ActivityDetailItem.ShortText shortText = item.getShortText();
        tvShortText.setText(shortText.getText());

        // The deadline is substituted into the resource's format pattern with the default locale,
        // so the label's wording lives in resources.
        String deadline =
                String.format(ResourceUtils.getString(R.string.deadline_label), shortText.getDeadline());
        tvDeadline.setText(deadline);
    }
}
