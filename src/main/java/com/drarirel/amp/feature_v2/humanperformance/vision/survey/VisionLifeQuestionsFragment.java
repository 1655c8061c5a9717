/*
 * Holds the goal and reason in fields that setGoal and setReason may fill before the view exists.
 * onCreateView writes them into the two question views and then watches both for edits. Each edit
 * stores the trimmed text and reports both current answers together to the listener, if one is
 * set.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.survey;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.databinding.FragmentVisionLifeQuestionsBinding;
import com.drarirel.amp.utils.convenience.SimpleTextWatcher;

/**
 * Second page of the vision survey: what the user wants to achieve and why. Answers given before
 * the page exists (an edited vision) are filled in once it is created.
 */
public class VisionLifeQuestionsFragment extends BaseFragment {

    public interface VisionLifeQuestionsFragmentListener {
        void onAnswersChanged(String goal, String reason);
    }

    private FragmentVisionLifeQuestionsBinding binding;
    private VisionLifeQuestionsFragmentListener listener;
    /**
     * Both start empty, and the setters turn null into empty, so the getters never return null.
     */
    private String goal = "";
    private String reason = "";

    public static VisionLifeQuestionsFragment newInstance() {
        return new VisionLifeQuestionsFragment();
    }

    public void setListener(VisionLifeQuestionsFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVisionLifeQuestionsBinding.inflate(inflater, container, false);
        binding.qvGoal.setQuestion(R.string.vision_text_i_want_to);
        binding.qvReason.setQuestion(R.string.vision_text_because);
        // Answers are filled in before the watchers are added, so prefilling does not call the
        // listener.
        binding.qvGoal.setAnswer(goal);
        binding.qvReason.setAnswer(reason);
        binding.qvGoal.addAnswerWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming keeps surrounding spaces out of the stored answer; for example, typing
                // "  run " stores "run".
                goal = s.toString().trim();
                notifyAnswers();
            }
        });
        binding.qvReason.addAnswerWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                reason = s.toString().trim();
                notifyAnswers();
            }
        });
        return binding.getRoot();
    }

    /**
     * Sends both answers even when only one changed, so the listener can check the pair at once.
     */
    private void notifyAnswers() {
        if (listener != null) {
            listener.onAnswersChanged(goal, reason);
        }
    }

    public String getGoal() {
        return goal;
    }

    public String getReason() {
        return reason;
    }

    public void setGoal(String goal) {
        // Stored as given, without trimming; only typed edits are trimmed.
        this.goal = goal != null ? goal : "";
        if (binding != null) {
            binding.qvGoal.setAnswer(this.goal);
        }
    }

    public void setReason(String reason) {
        this.reason = reason != null ? reason : "";
        if (binding != null) {
            binding.qvReason.setAnswer(this.reason);
        }
    }
}
