/*
 * Binds the setup row's three input fields and its save button to the holder, and sends
 * save-button clicks to the holder's onClick. The button's view is kept in btSaveView so that
 * unbind can remove the listener after clearing the holder's fields.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareBloodGlucoseAdapter$FirstSetUpViewHolder_ViewBinding implements Unbinder {
  private ConnectCareBloodGlucoseAdapter.FirstSetUpViewHolder target;

  private View btSaveView;

  @UiThread
  public ConnectCareBloodGlucoseAdapter$FirstSetUpViewHolder_ViewBinding(
      final ConnectCareBloodGlucoseAdapter.FirstSetUpViewHolder target, View source) {
    this.target = target;

    View view;
    target.etFromBG = Utils.findRequiredViewAsType(source, R.id.etFromBG, "field 'etFromBG'", EditText.class);
    target.etToBG = Utils.findRequiredViewAsType(source, R.id.etToBG, "field 'etToBG'", EditText.class);
    target.etRangeGoal = Utils.findRequiredViewAsType(source, R.id.etRangeGoal, "field 'etRangeGoal'", EditText.class);
    // The button is found first as a plain View and then cast, so one reference serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.btSave, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.btSave, "field 'btSave'", Button.class);
    btSaveView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectCareBloodGlucoseAdapter.FirstSetUpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFromBG = null;
    target.etToBG = null;
    target.etRangeGoal = null;
    target.btSave = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
