/*
 * Holds references to every control of a new blood pressure entry layout rooted in a LinearLayout:
 * a save button, date and time fields with their icons and rows, a rich text note, several titles,
 * and two MyDataEditorView instances for the systolic and diastolic values. Both inflate overloads
 * create the tree and pass it to bind, and bind can also take a tree inflated elsewhere. bind
 * looks up all 20 children in a fixed order and either returns a fully populated instance or
 * throws on the first id it cannot find. Callers read the public final fields directly, and no
 * field is ever reassigned after construction.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.profile.mydatadetail.entryeditor.MyDataEditorView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;

import jp.wasabeef.richeditor.RichEditor;

public final class ViewMyDataDetailBloodPressureNewEntryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same object, so attaching
   * or removing the whole entry form goes through it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgramButton btSave;

  @NonNull
  public final ConstraintLayout clEditor;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RichEditor reNote;

  @NonNull
  public final TextView tvCharNumber;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDiastolicTitle;

  @NonNull
  public final TextView tvIsManual;

  @NonNull
  public final TextView tvJournalEntryTitle;

  @NonNull
  public final TextView tvSystolicTitle;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyDataEditorView vDiastolic;

  @NonNull
  public final MyDataEditorView vSystolic;

  /**
   * Private, so only bind creates instances, and it does so only after all 20 lookups have
   * returned non-null views, which is why every field can be marked NonNull.
   */
  private ViewMyDataDetailBloodPressureNewEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ProgramButton btSave, @NonNull ConstraintLayout clEditor, @NonNull EditText etDate,
      @NonNull EditText etTime, @NonNull ImageView ivClose, @NonNull ImageView ivDate,
      @NonNull ImageView ivTime, @NonNull LinearLayout llDate, @NonNull LinearLayout llTime,
      @NonNull RichEditor reNote, @NonNull TextView tvCharNumber, @NonNull TextView tvDateTitle,
      @NonNull TextView tvDiastolicTitle, @NonNull TextView tvIsManual,
      @NonNull TextView tvJournalEntryTitle, @NonNull TextView tvSystolicTitle,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle, @NonNull MyDataEditorView vDiastolic,
      @NonNull MyDataEditorView vSystolic) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clEditor = clEditor;
    this.etDate = etDate;
    this.etTime = etTime;
    this.ivClose = ivClose;
    this.ivDate = ivDate;
    this.ivTime = ivTime;
    this.llDate = llDate;
    this.llTime = llTime;
    this.reNote = reNote;
    this.tvCharNumber = tvCharNumber;
    this.tvDateTitle = tvDateTitle;
    this.tvDiastolicTitle = tvDiastolicTitle;
    this.tvIsManual = tvIsManual;
    this.tvJournalEntryTitle = tvJournalEntryTitle;
    this.tvSystolicTitle = tvSystolicTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.vDiastolic = vDiastolic;
    this.vSystolic = vSystolic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyDataDetailBloodPressureNewEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no container
    // layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyDataDetailBloodPressureNewEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is requested, because an attaching inflate returns the
    // parent instead of the new root; the parent is still used to build layout params, and
    // attachToParent true requires parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_my_data_detail_blood_pressure_new_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id fails with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewMyDataDetailBloodPressureNewEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run top to bottom and id is set just before each one; if both etDate and tvTitle are
    // missing, the exception reports etDate because it is checked first.
    missingId: {
      id = R.id.btSave;
      // The generic result is cast to the declared type at this assignment, so a view that has
      // this id but a different class throws ClassCastException here instead of reaching the null
      // check.
      ProgramButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.clEditor;
      ConstraintLayout clEditor = ViewBindings.findChildViewById(rootView, id);
      if (clEditor == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etTime;
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.reNote;
      RichEditor reNote = ViewBindings.findChildViewById(rootView, id);
      if (reNote == null) {
        break missingId;
      }

      id = R.id.tvCharNumber;
      TextView tvCharNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCharNumber == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDiastolicTitle;
      TextView tvDiastolicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicTitle == null) {
        break missingId;
      }

      id = R.id.tvIsManual;
      TextView tvIsManual = ViewBindings.findChildViewById(rootView, id);
      if (tvIsManual == null) {
        break missingId;
      }

      id = R.id.tvJournalEntryTitle;
      TextView tvJournalEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalEntryTitle == null) {
        break missingId;
      }

      id = R.id.tvSystolicTitle;
      TextView tvSystolicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDiastolic;
      MyDataEditorView vDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (vDiastolic == null) {
        break missingId;
      }

      // Last of the 20 lookups; reaching the return below means every required child resolved.
      id = R.id.vSystolic;
      MyDataEditorView vSystolic = ViewBindings.findChildViewById(rootView, id);
      if (vSystolic == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; many of them are TextViews, so
      // swapping two of them would still compile but bind each field to the wrong view.
      return new ViewMyDataDetailBloodPressureNewEntryBinding((LinearLayout) rootView, btSave,
          clEditor, etDate, etTime, ivClose, ivDate, ivTime, llDate, llTime, reNote, tvCharNumber,
          tvDateTitle, tvDiastolicTitle, tvIsManual, tvJournalEntryTitle, tvSystolicTitle,
          tvTimeTitle, tvTitle, vDiastolic, vSystolic);
    }
    // getResourceName gives the full resource name of the failing id, for example one ending in
    // id/vSystolic when only vSystolic is absent; an id unknown to the resources would throw its
    // own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
