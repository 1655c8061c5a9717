/*
 * Copies views from a layout source into fields of a V2MyAccountActivity, attaches click
 * listeners, and undoes both on unbind. The constructor looks up each required view by resource id
 * and casts it to the type of its field. Views that take clicks are also stored in this object's
 * own fields, so that unbind can remove their listeners later. Every listener passes the clicked
 * view to target.onCloseClick. The constructor must run before unbind, and unbind works only once:
 * it clears target first, so a second call throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.menu.account.info;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class V2MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how unbind tells that the
   * bindings were already cleared.
   */
  private V2MyAccountActivity target;

  /**
   * Each of the View fields that follow keeps a clickable view only so that unbind can remove its
   * listener. Several of them (close icon, name, address, gender, profession, marital status,
   * deactivate rows) have no matching field on the activity, so these are the only references kept
   * to those views.
   */
  private View viewBtUploadImage;

  private View viewLayoutMobileNumber;

  private View viewLayoutPassword;

  private View viewBtSave;

  private View viewIvClose;

  private View viewLayoutName;

  private View viewLayoutAddress;

  private View viewLayoutGender;

  private View viewLayoutProfession;

  private View viewLayoutMaritalStatus;

  private View viewDeactivateAccount;

  /**
   * Runs on the UI thread. Each Utils lookup fails with the given description string when the id
   * is missing from source, so the layout must contain every id used below.
   */
  @UiThread
  public V2MyAccountActivity_ViewBinding(final V2MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable lookup, so it is copied into its binding field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.bt_upload_image, "field 'btUploadImage' and method 'onCloseClick'");
    target.btUploadImage = Utils.castView(view, R.id.bt_upload_image, "field 'btUploadImage'", Button.class);
    viewBtUploadImage = view;
    // A Butterknife DebouncingOnClickListener ignores rapid repeated clicks, so one quick double
    // tap reaches onCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
    // Views with no click handler are looked up and cast in one call, and nothing is kept on the
    // binding for them.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_mobile_number, "field 'layoutMobileNumber' and method 'onCloseClick'");
    target.layoutMobileNumber = Utils.castView(view, R.id.layout_mobile_number, "field 'layoutMobileNumber'", RelativeLayout.class);
    viewLayoutMobileNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tvMobileNumber'", TextView.class);
    target.tvMobileLabel = Utils.findRequiredViewAsType(source, R.id.tv_mobile_label, "field 'tvMobileLabel'", TextView.class);
    target.iconNotEditable = Utils.findRequiredViewAsType(source, R.id.icon_not_editable, "field 'iconNotEditable'", ImageView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_password, "field 'llPassword' and method 'onCloseClick'");
    target.llPassword = Utils.castView(view, R.id.layout_password, "field 'llPassword'", LinearLayout.class);
    viewLayoutPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    // The password label is typed as ProgramTextView, not plain TextView, so the layout must use
    // that view class for this id.
    target.tvPasswordLabel = Utils.findRequiredViewAsType(source, R.id.tv_password_label, "field 'tvPasswordLabel'", ProgramTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etBirthDay = Utils.findRequiredViewAsType(source, R.id.et_birth_day, "field 'etBirthDay'", EditText.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'tvMaritalStatus'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onCloseClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    viewBtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ProgramTextView.class);
    target.titleBirthday = Utils.findRequiredViewAsType(source, R.id.title_birthday, "field 'titleBirthday'", ProgramTextView.class);
    target.titleAddress = Utils.findRequiredViewAsType(source, R.id.title_address, "field 'titleAddress'", ProgramTextView.class);
    target.titleGender = Utils.findRequiredViewAsType(source, R.id.title_gender, "field 'titleGender'", ProgramTextView.class);
    target.titleMarialStatus = Utils.findRequiredViewAsType(source, R.id.title_marial_status, "field 'titleMarialStatus'", ProgramTextView.class);
    target.titleProfession = Utils.findRequiredViewAsType(source, R.id.title_profession, "field 'titleProfession'", ProgramTextView.class);
    target.iconLockName = Utils.findRequiredViewAsType(source, R.id.icon_lock_name, "field 'iconLockName'", ImageView.class);
    target.iconLockAddress = Utils.findRequiredViewAsType(source, R.id.icon_lock_address, "field 'iconLockAddress'", ImageView.class);
    target.iconLockBirthday = Utils.findRequiredViewAsType(source, R.id.icon_lock_birthday, "field 'iconLockBirthday'", ImageView.class);
    target.iconLockGender = Utils.findRequiredViewAsType(source, R.id.icon_lock_gender, "field 'iconLockGender'", ImageView.class);
    target.iconLockMarial = Utils.findRequiredViewAsType(source, R.id.icon_lock_marial, "field 'iconLockMarial'", ImageView.class);
    target.iconLockProfession = Utils.findRequiredViewAsType(source, R.id.icon_lock_profession, "field 'iconLockProfession'", ImageView.class);
    // The field is named llMFAPopup, but it is bound to rl_mfa_popup and cast to RelativeLayout.
    target.llMFAPopup = Utils.findRequiredViewAsType(source, R.id.rl_mfa_popup, "field 'llMFAPopup'", RelativeLayout.class);
    // Typed as the general ViewGroup, so the container can be any layout class.
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ViewGroup.class);
    // From here on, the views only get click listeners: the descriptions name a method but no
    // field, and only the binding's own View fields keep them.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_name, "method 'onCloseClick'");
    viewLayoutName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onCloseClick'");
    viewLayoutAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gender, "method 'onCloseClick'");
    viewLayoutGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_profession, "method 'onCloseClick'");
    viewLayoutProfession = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_marital_status, "method 'onCloseClick'");
    viewLayoutMaritalStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
    // The deactivate row uses the camel-case id rlDeactivateAccount, unlike the snake-case ids
    // above.
    view = Utils.findRequiredView(source, R.id.rlDeactivateAccount, "method 'onCloseClick'");
    viewDeactivateAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
  }

  /**
   * Reads target into a local and clears the field before anything else, so the work below uses
   * the local and any later call throws.
   */
  @Override
  public void unbind() {
    V2MyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field that the constructor set, so the activity no longer holds views
    // from this layout.
    target.btUploadImage = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.layoutMobileNumber = null;
    target.tvMobileNumber = null;
    target.tvMobileLabel = null;
    target.iconNotEditable = null;
    target.tvEmail = null;
    target.llPassword = null;
    target.tvPassword = null;
    target.tvPasswordLabel = null;
    target.tvAddress = null;
    target.etBirthDay = null;
    target.tvGender = null;
    target.tvMaritalStatus = null;
    target.tvProfession = null;
    target.btSave = null;
    target.titleName = null;
    target.titleBirthday = null;
    target.titleAddress = null;
    target.titleGender = null;
    target.titleMarialStatus = null;
    target.titleProfession = null;
    target.iconLockName = null;
    target.iconLockAddress = null;
    target.iconLockBirthday = null;
    target.iconLockGender = null;
    target.iconLockMarial = null;
    target.iconLockProfession = null;
    target.llMFAPopup = null;
    target.clContainer = null;

    // Each listener is removed before the reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep it reachable through the views.
    viewBtUploadImage.setOnClickListener(null);
    viewBtUploadImage = null;
    viewLayoutMobileNumber.setOnClickListener(null);
    viewLayoutMobileNumber = null;
    viewLayoutPassword.setOnClickListener(null);
    viewLayoutPassword = null;
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewLayoutName.setOnClickListener(null);
    viewLayoutName = null;
    viewLayoutAddress.setOnClickListener(null);
    viewLayoutAddress = null;
    viewLayoutGender.setOnClickListener(null);
    viewLayoutGender = null;
    viewLayoutProfession.setOnClickListener(null);
    viewLayoutProfession = null;
    viewLayoutMaritalStatus.setOnClickListener(null);
    viewLayoutMaritalStatus = null;
    viewDeactivateAccount.setOnClickListener(null);
    viewDeactivateAccount = null;
  }
}
