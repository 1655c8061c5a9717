/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself serves as the root. The single inflate overload requires a parent, inflates the layout
 * into it, and then binds against the parent, whose subtree must contain six ids. bind throws a
 * NullPointerException naming the first missing one. No overload inflates without a parent.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

/**
 * Private constructor; bind is the only way to build one, and it accepts any View as root with no
 * cast.
 */
public final class LayoutBoundaryAddMyFoodPhotoBinding implements ViewBinding {
    /**
     * Typed as plain View, since it holds whatever view was passed to bind; for inflate, that view
     * is the parent.
     */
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

    private LayoutBoundaryAddMyFoodPhotoBinding(@NonNull View rootView, @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop1, @NonNull View lineMediaButtons, @NonNull View previewViewPlaceHolder, @NonNull View spaceGuidelineTop1, @NonNull View spaceMediaButtons) {
        this.rootView = rootView;
        this.guidelineBottom = guidelineBottom;
        this.guidelineTop1 = guidelineTop1;
        this.lineMediaButtons = lineMediaButtons;
        this.previewViewPlaceHolder = previewViewPlaceHolder;
        this.spaceGuidelineTop1 = spaceGuidelineTop1;
        this.spaceMediaButtons = spaceMediaButtons;
    }

    @NonNull
    public static LayoutBoundaryAddMyFoodPhotoBinding bind(@NonNull View rootView) {
        // id tracks the id being looked up, so the exception names the first missing view.
        // findViewById searches the whole subtree, including views the parent already held.
        int id = R.id.guidelineBottom;
        // A view under this id that is not a Guideline throws ClassCastException at the cast.
        Guideline guidelineBottom = (Guideline) rootView.findViewById(R.id.guidelineBottom);
        if (guidelineBottom != null) {
            id = R.id.guidelineTop1;
            Guideline guidelineTop1 = (Guideline) rootView.findViewById(R.id.guidelineTop1);
            if (guidelineTop1 != null) {
                id = R.id.lineMediaButtons;
                View lineMediaButtons = rootView.findViewById(R.id.lineMediaButtons);
                if (lineMediaButtons != null) {
                    id = R.id.previewViewPlaceHolder;
                    View previewViewPlaceHolder = rootView.findViewById(R.id.previewViewPlaceHolder);
                    if (previewViewPlaceHolder != null) {
                        id = R.id.spaceGuidelineTop1;
                        View spaceGuidelineTop1 = rootView.findViewById(R.id.spaceGuidelineTop1);
                        if (spaceGuidelineTop1 != null) {
                            id = R.id.spaceMediaButtons;
                            View spaceMediaButtons = rootView.findViewById(R.id.spaceMediaButtons);
                            if (spaceMediaButtons != null) {
                                // rootView is passed uncast, so bind accepts any view class as
                                // root.
                                return new LayoutBoundaryAddMyFoodPhotoBinding(rootView, guidelineBottom, guidelineTop1, lineMediaButtons, previewViewPlaceHolder, spaceGuidelineTop1, spaceMediaButtons);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry name of the id that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * There is no attachToParent flag: the layout's views always go into parent, and parent's
     * existing children are also part of what bind searches.
     */
    @NonNull
    public static LayoutBoundaryAddMyFoodPhotoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not checked at runtime, so a null parent is caught here with the parameter
        // name instead of failing later.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attachToRoot argument, the inflated views are added to
        // parent immediately.
        inflater.inflate(R.layout.layout_boundary_add_my_food_photo, parent);
        // Binds against the parent, so getRoot() returns parent.
        return bind(parent);
    }

    @NonNull
    public View getRoot() {
        // Returns the view given to bind; for inflate this is parent.
        return this.rootView;
    }
}
