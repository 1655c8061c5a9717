/*
 * Asks the user to pick one improvement from five fixed answers and stores the chosen text in the
 * shared onboarding model. Next appears only while something is selected. The first Next tap
 * starts a timed transition. The content fades out while a text overlay fades in, two messages
 * follow 2.5 seconds apart, and then the page advances. Later taps advance at once. The handler
 * and both view animations carry this sequence, and onPause cancels them and restores the page's
 * look.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.onboarding.pages.adapter.ConnectCareOnBoardingAnswerAdapter;
import com.drarirel.amp.schema.connectcare.ConnectCareOnBoardingAnswer;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class ConnectCareSingleImprovementFragment extends BaseConnectCareOnBoardingFragment {

    @BindView(R.id.rvQuestions)
    RecyclerView rvQuestions;
    @BindView(R.id.clContent)
    ConstraintLayout clContent;
    @BindView(R.id.btNext)
    Button btNext;
    @BindView(R.id.textSwitcher)
    TextSwitcher textSwitcher;
    @BindView(R.id.clTextSwitcher)
    ConstraintLayout clTextSwitcher;

    private ConnectCareOnBoardingAnswerAdapter adapter;

    /**
     * Never reset, so the transition plays at most once for the life of this fragment, even after
     * the user leaves the page and returns.
     */
    private boolean hasBeenAnimated;

    /**
     * Created with the constructing thread's looper. It holds the delayed message steps, which
     * onPause clears by passing a null token to remove every pending callback.
     */
    private final Handler handler = new Handler();

    public static ConnectCareSingleImprovementFragment newInstance() {
        return new ConnectCareSingleImprovementFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connect_care_single_improvement, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupViews();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the transition, so it moves no page once this one is left, and undoes any fade in
        // progress so the page looks normal when shown again: the content is fully opaque and the
        // overlay is hidden and blank. Next then advances directly.
        handler.removeCallbacksAndMessages(null);
        clContent.animate().cancel();
        clTextSwitcher.animate().cancel();
        clContent.setAlpha(1.0f);
        rvQuestions.setAlpha(1.0f);

        clTextSwitcher.setVisibility(View.GONE);
        textSwitcher.setCurrentText("");
    }

    private void setupViews() {
        // INVISIBLE rather than GONE, so the layout does not shift when the button appears.
        btNext.setVisibility(View.INVISIBLE);

        adapter = new ConnectCareOnBoardingAnswerAdapter(getActivity(), buildAnswers(), 1);
        adapter.setListener(answer -> {
            // The count is read again on each callback. With one answer selected it is 1 and Next
            // shows; at 0 it is hidden again.
            btNext.setVisibility(adapter.getSelectedCount() > 0 ? View.VISIBLE : View.INVISIBLE);

            // Stores the displayed, localised answer text, and each later callback overwrites it.
            getConnectCareOnBoarding().setDiabetesLifeChangeTarget(answer.getText());
        });
        rvQuestions.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvQuestions.setAdapter(adapter);
        // The switcher calls this factory for the TextView children it flips between. Each child
        // uses the same font, 30 sp white text and centred alignment.
        textSwitcher.setFactory(() -> {
            TextView myText = new TextView(getActivity());
            myText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            myText.setTypeface(FontUtils.getOpenSansSemiBoldFont());
            myText.setTextSize(30);
            myText.setTextColor(Color.WHITE);
            return myText;
        });
    }

    /**
     * List order is display order: five fixed answers read from string resources each time the
     * views are set up.
     */
    private List<ConnectCareOnBoardingAnswer> buildAnswers() {
        List<ConnectCareOnBoardingAnswer> answers = new ArrayList<>();
        answers.add(new ConnectCareOnBoardingAnswer(ResourceUtils.getString(R.string.connect_care_answer_more_energy)));
        answers.add(new ConnectCareOnBoardingAnswer(ResourceUtils.getString(R.string.connect_care_answer_more_strength)));
        answers.add(new ConnectCareOnBoardingAnswer(ResourceUtils.getString(R.string.connect_care_answer_more_focus)));
        answers.add(new ConnectCareOnBoardingAnswer(ResourceUtils.getString(R.string.connect_care_answer_more_calm)));
        answers.add(new ConnectCareOnBoardingAnswer(ResourceUtils.getString(R.string.connect_care_answer_more_connection)));

        return answers;
    }

    private void animateLetsGoAndGoNextPage() {
        if (!hasBeenAnimated) {
            // Both fades use this one duration, so the content fades out exactly while the overlay
            // fades in.
            int durationInMillis = 1000;

            clContent.animate()
                    .alpha(0f)
                    .setDuration(durationInMillis)
                    .start();

            // Alpha is zeroed before the overlay becomes visible, so it does not flash at full
            // opacity before the fade starts.
            clTextSwitcher.setAlpha(0f);
            clTextSwitcher.setVisibility(View.VISIBLE);
            clTextSwitcher.animate()
                    .alpha(1f)
                    .setDuration(durationInMillis)
                    .withEndAction(() -> {
                        // The end action runs only when the overlay fade finishes normally, so a
                        // cancel in onPause also stops this chain. Timeline from the tap: fades
                        // end at 1000 ms, the second message shows at 3500 ms, and goNextPage runs
                        // at 6000 ms.
                        textSwitcher.setText(ResourceUtils.getString(R.string.connect_care_lets_make_it_happen));

                        handler.postDelayed(() -> {
                            textSwitcher.setText(ResourceUtils.getString(R.string.connect_care_tell_us_exp_with_diabetes));

                            handler.postDelayed(() -> goNextPage(), 2500);
                        }, 2500);
                    })
                    .start();

            // Set when the sequence starts, not when it ends. A Next tap during the sequence
            // therefore goes straight to goNextPage, whose page change stops the rest in onPause.
            hasBeenAnimated = true;
        }
    }

    @OnClick({R.id.btNext, R.id.ivBack})
    void onNextButtonClick(View v) {
        // Back always returns to the previous page. The first Next tap starts the transition, and
        // any later one advances directly.
        switch (v.getId()) {
            case R.id.ivBack:
                goPreviousPage();
                break;
            case R.id.btNext:
                if (hasBeenAnimated) {
                    goNextPage();
                } else {
                    animateLetsGoAndGoNextPage();
                }
                break;
        }
    }

}
