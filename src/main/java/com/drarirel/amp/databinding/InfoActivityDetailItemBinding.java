/*
 * Maps the info activity detail item layout, whose root is a ConstraintLayout, onto seven typed
 * view fields. Callers can use either inflate overload, which inflates unattached, optionally adds
 * the root to a parent and then calls bind. They can also call bind directly on an already
 * inflated root. bind fails on the first absent id with a NullPointerException that names it.
 */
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
 * The private constructor makes bind the only way to build an instance.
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

    /**
     * Stores the eight references without checking them; bind calls it only when all seven lookups
     * returned a view.
     */
    private InfoActivityDetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull ProgramSecondaryButton btnLeave, @NonNull CardView cardLevel, @NonNull ImageView imgWarm, @NonNull TextView tvDeadline, @NonNull TextView tvLevelRequiredDesc, @NonNull TextView tvShortText, @NonNull AMPWebView wvLongText) {
        this.rootView = rootView;
        this.btnLeave = btnLeave;
        this.cardLevel = cardLevel;
        this.imgWarm = imgWarm;
        this.tvDeadline = tvDeadline;
        this.tvLevelRequiredDesc = tvLevelRequiredDesc;
        this.tvShortText = tvShortText;
        this.wvLongText = wvLongText;
    }

    @NonNull
    public static InfoActivityDetailItemBinding bind(@NonNull View rootView) {
        // Each lookup first sets id to the id it looks up, so the exception below can name
        // whichever view was missing. The first missing view ends the search.
        int id = R.id.btnLeave;
        // findViewById searches the root and its subtree; the explicit cast throws
        // ClassCastException if the view under this id is not a ProgramSecondaryButton.
        ProgramSecondaryButton btnLeave = (ProgramSecondaryButton) rootView.findViewById(R.id.btnLeave);
        if (btnLeave != null) {
            id = R.id.cardLevel;
            CardView cardLevel = (CardView) rootView.findViewById(R.id.cardLevel);
            if (cardLevel != null) {
                id = R.id.imgWarm;
                ImageView imgWarm = (ImageView) rootView.findViewById(R.id.imgWarm);
                if (imgWarm != null) {
                    id = R.id.tvDeadline;
                    TextView tvDeadline = (TextView) rootView.findViewById(R.id.tvDeadline);
                    if (tvDeadline != null) {
                        id = R.id.tvLevelRequiredDesc;
                        TextView tvLevelRequiredDesc = (TextView) rootView.findViewById(R.id.tvLevelRequiredDesc);
                        if (tvLevelRequiredDesc != null) {
                            id = R.id.tvShortText;
                            TextView tvShortText = (TextView) rootView.findViewById(R.id.tvShortText);
                            if (tvShortText != null) {
                                id = R.id.wvLongText;
                                // A view under this id that is not an AMPWebView fails the cast
                                // with ClassCastException, not with the missing-view message.
                                AMPWebView wvLongText = (AMPWebView) rootView.findViewById(R.id.wvLongText);
                                if (wvLongText != null) {
                                    // The root is cast only here, after every lookup, so a root
                                    // that is not a ConstraintLayout surfaces only when all seven
                                    // views were found.
                                    return new InfoActivityDetailItemBinding((ConstraintLayout) rootView, btnLeave, cardLevel, imgWarm, tvDeadline, tvLevelRequiredDesc, tvShortText, wvLongText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns id into the package:type/entry form used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static InfoActivityDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root's layout_ attributes create no
        // LayoutParams and nothing is attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static InfoActivityDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false. The parent, if any, only supplies LayoutParams, and
        // attachToParent decides whether it is added afterwards. attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.info_activity_detail_item, parent, false);
        // addView runs before bind, so the view is already in parent if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root captured by bind.
        return this.rootView;
    }
}
