/*
 * Shows the consents handed over through the intent, sorted by consent order, each as a row with a
 * checkbox and a linked title. The adapter calls setContinueEnabled so that Continue is enabled
 * only when every box is ticked. Continue sends the ids of all shown consents to the presenter.
 * After the post succeeds, the presenter calls navigateToMain to open the main screen. Tapping a
 * title opens that consent's detail screen. onCreate binds views, creates the presenter and reads
 * the data before building the list, because the adapter and the cache size depend on that data.
 */
package com.drarirel.amp.feature_v2.consent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.menu.legalandpolicies.detail.ConsentDetailActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.schema.consent.Consent;
import com.drarirel.amp.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsentActivity extends BaseActivity implements ConsentContract.View, ConsentAdapter.ConsentAdapterListener {

    /**
     * start writes the consent list under this key and setupData reads it back.
     */
    private static final String CONSENTS_DATA = "CONSENTS_DATA";
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.recyclerView)
    RecyclerView rvConsent;
    @BindView(R.id.btnContinue)
    Button btnContinue;

    private List<Consent> data;

    private ConsentAdapter adapter;
    private ConsentContract.Presenter presenter;

    /**
     * Returns the ids in display order. A null or empty list gives an empty list, and the
     * presenter then sends nothing.
     */
    private List getConsentIds() {
        List consentIds = new ArrayList();
        if (data == null || data.isEmpty()) {
            return consentIds;
        }
        for (Consent consent : data) {
            consentIds.add(consent.getId());
        }
        return consentIds;
    }

    private void setupData() {
        // The extra written by start must be present, since the list returned here is sorted
        // directly on the next line.
        data = (List<Consent>) getIntent().getSerializableExtra(CONSENTS_DATA);
        // Sorts in ascending consent order; orders 3, 1, 2 end up as 1, 2, 3.
        data.sort((Consent a1, Consent a2) -> a1.getConsentOrder() - a2.getConsentOrder());
    }

    private void onContinueClicked(View view) {
        presenter.acceptConsents(getConsentIds());
    }

    private void setupRecyclerView(){
        // The first call builds the adapter. Later calls only hand over the current list, which
        // also redraws every row.
        if(adapter == null){
            rvConsent.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ConsentAdapter(this, data, this);
            // Sizing the cache to the item count lets rows scrolled out of view come back from the
            // cache without rebinding, so their checkbox states stay in step with the adapter's
            // tick count.
            rvConsent.setItemViewCacheSize(data != null ? data.size() : 0);
            rvConsent.setAdapter(adapter);

        } else {
            adapter.updateConsents(data);
        }
    }

    private void setupListeners() {
        btnContinue.setOnClickListener(view -> {onContinueClicked(view);});
    }

    private void setupLogo() {
        AppUtils.loadProgramLogo(imgLogo);
    }

    /**
     * The list must be Serializable, or the cast throws. CLEAR_TASK together with NEW_TASK removes
     * the task's existing activities, so this screen starts a fresh task.
     */
    public static void start(Context context, List data) {
        Intent starter = new Intent(context, ConsentActivity.class);
        starter.putExtra(CONSENTS_DATA, (Serializable) data);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(starter);
    }

    @Override
    public void onConsentClicked(Consent consent) {
        // Runs when the user taps the linked title in a row, and passes that consent's title and
        // content to the detail screen.
        ConsentDetailActivity.start(this, consent.getTitle(), consent.getContent());
    }

    @Override
    public void navigateToMain() {
        MainActivity.launch(this);
    }

    @Override
    public void setContinueEnabled(boolean isEnabled) {
        btnContinue.setEnabled(isEnabled);
    }

    //region Lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent);
        // The binding is kept in unbinder, a field this class inherits.
        unbinder = ButterKnife.bind(this);
        presenter = new ConsentPresenter(this);
        // This must come before setupRecyclerView, which passes data to the adapter and sizes the
        // view cache from it.
        setupData();
        setupLogo();
        setupRecyclerView();
        setupListeners();
    }
    //endregion
}
