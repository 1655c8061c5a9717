package com.beldetro.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.chatuikit.R;
import com.beldetro.chatuikit.shared.views.badge.BeldeTroBadge;
import com.beldetro.chatuikit.shared.views.date.BeldeTroDate;

/**
 * View binding for the layout beldetro_tail.xml.
 */
public final class BeldetroTailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeldeTroBadge badge;

  @NonNull
  public final BeldeTroDate date;

  /**
   * Private; bind calls this only once both badge and date were found.
   */
  private BeldetroTailBinding(@NonNull LinearLayout rootView, @NonNull BeldeTroBadge badge,
      @NonNull BeldeTroDate date) {
    this.rootView = rootView;
    this.badge = badge;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the tail root itself; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.beldetro_tail, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroTailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // badge is checked before date, so it is the one named when both are absent.
      id = R.id.badge;
      BeldeTroBadge badge = (BeldeTroBadge) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.date;
      BeldeTroDate date = (BeldeTroDate) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root is cast after both lookups. A root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      return new BeldetroTailBinding((LinearLayout) rootView, badge, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
