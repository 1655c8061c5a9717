/*
 * Shows a slide-up information dialog with a discovery header's title and description and a close
 * icon. Whether it can be cancelled is left to the caller.
 */
package com.drarirel.amp.uicomponent.popup;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.discovery.DiscoveryItem;

public class DiscoveryInfoPopup {
    public static void show(Context context, DiscoveryItem.Header header, boolean cancelable) {
        AlertDialog dialog = DialogBuilder.buildAnimated(context, R.layout.discover_information_popup, R.style.DialogAnimationSlideUpDown, cancelable);

        if (dialog != null) {
            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            TextView tvInfoContent = dialog.findViewById(R.id.tvInfoContent);
            ImageView imgClose = dialog.findViewById(R.id.imgClose);

            // None of the three views is null-checked, so the layout must contain every one of
            // them or this line throws.
            tvTitle.setText(header.getTitle());
            tvInfoContent.setText(header.getDescription());
            imgClose.setOnClickListener(v -> dialog.dismiss());
        }
    }
}
