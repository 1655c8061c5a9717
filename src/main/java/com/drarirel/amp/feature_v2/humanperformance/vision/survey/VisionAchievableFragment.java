/*
 * Keeps the survey's confidence score and the vision text in fields, so the hosting flow can set
 * them before or after the view exists. onCreateView and each setter copy them onto the slider and
 * labels whenever a binding is present. Slider moves go only to the external sliderListener;
 * confidence changes only through setConfidence.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.databinding.FragmentVisionAchievableBinding;
import com.drarirel.amp.schema.vision.VisionContent;
import com.drarirel.amp.utils.ResourceUtils;

/**
 * Last page of the vision survey: the vision as written, and how achievable the user thinks it
 * is (0 to 10). The confidence is -1 until the slider is used.
 */
public class VisionAchievableFragment extends BaseFragment {

    private FragmentVisionAchievableBinding binding;
    private AchievableSlidingView.AchievableSlidingViewListener sliderListener;
    private VisionContent visionContent;
    /**
     * -1 means no answer yet; the slider's setValue leaves the number blank for any negative
     * value.
     */
    private int confidence = -1;

    public static VisionAchievableFragment newInstance() {
        return new VisionAchievableFragment();
    }

    public void setSliderListener(AchievableSlidingView.AchievableSlidingViewListener sliderListener) {
        this.sliderListener = sliderListener;
        // If the view already exists, the slider gets the new listener at once; otherwise
        // onCreateView passes it on.
        if (binding != null) {
            binding.slider.setListener(sliderListener);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVisionAchievableBinding.inflate(inflater, container, false);
        binding.slider.setListener(sliderListener);
        binding.slider.setValue(confidence);
        // The notice starts hidden on every new view, since showNotice keeps nothing while no view
        // exists.
        binding.llNotice.setVisibility(View.GONE);
        bindVisionContent();
        return binding.getRoot();
    }

    public void setVisionContent(VisionContent visionContent) {
        this.visionContent = visionContent;
        bindVisionContent();
    }

    public VisionContent getVisionContent() {
        return visionContent;
    }

    private void bindVisionContent() {
        if (binding == null || visionContent == null) {
            return;
        }
        // Each line is the label resource's text, a space and the stored answer.
        binding.tvGoal.setText(ResourceUtils.getString(R.string.vision_text_i_want_to) + " " + visionContent.getGoal());
        binding.tvReason.setText(ResourceUtils.getString(R.string.vision_text_because) + " " + visionContent.getReason());
    }

    public int getConfidence() {
        return confidence;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
        if (binding != null) {
            binding.slider.setValue(confidence);
        }
    }

    /**
     * The hint under the slider, e.g. a check mark with "sounds achievable".
     */
    public void showNotice(int iconRes, int textRes) {
        // When called before onCreateView, the notice is dropped rather than remembered.
        if (binding == null) {
            return;
        }
        binding.llNotice.setVisibility(View.VISIBLE);
        binding.iconNotice.setImageResource(iconRes);
        binding.tvHint.setText(textRes);
    }
}
