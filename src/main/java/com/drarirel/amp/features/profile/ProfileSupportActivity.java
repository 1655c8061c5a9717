/*
 * Shows a support screen with an app version label and a list of four support links, each opening
 * a web page titled with its label. onCreate inflates the layout and binds views, then fills the
 * version text and builds the list. A tapped row reaches openSupportItem through the adapter's
 * callback, which hands the row's title and URL to WebViewActivity.
 */
package com.drarirel.amp.features.profile;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.listitem.SupportListItem;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ProfileSupportActivity extends BaseActivity {

    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.rvSupport)
    RecyclerView rvSupport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_support);
        // Binding must come before showAppVersion and initRecyclerView, because both read
        // tvVersion and rvSupport, which are null until bound.
        ButterKnife.bind(this);
        showAppVersion();
        initRecyclerView();
    }

    /**
     * Builds the fixed rows in display order: contact, FAQ, privacy policy, terms. Each row pairs
     * a type, a localized title and the URL it opens.
     */
    private List<SupportListItem> buildSupportItems() {
        List<SupportListItem> supportListItems = new ArrayList<>();

        supportListItems.add(new SupportListItem(SupportListItem.SupportType.CONTACT, getString(R.string.support_contact), "https://support.example/app#support"));
        supportListItems.add(new SupportListItem(SupportListItem.SupportType.FAQ, getString(R.string.support_faq), "https://support.example/app#FAQ"));
        supportListItems.add(new SupportListItem(SupportListItem.SupportType.POLICY, getString(R.string.support_policy), "https://support.example/app-privacy-policy"));
        supportListItems.add(new SupportListItem(SupportListItem.SupportType.TERMS, getString(R.string.support_terms), "https://support.example/app-eula"));
        return supportListItems;
    }

    private void showAppVersion() {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            // Example: with a version label of "Version", versionName "2.1" and versionCode 45,
            // the text is "Version 2.1.45"; the last %s gets an empty string and adds nothing.
            String verStr = String.format("%s %s.%d%s", getString(R.string.version), versionName, versionCode, "");
            tvVersion.setText(verStr);
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.logException(e);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvSupport.setLayoutManager(layoutManager);
        rvSupport.addItemDecoration(new DividerItemDecoration(this));
        // The adapter calls this lambda with the tapped item, which is forwarded to
        // openSupportItem.
        ProfileSupportAdapter adapter = new ProfileSupportAdapter(buildSupportItems(), supportItem -> {
            openSupportItem(supportItem);
        });
        rvSupport.setAdapter(adapter);
    }

    private void openSupportItem(SupportListItem supportListItem) {
        WebViewActivity.openWebView(this, supportListItem.getTitle(), supportListItem.getUrl());
    }

    @Override
    public void onStopHook() {

    }
}
