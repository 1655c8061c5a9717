/*
 * Holds code-delivery details; Gson maps the capitalized JSON keys onto these lowercase fields.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

public class CodeDeliveryDetails {
  @SerializedName("AttributeName") private String attributeName;
  @SerializedName("DeliveryMedium") private String deliveryMedium;
  @SerializedName("Destination") private String destination;
}
