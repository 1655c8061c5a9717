/*
 * Binds the daily summary layout, a FrameLayout root holding five LinearLayouts, two round
 * buttons, four nutrient section views, a TextView and two included sub-layouts. inflate builds
 * the hierarchy and passes the root to bind, which looks up fourteen child views by ID in ASCII
 * order of their ID names, wrapping each included sub-layout in its own binding as soon as it is
 * found. Any absent view ends the search and throws a NullPointerException naming that ID;
 * otherwise every reference is stored in final fields through a single private constructor.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.features.myfood.dailysummary.MyFoodDailySummaryNutrientSectionExpandableView;
import com.drarirel.amp.uicomponent.V2PrimaryRoundButton;

/** Code for {@code view_daily_summary.xml}. */
public final class ViewDailySummaryBinding implements ViewBinding {

  /**
   * Private; exposed as a FrameLayout through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyFoodLogContainer;

  @NonNull
  public final V2PrimaryRoundButton addBtn;

  @NonNull
  public final LinearLayout errorLoadFoodLogContainer;

  @NonNull
  public final V2PrimaryRoundButton reloadBtn;

  @NonNull
  public final LinearLayout notAvailableDailySummaryContainer;

  @NonNull
  public final LinearLayout sectionsContainer;

  @NonNull
  public final LinearLayout myFoodSettingsButton;

  @NonNull
  public final MyFoodDailySummaryNutrientSectionExpandableView carbsSection;

  @NonNull
  public final MyFoodDailySummaryNutrientSectionExpandableView proteinSection;

  @NonNull
  public final MyFoodDailySummaryNutrientSectionExpandableView fatSection;

  @NonNull
  public final MyFoodDailySummaryNutrientSectionExpandableView fiberSection;

  @NonNull
  public final TextView tvSubEmpty;

  /**
   * Holds the binding of an included sub-layout rather than a raw View, so its children are
   * reached through this object.
   */
  @NonNull
  public final ViewMyFoodDailySummaryAverageRealFoodScoreBinding averageScoreView;

  @NonNull
  public final ViewMyFoodDailySummaryCarbToFiberRatioBinding carbToFiberRatioView;

  /**
   * Arguments of the same type, such as the four nutrient sections or the five LinearLayouts, are
   * matched only by position, so a swapped argument in bind would compile yet assign the wrong
   * view.
   */
  private ViewDailySummaryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyFoodLogContainer, @NonNull V2PrimaryRoundButton addBtn,
      @NonNull LinearLayout errorLoadFoodLogContainer, @NonNull V2PrimaryRoundButton reloadBtn,
      @NonNull LinearLayout notAvailableDailySummaryContainer,
      @NonNull LinearLayout sectionsContainer, @NonNull LinearLayout myFoodSettingsButton,
      @NonNull MyFoodDailySummaryNutrientSectionExpandableView carbsSection,
      @NonNull MyFoodDailySummaryNutrientSectionExpandableView proteinSection,
      @NonNull MyFoodDailySummaryNutrientSectionExpandableView fatSection,
      @NonNull MyFoodDailySummaryNutrientSectionExpandableView fiberSection,
      @NonNull TextView tvSubEmpty,
      @NonNull ViewMyFoodDailySummaryAverageRealFoodScoreBinding averageScoreView,
      @NonNull ViewMyFoodDailySummaryCarbToFiberRatioBinding carbToFiberRatioView) {
    this.rootView = rootView;
    this.emptyFoodLogContainer = emptyFoodLogContainer;
    this.addBtn = addBtn;
    this.errorLoadFoodLogContainer = errorLoadFoodLogContainer;
    this.reloadBtn = reloadBtn;
    this.notAvailableDailySummaryContainer = notAvailableDailySummaryContainer;
    this.sectionsContainer = sectionsContainer;
    this.myFoodSettingsButton = myFoodSettingsButton;
    this.carbsSection = carbsSection;
    this.proteinSection = proteinSection;
    this.fatSection = fatSection;
    this.fiberSection = fiberSection;
    this.tvSubEmpty = tvSubEmpty;
    this.averageScoreView = averageScoreView;
    this.carbToFiberRatioView = carbToFiberRatioView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate is offered; callers without a parent pass null and false.
   */
  @NonNull
  public static ViewDailySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the return value the inflated root, which bind requires;
    // parent, if given, only contributes layout params until addView below.
    View root = inflater.inflate(R.layout.view_daily_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailySummaryBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so a break leaves id pointing at the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.addBtn;
      V2PrimaryRoundButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.averageScoreView;
      // Looked up as a plain View because it is the root of an included layout; the null check has
      // to come first since the nested bind needs an actual view.
      View averageScoreView = ViewBindings.findChildViewById(rootView, id);
      if (averageScoreView == null) {
        break missingId;
      }
      // Nested binds run before later views are checked, so if, say, carbsSection is missing, both
      // nested bindings have already been built and are simply discarded.
      ViewMyFoodDailySummaryAverageRealFoodScoreBinding binding_averageScoreView = ViewMyFoodDailySummaryAverageRealFoodScoreBinding.bind(averageScoreView);

      id = R.id.carbToFiberRatioView;
      View carbToFiberRatioView = ViewBindings.findChildViewById(rootView, id);
      if (carbToFiberRatioView == null) {
        break missingId;
      }
      ViewMyFoodDailySummaryCarbToFiberRatioBinding binding_carbToFiberRatioView = ViewMyFoodDailySummaryCarbToFiberRatioBinding.bind(carbToFiberRatioView);

      id = R.id.carbsSection;
      MyFoodDailySummaryNutrientSectionExpandableView carbsSection = ViewBindings.findChildViewById(rootView, id);
      if (carbsSection == null) {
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

      id = R.id.fatSection;
      MyFoodDailySummaryNutrientSectionExpandableView fatSection = ViewBindings.findChildViewById(rootView, id);
      if (fatSection == null) {
        break missingId;
      }

      id = R.id.fiberSection;
      MyFoodDailySummaryNutrientSectionExpandableView fiberSection = ViewBindings.findChildViewById(rootView, id);
      if (fiberSection == null) {
        break missingId;
      }

      id = R.id.myFoodSettingsButton;
      LinearLayout myFoodSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (myFoodSettingsButton == null) {
        break missingId;
      }

      id = R.id.notAvailableDailySummaryContainer;
      LinearLayout notAvailableDailySummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableDailySummaryContainer == null) {
        break missingId;
      }

      id = R.id.proteinSection;
      MyFoodDailySummaryNutrientSectionExpandableView proteinSection = ViewBindings.findChildViewById(rootView, id);
      if (proteinSection == null) {
        break missingId;
      }

      id = R.id.reloadBtn;
      V2PrimaryRoundButton reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.sectionsContainer;
      LinearLayout sectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionsContainer == null) {
        break missingId;
      }

      id = R.id.tvSubEmpty;
      TextView tvSubEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSubEmpty == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires rootView to be this
      // layout's FrameLayout root.
      return new ViewDailySummaryBinding((FrameLayout) rootView, emptyFoodLogContainer, addBtn,
          errorLoadFoodLogContainer, reloadBtn, notAvailableDailySummaryContainer, sectionsContainer,
          myFoodSettingsButton, carbsSection, proteinSection, fatSection, fiberSection, tvSubEmpty,
          binding_averageScoreView, binding_carbToFiberRatioView);
    }
    // For example, a missing reloadBtn gives a message with the resource name of R.id.reloadBtn,
    // and sectionsContainer and tvSubEmpty are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
