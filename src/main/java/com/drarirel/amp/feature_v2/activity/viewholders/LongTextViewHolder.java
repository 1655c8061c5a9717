/*
 * Renders an item's long text as styled HTML in an AMPWebView, passing along a text colour taken
 * from resources.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.ActivityDetailItem;
import com.drarirel.amp.uicomponent.AMPWebView;
import com.drarirel.amp.utils.ResourceUtils;

public class LongTextViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.wvLongText)
    AMPWebView wvLongText;

    public LongTextViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    /**
     * Masking with 0x00ffffff keeps only the RGB bits. For example, 0xFF8A8A8A becomes 0x8A8A8A
     * and then the string "#8a8a8a", since toHexString writes lowercase digits.
     */
    public void bindLongText(ActivityDetailItem item) {
        // text color passed as "#rrggbb", alpha stripped
        wvLongText.loadStyledHtml(item.getLongText().getText(), "#" + Integer.toHexString(ResourceUtils.getColor(R.color.gray_color_21) & 0x00ffffff));
    }
}
