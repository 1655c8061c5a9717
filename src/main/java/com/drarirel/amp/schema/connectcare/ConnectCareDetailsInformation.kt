/*
 * Plain data holder filled in by Gson from a JSON object describing a user's care profile. Fields
 * are read reflectively rather than through code, so each property's name or its SerializedName
 * value is the JSON key it binds to. Every field is nullable and starts as null, so a key missing
 * from the response stays null.
 */
package com.drarirel.amp.schema.connectcare

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ConnectCareDetailsInformation : Serializable {
    /**
     * These snake_case properties carry no SerializedName, so Gson matches each to a JSON key
     * spelled exactly like the property; renaming one silently stops it from being filled.
     */
    private var created_at: String? = null
    private var pronouns: String? = null
    private var gender_identity: String? = null
    private var is_active: Boolean? = null
    private var bg_monitor_type: String? = null
    private var diabetes_life_change_target: String? = null
    private var primary_care_provider_name: String? = null
    private var status: String? = null
    private var is_assigned: Boolean? = null
    private var blood_glucose_upper_bound: Int? = null
    private var updated_at: String? = null
    private var nick_name: String? = null
    private var vision: String? = null
    private var id: Int? = null
    private var exercise_consent_agreement: String? = null
    private var messaging_enabled: Boolean? = null
    private var how_long_since_diabetes_diagnosis: String? = null
    private var goal: String? = null
    private var uuid: String? = null
    private var legal_disclaimer_agreement: String? = null
    private var blood_glucose_lower_bound: Int? = null
    private var primary_care_provider_hospital: String? = null

    /**
     * From here on, camelCase properties are bound to snake_case keys by their annotations, so the
     * Kotlin names can change freely but the annotation strings must match the server.
     */
    @SerializedName("employer_id")
    private var employerId: String? = null

    @SerializedName("preferred_email")
    var preferredEmail: String? = null

    @SerializedName("diabetes_things_going_well")
    private var diabetesThingsGoingWell: List<String>? = null

    @SerializedName("diabetes_things_that_are_hard")
    private var diabetesThingsThatAreHard: List<String>? = null

    @SerializedName("preferred_phone_number")
    private var preferredPhoneNumber: String? = null
}
