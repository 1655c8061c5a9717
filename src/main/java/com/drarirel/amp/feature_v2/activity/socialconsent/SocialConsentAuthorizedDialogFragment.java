/*
 * Shows a signed consent document in a dialog: a title, the document text with the support name as
 * a clickable semi-bold link, and a signature line naming the signer and the signing time. Title,
 * content, name and date travel in the fragment arguments set by newInstance. They are read back
 * in onCreate, before onCreateView builds the views from them. Support taps go to a listener set
 * through setListener, and the close icon dismisses the dialog.
 */
package com.drarirel.amp.feature_v2.activity.socialconsent;

import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.span.SemiBoldSpan;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;

public class SocialConsentAuthorizedDialogFragment extends DialogFragment {

    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_NAME = "name";
    private static final String KEY_DATE = "date";

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvSignature)
    TextView tvSignature;

    private SocialConsentAuthorizedDialogFragmentListener listener;

    private String title;
    private String content;
    private String name;
    private String date;

    /**
     * The empty constructor lets the system recreate the fragment, which then gets its data back
     * from the saved arguments.
     */
    public SocialConsentAuthorizedDialogFragment() {
    }

    public static SocialConsentAuthorizedDialogFragment newInstance(
            String title, String content, String name, String date) {
        SocialConsentAuthorizedDialogFragment fragment = new SocialConsentAuthorizedDialogFragment();

        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_NAME, name);
        args.putString(KEY_DATE, date);
        // Keeping the values in arguments rather than only in fields lets them survive recreation
        // of the fragment.
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The listener is not stored in the arguments, so after recreation it is null, and support
     * taps do nothing until it is set again.
     */
    public void setListener(SocialConsentAuthorizedDialogFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_consent_authorization, container, false);
        ButterKnife.bind(this, view);

        tvTitle.setText(title);
        // content must be non-null here, because bindContent calls replaceFirst on it; that holds
        // only when newInstance received a non-null content.
        bindContent(content);
        bindSignature();

        ivClose.setOnClickListener(this::onCloseClick);

        return view;
    }

    private void bindContent(String content) {
        // Only the first occurrence of the support label becomes the ^1 placeholder.
        // expandTemplate then puts the clickable semi-bold span there, and any later occurrences
        // stay plain text.
        String docContent = content.replaceFirst(
                ResourceUtils.getString(R.string.team_drarirel_support),
                "^1"
        );
        Spannable supportClickablePortion = SpannableUtils.createClickableSemiBoldSpannable(
                ResourceUtils.getString(R.string.team_drarirel_support),
                this::onSupportClick
        );
        tvContent.setText(
                TextUtils.expandTemplate(docContent, supportClickablePortion)
        );
        // Without LinkMovementMethod the TextView does not pass taps to the clickable span, so the
        // support link would not react.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void bindSignature() {
        // The date is converted from a timestamp pattern with milliseconds and a literal Z into a
        // month-name form with 12-hour time and AM/PM. It is formatted with the name into the
        // signature template, and the whole string is made semi-bold and gray before
        // expandTemplate places it into the signed template.
        Spannable boldString = SpannableUtils.createColoredSpannable(
                String.format(
                        ResourceUtils.getString(R.string.team_authorized_signature),
                        name,
                        DateUtil.convertDateFormat(
                                date,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "MMMM d, yyyy, h:mm:ss a"
                        )
                ),
                new SemiBoldSpan(),
                ResourceUtils.getColor(R.color.gray_color_22)
        );
        tvSignature.setText(
                TextUtils.expandTemplate(getString(R.string.team_signed), boldString)
        );
    }

    private void readArguments() {
        // With no arguments, all four fields stay null.
        if (getArguments() != null) {
            title = getArguments().getString(KEY_TITLE);
            content = getArguments().getString(KEY_CONTENT);
            name = getArguments().getString(KEY_NAME);
            date = getArguments().getString(KEY_DATE);
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onSupportClick(View v) {
        if (listener != null) {
            listener.onSupportClicked();
            // After the listener runs, the tapped view is redrawn.
            v.invalidate();
        }
    }

    public interface SocialConsentAuthorizedDialogFragmentListener {
        void onSupportClicked();
    }
}
