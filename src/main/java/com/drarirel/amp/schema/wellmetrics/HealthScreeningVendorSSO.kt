/*
 * Holds a SAML response string and a vendor endpoint string; both are readable but have no public
 * setters, and the class is open for subclassing.
 */
package com.drarirel.amp.schema.wellmetrics

import java.io.Serializable

open class HealthScreeningVendorSSO : Serializable {
    private var samlResponse: String? = null
        private set
    private var vendorEndpoint: String? = null

    fun getSamlResponse(): String? {
        return samlResponse
    }

    fun getVendorEndpoint(): String? {
        return vendorEndpoint
    }
}
