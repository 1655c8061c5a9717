/*
 * Wires LandingPageActivity's annotated fields and click handlers to views in its layout, as a
 * ButterKnife Unbinder. The constructor looks up each view by id, checks its type and assigns it
 * into the activity; the three button views also get debounced click listeners that call the
 * activity's handler methods. unbind reverses this once: it nulls the activity's fields and
 * detaches the listeners, and a second call throws.
 */
package com.drarirel.amp.feature_v2.landingpage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class LandingPageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LandingPageActivity target;

  /**
   * Raw button views are kept here so unbind can remove their listeners after the activity's typed
   * fields have been nulled.
   */
  private View viewBtnQRRegister;

  private View viewBtnRegister;

  private View viewBtnLogin;

  @UiThread
  public LandingPageActivity_ViewBinding(final LandingPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the layout lacks the id
    // or the view has another type.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.llLogoText = Utils.findRequiredViewAsType(source, R.id.llLogoText, "field 'llLogoText'", LinearLayout.class);
    target.flLogo = Utils.findRequiredView(source, R.id.flLogo, "field 'flLogo'");
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.tvQrSignUp = Utils.findRequiredViewAsType(source, R.id.tvQRSignUp, "field 'tvQrSignUp'", TextView.class);
    // The description names both the field and the click method, for the error message if the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.btnQRRegister, "field 'btnQRRegister' and method 'showQRRegisterPage'");
    target.btnQRRegister = Utils.castView(view, R.id.btnQRRegister, "field 'btnQRRegister'", LinearLayout.class);
    viewBtnQRRegister = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showQRRegisterPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'showRegisterPage'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", LinearLayout.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRegisterPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'showLoginPage'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLoginPage();
      }
    });
  }

  @Override
  public void unbind() {
    LandingPageActivity target = this.target;
    // Guards against a second call after the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.llLogoText = null;
    target.flLogo = null;
    target.videoView = null;
    target.tvQrSignUp = null;
    target.btnQRRegister = null;
    target.btnRegister = null;
    target.btnLogin = null;

    viewBtnQRRegister.setOnClickListener(null);
    viewBtnQRRegister = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
