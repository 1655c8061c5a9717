/*
 * Wraps CodeDeliveryDetails, which Gson reads from the CodeDeliveryDetails key.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

public class EnabledMFAResponse {
    @SerializedName("CodeDeliveryDetails") private CodeDeliveryDetails codeDeliveryDetails;
}
