/*
 * Gives typed access to the fourteen child views of a health screening option row whose root is a
 * LinearLayout. inflate builds the row from R.layout.row_health_screening_option, optionally adds
 * it to a parent, and passes the new root to bind. bind looks up each child by id in a fixed order
 * and constructs the binding only if all are present. Otherwise it throws, naming the first id not
 * found. The child views include an open-state CardView and a close-state LinearLayout, each with
 * its own option image and text, plus primary and secondary buttons and two link-style
 * ProgramTextViews.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * row Health Screening Option Binding class
 */
public final class RowHealthScreeningOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgramPrimaryButton btnPrimary;

    @NonNull
    public final ProgramSecondaryButton btnSeconndary;

    /**
     * A CardView, unlike the other containers here, so card properties such as corner radius and
     * elevation can be set through this field.
     */
    @NonNull
    public final CardView flOpenState;

    @NonNull
    public final ImageView imvOption;

    /**
     * imvOptionAsOpen and tvOptionAsOpen pair with imvOption and tvOptionAsClose, giving separate
     * image and text views for the open and closed forms of the option.
     */
    @NonNull
    public final ImageView imvOptionAsOpen;

    @NonNull
    public final ImageView imvPicture;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final LinearLayout llCloseState;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llContent2;

    @NonNull
    public final ProgramTextView tvLearnMore;

    @NonNull
    public final TextView tvOptionAsClose;

    @NonNull
    public final TextView tvOptionAsOpen;

    @NonNull
    public final ProgramTextView tvViewLess;

    /**
     * Private, so every instance is built by bind after all fourteen lookups have returned a view;
     * the argument order must match the field order bind passes them in.
     */
    private RowHealthScreeningOptionBinding(@NonNull LinearLayout rootView,
                                            @NonNull ProgramPrimaryButton btnPrimary,
                                            @NonNull ProgramSecondaryButton btnSeconndary,
                                            @NonNull CardView flOpenState,
                                            @NonNull ImageView imvOption,
                                            @NonNull ImageView imvOptionAsOpen,
                                            @NonNull ImageView imvPicture,
                                            @NonNull CircleImageView ivAvatar,
                                            @NonNull LinearLayout llCloseState,
                                            @NonNull LinearLayout llContent,
                                            @NonNull LinearLayout llContent2,
                                            @NonNull ProgramTextView tvLearnMore,
                                            @NonNull TextView tvOptionAsClose,
                                            @NonNull TextView tvOptionAsOpen,
                                            @NonNull ProgramTextView tvViewLess) {
        this.rootView = rootView;
        this.btnPrimary = btnPrimary;
        this.btnSeconndary = btnSeconndary;
        this.flOpenState = flOpenState;
        this.imvOption = imvOption;
        this.imvOptionAsOpen = imvOptionAsOpen;
        this.imvPicture = imvPicture;
        this.ivAvatar = ivAvatar;
        this.llCloseState = llCloseState;
        this.llContent = llContent;
        this.llContent2 = llContent2;
        this.tvLearnMore = tvLearnMore;
        this.tvOptionAsClose = tvOptionAsClose;
        this.tvOptionAsOpen = tvOptionAsOpen;
        this.tvViewLess = tvViewLess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a new row and returns its binding; parent may be null only when attachToParent is
     * false.
     */
    @NonNull
    public static RowHealthScreeningOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of parent, which bind
        // needs. A non-null parent still supplies the LayoutParams type for that root.
        View root = inflater.inflate(R.layout.row_health_screening_option, parent, false);
        // Attaching afterwards keeps root as the value handed to bind; when attachToParent is
        // true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any child missing from the inflated layout makes bind throw here, before a binding is
        // returned.
        return bind(root);
    }

    /**
     * Looks up all fourteen children in field order, from btnPrimary to tvViewLess; the first
     * lookup that returns null stops the search and leads to the exception.
     */
    @NonNull
    public static RowHealthScreeningOptionBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Every failed lookup breaks to the single error path after this block, and id still holds
        // the id that failed. For example, if the first nine views are found but llContent2 is
        // not, id equals R.id.llContent2. The message then names it, and the last four ids are
        // never looked up.
        missingId: {
            id = R.id.btnPrimary;
            ProgramPrimaryButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnPrimary == null) {
                break missingId;
            }

            id = R.id.btnSeconndary;
            ProgramSecondaryButton btnSeconndary = ViewBindings.findChildViewById(rootView, id);
            if (btnSeconndary == null) {
                break missingId;
            }

            id = R.id.flOpenState;
            CardView flOpenState = ViewBindings.findChildViewById(rootView, id);
            if (flOpenState == null) {
                break missingId;
            }

            id = R.id.imvOption;
            ImageView imvOption = ViewBindings.findChildViewById(rootView, id);
            if (imvOption == null) {
                break missingId;
            }

            id = R.id.imvOptionAsOpen;
            ImageView imvOptionAsOpen = ViewBindings.findChildViewById(rootView, id);
            if (imvOptionAsOpen == null) {
                break missingId;
            }

            id = R.id.imvPicture;
            ImageView imvPicture = ViewBindings.findChildViewById(rootView, id);
            if (imvPicture == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.llCloseState;
            LinearLayout llCloseState = ViewBindings.findChildViewById(rootView, id);
            if (llCloseState == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llContent2;
            LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
            if (llContent2 == null) {
                break missingId;
            }

            id = R.id.tvLearnMore;
            ProgramTextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLearnMore == null) {
                break missingId;
            }

            id = R.id.tvOptionAsClose;
            TextView tvOptionAsClose = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionAsClose == null) {
                break missingId;
            }

            id = R.id.tvOptionAsOpen;
            TextView tvOptionAsOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionAsOpen == null) {
                break missingId;
            }

            id = R.id.tvViewLess;
            ProgramTextView tvViewLess = ViewBindings.findChildViewById(rootView, id);
            if (tvViewLess == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new RowHealthScreeningOptionBinding((LinearLayout) rootView, btnPrimary,
                    btnSeconndary, flOpenState, imvOption, imvOptionAsOpen, imvPicture, ivAvatar,
                    llCloseState, llContent, llContent2, tvLearnMore, tvOptionAsClose, tvOptionAsOpen,
                    tvViewLess);
        }
        // Converts the failed numeric id to its resource name for the exception message;
        // getResourceName throws Resources.NotFoundException if the id is not defined.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
