/*
 * Lets the user edit profile fields and, when launched with the shipping flag, a shipping address,
 * and then saves them. onCreate reads the flag and requests the profile. showProfile fills the
 * form and, when the flag is set, requests the address, which showShippingAddress fills in. Save
 * checks the birthday and the address, copies the form into the held UserProfile and calls
 * updateProfile. onProfileUpdated then either sends the address or closes the screen. A place
 * picked through autocomplete is reverse-geocoded into a new address object that replaces the
 * current one.
 */
package com.drarirel.amp.features.menu.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.helper.LocationHelper;
import com.drarirel.amp.schema.ShippingAddress;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.uicomponent.AMPAccountEditText;
import com.drarirel.amp.uicomponent.AMPAccountTextView;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AccountBirthdayEditText;
import com.drarirel.amp.uicomponent.popup.InformPopup;
import com.drarirel.amp.utils.PlacesUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

public class ProfileInformationActivity extends BaseActivity implements ProfileInformationContract.View {
    private final int UPDATE_HEIGHT_REQUEST = 1000;

    /**
     * Intent extra key shared by start(), which writes it, and onCreate, which reads it.
     */
    private static String IS_HAVE_SHIPPING_ADDRESS = "IS_HAVE_SHIPPING_ADDRESS";

    @BindView(R.id.edBirthday)
    AccountBirthdayEditText edBirthday;
    @BindView(R.id.edCity)
    AMPAccountEditText edCity;
    @BindView(R.id.edSate)
    AMPAccountTextView edSate;
    @BindView(R.id.edZipCode)
    AMPAccountEditText edZipCode;
    @BindView(R.id.edGender)
    AMPAccountTextView edGender;
    @BindView(R.id.edRelationship)
    AMPAccountTextView edRelationship;
    @BindView(R.id.edProfession)
    AMPAccountTextView edProfession;

    @BindView(R.id.llShippingAddress)
    LinearLayout llShippingAddress;
    @BindView(R.id.edShippingLine1)
    AMPAccountEditText edShippingLine1;
    @BindView(R.id.edShippingLine2)
    AMPAccountEditText edShippingLine2;
    @BindView(R.id.edShippingCity)
    AMPAccountEditText edShippingCity;
    @BindView(R.id.edShippingSate)
    AMPAccountTextView edShippingSate;
    @BindView(R.id.edShippingZipCode)
    AMPAccountEditText edShippingZipCode;

    private ProfileInformationContract.Presenter presenter;

    /**
     * Set by showProfile; while it is still null, saveProfile returns at once, so pressing Save
     * before the profile loads does nothing.
     */
    private UserProfile userProfile;
    /**
     * Set only in showShippingAddress, from the loaded address or from a geocoded place;
     * validateShippingAddress writes the form's shipping fields into this object.
     */
    private ShippingAddress shippingAddress;
    /**
     * Request code that onActivityResult matches to recognise the place-autocomplete result.
     */
    private final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1001;
    /**
     * Read once from the launch intent; it decides whether the address is loaded, checked on Save
     * and sent after the profile update.
     */
    private boolean isHaveShippingAddress = false;

    private void requestProfile() {
        AMPProgressDialog.showProgressDialog(ProfileInformationActivity.this);
        presenter.loadProfile();
    }

    private void requestShippingAddress() {
        // Called only from showProfile when the flag is set, so the address request always follows
        // the profile reply.
        presenter.loadShippingAddress();
    }

    private void onGenderSelected(MaterialDialog dialog, View view, int which, CharSequence text) {
        // text is the label of the chosen entry from the string array; the index which is not
        // used.
        edGender.setText(text.toString());
    }

    private void onProfessionSelected(MaterialDialog dialog, View view, int which, CharSequence text) {
        edProfession.setText(text.toString());
    }

    private void onRelationshipSelected(MaterialDialog dialog, View view, int which, CharSequence text) {
        edRelationship.setText(text.toString());
    }

