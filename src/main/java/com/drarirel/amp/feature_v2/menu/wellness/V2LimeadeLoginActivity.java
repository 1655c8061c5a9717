/*
 * Shows a linked-account screen for a wellness account in one of two states, chosen by an extra.
 * It shows either a brand card with a remote logo, or a connect card when the stored token has
 * expired. A fragment opens it for a result through start. onCreate reads the two extras and then
 * lays out the cards. The click handler either closes the screen or hands off to the base class's
 * account-linking flow, and the three overrides at the end answer hooks of the base activity.
 */
package com.drarirel.amp.feature_v2.menu.wellness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.LimeadeBaseActivity;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;
import com.drarirel.amp.utils.StringUtil;
import com.squareup.picasso.Picasso;

public class V2LimeadeLoginActivity extends LimeadeBaseActivity {

    /**
     * Intent extra keys that start writes and onCreate reads back, so both sides must use these
     * constants.
     */
    public static final String URL_IMAGE = "URL_IMAGE";
    public static final String IS_LIMEADE_TOKEN_EXPIRED = "IS_LIMEADE_TOKEN_EXPIRED";

    @BindView(R.id.view_header)
    V2HeaderView headerView;

    @BindView(R.id.imgResourceLogo)
    ImageView imgResourceLogo;

    @BindView(R.id.btnConnect)
    Button btnConnect;

    @BindView(R.id.cardViewBrand)
    CardView cardViewBrand;

    @BindView(R.id.cardViewConnect)
    CardView cardViewConnect;

    private String urlImage;
    private boolean isLimeadeTokenExpired;

    /**
     * Launched for a result, so the calling fragment gets onActivityResult with requestCode when
     * this screen finishes.
     */
    public static void start(Fragment fragment, String urlImage, boolean isLimeadeTokenExpired, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), V2LimeadeLoginActivity.class);
        intent.putExtra(URL_IMAGE, urlImage);
        intent.putExtra(IS_LIMEADE_TOKEN_EXPIRED, isLimeadeTokenExpired);
        fragment.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v2_limeade_login);
        unbinder = ButterKnife.bind(this);
        urlImage = getIntent().getStringExtra(URL_IMAGE);
        // A missing extra reads as false, which selects the brand-card layout.
        isLimeadeTokenExpired = getIntent().getBooleanExtra(IS_LIMEADE_TOKEN_EXPIRED, false);
        // Must run after both extras are read, since the choice of card depends on them.
        setUpHeaderView();
    }

    private void setUpHeaderView() {
        headerView.setTitleWithIcon(getResources().getString(R.string.menu_linked_v2_account), R.drawable.ic_challenge);

        if(!isLimeadeTokenExpired) {
            cardViewConnect.setVisibility(View.GONE);
            // A null or empty URL hides the brand card entirely instead of loading nothing into
            // it.
            if(StringUtil.isNullOrEmpty(urlImage)) {
                cardViewBrand.setVisibility(View.GONE);
            } else {
                cardViewBrand.setVisibility(View.VISIBLE);
                Picasso.with(this).load(urlImage).into(imgResourceLogo);
            }

        } else {
            cardViewConnect.setVisibility(View.VISIBLE);
            cardViewBrand.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btnConnect, com.drarirel.amp.R.id.imgClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                finishAndSlideDown();
                break;
            case R.id.btnConnect:
                // Starts the base class's linking flow, then closes this screen without the
                // slide-down used by the close icon.
                openLinkLimeadeAccount();
                finish();
        }
    }

    /**
     * Does nothing, so the base hook loads no data on this screen.
     */
    @Override
    public void getLimeadeData() {
    }

    @Override
    public boolean gotoDirectLoginPage() {
        return true;
    }

    @Override
    public String getLimeadeLoginTitle() {
        return getResources().getString(R.string.linked_accounts_title);
    }
}
