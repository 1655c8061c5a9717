/*
 * Shows the challenge join layout in two ways, both built through `DialogBuilder.build` as
 * cancelable. Both do nothing when the builder returns null. `showPopUp` fills only the challenge
 * name and makes Start dismiss the dialog. `show` also sets the title, paints the Start button in
 * the given color and attaches the caller's dismiss listener. It then branches on the path type to
 * show either the styled name with a category icon or the revive image.
 */
package com.drarirel.amp.uicomponent.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.utils.UiUtil;

public class ChallengeJoinPopup {

    /**
     * The join popup of a Limeade challenge: the layout's title over the challenge name; Start
     * closes it.
     */
    public static void showPopUp(Context context, String challengeName) {
        AlertDialog dialog = DialogBuilder.build(context, R.layout.challenge_join_popup, true);

        if (dialog != null) {
            TextView tvChallengeName = dialog.findViewById(R.id.tvChallengeName);
            tvChallengeName.setText(challengeName);
            Button btnStart = dialog.findViewById(R.id.btnStart);
            btnStart.setOnClickListener(v -> dialog.dismiss());
        }
    }

    /**
     * `color` tints both the Start button and, for human performance paths, the challenge name.
     * `categoryIcon` is a drawable resource used only for that type.
     */
    public static void show(Path.Type type, Context context, String title, String challengeName, int color, int categoryIcon, DialogInterface.OnDismissListener dismissListener) {
        AlertDialog dialog = DialogBuilder.build(context, R.layout.challenge_join_popup, true);

        if (dialog != null) {
            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            tvTitle.setText(title);

            TextView tvChallengeName = dialog.findViewById(R.id.tvChallengeName);
            Button btnStart = dialog.findViewById(R.id.btnStart);
            btnStart.setOnClickListener(v -> dialog.dismiss());
            ImageView imgCategory = dialog.findViewById(R.id.imgCategory);
            ImageView imgRevive = dialog.findViewById(R.id.imgRevive);

            // The button gets a background that is rounded only at the bottom, in `color`, with a
            // 4 dp radius converted to pixels.
            btnStart.setBackground(UiUtil.createBottomRoundedDrawable(color, UiUtil.dpToPx(4)));
            dialog.setOnDismissListener(dismissListener);

            // A null type throws here. Types other than the two cases leave the name text and both
            // images as the layout defines them.
            switch (type) {
                case HUMAN_PERFORMANCE:
                    tvChallengeName.setText(challengeName);
                    tvChallengeName.setAllCaps(true);
                    tvChallengeName.setTextColor(color);

                    imgCategory.setImageResource(categoryIcon);
                    break;
                case REVIVE:
                    imgRevive.setVisibility(View.VISIBLE);
                    // `GONE` removes the name from the layout entirely, so it takes no space
                    // beside the revive image.
                    tvChallengeName.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
