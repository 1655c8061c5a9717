/*
 * Binds the session-detail confirmation row, which holds an ImageView, a LinearLayout group and
 * three TextViews for date, instruction and time under a LinearLayout root. inflate creates the
 * tree from row_hp_coaching_confirmation_detail and passes it to bind. bind resolves the five
 * children in field order and returns a holder whose public final fields point straight at those
 * views. If any child is absent, it throws naming that child's id.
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
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class RowHpCoachingConfirmationDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imvSession;

    /**
     * Found by its own id, like tvDate. The two are looked up separately, so bind does not depend
     * on which view contains the other.
     */
    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvInstruction;

    @NonNull
    public final TextView tvTime;

    private RowHpCoachingConfirmationDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imvSession, @NonNull LinearLayout llDate, @NonNull TextView tvDate,
            @NonNull TextView tvInstruction, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imvSession = imvSession;
        this.llDate = llDate;
        this.tvDate = tvDate;
        this.tvInstruction = tvInstruction;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHpCoachingConfirmationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. The explicit addView is the single
        // place where the row is attached when attachToParent is true.
        @NonNull View root = inflater.inflate(R.layout.row_hp_coaching_confirmation_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHpCoachingConfirmationDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the null check. For example, with imvSession and llDate
        // present but tvDate missing, the block breaks with id equal to R.id.tvDate, and
        // tvInstruction and tvTime are not searched.
        missingId: {
            id = R.id.imvSession;
            ImageView imvSession = ViewBindings.findChildViewById(rootView, id);
            if (imvSession == null) {
                break missingId;
            }

            id = R.id.llDate;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvInstruction;
            TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvInstruction == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached with all five children non-null. The cast requires the root view to be a
            // LinearLayout.
            return new RowHpCoachingConfirmationDetailBinding((LinearLayout) rootView, imvSession,
                    llDate, tvDate, tvInstruction, tvTime);
        }
        // Only a break reaches this point. The resource name of the failed id is appended to a
        // fixed prefix for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
