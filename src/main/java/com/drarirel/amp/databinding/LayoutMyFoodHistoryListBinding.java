/*
 * Binds layout_my_food_history_list, whose root is a FrameLayout, to typed fields for its ten
 * required child views. inflate builds a detached copy, adds it to a parent when asked, and passes
 * the new root to bind. bind checks each id in turn and builds the instance only when all ten
 * exist, so every public field is non-null afterwards. The fields keep the same view objects for
 * the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.V2PrimaryRoundButton;

public final class LayoutMyFoodHistoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final V2PrimaryRoundButton addBtn;

  @NonNull
  public final LinearLayout emptyFoodLogContainer;

  @NonNull
  public final LinearLayout errorLoadFoodLogContainer;

  @NonNull
  public final ImageView ivIconCarbs;

  @NonNull
  public final ImageView ivIconFat;

  @NonNull
  public final ImageView ivIconFiber;

  @NonNull
  public final ImageView ivIconProtein;

  @NonNull
  public final V2PrimaryRoundButton reloadBtn;

  @NonNull
  public final RecyclerView rvFoodHistory;

  @NonNull
  public final TextView tvSubEmpty;

  /**
   * Only bind calls this, after its null checks, so every stored reference is non-null.
   */
  private LayoutMyFoodHistoryListBinding(@NonNull FrameLayout rootView,
      @NonNull V2PrimaryRoundButton addBtn, @NonNull LinearLayout emptyFoodLogContainer,
      @NonNull LinearLayout errorLoadFoodLogContainer, @NonNull ImageView ivIconCarbs,
      @NonNull ImageView ivIconFat, @NonNull ImageView ivIconFiber, @NonNull ImageView ivIconProtein,
      @NonNull V2PrimaryRoundButton reloadBtn, @NonNull RecyclerView rvFoodHistory,
      @NonNull TextView tvSubEmpty) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.emptyFoodLogContainer = emptyFoodLogContainer;
    this.errorLoadFoodLogContainer = errorLoadFoodLogContainer;
    this.ivIconCarbs = ivIconCarbs;
    this.ivIconFat = ivIconFat;
    this.ivIconFiber = ivIconFiber;
    this.ivIconProtein = ivIconProtein;
    this.reloadBtn = reloadBtn;
    this.rvFoodHistory = rvFoodHistory;
    this.tvSubEmpty = tvSubEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The new view is inflated with attachToRoot false so the inflater returns it instead of parent,
   * while parent still shapes its layout params; addView then attaches it when requested. With
   * attachToParent true, parent must not be null.
   */
  @NonNull
  public static LayoutMyFoodHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_food_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, which only the cast at the end checks, after all ten lookups
   * have passed; a root of another type therefore throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static LayoutMyFoodHistoryListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.addBtn;
      // Returns null instead of throwing when no descendant of rootView has this id, or when
      // rootView is not a ViewGroup.
      V2PrimaryRoundButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.emptyFoodLogContainer;
      LinearLayout emptyFoodLogContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyFoodLogContainer == null) {
        break missingId;
      }

      id = R.id.errorLoadFoodLogContainer;
      LinearLayout errorLoadFoodLogContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorLoadFoodLogContainer == null) {
        break missingId;
      }

      id = R.id.ivIconCarbs;
      ImageView ivIconCarbs = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCarbs == null) {
        break missingId;
      }

      id = R.id.ivIconFat;
      ImageView ivIconFat = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFat == null) {
        break missingId;
      }

      id = R.id.ivIconFiber;
      ImageView ivIconFiber = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFiber == null) {
        break missingId;
      }

      id = R.id.ivIconProtein;
      ImageView ivIconProtein = ViewBindings.findChildViewById(rootView, id);
      if (ivIconProtein == null) {
        break missingId;
      }

      id = R.id.reloadBtn;
      V2PrimaryRoundButton reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.rvFoodHistory;
      RecyclerView rvFoodHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodHistory == null) {
        break missingId;
      }

      id = R.id.tvSubEmpty;
      TextView tvSubEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSubEmpty == null) {
        break missingId;
      }

      return new LayoutMyFoodHistoryListBinding((FrameLayout) rootView, addBtn,
          emptyFoodLogContainer, errorLoadFoodLogContainer, ivIconCarbs, ivIconFat, ivIconFiber,
          ivIconProtein, reloadBtn, rvFoodHistory, tvSubEmpty);
    }
    // id still holds the last value assigned, which is the id whose lookup failed; for example,
    // with addBtn and emptyFoodLogContainer found but errorLoadFoodLogContainer absent, the
    // message names R.id.errorLoadFoodLogContainer by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
