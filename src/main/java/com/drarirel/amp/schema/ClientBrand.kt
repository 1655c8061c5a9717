/*
 * Serializable brand record with a client id and a private SSO flag.
 */
package com.drarirel.amp.schema

import java.io.Serializable

class ClientBrand : Serializable {
    private var isEnableSSO = false
    val clientId: String? = null
}
