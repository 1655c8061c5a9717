/*
 * Binds the four views of layout activity_limeade_verification_layout under a ScrollView root into
 * final, typed fields. Callers get an instance either from inflate, which inflates the layout and
 * then calls bind, or from bind on a view tree they already inflated. bind checks that every child
 * id resolves before it builds the binding, and otherwise it throws naming the first missing id.
 * Each binding keeps one set of views for its whole life.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class ActivityLimeadeVerificationLayoutBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout, exposed through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvResendEmail;

  @NonNull
  public final TextView tvVerifyEmailDescription;

  private ActivityLimeadeVerificationLayoutBinding(@NonNull ScrollView rootView,
      @NonNull Button btnContinue, @NonNull ImageView imgClose, @NonNull TextView tvResendEmail,
      @NonNull TextView tvVerifyEmailDescription) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.tvResendEmail = tvResendEmail;
    this.tvVerifyEmailDescription = tvVerifyEmailDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimeadeVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimeadeVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root, but the inflater never attaches it. The
    // addView below does that, and only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.activity_limeade_verification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimeadeVerificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id set to that
    // lookup's id. The order btnContinue, imgClose, tvResendEmail, tvVerifyEmailDescription
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvResendEmail;
      TextView tvResendEmail = (TextView) rootView.findViewById(id);
      if (tvResendEmail == null) {
        break missingId;
      }

      id = R.id.tvVerifyEmailDescription;
      TextView tvVerifyEmailDescription = (TextView) rootView.findViewById(id);
      if (tvVerifyEmailDescription == null) {
        break missingId;
      }

      // This line runs only after all four lookups succeed. The ScrollView cast fails with
      // ClassCastException for a tree of another root type.
      return new ActivityLimeadeVerificationLayoutBinding((ScrollView) rootView, btnContinue,
          imgClose, tvResendEmail, tvVerifyEmailDescription);
    }
    // The numeric id is turned into its resource name so the exception shows a readable id rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
