/*
 * Renders one walkthrough page whose layout, title and description depend on the LearnMoreType
 * passed in through newInstance's arguments. onCreateView binds the views, creates a
 * LearnMorePresenter, then fills the page. On the SPARK page, either choice saves the notification
 * setting through the presenter, and a successful save calls back into onNotificationSaved, which
 * advances the hosting LearnMoreActivity. The COMPLETED page's button opens MainActivity. The
 * FragmentLifecycle hooks log visibility changes and reset startTime.
 */
package com.drarirel.amp.features.registration.jiffsignup;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.utils.FragmentLifecycle;

import java.util.Calendar;

public class LearnMoreFragment extends BaseFragment implements FragmentLifecycle, LearnMoreContract.View{

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvDesc)
    TextView tvDesc;

    @BindView(R.id.llContentView)
    FrameLayout llContentView;

    private LearnMoreContract.Presenter presenter;

    /**
     * setupContentView switches on this value, so it must be set through newInstance's arguments
     * before the view is created.
     */
    private LearnMoreActivity.LearnMoreType type;
    /**
     * Time this page was created or last resumed, reset by onFragmentResumed. The clone gives this
     * fragment its own Calendar instance.
     */
    private Calendar startTime;

    private static final String TYPE_DATA = "TYPE_DATA";

    public LearnMoreFragment() {
        startTime = (Calendar) Calendar.getInstance().clone();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments survive fragment re-creation, which is why the type is read from them here
        // rather than taken as a constructor parameter.
        if (getArguments() != null) {
            type = (LearnMoreActivity.LearnMoreType) getArguments().getSerializable(TYPE_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_learn_more, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // A new presenter is made each time the view is created, and it holds this fragment as its
        // view callback.
        presenter = new LearnMorePresenter(getContext(), this);

        setupContentView();

        return rootView;
    }

    @Override
    public void onNotificationSaved(boolean isSuccessful) {
        // LearnMorePresenter calls this only from its success callback, passing true. The
        // instanceof check also covers a detached fragment, where getActivity() returns null.
        if(isSuccessful && getActivity() != null && getActivity() instanceof LearnMoreActivity){
            ((LearnMoreActivity) getActivity()).showNextPage();
        }
    }

    private void setupContentView() {
        View contentView = null;
        // Each case inflates its own layout with no parent and sets the text. The inflated view is
        // added to llContentView below; contentView stays null only for a type that has no case.
        switch (type) {
            case PATH:
                contentView = View.inflate(getContext(), R.layout.learn_more_path_layout, null);
                setTitleAndDesc(R.string.learn_more_path_title, R.string.learn_more_path_desc);
                break;
            case PRACTICE:
                contentView = View.inflate(getContext(), R.layout.learn_more_practice_layout, null);
                setTitleAndDesc(R.string.learn_more_practice_title, R.string.learn_more_practice_desc);
                break;
            case HABIT:
                contentView =View.inflate(getContext(), R.layout.learn_more_habit_layout, null);
                setTitleAndDesc(R.string.learn_more_habit_title, R.string.learn_more_habit_desc);
                break;
            case SPARK:
                contentView = View.inflate(getContext(), R.layout.learn_more_sparks_layout, null);
                Button btnSenNotification = contentView.findViewById(R.id.btnSenNotification);
                btnSenNotification.setOnClickListener(v -> {
                    onSendNotificationClick(v);
                });

                TextView tvNotSenNotification = contentView.findViewById(R.id.tvNotSenNotification);
                tvNotSenNotification.setOnClickListener(v -> {
                    onNotSendNotificationClick(v);
                });

                // The SPARK description is start-aligned, while the other pages keep the gravity
                // set in the layout.
                tvDesc.setGravity(Gravity.START);
                setTitleAndDesc(R.string.learn_more_sparks_title, R.string.learn_more_sparks_desc);
                break;
            case COMPLETED:
                contentView = View.inflate(getContext(), R.layout.learn_more_completed_layout, null);
                Button btnComplete = contentView.findViewById(R.id.btnComplete);
                btnComplete.setOnClickListener(v -> {
                    onCompleteClick(v);
                });

                // COMPLETED shows a single string. It is set as both title and description, and
                // the title view is hidden so the text appears once.
                tvTitle.setVisibility(View.GONE);
                setTitleAndDesc(R.string.learn_more_completed, R.string.learn_more_completed);
                break;
        }

        if (contentView != null) {
            llContentView.addView(contentView);
        }
    }

    private void onSendNotificationClick(View view) {
        saveNotificationChoice(true);
    }

    private void onNotSendNotificationClick(View view) {
        saveNotificationChoice(false);
    }

    private void onCompleteClick(View view) {
        MainActivity.launch(getContext());
    }

    /**
     * The type is stored in the fragment's arguments as a Serializable under TYPE_DATA, which
     * onCreate reads back.
     */
    public static LearnMoreFragment newInstance(LearnMoreActivity.LearnMoreType type) {
        LearnMoreFragment f = new LearnMoreFragment();

        Bundle bdl = new Bundle();
        bdl.putSerializable(TYPE_DATA, type);
        f.setArguments(bdl);

        return f;
    }

    /**
     * Shows the progress dialog before the request is sent. The presenter's success path then
     * calls onNotificationSaved(true), which moves the pager from SPARK (index 3) to COMPLETED
     * (index 4).
     */
    private void saveNotificationChoice(boolean isEnabled){
        showProgressDialog();

        presenter.setNotification(isEnabled);
    }

    /**
     * The title is set as plain text, while the description is parsed as HTML, so markup in the
     * description resources renders as styled text.
     */
    private void setTitleAndDesc(int textId, int descId) {
        this.tvTitle.setText(getString(textId));
        String descHtml =   getString(descId) ;
        this.tvDesc.setText(Html.fromHtml(descHtml));
    }

    @Override
    public void onFragmentPaused() {
        Log.d("AnalyticManager", "onPauseFragment");
    }

    @Override
    public void onFragmentResumed() {
        Log.d("AnalyticManager", "onResumeFragment");
        // Restarts the page timer each time this page becomes the selected one in the pager.
        startTime = (Calendar) Calendar.getInstance().clone();
    }
}
