/*
 * Gives the activities that extend it shared profile-editing behaviour. setupInputFields
 * configures the bound views, which the user fills partly by typing and partly through list
 * dialogs. validateFields and validatePassword check them, and buildUserProfile reads them back
 * into a UserProfile. The two password watchers and the validators write into the same views, so
 * tvError and each field's error show whichever event ran last. Views must be bound before any
 * method here is called, because every method reads the bound fields.
 */
package com.drarirel.amp.base;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.uicomponent.AMPEditText;
import com.drarirel.amp.uicomponent.BirthdayEditTextView;
import com.drarirel.amp.utils.ValidateUtil;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * This activity contains methods and UI for editable user information.
 * */
public class UserInfoBaseActivity extends BaseActivity {
    /**
     * These resolved colours and strings are used only by the two password watchers, to show a
     * match or mismatch state on tvError.
     */
    @BindColor(R.color.pw_correct_color)
    int passwordMatchColor;
    @BindColor(R.color.brand_primary_founders_red)
    int passwordMisMatchColor;
    @BindString(R.string.profile_password_match)
    String passwordMatchStr;
    @BindString(R.string.profile_password_mismatch)
    String passwordMisdMatchStr;
    /**
     * Each input field is read and written through AMPEditText's getText, setText and setError,
     * and its inner view is reached through getEditText.
     */
    @BindView(R.id.edPhoneNumber)
    protected AMPEditText edPhoneNumber;
    @BindView(R.id.edEmail)
    protected AMPEditText edEmail;
    @BindView(R.id.edNewPassword)
    protected AMPEditText edNewPassword;
    @BindView(R.id.edVerifyPassword)
    protected AMPEditText edVerifyPassword;
    @BindView(R.id.edCity)
    protected AMPEditText edCity;
    @BindView(R.id.edState)
    protected AMPEditText edState;
    @BindView(R.id.edZipCode)
    protected AMPEditText edZipCode;
    @BindView(R.id.edGender)
    protected AMPEditText edGender;
    @BindView(R.id.edRelationship)
    protected AMPEditText edRelationship;
    @BindView(R.id.edProfession)
    protected AMPEditText edProfession;
    @BindView(R.id.edFirstName)
    protected AMPEditText edFirstName;
    @BindView(R.id.edLastName)
    protected AMPEditText edLastName;
    @BindView(R.id.edBirthday)
    protected BirthdayEditTextView edBirthday;

    /**
     * One status line is shared by both password watchers. It shows the match state and is hidden
     * when the field being edited becomes empty.
     */
    @BindView(R.id.tvError)
    TextView tvError;

    /**
     * This methods call to build an UserProfile obj
     *
     * @return this method will return an UserProfile obj with data from UI.
     */
    protected UserProfile buildUserProfile() {
        // Copies the text of the name, address, status, phone and birthday fields without
        // validating it. Email and both password fields are not read here.
        UserProfile userProfile = new UserProfile();

        userProfile.setFirstName(edFirstName.getText());
        userProfile.setLastName(edLastName.getText());
        userProfile.setZip(edZipCode.getText());
        userProfile.setCity(edCity.getText());
        userProfile.setState(edState.getText());
        userProfile.setGender(edGender.getText());
        userProfile.setRelationShipStatus(edRelationship.getText());
        userProfile.setProfessionalStatus(edProfession.getText());
        userProfile.setPhoneNumber(edPhoneNumber.getText());

        userProfile.setBirthday(edBirthday.getText());

        return userProfile;
    }

    /**
     * setup user data editable fields
     */
    protected void setupInputFields() {
        // Sentence capitalization makes the keyboard start each name with a capital letter.
        edFirstName.getEditText().setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        edLastName.getEditText().setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // Phone and zip get the numeric keyboard. Only the phone's format is checked later, by
        // validatePhoneNumber.
        edPhoneNumber.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        edEmail.getEditText().setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        edZipCode.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        // The password variation masks the typed characters in both password fields.
        edNewPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edVerifyPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // These fields are disabled so they can't be typed into. The show*Dialog methods fill them
        // with setText instead.
        edGender.getEditText().setEnabled(false);
        edRelationship.getEditText().setEnabled(false);
        edProfession.getEditText().setEnabled(false);

        // The phone input class gives a dial-pad style keyboard for typing the birthday digits.
        edBirthday.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);

