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
import com.beldetro.chatuikit.calls.ongoingcall.BeldeTroOngoingCall;

/**
 * Binding for beldetro_ongoing_call_activity. It holds the root and a single required child view.
 */
public final class BeldetroOngoingCallActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeldeTroOngoingCall beldetroOngoingCall;

  @NonNull
  public final LinearLayout main;

  private BeldetroOngoingCallActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BeldeTroOngoingCall beldetroOngoingCall, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.beldetroOngoingCall = beldetroOngoingCall;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroOngoingCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroOngoingCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand. A true attachToParent with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.beldetro_ongoing_call_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroOngoingCallActivityBinding bind(@NonNull View rootView) {
    // With only one lookup, the missing-view check throws directly instead of using a labeled
    // block.
    int id = R.id.beldetro_ongoing_call;
    BeldeTroOngoingCall beldetroOngoingCall = ViewBindings.findChildViewById(rootView, id);
    if (beldetroOngoingCall == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // main is the root itself, so this cast fails with a ClassCastException if the root is not a
    // LinearLayout.
    LinearLayout main = (LinearLayout) rootView;
    return new BeldetroOngoingCallActivityBinding((LinearLayout) rootView, beldetroOngoingCall,
        main);
  }
}
