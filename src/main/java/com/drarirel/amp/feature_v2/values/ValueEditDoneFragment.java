/*
 * Shows the final list through a UserValueListAdapter created with no list, so there are no rows
 * until setUserValues supplies one. That call can come before or after the view exists, since the
 * adapter outlives the view. The Continue button hands the same list to the activity's presenter.
 */
package com.drarirel.amp.feature_v2.values;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.databinding.FragmentValuesEditDoneBinding;
import com.drarirel.amp.listitem.UserValue;

import java.util.List;

/**
 * Last step of the values flow: the values in their chosen order. Continue saves them.
 */
public class ValueEditDoneFragment extends BaseFragment {
    private FragmentValuesEditDoneBinding binding;
    private final UserValueListAdapter adapter = new UserValueListAdapter(null);
    private ValueEditActivity activity;
    private List<UserValue> userValues;

    public static ValueEditDoneFragment newInstance() {
        return new ValueEditDoneFragment();
    }

    public void setActivity(ValueEditActivity activity) {
        this.activity = activity;
    }

    /**
     * The list is kept for the adapter and for the save on Continue, so the rows shown are the
     * ones that get saved.
     */
    public void setUserValues(List<UserValue> userValues) {
        this.userValues = userValues;
        adapter.setUserValues(userValues);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentValuesEditDoneBinding.inflate(inflater, container, false);
        binding.rvValues.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvValues.setAdapter(adapter);
        binding.btnContinue.setOnClickListener(v -> {
            // Both the activity and the values must have been set; until then a tap is ignored.
            if (activity != null && userValues != null) {
                activity.presenter.saveValues(userValues);
            }
        });
        return binding.getRoot();
    }
}
