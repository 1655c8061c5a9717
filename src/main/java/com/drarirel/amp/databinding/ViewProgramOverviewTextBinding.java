/*
 * Binds the view_program_overview_text layout, giving typed access to a title TextView, a
 * MarkdownTextView description, an ellipsis image and a read-more group made of a LinearLayout, a
 * ProgramImageView and a ProgramTextView, all under a LinearLayout root. The inflate overloads
 * inflate the layout and defer to bind. bind resolves each required view in field order and either
 * constructs the binding or throws a NullPointerException naming the first missing resource.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramImageView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public final class ViewProgramOverviewTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvEllipsis;

  @NonNull
  public final ProgramImageView imvReadMore;

  @NonNull
  public final LinearLayout lvReadMore;

  @NonNull
  public final MarkdownTextView mtvDescription;

  @NonNull
  public final ProgramTextView tvReadMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only through bind, after every view has been found. The rootView
   * parameter and lvReadMore are both LinearLayouts, so passing them in the wrong order would
   * still compile.
   */
  private ViewProgramOverviewTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvEllipsis, @NonNull ProgramImageView imvReadMore,
      @NonNull LinearLayout lvReadMore, @NonNull MarkdownTextView mtvDescription,
      @NonNull ProgramTextView tvReadMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvEllipsis = imvEllipsis;
    this.imvReadMore = imvReadMore;
    this.lvReadMore = lvReadMore;
    this.mtvDescription = mtvDescription;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgramOverviewTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a binding whose root has no parent yet. The caller attaches getRoot() when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgramOverviewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params, while
    // the addView below does the only attach. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_program_overview_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgramOverviewTextBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error below.
    int id;
    // Checks run from imvEllipsis to tvTitle in field order. If lvReadMore and tvTitle were both
    // absent, the error would name lvReadMore. Each found view must match its declared class, for
    // example a MarkdownTextView for mtvDescription, or the typed assignment throws
    // ClassCastException.
    missingId: {
      id = R.id.imvEllipsis;
      ImageView imvEllipsis = ViewBindings.findChildViewById(rootView, id);
      if (imvEllipsis == null) {
        break missingId;
      }

      id = R.id.imvReadMore;
      ProgramImageView imvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (imvReadMore == null) {
        break missingId;
      }

      id = R.id.lvReadMore;
      LinearLayout lvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (lvReadMore == null) {
        break missingId;
      }

      id = R.id.mtvDescription;
      MarkdownTextView mtvDescription = ViewBindings.findChildViewById(rootView, id);
      if (mtvDescription == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      ProgramTextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root, distinct from the nested lvReadMore row, must be a LinearLayout for this cast to
      // succeed.
      return new ViewProgramOverviewTextBinding((LinearLayout) rootView, imvEllipsis, imvReadMore,
          lvReadMore, mtvDescription, tvReadMore, tvTitle);
    }
    // Only the break path reaches here, with id naming the first missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
