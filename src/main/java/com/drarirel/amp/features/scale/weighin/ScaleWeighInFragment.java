/*
 * Shows one scale weigh-in: the weight always, plus BMI, body fat, lean body mass and BMR with a
 * BMI result bar once the reading is stable. A reading arrives in one of two ways. A saved reading
 * passed through newInstance is shown as soon as the view exists, using its stored values and the
 * verify icon. Live readings passed to updateWeight are recomputed from the weight, and they
 * reveal and animate the buttons. Units and height come from the shared ScaleNavigationManager
 * singleton. Button taps go to the host activity, and metric taps open a detail popup holding the
 * last computed value.
 */
package com.drarirel.amp.features.scale.weighin;

import android.animation.Animator;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.manager.WellMetricsManager;
import com.drarirel.amp.manager.scale.ScaleNavigationManager;
import com.drarirel.amp.manager.scale.ScaleOperatorHelper;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.wellmetrics.WellmetricStatus;
import com.drarirel.amp.uicomponent.popup.MeasurementDetailPopup;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class ScaleWeighInFragment extends BaseFragment {

    /**
     * Filled by ScaleWeighInFragment_ViewBinding when onCreateView binds, and set back to null by
     * its unbind, so they are usable only between those two points.
     */
    @BindView(R.id.tvWeigh)
    TextView tvWeigh;
    @BindView(R.id.llVerify)
    LinearLayout llVerify;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.llValueInfo)
    LinearLayout llValueInfo;
    @BindView(R.id.tvBMIValue)
    TextView tvBMIValue;
    @BindView(R.id.tvLBMValue)
    TextView tvLBMValue;
    @BindView(R.id.tvLBMUnit)
    TextView tvLBMUnit;
    @BindView(R.id.tvBodyFatValue)
    TextView tvBodyFatValue;
    @BindView(R.id.tvBMRValue)
    TextView tvBMRValue;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    @BindView(R.id.btnStartOver)
    Button btnStartOver;
    @BindView(R.id.resultBarBMI)
    ResultBar resultBarBMI;
    @BindView(R.id.imgVerify)
    ImageView imgVerify;
    @BindView(R.id.llButton)
    View llButton;
    @BindView(R.id.llValue1)
    View llValue1;
    @BindView(R.id.llValue2)
    View llValue2;

    /**
     * Last metric values, assigned only on a stable reading; onViewClicked passes them to the
     * popups, so they stay 0 until the first stable reading.
     */
    private float bmi;
    private float bmr;
    private float bodyFat;
    private float lbm;

    /**
     * Saved reading from the arguments; null when the fragment was made with the no-argument
     * newInstance.
     */
    private ScaleSyncData scaleSyncData;

    /**
     * Host activity, cast in onAttach; receives the continue and start-over taps.
     */
    private ScaleWeighInFragmentListener mCallback;

    /**
     * Sets no arguments, so onCreate leaves scaleSyncData null and the screen stays empty until
     * updateWeight supplies a reading.
     */
    public static ScaleWeighInFragment newInstance() {
        return new ScaleWeighInFragment();
    }

    public static ScaleWeighInFragment newInstance(ScaleSyncData scaleSyncData) {
        ScaleWeighInFragment fragment = new ScaleWeighInFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in onCreate.
        args.putSerializable("SCALE_SYNC_DATA", scaleSyncData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            scaleSyncData = (ScaleSyncData) getArguments().getSerializable("SCALE_SYNC_DATA");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scale_weigh_in, container, false);
        // Binding must happen here, before onViewCreated, because onViewCreated and bindView write
        // to the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        resultBarBMI.setWeighIn(true);
        // The saved reading's unit setting and height go into the shared manager before binding,
        // so bindView and any later updateWeight call use them.
        if (scaleSyncData != null) {
            ScaleNavigationManager.getInstance().setMeasurementSetting(scaleSyncData.getMeasurement());
            ScaleNavigationManager.getInstance().setHeight(scaleSyncData.getHeightInfo());
            bindView(scaleSyncData, true);
        }

        // Uses the same setting that bindView checks for conversion, so the unit labels match the
        // numbers shown.
        if (ScaleNavigationManager.getInstance().getMeasurementSetting() == SettingValue.METRIC) {
            tvUnit.setText(R.string.weight_kg);
            tvLBMUnit.setText(R.string.weight_kg);
        } else {
            tvUnit.setText(R.string.weight_lbs);
            tvLBMUnit.setText(R.string.weight_lbs);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast with a ClassCastException if the host activity does not implement
        // ScaleWeighInFragmentListener.
        try {
            mCallback = (ScaleWeighInFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    /**
     * isUseSavedData true copies the stored metrics. False recomputes BMI, LBM and BMR from the
     * kilogram weight, the manager's height and the profile age and sex. Body fat always comes
     * from the reading itself.
     */
    private void bindView(ScaleSyncData scaleSyncData, boolean isUseSavedData) {
        // Calculations use kilograms; only the displayed values are converted
        float weight = scaleSyncData.getUserWeight();
        float displayWeight = weight;
        if (ScaleNavigationManager.getInstance().getMeasurementSetting() == SettingValue.IMPERIAL) {
            displayWeight = ScaleOperatorHelper.convertKgToLb(weight);
        }
        // One decimal place, for example 72.46 is shown as 72.5.
        tvWeigh.setText(String.format("%.01f", displayWeight));

        // On an unstable reading only the weight text changes; earlier metrics and visibilities
        // are left as they were.
        if (scaleSyncData.isStable()) {
            if (isUseSavedData) {
                bmi = scaleSyncData.getBmi();
                bodyFat = scaleSyncData.getBodyFat();
                lbm = scaleSyncData.getLbm();
                bmr = scaleSyncData.getBmr();
                imgVerify.setVisibility(View.VISIBLE);
            } else {
                bmi = ScaleOperatorHelper.calculateBMIValue(weight, ScaleNavigationManager.getInstance().getHeight(), ScaleOperatorHelper.getSex());
                bodyFat = scaleSyncData.getBodyFat();
                lbm = ScaleOperatorHelper.calculateLBMValue(weight, bodyFat);
                bmr = ScaleOperatorHelper.calculateBMRValue(weight, ScaleNavigationManager.getInstance().getHeight(), ScaleOperatorHelper.getAge(), ScaleOperatorHelper.getSex());
            }
            // lbm itself stays in kilograms; only the copy shown on screen is converted, so the
            // LBM popup receives the kilogram value.
            float lbTmp = lbm;
            if (ScaleNavigationManager.getInstance().getMeasurementSetting() == SettingValue.IMPERIAL) {
                lbTmp = ScaleOperatorHelper.convertKgToLb(lbm);
            }

            tvBMIValue.setText(String.format("%.01f", bmi));
            tvBodyFatValue.setText(String.format("%.01f", bodyFat));
            tvBMRValue.setText(String.format("%.01f", bmr));
            tvLBMValue.setText(String.format("%.01f", lbTmp));

            // The BMI status supplies both the text colour and the bands drawn by the result bar.
            WellmetricStatus status = WellMetricsManager.bmiStatus(bmi);
            tvBMIValue.setTextColor(status.getColorStatus());
            resultBarBMI.setRank(bmi);
            resultBarBMI.setResultBarDatas(status.getResultBarDataList());
            tvBMIValue.setTextColor(status.getColorStatus());

            llVerify.setVisibility(View.VISIBLE);
            llValueInfo.setVisibility(View.VISIBLE);
            resultBarBMI.setVisibility(View.VISIBLE);
            llValue1.setVisibility(View.VISIBLE);
            llValue2.setVisibility(View.VISIBLE);
            // Only live readings reveal the buttons and animate; a saved reading showed imgVerify
            // directly. Each stable updateWeight call plays the animation again.
            if (!isUseSavedData) {
                llButton.setVisibility(View.VISIBLE);
                runAnimation();
            }
        }
    }

    /**
     * Entry point for live readings; call it only after the view exists, because bindView writes
     * to the bound views.
     */
    public void updateWeight(ScaleSyncData syncData) {
        bindView(syncData, false);
    }

    /**
     * llVerify bounces in over 700 ms, and only when that ends is imgVerify made visible and
     * bounced for 300 ms. llButton bounces in over the same 700 ms alongside.
     */
    private void runAnimation() {
        YoYo.with(Techniques.BounceInRight)
                .duration(700)
                .onEnd(animator -> {
                    imgVerify.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.BounceInUp)
                            .duration(300)
                            .playOn(imgVerify);
                })
                .playOn(llVerify);
        YoYo.with(Techniques.BounceInUp)
                .duration(700)
                .playOn(llButton);
    }

    @OnClick({R.id.llValueInfo, R.id.btnContinue, R.id.llBMI, R.id.llLBM, R.id.llBodyFat, R.id.llBMR, R.id.btnStartOver})
    public void onViewClicked(View view) {
        // Read at tap time, so the popup uses the unit setting that is current then.
        SettingValue settingValue = ScaleNavigationManager.getInstance().getMeasurementSetting();
        switch (view.getId()) {
            case R.id.btnContinue:
                if (mCallback != null) {
                    mCallback.onContinue();
                }
                break;
            case R.id.btnStartOver:
                if (mCallback != null) {
                    mCallback.onStartOver();
                }
                break;
            case R.id.llBMI:
                MeasurementDetailPopup.showPopUp(getContext(), ScaleSyncData.Type.BMI, bmi, settingValue, false);
                break;
            case R.id.llBodyFat:
                MeasurementDetailPopup.showPopUp(getContext(), ScaleSyncData.Type.BODY_FAT, bodyFat, settingValue, false);
                break;
            case R.id.llLBM:
                MeasurementDetailPopup.showPopUp(getContext(), ScaleSyncData.Type.LBM, lbm, settingValue, false);
                break;
            case R.id.llBMR:
                MeasurementDetailPopup.showPopUp(getContext(), ScaleSyncData.Type.BMR, bmr, settingValue, false);
                break;
            default:
                break;
        }
    }


    /**
     * Must be implemented by any activity hosting this fragment, or onAttach throws.
     */
    public interface ScaleWeighInFragmentListener {
        void onContinue();
        void onStartOver();
    }

}
