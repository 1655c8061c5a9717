/*
 * Connects the activity's rvResult and searchBar fields to the views with those ids in the given
 * root view, and sets both fields back to null on unbind.
 */
package com.drarirel.amp.features.search;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPSearchBar;

public class ProgramSearchActivity_ViewBinding implements Unbinder {
  private ProgramSearchActivity target;

  @UiThread
  public ProgramSearchActivity_ViewBinding(ProgramSearchActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the layout has no view with this id or the view is
    // not of the given type.
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", AMPSearchBar.class);
  }

  @Override
  public void unbind() {
    ProgramSearchActivity target = this.target;
    // unbind works only once, because target is cleared on the first call; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
    target.searchBar = null;
  }
}
