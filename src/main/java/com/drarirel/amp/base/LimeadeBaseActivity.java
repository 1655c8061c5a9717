package com.drarirel.amp.base;

import android.app.Activity;
import android.content.Intent;

import com.drarirel.amp.R;
import com.drarirel.amp.features.menu.limeadelogin.LimeadeLoginActivity;

/**
 * Base of the screens that show Limeade (partner challenge) data. They can send the user to link
 * the Limeade account, and reload their data once the link succeeds.
 */
public abstract class LimeadeBaseActivity extends BaseActivity {

    private static final int LINK_LIMEADE_ACCOUNT_REQUEST = 1201;

    /**
     * Loads the screen's Limeade data; called again after the account is linked.
     */
    public abstract void getLimeadeData();

    /**
     * True opens the Limeade sign-in page at once; false shows the reconnect view first.
     */
    public boolean gotoDirectLoginPage() {
        return false;
    }

    public String getLimeadeLoginTitle() {
        return getString(R.string.limeade_login_title);
    }

    public void openLinkLimeadeAccount() {
        LimeadeLoginActivity.start(this, gotoDirectLoginPage(), getLimeadeLoginTitle(), LINK_LIMEADE_ACCOUNT_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LINK_LIMEADE_ACCOUNT_REQUEST && resultCode == Activity.RESULT_OK) {
            getLimeadeData();
        }
    }
}
