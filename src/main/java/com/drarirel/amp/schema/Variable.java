package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@Setter
public class Variable {

    /**
     * The serialized name equals the field name, so renaming the field keeps the key variables.
     */
    @SerializedName("variables")
    private List<Input> variables;

    private List<SurveyQuestionResponse> surveyQuestionResponses;

    private ShippingAddress shippingAddress;

    private boolean isSentIncentive;

}
