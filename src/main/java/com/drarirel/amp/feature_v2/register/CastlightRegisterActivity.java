/*
 * Registration screen for accounts tied to a Castlight code. onCreate reads the code from the
 * Intent and asks the presenter to log in with it at once. Depending on the answer, the presenter
 * opens the main screen, shows a code error, or leaves the form for the user. Create account
 * copies the form into the inherited user object and passes it on. The presenter checks that the
 * username is free, signs up, then calls navigateAfterRegistration or showError.
 */
package com.drarirel.amp.feature_v2.register;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.VendorIdType;
import com.drarirel.amp.feature_v2.activity.utils.ActivityUtils;
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.utils.StringUtil;

public class CastlightRegisterActivity extends RegisterActivity implements CastlightRegisterContract.View {

    public static final String KEY_CASTLIGHT_CODE = "CASTLIGHT_CODE";

    private String castlightCode;

    private CastlightRegisterContract.Presenter presenter;

    @Override
    public void navigateAfterRegistration() {
        // This screen finishes before the configured next activity opens, with getCurrentActivity
        // passed as the second argument.
        finish();
        ActivityUtils.openActivityConfig(this, getCurrentActivity());
    }

    @Override
    public void navigateToMain() {
        // Unlike navigateAfterRegistration, this screen does not finish here.
        MainActivity.launch(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        castlightCode = getIntent().getStringExtra(KEY_CASTLIGHT_CODE);

        presenter = new CastlightRegisterPresenter(this);
        presenter.registerWithCode(castlightCode);
    }

    @OnClick(R.id.bt_create_account)
    public void onCreateAccountButtonClick(View v) {
        // Uses the inherited user field rather than a new User, and does not trim the names. Each
        // click overwrites every field set here.
        UserProfile userProfile = new UserProfile();
        userProfile.setPhoneNumber("+" + StringUtil.getDigits(detPhoneNumber.getContentText()));
        userProfile.setBirthday(detBirthday.getContentText());
        userProfile.setFirstName(detFirstName.getContentText());
        userProfile.setLastName(detLastName.getContentText());
        user.setProfile(userProfile);
        // The email text is stored as the username, which the presenter uses for the existence
        // check.
        user.setUsername(detEmail.getContentText());
        user.setVendorId(VendorIdType.CASTLIGHT.getValue());
        user.setCastlightCode(castlightCode);
        user.setPassword(detPassword.getContentText());

        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.CREATE_ACCOUNT_V2);
        presenter.registerUser(user);
    }

    @Override
    public void showCodeExpiredOrInvalid(boolean isCodeExpired) {
        String genericError = getString(R.string.castlight_invalid_code_error);
        // isCodeExpired true gives the expired message and false the generic invalid-code text.
        // Either way the callback leads to the landing page.
        String message = isCodeExpired ? getString(R.string.registration_code_expired) : genericError;

        ErrorPopup.show(this, message, () -> goToLandingPage(), false);
    }

    private void goToLandingPage(){
        LandingPageActivity.startLandingPage(this);
    }

    @Override
    public void showError(String message) {
        ErrorPopup.show(this, message);
    }
}
