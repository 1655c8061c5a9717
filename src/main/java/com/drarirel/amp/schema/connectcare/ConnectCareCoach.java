/*
 * Represents a care coach, built either by Gson from JSON using the snake_case keys, or from an
 * appointment attendee through the package-private constructor. getDisplayName puts the localized
 * coach title before the first name, so the constructor strips that title from the attendee's name
 * to avoid doubling it. getProfileBitmap turns the Base64 profile picture into a Bitmap, and
 * toMaskedJson serializes the coach with Gson and then hides the fields listed by
 * ConnectCareUtils.getMaskFields.
 */
package com.drarirel.amp.schema.connectcare;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ConnectCareCoach implements Serializable {
    private int id;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email_address")
    private String emailAddress;
    @SerializedName("coach_image_link")
    private String coachImageLink;
    @SerializedName("profile_picture")
    private String profilePicture;
    @SerializedName("coach_profile")
    private String coachProfile;
    @SerializedName("why_I_love_coaching")
    private String whyILoveCoaching;
    @SerializedName("coach_uuid")
    private String coachUUID;
    @SerializedName("years_of_experience")
    private int yearsOfExperience;
    private List<String> credentials;

    ConnectCareCoach(ConnectCareAppointment.Attendee attendee) {
        // Integer.parseInt throws NumberFormatException if the attendee id is not a decimal
        // integer, so the attendee must carry a numeric id.
        this.id = Integer.parseInt(attendee.getId());
        firstName = attendee.getName();
        // The attendee name must not be null, or contains throws. With title text T, the name "T
        // Ana" becomes "Ana"; replace removes every "T " occurrence, not only a leading one, and a
        // name without a following space keeps the title.
        if (firstName.contains(ResourceUtils.getString(R.string.connect_care_coach))) {
            firstName = firstName.replace(ResourceUtils.getString(R.string.connect_care_coach) + " ", "");
        }
        coachImageLink = attendee.getCoachImageLink();
        emailAddress = attendee.getPreferredEmail();
    }

    public String getCoachImageLink() {
        return coachImageLink;
    }

    public String getDisplayName() {
        return ResourceUtils.getString(R.string.connect_care_coach) + " " + firstName;
    }

    public String getCoachProfile() {
        return coachProfile;
    }

    public String getCoachUUID() {
        return coachUUID;
    }

    /**
     * Joins the credentials with ", ", so ["RD", "CPT"] gives "RD, CPT"; no list gives "" and an
     * empty list also gives "".
     */
    public String getCredentials() {
        if (credentials != null) {
            return TextUtils.join(", ", credentials);
        }
        return "";
    }

    public String getFirstName() {
        return firstName;
    }

    public int getId() {
        return id;
    }

    /**
     * Decodes only when StringUtils.isNotEmpty accepts profilePicture, otherwise returns null.
     * Base64.decode throws IllegalArgumentException on invalid Base64. decodeByteArray returns
     * null when the bytes are not an image.
     */
    public Bitmap getProfileBitmap() {
        if (StringUtils.isNotEmpty(profilePicture)) {
            byte[] bytes = Base64.decode(profilePicture, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return null;
    }

    public String getWhyILoveCoaching() {
        return whyILoveCoaching;
    }

    public String toMaskedJson() {
        // Gson writes fields under their @SerializedName keys and by default omits null fields, so
        // a mask field name must use the JSON key, for example email_address, and a null field
        // stays absent instead of becoming "***".
        String json = new GsonBuilder().create().toJson(this);
        try {
            JSONObject jsonObject = new JSONObject(json);
            for (String field : ConnectCareUtils.getMaskFields()) {
                if (jsonObject.has(field)) {
                    jsonObject.put(field, "***");
                }
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked; callers get a
            // RuntimeException rather than a partly masked string.
            throw new RuntimeException(e);
        }

    }
}
