/*
 * Gives typed access to the single TextView in the fragment_connect_care_let_do_this layout, with
 * the ConstraintLayout root exposed through getRoot. Both inflate methods end in bind, which needs
 * only the textView id to be present. If it is absent, bind throws with that id's full resource
 * name.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class FragmentConnectCareLetDoThisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private FragmentConnectCareLetDoThisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectCareLetDoThisBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is used for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCareLetDoThisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so root is the inflated layout itself; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_connect_care_let_do_this, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCareLetDoThisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the outermost element to be a ConstraintLayout.
      return new FragmentConnectCareLetDoThisBinding((ConstraintLayout) rootView, textView);
    }
    // With one lookup, this path is reached only when textView is absent, e.g. giving
    // "com.drarirel.amp:id/textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
