/*
 * Maps the fragment_program_points_history layout onto five typed views under a FrameLayout root:
 * two HistoryNavBarView instances told apart only by their ids, two LinearLayouts and a
 * RecyclerView. inflate builds the tree and hands the root to bind. bind checks each id in a fixed
 * order and returns a binding only when all five were found. Otherwise it throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.scenes.program.pointsrewards.sections.subpages.cells.HistoryNavBarView;

public final class FragmentProgramPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HistoryNavBarView bottomNavBarView;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llListOfItems;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HistoryNavBarView topNavBarView;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been
   * confirmed non-null.
   */
  private FragmentProgramPointsHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull HistoryNavBarView bottomNavBarView, @NonNull LinearLayout llEmptyState,
      @NonNull LinearLayout llListOfItems, @NonNull RecyclerView recyclerView,
      @NonNull HistoryNavBarView topNavBarView) {
    this.rootView = rootView;
    this.bottomNavBarView = bottomNavBarView;
    this.llEmptyState = llEmptyState;
    this.llListOfItems = llListOfItems;
    this.recyclerView = recyclerView;
    this.topNavBarView = topNavBarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used just for layout params. If attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_program_points_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramPointsHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomNavBarView;
      HistoryNavBarView bottomNavBarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBarView == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llListOfItems;
      LinearLayout llListOfItems = ViewBindings.findChildViewById(rootView, id);
      if (llListOfItems == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both nav bars share the HistoryNavBarView type, so only their ids keep them apart. With
      // both absent, bottomNavBarView, checked first, is the one named in the message.
      id = R.id.topNavBarView;
      HistoryNavBarView topNavBarView = ViewBindings.findChildViewById(rootView, id);
      if (topNavBarView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new FragmentProgramPointsHistoryBinding((FrameLayout) rootView, bottomNavBarView,
          llEmptyState, llListOfItems, recyclerView, topNavBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
