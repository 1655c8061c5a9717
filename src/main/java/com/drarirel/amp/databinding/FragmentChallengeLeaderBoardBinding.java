/*
 * Inflates or wraps the fragment_challenge_leader_board layout and holds its RecyclerView and
 * TextView as typed final fields, so callers skip repeated findViewById calls. Both inflate
 * overloads end in bind, and bind either finds every required view or throws, so a constructed
 * binding never holds a null field.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class FragmentChallengeLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final TextView tvDesc;

  private FragmentChallengeLeaderBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvLeaderBoard, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.rvLeaderBoard = rvLeaderBoard;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters; attaching
    // happens through addView below, and passing true with a null parent makes that call throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_challenge_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeLeaderBoardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.rvLeaderBoard;
      RecyclerView rvLeaderBoard = rootView.findViewById(id);
      if (rvLeaderBoard == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentChallengeLeaderBoardBinding((RelativeLayout) rootView, rvLeaderBoard,
          tvDesc);
    }
    // Reached only through a break: if rvLeaderBoard is found but tvDesc is not, id still holds
    // R.id.tvDesc and the message ends with its full resource name, of the form package:id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
