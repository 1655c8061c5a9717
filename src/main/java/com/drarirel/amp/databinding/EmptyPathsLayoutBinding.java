/*
 * Binds the empty paths layout: a top `LinearLayout` holding a `ProgramPrimaryButton` and a text
 * view. `inflate` builds the tree from the layout resource and delegates to `bind`. `bind` looks
 * up the button, then the text, and builds the binding only when both are found.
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
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class EmptyPathsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgramPrimaryButton btnDiscover;

  @NonNull
  public final TextView tvContent;

  private EmptyPathsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgramPrimaryButton btnDiscover, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnDiscover = btnDiscover;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPathsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPathsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached afterwards on request, and
    // `parent` must then be non-null.
    View root = inflater.inflate(R.layout.empty_paths_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPathsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDiscover;
      // The generic return type of `findViewById` means a view with this id that is not a
      // `ProgramPrimaryButton` throws `ClassCastException` here rather than returning null.
      ProgramPrimaryButton btnDiscover = rootView.findViewById(id);
      if (btnDiscover == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a `LinearLayout`.
      return new EmptyPathsLayoutBinding((LinearLayout) rootView, btnDiscover, tvContent);
    }
    // If the button is missing, `id` still names it and the text lookup never runs. So the message
    // names the first missing view of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
