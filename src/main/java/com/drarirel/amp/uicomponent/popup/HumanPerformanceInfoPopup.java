/*
 * Explains one human-performance feature (mood, gratitude or wins) in a slide-up dialog that
 * cannot be cancelled. `isFirstTime` decides how it is closed: the first time, only Got it shows
 * and the close icon is hidden; later, Got it is gone and the close icon shows. Each type sets its
 * own description, two-line title and accent color for the second title line. The mood and
 * gratitude descriptions embed a tappable phrase that opens the resource viewer for a fixed
 * resource id.
 */
package com.drarirel.amp.uicomponent.popup;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.HumanPerformanceType;
import com.drarirel.amp.features.detail.utils.ResourceViewerActivity;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;

public class HumanPerformanceInfoPopup {
    public interface MoodInfoPopupListener {
        void onGotIt();
    }

    public static void show(Context context, HumanPerformanceType type, boolean isFirstTime, MoodInfoPopupListener listener) {
        AlertDialog dialog = DialogBuilder.buildAnimated(context, R.layout.human_performance_info_popup, R.style.DialogAnimationSlideUpDown, false);

        if (dialog != null) {
            ImageView imgClose = dialog.findViewById(R.id.imgClose);

            Button btnGotIt = dialog.findViewById(R.id.btnGotIt);
            if (btnGotIt != null) {
                btnGotIt.setOnClickListener(v -> {
                    // The listener is not null-checked. It is reachable only on the first showing,
                    // because the button is hidden otherwise.
                    listener.onGotIt();
                    dialog.dismiss();
                });

                if (isFirstTime) {
                    btnGotIt.setVisibility(View.VISIBLE);
                } else {
                    btnGotIt.setVisibility(View.GONE);
                }
            }


            if (imgClose != null) {
                imgClose.setOnClickListener(v -> dialog.dismiss());
                if (isFirstTime) {
                    // `INVISIBLE` keeps the icon's space in the layout, while `GONE` would remove
                    // it.
                    imgClose.setVisibility(View.INVISIBLE);
                } else {
                    imgClose.setVisibility(View.VISIBLE);
                }
            }

            TextView tvInfoDesc = dialog.findViewById(R.id.tvInfoDesc);
            TextView tvInfoTitleFirstLine = dialog.findViewById(R.id.tvInfoTitleFirstLine);
            TextView tvInfoTitleSecondLine = dialog.findViewById(R.id.tvInfoTitleSecondLine);

            // If any of the three views is missing, the whole switch is skipped and all texts stay
            // as the layout defines them.
            if (tvInfoDesc != null && tvInfoTitleFirstLine != null && tvInfoTitleSecondLine != null) {
                switch (type) {
                    case MOOD:
                        // `expandTemplate` puts the clickable phrase in place of the `^1`
                        // placeholder in the HTML-parsed string, if that string contains one. The
                        // phrase's action opens resource 67067.
                        tvInfoDesc.setText(TextUtils.expandTemplate(Html.fromHtml(context.getString(R.string.mood_info)),
                                SpannableUtils.createClickableSemiBoldSpannable(
                                        ResourceUtils.getString(R.string.mood_graph_click_here),
                                        (view) -> openResourceViewer(context, 67067)
                                )));
                        // Without `LinkMovementMethod`, taps on the clickable span would not reach
                        // it.
                        tvInfoDesc.setMovementMethod(LinkMovementMethod.getInstance());
                        tvInfoTitleFirstLine.setText(R.string.mood_info_popup_monitor_your_title);
                        tvInfoTitleSecondLine.setText(R.string.mood_info_popup_emotions_title);
                        tvInfoTitleSecondLine.setTextColor(ResourceUtils.getColor(R.color.brand_primary_teal));
                        break;
                    case GRATITUDE:
                        // Same construction as mood, with the gratitude text and resource 67068.
                        tvInfoDesc.setText(TextUtils.expandTemplate(Html.fromHtml(context.getString(R.string.gratitude_info)),
                                SpannableUtils.createClickableSemiBoldSpannable(
                                        ResourceUtils.getString(R.string.mood_graph_click_here),
                                        (view) -> openResourceViewer(context, 67068)
                                )));
                        tvInfoDesc.setMovementMethod(LinkMovementMethod.getInstance());
                        tvInfoTitleFirstLine.setText(R.string.gratitude_info_popup_give_title);
                        tvInfoTitleSecondLine.setText(R.string.gratitude_info_popup_thanks_title);
                        tvInfoTitleSecondLine.setTextColor(ResourceUtils.getColor(R.color.brand_primary_ember));
                        break;
                    case WINS:
                        // Wins has no embedded link, so no movement method is set.
                        tvInfoDesc.setText(Html.fromHtml(context.getString(R.string.wins_info_popup)));
                        tvInfoTitleFirstLine.setText(R.string.wins_info_popup_maintain_your_title);
                        tvInfoTitleSecondLine.setText(R.string.wins_info_popup_momentum_title);
                        tvInfoTitleSecondLine.setTextColor(ResourceUtils.getColor(R.color.brand_secondary_eggplant_500));
                        break;
                }
            }

        }
    }

    /**
     * Builds a `Resource` carrying only the given id and the type value 21, then hands it to the
     * viewer activity.
     */
    private static void openResourceViewer(Context context, int resourceId) {
        Resource marker = new Resource();
        marker.setId(resourceId);
        marker.setType(21);

        ResourceViewerActivity.start(context, marker);
    }
}
