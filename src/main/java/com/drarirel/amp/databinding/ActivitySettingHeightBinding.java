/*
 * Holds typed references to the views of the activity_setting_height layout: a custom AppToolbar,
 * a continue button, metric and imperial unit labels in a container, a title and a
 * CustomViewPager. inflate builds the tree from that layout and passes its root to bind. bind
 * looks up the seven child views by ID and constructs the instance, or throws naming the first one
 * it cannot find.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppToolbar;
import com.drarirel.amp.uicomponent.CustomViewPager;

public final class ActivitySettingHeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppToolbar while bound from R.id.appBar; the view with that ID must be an AppToolbar
   * for the cast in bind to succeed.
   */
  @NonNull
  public final AppToolbar appBar;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final TextView tvImperial;

  @NonNull
  public final TextView tvMetric;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomViewPager vpSetting;

  private ActivitySettingHeightBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbar appBar, @NonNull Button btnContinue, @NonNull LinearLayout llUnit,
      @NonNull TextView tvImperial, @NonNull TextView tvMetric, @NonNull TextView tvTitle,
      @NonNull CustomViewPager vpSetting) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnContinue = btnContinue;
    this.llUnit = llUnit;
    this.tvImperial = tvImperial;
    this.tvMetric = tvMetric;
    this.tvTitle = tvTitle;
    this.vpSetting = vpSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached at inflate time so the result is the layout root; attaching follows only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingHeightBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break from this labeled block leaves it on the
    // view that was not found.
    missingId: {
      id = R.id.appBar;
      AppToolbar appBar = (AppToolbar) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.llUnit;
      LinearLayout llUnit = (LinearLayout) rootView.findViewById(id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.tvImperial;
      TextView tvImperial = (TextView) rootView.findViewById(id);
      if (tvImperial == null) {
        break missingId;
      }

      id = R.id.tvMetric;
      TextView tvMetric = (TextView) rootView.findViewById(id);
      if (tvMetric == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpSetting;
      CustomViewPager vpSetting = (CustomViewPager) rootView.findViewById(id);
      if (vpSetting == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new ActivitySettingHeightBinding((RelativeLayout) rootView, appBar, btnContinue,
          llUnit, tvImperial, tvMetric, tvTitle, vpSetting);
    }
    // Example: if vpSetting is missing, the six earlier lookups pass, id holds R.id.vpSetting, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
