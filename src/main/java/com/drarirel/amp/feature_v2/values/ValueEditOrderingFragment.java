/*
 * Lists the chosen values in a UserValueListAdapter and lets the user drag rows up or down. Each
 * drag step calls the adapter's moveItem, which swaps the entries in the given list and renumbers
 * their sort orders from 1. The list passed to setUserValues is therefore reordered in place, and
 * any holder of that list sees the new order.
 */
package com.drarirel.amp.feature_v2.values;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.databinding.FragmentValuesEditOrderingBinding;
import com.drarirel.amp.listitem.UserValue;

import java.util.List;

/**
 * Third step of the values flow: the user drags the chosen values into their order of importance.
 * The order is written into the values' sort orders.
 */
public class ValueEditOrderingFragment extends BaseFragment {
    private FragmentValuesEditOrderingBinding binding;
    private final UserValueListAdapter adapter = new UserValueListAdapter(null);

    public static ValueEditOrderingFragment newInstance() {
        return new ValueEditOrderingFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentValuesEditOrderingBinding.inflate(inflater, container, false);
        binding.rvValues.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvValues.setAdapter(adapter);
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                                  @NonNull RecyclerView.ViewHolder to) {
                // Both positions are read at the moment of the move. Returning true tells
                // ItemTouchHelper that the move took place, so it keeps tracking the drag from the
                // new position.
                adapter.moveItem(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // Rows are only dragged, never swiped away.
            }
        }).attachToRecyclerView(binding.rvValues);
        return binding.getRoot();
    }

    public void setUserValues(List<UserValue> userValues) {
        // Can be called before the view exists, since the adapter is a field created with the
        // fragment.
        adapter.setUserValues(userValues);
    }
}
