/*
 * Builds, once per holder, an info text with two clickable semibold phrases: one calls the
 * listener's help callback, the other its leaderboard callback. Both spans come from
 * SpannableUtils and are substituted into a template string. The TextView gets a link movement
 * method so taps reach the spans.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.interfaces.ActivityDetailAdapterListener;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;

public class ESignAndSocialAuthInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvText)
    TextView tvText;

    public ESignAndSocialAuthInfoViewHolder(View itemView, ActivityDetailAdapterListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        Spannable contactSupport = SpannableUtils.createClickableSemiBoldSpannable(
                ResourceUtils.getString(R.string.activity_team_e_sign_auth_social_contact_support),
                view -> {
                    // With a null listener, both phrases render but do nothing when tapped.
                    if (listener != null) {
                        listener.onHelpClicked();
                        view.invalidate();
                    }
                });

        Spannable here = SpannableUtils.createClickableSemiBoldSpannable(
                ResourceUtils.getString(R.string.activity_team_e_sign_auth_social_here),
                view -> {
                    if (listener != null) {
                        listener.onViewLeaderboard();
                        view.invalidate();
                    }
                });

        // expandTemplate replaces ^1 with the support phrase and ^2 with the here phrase, keeping
        // their spans.
        CharSequence text = TextUtils.expandTemplate(
                ResourceUtils.getString(R.string.activity_team_e_sign_auth_social_text),
                contactSupport, here);

        tvText.setText(text);
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
