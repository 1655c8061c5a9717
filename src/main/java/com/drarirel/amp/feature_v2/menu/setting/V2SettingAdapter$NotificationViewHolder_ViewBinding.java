/*
 * Wires the notification settings row into a NotificationViewHolder. For each of five categories
 * (all, path, inbox, survey, chat) it finds a label TextView and a V2ToggleButtonView, and it also
 * finds a chat divider and the chat container layout. The holder may use these fields only after
 * this constructor has run, and unbind nulls all twelve references so the views can be released.
 */
package com.drarirel.amp.feature_v2.menu.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2ToggleButtonView;

public class V2SettingAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private V2SettingAdapter.NotificationViewHolder target;

  @UiThread
  public V2SettingAdapter$NotificationViewHolder_ViewBinding(
      V2SettingAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    // The toggles are cast to the app's own V2ToggleButtonView, so a layout that uses another
    // widget class under this id fails here, when the holder is created, rather than later.
    target.tgButtonAll = Utils.findRequiredViewAsType(source, R.id.tgButtonAll, "field 'tgButtonAll'", V2ToggleButtonView.class);
    target.tvPath = Utils.findRequiredViewAsType(source, R.id.tvPath, "field 'tvPath'", TextView.class);
    target.tgButtonPath = Utils.findRequiredViewAsType(source, R.id.tgButtonPath, "field 'tgButtonPath'", V2ToggleButtonView.class);
    target.tvInbox = Utils.findRequiredViewAsType(source, R.id.tvInbox, "field 'tvInbox'", TextView.class);
    target.tgButtonInbox = Utils.findRequiredViewAsType(source, R.id.tgButtonInbox, "field 'tgButtonInbox'", V2ToggleButtonView.class);
    target.tvSurvey = Utils.findRequiredViewAsType(source, R.id.tvSurvey, "field 'tvSurvey'", TextView.class);
    target.tgButtonSurvey = Utils.findRequiredViewAsType(source, R.id.tgButtonSurvey, "field 'tgButtonSurvey'", V2ToggleButtonView.class);
    // lineChat is kept as a plain View, so it is fetched without a type check and any view class
    // with this id is accepted.
    target.lineChat = Utils.findRequiredView(source, R.id.lineChat, "field 'lineChat'");
    target.rlChat = Utils.findRequiredViewAsType(source, R.id.rlChat, "field 'rlChat'", RelativeLayout.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tvChat, "field 'tvChat'", TextView.class);
    target.tgButtonChat = Utils.findRequiredViewAsType(source, R.id.tgButtonChat, "field 'tgButtonChat'", V2ToggleButtonView.class);
  }

  @Override
  public void unbind() {
    V2SettingAdapter.NotificationViewHolder target = this.target;
    // The guard makes unbind single-use, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.tgButtonAll = null;
    target.tvPath = null;
    target.tgButtonPath = null;
    target.tvInbox = null;
    target.tgButtonInbox = null;
    target.tvSurvey = null;
    target.tgButtonSurvey = null;
    target.lineChat = null;
    target.rlChat = null;
    target.tvChat = null;
    target.tgButtonChat = null;
  }
}
