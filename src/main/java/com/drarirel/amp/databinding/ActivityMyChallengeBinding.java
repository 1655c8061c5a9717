/*
 * Wraps layout activity_my_challenge, whose FrameLayout root needs no child lookups. bind only
 * checks for null, casts the root and stores it in both fields, so getRoot and contentner return
 * the same object.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

import java.util.Objects;

public final class ActivityMyChallengeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, not a child of it.
   */
  @NonNull
  public final FrameLayout contentner;

  private ActivityMyChallengeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentner) {
    this.rootView = rootView;
    this.contentner = contentner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChallengeBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException and the message rootView, before the cast.
    // Any FrameLayout passes, whatever its children.
    Objects.requireNonNull(rootView, "rootView");

    FrameLayout contentner = (FrameLayout) rootView;

    return new ActivityMyChallengeBinding((FrameLayout) rootView, contentner);
  }
}
