/*
 * Binds the weigh-in activity's views. The constructor looks up each required view under the
 * source root, casts it, and stores it in the activity's fields. Four clickable views also get
 * debounced listeners that all route to onViewClicked, which tells them apart by id. unbind
 * reverses all of this once, clearing the fields and detaching the listeners.
 */
package com.drarirel.amp.features.scale.weighin;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ScaleWeighInActivity_ViewBinding implements Unbinder {
  private ScaleWeighInActivity target;

  /**
   * Each of the four clickable views is kept so unbind can remove its listener; the other views
   * need only the activity field.
   */
  private View view7f0a0989;

  private View view7f0a0126;

  private View view7f0a0155;

  private View view7f0a015e;

  @UiThread
  public ScaleWeighInActivity_ViewBinding(ScaleWeighInActivity target) {
    // Uses the window's decor view as the lookup root for all views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScaleWeighInActivity_ViewBinding(final ScaleWeighInActivity target, View source) {
    this.target = target;

    View view;
    // The lookup requires the view to exist and uses the text as the description of the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.tvWeighInManually, "field 'tvWeighInManually' and method 'onViewClicked'");
    target.tvWeighInManually = Utils.castView(view, R.id.tvWeighInManually, "field 'tvWeighInManually'", TextView.class);
    view7f0a0989 = view;
    // The debounced listener forwards to onViewClicked; the same pattern repeats for btnHelp,
    // btnTry and btnWeighIn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHelp, "field 'btnHelp' and method 'onViewClicked'");
    target.btnHelp = Utils.castView(view, R.id.btnHelp, "field 'btnHelp'", Button.class);
    view7f0a0126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTry, "field 'btnTry' and method 'onViewClicked'");
    target.btnTry = Utils.castView(view, R.id.btnTry, "field 'btnTry'", Button.class);
    view7f0a0155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWeighIn, "field 'btnWeighIn' and method 'onViewClicked'");
    target.btnWeighIn = Utils.castView(view, R.id.btnWeighIn, "field 'btnWeighIn'", Button.class);
    view7f0a015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers need only a typed required lookup.
    target.llButton = Utils.findRequiredViewAsType(source, R.id.llButton, "field 'llButton'", LinearLayout.class);
    target.tvTitleAct = Utils.findRequiredViewAsType(source, R.id.tvTitleAct, "field 'tvTitleAct'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgScaleStatus = Utils.findRequiredViewAsType(source, R.id.imgScaleStatus, "field 'imgScaleStatus'", ImageView.class);
    target.llSyncContent = Utils.findRequiredViewAsType(source, R.id.llSyncContent, "field 'llSyncContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleWeighInActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeighInManually = null;
    target.btnHelp = null;
    target.btnTry = null;
    target.btnWeighIn = null;
    target.llButton = null;
    target.tvTitleAct = null;
    target.tvDesc = null;
    target.tvTitle = null;
    target.imgScaleStatus = null;
    target.llSyncContent = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    view7f0a0989.setOnClickListener(null);
    view7f0a0989 = null;
    view7f0a0126.setOnClickListener(null);
    view7f0a0126 = null;
    view7f0a0155.setOnClickListener(null);
    view7f0a0155 = null;
    view7f0a015e.setOnClickListener(null);
    view7f0a015e = null;
  }
}
