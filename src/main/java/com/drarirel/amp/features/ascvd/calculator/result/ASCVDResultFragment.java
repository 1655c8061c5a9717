/*
 * Shows a computed ASCVD risk score and lets the user save it, recalculate or open more
 * information. The data arrives as a Serializable argument from newInstance and is read in
 * onCreate; onViewCreated formats the score, colours it through WellMetricsManager and picks an
 * explanatory text by threshold. Saving marks the data completed and hands it to
 * ASCVDResultPresenter, whose success comes back through showResult and is passed on to the host
 * through OnFragmentInteractionListener.
 */
package com.drarirel.amp.features.ascvd.calculator.result;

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
import com.drarirel.amp.features.ascvd.ASCVDRiskLearnMoreActivity;
import com.drarirel.amp.features.ascvd.calculator.ASCVDBaseFragment;
import com.drarirel.amp.manager.WellMetricsManager;
import com.drarirel.amp.schema.ASCVDData;
import com.drarirel.amp.uicomponent.ASCVDReviewResultView;

public class ASCVDResultFragment extends ASCVDBaseFragment implements ASCVDResultContract.View {
    private static final String ASCVD_DATA = "ASCVD_DATA";
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvInfoOne)
    TextView tvInfoOne;
    @BindView(R.id.rvAscvdResult)
    ASCVDReviewResultView rvAscvdResult;
    private OnFragmentInteractionListener mListener;
    private ASCVDData ascvdData;
    private ASCVDResultContract.Presenter presenter;

    public ASCVDResultFragment() {
        // Required empty public constructor
    }

    /**
     * Keeping the data in the arguments bundle lets onCreate read it back, including when the
     * fragment is recreated from saved state.
     */
    public static ASCVDResultFragment newInstance(ASCVDData ascvdData) {
        ASCVDResultFragment fragment = new ASCVDResultFragment();
        Bundle args = new Bundle();
        args.putSerializable(ASCVD_DATA, ascvdData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showResult(ASCVDData ascvdData) {
        if (mListener != null) {
            mListener.onResultReady(ascvdData);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new IllegalStateException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ascvdData = (ASCVDData) getArguments().getSerializable(ASCVD_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ascvdresult, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A presenter is created with each new view, so one exists before any click can reach
        // onViewClick.
        presenter = new ASCVDResultPresenter(getContext(), this);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @OnClick({R.id.tvTitleRisk, R.id.btnSave, R.id.btnRecalculate})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvTitleRisk:
                ASCVDRiskLearnMoreActivity.start(getContext());
                break;
            case R.id.btnRecalculate:
                // Recalculate only goes back through the activity's back handling. getActivity
                // returns null once the fragment is detached, hence the check.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.btnSave:
                // The status is set to COMPLETED on the local object before the request goes out,
                // so it stays set even if the save fails.
                showProgressDialog();
                ascvdData.setStatus(ASCVDData.Status.COMPLETED.toString());
                presenter.saveResult(ascvdData);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // String.format uses the default locale and one decimal place. For example, 12.34 shows as
        // 12.3% and 7.46 shows as 7.5%.
        tvResult.setText(String.format("%.1f", ascvdData.getRiskScore()) + "%");
        tvResult.setTextColor(WellMetricsManager.ascvdStatus(ascvdData.getRiskScore()).getColorStatus());
        // The text is chosen from the unrounded score. So 7.46 shows as 7.5% but still gets the
        // healthy text, while exactly 7.5 gets the other text.
        if (ascvdData.getRiskScore() < 7.5f) {
            tvInfoOne.setText(Html.fromHtml(getString(R.string.ascvd_result_considered_healthy)));
        } else {
            tvInfoOne.setText(Html.fromHtml(getString(R.string.ascvd_risk_more_infomation_content6)));
        }
        rvAscvdResult.setData(ascvdData);
    }

    public interface OnFragmentInteractionListener {
        void onResultReady(ASCVDData ascvdData);
    }
}
