/*
 * Shows one challenge's HTML description in a web view, with a single action button below it. The
 * challenge is serialized into the arguments by newInstance and read back in onCreate.
 * onCreateView then binds the views, sets up the button and loads the recolored description, so
 * the fragment must be built through newInstance before its view is created. Clicking the button
 * opens the challenge's target URL in a web-view activity when there is one, and otherwise
 * finishes the host activity.
 */
package com.drarirel.amp.features.detail.challenge.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.schema.challenge.Challenge;
import com.drarirel.amp.uicomponent.AMPWebView;

public class ChallengeCustomFragment extends BaseFragment {
    @BindView(R.id.wvChallengDescription)
    AMPWebView wvChallengDescription;

    @BindView(R.id.btnAction)
    Button btnAction;

    private Challenge challenge;

    public static ChallengeCustomFragment newInstance(Challenge challenge) {
        ChallengeCustomFragment fragment = new ChallengeCustomFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate, and putSerializable only accepts Challenge
        // because it is Serializable.
        args.putSerializable("CHALLENGE_DATA",challenge);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            challenge = (Challenge) getArguments().getSerializable("CHALLENGE_DATA");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_custom, container, false);
        ButterKnife.bind(this,view);
        setUpButton();
        String text = challenge.getHtmlDescription();
        if (text != null) {
            // Order matters: replacing "#fff" first would turn "#ffffff" into "#606060fff", so the
            // six-digit color is rewritten before the three-digit one.
            text = text.replace("#ffffff","#606060");
            text = text.replace("#fff","#606060");
            // Root-relative links become absolute on a fixed host, e.g. href="/a" gets the host
            // inserted before "/a".
            text = text.replace("href=\"/","href=\"https://limeade.com/");
        } else {
            // A missing description loads an empty page instead of passing null on.
            text = "";
        }
        wvChallengDescription.encodeAndLoadData(text);
        return view;
    }

    private void setUpButton() {
        btnAction.setText(challenge.getText());

        if (challenge.getTargetUrl() == null || challenge.getTargetUrl().isEmpty()) {
            // Without a target URL the button text is shown in capitals
            btnAction.setAllCaps(true);
        } else {
            btnAction.setAllCaps(false);
        }
    }

    @OnClick(R.id.btnAction)
    public void onActionClick() {
        // This uses the same null-or-empty test as setUpButton, so the all-caps label always goes
        // with the finish behavior.
        if (challenge.getTargetUrl() != null && !challenge.getTargetUrl().isEmpty()) {
            // The target URL fills both of the first two string arguments; in the summary fragment
            // the first slot holds a title string.
            WebViewActivity.openWebViewFromLimeade(getContext(),challenge.getTargetUrl(),challenge.getTargetUrl(),true);
        } else {
            // This closes the whole screen that hosts this fragment, not just the fragment.
            getActivity().finish();
        }
    }
}
