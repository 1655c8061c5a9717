/*
 * Collects sign-up details for a new account, optionally tied to a wellness-program user, and
 * passes them to a presenter that registers the account. Either start overload fills intent
 * extras, which getIntentData turns into fields. When a referral code arrives, onCreate fetches
 * the matching program user, and showLimeadeUser either keeps it or sends the user back to the
 * landing page. On success, signUpResult saves the email and moves program users on to email
 * verification, and sends everyone else to the configured next screen.
 */
package com.drarirel.amp.feature_v2.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.EmployerIdType;
import com.drarirel.amp.apptype.VendorIdType;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.activity.utils.ActivityUtils;
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.manager.AnalyticManager;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.schema.LimeadeUser;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.uicomponent.popup.InformPopup;
import com.drarirel.amp.utils.StringUtil;

public class LimeadeRegisterActivity extends RegisterActivity implements LimeadeRegisterContract.View {

    /**
     * Key shared by start and getIntentData; the other extras use string literals that must match
     * in both places.
     */
    public static final String LIMEADE_REFERRAL_CODE = "LIMEADE_REFERRAL_CODE";

    /**
     * Set from the VERIFICATION_MODE extra; this class itself never reads it.
     */
    protected boolean isVerifyEmailMode;

    private String limeadeReferralCode;
    private LimeadeRegisterContract.Presenter presenter;
    private LimeadeUser limeadeUser;

    public static void start(Context context, LimeadeUser limeadeUser, String limeadeReferralCode, String verificationEmail) {
        Intent intent = new Intent(context, LimeadeRegisterActivity.class);
        intent.putExtra("LIMEADE_USER", limeadeUser);
        // The mode flag is true exactly when an email is supplied, so a null email starts a plain
        // registration.
        intent.putExtra("VERIFICATION_MODE", verificationEmail != null);

        if (verificationEmail != null) {
            intent.putExtra("VERIFICATION_EMAIL", verificationEmail);
        }

        if (limeadeReferralCode != null) {
            intent.putExtra(LIMEADE_REFERRAL_CODE, limeadeReferralCode);
        }

        context.startActivity(intent);
    }

    /**
     * This overload always turns on verification mode and passes a password, but no program user
     * or referral code.
     */
    public static void start(Context context, String verificationEmail, String pw) {
        Intent intent = new Intent(context, LimeadeRegisterActivity.class);
        intent.putExtra("VERIFICATION_EMAIL", verificationEmail);
        intent.putExtra("PW", pw);
        intent.putExtra("VERIFICATION_MODE", true);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        presenter = new LimeadeRegisterPresenter(this);
        getIntentData();

        // A referral code replaces any passed program user with a stub holding only that code,
        // until the fetch below returns the full record.
        if (limeadeReferralCode != null) {
            limeadeUser = new LimeadeUser();
            limeadeUser.setReferralCode(limeadeReferralCode);

            AMPProgressDialog.show(this);
            presenter.getLimeadeUser(limeadeReferralCode);
        }
    }

    private void getIntentData() {
        if (getIntent().hasExtra("LIMEADE_USER")) {
            limeadeUser = (LimeadeUser) getIntent().getSerializableExtra("LIMEADE_USER");
        }

        if (getIntent().hasExtra(LIMEADE_REFERRAL_CODE)) {
            limeadeReferralCode = getIntent().getStringExtra(LIMEADE_REFERRAL_CODE);
        }

        if (getIntent().hasExtra("VERIFICATION_MODE")) {
            isVerifyEmailMode = getIntent().getBooleanExtra("VERIFICATION_MODE", false);
        }

        if (getIntent().hasExtra("VERIFICATION_EMAIL")) {
            String email = getIntent().getStringExtra("VERIFICATION_EMAIL");
            // A fresh user holding only the email; the create-account handler later overwrites the
            // email from the form.
            user = new User();
            user.setEmail(email);
        }

        if (getIntent().hasExtra("PW")) {
            user.setPassword(getIntent().getStringExtra("PW"));
        }
    }

    @Override
    public void showLimeadeUser(LimeadeUser limeadeUser) {
        InformPopup.InformCallback informCallback = () -> {
            LandingPageActivity.startLandingPage(this);
        };

        // The fetched record is rejected when it is missing, already registered or expired, and
        // the OK button then returns to the landing page; otherwise it replaces the stub.
        if (limeadeUser == null || limeadeUser.getRegisteredAt() != null || limeadeUser.isExpired()) {
            InformPopup.show(this, getString(R.string.qr_code_scanner_failure),
                    getString(R.string.common_ok), informCallback);

        } else {
            this.limeadeUser = limeadeUser;
        }
    }

    @Override
    public void showErrorPopup(String errorMsg) {
        ErrorPopup.show(this, errorMsg);
    }

    @Override
    public void showLimeadeUserError(String msg) {
        InformPopup.InformCallback informCallback = () -> {
            LandingPageActivity.startLandingPage(this);
        };

        InformPopup.show(this, msg, getString(R.string.common_ok), informCallback);
    }

    @Override
    public void signUpResult(boolean isSuccess) {
        if (isSuccess) {
            // Persisted on every successful sign-up, whichever screen follows.
            AMPShareprefer.setEmail(user.getEmail());

            if (limeadeUser != null) {
                // Program users go on to verify their email, carrying the email and password so
                // that screen can log in; this screen is not finished here.
                LimeadeVerificationActivity.start(this, user.getEmail(), user.getPassword());

            } else {
                ActivityUtils.openActivityConfig(this, getCurrentActivity());
                finish();
            }
        } else {
            // The presenter shown reports failures through showErrorPopup and calls this only with
            // true.
            ErrorPopup.show(this, getString(R.string.error_sign_up_user));
        }
    }

    @OnClick({R.id.bt_create_account})
    public void onCreateAccountButtonClick(View view) {
        // The email doubles as the user name, and these form values overwrite any taken from the
        // intent.
        user.setEmail(detEmail.getContentText());
        user.setUserName(detEmail.getContentText());
        user.setPassword(detPassword.getContentText());

        if (limeadeUser != null) {
            // Program accounts carry the program's employer id (the enum's string, upper-cased),
            // its vendor id and the stored referral code.
            user.setEmployerId(EmployerIdType.LIMEADE.toString().toUpperCase());
            user.setVendorId(VendorIdType.LIMEADE.getValue());
            user.setReferralCode(limeadeUser.getReferralCode());
        }

        UserProfile profile = new UserProfile();
        // Keeps only digits and adds a leading plus sign, so "(555) 123-4567" becomes
        // "+5551234567" and an empty field gives just "+".
        profile.setPhoneNumber("+" + StringUtil.removeAllNonNumericCharacters(detPhoneNumber.getContentText()));
        profile.setFirstName(detFirstName.getContentText());
        profile.setLastName(detLastName.getContentText());
        profile.setBirthday(detBirthday.getContentText());
        user.setProfile(profile);

        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.CREATE_ACCOUNT_V2);

        // The analytics event is recorded as soon as the request is sent, before its result is
        // known.
        presenter.signUp(user);
        AnalyticManager.getInstance(this).trackAction(AnalyticManager.AnalyticKey.V2_COMPLETE_REGISTRATION,
                AnalyticManager.AnalyticAction.INTERACTION);
    }
}
