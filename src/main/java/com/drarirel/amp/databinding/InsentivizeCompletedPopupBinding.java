/*
 * Ties the completed popup layout, with a LinearLayout root, to seven typed views found by id.
 * Either inflate overload inflates the layout without attaching, adds it to parent on request, and
 * passes the root to bind. bind checks the ids in a fixed order and throws a NullPointerException
 * naming the first one missing, so a binding it returns holds all seven views.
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
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

/**
 * Only bind constructs instances, since the constructor is private.
 */
public final class InsentivizeCompletedPopupBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ImageView imgCategory;

    /**
     * The field is named ivClose, but bind looks it up under the id iv_close, which is the name a
     * missing-view message would show.
     */
    @NonNull
    public ImageView ivClose;

    @NonNull
    public LinearLayout llCompletePointsEarned;

    @NonNull
    public ProgramTextView tvEarnedPoint;

    @NonNull
    public TextView tvMessage;

    @NonNull
    public ProgramTextView tvName;

    @NonNull
    public ProgramTextView tvTotalPoint;

    /**
     * Stores every reference unchanged; bind calls it only after all seven lookups return a view.
     */
    private InsentivizeCompletedPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCategory, @NonNull ImageView ivClose, @NonNull LinearLayout llCompletePointsEarned, @NonNull ProgramTextView tvEarnedPoint, @NonNull TextView tvMessage, @NonNull ProgramTextView tvName, @NonNull ProgramTextView tvTotalPoint) {
        this.rootView = rootView;
        this.imgCategory = imgCategory;
        this.ivClose = ivClose;
        this.llCompletePointsEarned = llCompletePointsEarned;
        this.tvEarnedPoint = tvEarnedPoint;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvTotalPoint = tvTotalPoint;
    }

    @NonNull
    public static InsentivizeCompletedPopupBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, and id is updated before each one. The exception names the
        // first id not found and skips checking the rest.
        int id = R.id.imgCategory;
        // findViewById searches the root and its descendants; a non-ImageView under this id throws
        // ClassCastException instead of the missing-view message.
        ImageView imgCategory = (ImageView) rootView.findViewById(R.id.imgCategory);
        if (imgCategory != null) {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
            if (ivClose != null) {
                id = R.id.llCompletePointsEarned;
                LinearLayout llCompletePointsEarned = (LinearLayout) rootView.findViewById(R.id.llCompletePointsEarned);
                if (llCompletePointsEarned != null) {
                    id = R.id.tvEarnedPoint;
                    // Any view under this id that is not a ProgramTextView fails the cast; tvName
                    // and tvTotalPoint below are cast the same way.
                    ProgramTextView tvEarnedPoint = (ProgramTextView) rootView.findViewById(R.id.tvEarnedPoint);
                    if (tvEarnedPoint != null) {
                        id = R.id.tvMessage;
                        TextView tvMessage = (TextView) rootView.findViewById(R.id.tvMessage);
                        if (tvMessage != null) {
                            id = R.id.tvName;
                            ProgramTextView tvName = (ProgramTextView) rootView.findViewById(R.id.tvName);
                            if (tvName != null) {
                                id = R.id.tvTotalPoint;
                                ProgramTextView tvTotalPoint = (ProgramTextView) rootView.findViewById(R.id.tvTotalPoint);
                                if (tvTotalPoint != null) {
                                    // The root is cast to LinearLayout only after every lookup has
                                    // succeeded.
                                    return new InsentivizeCompletedPopupBinding((LinearLayout) rootView, imgCategory, ivClose, llCompletePointsEarned, tvEarnedPoint, tvMessage, tvName, tvTotalPoint);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only after a lookup returned null. id still holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static InsentivizeCompletedPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root's layout_ attributes give no
        // LayoutParams.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static InsentivizeCompletedPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The view is added only when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.insentivize_completed_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // addView above runs before bind, so a failing bind leaves the view in parent.
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root passed to bind.
        return this.rootView;
    }
}
