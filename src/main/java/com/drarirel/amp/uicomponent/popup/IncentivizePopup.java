/*
 * Announces points earned for a completed item in a cancelable, slide-up dialog. The config's type
 * picks the label text and category icon; path, practice and habit show the config's own message.
 * The config's earned and total points are written as formatted integers. A debounced close icon
 * dismisses the dialog, and any dismissal reports to the callback. With a non-null type, it also
 * subscribes to the current program status, working on the io scheduler and delivering on the main
 * thread.
 */
package com.drarirel.amp.uicomponent.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.internal.DebouncingOnClickListener;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.manager.CurrentProgramManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.CurrentProgramStatus;
import com.drarirel.amp.schema.IncentivizeConfig;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IncentivizePopup {
    public interface IncentivizeCallback {
        void onDismiss();
    }

    private static AlertDialog dialog;

    public static void show(Context context, IncentivizeConfig config, IncentivizeCallback callback) {
        AlertDialog dialog = DialogBuilder.buildAnimated(context, R.layout.insentivize_completed_popup, R.style.DialogAnimationSlideUpDown, true);

        if (dialog != null) {
            TextView tvName = dialog.findViewById(R.id.tvName);
            TextView tvEarnedPoint = dialog.findViewById(R.id.tvEarnedPoint);
            TextView tvTotalPoint = dialog.findViewById(R.id.tvTotalPoint);
            ImageView imgCategory = dialog.findViewById(R.id.imgCategory);
            ImageView imgClose = dialog.findViewById(R.id.iv_close);

            // Butter Knife's `DebouncingOnClickListener` drops taps that arrive in quick
            // succession. A burst of taps therefore triggers one dismiss.
            imgClose.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    dialog.dismiss();
                }
            });

            // Fires on every way of closing, including an outside touch. The callback is not
            // null-checked.
            dialog.setOnDismissListener(dialogInterface -> callback.onDismiss());

            // With a null type, only the close and dismiss wiring applies. The name, icon and
            // points keep their layout defaults, and no subscription is made.
            if (config.getType() != null) {
                switch (config.getType()) {
                    case WIN:
                        tvName.setText(R.string.incentivize_win);
                        imgCategory.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_purple_challenge));
                        break;
                    case MOOD:
                        tvName.setText(R.string.incentivize_mood);
                        imgCategory.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_24px_mood));
                        break;
                    case VISION:
                        tvName.setText(R.string.incentivize_vision);
                        imgCategory.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_24px_vision));
                        // Vision, practice and habit icons are tinted with the program's default
                        // color; the other types keep the drawable's own colors.
                        imgCategory.setColorFilter(ProgramManager.getInstance().getDefaultColor());
                        break;
                    case GRATITUDE:
                        tvName.setText(R.string.incentivize_gratitude);
                        imgCategory.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_yellow_morning));
                        break;
                    case PATH:
                        // Path, practice and habit show the config's message instead of a fixed
                        // string resource.
                        tvName.setText(config.getMessage());
                        imgCategory.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_health_timeline));
                        break;
                    case PRACTICE:
                        tvName.setText(config.getMessage());
                        imgCategory.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_practice_red_icon));
                        imgCategory.setColorFilter(ProgramManager.getInstance().getDefaultColor());
                        break;
                    case HABIT:
                        tvName.setText(config.getMessage());
                        imgCategory.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_habit));
                        imgCategory.setColorFilter(ProgramManager.getInstance().getDefaultColor());
                        break;
                }

                tvEarnedPoint.setText(NumberUtils.formatInteger(config.getEarnedPoint()));
                tvTotalPoint.setText(NumberUtils.formatInteger(config.getTotalPoint()));

                // The status is fetched on the io scheduler and delivered on the main thread.
                // `onNext` leaves the dialog unchanged, and errors go to `NetworkObserver`'s own
                // handling.
                CurrentProgramManager
                        .getInstance()
                        .observeProgramStatus()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworkObserver<CurrentProgramStatus>() {
                            @Override
                            public void onNext(CurrentProgramStatus currentProgramStatus) {
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        }
    }
}
