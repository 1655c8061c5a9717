/*
 * Looks up the views of an inflated layout once and keeps them in final fields, so a screen can
 * reach them without repeated searches. inflate builds the tree from
 * R.layout.activity_compose_note and passes its root to bind. bind finds each child by id in a
 * fixed order and hands them all to the private constructor. bind either returns a binding whose
 * every field holds a found view or throws on the first id it cannot find.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramImageView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

import jp.wasabeef.richeditor.RichEditor;

public final class ActivityComposeNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the twenty following FrameLayout fields come from ids of the form action_*, and bind
   * looks them up in the same order as they are declared.
   */
  @NonNull
  public final FrameLayout actionAlignCenter;

  @NonNull
  public final FrameLayout actionAlignLeft;

  @NonNull
  public final FrameLayout actionAlignRight;

  @NonNull
  public final FrameLayout actionBgColor;

  @NonNull
  public final FrameLayout actionBold;

  @NonNull
  public final FrameLayout actionHeading1;

  @NonNull
  public final FrameLayout actionHeading2;

  @NonNull
  public final FrameLayout actionHeading3;

  @NonNull
  public final FrameLayout actionHeading4;

  @NonNull
  public final FrameLayout actionHeading5;

  @NonNull
  public final FrameLayout actionHeading6;

  @NonNull
  public final FrameLayout actionIndent;

  @NonNull
  public final FrameLayout actionInsertBullets;

  @NonNull
  public final FrameLayout actionInsertNumbers;

  @NonNull
  public final FrameLayout actionItalic;

  @NonNull
  public final FrameLayout actionOutdent;

  @NonNull
  public final FrameLayout actionRedo;

  @NonNull
  public final FrameLayout actionStrikethrough;

  @NonNull
  public final FrameLayout actionTxtColor;

  @NonNull
  public final FrameLayout actionUnderline;

  @NonNull
  public final FrameLayout actionUndo;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RichEditor editor;

  /**
   * ivBack and ivDelete use the app's ProgramImageView type. A view of another class under their
   * ids fails with ClassCastException in bind, not with the missing-view exception.
   */
  @NonNull
  public final ProgramImageView ivBack;

  @NonNull
  public final ProgramImageView ivDelete;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final ProgramTextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * each argument is stored as given.
   */
  private ActivityComposeNoteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionAlignCenter, @NonNull FrameLayout actionAlignLeft,
      @NonNull FrameLayout actionAlignRight, @NonNull FrameLayout actionBgColor,
      @NonNull FrameLayout actionBold, @NonNull FrameLayout actionHeading1,
      @NonNull FrameLayout actionHeading2, @NonNull FrameLayout actionHeading3,
      @NonNull FrameLayout actionHeading4, @NonNull FrameLayout actionHeading5,
      @NonNull FrameLayout actionHeading6, @NonNull FrameLayout actionIndent,
      @NonNull FrameLayout actionInsertBullets, @NonNull FrameLayout actionInsertNumbers,
      @NonNull FrameLayout actionItalic, @NonNull FrameLayout actionOutdent,
      @NonNull FrameLayout actionRedo, @NonNull FrameLayout actionStrikethrough,
      @NonNull FrameLayout actionTxtColor, @NonNull FrameLayout actionUnderline,
      @NonNull FrameLayout actionUndo, @NonNull ConstraintLayout clTitle,
      @NonNull RichEditor editor, @NonNull ProgramImageView ivBack,
      @NonNull ProgramImageView ivDelete, @NonNull TextView tvDate, @NonNull TextView tvDuration,
      @NonNull ProgramTextView tvSave, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionAlignCenter = actionAlignCenter;
    this.actionAlignLeft = actionAlignLeft;
    this.actionAlignRight = actionAlignRight;
    this.actionBgColor = actionBgColor;
    this.actionBold = actionBold;
    this.actionHeading1 = actionHeading1;
    this.actionHeading2 = actionHeading2;
    this.actionHeading3 = actionHeading3;
    this.actionHeading4 = actionHeading4;
    this.actionHeading5 = actionHeading5;
    this.actionHeading6 = actionHeading6;
    this.actionIndent = actionIndent;
    this.actionInsertBullets = actionInsertBullets;
    this.actionInsertNumbers = actionInsertNumbers;
    this.actionItalic = actionItalic;
    this.actionOutdent = actionOutdent;
    this.actionRedo = actionRedo;
    this.actionStrikethrough = actionStrikethrough;
    this.actionTxtColor = actionTxtColor;
    this.actionUnderline = actionUnderline;
    this.actionUndo = actionUndo;
    this.clTitle = clTitle;
    this.editor = editor;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object that bind received and cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityComposeNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup from which to build layout parameters for
    // the root, so the root's layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout parameters for the root. Attaching by hand below means bind
    // always receives the layout's own root rather than the parent the inflater would otherwise
    // return.
    View root = inflater.inflate(R.layout.activity_compose_note, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException. The view is added before bind runs, so a later bind failure leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as that root is a LinearLayout holding every
   * id looked up below.
   */
  @NonNull
  public static ActivityComposeNoteBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each failed lookup jumps straight past the block with id still set to the id that failed.
    // The return inside the block is the only way out without an exception.
    missingId: {
      // Only the first missing id is reported. If action_align_center exists but action_align_left
      // does not, id is R.id.action_align_left at the break and no later id is searched.
      id = R.id.action_align_center;
      // findChildViewById searches below rootView and returns null when nothing has the id. Its
      // generic result is cast to FrameLayout at this assignment, so a view of another class with
      // this id throws ClassCastException here.
      FrameLayout actionAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignCenter == null) {
        break missingId;
      }

      id = R.id.action_align_left;
      FrameLayout actionAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignLeft == null) {
        break missingId;
      }

      id = R.id.action_align_right;
      FrameLayout actionAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignRight == null) {
        break missingId;
      }

      id = R.id.action_bg_color;
      FrameLayout actionBgColor = ViewBindings.findChildViewById(rootView, id);
      if (actionBgColor == null) {
        break missingId;
      }

      id = R.id.action_bold;
      FrameLayout actionBold = ViewBindings.findChildViewById(rootView, id);
      if (actionBold == null) {
        break missingId;
      }

      id = R.id.action_heading1;
      FrameLayout actionHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading1 == null) {
        break missingId;
      }

      id = R.id.action_heading2;
      FrameLayout actionHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading2 == null) {
        break missingId;
      }

      id = R.id.action_heading3;
      FrameLayout actionHeading3 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading3 == null) {
        break missingId;
      }

      id = R.id.action_heading4;
      FrameLayout actionHeading4 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading4 == null) {
        break missingId;
      }

      id = R.id.action_heading5;
      FrameLayout actionHeading5 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading5 == null) {
        break missingId;
      }

      id = R.id.action_heading6;
      FrameLayout actionHeading6 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading6 == null) {
        break missingId;
      }

      id = R.id.action_indent;
      FrameLayout actionIndent = ViewBindings.findChildViewById(rootView, id);
      if (actionIndent == null) {
        break missingId;
      }

      id = R.id.action_insert_bullets;
      FrameLayout actionInsertBullets = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertBullets == null) {
        break missingId;
      }

      id = R.id.action_insert_numbers;
      FrameLayout actionInsertNumbers = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertNumbers == null) {
        break missingId;
      }

      id = R.id.action_italic;
      FrameLayout actionItalic = ViewBindings.findChildViewById(rootView, id);
      if (actionItalic == null) {
        break missingId;
      }

      id = R.id.action_outdent;
      FrameLayout actionOutdent = ViewBindings.findChildViewById(rootView, id);
      if (actionOutdent == null) {
        break missingId;
      }

      id = R.id.action_redo;
      FrameLayout actionRedo = ViewBindings.findChildViewById(rootView, id);
      if (actionRedo == null) {
        break missingId;
      }

      id = R.id.action_strikethrough;
      FrameLayout actionStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (actionStrikethrough == null) {
        break missingId;
      }

      id = R.id.action_txt_color;
      FrameLayout actionTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (actionTxtColor == null) {
        break missingId;
      }

      id = R.id.action_underline;
      FrameLayout actionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (actionUnderline == null) {
        break missingId;
      }

      id = R.id.action_undo;
      FrameLayout actionUndo = ViewBindings.findChildViewById(rootView, id);
      if (actionUndo == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.editor;
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ProgramImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ProgramImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSave;
      // tvSave is a ProgramTextView, while the other tv fields are plain TextView; the declared
      // type decides the cast applied to each found view.
      ProgramTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last check; once it passes, all thirty child views are non-null.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // class that has all the ids throws ClassCastException here.
      return new ActivityComposeNoteBinding((LinearLayout) rootView, actionAlignCenter,
          actionAlignLeft, actionAlignRight, actionBgColor, actionBold, actionHeading1,
          actionHeading2, actionHeading3, actionHeading4, actionHeading5, actionHeading6,
          actionIndent, actionInsertBullets, actionInsertNumbers, actionItalic, actionOutdent,
          actionRedo, actionStrikethrough, actionTxtColor, actionUnderline, actionUndo, clTitle,
          editor, ivBack, ivDelete, tvDate, tvDuration, tvSave, tvTime, tvTitle);
    }
    // getResourceName turns the failed id into a full name of the form package:id/action_bold. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and of both inflate methods receive it
    // without a declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
