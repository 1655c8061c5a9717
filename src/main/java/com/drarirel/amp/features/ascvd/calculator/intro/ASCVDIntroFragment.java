/*
 * Shows the ASCVD introduction screen, which has an HTML-formatted text and two buttons. Calculate
 * is passed up to the host activity through OnFragmentInteractionListener, which the host must
 * implement or attaching fails; Learn more opens WebViewActivity directly. ButterKnife wires the
 * views and click handlers in onCreateView, and the returned unbinder is kept in the inherited
 * unbinder field.
 */
package com.drarirel.amp.features.ascvd.calculator.intro;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.features.ascvd.calculator.ASCVDBaseFragment;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.helper.ASCVDHelper;

public class ASCVDIntroFragment extends ASCVDBaseFragment {
    @BindView(R.id.tvAscvdContent)
    TextView tvAscvdContent;
    private OnFragmentInteractionListener mListener;

    public ASCVDIntroFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that doesn't implement the listener throws at once, so later clicks
        // can expect the host to handle onCalculate.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new IllegalStateException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ascvdintroragment, container, false);
        // Binding here fills tvAscvdContent and sets the click handlers, and onViewCreated relies
        // on that field already being set.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener stops a late click from reaching a host this fragment has left;
        // onViewClick checks for null before using it.
        mListener = null;
    }

    @OnClick({R.id.btnCalculate, R.id.btnLearnMore})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnLearnMore:
                // Opens the web view titled with the common learn-more string and passes
                // ASCVDHelper's current user token as the third argument.
                WebViewActivity.openWebView(getContext(), getContext().getString(R.string.common_learn_more), ASCVDHelper.getCurrentUserToken());
                break;
            case R.id.btnCalculate:
                if (mListener != null) {
                    mListener.onCalculate();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvAscvdContent.setText(Html.fromHtml(getString(R.string.ascvd_content)));
    }

    public interface OnFragmentInteractionListener {
        void onCalculate();
    }
}
