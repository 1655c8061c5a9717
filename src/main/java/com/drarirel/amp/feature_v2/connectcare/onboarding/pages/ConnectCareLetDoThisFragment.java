package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.amp.databinding.FragmentConnectCareLetDoThisBinding;

/**
 * "Let's do this" interlude of the onboarding: shown for a moment, then the flow moves on by
 * itself. A tap moves on at once.
 */
public class ConnectCareLetDoThisFragment extends BaseConnectCareOnBoardingFragment {
    private static final long DISPLAY_MILLIS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable moveNext = this::goNextPage;

    public static ConnectCareLetDoThisFragment newInstance() {
        return new ConnectCareLetDoThisFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentConnectCareLetDoThisBinding binding = FragmentConnectCareLetDoThisBinding.inflate(inflater, container, false);
        binding.getRoot().setOnClickListener(v -> {
            handler.removeCallbacks(moveNext);
            goNextPage();
        });
        return binding.getRoot();
    }

    /**
     * Only the page on screen is resumed, so the timer starts when the page is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(moveNext, DISPLAY_MILLIS);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(moveNext);
    }
}
