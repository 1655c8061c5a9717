/*
 * Binds the primary-health-goal layout to typed view references. inflate builds the tree from
 * R.layout.layout_my_food_primary_health_goal and passes its root to bind. bind looks up
 * twenty-six child views by id and fails with the resource name of the first one missing;
 * otherwise it hands them, with the root cast to ConstraintLayout, to the private constructor. The
 * fields cover buttons, a dropdown, two text inputs, labels, images and three ConstraintLayout
 * Group helpers. All fields are final, so a binding always points at the one tree it was built
 * from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.menu.setting.myfood.MyFoodHealthGoalDropdown;
import com.drarirel.amp.uicomponent.V2PrimaryRoundButton;
import com.drarirel.amp.uicomponent.V2PrimaryStrokeButton;
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutMyFoodPrimaryHealthGoalBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final V2PrimaryStrokeButton btnCancel;

  @NonNull
  public final V2PrimaryRoundButton btnSave;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view
   * the layout lists under it, so this field and the other Group fields are handles for showing or
   * hiding a set of views at once.
   */
  @NonNull
  public final Group changeGoalWarningGroup;

  @NonNull
  public final Group changeHeightWarningGroup;

  @NonNull
  public final LinearLayout confirmGroup;

  /**
   * Typed as a plain TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView editButton;

  @NonNull
  public final LinearLayout feetContainer;

  @NonNull
  public final TextInputEditText feetInput;

  @NonNull
  public final MyFoodHealthGoalDropdown healthGoalDropdown;

  @NonNull
  public final ConstraintLayout heightInputContainer;

  @NonNull
  public final Group heightInputsGroup;

  @NonNull
  public final TextView heightLbl;

  @NonNull
  public final TextView heightValue;

  @NonNull
  public final TextView idealBodyWeightLbl;

  @NonNull
  public final TextView idealBodyWeightValue;

  @NonNull
  public final LinearLayout inchContainer;

  @NonNull
  public final TextInputEditText inchInput;

  @NonNull
  public final ImageView ivChangeGoalWarning;

  @NonNull
  public final ImageView ivChangeHeightWarning;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvChangeGoalWarning;

  @NonNull
  public final TextView tvErrorFeet;

  @NonNull
  public final TextView tvErrorInch;

  @NonNull
  public final TextView tvHeightChangeWarning;

  /**
   * Reached only from bind, after every lookup has returned non-null. Each argument is stored
   * unchanged in the field of the same name.
   */
  private LayoutMyFoodPrimaryHealthGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull V2PrimaryStrokeButton btnCancel, @NonNull V2PrimaryRoundButton btnSave,
      @NonNull Group changeGoalWarningGroup, @NonNull Group changeHeightWarningGroup,
      @NonNull LinearLayout confirmGroup, @NonNull TextView editButton,
      @NonNull LinearLayout feetContainer, @NonNull TextInputEditText feetInput,
      @NonNull MyFoodHealthGoalDropdown healthGoalDropdown,
      @NonNull ConstraintLayout heightInputContainer, @NonNull Group heightInputsGroup,
      @NonNull TextView heightLbl, @NonNull TextView heightValue, @NonNull TextView idealBodyWeightLbl,
      @NonNull TextView idealBodyWeightValue, @NonNull LinearLayout inchContainer,
      @NonNull TextInputEditText inchInput, @NonNull ImageView ivChangeGoalWarning,
      @NonNull ImageView ivChangeHeightWarning, @NonNull ImageView ivInfo, @NonNull View line,
      @NonNull AppCompatTextView title, @NonNull TextView tvChangeGoalWarning,
      @NonNull TextView tvErrorFeet, @NonNull TextView tvErrorInch,
      @NonNull TextView tvHeightChangeWarning) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.changeGoalWarningGroup = changeGoalWarningGroup;
    this.changeHeightWarningGroup = changeHeightWarningGroup;
    this.confirmGroup = confirmGroup;
    this.editButton = editButton;
    this.feetContainer = feetContainer;
    this.feetInput = feetInput;
    this.healthGoalDropdown = healthGoalDropdown;
    this.heightInputContainer = heightInputContainer;
    this.heightInputsGroup = heightInputsGroup;
    this.heightLbl = heightLbl;
    this.heightValue = heightValue;
    this.idealBodyWeightLbl = idealBodyWeightLbl;
    this.idealBodyWeightValue = idealBodyWeightValue;
    this.inchContainer = inchContainer;
    this.inchInput = inchInput;
    this.ivChangeGoalWarning = ivChangeGoalWarning;
    this.ivChangeHeightWarning = ivChangeHeightWarning;
    this.ivInfo = ivInfo;
    this.line = line;
    this.title = title;
    this.tvChangeGoalWarning = tvChangeGoalWarning;
    this.tvErrorFeet = tvErrorFeet;
    this.tvErrorInch = tvErrorInch;
    this.tvHeightChangeWarning = tvHeightChangeWarning;
  }

  /**
   * Returns the view bind received. After inflate, that is the inflated layout root, never the
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFoodPrimaryHealthGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent can still supply layout params while inflate returns the
    // layout's own root instead of the parent. That root is what bind must search and cast.
    View root = inflater.inflate(R.layout.layout_my_food_primary_health_goal, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    // A null parent with false returns a detached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFoodPrimaryHealthGoalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any lookup that returns null breaks out of this block with id still naming that view,
    // skipping the constructor call and reaching the throw at the end.
    missingId: {
      id = R.id.btnCancel;
      V2PrimaryStrokeButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      V2PrimaryRoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.changeGoalWarningGroup;
      // A Group is itself a View with an id, so it is found the same way as the other views, and a
      // layout without it fails here like any other missing view.
      Group changeGoalWarningGroup = ViewBindings.findChildViewById(rootView, id);
      if (changeGoalWarningGroup == null) {
        break missingId;
      }

      id = R.id.changeHeightWarningGroup;
      Group changeHeightWarningGroup = ViewBindings.findChildViewById(rootView, id);
      if (changeHeightWarningGroup == null) {
        break missingId;
      }

      id = R.id.confirmGroup;
      LinearLayout confirmGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmGroup == null) {
        break missingId;
      }

      id = R.id.editButton;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.feetContainer;
      LinearLayout feetContainer = ViewBindings.findChildViewById(rootView, id);
      if (feetContainer == null) {
        break missingId;
      }

      id = R.id.feetInput;
      TextInputEditText feetInput = ViewBindings.findChildViewById(rootView, id);
      if (feetInput == null) {
        break missingId;
      }

      id = R.id.healthGoalDropdown;
      // The view under this id must be a MyFoodHealthGoalDropdown or a subclass of it. Any other
      // class throws ClassCastException on assignment instead of breaking out.
      MyFoodHealthGoalDropdown healthGoalDropdown = ViewBindings.findChildViewById(rootView, id);
      if (healthGoalDropdown == null) {
        break missingId;
      }

      id = R.id.heightInputContainer;
      ConstraintLayout heightInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (heightInputContainer == null) {
        break missingId;
      }

      id = R.id.heightInputsGroup;
      Group heightInputsGroup = ViewBindings.findChildViewById(rootView, id);
      if (heightInputsGroup == null) {
        break missingId;
      }

      id = R.id.heightLbl;
      TextView heightLbl = ViewBindings.findChildViewById(rootView, id);
      if (heightLbl == null) {
        break missingId;
      }

      id = R.id.heightValue;
      TextView heightValue = ViewBindings.findChildViewById(rootView, id);
      if (heightValue == null) {
        break missingId;
      }

      id = R.id.idealBodyWeightLbl;
      TextView idealBodyWeightLbl = ViewBindings.findChildViewById(rootView, id);
      if (idealBodyWeightLbl == null) {
        break missingId;
      }

      id = R.id.idealBodyWeightValue;
      TextView idealBodyWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (idealBodyWeightValue == null) {
        break missingId;
      }

      id = R.id.inchContainer;
      LinearLayout inchContainer = ViewBindings.findChildViewById(rootView, id);
      if (inchContainer == null) {
        break missingId;
      }

      id = R.id.inchInput;
      TextInputEditText inchInput = ViewBindings.findChildViewById(rootView, id);
      if (inchInput == null) {
        break missingId;
      }

      id = R.id.ivChangeGoalWarning;
      ImageView ivChangeGoalWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeGoalWarning == null) {
        break missingId;
      }

      id = R.id.ivChangeHeightWarning;
      ImageView ivChangeHeightWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeHeightWarning == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.line;
      // Bound as a plain View, so any view class under this id satisfies the lookup, and only its
      // absence fails.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvChangeGoalWarning;
      TextView tvChangeGoalWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeGoalWarning == null) {
        break missingId;
      }

      id = R.id.tvErrorFeet;
      TextView tvErrorFeet = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorFeet == null) {
        break missingId;
      }

      id = R.id.tvErrorInch;
      TextView tvErrorInch = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInch == null) {
        break missingId;
      }

      id = R.id.tvHeightChangeWarning;
      TextView tvHeightChangeWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightChangeWarning == null) {
        break missingId;
      }

      // Runs only after all twenty-six lookups succeed. The cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayoutMyFoodPrimaryHealthGoalBinding((ConstraintLayout) rootView, btnCancel,
          btnSave, changeGoalWarningGroup, changeHeightWarningGroup, confirmGroup, editButton,
          feetContainer, feetInput, healthGoalDropdown, heightInputContainer, heightInputsGroup,
          heightLbl, heightValue, idealBodyWeightLbl, idealBodyWeightValue, inchContainer, inchInput,
          ivChangeGoalWarning, ivChangeHeightWarning, ivInfo, line, title, tvChangeGoalWarning,
          tvErrorFeet, tvErrorInch, tvHeightChangeWarning);
    }
    // The message names whichever id was checked last. If only tvHeightChangeWarning is absent,
    // every earlier lookup succeeds and the message ends in id/tvHeightChangeWarning. If heightLbl
    // is also missing, heightLbl is reported instead, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
