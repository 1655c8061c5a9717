/*
 * Hosts the learning list. onCreateView inflates the layout and binds views, and onViewCreated
 * creates the view model and starts loading. Each emitted model list goes to updateItems, which
 * builds or refreshes the adapter. Loading runs on an io thread, and results come back on the main
 * thread, where the RecyclerView can be touched.
 */
package com.drarirel.amp.feature_v2.connectcare.learning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.utils.AppLogger;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConnectCareLearningFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ConnectCareLearningAdapter adapter;

    private ConnectCareLearningViewModel viewModel;

    /**
     * The first call of each view (a page that comes back has a new view) creates the adapter and
     * layout manager; later calls only swap the model list.
     */
    private void updateItems(List<ConnectCareLearningModel> models) {

        if (adapter==null || recyclerView.getAdapter() == null) {

            adapter = new ConnectCareLearningAdapter(models, getContext());
            // The layout is vertical and not reversed, so the title row comes first.
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);

        } else {
            // setModels replaces the whole list and redraws every row.
            adapter.setModels(models);
        }
    }

    public static ConnectCareLearningFragment newInstance() {
        return new ConnectCareLearningFragment();
    }

    private void loadItems() {
        viewModel.getItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::updateItems, AppLogger::logException);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_connect_care_learning,
                container,
                false);
        // unbinder keeps the bindings made to rootView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is created here, so each new view gets a fresh view model and a new load.
        viewModel = new ConnectCareLearningViewModel(getActivity());
        loadItems();
    }
}
