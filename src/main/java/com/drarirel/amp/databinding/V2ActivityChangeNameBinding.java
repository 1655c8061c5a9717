/*
 * Binds the v2_activity_change_name layout. Its ConstraintLayout root holds a title area, a fields
 * ConstraintLayout with first- and last-name EditTexts, two separator Views, and cancel and save
 * buttons. The inflate overloads create the tree and pass it to bind. bind looks up the nine child
 * IDs in a fixed order and constructs the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;

public final class V2ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ProgramSecondaryButton btCancel;

  @NonNull
  public ProgramPrimaryButton btSave;

  @NonNull
  public EditText etFirstName;

  @NonNull
  public EditText etLastName;

  @NonNull
  public ConstraintLayout layoutFields;

  @NonNull
  public LinearLayout layoutTitle;

  @NonNull
  public View separator1;

  @NonNull
  public View separator2;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Private and reached only from bind, after each view has been found.
   */
  private V2ActivityChangeNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramSecondaryButton btCancel, @NonNull ProgramPrimaryButton btSave,
      @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull ConstraintLayout layoutFields, @NonNull LinearLayout layoutTitle,
      @NonNull View separator1, @NonNull View separator2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.layoutFields = layoutFields;
    this.layoutTitle = layoutTitle;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static V2ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes get no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams. false makes the call return the inflated root instead
    // of the parent.
    View root = inflater.inflate(R.layout.v2_activity_change_name, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ActivityChangeNameBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so on a break it names the missing view. With both buttons and
    // etFirstName present but etLastName absent, the error reports etLastName and the remaining
    // five views go unchecked.
    missingId: {
      id = R.id.btCancel;
      ProgramSecondaryButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btSave;
      ProgramPrimaryButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.layoutFields;
      ConstraintLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded. A root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      return new V2ActivityChangeNameBinding((ConstraintLayout) rootView, btCancel, btSave,
          etFirstName, etLastName, layoutFields, layoutTitle, separator1, separator2, tvTitle);
    }
    // Reached only through break. The resource name gives a readable ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
