/*
 * Binds the views of the text food-logging layout, whose root is a ConstraintLayout, into one
 * holder with a final field per child view. inflate builds the view tree from the layout resource
 * and passes its root to bind; bind can also be called on a tree inflated elsewhere. bind looks up
 * nine child views in a fixed order and stops at the first one that is absent. It then turns that
 * view's ID into a readable resource name for the thrown exception.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.features.myfood.textlogging.AlwaysVisibleEditText;
import com.drarirel.amp.uicomponent.V2PrimaryRoundButton;

public final class FragmentMyFoodTextLoggingBinding implements ViewBinding {

    /**
     * Private, so callers reach the root through getRoot, which is typed as ConstraintLayout so
     * they need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final V2PrimaryRoundButton btnSubmit;

    @NonNull
    public final FrameLayout containerButtonFeedback;

    @NonNull
    public final AlwaysVisibleEditText foodInput;

    @NonNull
    public final RelativeLayout foodInputContainer;

    @NonNull
    public final AppCompatTextView tvAutoResize;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvLengthObservation;

    @NonNull
    public final TextView tvSubIntroduce;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null.
     */
    private FragmentMyFoodTextLoggingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull V2PrimaryRoundButton btnSubmit, @NonNull FrameLayout containerButtonFeedback, @NonNull AlwaysVisibleEditText foodInput, @NonNull RelativeLayout foodInputContainer, @NonNull AppCompatTextView tvAutoResize, @NonNull TextView tvIntroduce, @NonNull TextView tvLengthObservation, @NonNull TextView tvSubIntroduce) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSubmit = btnSubmit;
        this.containerButtonFeedback = containerButtonFeedback;
        this.foodInput = foodInput;
        this.foodInputContainer = foodInputContainer;
        this.tvAutoResize = tvAutoResize;
        this.tvIntroduce = tvIntroduce;
        this.tvLengthObservation = tvLengthObservation;
        this.tvSubIntroduce = tvSubIntroduce;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyFoodTextLoggingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so that the returned View is the layout's root, which bind
        // needs; passing true would return parent instead. Attaching is then done with addView,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_my_food_text_logging, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyFoodTextLoggingBinding bind(@NonNull View rootView) {
        // This is set before each lookup, so it names the view being sought at the moment the
        // block is left.
        int id;
        // Breaking out of this block is the only way to reach the exception below; completing the
        // block returns the binding.
        missingId: {
            id = R.id.btnBack;
            // findChildViewById searches only the descendants of rootView, so the root never
            // matches any of these IDs.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            V2PrimaryRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.containerButtonFeedback;
            FrameLayout containerButtonFeedback = ViewBindings.findChildViewById(rootView, id);
            if (containerButtonFeedback == null) {
                break missingId;
            }

            id = R.id.foodInput;
            AlwaysVisibleEditText foodInput = ViewBindings.findChildViewById(rootView, id);
            if (foodInput == null) {
                break missingId;
            }

            id = R.id.foodInputContainer;
            RelativeLayout foodInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (foodInputContainer == null) {
                break missingId;
            }

            id = R.id.tvAutoResize;
            AppCompatTextView tvAutoResize = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoResize == null) {
                break missingId;
            }

            id = R.id.tvIntroduce;
            TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tvLengthObservation;
            TextView tvLengthObservation = ViewBindings.findChildViewById(rootView, id);
            if (tvLengthObservation == null) {
                break missingId;
            }

            id = R.id.tvSubIntroduce;
            TextView tvSubIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvSubIntroduce == null) {
                break missingId;
            }

            // This is reached only when all nine lookups succeeded; the root cast throws
            // ClassCastException if the tree's root is not a ConstraintLayout.
            return new FragmentMyFoodTextLoggingBinding((ConstraintLayout) rootView, btnBack, btnSubmit,
                    containerButtonFeedback, foodInput, foodInputContainer, tvAutoResize, tvIntroduce,
                    tvLengthObservation, tvSubIntroduce);
        }
        // For example, if btnBack and btnSubmit resolve but containerButtonFeedback does not, id
        // here is R.id.containerButtonFeedback, and getResourceName gives its package-qualified
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning null, because its result is declared @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
