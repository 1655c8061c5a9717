/*
 * Wraps the fragment_challenge_summary layout and exposes a join button, a LinearLayout and two
 * AMPWebView instances as typed final fields. inflate builds the view tree and passes its root to
 * bind, which either finds all four children by id and builds the binding, or throws naming the
 * first one missing.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPWebView;

public final class FragmentChallengeSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Both web views are the app's AMPWebView type, so the views under these ids must be of that
   * class or a subclass of it, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AMPWebView wvChallengDescription;

  @NonNull
  public final AMPWebView wvStrategyText;

  private FragmentChallengeSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnJoin, @NonNull LinearLayout mainView,
      @NonNull AMPWebView wvChallengDescription, @NonNull AMPWebView wvStrategyText) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.mainView = mainView;
    this.wvChallengDescription = wvChallengDescription;
    this.wvStrategyText = wvStrategyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent only supplies layout parameters; attaching is
    // done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_challenge_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeSummaryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btnJoin;
      Button btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.wvChallengDescription;
      AMPWebView wvChallengDescription = rootView.findViewById(id);
      if (wvChallengDescription == null) {
        break missingId;
      }

      id = R.id.wvStrategyText;
      AMPWebView wvStrategyText = rootView.findViewById(id);
      if (wvStrategyText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentChallengeSummaryBinding((RelativeLayout) rootView, btnJoin, mainView,
          wvChallengDescription, wvStrategyText);
    }
    // Reached only on a break; if only wvStrategyText is absent, id is R.id.wvStrategyText and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
