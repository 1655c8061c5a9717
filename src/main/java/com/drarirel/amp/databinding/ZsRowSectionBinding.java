/*
 * Binds a section row layout whose root LinearLayout is exposed twice, as rootView and as
 * sectionGroup, together with a title TextView found by ID. bind builds the holder only when the
 * title exists and the root is a LinearLayout.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class ZsRowSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sectionGroup;

  @NonNull
  public final TextView sectionTitle;

  private ZsRowSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sectionGroup,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionGroup = sectionGroup;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsRowSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsRowSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.zs_row_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsRowSectionBinding bind(@NonNull View rootView) {
    // Find each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The cast runs before the title lookup, so a root of another type throws ClassCastException
      // even when section_title is also missing.
      LinearLayout sectionGroup = (LinearLayout) rootView;

      TextView sectionTitle = rootView.findViewById(R.id.section_title);
      if (sectionTitle == null) {
        id = R.id.section_title;
        break missingId;
      }
      return new ZsRowSectionBinding((LinearLayout) rootView, sectionGroup, sectionTitle);
    }
    // For a missing title, the message ends with the resource name in the form
    // package:id/section_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
