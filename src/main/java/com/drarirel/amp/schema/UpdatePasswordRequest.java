package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A password change: the current password and the new one.
 */
@Getter
@Setter
@NoArgsConstructor
public class UpdatePasswordRequest {
    @SerializedName("current_password")
    private String currentPassword;
    @SerializedName("new_password")
    private String newPassword;

    public UpdatePasswordRequest(String currentPassword, String newPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }

    /** Older screens set the current password under this name. */
    public void setOldPassword(String oldPassword) {
        this.currentPassword = oldPassword;
    }

    /** The password the member has after the change. */
    public String getPassword() {
        return newPassword;
    }
}
