/*
 * Holds a LinearLayout item root together with its reconnect view, nested RecyclerView and
 * company-name text, as typed final fields. Either inflate overload builds the view tree from the
 * layout resource and hands it to bind. bind finds each required child under the root, then either
 * returns a binding holding all of them or throws. The binding keeps no state beyond these view
 * references.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.LimeadeReconnectView;

public final class HomeMyChallengeItemLayoutBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout. getRoot returns it with that narrower
   * type instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LimeadeReconnectView limeadeReconnectView;

  @NonNull
  public final RecyclerView rvMyChallenge;

  @NonNull
  public final TextView tvNameCompany;

  private HomeMyChallengeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LimeadeReconnectView limeadeReconnectView, @NonNull RecyclerView rvMyChallenge,
      @NonNull TextView tvNameCompany) {
    this.rootView = rootView;
    this.limeadeReconnectView = limeadeReconnectView;
    this.rvMyChallenge = rvMyChallenge;
    this.tvNameCompany = tvNameCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMyChallengeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMyChallengeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params. Attaching by hand
    // below means bind always receives the item's own root, never the parent.
    View root = inflater.inflate(R.layout.home_my_challenge_item_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMyChallengeItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.limeadeReconnectView;
      LimeadeReconnectView limeadeReconnectView = rootView.findViewById(id);
      if (limeadeReconnectView == null) {
        break missingId;
      }

      id = R.id.rvMyChallenge;
      RecyclerView rvMyChallenge = rootView.findViewById(id);
      if (rvMyChallenge == null) {
        break missingId;
      }

      id = R.id.tvNameCompany;
      TextView tvNameCompany = rootView.findViewById(id);
      if (tvNameCompany == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new HomeMyChallengeItemLayoutBinding((LinearLayout) rootView, limeadeReconnectView,
          rvMyChallenge, tvNameCompany);
    }
    // If only rvMyChallenge is absent, id still holds R.id.rvMyChallenge here, so the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
