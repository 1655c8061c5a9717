/*
 * Wraps the feedback screen's view tree and gives callers typed, non-null references to its
 * seventeen child views plus the root ConstraintLayout. Callers either let inflate build the tree
 * from the fragment_my_food_feedback layout, or pass an existing root to bind, and both paths end
 * in bind. bind looks up every child by its R.id and builds an instance only once all of them are
 * found. One missing child aborts the whole bind with a NullPointerException naming that id, so no
 * half-filled instance can exist. The fields never change after construction, so one instance
 * stays tied to one view tree.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.features.myfood.feedback.ExpandableMyFoodFeedbackIngredientListView;
import com.drarirel.amp.features.myfood.feedback.MyFoodFeedbackBasicInfoView;
import com.drarirel.amp.features.myfood.feedback.MyFoodFeedbackCorePrinciplesTipView;
import com.drarirel.amp.features.myfood.feedback.MyFoodFeedbackGreatChoicesView;
import com.drarirel.amp.features.myfood.feedback.MyFoodFeedbackMacronutrientsView;
import com.drarirel.amp.features.myfood.feedback.MyFoodFeedbackScoreView;
import com.drarirel.amp.uicomponent.MyFoodFeedbackKeepGoingView;
import com.drarirel.amp.uicomponent.MyFoodFeedbackNextLevelTipsView;
import com.drarirel.amp.uicomponent.MyFoodFeedbackRatingView;
import com.drarirel.amp.uicomponent.V2PrimaryRoundButton;
import com.drarirel.amp.uicomponent.V2PrimaryStrokeButton;

/**
 * Implements ViewBinding so code that knows only the interface can still reach the root through
 * getRoot.
 */
public final class FragmentMyFoodFeedbackBinding implements ViewBinding {
  /**
   * Kept private, so getRoot is the only way to reach it. bind fills it by casting the view it was
   * given, so it is the same object the caller passed in or inflate produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is set once in the constructor from a successful lookup in
   * bind. It is therefore never null for the life of the instance, and it points into this root's
   * tree only.
   */
  @NonNull
  public final LinearLayout aiTagGroup;

  @NonNull
  public final MyFoodFeedbackBasicInfoView basicInfoView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final V2PrimaryRoundButton btnRealFoodScoreMean;

  @NonNull
  public final V2PrimaryStrokeButton btnScheduleOneToOne;

  @NonNull
  public final LinearLayout coachHelpContainer;

  @NonNull
  public final MyFoodFeedbackCorePrinciplesTipView corePrinciplesTipView;

  @NonNull
  public final MyFoodFeedbackGreatChoicesView greatChoiceTipView;

  @NonNull
  public final ExpandableMyFoodFeedbackIngredientListView ingredientListView;

  @NonNull
  public final MyFoodFeedbackKeepGoingView keepGoingView;

  @NonNull
  public final MyFoodFeedbackMacronutrientsView macronutrientsView;

  @NonNull
  public final MyFoodFeedbackNextLevelTipsView nextLevelTipsView;

  @NonNull
  public final MyFoodFeedbackRatingView ratingView;

  @NonNull
  public final MyFoodFeedbackScoreView realFoodScoreView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvRealFoodAlignmentTip;

