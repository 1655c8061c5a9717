/*
 * Holds one user's profile as read from and written to JSON by Gson, with @SerializedName mapping
 * the fields whose JSON keys differ, such as firstname, phone and email. The fields are mostly
 * plain strings set and read through accessors. clone gives a shallow copy that callers can edit
 * and then compare against the original with equals. equals and hashCode both cover the same
 * eighteen fields and leave out preferredEmail, drarirelId and mfa, so two profiles that differ
 * only in those count as equal. getFormattedAddress and getAvatarUrlOrDefault derive display
 * strings from the stored fields.
 */
package com.drarirel.amp.schema;

import android.text.TextUtils;

import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.utils.StringUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserProfile implements Serializable, Cloneable {

    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String zip;
    private String avatarUrl;
    /**
     * The JSON keys for this and the following annotated fields are all lowercase, while the Java
     * names are camel case; renaming a Java field keeps the JSON key only while the annotation
     * stays.
     */
    @SerializedName("professionalstatus")
    private String professionalStatus;
    @SerializedName("relationshipstatus")
    private String relationShipStatus;
    private String avatar;
    private String gender;
    private float height;
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("email")
    private String preferredEmail;
    private String birthday;
    @SerializedName("phone")
    private String phoneNumber;
    private String drarirelId;
    private String country;
    private SettingValue measurement;
    private String mfa;
    @SerializedName("fullname")
    private String fullName;

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMeasurement(SettingValue measurement) {
        this.measurement = measurement;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProfessionalStatus(String professionalStatus) {
        this.professionalStatus = professionalStatus;
    }

    public void setRelationShipStatus(String relationShipStatus) {
        this.relationShipStatus = relationShipStatus;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    @Override
    public UserProfile clone() {
        try {
            // The class implements Cloneable, so Object.clone does not throw here; the catch
            // exists because the exception is checked, and it would hand back a blank profile
            // rather than a copy.
            return (UserProfile) super.clone();
        } catch (CloneNotSupportedException e) {
            return new UserProfile();
        }
    }
    public String getFormattedAddress(){
        List<String> arrayList=new ArrayList<>();
        // Each part is added only if StringUtil.isEmpty rejects it as empty. For example, with
        // addressLine1 "1 Main St", addressLine2 skipped, city "Austin" and state "TX", the result
        // is "1 Main St, Austin, TX".
        if(!StringUtil.isEmpty(addressLine1)){
            arrayList.add(addressLine1);
        }
        if(!StringUtil.isEmpty(addressLine2)){
            arrayList.add(addressLine2);
        }
        if(!StringUtil.isEmpty(city)){
            arrayList.add(city);
        }
        if(!StringUtil.isEmpty(state)){
            arrayList.add(state);
        }
        // If all four parts are skipped, TextUtils.join gets an empty list and returns an empty
        // string, not null.
        return TextUtils.join(", ", arrayList);
    }
    @Override
    public boolean equals(Object obj) {
        // Any object that is not a UserProfile, including a subclass-unrelated type or null, is
        // unequal.
        if (obj == null || !(obj instanceof UserProfile)) {
            return false;
        }
        UserProfile userProfile = (UserProfile) obj;
        // Strings are compared through StringUtil.isSameString, while height is compared with ==
        // on floats and measurement with == by identity, so two profiles holding distinct but
        // equivalent SettingValue objects are unequal.
        return StringUtil.isSameString(firstName, userProfile.firstName) &&
                StringUtil.isSameString(lastName, userProfile.lastName) &&
                StringUtil.isSameString(zip, userProfile.zip) &&
                StringUtil.isSameString(city, userProfile.city) &&
                StringUtil.isSameString(gender, userProfile.gender) &&
                StringUtil.isSameString(relationShipStatus, userProfile.relationShipStatus) &&
                StringUtil.isSameString(professionalStatus, userProfile.professionalStatus) &&
                StringUtil.isSameString(avatar, userProfile.avatar) &&
                StringUtil.isSameString(fullName, userProfile.fullName) &&
                StringUtil.isSameString(phoneNumber, userProfile.phoneNumber) &&
                StringUtil.isSameString(state, userProfile.state) &&
                StringUtil.isSameString(birthday, userProfile.birthday) &&
                StringUtil.isSameString(avatarUrl, userProfile.avatarUrl) &&
                height==userProfile.height &&
                StringUtil.isSameString(addressLine1, userProfile.addressLine1) &&
                StringUtil.isSameString(addressLine2, userProfile.addressLine2) &&
                StringUtil.isSameString(country, userProfile.country) &&
                measurement == userProfile.measurement;

    }


    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getDrarirelId() {
        return drarirelId;
    }

    @Override
    public int hashCode() {
        // Objects.hash receives the same fields that equals compares, boxing height to a Float; a
        // field added to equals must also be added here to keep equal objects hashing alike.
        return Objects.hash(firstName, lastName, zip, city, gender, relationShipStatus, professionalStatus, avatar
                , fullName, phoneNumber, state, birthday, avatarUrl, height, measurement, addressLine1, addressLine2
                , country);
    }

    /**
     * Returns the literal string "avatarUrl" when the stored avatar URL is null or empty;
     * otherwise it returns that URL. For example, avatarUrl "" gives "avatarUrl", and "https"
     * style values pass through unchanged.
     */
    public String getAvatarUrlOrDefault() {
        if (getAvatarUrl() == null || getAvatarUrl().isEmpty())
            return "avatarUrl";
        return getAvatarUrl();
    }

    public String getAvatar() {
        return avatar;
    }

    public float getHeight() {
        return height;
    }

    public SettingValue getMeasurement() {
        return measurement;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPreferredEmail() {
        return preferredEmail;
    }

    public String getProfessionalStatus() {
        return professionalStatus;
    }

    public String getRelationShipStatus() {
        return relationShipStatus;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }
}
