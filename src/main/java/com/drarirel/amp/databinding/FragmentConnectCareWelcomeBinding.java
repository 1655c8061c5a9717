/*
 * Inflates or wraps the welcome layout and exposes its root and four child views as final fields.
 * Both inflate overloads end in bind. bind looks up every child by id, then either builds the
 * holder through the private constructor or throws, naming the first id it could not find. The
 * fields are final, so a holder stays tied to the one view tree it was built from.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class FragmentConnectCareWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextSwitcher tsGlad;

  private FragmentConnectCareWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etName, @NonNull LinearLayout llName,
      @NonNull TextSwitcher tsGlad) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etName = etName;
    this.llName = llName;
    this.tsGlad = tsGlad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectCareWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCareWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout parameters. Attaching is then done by
    // hand, which means a true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_connect_care_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCareWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // The labeled block lets each failed lookup break straight to the error path below. id always
    // holds the last id tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tsGlad;
      TextSwitcher tsGlad = rootView.findViewById(id);
      if (tsGlad == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentConnectCareWelcomeBinding((ConstraintLayout) rootView, clContent, etName,
          llName, tsGlad);
    }
    // getResourceName gives the full resource name, so a missing etName yields a message ending in
    // the package-qualified form of id/etName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