        // Each call adds another focus listener and another watcher to each password field, so
        // this method should run only once per activity.
        initBirthdayFocusListener();
        initVerifyPasswordWatcher();
        initNewPasswordWatcher();
    }

    /**
     * this method use to show gender dialog and set the data chosen.
     */
    protected void showGenderDialog() {
        // Lists the gender array resource. Tapping an item passes its text to onGenderChosen,
        // which writes it into edGender. The index is ignored, so the stored value is the
        // displayed label.
        new MaterialDialog.Builder(this).title(R.string.profile_gender)
                .items(R.array.profile_edit_gender)
                .itemsCallback((dialog, view, index, text) -> onGenderChosen(dialog, view, index, text))
                .show();
    }

    /**
     * this method use to show profession dialog and set the data chosen.
     */
    protected void showProfessionDialog() {
        // Works like the gender dialog, but the chosen profession label goes into edProfession.
        new MaterialDialog.Builder(this).title(R.string.profile_profession)
                .items(R.array.profile_edit_profession)
                .itemsCallback((dialog, view, index, text) -> onProfessionChosen(dialog, view, index, text))
                .show();
    }

    /**
     * this method use to show relationship dialog and set the data chosen.
     */
    protected void showRelationshipDialog() {
        // Works like the gender dialog, but the chosen relationship label goes into
        // edRelationship.
        new MaterialDialog.Builder(this).title(R.string.profile_relationship_status)
                .items(R.array.profile_edit_relationship)
                .itemsCallback((dialog, view, index, text) -> onRelationshipChosen(dialog, view, index, text))
                .show();
    }

    /**
     * this method use to show State dialog and set the data chosen.
     */
    protected void showStateDialog() {
        // Works like the gender dialog, but the chosen label from the state array goes into
        // edState.
        new MaterialDialog.Builder(this).title(R.string.profile_sate)
                .items(R.array.profile_state)
                .itemsCallback((dialog, view, index, text) -> onStateChosen(dialog, view, index, text))
                .show();
    }

    /**
     * chose a state item
     */
    private void onStateChosen(MaterialDialog dialog, View view, int index,
            CharSequence text) {
        // The dialog, view and index parameters only match the callback's shape. Only the item
        // text is used.
        edState.setText(text.toString());
    }

    /**
     * chose a gender item
     */
    private void onGenderChosen(MaterialDialog dialog, View view, int index,
            CharSequence text) {
        edGender.setText(text.toString());
    }

    /**
     * chose a relationship item
     */
    private void onRelationshipChosen(MaterialDialog dialog, View view, int index,
            CharSequence text) {
        edRelationship.setText(text.toString());
    }

    /**
     * chose a profession item
     */
    private void onProfessionChosen(MaterialDialog dialog, View view, int index,
            CharSequence text) {
        edProfession.setText(text.toString());
    }

    /**
     * validate password and verifying password field.
     *
     * @return true if valid otherwise is false.
     */
    protected boolean validatePassword() {
        // Each check sets its own error, so a bad new password and a mismatched confirmation can
        // both be flagged in one call.
        boolean isValid = true;
        if (edNewPassword.getText().isEmpty()) {
            isValid = false;
            edNewPassword.setError(getString(R.string.error_password_nil));
        }

        if (isValid && edNewPassword.getText().length() < 8
                || edNewPassword.getText().length() > 20) {
            isValid = false;
            edNewPassword.setError(getString(R.string.error_password_format_len));
        }

        // The comparison uses exact string equality, so case and trailing spaces count. An empty
        // confirmation with a non-empty password fails here.
        if (!edNewPassword.getText().equals(edVerifyPassword.getText())) {
            isValid = false;
            edVerifyPassword.setError(getString(R.string.error_confirm_password_not_match));
        }
        return isValid;
    }

    /**
     * validate user information on UI such as firstname, lastname, phone number, birthday etc.
     *
     * @return this method return true if everything data valid otherwise is false.
     */
    protected boolean validateFields() {
        // Every check runs even after an earlier one fails, so all invalid fields show their
        // errors in one pass. Passwords are checked separately by validatePassword.
        boolean isDataValid = true;

        if (edFirstName.getText().isEmpty()) {
            isDataValid = false;
            edFirstName.setError(getString(R.string.error_first_name_nil));
        }
        if (edLastName.getText().isEmpty()) {
            isDataValid = false;
            edLastName.setError(getString(R.string.error_last_name_nil));
        }

        // The birthday, phone and email validators set their own field errors and return only a
        // flag.
        if (!validateBirthday()) {
            isDataValid = false;
        }

        if (!validatePhoneNumber()) {
            isDataValid = false;
        }

        if (!validateEmail()) {
            isDataValid = false;
        }

        return isDataValid;
    }

    /**
     * validate email
     *
     * @return return true if email valid otherwise is false.
     */
    private boolean validateEmail() {
        boolean isEmailValid = true;
        if (edEmail.getText().isEmpty()) {
            edEmail.setError(getString(R.string.error_email_nil));
            isEmailValid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(edEmail.getText()).matches()) {
            isEmailValid = false;
            edEmail.setError(getString(R.string.error_email_format));
        }
        return isEmailValid;
    }

    /**
     * this method call to validate phone number field.
     *
     * @return return false if phone number is invalid otherwise is true.
     */
    private boolean validatePhoneNumber() {
        boolean isPhoneValid = true;
        // Follows the same empty-then-format order using Patterns.PHONE, which accepts digits
        // mixed with separators such as spaces, dashes, dots and parentheses.
        if (edPhoneNumber.getText().isEmpty()) {
            isPhoneValid = false;
            edPhoneNumber.setError(getString(R.string.error_phone_nil));
        } else if (!Patterns.PHONE.matcher(edPhoneNumber.getText()).matches()) {
            isPhoneValid = false;
            edPhoneNumber.setError(getString(R.string.error_phone_format));
        }
        return isPhoneValid;
    }

    /**
     * this method call to validate Birthday field.
     *
     * @return this method return false if Birthday invalid,
     * this method return true if birthday valid.
     */
    private boolean validateBirthday() {
        // Returns at the first failure, so only one birthday error is shown and the age check
        // never receives empty text.
        if (!ValidateUtil.isNotEmpty(edBirthday.getText())) {
            edBirthday.setError(getString(R.string.error_birthday_nil));
            return false;
        }

        // The limit is put into the message by replacing its {0} token, so the user sees 13 in the
        // text.
        int limitAge = 13;
        if (!ValidateUtil.isAtLeastAge(edBirthday.getText(), limitAge)) {
            edBirthday.setError(getString(R.string.error_old_invalid)
                    .replace("{0}", String.valueOf(limitAge)));
            return false;
        }

        return true;
    }

    /**
     * this method call to listen password event fro new password field.
     */
    private void initNewPasswordWatcher() {
        this.edNewPassword.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the confirmation field is empty, edits to the new password leave tvError
                // untouched, so no mismatch appears before the user starts confirming.
                if (edVerifyPassword.getText().isEmpty()) {
                    return;
                }
                // s holds the field's text after the change, so clearing the field hides the
                // status line.
                if (s.toString().isEmpty()) {
                    tvError.setVisibility(View.GONE);
                } else {
                    tvError.setVisibility(View.VISIBLE);
                }
                // For example, new "secret12" with confirmation "secret12" shows the match string
                // in the match colour. Adding one more character switches it to the mismatch
                // string and colour.
                if (s.toString().equals(edVerifyPassword.getText())) {
                    tvError.setText(passwordMatchStr);
                    tvError.setTextColor(passwordMatchColor);
                } else {
                    tvError.setText(passwordMisdMatchStr);
                    tvError.setTextColor(passwordMisMatchColor);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * this method call to listen password event for verifying password field.
     */
    private void initVerifyPasswordWatcher() {
        this.edVerifyPassword.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the new-password watcher, this one has no early return. Any non-empty
                // confirmation shows tvError, even while the new password is empty.
                if (s.toString().isEmpty()) {
                    tvError.setVisibility(View.GONE);
                } else {
                    tvError.setVisibility(View.VISIBLE);
                }
                // The confirmation is compared with the current new-password text, so the result
                // follows whichever field changed last.
                if (s.toString().equals(edNewPassword.getText())) {
                    tvError.setText(passwordMatchStr);
                    tvError.setTextColor(passwordMatchColor);
                } else {
                    tvError.setText(passwordMisdMatchStr);
                    tvError.setTextColor(passwordMisMatchColor);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * this method call to listen event focus for birthdays field.
     */
    private void initBirthdayFocusListener() {
        // Focus changes go to onBirthdayFocusChange, which does nothing when focus is lost.
        edBirthday.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            onBirthdayFocusChange(v, hasFocus);
        });
    }

    private void onBirthdayFocusChange(View v, boolean hasFocus) {
        // Only gaining focus while the field is empty inserts the MMDDYYYY template. Existing text
        // is left alone.
        if (hasFocus && edBirthday.getText().isEmpty()) {
            edBirthday.setText("MMDDYYYY");
            // Puts the cursor after the fourth character, between MMDD and YYYY.
            edBirthday.getEditText().setSelection(4);
        }
    }
}
