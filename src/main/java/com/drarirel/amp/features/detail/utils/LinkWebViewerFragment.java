/*
 * newInstance puts the link in the arguments, onCreate reads it back into url, and onCreateView
 * binds the views with ButterKnife. Both clickable views go to one handler, which tells them apart
 * by id.
 */
package com.drarirel.amp.features.detail.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.ThirdAppUtils;

/**
 * Shown for a web link resource: the link opens outside the app, in the browser or the app that
 * handles it. The exit icon closes the viewer screen.
 */
public class LinkWebViewerFragment extends Fragment {
    private static final String LINK_URL = "LINK_URL";

    @BindView(R.id.btnOpenUrl)
    Button btnOpenUrl;

    private String url;

    public static LinkWebViewerFragment newInstance(String url) {
        LinkWebViewerFragment fragment = new LinkWebViewerFragment();
        Bundle args = new Bundle();
        args.putString(LINK_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // url stays null if the fragment was made without arguments, and that null is what the
            // button passes on.
            url = getArguments().getString(LINK_URL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_link_web_viewer, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.btnOpenUrl, R.id.imgExit})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnOpenUrl:
                // ThirdAppUtils.openLink gets the fragment's context, which is null once the
                // fragment is detached.
                ThirdAppUtils.openLink(getContext(), url);
                break;
            case R.id.imgExit:
                // getActivity is null when the fragment is not attached, so an exit tap then does
                // nothing.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }
}
