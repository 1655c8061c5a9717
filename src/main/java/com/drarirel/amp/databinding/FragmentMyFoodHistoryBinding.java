/*
 * Wraps the fragment_my_food_history view tree, rooted in a FrameLayout, and exposes its ten child
 * views as final typed fields. inflate builds the tree and then hands it to bind, and bind can
 * also be called directly on a tree built elsewhere. bind looks up each child in turn. It either
 * returns a full instance or throws, naming the first id it could not find.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.profile.myfood.MyFoodLogTabView;
import com.drarirel.amp.feature_v2.uicomponent.MyFoodHistoryListView;
import com.drarirel.amp.feature_v2.uicomponent.MyFoodWeekView;
import com.drarirel.amp.features.myfood.dailysummary.MyFoodDailySummaryView;

public final class FragmentMyFoodHistoryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as FrameLayout rather than
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout rather than any button class, so only FrameLayout and View methods are
   * available on it without a cast.
   */
  @NonNull
  public final FrameLayout addFoodButton;

  @NonNull
  public final ImageView bgCircleIcon;

  @NonNull
  public final ImageView bgPlusIcon;

  @NonNull
  public final View bottomView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final MyFoodDailySummaryView dailySummaryView;

  @NonNull
  public final MyFoodHistoryListView historyListView;

  @NonNull
  public final MyFoodLogTabView myFoodLogTabView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyFoodWeekView weekView;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private FragmentMyFoodHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addFoodButton, @NonNull ImageView bgCircleIcon,
      @NonNull ImageView bgPlusIcon, @NonNull View bottomView,
      @NonNull FrameLayout contentContainer, @NonNull MyFoodDailySummaryView dailySummaryView,
      @NonNull MyFoodHistoryListView historyListView, @NonNull MyFoodLogTabView myFoodLogTabView,
      @NonNull NestedScrollView scrollView, @NonNull MyFoodWeekView weekView) {
    this.rootView = rootView;
    this.addFoodButton = addFoodButton;
    this.bgCircleIcon = bgCircleIcon;
    this.bgPlusIcon = bgPlusIcon;
    this.bottomView = bottomView;
    this.contentContainer = contentContainer;
    this.dailySummaryView = dailySummaryView;
    this.historyListView = historyListView;
    this.myFoodLogTabView = myFoodLogTabView;
    this.scrollView = scrollView;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFoodHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated. The false flag keeps the
    // inflater from adding the view, and the next lines do that instead when asked.
    View root = inflater.inflate(R.layout.fragment_my_food_history, parent, false);
    // A null parent combined with attachToParent true fails with a NullPointerException on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFoodHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups, each breaking out on null. Views already found are dropped if a later lookup
    // fails.
    missingId: {
      id = R.id.addFoodButton;
      FrameLayout addFoodButton = ViewBindings.findChildViewById(rootView, id);
      if (addFoodButton == null) {
        break missingId;
      }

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

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dailySummaryView;
      MyFoodDailySummaryView dailySummaryView = ViewBindings.findChildViewById(rootView, id);
      if (dailySummaryView == null) {
        break missingId;
      }

      id = R.id.historyListView;
      MyFoodHistoryListView historyListView = ViewBindings.findChildViewById(rootView, id);
      if (historyListView == null) {
        break missingId;
      }

      id = R.id.myFoodLogTabView;
      MyFoodLogTabView myFoodLogTabView = ViewBindings.findChildViewById(rootView, id);
      if (myFoodLogTabView == null) {
        break missingId;
      }

      // The scrollView id name is also used by the feedback binding. The lookup is limited to this
      // root's tree, so the two never get mixed up.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.weekView;
      MyFoodWeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentMyFoodHistoryBinding((FrameLayout) rootView, addFoodButton, bgCircleIcon,
          bgPlusIcon, bottomView, contentContainer, dailySummaryView, historyListView,
          myFoodLogTabView, scrollView, weekView);
    }
    // For example, a tree without weekView passes nine lookups. id then holds R.id.weekView, and
    // the message names that id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
