/*
 * Binds the activity item layout, whose root is a MaterialCardView rather than a plain layout.
 * Seven required children are held as final fields. Both inflate overloads end in bind, which
 * searches the root's tree for each id in turn. bind returns a fully populated binding or throws
 * naming the first absent id. Callers read the views through the fields and the root through
 * getRoot; nothing is cached or changed after construction.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.google.android.material.card.MaterialCardView;

public final class HpaActivityItemBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot gives callers the card API without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgActivityBackground;

  @NonNull
  public final RelativeLayout layoutPointHeader;

  /**
   * Plain View type, so any view class is accepted at this id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityPoint;

  @NonNull
  public final ProgramTextView tvRequired;

  @NonNull
  public final TextView tvRequiredPoint;

  private HpaActivityItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgActivityBackground, @NonNull RelativeLayout layoutPointHeader,
      @NonNull View lineView, @NonNull TextView tvActivityName, @NonNull TextView tvActivityPoint,
      @NonNull ProgramTextView tvRequired, @NonNull TextView tvRequiredPoint) {
    this.rootView = rootView;
    this.imgActivityBackground = imgActivityBackground;
    this.layoutPointHeader = layoutPointHeader;
    this.lineView = lineView;
    this.tvActivityName = tvActivityName;
    this.tvActivityPoint = tvActivityPoint;
    this.tvRequired = tvRequired;
    this.tvRequiredPoint = tvRequiredPoint;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HpaActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflated root takes only the layout params declared in the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HpaActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the returned view is the card itself. If a non-null parent were
    // attached inside inflate, the call would return that parent instead.
    View root = inflater.inflate(R.layout.hpa_activity_item, parent, false);
    // The caller must supply a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HpaActivityItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order below; a failed lookup leaves its id in id and jumps past the
    // return.
    missingId: {
      id = R.id.imgActivityBackground;
      ImageView imgActivityBackground = rootView.findViewById(id);
      if (imgActivityBackground == null) {
        break missingId;
      }

      id = R.id.layoutPointHeader;
      RelativeLayout layoutPointHeader = rootView.findViewById(id);
      if (layoutPointHeader == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvActivityPoint;
      TextView tvActivityPoint = rootView.findViewById(id);
      if (tvActivityPoint == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      // The assignment from findViewById casts to ProgramTextView, so a view of another class here
      // throws ClassCastException rather than reaching the null check.
      ProgramTextView tvRequired = rootView.findViewById(id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvRequiredPoint;
      TextView tvRequiredPoint = rootView.findViewById(id);
      if (tvRequiredPoint == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a MaterialCardView.
      return new HpaActivityItemBinding((MaterialCardView) rootView, imgActivityBackground,
          layoutPointHeader, lineView, tvActivityName, tvActivityPoint, tvRequired,
          tvRequiredPoint);
    }
    // With only tvActivityPoint missing, for instance, id is R.id.tvActivityPoint, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
