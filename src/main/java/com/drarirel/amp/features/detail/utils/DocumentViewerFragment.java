/*
 * Shows one text resource full screen. newInstance stores the Resource in the fragment arguments,
 * onCreate reads it back, and onCreateView binds the views and fills the title and markdown body
 * from it. Tapping the exit icon finishes the host activity.
 */
package com.drarirel.amp.features.detail.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public class DocumentViewerFragment extends BaseFragment {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.tvContent)
    MarkdownTextView tvContent;
    /**
     * Argument key written by newInstance and read by onCreate.
     */
    private static final String RESOURCE_DATA = "RESOURCE_DATA";

    private Resource mResource;

    public static DocumentViewerFragment newInstance(Resource resource) {
        DocumentViewerFragment fragment = new DocumentViewerFragment();
        Bundle args = new Bundle();
        // Kept in the arguments as a Serializable, so the resource is still there when the system
        // re-creates the fragment from them.
        args.putSerializable(RESOURCE_DATA, resource);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mResource = (Resource) getArguments().getSerializable(RESOURCE_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_document_viewer, container, false);
        unbinder = ButterKnife.bind(this, view);
        // mResource is null if the fragment was made without arguments, and these calls then
        // throw. Create it through newInstance.
        tvTitle.setText(mResource.getTitle());
        tvContent.setMarkdownText(mResource.getContent());
        // The subtitle is always shown empty.
        tvSubtitle.setText("");
        return view;
    }

    /**
     * The exit handler casts the fragment's context to Activity, so the fragment must sit directly
     * in an activity.
     */
    @OnClick(R.id.imgExit)
    public void onImgExitClicked() {
        ((Activity) getContext()).finish();
    }
}
