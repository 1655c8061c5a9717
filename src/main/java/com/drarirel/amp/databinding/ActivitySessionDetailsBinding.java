/*
 * Turns the activity_session_details layout into a typed object holding one direct reference to
 * each of its 22 named child views, so screen code can use fields instead of looking views up.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind. Both inflate routes end in bind, which looks up the views one by one and
 * hands them to the private constructor. If any view is absent, bind stops at the first missing
 * one and throws rather than returning a partly filled object. All fields are final, so a binding
 * keeps pointing at the same views for its whole life.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramImageView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

import jp.wasabeef.richeditor.RichEditor;

public final class ActivitySessionDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view: the object bind was given, cast to LinearLayout, and what getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgramButton btCancelCall;

  @NonNull
  public final ProgramButton btJoinOnZoom;

  @NonNull
  public final ProgramButton btReschedule;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final ProgramImageView ivBack;

  @NonNull
  public final LinearLayout llAddToCalendar;

  @NonNull
  public final LinearLayout llAddYourNote;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llEditNotes;

  @NonNull
  public final LinearLayout llEmptyNote;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final ProgramTextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ProgramTextView tvDone;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvSuccessDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument; the constructor itself only stores references and checks nothing.
   */
  private ActivitySessionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgramButton btCancelCall, @NonNull ProgramButton btJoinOnZoom,
      @NonNull ProgramButton btReschedule, @NonNull ConstraintLayout clTitle,
      @NonNull RichEditor editor, @NonNull ProgramImageView ivBack,
      @NonNull LinearLayout llAddToCalendar, @NonNull LinearLayout llAddYourNote,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llEditNotes, @NonNull LinearLayout llEmptyNote,
      @NonNull LinearLayout llNote, @NonNull LinearLayout llSuccess,
      @NonNull ProgramTextView tvCancel, @NonNull TextView tvDate,
      @NonNull ProgramTextView tvDone, @NonNull TextView tvDuration,
      @NonNull TextView tvInstruction, @NonNull TextView tvSuccessDescription,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancelCall = btCancelCall;
    this.btJoinOnZoom = btJoinOnZoom;
    this.btReschedule = btReschedule;
    this.clTitle = clTitle;
    this.editor = editor;
    this.ivBack = ivBack;
    this.llAddToCalendar = llAddToCalendar;
    this.llAddYourNote = llAddYourNote;
    this.llBack = llBack;
    this.llButtons = llButtons;
    this.llEditNotes = llEditNotes;
    this.llEmptyNote = llEmptyNote;
    this.llNote = llNote;
    this.llSuccess = llSuccess;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvDone = tvDone;
    this.tvDuration = tvDuration;
    this.tvInstruction = tvInstruction;
    this.tvSuccessDescription = tvSuccessDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root with no lookup, so repeated calls are cheap and always yield the same
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With a null parent the inflater cannot build layout
   * params for the root, so the root's layout_ attributes from the XML are not applied until it is
   * added to a parent.
   */
  @NonNull
  public static ActivitySessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the new root itself rather
    // than the parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_session_details, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views below rootView for each id in the order the fields are declared. The first
   * id that is not found ends the search, so the views after it are never looked up.
   */
  @NonNull
  public static ActivitySessionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block with break skips the return. Reaching the code after the block
    // therefore means a lookup failed, and id still holds the id that was being tried at that
    // moment.
    missingId: {
      // id is written before each lookup so that, on failure, it names exactly the missing view.
      // For example, if llNote is absent, id is R.id.llNote when the break happens.
      id = R.id.btCancelCall;
      ProgramButton btCancelCall = ViewBindings.findChildViewById(rootView, id);
      if (btCancelCall == null) {
        break missingId;
      }

      id = R.id.btJoinOnZoom;
      ProgramButton btJoinOnZoom = ViewBindings.findChildViewById(rootView, id);
      if (btJoinOnZoom == null) {
        break missingId;
      }

      id = R.id.btReschedule;
      ProgramButton btReschedule = ViewBindings.findChildViewById(rootView, id);
      if (btReschedule == null) {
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

      id = R.id.llAddToCalendar;
      LinearLayout llAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llAddToCalendar == null) {
        break missingId;
      }

      id = R.id.llAddYourNote;
      LinearLayout llAddYourNote = ViewBindings.findChildViewById(rootView, id);
      if (llAddYourNote == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llEditNotes;
      LinearLayout llEditNotes = ViewBindings.findChildViewById(rootView, id);
      if (llEditNotes == null) {
        break missingId;
      }

      id = R.id.llEmptyNote;
      LinearLayout llEmptyNote = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyNote == null) {
        break missingId;
      }

      id = R.id.llNote;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.llSuccess;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ProgramTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDone;
      ProgramTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvSuccessDescription;
      TextView tvSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivitySessionDetailsBinding((LinearLayout) rootView, btCancelCall, btJoinOnZoom,
          btReschedule, clTitle, editor, ivBack, llAddToCalendar, llAddYourNote, llBack, llButtons,
          llEditNotes, llEmptyNote, llNote, llSuccess, tvCancel, tvDate, tvDone, tvDuration,
          tvInstruction, tvSuccessDescription, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its readable name, in the form package:id/entry,
    // so the message shows which view is missing. For llNote the name ends in id/llNote.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so bind either returns a complete
    // binding or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
