/*
 * Shows the legal and policies screen. The presenter loads the data and calls back with a finished
 * row list, which this activity renders in a RecyclerView and routes on tap by item type. Loading
 * starts in onCreate, after the views are bound and the header is themed.
 */
package com.drarirel.amp.feature_v2.menu.legalandpolicies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.menu.legalandpolicies.detail.ConsentDetailActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.utils.DividerItemDecoration;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import java.util.List;

public class LegalPoliciesActivity extends BaseActivity implements LegalPoliciesContract.View, LegalPoliciesAdapter.ConsentAdapterListener {
    @BindView(R.id.recyclerView)
    RecyclerView rvConsent;
    @BindView(R.id.viewHeader)
    RelativeLayout legalHeader;
    @BindView(R.id.imgClose)
    ImageView imgClose;

    private LegalPoliciesContract.Presenter presenter;
    private LegalPoliciesAdapter adapter;

    /**
     * Launches the screen with no extras; all content comes from the presenter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LegalPoliciesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showConsentItems(List<LegalPoliciesConsentItem> consents) {
        renderConsentItems(consents);
    }

    /**
     * Legal-policy rows with a non-empty URL open in a web view, and the acknowledgement row opens
     * the open-source licenses list. Every other row, including a legal-policy row whose URL is
     * empty, opens the detail screen with its title and consent text.
     */
    @Override
    public void onConsentItemClick(LegalPoliciesConsentItem legalPoliciesConsentItem) {
        if (legalPoliciesConsentItem.getItemType() == LegalPoliciesConsentItem.Type.LEGAL_POLICY
                && StringUtil.isNotEmpty(legalPoliciesConsentItem.getUrl())) {
            WebViewActivity.openWebView(this, legalPoliciesConsentItem.getTitle(), legalPoliciesConsentItem.getUrl());
        } else if (legalPoliciesConsentItem.getItemType() == LegalPoliciesConsentItem.Type.ACKNOWLEDGEMENT) {
            startActivity(new Intent(this, com.google.android.gms.oss.licenses.OssLicensesMenuActivity.class));
            // The licenses screen title is set through a static setter, using the same string as
            // the acknowledgement row.
            OssLicensesMenuActivity.setActivityTitle(ResourceUtils.getString(R.string.acknowledgements_title));
        } else {
            ConsentDetailActivity.start(this, legalPoliciesConsentItem.getTitle(), legalPoliciesConsentItem.getConsentContent());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_policies);
        // Binding must come before setupHeader, which uses the bound header and close views; the
        // Unbinder is kept in the field inherited from the base activity.
        unbinder = ButterKnife.bind(this);
        setupHeader();
        presenter = new LegalPoliciesPresenter(this);
        // Results arrive through showConsentItems.
        presenter.loadConsents();
    }

    private void renderConsentItems(List<LegalPoliciesConsentItem> consentItems) {
        // Setup runs only on the first result; later results just replace the adapter data, so the
        // divider decoration is never added twice.
        if (adapter == null) {
            rvConsent.setLayoutManager(new LinearLayoutManager(this));
            rvConsent.addItemDecoration(new DividerItemDecoration(this));
            adapter = new LegalPoliciesAdapter(this, consentItems, this);
            rvConsent.setAdapter(adapter);
        } else {
            adapter.setData(consentItems);
        }
    }

    private void setupHeader() {
        // The header color comes from the current program's theme.
        legalHeader.setBackgroundColor(ProgramManager.getInstance().getThemedBackgroundColor());
        imgClose.setOnClickListener(this::closeScreen);
    }

    private void closeScreen(View view) {
        finish();
    }

}
