/*
 * Shows one mood status as an icon and a description. newInstance puts the status into the
 * arguments bundle, onCreate reads it back, and onCreateView binds the views and renders them. The
 * EMPTY status gets small, regular, dark-gray text, and every other status gets larger, bold,
 * white text.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.addnew;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.humanperformance.mood.MoodStatus;
import com.drarirel.amp.utils.FontUtils;

public class MoodStatusFragment extends BaseFragment {
  /**
   * Bundle key shared by newInstance, which writes it, and onCreate, which reads it.
   */
  private static final String KEY_MODE_STATUS = "ModeStatus";

  @BindView(R.id.iv_mood_status)
  ImageView ivMoodStatus;
  @BindView(R.id.tv_description)
  TextView tvDescription;

  private MoodStatus moodStatus;

  /**
   * The status travels in the arguments rather than a field so the platform can restore it when it
   * recreates the fragment; putSerializable requires MoodStatus to be Serializable.
   */
  public static MoodStatusFragment newInstance(MoodStatus moodStatus) {
    MoodStatusFragment moodStatusFragment = new MoodStatusFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(KEY_MODE_STATUS, moodStatus);
    moodStatusFragment.setArguments(bundle);
    return moodStatusFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only an instance made through newInstance carries this argument.
    moodStatus = (MoodStatus) getArguments().get(KEY_MODE_STATUS);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_mood_status, container, false);
    // Binding has to come before the two bound views below are used.
    unbinder = ButterKnife.bind(this, root);

    // The icon is set as the view's background, not as its image content.
    ivMoodStatus.setBackgroundResource(moodStatus.getIconRes());

    if (moodStatus==MoodStatus.EMPTY){
      tvDescription.setTextColor(ContextCompat.getColor(getContext(),R.color.neutral_grayscale_900));
      // A size in dip scales with screen density but not with the user's font scale setting.
      tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
      tvDescription.setTypeface(FontUtils.getDMSansRegular());
    }else {
      tvDescription.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
      tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
      tvDescription.setTypeface(FontUtils.getDMSansBold());
    }
    tvDescription.setText(moodStatus.getDescriptionRes());

    return root;
  }
}
