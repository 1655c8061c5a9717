/*
 * Shows a fixed congratulations screen: newInstance builds the fragment with no arguments, and
 * onCreateView inflates its layout without attaching it, leaving that to the fragment manager.
 */
package com.drarirel.amp.feature_v2.hpa.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.drarirel.amp.R;

public class CongratulationsFragment extends Fragment{

    public static CongratulationsFragment newInstance() {
        return new CongratulationsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_hpa_congratulations_layout, container, false);
    }

}
