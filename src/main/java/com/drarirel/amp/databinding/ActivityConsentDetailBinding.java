/*
 * Maps a layout's content text view and its included header onto typed fields. inflate builds
 * R.layout.activity_consent_detail and passes the root to bind. bind finds both ids, wraps the
 * header in a LegalHeaderLayoutBinding and returns a binding over the ConstraintLayout root. A
 * missing id ends bind with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ActivityConsentDetailBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView tvContent;

  @NonNull
  public LegalHeaderLayoutBinding viewHeader;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityConsentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull LegalHeaderLayoutBinding viewHeader) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static ActivityConsentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind gets the layout's
    // own root. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_consent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      // Found as a plain View because it is only handed to LegalHeaderLayoutBinding.bind, and the
      // viewHeader field stores that nested binding.
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }
      LegalHeaderLayoutBinding binding_viewHeader = LegalHeaderLayoutBinding.bind(viewHeader);

      return new ActivityConsentDetailBinding((ConstraintLayout) rootView, tvContent,
          binding_viewHeader);
    }
    // id holds whichever lookup failed; for example, it is R.id.viewHeader when tvContent was
    // found but the header was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
