/*
 * Wraps one inflated copy of layout_my_food_empty_goal and exposes its sixteen required child
 * views as typed final fields. Callers get an instance either from inflate, which builds the view
 * tree and hands its new root to bind, or from bind directly on a tree that already exists. bind
 * looks every view up once, in a fixed order, and calls the private constructor only when all of
 * them were found, so no field of a returned object is ever null. The views are not looked up
 * again afterwards; each field keeps pointing at the object bind found.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.menu.setting.myfood.MyFoodHealthGoalDropdown;
import com.drarirel.amp.uicomponent.V2PrimaryRoundButton;
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutMyFoodEmptyGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBottomFt;

  @NonNull
  public final FrameLayout btnBottomInch;

  @NonNull
  public final V2PrimaryRoundButton btnSave;

  @NonNull
  public final FrameLayout btnTopFt;

  @NonNull
  public final FrameLayout btnTopInch;

  @NonNull
  public final LinearLayout feetContainer;

  @NonNull
  public final TextInputEditText feetInput;

  @NonNull
  public final MyFoodHealthGoalDropdown healthGoalDropdown;

  @NonNull
  public final LinearLayout inchContainer;

  @NonNull
  public final TextInputEditText inchInput;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvErrorFeet;

  @NonNull
  public final TextView tvErrorInch;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Private so that bind, which has already checked every argument for null, is the only way to
   * build an instance; it only stores the references.
   */
  private LayoutMyFoodEmptyGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBottomFt, @NonNull FrameLayout btnBottomInch,
      @NonNull V2PrimaryRoundButton btnSave, @NonNull FrameLayout btnTopFt,
      @NonNull FrameLayout btnTopInch, @NonNull LinearLayout feetContainer,
      @NonNull TextInputEditText feetInput,
      @NonNull MyFoodHealthGoalDropdown healthGoalDropdown,
      @NonNull LinearLayout inchContainer, @NonNull TextInputEditText inchInput,
      @NonNull LinearLayout inputContainer, @NonNull ImageView ivWarning,
      @NonNull AppCompatTextView title, @NonNull TextView tvErrorFeet,
      @NonNull TextView tvErrorInch, @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.btnBottomFt = btnBottomFt;
    this.btnBottomInch = btnBottomInch;
    this.btnSave = btnSave;
    this.btnTopFt = btnTopFt;
    this.btnTopInch = btnTopInch;
    this.feetContainer = feetContainer;
    this.feetInput = feetInput;
    this.healthGoalDropdown = healthGoalDropdown;
    this.inchContainer = inchContainer;
    this.inchInput = inchInput;
    this.inputContainer = inputContainer;
    this.ivWarning = ivWarning;
    this.title = title;
    this.tvErrorFeet = tvErrorFeet;
    this.tvErrorInch = tvErrorInch;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false even when the caller wants attachment, because LayoutInflater
   * returns the parent instead of the new view when it attaches; inflating detached and calling
   * addView afterwards keeps root pointing at the layout's own top view. Passing parent still lets
   * the inflater build layout params that suit that parent. When attachToParent is true, parent
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static LayoutMyFoodEmptyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_food_empty_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and that contains all sixteen ids; a
   * missing id throws before the cast is reached, and a root of another type makes the final cast
   * throw ClassCastException. Lookups run in the order written below, so only the first absent
   * view is reported even when several are missing.
   */
  @NonNull
  public static LayoutMyFoodEmptyGoalBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.btnBottomFt;
      // findChildViewById searches below rootView rather than matching rootView itself, and
      // returns null instead of throwing when the id is absent or rootView is not a ViewGroup;
      // that null is what triggers the break.
      FrameLayout btnBottomFt = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomFt == null) {
        break missingId;
      }

      id = R.id.btnBottomInch;
      FrameLayout btnBottomInch = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomInch == null) {
        break missingId;
      }

      id = R.id.btnSave;
      V2PrimaryRoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnTopFt;
      FrameLayout btnTopFt = ViewBindings.findChildViewById(rootView, id);
      if (btnTopFt == null) {
        break missingId;
      }

      id = R.id.btnTopInch;
      FrameLayout btnTopInch = ViewBindings.findChildViewById(rootView, id);
      if (btnTopInch == null) {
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
      MyFoodHealthGoalDropdown healthGoalDropdown = ViewBindings.findChildViewById(rootView, id);
      if (healthGoalDropdown == null) {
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

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, which is why all sixteen arguments are known to
      // be non-null here.
      return new LayoutMyFoodEmptyGoalBinding((ConstraintLayout) rootView, btnBottomFt,
          btnBottomInch, btnSave, btnTopFt, btnTopInch, feetContainer, feetInput,
          healthGoalDropdown, inchContainer, inchInput, inputContainer, ivWarning, title,
          tvErrorFeet, tvErrorInch, tvInfo);
    }
    // Runs only after a break, so id holds the first id that was not found; for example, if
    // btnBottomFt is present but btnBottomInch is not, id is R.id.btnBottomInch and the message
    // ends with a resource name of the form package:id/btnBottomInch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
