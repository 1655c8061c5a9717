/*
 * Collects sign-up details on the form inherited from UserInfoBaseActivity, validates them, and
 * hands a built User to SignUpPresenter, which answers through the SignUpContract.View callbacks.
 * In JIFF mode, onCreate starts an external-account check before the user can submit. If that
 * check returns an account, a popup says the account exists and then opens the landing page. If
 * the check fails, the landing page opens at once. After a successful sign-up the email, and in
 * JIFF mode the external id, go to AMPShareprefer, and the welcome screen replaces this one.
 */
package com.drarirel.amp.features.registration.jiffsignup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.VendorIdType;
import com.drarirel.amp.base.UserInfoBaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.features.landingpage.WelcomeActivity;
import com.drarirel.amp.schema.CheckExternalRequest;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.uicomponent.popup.InformPopup;
import com.drarirel.amp.utils.UiUtil;

/**
 * Sign-up screen with two modes. By default it signs up under the DRARIREL vendor id. When both the
 * external id and employer id extras are present, it uses the JIFF vendor id and first asks the
 * server about that external account.
 */
public class SignUpActivity extends UserInfoBaseActivity implements SignUpContract.View {
    @BindView(R.id.edHide)
    EditText edHide;

    @BindView(R.id.tvPersonalInfo)
    TextView tvPersonalInfo;

    private static final String EXTERNAL_ID_DATA = "EXTERNAL_ID_DATA";
    private static final String EMPLOYER_ID_DATA = "EMPLOYER_ID_DATA";
    private static final String FROM_JIFF_DATA = "FROM_JIFF_DATA";

    private SignUpContract.Presenter presenter;
    private String externalId;
    private String employerId;
    /**
     * Chosen once in onCreate and read again in submitSignUp and onSignUpSuccess, so it is the
     * single switch between the two modes.
     */
    private int vendorID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        unbinder = ButterKnife.bind(this);

        // The presenter's callbacks go through the attached view, so attachView must run before
        // checkExternal or signUp is called.
        presenter = new SignUpPresenter(this);
        presenter.attachView(this);

        // These are the DRARIREL-mode defaults. employerId stays null unless both extras arrive, so
        // an DRARIREL user is sent with a null employer id.
        externalId = "";
        vendorID = VendorIdType.DRARIREL.getValue();
        Intent intent = getIntent();
        // Both extras are required. With only one of them present, the screen stays in DRARIREL mode
        // and no external check runs.
        if (intent.hasExtra(EXTERNAL_ID_DATA) && intent.hasExtra(EMPLOYER_ID_DATA)) {
            externalId = intent.getStringExtra(EXTERNAL_ID_DATA);
            employerId = intent.getStringExtra(EMPLOYER_ID_DATA);
            vendorID = VendorIdType.JIFF.getValue();

            // On the failure path this dialog is dismissed by onCheckExternalError.
            AMPProgressDialog.showProgressDialog(this);
            presenter.checkExternal(new CheckExternalRequest(vendorID, externalId));
        }

        setupInputFields();
    }

    @OnClick({R.id.rlGender, R.id.rlRelationship, R.id.rlProfession, R.id.btnContinue, R.id.rlState})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlGender:
                showGenderDialog();
                break;
            case R.id.rlRelationship:
                showRelationshipDialog();
                break;
            case R.id.rlProfession:
                showProfessionDialog();
                break;
            case R.id.rlState:
                showStateDialog();
                break;
            case R.id.btnContinue:
                UiUtil.hideKeyboard(this);
                // Both checks are stored before the test, so validatePassword runs even when
                // validateFields has already failed, which a short-circuit && would skip.
                boolean isValidField = validateFields();
                boolean isValidPassword = validatePassword();
                if(isValidField && isValidPassword) {
                    submitSignUp();
                } else {
                    InformPopup.show(this, getString(R.string.error_input_data), getString(R.string.common_ok), null);
                }
                break;
        }
    }

    /**
     * The email doubles as the user name, and employerId is still null in DRARIREL mode.
     */
    private void submitSignUp() {
        User user = new User();
        user.setEmail(edEmail.getText());
        user.setUserName(edEmail.getText());
        user.setPassword(edNewPassword.getText());
        user.setExternalId(externalId);
        user.setEmployerId(employerId);
        user.setVendorId(vendorID);
        user.setProfile(buildUserProfile());

        AMPProgressDialog.showProgressDialog(this);
        presenter.signUp(user);
    }

    /**
     * No extras are added here, so a screen opened through this method is always in DRARIREL mode.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SignUpActivity.class);
        context.startActivity(intent);
    }

    private void goToLandingPage() {
        LandingPageActivity.startLandingPage(this);
    }

    @Override
    public void onStopHook() {

    }

    @Override
    public void showInformMessage(String message) {
        ErrorPopup.show(this, message);
    }

    /**
     * Receives the account returned by the external check. For a null account nothing is shown and
     * the form stays usable. Otherwise the popup's callback opens the landing page.
     */
    @Override
    public void showExitAccountError(User user) {
        if (user != null) {
            InformPopup.show(this, getString(R.string.exit_account_error), getString(R.string.common_ok), () -> {
                goToLandingPage();
            });
        }
    }

    @Override
    public void onSignUpSuccess() {
        // Only JIFF sign-ups persist the external id; DRARIREL sign-ups leave the stored value
        // untouched.
        if (vendorID == VendorIdType.JIFF.getValue()) {
            AMPShareprefer.setExternalId(externalId);
        }

        AMPShareprefer.setEmail(edEmail.getText());
        // The title's "{0}" placeholder takes the trimmed first name, so a typed " Ann " becomes
        // "Ann" in the greeting.
        WelcomeActivity.startWithData(this,
                getString(R.string.wellcome_tanner_title).replace("{0}", edFirstName.getText().trim()),
                getString(R.string.welcome_tanner_header),
                getString(R.string.welcome_tanner_button),
                WelcomeActivity.NextContext.RANKING);
        // Finishing removes the sign-up form from the back stack once the welcome screen is open.
        finish();
    }

    @Override
    public void onCheckExternalError() {
        // A failed check counts as fatal for this screen: the dialog opened in onCreate is closed
        // and the user leaves for the landing page.
        AMPProgressDialog.dismissProgressDialog();
        LandingPageActivity.startLandingPage(this);
    }
}
