/*
 * Collects exercise consent. Next is shown only while cbLegal is checked. Pressing Next records
 * the current time, converted to UTC by DateUtil, as the consent agreement on the shared
 * onboarding record and then moves forward. Back jumps over the previous page using a relative
 * offset.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.DateUtil;

import java.util.Calendar;

public class ConnectCareExerciseConsentFragment extends BaseConnectCareOnBoardingFragment {

    @BindView(R.id.btNext)
    Button btNext;

    @BindView(R.id.cbLegal)
    CheckBox cbLegal;

    public static ConnectCareExerciseConsentFragment newInstance() {
        return new ConnectCareExerciseConsentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connect_care_exercise_consent, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    /**
     * Receives the CheckBox itself, so unticking the box hides Next again.
     */
    @OnCheckedChanged(R.id.cbLegal)
    void onCheckChanged(CheckBox checkBox) {
        btNext.setVisibility(checkBox.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.btNext, R.id.ivBack})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btNext:
                // The date is saved and the page advances only while the box is checked; otherwise
                // the click does nothing.
                if (cbLegal.isChecked()) {
                    // The timestamp is taken at the moment Next is pressed, not when the box was
                    // ticked.
                    String date = DateUtil.convertLocal2UTC(Calendar.getInstance());
                    getConnectCareOnBoarding().setExerciseConsentAgreement(date);
                    goNextPage();
                }
                break;
            case R.id.ivBack:
                // Step back two pages
                addPage(-2);
                break;
        }
    }

    private void setupViews() {
    }
}
