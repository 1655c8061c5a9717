/*
 * Gives typed access to the views of the adjust_ingredient_dialog_layout resource, whose root must
 * be a FrameLayout. inflate builds the tree unattached, optionally adds it to the parent itself,
 * and passes the root to bind. bind looks up the eighteen child views by ID in field order and
 * calls the private constructor only after every lookup succeeds. The first ID with no view ends
 * the search and is reported by resource name in a NullPointerException. The resulting object
 * keeps final references to that one view tree.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.PrimaryRoundButton;

/**
 * Instances exist only once every child was found, so each public field is non-null and final for
 * the object's life, and callers can use them without null checks.
 */
public final class AdjustIngredientDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgCircleIcon;

  @NonNull
  public final ImageView bgPlusIcon;

  @NonNull
  public final PrimaryRoundButton btnContinueWithNewIngredient;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotMatch;

  @NonNull
  public final ConstraintLayout notMatchNewOneContainer;

  @NonNull
  public final FragmentContainerView portionSizeNavContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout quickAddIngredientContainer;

  @NonNull
  public final RecyclerView rvSuggestIngredients;

  @NonNull
  public final LinearLayout searchResultContainer;

  @NonNull
  public final TextView tvAdjustIngredientTitle;

  @NonNull
  public final TextView tvErrorNotMatchAddNewOne;

  @NonNull
  public final TextView tvNotMatch;

  @NonNull
  public final TextView tvQuickIngredient;

  /**
   * Private so every instance comes from bind with all views present. Parameters follow field
   * order, so adding a view means changing the field, this signature, the lookup in bind and the
   * constructor call together.
   */
  private AdjustIngredientDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgCircleIcon, @NonNull ImageView bgPlusIcon,
      @NonNull PrimaryRoundButton btnContinueWithNewIngredient, @NonNull LinearLayout content,
      @NonNull EditText etSearch, @NonNull LinearLayout header, @NonNull ImageView ivClose,
      @NonNull ImageView ivNotMatch, @NonNull ConstraintLayout notMatchNewOneContainer,
      @NonNull FragmentContainerView portionSizeNavContainer, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout quickAddIngredientContainer, @NonNull RecyclerView rvSuggestIngredients,
      @NonNull LinearLayout searchResultContainer, @NonNull TextView tvAdjustIngredientTitle,
      @NonNull TextView tvErrorNotMatchAddNewOne, @NonNull TextView tvNotMatch,
      @NonNull TextView tvQuickIngredient) {
    this.rootView = rootView;
    this.bgCircleIcon = bgCircleIcon;
    this.bgPlusIcon = bgPlusIcon;
    this.btnContinueWithNewIngredient = btnContinueWithNewIngredient;
    this.content = content;
    this.etSearch = etSearch;
    this.header = header;
    this.ivClose = ivClose;
    this.ivNotMatch = ivNotMatch;
    this.notMatchNewOneContainer = notMatchNewOneContainer;
    this.portionSizeNavContainer = portionSizeNavContainer;
    this.progressBar = progressBar;
    this.quickAddIngredientContainer = quickAddIngredientContainer;
    this.rvSuggestIngredients = rvSuggestIngredients;
    this.searchResultContainer = searchResultContainer;
    this.tvAdjustIngredientTitle = tvAdjustIngredientTitle;
    this.tvErrorNotMatchAddNewOne = tvErrorNotMatchAddNewOne;
    this.tvNotMatch = tvNotMatch;
    this.tvQuickIngredient = tvQuickIngredient;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustIngredientDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root. With true, LayoutInflater
    // would return parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.adjust_ingredient_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustIngredientDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being tried, so after a break it names exactly the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and falling through
    // to the return means every lookup found a view.
    missingId: {
      id = R.id.bgCircleIcon;
      ImageView bgCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgCircleIcon == null) {
        break missingId;
      }

      id = R.id.bgPlusIcon;
      ImageView bgPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgPlusIcon == null) {
        break missingId;
      }

      id = R.id.btnContinueWithNewIngredient;
      // The view class is inferred from the variable's type, so a view with this ID of another
      // class throws ClassCastException here instead of yielding null.
      PrimaryRoundButton btnContinueWithNewIngredient = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithNewIngredient == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNotMatch;
      ImageView ivNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivNotMatch == null) {
        break missingId;
      }

      id = R.id.notMatchNewOneContainer;
      ConstraintLayout notMatchNewOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (notMatchNewOneContainer == null) {
        break missingId;
      }

      id = R.id.portionSizeNavContainer;
      FragmentContainerView portionSizeNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (portionSizeNavContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quickAddIngredientContainer;
      LinearLayout quickAddIngredientContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickAddIngredientContainer == null) {
        break missingId;
      }

      id = R.id.rvSuggestIngredients;
      RecyclerView rvSuggestIngredients = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestIngredients == null) {
        break missingId;
      }

      id = R.id.searchResultContainer;
      LinearLayout searchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContainer == null) {
        break missingId;
      }

      id = R.id.tvAdjustIngredientTitle;
      TextView tvAdjustIngredientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustIngredientTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorNotMatchAddNewOne;
      TextView tvErrorNotMatchAddNewOne = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNotMatchAddNewOne == null) {
        break missingId;
      }

      id = R.id.tvNotMatch;
      TextView tvNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMatch == null) {
        break missingId;
      }

      id = R.id.tvQuickIngredient;
      TextView tvQuickIngredient = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickIngredient == null) {
        break missingId;
      }

      return new AdjustIngredientDialogLayoutBinding((FrameLayout) rootView, bgCircleIcon,
          bgPlusIcon, btnContinueWithNewIngredient, content, etSearch, header, ivClose, ivNotMatch,
          notMatchNewOneContainer, portionSizeNavContainer, progressBar, quickAddIngredientContainer,
          rvSuggestIngredients, searchResultContainer, tvAdjustIngredientTitle,
          tvErrorNotMatchAddNewOne, tvNotMatch, tvQuickIngredient);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message,
    // and this line runs only when some lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if bgCircleIcon and bgPlusIcon are found but btnContinueWithNewIngredient is
    // not, id still holds R.id.btnContinueWithNewIngredient at the break, and the message ends
    // with that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
