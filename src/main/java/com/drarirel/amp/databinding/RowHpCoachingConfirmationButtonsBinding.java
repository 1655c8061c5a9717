/*
 * Binds the confirmation-buttons row: three ProgramButton views, one ProgramSecondaryButton, one
 * ProgramTextView and three LinearLayout groups (llCanceling, llCancelled, llConfirming), all
 * under a LinearLayout root. inflate builds the tree from row_hp_coaching_confirmation_buttons and
 * hands it to bind. bind resolves the children one at a time. It either returns a holder with
 * every field set or throws, naming the first id it could not find. The fields are public and
 * final, so after binding, callers read the views directly.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class RowHpCoachingConfirmationButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgramButton btCancelSession;

    @NonNull
    public final ProgramButton btNoKeepSession;

    @NonNull
    public final ProgramButton btReschedule;

    /**
     * Typed as ProgramSecondaryButton, unlike the three ProgramButton fields. The lookup in bind
     * infers this type, so a view with this id must be of that class.
     */
    @NonNull
    public final ProgramSecondaryButton btScheduleNewSession;

    /**
     * Despite its bt prefix, this field is a ProgramTextView, so code using it gets that class's
     * API and not ProgramButton's.
     */
    @NonNull
    public final ProgramTextView btYesCancelSession;

    @NonNull
    public final LinearLayout llCanceling;

    @NonNull
    public final LinearLayout llCancelled;

    @NonNull
    public final LinearLayout llConfirming;

    private RowHpCoachingConfirmationButtonsBinding(@NonNull LinearLayout rootView,
            @NonNull ProgramButton btCancelSession, @NonNull ProgramButton btNoKeepSession,
            @NonNull ProgramButton btReschedule,
            @NonNull ProgramSecondaryButton btScheduleNewSession,
            @NonNull ProgramTextView btYesCancelSession, @NonNull LinearLayout llCanceling,
            @NonNull LinearLayout llCancelled, @NonNull LinearLayout llConfirming) {
        this.rootView = rootView;
        this.btCancelSession = btCancelSession;
        this.btNoKeepSession = btNoKeepSession;
        this.btReschedule = btReschedule;
        this.btScheduleNewSession = btScheduleNewSession;
        this.btYesCancelSession = btYesCancelSession;
        this.llCanceling = llCanceling;
        this.llCancelled = llCancelled;
        this.llConfirming = llConfirming;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHpCoachingConfirmationButtonsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params and is told not to attach. When
        // attachToParent is true, the view is added explicitly, so it ends up attached once.
        @NonNull View root = inflater.inflate(R.layout.row_hp_coaching_confirmation_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHpCoachingConfirmationButtonsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each one records its id first. For example, if
        // llCancelled is missing, the first six lookups succeed and id is R.id.llCancelled at the
        // break. llConfirming is never searched, and the message names llCancelled.
        missingId: {
            id = R.id.btCancelSession;
            // The generic lookup's result is cast to ProgramButton on assignment. A view that has
            // this id but is of another class throws ClassCastException instead of taking the
            // missing-id path.
            ProgramButton btCancelSession = ViewBindings.findChildViewById(rootView, id);
            if (btCancelSession == null) {
                break missingId;
            }

            id = R.id.btNoKeepSession;
            ProgramButton btNoKeepSession = ViewBindings.findChildViewById(rootView, id);
            if (btNoKeepSession == null) {
                break missingId;
            }

            id = R.id.btReschedule;
            ProgramButton btReschedule = ViewBindings.findChildViewById(rootView, id);
            if (btReschedule == null) {
                break missingId;
            }

            id = R.id.btScheduleNewSession;
            ProgramSecondaryButton btScheduleNewSession = ViewBindings.findChildViewById(rootView, id);
            if (btScheduleNewSession == null) {
                break missingId;
            }

            id = R.id.btYesCancelSession;
            ProgramTextView btYesCancelSession = ViewBindings.findChildViewById(rootView, id);
            if (btYesCancelSession == null) {
                break missingId;
            }

            id = R.id.llCanceling;
            LinearLayout llCanceling = ViewBindings.findChildViewById(rootView, id);
            if (llCanceling == null) {
                break missingId;
            }

            id = R.id.llCancelled;
            LinearLayout llCancelled = ViewBindings.findChildViewById(rootView, id);
            if (llCancelled == null) {
                break missingId;
            }

            id = R.id.llConfirming;
            LinearLayout llConfirming = ViewBindings.findChildViewById(rootView, id);
            if (llConfirming == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views. The root must itself be a
            // LinearLayout for this cast to succeed.
            return new RowHpCoachingConfirmationButtonsBinding((LinearLayout) rootView, btCancelSession,
                    btNoKeepSession, btReschedule, btScheduleNewSession, btYesCancelSession,
                    llCanceling, llCancelled, llConfirming);
        }
        // Only the break path reaches this point, with id still holding the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
