/*
 * Shows a dialog for a practice that unlocks later. It has a header sized from the screen width
 * with the practice background image, the practice name, and a countdown to the unlock time. OK
 * reports onDismissed(false), and the countdown finishing reports onDismissed(true); both then
 * dismiss the dialog. When createDialog returns null, the callback is never called.
 */
package com.drarirel.amp.uicomponent.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.uicomponent.CountDownView;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.UiUtil;

import java.text.ParseException;
import java.util.Calendar;

public class PracticeTimeBoundPopup {

    public interface OnDismissPopup {
        void onDismissed(boolean unlockedPractice);
    }

    public static void showPracticeTimeBound(Context context, Practice practice, OnDismissPopup onDismissPopup) {

        AlertDialog dialog = DialogBuilder.createDialog(context, R.layout.practice_timebound_popup_layout, true);
        if (dialog != null) {
            View btnOk = dialog.findViewById(R.id.btnOk);
            // Only this path reports false, meaning the practice is still locked.
            if (btnOk != null) btnOk.setOnClickListener(view -> {

                onDismissPopup.onDismissed(false);

                dialog.dismiss();
            });

            View rlPracticeHeader = dialog.findViewById(R.id.rlPracticeHeaderContent);
            // The cast assumes the header's parent is a LinearLayout; its existing params object
            // is changed in place.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlPracticeHeader.getLayoutParams();
            ImageView imgBackground = dialog.findViewById(R.id.imgBackground);
            int width = UiUtil.getScreenWidth();
            // The header height is 27.2% of the screen width. For example, a width of 1080 gives
            // 293.76, which the cast truncates to 293.
            int height = (int)(width * 0.272);
            params.width = width;
            params.height = height;

            // The same width and height are passed to the loader, so the cropped image matches the
            // header size.
            PicassoManager.loadCroppedWithPlaceholder(practice.getBackgroundUrl(), imgBackground, R.drawable.simple_place_holder, width, height);

            TextView tvNameGroup = dialog.findViewById(R.id.tvNameGroup);
            tvNameGroup.setText(practice.getName());


            // This stays 0 if the unlock time fails to parse; the exception is only logged, and
            // startTimer then receives 0.
            long countDownMilisecond = 0l;
            try {
                Calendar endCalender = DateUtil.parseIsoCalendar(practice.getUnlockedAt());
                Calendar currentCalendar = Calendar.getInstance();
                // This is the number of milliseconds from now until unlock, negative if that time
                // has passed. For example, unlocking 90 seconds from now gives 90000.
                countDownMilisecond = endCalender.getTimeInMillis() - currentCalendar.getTimeInMillis();
            } catch (ParseException e) {
                AppLogger.logException(e);
            }

            CountDownView countDownView = dialog.findViewById(R.id.countDownView);
            countDownView.startTimer(countDownMilisecond, () -> {

                // True tells the caller the countdown finished and the practice is now unlocked.
                onDismissPopup.onDismissed(true);

                dialog.dismiss();
            });
        }

    }
}
