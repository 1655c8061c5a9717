/*
 * Binds the activity_connect_care_instruction layout, rooted at a ScrollView, to a confirm Button,
 * a background image and two text views. The inflate overloads build the tree and delegate to
 * bind. bind finds each child by id and throws a NullPointerException naming the first one
 * missing.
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

public final class ActivityConnectCareInstructionBinding implements ViewBinding {
  /**
   * Held as ScrollView, so bind requires the inflated root to be exactly that class or a subclass.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btGotIt;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvTitle;

  private ActivityConnectCareInstructionBinding(@NonNull ScrollView rootView,
      @NonNull Button btGotIt, @NonNull ImageView ivBackground, @NonNull TextView tvInstruction,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btGotIt = btGotIt;
    this.ivBackground = ivBackground;
    this.tvInstruction = tvInstruction;
    this.tvTitle = tvTitle;
  }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ActivityConnectCareInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectCareInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_connect_care_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectCareInstructionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks btGotIt, ivBackground, tvInstruction, then tvTitle; if both tvInstruction and tvTitle
    // are missing, only R.id.tvInstruction is reported because the block exits at the first miss.
    missingId: {
      id = R.id.btGotIt;
      Button btGotIt = rootView.findViewById(id);
      if (btGotIt == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = rootView.findViewById(id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null; the root cast throws
      // ClassCastException if the layout root is not a ScrollView.
      return new ActivityConnectCareInstructionBinding((ScrollView) rootView, btGotIt, ivBackground,
          tvInstruction, tvTitle);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
