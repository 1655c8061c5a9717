/*
 * Shows the user's account details and lets them edit profile fields, change their avatar, and
 * reach the name, address, password, phone and deactivation screens. On create it binds the views,
 * builds a V2MyAccountPresenter with this activity as its view, applies the editability styling
 * and asks the presenter to load the user. The presenter answers through the View callbacks here,
 * mainly showUser, which keeps the loaded User and a cloned UserProfile. Dialogs, the birthday
 * watcher and sub-screen results write edits into that clone, and Save compares it with the loaded
 * profile before validating and sending it. Avatar changes go from the image picker or camera to a
 * crop screen, then to an upload; tapping the phone number starts an MFA code flow when MFA
 * already exists.
 */
package com.drarirel.amp.feature_v2.menu.account.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.menu.account.changeaddress.V2ChangeAddressActivity;
import com.drarirel.amp.feature_v2.menu.account.changename.V2ChangeNameActivity;
import com.drarirel.amp.feature_v2.menu.account.changepassword.V2ChangePasswordActivity;
import com.drarirel.amp.feature_v2.menu.account.changephone.V2ChangeMobilePhoneActivity;
import com.drarirel.amp.feature_v2.menu.account.deactivate.DeactivateMyAccountActivity;
import com.drarirel.amp.feature_v2.mfa.MFAConfirmationCodePopup;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.drarirel.amp.features.profile.ImageCropActivity;
import com.drarirel.amp.helper.CameraHelper;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.schema.MFARequestBody;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.uicomponent.BirthDayTextWatcher;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.CameraUtil;
import com.drarirel.amp.utils.ImageCache;
import com.drarirel.amp.utils.NotificationUtils;
import com.drarirel.amp.utils.PhoneNumberUtils;
import com.drarirel.amp.utils.PhotoUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;
import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class V2MyAccountActivity extends BaseActivity implements V2MyAccountContract.View {

    @BindView(R.id.icon_lock_name)
    ImageView iconLockMarial, iconLockProfession, iconLockGender, iconLockBirthday, iconNotEditable, iconLockAddress, iconLockName;
    @BindView(R.id.tv_password_label)
    ProgramTextView titleName, titleAddress, titleBirthday, titleGender, titleMarialStatus, titleProfession, tvPasswordLabel;
    @BindView(R.id.tv_mobile_label)
    TextView tvEmail, tvPassword, tvName, tvAddress, tvGender, tvMaritalStatus, tvProfession, tvMobileNumber, tvMobileLabel;
    @BindView(R.id.et_birth_day)
    EditText etBirthDay;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.bt_upload_image)
    Button btSave, btUploadImage;
    @BindView(R.id.cl_container)
    ViewGroup clContainer;
    @BindView(R.id.layout_password)
    LinearLayout llPassword;
    @BindView(R.id.layout_mobile_number)
    RelativeLayout llMFAPopup, layoutMobileNumber;
    /**
     * Extra key under which the phone-change screen returns the updated User; it is read only in
     * the REQUEST_CODE_CHANGE_PHONE_NUMBER branch of onActivityResult.
     */
    public static final String USER_INFO = "USER_INFO";
    /**
     * user is the last User passed to showUser. modifiedProfile is a clone of its profile that
     * collects pending edits, so the loaded profile stays unchanged and Save can tell by equals
     * whether anything was edited.
     */
    private User user;
    private UserProfile modifiedProfile;

    /**
     * Holds the bitmap between capture or pick and the crop screen, and is then replaced by the
     * cropped result (even when that result is null).
     */
    private Bitmap avatarPhoto;
    private V2MyAccountContract.Presenter presenter;
    /**
     * Request codes for sub-screens started for a result; onActivityResult switches on them
     * together with the CameraHelper codes.
     */
    private static final int REQUEST_CODE_CHANGE_NAME = 1;
    private static final int REQUEST_CODE_CHANGE_ADDRESS = 2;
    private static final int REQUEST_CODE_CHANGE_PHONE_NUMBER = 3;
    /**
     * Gates editing: applyProfileEditability styles the rows from it, and the click handler checks
     * it before opening the name and address screens and the gender, marital-status and profession
     * dialogs.
     */
    private static boolean profileEditable;
    private MFAConfirmationCodePopup mfaPopup;
    /**
     * Set in showUser: true only when the profile has a non-empty phone number and the user has
     * MFA settings. It decides whether tapping the phone row starts MFA confirmation or opens the
     * change-phone screen directly, and how that screen's result is handled.
     */
    private boolean isExistingEnableMFA;

    /**
     * Item callback for the gender dialog: the chosen item's text is shown and stored as-is in the
     * clone only, so Save sees a difference from the loaded profile.
     */
    private void onGenderSelected(MaterialDialog dialog, View view, int which, CharSequence text) {
        tvGender.setText(text.toString());
        modifiedProfile.setGender(text.toString());
    }

    private void onMaritalStatusSelected(MaterialDialog dialog, View view, int which, CharSequence text) {
        tvMaritalStatus.setText(text.toString());
        modifiedProfile.setRelationShipStatus(text.toString());
    }

    private void onProfessionSelected(MaterialDialog dialog, View view, int which, CharSequence text) {
        tvProfession.setText(text.toString());
        modifiedProfile.setProfessionalStatus(text.toString());
    }

    /**
     * Runs once from onCreate, before any user is loaded. The password row is hidden for
     * COGNITO_SSO users. A birthday watcher writes edited dates into the clone, and the lock
     * icons, title colours and enabled states follow profileEditable.
     */
    private void applyProfileEditability() {
        llPassword.setVisibility(View.VISIBLE);
        if (AuthManager.getInstance().getUserType() == AuthManager.UserType.COGNITO_SSO)
            llPassword.setVisibility(View.GONE);
        BirthDayTextWatcher birthDayTextWatcher = new BirthDayTextWatcher(etBirthDay);
        birthDayTextWatcher.listener = new BirthDayTextWatcher.BirthDayTextWatcherListener() {
            @Override
            public void onDateChanged(String dateText) {
                // The watcher is attached before showUser creates the clone, so text changes
                // before that point have nowhere to go. Later, setting the birthday text in
                // showUser also passes through here once the clone exists.
                if (modifiedProfile != null)
                    modifiedProfile.setBirthday(dateText);
            }
        };
        etBirthDay.addTextChangedListener(birthDayTextWatcher);
        // Locked mode shows lock icons and disables the rows. iconNotEditable is changed only in
        // the editable branch, where it is hidden; otherwise it keeps its layout visibility.
        if (!profileEditable) {
            int color = getResources().getColor(R.color.main_text_color);
            titleName.setTextColor(color);
            titleBirthday.setTextColor(color);
            titleAddress.setTextColor(color);
            titleGender.setTextColor(color);
            titleMarialStatus.setTextColor(color);
            titleProfession.setTextColor(color);
            etBirthDay.setEnabled(profileEditable);
            tvAddress.setEnabled(profileEditable);
            tvGender.setEnabled(profileEditable);
            tvMaritalStatus.setEnabled(profileEditable);
            tvProfession.setEnabled(profileEditable);
            tvName.setEnabled(profileEditable);
            iconLockName.setVisibility(View.VISIBLE);
            iconLockAddress.setVisibility(View.VISIBLE);
            iconLockBirthday.setVisibility(View.VISIBLE);
            iconLockGender.setVisibility(View.VISIBLE);
            iconLockMarial.setVisibility(View.VISIBLE);
            iconLockProfession.setVisibility(View.VISIBLE);
        } else {
            iconLockName.setVisibility(View.GONE);
            iconLockAddress.setVisibility(View.GONE);
            iconLockBirthday.setVisibility(View.GONE);
            iconLockGender.setVisibility(View.GONE);
            iconLockMarial.setVisibility(View.GONE);
            iconLockProfession.setVisibility(View.GONE);
            iconNotEditable.setVisibility(View.GONE);
        }
        // The mobile and password labels and the mobile row background get the same styling in
        // both modes.
        tvMobileLabel.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
        layoutMobileNumber.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
        tvPasswordLabel.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
    }

    /**
     * Single-choice dialog filled from a string-array resource; the selected text itself, not its
     * index, becomes the profile value.
     */
    private void showGenderDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.profile_gender)
                .items(R.array.profile_edit_gender)
                .itemsCallback(this::onGenderSelected)
                .show();
    }

    private void showMaritalStatusDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.profile_relationship_status)
                .items(R.array.profile_edit_relationship)
                .itemsCallback(this::onMaritalStatusSelected)
                .show();
    }

    private void showProfessionDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.profile_profession)
                .items(R.array.profile_edit_profession)
                .itemsCallback(this::onProfessionSelected)
                .show();
    }

    /**
     * Starts the screen with no extras; all data comes from presenter.loadUser in onCreate.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, V2MyAccountActivity.class);
        context.startActivity(intent);
    }

    public static void launchFromFragment(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), V2MyAccountActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    public void showUser(User user) {
        // A null user leaves everything unchanged. A user without a profile is still stored but
        // changes no views and keeps the previous clone.
        if (user == null)
            return;
        this.user = user;
        UserProfile profile = user.getProfile();
        if (profile == null)
            return;
        // From here on, edits go into the clone. Calling showUser again, as the phone-change
        // result does, replaces any unsaved edits with a fresh clone.
        modifiedProfile = profile.clone();
        isExistingEnableMFA = StringUtil.isNotEmpty(profile.getPhoneNumber()) && user.getMfaSettings() != null;
        etBirthDay.setText(profile.getBirthday());
        tvGender.setText(profile.getGender());
        tvMaritalStatus.setText(profile.getRelationShipStatus());
        tvProfession.setText(profile.getProfessionalStatus());
        tvMobileNumber.setText(PhoneNumberUtils.format(profile.getPhoneNumber()));
        tvEmail.setText(profile.getPreferredEmail());
        tvName.setText(profile.getFullName());
        tvAddress.setText(profile.getFormattedAddress());
        // An empty avatar URL shows the placeholder; otherwise Picasso loads the URL and shows the
        // same placeholder until the image arrives.
        if (StringUtil.isEmpty(profile.getAvatarUrl())) {
            ivAvatar.setImageResource(R.drawable.placeholder_profile_with_circle);
        } else {
            Picasso.with(this).load(profile.getAvatarUrl()).placeholder(R.drawable.placeholder_profile_with_circle).into(ivAvatar);
        }
    }

    @Override
    public void showMfaConfirmed(boolean confirmed) {
        // Closes any open MFA popup first. A confirmed code reloads the user so the views show the
        // server state; otherwise the change-phone screen opens for the current profile.
        if (this.mfaPopup != null)
            this.mfaPopup.dismiss();
        if (confirmed) {
            presenter.loadUser();
        } else {
            V2ChangeMobilePhoneActivity.launch(this, user.getProfile(), REQUEST_CODE_CHANGE_PHONE_NUMBER);
        }
    }

    @Override
    public void dismiss() {
        // Finishes the screen and ends the MY_ACCOUNT_V2 trace started before an avatar upload or
        // profile update; Save with no changes also ends here.
        this.finish();
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.MY_ACCOUNT_V2);
    }

    @Override
    public void showMfaPrompt(boolean isActive) {
        // Does nothing until a user with a profile is loaded. isActive is captured and passed
        // unchanged to both the resend and confirm requests.
        if (user == null || user.getProfile() == null)
            return;
        mfaPopup = new MFAConfirmationCodePopup(user);
        mfaPopup.setListener(new MFAConfirmationCodePopup.MFAConfirmationCodeListener() {
            @Override
            public void onClose() {
                // Clearing the reference lets showMfaConfirmed skip dismissing a popup that is
                // already closed; re-enabling undoes the disable done before the popup was shown.
                mfaPopup = null;
                UiUtil.setEnabledRecursive(clContainer, true);
            }

            @Override
            public void onRequestNewCode() {
                // Resend uses the phone number on the loaded profile and passes true as the last
                // argument, unlike the other updateMfa calls in this class.
                if (user == null || user.getProfile() == null || !StringUtil.isNotEmpty(user.getProfile().getPhoneNumber()))
                    return;
                String phoneNumber = user.getProfile().getPhoneNumber();
                presenter.updateMfa(new MFARequestBody(phoneNumber), isActive, true);
            }

            @Override
            public void onCodeEntered(String code) {
                // The keyboard is hidden before the checks, so it closes even when no phone number
                // is available to confirm against.
                hideKeyboard();
                if (user == null || user.getProfile() == null || !StringUtil.isNotEmpty(user.getProfile().getPhoneNumber()))
                    return;
                String phoneNumber = user.getProfile().getPhoneNumber();
                presenter.confirmMfaCode(phoneNumber, code, isActive);
            }
        });
        // The rest of the screen is disabled while the popup is up and re-enabled only from
        // onClose. The new-code banner is shown as soon as the prompt opens.
        UiUtil.setEnabledRecursive(clContainer, false);
        mfaPopup.show(this, llMFAPopup);
        showCodeResent();
    }

    @Override
    public void showError(String error) {
        NotificationUtils.showErrorBannerWithFlag(V2MyAccountActivity.this, error,false);
    }

    @Override
    public void showAvatar(User user) {
        // Same placeholder-or-Picasso rule as showUser. The URL and avatar are then copied into
        // the clone, so a later profile update carries the uploaded avatar.
        if(StringUtil.isEmpty(user.getProfile().getAvatarUrl())){
            ivAvatar.setImageResource(R.drawable.placeholder_profile_with_circle);
        } else{
            Picasso.with(this).load(user.getProfile().getAvatarUrl()).placeholder(R.drawable.placeholder_profile_with_circle).into(ivAvatar);
        }
        modifiedProfile.setAvatarUrl(user.getProfile().getAvatarUrl());
        modifiedProfile.setAvatar(user.getProfile().getAvatar());
    }

    @Override
    public void showErrorResId(int messageResId) {
        showInformById(messageResId);
    }

    @Override
    public void showCodeResent() {
        NotificationUtils.showSuccessBannerWithFlag(V2MyAccountActivity.this, ResourceUtils.getString(R.string.mfa_new_code_sent),false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled crop or sub-screen, is ignored
        // for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CHANGE_NAME:
                String newFirstName = data.getExtras().getString("FirstName");
                String newLastName = data.getExtras().getString("LastName");
                // The display name is first and last name joined by one space, e.g. "Ana" and
                // "Lee" give "Ana Lee", and that string is also stored as the full name.
                String name = newFirstName + " " + newLastName;
                tvName.setText(name);
                modifiedProfile.setFirstName(newFirstName);
                modifiedProfile.setLastName(newLastName);
                modifiedProfile.setFullName(name);
                break;
            case REQUEST_CODE_CHANGE_ADDRESS:
                String newAddressLine1 = data.getExtras().getString("AddressLine1");
                String newAddressLine2 = data.getExtras().getString("AddressLine2");
                String newAddressCity = data.getExtras().getString("City");
                String newAddressState = data.getExtras().getString("State");
                String newAddressZipCode = data.getExtras().getString("ZipCode");
                String newAddressCountry = data.getExtras().getString("Country");
                modifiedProfile.setAddressLine1(newAddressLine1);
                modifiedProfile.setAddressLine2(newAddressLine2);
                modifiedProfile.setCity(newAddressCity);
                modifiedProfile.setState(newAddressState);
                modifiedProfile.setZip(newAddressZipCode);
                modifiedProfile.setCountry(newAddressCountry);
                // The address line is rebuilt from the clone after all six fields are set, so it
                // shows the new address as one formatted string.
                tvAddress.setText(modifiedProfile.getFormattedAddress());
                break;
            case REQUEST_CODE_CHANGE_PHONE_NUMBER:
                // Without existing MFA, or when the screen returns no data, the user is reloaded
                // from the presenter. With MFA, the returned user is shown and MFA is updated for
                // its new number.
                if (!isExistingEnableMFA || data == null) {
                    presenter.loadUser();
                    break;
                }
                User newUser = (User) data.getSerializableExtra(USER_INFO);
                if (newUser == null || newUser.getProfile() == null)
                    return;
                showUser(newUser);
                if (StringUtil.isNotEmpty(newUser.getProfile().getPhoneNumber())) {
                    String phoneNumber = newUser.getProfile().getPhoneNumber();
                    presenter.updateMfa(new MFARequestBody(phoneNumber), true, false);
                }
                break;
            case CameraHelper.CAMERA_REQUEST_CODE:
                // Camera photo: load image and open the crop screen
                loadCameraPhoto(CameraUtil.getCurrentPictureUri(), data);
                break;
            case CameraHelper.PICK_IMAGE_REQUEST_CODE:
                // Picked image: load it and open the crop screen
                try {
                    // Only a returned content URI is handled here. The bitmap is handed to the
                    // crop screen through ImageCache, and the crop result arrives as request code
                    // CROP_REQUEST_TO_PROFILE.
                    if (data != null && data.getData() != null) {
                        avatarPhoto = PhotoUtil.loadScaledBitmap(this, data.getData());
                        Intent cropIntent = new Intent(this, ImageCropActivity.class);
                        ImageCache.getInstance().putBitmap("amp_image_key", avatarPhoto);
                        startActivityForResult(cropIntent, CameraHelper.CROP_REQUEST_TO_PROFILE);
                    }
                } catch (Exception ex) {
                    AppLogger.logException(ex);
                }
                break;
            case CameraHelper.CROP_REQUEST_TO_PROFILE:
                // Cropped image
                Bitmap croppedBitmap = ImageCache.getInstance().getBitmap("CROPPED_IMG_KEY");
                // The crop result is read back from ImageCache. Upload and its performance trace
                // start only for a non-null bitmap, and the bitmap is shown before the upload
                // finishes.
                avatarPhoto = croppedBitmap;
                if (croppedBitmap != null) {
                    ivAvatar.setImageBitmap(croppedBitmap);
                    PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.MY_ACCOUNT_V2);
                    presenter.uploadAvatar(croppedBitmap);
                }
                break;
        }
    }

    /**
     * Picks the image source in order: a URI returned in the result, then the URI recorded by
     * CameraUtil, then a thumbnail Bitmap in the "data" extra. For example, with no result URI but
     * a recorded URI, the recorded one is loaded as a scaled bitmap.
     */
    private void loadCameraPhoto(Uri imageUri, Intent data) {
        Uri uri = imageUri;
        if (data != null && data.getData() != null) {
            uri = data.getData();
        } else if (uri == null) {
            if (data != null && data.getExtras() != null && data.getExtras().get("data") != null) {
                if (data.getExtras().get("data") instanceof Bitmap) {
                    avatarPhoto = (Bitmap) data.getExtras().get("data");
                }
            }
            uri = null;
        }

        try {
            if (uri != null) {
                avatarPhoto = PhotoUtil.loadScaledBitmap(this, uri);
            }

            // The crop screen opens only when a bitmap is available. Load or launch failures are
            // only logged, and no message is shown.
            if (avatarPhoto == null)
                return;
            Intent cropIntent = new Intent(this, ImageCropActivity.class);
            ImageCache.getInstance().putBitmap("amp_image_key", avatarPhoto);
            startActivityForResult(cropIntent, CameraHelper.CROP_REQUEST_TO_PROFILE);
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    @OnClick({R.id.bt_upload_image, R.id.layout_mobile_number, R.id.layout_password, R.id.bt_save, R.id.iv_close, R.id.layout_name, R.id.layout_address, R.id.layout_gender, R.id.layout_profession, R.id.layout_marital_status, R.id.rlDeactivateAccount})
    void onCloseClick(View view) {
        switch (view.getId()) {
            case R.id.bt_upload_image:
                CameraHelper.pickProfileImage(V2MyAccountActivity.this);
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.bt_save:
                if (user != null) {
                    if (user.getProfile().equals(modifiedProfile)) {
                        dismiss();
                        return;
                    }
                    if (presenter.validateProfile(modifiedProfile)) {
                        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.MY_ACCOUNT_V2);
                        presenter.updateProfile(modifiedProfile);
                    }
                }
                break;
            case R.id.layout_name:
                if (user != null && profileEditable)
                    V2ChangeNameActivity.start(this, modifiedProfile, REQUEST_CODE_CHANGE_NAME);
                break;
            case R.id.layout_address:
                if (user != null && profileEditable)
                    V2ChangeAddressActivity.start(this, modifiedProfile, REQUEST_CODE_CHANGE_ADDRESS);
                break;
            case R.id.layout_gender:
                if (profileEditable)
                    showGenderDialog();
                break;
            case R.id.layout_marital_status:
                if (profileEditable)
                    showMaritalStatusDialog();
                break;
            case R.id.layout_profession:
                if (profileEditable)
                    showProfessionDialog();
                break;
            case R.id.layout_password:
                if (user != null)
                    V2ChangePasswordActivity.launch(this);
                break;
            case R.id.layout_mobile_number:
                // Check mfa and show code
                if (isExistingEnableMFA) {
                    if (user != null && user.getProfile() != null && StringUtil.isNotEmpty(user.getProfile().getPhoneNumber())) {
                        String phoneNumber = user.getProfile().getPhoneNumber();
                        presenter.updateMfa(new MFARequestBody(phoneNumber), false, false);
                    }
                } else {
                    if (user != null)
                        V2ChangeMobilePhoneActivity.launch(this, user.getProfile(), REQUEST_CODE_CHANGE_PHONE_NUMBER);
                }
                break;
            case R.id.rlDeactivateAccount:
                // Deactivation is started without a request code, so its outcome never reaches
                // onActivityResult.
                startActivity(new Intent(this, DeactivateMyAccountActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_my_account);
        // Views must be bound before the presenter is built and before applyProfileEditability
        // touches them. loadUser comes last, so showUser finds the views and the birthday watcher
        // ready.
        ButterKnife.bind(this);
        presenter = new V2MyAccountPresenter(this, this);
        applyProfileEditability();
        presenter.loadUser();
    }
}
