package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;
import com.drarirel.amp.uicomponent.AMPWebView;

/**
 * Typed references to the views of R.layout.info_activity_detail_item, whose root is a
 * ConstraintLayout.
 */
public final class InfoActivityDetailItemBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ProgramSecondaryButton btnLeave;

    @NonNull
    public CardView cardLevel;

    @NonNull
    public ImageView imgWarm;

    @NonNull
    public TextView tvDeadline;

    @NonNull
    public TextView tvLevelRequiredDesc;

    @NonNull
    public TextView tvShortText;

    @NonNull
    public AMPWebView wvLongText;

    private InfoActivityDetailItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgramSecondaryButton programSecondaryButton, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull AMPWebView aMPWebView) {
        this.rootView = constraintLayout;
        this.btnLeave = programSecondaryButton;
        this.cardLevel = cardView;
        this.imgWarm = imageView;
        this.tvDeadline = textView;
        this.tvLevelRequiredDesc = textView2;
        this.tvShortText = textView3;
        this.wvLongText = aMPWebView;
    }

    @NonNull
    public static InfoActivityDetailItemBinding bind(@NonNull View view) {
        // Each lookup first sets i to its id, so the exception below can name whichever view was
        // missing. The first missing view ends the search.
        int i = R.id.btnLeave;
        ProgramSecondaryButton programSecondaryButton = (ProgramSecondaryButton) view.findViewById(R.id.btnLeave);
        if (programSecondaryButton != null) {
            i = R.id.cardLevel;
            CardView cardView = (CardView) view.findViewById(R.id.cardLevel);
            if (cardView != null) {
                i = R.id.imgWarm;
                ImageView imageView = (ImageView) view.findViewById(R.id.imgWarm);
                if (imageView != null) {
                    i = R.id.tvDeadline;
                    TextView textView = (TextView) view.findViewById(R.id.tvDeadline);
                    if (textView != null) {
                        i = R.id.tvLevelRequiredDesc;
                        TextView textView2 = (TextView) view.findViewById(R.id.tvLevelRequiredDesc);
                        if (textView2 != null) {
                            i = R.id.tvShortText;
                            TextView textView3 = (TextView) view.findViewById(R.id.tvShortText);
                            if (textView3 != null) {
                                i = R.id.wvLongText;
                                AMPWebView aMPWebView = (AMPWebView) view.findViewById(R.id.wvLongText);
                                if (aMPWebView != null) {
                                    // The root is cast, not looked up. A root that is not a
                                    // ConstraintLayout throws ClassCastException rather than the
                                    // missing-view exception.
                                    return new InfoActivityDetailItemBinding((ConstraintLayout) view, programSecondaryButton, cardView, imageView, textView, textView2, textView3, aMPWebView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a findViewById returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static InfoActivityDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so layout_* attributes on the root element are not turned into
        // LayoutParams.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static InfoActivityDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false. The parent, if any, only supplies LayoutParams, and z
        // decides whether it is added afterwards. z true with a null viewGroup throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.info_activity_detail_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
