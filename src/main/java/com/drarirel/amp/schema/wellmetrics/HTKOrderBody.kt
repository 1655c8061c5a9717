/*
 * Collects a person's order details as write-only fields: name, contact, address, birth date,
 * gender, consent, program and status. Each field is filled one by one through its setter. Only
 * state and zip code can be read back, and the class is Serializable so the filled object can be
 * passed on as a whole.
 */
package com.drarirel.amp.schema.wellmetrics

import java.io.Serializable

class HTKOrderBody: Serializable {
    /**
     * Every field starts null and stays null unless its setter is called; setters store the value
     * as given, with no checks or trimming.
     */
    private var accountName: String? = null
    private var address1: String? = null
    private var address2: String? = null
    /**
     * Kept as a raw String here, with no Calendar parsing, unlike the status classes.
     */
    private var browserSubmittedTime: String? = null
    private var city: String? = null
    private var dob: String? = null
    private var firstName: String? = null
    private var gender: String? = null
    /**
     * A nullable Boolean, so an unset consent (null) stays distinct from an explicit false.
     */
    private var isAgreedConsent: Boolean? = null
    private var lastName: String? = null
    private var primaryEmail: String? = null
    private var primaryPhone: String? = null
    private var programName: String? = null
    private var state: String? = null
    private var status: String? = null
    private var zipCode: String? = null

    fun setAccountName(accountName: String?){
        this.accountName = accountName
    }

    fun setAddress1(address1: String?){
        this.address1 = address1
    }

    fun setAddress2(address2: String?){
        this.address2 = address2
    }

    /**
     * Setters are independent of each other, so the order of calls does not matter.
     */
    fun setIsAgreedConsent(isAgreedConsent: Boolean?){
        this.isAgreedConsent = isAgreedConsent
    }

    fun setBrowserSubmittedTime(browserSubmittedTime: String?){
        this.browserSubmittedTime = browserSubmittedTime
    }

    fun setCity(city: String?){
        this.city = city
    }

    fun setDob(dob: String?){
        this.dob = dob
    }

    fun setFirstName(firstName: String?){
        this.firstName = firstName
    }

    fun setGender(gender: String?){
        this.gender = gender
    }

    fun setLastName(lastName: String?){
        this.lastName = lastName
    }

    fun setPrimaryEmail(primaryEmail: String?){
        this.primaryEmail = primaryEmail
    }

    fun setPrimaryPhone(primaryPhone: String?){
        this.primaryPhone = primaryPhone
    }

    fun setProgramName(programName: String?){
        this.programName = programName
    }

    fun setState(state: String?){
        this.state = state
    }

    fun setStatus(status: String?){
        this.status = status
    }

    fun setZipCode(zipCode: String?){
        this.zipCode = zipCode
    }

    /**
     * Only these two fields have getters; the others can be written through this class but not
     * read back.
     */
    fun getState(): String? = state
    fun getZipCode(): String? = zipCode

}
