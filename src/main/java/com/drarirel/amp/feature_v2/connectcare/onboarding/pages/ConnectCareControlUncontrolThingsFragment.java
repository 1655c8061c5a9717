/*
 * Shows three panels one after another on a timer and then advances the onboarding flow. onResume
 * resets the panels so only clUncontrol is visible and schedules the chain on sequenceHandler.
 * Each step fades the current panel out over one second, fades the next panel in over one second,
 * then waits five seconds. onPause cancels pending posts and running fades, so leaving the page
 * stops the chain and returning starts it again from the first panel.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class ConnectCareControlUncontrolThingsFragment extends BaseConnectCareOnBoardingFragment {

    @BindView(R.id.clControl)
    ConstraintLayout clControl;

    @BindView(R.id.clUncontrol)
    ConstraintLayout clUncontrol;

    @BindView(R.id.clDecide)
    ConstraintLayout clDecide;

    /**
     * Holds every delayed post in the sequence so that onPause can drop all of them with a single
     * removeCallbacksAndMessages(null) call.
     */
    private final Handler sequenceHandler = new Handler();

    public static ConnectCareControlUncontrolThingsFragment newInstance() {
        return new ConnectCareControlUncontrolThingsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connect_care_control_uncontrol_things, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the posts alone would not stop a fade that is already running, and that fade's
        // end action would post the next step. Cancelling each animator stops this, because a
        // withEndAction action runs only when its animation ends normally.
        sequenceHandler.removeCallbacksAndMessages(null);
        clUncontrol.animate().cancel();
        clControl.animate().cancel();
        clDecide.animate().cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Alpha is reset because a pause during a fade can leave clUncontrol partly transparent.
        clUncontrol.setAlpha(1f);
        clUncontrol.setVisibility(View.VISIBLE);
        // The other two panels get alpha 0 right before each fades in, so only their visibility
        // needs resetting here.
        clControl.setVisibility(View.INVISIBLE);
        clDecide.setVisibility(View.INVISIBLE);
        // Execute some code after 5 seconds have passed
        Handler handler = sequenceHandler;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateControlThingsShowing();
            }
        }, 5000);
    }

    private void animateControlThingsShowing() {
        // Measured from onResume: clUncontrol fades out from 5 s to 6 s, clControl fades in until
        // 7 s, and animateDecideShowing runs at 12 s.
        clUncontrol.animate().alpha(0f).setDuration(1000)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // The outgoing panel is hidden only after its fade ends, so the two panels
                        // never overlap at full opacity.
                        clUncontrol.setVisibility(View.INVISIBLE);
                        clControl.setAlpha(0f);
                        clControl.setVisibility(View.VISIBLE);
                        clControl.animate().withEndAction(new Runnable() {
                            @Override
                            public void run() {

                                // Execute some code after 5 seconds have passed
                                Handler handler = sequenceHandler;
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        animateDecideShowing();
                                    }
                                }, 5000);
                            }
                        }).alpha(1f).setDuration(1000).start();
                    }
                })
                .start();
    }

    /**
     * Follows the same pattern one step later: clControl fades out from 12 s to 13 s, clDecide
     * fades in until 14 s, and goNextPage runs at 19 s after onResume.
     */
    private void animateDecideShowing() {
        clControl.animate().alpha(0f).setDuration(1000)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        clControl.setVisibility(View.INVISIBLE);
                        clDecide.setAlpha(0f);
                        clDecide.setVisibility(View.VISIBLE);
                        clDecide.animate().withEndAction(new Runnable() {
                            @Override
                            public void run() {

                                // Execute some code after 5 seconds have passed
                                Handler handler = sequenceHandler;
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        goNextPage();
                                    }
                                }, 5000);
                            }
                        }).alpha(1f).setDuration(1000).start();
                    }
                })
                .start();
    }
}
