/*
 * Wraps the fragment_challenge_progress layout, whose root is a ScrollView, and exposes its week
 * navigation, progress bars, text views, button and ViewPager as typed final fields. The inflate
 * overloads build the view tree and hand the root to bind. bind looks up each child by id in a
 * fixed order and calls the private constructor only when all of them exist. On the first missing
 * view it stops and throws with that view's resource name. Callers therefore either get a binding
 * whose fields are all non-null or get no binding at all.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;

public final class FragmentChallengeProgressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ImageView imgLastWeek;

  @NonNull
  public final ImageView imgNextWeek;

  @NonNull
  public final LinearLayout llCalender;

  @NonNull
  public final LinearLayout llLastWeek;

  @NonNull
  public final LinearLayout llNextWeek;

  @NonNull
  public final LinearLayout llNormalInProgress;

  @NonNull
  public final LinearLayout llPartnerProgress;

  @NonNull
  public final LinearLayout llTeamProgress;

  /**
   * Typed as the app's own AMPHorizontalProgressBar rather than a platform ProgressBar, so the
   * view under this id in the layout must be that class or a subclass of it.
   */
  @NonNull
  public final AMPHorizontalProgressBar progressBarChallenge;

  @NonNull
  public final ProgressBar progressBarTeamChallenge;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvNextWeek;

  @NonNull
  public final TextView tvPartnerChallengeDesc;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWeekProgress;

  @NonNull
  public final TextView tvWeekTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private FragmentChallengeProgressBinding(@NonNull ScrollView rootView,
      @NonNull Button btnComplete, @NonNull ImageView imgLastWeek, @NonNull ImageView imgNextWeek,
      @NonNull LinearLayout llCalender, @NonNull LinearLayout llLastWeek,
      @NonNull LinearLayout llNextWeek, @NonNull LinearLayout llNormalInProgress,
      @NonNull LinearLayout llPartnerProgress, @NonNull LinearLayout llTeamProgress,
      @NonNull AMPHorizontalProgressBar progressBarChallenge,
      @NonNull ProgressBar progressBarTeamChallenge, @NonNull TextView tvDesc,
      @NonNull TextView tvLastWeek, @NonNull TextView tvNextWeek,
      @NonNull TextView tvPartnerChallengeDesc, @NonNull TextView tvTotal,
      @NonNull TextView tvWeekProgress, @NonNull TextView tvWeekTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.imgLastWeek = imgLastWeek;
    this.imgNextWeek = imgNextWeek;
    this.llCalender = llCalender;
    this.llLastWeek = llLastWeek;
    this.llNextWeek = llNextWeek;
    this.llNormalInProgress = llNormalInProgress;
    this.llPartnerProgress = llPartnerProgress;
    this.llTeamProgress = llTeamProgress;
    this.progressBarChallenge = progressBarChallenge;
    this.progressBarTeamChallenge = progressBarTeamChallenge;
    this.tvDesc = tvDesc;
    this.tvLastWeek = tvLastWeek;
    this.tvNextWeek = tvNextWeek;
    this.tvPartnerChallengeDesc = tvPartnerChallengeDesc;
    this.tvTotal = tvTotal;
    this.tvWeekProgress = tvWeekProgress;
    this.tvWeekTitle = tvWeekTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Covariant return type: callers get the ScrollView directly, with no cast needed, for example
    // to hand it to a fragment as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentChallengeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build LayoutParams from, so layout_ attributes
    // on the root element are dropped; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; when attachToParent is true the view is added
    // below instead, and that needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_challenge_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeProgressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The labeled block gives every failed lookup one exit: each break skips the constructor and
    // falls through to the throw. The lookups run in the order written, so only the first missing
    // id is reported even when several are absent.
    missingId: {
      id = R.id.btnComplete;
      // findViewById checks the root itself and then its descendants; the result is cast to the
      // declared type at assignment, so a view of the wrong class under this id throws
      // ClassCastException rather than returning null.
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.imgLastWeek;
      ImageView imgLastWeek = rootView.findViewById(id);
      if (imgLastWeek == null) {
        break missingId;
      }

      id = R.id.imgNextWeek;
      ImageView imgNextWeek = rootView.findViewById(id);
      if (imgNextWeek == null) {
        break missingId;
      }

      id = R.id.llCalender;
      LinearLayout llCalender = rootView.findViewById(id);
      if (llCalender == null) {
        break missingId;
      }

      id = R.id.llLastWeek;
      LinearLayout llLastWeek = rootView.findViewById(id);
      if (llLastWeek == null) {
        break missingId;
      }

      id = R.id.llNextWeek;
      LinearLayout llNextWeek = rootView.findViewById(id);
      if (llNextWeek == null) {
        break missingId;
      }

      id = R.id.llNormalInProgress;
      LinearLayout llNormalInProgress = rootView.findViewById(id);
      if (llNormalInProgress == null) {
        break missingId;
      }

      id = R.id.llPartnerProgress;
      LinearLayout llPartnerProgress = rootView.findViewById(id);
      if (llPartnerProgress == null) {
        break missingId;
      }

      id = R.id.llTeamProgress;
      LinearLayout llTeamProgress = rootView.findViewById(id);
      if (llTeamProgress == null) {
        break missingId;
      }

      id = R.id.progressBarChallenge;
      // A plain ProgressBar placed under this id would pass the null check but fail the implicit
      // cast to AMPHorizontalProgressBar.
      AMPHorizontalProgressBar progressBarChallenge = rootView.findViewById(id);
      if (progressBarChallenge == null) {
        break missingId;
      }

      id = R.id.progressBarTeamChallenge;
      ProgressBar progressBarTeamChallenge = rootView.findViewById(id);
      if (progressBarTeamChallenge == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLastWeek;
      TextView tvLastWeek = rootView.findViewById(id);
      if (tvLastWeek == null) {
        break missingId;
      }

      id = R.id.tvNextWeek;
      TextView tvNextWeek = rootView.findViewById(id);
      if (tvNextWeek == null) {
        break missingId;
      }

      id = R.id.tvPartnerChallengeDesc;
      TextView tvPartnerChallengeDesc = rootView.findViewById(id);
      if (tvPartnerChallengeDesc == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWeekProgress;
      TextView tvWeekProgress = rootView.findViewById(id);
      if (tvWeekProgress == null) {
        break missingId;
      }

      id = R.id.tvWeekTitle;
      TextView tvWeekTitle = rootView.findViewById(id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup; by this point id has moved through all nineteen child ids, so if only
      // viewPager is absent the error names R.id.viewPager.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ScrollView; the argument order must match the
      // constructor's parameter order, since several parameters share the same type and a swap
      // would still compile.
      return new FragmentChallengeProgressBinding((ScrollView) rootView, btnComplete, imgLastWeek,
          imgNextWeek, llCalender, llLastWeek, llNextWeek, llNormalInProgress, llPartnerProgress,
          llTeamProgress, progressBarChallenge, progressBarTeamChallenge, tvDesc, tvLastWeek,
          tvNextWeek, tvPartnerChallengeDesc, tvTotal, tvWeekProgress, tvWeekTitle, viewPager);
    }
    // id still holds the id of the lookup that failed; for example, a layout without tvTotal gives
    // a message ending in its resource name, of the form package:id/tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
