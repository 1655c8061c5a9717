/*
 * Shows the references for one entry chosen on the search screen. start packs the ReferenceType
 * and ReferenceSearch into the intent, and onCreate reads them back, sets the title and prepares
 * the list. It then asks ReferenceDetailPresenter to load, and the presenter calls back into
 * showReferences. data and adapter share one list that showReferences refills.
 */
package com.drarirel.amp.features.menu.references.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.menu.references.ReferenceType;
import com.drarirel.amp.schema.Reference;
import com.drarirel.amp.schema.ReferenceSearch;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.utils.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ReferenceDetailActivity extends BaseActivity implements ReferenceDetailContract.View {

    /**
     * Intent extra keys that are shared by start and onCreate, so writer and reader always match.
     */
    private static final String REFERENCE_SEARCH = "REFERENCE_SEARCH";
    private static final String REFERENCE_TYPE = "REFERENCE_TYPE";
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvReference)
    RecyclerView rvReference;
    private ReferenceDetailContract.Presenter presenter;
    private ReferenceSearch referenceSearch;
    private ReferenceType referenceType;

    private List<Reference> data;
    private ReferenceDetailAdapter adapter;

    /**
     * Both values are stored as serializable extras and read back in onCreate with
     * getSerializableExtra.
     */
    public static void start(Context context, ReferenceType referenceType, ReferenceSearch referenceSearch) {
        Intent intent = new Intent(context, ReferenceDetailActivity.class);
        intent.putExtra(REFERENCE_TYPE, referenceType);
        intent.putExtra(REFERENCE_SEARCH, referenceSearch);
        context.startActivity(intent);
    }

    @Override
    public void onStopHook() {
        if (referenceType == null) {
            return;
        }

        switch (referenceType){
            case PATH:
                break;
            case PRACTICE:
                break;
            case HABIT:
                break;
        }
    }

    @Override
    public void showReferences(List<Reference> list) {
        // Refills the list in place rather than replacing it, because the adapter holds this same
        // list object and would not see a new one.
        data.clear();
        data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference_detail);
        ButterKnife.bind(this);

        // referenceSearch is dereferenced at once, so the activity must be started with it, as
        // start does; for a name "Focus" the title reads "Focus - " followed by the
        // reference_title string.
        referenceSearch = (ReferenceSearch) getIntent().getSerializableExtra(REFERENCE_SEARCH);
        referenceType = (ReferenceType) getIntent().getSerializableExtra(REFERENCE_TYPE);
        tvTitle.setText(String.format("%s - %s", referenceSearch.getName(), getString(R.string.reference_title)));

        presenter = new ReferenceDetailPresenter(this, this);
        // The list must be set up before loading, because showReferences uses data and adapter,
        // which setupRecyclerView creates.
        setupRecyclerView();

        loadReferences();
    }

    private void loadReferences(){
        // Shows the progress dialog before the request is issued, then passes the type and the
        // selected entry's id to the presenter.
        AMPProgressDialog.showProgressDialog(this);
        presenter.loadReferences(referenceType, referenceSearch.getId());
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvReference.setLayoutManager(layoutManager);
        rvReference.addItemDecoration(new DividerItemDecoration(this));
        data = new ArrayList<>();
        adapter = new ReferenceDetailAdapter(this, data, reference -> {
        });
        rvReference.setAdapter(adapter);
    }
}
