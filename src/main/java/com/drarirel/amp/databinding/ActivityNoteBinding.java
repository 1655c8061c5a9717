/*
 * Holds the views of a rich-text editing screen under a LinearLayout root returned by getRoot.
 * These are a RichEditor, cancel and save ProgramButtons, and a set of FrameLayout actions for
 * alignment, colors, bold, italic, underline, strikethrough, six heading levels, indent, outdent,
 * bullets, numbers, undo and redo.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;

import jp.wasabeef.richeditor.RichEditor;

public final class ActivityNoteBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  /**
   * Each action field is a FrameLayout rather than a button, so any click handling has to be
   * attached to these containers.
   */
  @NonNull
  public FrameLayout actionAlignCenter;

  @NonNull
  public FrameLayout actionAlignLeft;

  @NonNull
  public FrameLayout actionAlignRight;

  @NonNull
  public FrameLayout actionBgColor;

  @NonNull
  public FrameLayout actionBold;

  @NonNull
  public FrameLayout actionHeading1;

  @NonNull
  public FrameLayout actionHeading2;

  @NonNull
  public FrameLayout actionHeading3;

  @NonNull
  public FrameLayout actionHeading4;

  @NonNull
  public FrameLayout actionHeading5;

  @NonNull
  public FrameLayout actionHeading6;

  @NonNull
  public FrameLayout actionIndent;

  @NonNull
  public FrameLayout actionInsertBullets;

  @NonNull
  public FrameLayout actionInsertNumbers;

  @NonNull
  public FrameLayout actionItalic;

  @NonNull
  public FrameLayout actionOutdent;

  @NonNull
  public FrameLayout actionRedo;

  @NonNull
  public FrameLayout actionStrikethrough;

  @NonNull
  public FrameLayout actionTxtColor;

  @NonNull
  public FrameLayout actionUnderline;

  @NonNull
  public FrameLayout actionUndo;

  @NonNull
  public ProgramButton btCancel;

  @NonNull
  public ProgramButton btSave;

  /**
   * Editor view from the jp.wasabeef richeditor library, and the only text-editing view in this
   * binding.
   */
  @NonNull
  public RichEditor editor;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
