/*
 * Lists the display names of a set of healthy ranges in a dialog and states how many there are.
 * Each element of the raw list is read as a HealthyRange and its name is collected. Each name
 * becomes a styled, centered row in the container, and the number of collected names fills the
 * content text. Learn-more calls the callback and then closes the dialog, while the close icon
 * only closes it.
 */
package com.drarirel.amp.feature_v2.uicomponent.popup;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.wellmetrics.HealthyRange;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class KeyBiometricsPopup {

    public static void showKeyBiometricsPopup(Context context, List healthyRanges, KeyBiometricsPopupCallback callback) {
        AlertDialog dialog = DialogBuilder.showDialog(context, R.layout.key_bio_metrics_popup, true);

        TextView tvContentInfo = (TextView) dialog.findViewById(R.id.tvContentInfo);
        TextView tvLearnMore = (TextView) dialog.findViewById(R.id.tvLearnMore);
        ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgClose);
        LinearLayout llKeyBiometrics = (LinearLayout) dialog.findViewById(R.id.llKeyBiometrics);
        List<String> displayNames = new ArrayList<>();

        // displayNames is filled only inside this block, so when the container view is absent the
        // content text reports zero items.
        if (llKeyBiometrics != null) {
            // Clears whatever the inflated layout holds, so only the rows built below remain.
            llKeyBiometrics.removeAllViews();
            // Every element must be a HealthyRange, because the unchecked cast fails with
            // ClassCastException on anything else.
            for (HealthyRange healthyRanges_ : (List<HealthyRange>) healthyRanges) {
                displayNames.add(healthyRanges_.getDisplayName());
            }

            for (String displayName : displayNames) {
                TextView tvKeyBioMetrics = new TextView(context);
                tvKeyBioMetrics.setPadding(0, 0, 0, ResourceUtils.dpToPx(8));
                tvKeyBioMetrics.setGravity(Gravity.CENTER);
                tvKeyBioMetrics.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
                tvKeyBioMetrics.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tvKeyBioMetrics.setTypeface(FontUtils.getDMSansSemiBold());
                tvKeyBioMetrics.setText(displayName);
                llKeyBiometrics.addView(tvKeyBioMetrics);
            }
        }

        if (tvContentInfo != null) {
            // Example: three ranges put 3 into the format's number slot.
            tvContentInfo.setText(String.format(ResourceUtils.getString(R.string.key_biometrics_title), displayNames.size()));
        }

        if (tvLearnMore != null) {
            tvLearnMore.setOnClickListener(view -> {
                // The callback must be non-null whenever this link exists, and it is called before
                // the dialog closes.
                callback.onLearnMore();
                dialog.dismiss();
            });
        }

        if (imgClose != null) {
            imgClose.setOnClickListener(view -> {
                dialog.dismiss();
            });
        }
    }

    public interface KeyBiometricsPopupCallback {
        void onLearnMore();
    }
}
