/*
 * Pre-fills six text fields from the UserProfile extra. On save, it hands their trimmed text back
 * to the caller through setResult. Cancel finishes without setting a result, so the caller sees
 * Android's default canceled result. The caller must open it through start, which uses
 * startActivityForResult, and read the named extras in onActivityResult.
 */
package com.drarirel.amp.feature_v2.menu.account.changeaddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.databinding.V2ActivityChangeAddressBinding;
import com.drarirel.amp.schema.UserProfile;

/**
 * Edits the postal address of the profile passed in. Save returns each field as an extra
 * (AddressLine1, AddressLine2, City, State, ZipCode, Country); nothing is sent to the server here.
 */
public class V2ChangeAddressActivity extends BaseActivity {
    private static final String USER_PROFILE = "USER_PROFILE";

    private V2ActivityChangeAddressBinding binding;

    public static void start(Activity activity, UserProfile userProfile, int requestCode) {
        Intent intent = new Intent(activity, V2ChangeAddressActivity.class);
        intent.putExtra(USER_PROFILE, userProfile);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = V2ActivityChangeAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With no profile in the intent, every field starts empty and save still returns all six
        // extras.
        UserProfile userProfile = (UserProfile) getIntent().getSerializableExtra(USER_PROFILE);
        if (userProfile != null) {
            binding.etAddressLine1.setText(userProfile.getAddressLine1());
            binding.etAddressLine2.setText(userProfile.getAddressLine2());
            binding.etCity.setText(userProfile.getCity());
            binding.etState.setText(userProfile.getState());
            // The profile's zip value is shown here and returned under the ZipCode extra.
            binding.etZipCode.setText(userProfile.getZip());
            binding.etCountry.setText(userProfile.getCountry());
        }
        binding.btCancel.setOnClickListener(v -> finish());
        binding.btSave.setOnClickListener(v -> save());
    }

    private static String textOf(EditText editText) {
        // Trimming means a field holding only spaces is returned as an empty string; fields are
        // never validated or left out.
        return editText.getText().toString().trim();
    }

    private void save() {
        Intent intent = new Intent();
        intent.putExtra("AddressLine1", textOf(binding.etAddressLine1));
        intent.putExtra("AddressLine2", textOf(binding.etAddressLine2));
        intent.putExtra("City", textOf(binding.etCity));
        intent.putExtra("State", textOf(binding.etState));
        intent.putExtra("ZipCode", textOf(binding.etZipCode));
        intent.putExtra("Country", textOf(binding.etCountry));
        // RESULT_OK is set only here, so the caller gets address extras only after Save.
        setResult(RESULT_OK, intent);
        finish();
    }
}
