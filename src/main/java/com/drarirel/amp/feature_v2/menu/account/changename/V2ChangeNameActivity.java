/*
 * Pre-fills first and last name from the UserProfile extra. On save it trims both and returns them
 * through setResult to the caller that opened it with startActivityForResult. Save finishes only
 * when both trimmed names are non-empty.
 */
package com.drarirel.amp.feature_v2.menu.account.changename;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.databinding.V2ActivityChangeNameBinding;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.utils.StringUtil;

/**
 * Edits the first and last name of the profile passed in. Save returns both names as the
 * FirstName and LastName extras; nothing is sent to the server here.
 */
public class V2ChangeNameActivity extends BaseActivity {
    private static final String USER_PROFILE = "USER_PROFILE";

    private V2ActivityChangeNameBinding binding;

    public static void start(Activity activity, UserProfile userProfile, int requestCode) {
        Intent intent = new Intent(activity, V2ChangeNameActivity.class);
        intent.putExtra(USER_PROFILE, userProfile);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = V2ActivityChangeNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With no profile in the intent, both fields start empty, and save stays blocked until
        // both are filled.
        UserProfile userProfile = (UserProfile) getIntent().getSerializableExtra(USER_PROFILE);
        if (userProfile != null) {
            binding.etFirstName.setText(userProfile.getFirstName());
            binding.etLastName.setText(userProfile.getLastName());
        }
        binding.btCancel.setOnClickListener(v -> finish());
        binding.btSave.setOnClickListener(v -> save());
    }

    private void save() {
        // Trimmed before the check, so a name of only spaces counts as empty.
        String firstName = binding.etFirstName.getText().toString().trim();
        String lastName = binding.etLastName.getText().toString().trim();
        // Both names are required.
        if (StringUtil.isEmpty(firstName) || StringUtil.isEmpty(lastName)) {
            // The screen stays open with no result set and no message; for example, last name "  "
            // trims to empty, and the tap does nothing.
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("FirstName", firstName);
        intent.putExtra("LastName", lastName);
        // Only reached with two non-empty names, so the caller never receives an empty FirstName
        // or LastName.
        setResult(RESULT_OK, intent);
        finish();
    }
}
