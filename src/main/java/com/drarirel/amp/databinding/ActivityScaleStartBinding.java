/*
 * Binds the app toolbar, the sync button and the step list of layout activity_scale_start, whose
 * root is a RelativeLayout. inflate inflates the layout and hands the root to bind. bind finds the
 * three children by id inside that tree and returns a binding only when all are present. A missing
 * child ends in a NullPointerException that names its id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppToolbar;

public final class ActivityScaleStartBinding implements ViewBinding {
  /**
   * The RelativeLayout root, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppToolbar even though it is named appBar. The same id name is cast to AppBarLayout
   * in ActivityScaleManualMeasurementactivityBinding, so each layout must use the type its binding
   * casts to.
   */
  @NonNull
  public final AppToolbar appBar;

  @NonNull
  public final Button btnSyncScale;

  @NonNull
  public final RecyclerView rvStep;

  private ActivityScaleStartBinding(@NonNull RelativeLayout rootView, @NonNull AppToolbar appBar,
      @NonNull Button btnSyncScale, @NonNull RecyclerView rvStep) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSyncScale = btnSyncScale;
    this.rvStep = rvStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScaleStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. When attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_scale_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaleStartBinding bind(@NonNull View rootView) {
    int id;
    // The order appBar, btnSyncScale, rvStep sets which id is named when more than one is missing.
    missingId: {
      id = R.id.appBar;
      AppToolbar appBar = (AppToolbar) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnSyncScale;
      Button btnSyncScale = (Button) rootView.findViewById(id);
      if (btnSyncScale == null) {
        break missingId;
      }

      id = R.id.rvStep;
      RecyclerView rvStep = (RecyclerView) rootView.findViewById(id);
      if (rvStep == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for a tree with another root type.
      return new ActivityScaleStartBinding((RelativeLayout) rootView, appBar, btnSyncScale, rvStep);
    }
    // The integer id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
