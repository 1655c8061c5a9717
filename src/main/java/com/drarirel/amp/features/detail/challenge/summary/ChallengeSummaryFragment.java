/*
 * Shows a challenge's summary and lets the user join it. Once the view exists, the fragment
 * creates a ChallengeSummaryPresenter, attaches itself and requests progress by id.
 * showChallengeProgress then fills both web views, derives hasJoined from the status and reveals
 * the main view. Most challenge types are joined through the presenter directly; team challenges
 * fetch the group instead, so showProgramName can open a web page, and onResume reloads once
 * afterwards. Join state is reported to the detail view given through setChallengeDetailView,
 * which must be set before any result arrives.
 */
package com.drarirel.amp.features.detail.challenge.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.features.detail.challenge.ChallengeDetailContract;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.manager.AnalyticManager;
import com.drarirel.amp.schema.challenge.ChallengeProgressItemResponse;
import com.drarirel.amp.schema.limeade.ChallengeData;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AMPWebView;
import com.drarirel.amp.uicomponent.popup.ChallengeJoinPopup;

/**
 * Use the {@link ChallengeSummaryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ChallengeSummaryFragment extends BaseFragment implements ChallengeSummaryContract.View {
    private ChallengeSummaryContract.Presenter presenter;
    /**
     * This is used without a null check in showChallengeProgress and hideJoinButton, so it must be
     * set before those run.
     */
    private ChallengeDetailContract.View challengeDetailView;

    /**
     * Seeded from the arguments, then overwritten from the loaded status in showChallengeProgress.
     */
    private boolean hasJoined;
    /**
     * Set when a team join leaves for a web page, so that the next onResume refreshes progress
     * once.
     */
    private boolean isNeedReload = false;
    private int challengeId;
    private String challengeTitle;
    /**
     * Null until progress loads, and buttonJoinClicked ignores clicks until then.
     */
    private ChallengeProgressItemResponse challenge;

    @BindView(R.id.wvStrategyText)
    AMPWebView wvStrategyText;

    @BindView(R.id.wvChallengDescription)
    AMPWebView wvChallengDescription;

    @BindView(R.id.btnJoin)
    Button btnJoin;

    @BindView(R.id.mainView)
    View mainView;

    public static ChallengeSummaryFragment newInstance(int dataId, boolean hasJoined, String challengeTitle) {
        ChallengeSummaryFragment fragment = new ChallengeSummaryFragment();
        Bundle args = new Bundle();
        args.putInt("CHALLENGE_ID_DATA",dataId);
        args.putBoolean("CHALLENGE_STATUS",hasJoined);
        args.putString("CHALLENGE_TITLE",challengeTitle);
        fragment.setArguments(args);
        return fragment;
    }

    public void setChallengeDetailView(ChallengeDetailContract.View challengeDetailView) {
        this.challengeDetailView = challengeDetailView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            challengeId = getArguments().getInt("CHALLENGE_ID_DATA");
            hasJoined = getArguments().getBoolean("CHALLENGE_STATUS",false);
            challengeTitle = getArguments().getString("CHALLENGE_TITLE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_challenge_summary, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created after ButterKnife has bound the views, so its callbacks find
        // them in place.
        presenter = new ChallengeSummaryPresenter(getContext());
        presenter.attachView(this);

        getChallengeDetail();
    }

    private void setUpJoinButton() {
        btnJoin.setVisibility(hasJoined ? View.GONE : View.VISIBLE);
        // Team challenges only change the label; other types keep the layout's text.
        if (challenge.isTeamChallenge()) {
            btnJoin.setText(R.string.join_team_challenge_button);
        }
    }

    private void getChallengeDetail() {
        AMPProgressDialog.show(getContext());
        presenter.getChallengeProgress(challengeId);
    }

    @Override
    public void showErrorMessage(String message) {
        showInformMessage(message);
    }

    @Override
    public void hideJoinButton(boolean isHide) {
        if (isHide) {
            // Reached after a join that returns a nonzero status: it shows the popup with the
            // title from the arguments and tells the parent screen the user has joined.
            ChallengeJoinPopup.showPopUp(getContext(),challengeTitle);
            btnJoin.setVisibility(View.GONE);
            challengeDetailView.upChallengeStatus(true);
        } else {
            btnJoin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgramName(String programName) {
        // Reached only through a team join click, which requires challenge to be loaded, so
        // challenge.getId() has a value here.
        String mUrl = presenter.createTeamChallengeUrl(programName, challenge.getId());
        WebViewActivity.openWebViewFromLimeade(getContext(), getString(R.string.join_challenge_title), mUrl,true);
        // Asks onResume to reload progress when the user comes back from the web page.
        isNeedReload = true;
    }

    @Override
    public void showChallengeProgress(ChallengeProgressItemResponse challenge) {
        this.challenge = challenge;
        String text = challenge.getShortDescription();
        // Same ordering as for the description: the six-digit color is replaced before the
        // three-digit one.
        text = text.replace("#ffffff","#606060");
        text = text.replace("#fff","#606060");
        wvStrategyText.encodeAndLoadData(text);


        text = challenge.getHtmlDescription();
        text = text.replace("#ffffff","#606060");
        text = text.replace("#fff","#606060");
        // Root-relative links are given an absolute host, as in ChallengeCustomFragment.
        text = text.replace("href=\"/","href=\"https://limeade.com/");
        wvChallengDescription.encodeAndLoadData(text);

        // Any nonzero status counts as joined: status 0 shows the join button, and status 1 hides
        // it.
        hasJoined = challenge.getStatus() != 0;
        setUpJoinButton();
        mainView.setVisibility(View.VISIBLE);
        // The parent screen gets the join state on every load, including reloads after returning
        // from the web page.
        challengeDetailView.upChallengeStatus(hasJoined);
    }

    @OnClick(R.id.btnJoin)
    public void buttonJoinClicked() {
        // Clicks before progress has loaded do nothing, since the type and id come from the loaded
        // challenge.
        if (challenge == null)
            return;
        int id = challenge.getId();
        AMPProgressDialog.show(getContext());
        // Partner, numeric and plain challenges send a join request with the title and dates. A
        // team challenge fetches the group, and its answer arrives in showProgramName. A type that
        // matches no case sends no request.
        switch (challenge.getChallengeTypeEnum()) {
            case PARTNER_CHALLENGE:
            case NUMERIC_CHALLENGE:
            case CHALLENGE: {
                ChallengeData challengeData = new ChallengeData(challengeTitle,challenge.getStartDate(),challenge.getEndDate());
                presenter.joinChallenge(id, challengeData);
                break;
            }
            case TEAM_CHALLENGE: {
                presenter.getLimeadeGroup();
                break;
            }
        }

        // Track the join event
        Bundle bundle = new Bundle();
        // The join event is logged on every click, before the request's outcome is known.
        bundle.putString(AnalyticManager.AnalyticParam.ACTION.getValue(), AnalyticManager.AnalyticAction.JOIN.getValue());
        bundle.putInt(AnalyticManager.AnalyticParam.CHALLENGE_ID.getValue(),challenge.getId());
        bundle.putString(AnalyticManager.AnalyticParam.CHALLENGE_NAME.getValue(),challengeTitle);
        AnalyticManager.getInstance(getContext()).trackViewScreen("Join_Challenge", bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNeedReload) {
            getChallengeDetail();
            // Cleared right after the reload, so later resumes do not reload again.
            isNeedReload = false;
        }
    }
}
