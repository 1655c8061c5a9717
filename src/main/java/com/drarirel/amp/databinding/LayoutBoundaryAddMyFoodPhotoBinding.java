package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

/**
 * Typed references to the views of R.layout.layout_boundary_add_my_food_photo. The root is the
 * parent passed to inflate, not a view created by the inflation.
 */
public final class LayoutBoundaryAddMyFoodPhotoBinding implements ViewBinding {
    @NonNull
    private View rootView;

    @NonNull
    public Guideline guidelineBottom;

    @NonNull
    public Guideline guidelineTop1;

    @NonNull
    public View lineMediaButtons;

    @NonNull
    public View previewViewPlaceHolder;

    @NonNull
    public View spaceGuidelineTop1;

    @NonNull
    public View spaceMediaButtons;

    private LayoutBoundaryAddMyFoodPhotoBinding(@NonNull View view, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
        this.rootView = view;
        this.guidelineBottom = guideline;
        this.guidelineTop1 = guideline2;
        this.lineMediaButtons = view2;
        this.previewViewPlaceHolder = view3;
        this.spaceGuidelineTop1 = view4;
        this.spaceMediaButtons = view5;
    }

    @NonNull
    public static LayoutBoundaryAddMyFoodPhotoBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the exception names the first missing view.
        // findViewById searches the whole subtree, including views the parent already held.
        int i = R.id.guidelineBottom;
        Guideline guideline = (Guideline) view.findViewById(R.id.guidelineBottom);
        if (guideline != null) {
            i = R.id.guidelineTop1;
            Guideline guideline2 = (Guideline) view.findViewById(R.id.guidelineTop1);
            if (guideline2 != null) {
                i = R.id.lineMediaButtons;
                View findViewById = view.findViewById(R.id.lineMediaButtons);
                if (findViewById != null) {
                    i = R.id.previewViewPlaceHolder;
                    View findViewById2 = view.findViewById(R.id.previewViewPlaceHolder);
                    if (findViewById2 != null) {
                        i = R.id.spaceGuidelineTop1;
                        View findViewById3 = view.findViewById(R.id.spaceGuidelineTop1);
                        if (findViewById3 != null) {
                            i = R.id.spaceMediaButtons;
                            View findViewById4 = view.findViewById(R.id.spaceMediaButtons);
                            if (findViewById4 != null) {
                                // The given view itself becomes rootView, with no cast. Any View
                                // type is accepted.
                                return new LayoutBoundaryAddMyFoodPhotoBinding(view, guideline, guideline2, findViewById, findViewById2, findViewById3, findViewById4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Only this overload exists, since the views are inflated straight into a required parent.
     */
    @NonNull
    public static LayoutBoundaryAddMyFoodPhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent is rejected before inflation so that nothing is inflated without a place
        // to attach.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attachToRoot argument, the inflated views are added to
        // viewGroup immediately.
        layoutInflater.inflate(R.layout.layout_boundary_add_my_food_photo, viewGroup);
        // Binds against the parent, so getRoot() returns viewGroup.
        return bind(viewGroup);
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
