/*
 * Builds and shows the dialog that tells the user a verification email was sent, with options to
 * close, restart registration or resend the email. The email address is HTML-escaped and inserted
 * into the description text. A successful resend through LoginManager hides the action buttons and
 * tips and replaces the description. Nothing is shown if DialogBuilder returns no dialog.
 */
package com.drarirel.amp.features.registration.jiffsignup;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;

import java.util.Calendar;

public class ResendEmailPopup {
    public static void show(Context context, String email, boolean hideRestartRegistration, OnRestartRegistration callback){
        AlertDialog dialog = DialogBuilder.create(context, R.layout.sign_up_resend_email_view, true);

        if (dialog != null){
            Calendar startTime = (Calendar) Calendar.getInstance().clone();

            TextView tvVerificationDesc = dialog.findViewById(R.id.tvVerificationDesc);
            String desc = context.getString(R.string.sign_up_verification_email_sent);
            desc = desc.replace("{0}", TextUtils.htmlEncode(email));
            String descHtml =   desc;
            tvVerificationDesc.setText(Html.fromHtml(descHtml));

            TextView tvTips = dialog.findViewById(R.id.tvTips);
            String tips = context.getString(R.string.sign_up_verification_tips);
            descHtml =   tips;
            tvTips.setText(Html.fromHtml(descHtml));

            TextView tvClose = dialog.findViewById(R.id.tvClose);
            tvClose.setOnClickListener(v -> {
                dialog.dismiss();
            });

            Button button = dialog.findViewById(R.id.btnRestartRegistration);

            // When the button is hidden, callback is never used, so it may be null in that case.
            // Otherwise the callback runs before the dialog is dismissed.
            if(hideRestartRegistration){
                button.setVisibility(View.GONE);
            } else {
                button.setOnClickListener(v -> {
                    callback.onRestart();

                    dialog.dismiss();
                });
            }

            Button btnResendVerification = dialog.findViewById(R.id.btnResendVerification);
            btnResendVerification.setOnClickListener(v -> {
                User user = new User();
                user.setEmail(email);

                AMPProgressDialog.showProgressDialog(context);
                // On success, the restart and resend buttons and the tips are hidden, and the
                // description is set as plain text rather than HTML. On failure, the dialog is
                // left unchanged.
                LoginManager.getInstance().resendVerifyEmail(user, context, (result) -> {
                    if (result){
                        button.setVisibility(View.GONE);
                        btnResendVerification.setVisibility(View.GONE);
                        tvTips.setVisibility(View.GONE);

                        tvVerificationDesc.setText(context.getString(R.string.sign_up_verification_email_send));
                    }
                });

            });
        }
    }

    public interface OnRestartRegistration {
        void onRestart();
    }
}
