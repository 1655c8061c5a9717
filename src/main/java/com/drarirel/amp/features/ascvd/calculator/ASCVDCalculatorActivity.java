/*
 * Hosts the three calculator steps in one container and swaps them as each fragment reports back
 * through its listener interface. It starts on the intro; onCalculate replaces it with the input
 * step, passing the optional date extra. onShowResult then shows the result step on the back
 * stack. onResultReady shows a toast, sets RESULT_OK and finishes, so a caller using
 * startForResult learns a result was saved. Back pops the result step if one is stacked and
 * otherwise closes the activity.
 */
package com.drarirel.amp.features.ascvd.calculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.ascvd.calculator.input.ASCVDInputDataFragment;
import com.drarirel.amp.features.ascvd.calculator.intro.ASCVDIntroFragment;
import com.drarirel.amp.features.ascvd.calculator.result.ASCVDResultFragment;
import com.drarirel.amp.schema.ASCVDData;

public class ASCVDCalculatorActivity extends BaseActivity
        implements ASCVDIntroFragment.OnFragmentInteractionListener,
        ASCVDInputDataFragment.OnFragmentInteractionListener,
        ASCVDResultFragment.OnFragmentInteractionListener {
    /**
     * Intent extra key for the record date; start() leaves it unset, so the input fragment then
     * receives a null date.
     */
    private static final String DATE_DATA = "DATE_DATA";

    /**
     * Each call replaces whatever fragment is in the container. Only steps added with
     * addToBackStack can be returned to with back; a step shown without it is discarded.
     */
    private void showFragment(ASCVDBaseFragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contentner, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClassName());
        }
        transaction.commit();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ASCVDCalculatorActivity.class);
        context.startActivity(intent);
    }

    public static void startForResult(Fragment fragment, String date, int request) {
        Intent intent = new Intent(fragment.getContext(), ASCVDCalculatorActivity.class);
        intent.putExtra(DATE_DATA, date);
        // Launching through the fragment routes the result to that fragment's onActivityResult
        // with the given request code.
        fragment.startActivityForResult(intent, request);
    }

    /* implements ASCVDIntroFragment.OnFragmentInteractionListener */
    @Override
    public void onCalculate() {
        // The input step is not put on the back stack, so back from it closes the activity instead
        // of returning to the intro.
        showFragment(ASCVDInputDataFragment.newInstance(getIntent().getStringExtra(DATE_DATA)), false);
    }

    /* implements ASCVDInputDataFragment.OnFragmentInteractionListener */
    @Override
    public void onShowResult(ASCVDData data) {
        // The result step is stacked, so back from it returns to the input step. For example,
        // after one result the back-stack count is 1, and back pops it.
        showFragment(ASCVDResultFragment.newInstance(data), true);
    }

    /* implements ASCVDResultFragment.OnFragmentInteractionListener */
    @Override
    public void onResultReady(ASCVDData data) {
        showSuccessToast();

        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.imgClose)
    public void imgCloseClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // With a count of 0 the activity finishes directly.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ascvdcalculator);
        unbinder = ButterKnife.bind(this);

        // On recreation the fragment manager restores the current step itself. Showing the intro
        // again would replace that restored step.
        if (savedInstanceState == null) {
            showFragment(new ASCVDIntroFragment(), false);
        }
    }
}