    private void setInputTypes() {
        edZipCode.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Birthday uses the phone input class, while both zip fields use the number class.
        edBirthday.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        edShippingZipCode.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public static void start(Context context, boolean isHaveShippingAddress) {
        Intent intent = new Intent(context, ProfileInformationActivity.class);
        // The flag travels in the intent so that onCreate can decide whether the shipping steps
        // run.
        intent.putExtra(IS_HAVE_SHIPPING_ADDRESS, isHaveShippingAddress);
        context.startActivity(intent);
    }

    @Override
    public void onStopHook() {

    }

    protected void showGenderDialog() {
        new MaterialDialog.Builder(this).title(R.string.profile_gender)
                .items(R.array.profile_edit_gender).itemsCallback(this::onGenderSelected).show();
    }

    protected void showProfessionDialog() {
        new MaterialDialog.Builder(this).title(R.string.profile_profession)
                .items(R.array.profile_edit_profession).itemsCallback(this::onProfessionSelected).show();
    }

    protected void showRelationshipDialog() {
        new MaterialDialog.Builder(this).title(R.string.profile_relationship_status)
                .items(R.array.profile_edit_relationship).itemsCallback(this::onRelationshipSelected).show();
    }

    /**
     * One method serves both the profile state field and the shipping state field; the lambda
     * writes the chosen state into whichever view was passed in.
     */
    protected void showStateDialog(AMPAccountTextView stateTextView) {
        new MaterialDialog.Builder(this).title(R.string.profile_sate)
                .items(R.array.profile_state).itemsCallback((dialog, view, which, text) -> stateTextView.setText(text.toString())).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with the autocomplete request code is handled; a cancelled
        // picker or any other request leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                if (place != null) {
                    // The picked place's latitude and longitude are turned back into an address,
                    // and the place's own address text is not used. If geocoding returns null,
                    // nothing on the form changes.
                    ShippingAddress savedAddress = LocationHelper.reverseGeocode(this,
                            place.getLatLng().latitude, place.getLatLng().longitude);
                    if (savedAddress != null) {
                        // This also replaces shippingAddress with the geocoded object, so a later
                        // save sends that object and not the one loaded earlier.
                        showShippingAddress(savedAddress);
                    }
                }
            }
        }
    }


    private void saveProfile() {
        if (userProfile == null) return;

        AMPProgressDialog.showProgressDialog(this);

        // The form text is copied into the UserProfile object kept from showProfile, so any fields
        // this screen does not show keep their loaded values in the update request.
        userProfile.setBirthday(edBirthday.getText());
        userProfile.setCity(edCity.getText());
        userProfile.setState(edSate.getText());
        userProfile.setZip(edZipCode.getText());
        userProfile.setGender(edGender.getText());
        userProfile.setRelationShipStatus(edRelationship.getText());
        userProfile.setProfessionalStatus(edProfession.getText());

        // The reply comes back through onProfileUpdated, which continues the save.
        presenter.updateProfile(userProfile);
    }

    /**
     * Second step of a save, reached after the profile update succeeds. With the flag set, the
     * progress dialog stays up while the address is sent and onShippingAddressSaved closes the
     * screen. Without the flag, the dialog is dismissed and the screen closes here.
     */
    private void finishAfterSave(){
        if(isHaveShippingAddress){
            // The Save path already ran validateShippingAddress when the flag is set, so this
            // object is non-null and holds the form's values.
            presenter.updateShippingAddress(shippingAddress);
        }else{
            AMPProgressDialog.dismissProgressDialog();
            showSuccessToast();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_information);
        ButterKnife.bind(this);
        // Defaults to false when the extra is missing, so a launch without it skips every shipping
        // step.
        isHaveShippingAddress = getIntent().getBooleanExtra(IS_HAVE_SHIPPING_ADDRESS,false);
        setInputTypes();
        presenter = new ProfileInformationPresenter(this, this);
        // Only the profile load starts here; the rest of the setup continues in showProfile once
        // the reply arrives.
        requestProfile();
    }

    @Override
    public void showError(String message) {
        showInformMessage(message);
    }

    @OnClick({R.id.edGender, R.id.edProfession, R.id.edRelationship, R.id.edSate, R.id.edShippingSate, R.id.btnSave, R.id.llGooglePlace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edGender:
                showGenderDialog();
                break;
            case R.id.edProfession:
                showProfessionDialog();
                break;
            case R.id.edRelationship:
                showRelationshipDialog();
                break;
            case R.id.edSate:
                showStateDialog(edSate);
                break;
            case R.id.edShippingSate:
                showStateDialog(edShippingSate);
                break;
            case R.id.btnSave:
                // The birthday check comes first; if it fails, the click ends here and nothing is
                // saved or shown by this method.
                if (!presenter.validateBirthday(edBirthday.getText())) {
                    return;
                }
                // The address check runs only when the flag is set. Besides answering,
                // validateShippingAddress copies the shipping fields into shippingAddress, so the
                // object sent later matches the form.
                if (isHaveShippingAddress && !validateShippingAddress()){
                    InformPopup.show(this, getString(R.string.shipping_address_nil_error),
                            getString(R.string.common_ok), null);
                    return;
                }
                saveProfile();
                break;
            case R.id.llGooglePlace:
                // The chosen place returns through onActivityResult under
                // PLACE_AUTOCOMPLETE_REQUEST_CODE.
                startActivityForResult(PlacesUtils.createAutocompleteIntent(this), PLACE_AUTOCOMPLETE_REQUEST_CODE);
                break;
            default:
        }
    }

    /**
     * Returns false while no address has been loaded or picked. Otherwise it overwrites all five
     * address fields with the form text before asking the object whether it is complete, so it
     * changes shippingAddress even when the answer is false.
     */
    boolean validateShippingAddress() {
        if (shippingAddress == null) {
            return false;
        }

        shippingAddress.setPrimaryAddress(edShippingLine1.getText());
        shippingAddress.setSecondaryAddress(edShippingLine2.getText());
        shippingAddress.setCity(edShippingCity.getText());
        shippingAddress.setState(edShippingSate.getText());
        shippingAddress.setZipCode(edShippingZipCode.getText());

        return shippingAddress.isAddressComplete();
    }

    @Override
    public void showShippingAddress(ShippingAddress savedAddress) {
        shippingAddress = savedAddress;
        // The shipping section becomes visible as soon as an address arrives, either from the load
        // or from a picked place.
        llShippingAddress.setVisibility(View.VISIBLE);

        edShippingLine1.setText(savedAddress.getPrimaryAddress());
        edShippingLine2.setText(savedAddress.getSecondaryAddress());
        edShippingCity.setText(savedAddress.getCity());
        edShippingSate.setText(savedAddress.getState());
        edShippingZipCode.setText(savedAddress.getZipCode());
    }

    @Override
    public void onShippingAddressSaved(ShippingAddress savedAddress) {
        // The savedAddress argument is not used; reaching this point means both saves finished, so
        // the screen closes.
        showSuccessToast();
        finish();
    }

    @Override
    public void onProfileUpdated(User user) {
        // A null user counts as a failed update: a message is shown and the screen stays open so
        // the user can try again.
        if (user == null) {
            showInformById(R.string.update_profile_error);
        } else {
            finishAfterSave();
        }
    }

    @Override
    public void showProfile(User user) {
        // This UserProfile object is kept and later edited in place by saveProfile.
        userProfile = user.getUserProfile();
        edBirthday.setText(userProfile.getBirthday());
        edCity.setText(userProfile.getCity());
        edSate.setText(userProfile.getState());
        edZipCode.setText(userProfile.getZip());
        edGender.setText(userProfile.getGender());
        edRelationship.setText(userProfile.getRelationShipStatus());
        edProfession.setText(userProfile.getProfessionalStatus());
        // The address is requested only after the profile reply has filled the form.
        if(isHaveShippingAddress){
            requestShippingAddress();
        }
    }
}
