/*
 * Request body grouping input variables, survey responses, a shipping address, completion and
 * incentive flags, and contents. Lombok supplies the constructors, the builder and setters for
 * every field, and two methods add to or replace the variables list.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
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

    @SerializedName("variables")
    private List<Input> variables;

    private List<SurveyQuestionResponse> surveyQuestionResponses;

    private ShippingAddress shippingAddress;

    private boolean isSentIncentive;

    private boolean completed;

    private List<Resource> contents;

    /**
     * Creates the list on first use, so callers can add without setting it up first; two calls on
     * a fresh instance leave two inputs.
     */
    public void addVariable(Input input) {
        if (variables == null) {
            variables = new ArrayList<>();
        }
        variables.add(input);
    }

    /**
     * Keeps this input as the only variable.
     */
    public void setInput(Input input) {
        // Assigns a new list instead of clearing the old one, so a list set earlier through
        // setVariables is left as it was.
        variables = new ArrayList<>();
        variables.add(input);
    }
}