  /**
   * Private, so bind is the only path to an instance. It copies its arguments without checks
   * because bind has already rejected any null.
   */
  private FragmentMyFoodFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aiTagGroup, @NonNull MyFoodFeedbackBasicInfoView basicInfoView,
      @NonNull View bottomSpace, @NonNull TextView btnDone,
      @NonNull V2PrimaryRoundButton btnRealFoodScoreMean,
      @NonNull V2PrimaryStrokeButton btnScheduleOneToOne,
      @NonNull LinearLayout coachHelpContainer,
      @NonNull MyFoodFeedbackCorePrinciplesTipView corePrinciplesTipView,
      @NonNull MyFoodFeedbackGreatChoicesView greatChoiceTipView,
      @NonNull ExpandableMyFoodFeedbackIngredientListView ingredientListView,
      @NonNull MyFoodFeedbackKeepGoingView keepGoingView,
      @NonNull MyFoodFeedbackMacronutrientsView macronutrientsView,
      @NonNull MyFoodFeedbackNextLevelTipsView nextLevelTipsView,
      @NonNull MyFoodFeedbackRatingView ratingView,
      @NonNull MyFoodFeedbackScoreView realFoodScoreView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvRealFoodAlignmentTip) {
    this.rootView = rootView;
    this.aiTagGroup = aiTagGroup;
    this.basicInfoView = basicInfoView;
    this.bottomSpace = bottomSpace;
    this.btnDone = btnDone;
    this.btnRealFoodScoreMean = btnRealFoodScoreMean;
    this.btnScheduleOneToOne = btnScheduleOneToOne;
    this.coachHelpContainer = coachHelpContainer;
    this.corePrinciplesTipView = corePrinciplesTipView;
    this.greatChoiceTipView = greatChoiceTipView;
    this.ingredientListView = ingredientListView;
    this.keepGoingView = keepGoingView;
    this.macronutrientsView = macronutrientsView;
    this.nextLevelTipsView = nextLevelTipsView;
    this.ratingView = ratingView;
    this.realFoodScoreView = realFoodScoreView;
    this.scrollView = scrollView;
    this.tvRealFoodAlignmentTip = tvRealFoodAlignmentTip;
  }

  /**
   * Returns the same ConstraintLayout on every call, typed more narrowly than the interface's
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a fresh tree from fragment_my_food_feedback on each call, so two calls yield two
   * independent bindings over separate views.
   */
  @NonNull
  public static FragmentMyFoodFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root's layout params can be generated from it, and the attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_my_food_feedback, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly. When it is false, a null parent is accepted and the root simply gets no layout
    // params from a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a child is missing the exception is thrown even though
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any root view, including one inflated elsewhere, as long as it is a ConstraintLayout
   * and contains every required id.
   */
  @NonNull
  public static FragmentMyFoodFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a failed lookup it still names that id once
    // the block is left, and the error message relies on this.
    int id;
    // Labeled block used as an early exit. Each null result breaks out to the throw below, and
    // only the path where all seventeen lookups succeed reaches the return inside.
    missingId: {
      id = R.id.aiTagGroup;
      LinearLayout aiTagGroup = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first miss. If both aiTagGroup and btnDone were
      // absent, only aiTagGroup would be reported.
      if (aiTagGroup == null) {
        break missingId;
      }

      id = R.id.basicInfoView;
      MyFoodFeedbackBasicInfoView basicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoView == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnRealFoodScoreMean;
      V2PrimaryRoundButton btnRealFoodScoreMean = ViewBindings.findChildViewById(rootView, id);
      if (btnRealFoodScoreMean == null) {
        break missingId;
      }

      id = R.id.btnScheduleOneToOne;
      V2PrimaryStrokeButton btnScheduleOneToOne = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduleOneToOne == null) {
        break missingId;
      }

      id = R.id.coachHelpContainer;
      LinearLayout coachHelpContainer = ViewBindings.findChildViewById(rootView, id);
      if (coachHelpContainer == null) {
        break missingId;
      }

      id = R.id.corePrinciplesTipView;
      MyFoodFeedbackCorePrinciplesTipView corePrinciplesTipView = ViewBindings.findChildViewById(rootView, id);
      if (corePrinciplesTipView == null) {
        break missingId;
      }

      id = R.id.greatChoiceTipView;
      MyFoodFeedbackGreatChoicesView greatChoiceTipView = ViewBindings.findChildViewById(rootView, id);
      if (greatChoiceTipView == null) {
        break missingId;
      }

      id = R.id.ingredientListView;
      ExpandableMyFoodFeedbackIngredientListView ingredientListView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientListView == null) {
        break missingId;
      }

      id = R.id.keepGoingView;
      MyFoodFeedbackKeepGoingView keepGoingView = ViewBindings.findChildViewById(rootView, id);
      if (keepGoingView == null) {
        break missingId;
      }

      id = R.id.macronutrientsView;
      MyFoodFeedbackMacronutrientsView macronutrientsView = ViewBindings.findChildViewById(rootView, id);
      if (macronutrientsView == null) {
        break missingId;
      }

      id = R.id.nextLevelTipsView;
      MyFoodFeedbackNextLevelTipsView nextLevelTipsView = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelTipsView == null) {
        break missingId;
      }

      id = R.id.ratingView;
      MyFoodFeedbackRatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.realFoodScoreView;
      MyFoodFeedbackScoreView realFoodScoreView = ViewBindings.findChildViewById(rootView, id);
      if (realFoodScoreView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvRealFoodAlignmentTip;
      TextView tvRealFoodAlignmentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRealFoodAlignmentTip == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, after all lookups have passed.
      return new FragmentMyFoodFeedbackBinding((ConstraintLayout) rootView, aiTagGroup,
          basicInfoView, bottomSpace, btnDone, btnRealFoodScoreMean, btnScheduleOneToOne,
          coachHelpContainer, corePrinciplesTipView, greatChoiceTipView, ingredientListView,
          keepGoingView, macronutrientsView, nextLevelTipsView, ratingView, realFoodScoreView,
          scrollView, tvRealFoodAlignmentTip);
    }
    // For example, if basicInfoView is absent, id still holds R.id.basicInfoView. getResourceName
    // turns it into its full package:type/entry name, and that string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind keeps its @NonNull return for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
