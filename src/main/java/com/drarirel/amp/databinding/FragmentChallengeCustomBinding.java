/*
 * Binds the custom challenge layout: a `RelativeLayout` holding an action `Button` and an
 * `AMPWebView`. `inflate` builds the tree from the layout resource and delegates to `bind`. `bind`
 * finds the button and then the web view, and builds the binding only if both exist. Otherwise it
 * throws naming the first missing id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPWebView;

public final class FragmentChallengeCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final AMPWebView wvChallengDescription;

  private FragmentChallengeCustomBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction,
      @NonNull AMPWebView wvChallengDescription) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.wvChallengDescription = wvChallengDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build matching layout params, while attaching waits
    // for the `attachToParent` check. A true flag with a null parent throws on `addView`.
    View root = inflater.inflate(R.layout.fragment_challenge_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.wvChallengDescription;
      // A view with this id that is not an `AMPWebView` throws `ClassCastException` through the
      // generic return type, rather than giving null.
      AMPWebView wvChallengDescription = rootView.findViewById(id);
      if (wvChallengDescription == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast requires the layout's top element to be a
      // `RelativeLayout`.
      return new FragmentChallengeCustomBinding((RelativeLayout) rootView, btnAction,
          wvChallengDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
