/*
 * Holds typed references to the views of the my-food settings layout, so a fragment can reach them
 * without repeated lookups. A caller either calls inflate, which builds the tree and hands it to
 * bind, or passes an existing tree straight to bind. bind resolves each child by ID and builds an
 * immutable holder, or throws if any child is absent. The root is a NestedScrollView, and it is
 * exposed both through getRoot and as the scrollView field.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.menu.setting.myfood.MyFoodDietaryPreferences;
import com.drarirel.amp.feature_v2.menu.setting.myfood.MyFoodEmptySetting;
import com.drarirel.amp.feature_v2.menu.setting.myfood.MyFoodMacronutrientsTarget;
import com.drarirel.amp.feature_v2.menu.setting.myfood.MyFoodPrimaryHealthGoal;
import com.drarirel.amp.uicomponent.V2PrimaryStrokeButton;

public final class FragmentMyFoodSettingBinding implements ViewBinding {

    /**
     * Private, so callers reach the root through getRoot; bind fills it with the same object it
     * puts in scrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MyFoodDietaryPreferences dietaryPreferencesSection;

    @NonNull
    public final MyFoodEmptySetting emptySetting;

    @NonNull
    public final V2PrimaryStrokeButton learnMoreBtn;

    @NonNull
    public final MyFoodMacronutrientsTarget macronutrientsTargetSection;

    @NonNull
    public final TextView myFoodSettingLbl;

    @NonNull
    public final MyFoodPrimaryHealthGoal primaryHealthGoal;

    /**
     * This is the same instance as rootView, because bind casts the root itself instead of looking
     * up a child view.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView title;

    /**
     * The constructor is private, so instances come only from bind, which has already checked each
     * argument for null.
     */
    private FragmentMyFoodSettingBinding(@NonNull NestedScrollView rootView, @NonNull MyFoodDietaryPreferences dietaryPreferencesSection, @NonNull MyFoodEmptySetting emptySetting, @NonNull V2PrimaryStrokeButton learnMoreBtn, @NonNull MyFoodMacronutrientsTarget macronutrientsTargetSection, @NonNull TextView myFoodSettingLbl, @NonNull MyFoodPrimaryHealthGoal primaryHealthGoal, @NonNull NestedScrollView scrollView, @NonNull TextView title) {
        this.rootView = rootView;
        this.dietaryPreferencesSection = dietaryPreferencesSection;
        this.emptySetting = emptySetting;
        this.learnMoreBtn = learnMoreBtn;
        this.macronutrientsTargetSection = macronutrientsTargetSection;
        this.myFoodSettingLbl = myFoodSettingLbl;
        this.primaryHealthGoal = primaryHealthGoal;
        this.scrollView = scrollView;
        this.title = title;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyFoodSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the parent only supplies layout
        // parameters and bind receives the layout's own root rather than the parent. Attaching is
        // done by hand below, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_my_food_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyFoodSettingBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here first, so when the block is left early this holds the ID
        // of the first view that was not found.
        int id;
        // A break leaves this labelled block, skips the return and falls through to the exception;
        // if every lookup succeeds, the method returns from inside the block.
        missingId: {
            id = R.id.dietaryPreferencesSection;
            // findChildViewById searches only below rootView, so the root itself is never matched
            // by these IDs.
            MyFoodDietaryPreferences dietaryPreferencesSection = ViewBindings.findChildViewById(rootView, id);
            if (dietaryPreferencesSection == null) {
                break missingId;
            }

            id = R.id.emptySetting;
            MyFoodEmptySetting emptySetting = ViewBindings.findChildViewById(rootView, id);
            if (emptySetting == null) {
                break missingId;
            }

            id = R.id.learnMoreBtn;
            V2PrimaryStrokeButton learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (learnMoreBtn == null) {
                break missingId;
            }

            id = R.id.macronutrientsTargetSection;
            MyFoodMacronutrientsTarget macronutrientsTargetSection = ViewBindings.findChildViewById(rootView, id);
            if (macronutrientsTargetSection == null) {
                break missingId;
            }

            id = R.id.myFoodSettingLbl;
            TextView myFoodSettingLbl = ViewBindings.findChildViewById(rootView, id);
            if (myFoodSettingLbl == null) {
                break missingId;
            }

            id = R.id.primaryHealthGoal;
            MyFoodPrimaryHealthGoal primaryHealthGoal = ViewBindings.findChildViewById(rootView, id);
            if (primaryHealthGoal == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // NestedScrollView, and it does so before title is checked.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentMyFoodSettingBinding((NestedScrollView) rootView, dietaryPreferencesSection,
                    emptySetting, learnMoreBtn, macronutrientsTargetSection, myFoodSettingLbl,
                    primaryHealthGoal, scrollView, title);
        }
        // For example, if dietaryPreferencesSection is found but emptySetting is not, id still
        // holds R.id.emptySetting, and its full resource name goes into the message; later IDs are
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
