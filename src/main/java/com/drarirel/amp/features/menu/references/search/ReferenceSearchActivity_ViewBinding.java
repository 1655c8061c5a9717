/*
 * Looks up the activity's title, search bar and list views in source by id and assigns them to its
 * fields; Utils.findRequiredViewAsType fails at once if a view is missing or of another type.
 * unbind clears those fields and the stored target, so a second call throws.
 */
package com.drarirel.amp.features.menu.references.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPSearchBar;

/**
 * The type Reference search activity _ view binding.
 */
public class ReferenceSearchActivity_ViewBinding implements Unbinder {
  private ReferenceSearchActivity target;

  /**
   * Instantiates a new Reference search activity _ view binding.
   *
   * @param target the target
   * @param source the source
   */
@UiThread
  public ReferenceSearchActivity_ViewBinding(ReferenceSearchActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", AMPSearchBar.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReferenceSearchActivity target = this.target;
    // target is nulled by the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.searchBar = null;
    target.rvSearch = null;
  }
}
