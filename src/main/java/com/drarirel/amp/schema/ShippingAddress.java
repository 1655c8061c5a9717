/*
 * Holds a shipping address as an id plus street, city, state and zip strings, and checks whether
 * enough of it is filled in to be usable.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.utils.StringUtil;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class ShippingAddress implements Serializable {

    /**
     * The id has a getter but no setter, so after construction it can only be set through the
     * builder or the all-args constructor.
     */
    @Getter
    private int id;
    @Getter
    @Setter
    private String primaryAddress;
    @Getter
    @Setter
    private String secondaryAddress;
    @Getter
    @Setter
    private String city;
    @Getter
    @Setter
    private String state;
    @Getter
    @Setter
    private String zipCode;

    /**
     * The secondary address is optional; every other text field must be non-empty by
     * StringUtil.isEmpty, so a missing zip code alone makes this false.
     */
    public boolean isAddressComplete() {
        return !StringUtil.isEmpty(primaryAddress) && !StringUtil.isEmpty(city) && !StringUtil.isEmpty(state) && !StringUtil.isEmpty(zipCode);
    }
}
