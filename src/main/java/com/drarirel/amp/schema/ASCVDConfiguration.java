/*
 * Holds two URLs that are set only through the constructor or its Lombok-generated builder and
 * read through generated getters.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

import lombok.Builder;
import lombok.Getter;

public class ASCVDConfiguration implements Serializable {
    @Getter
    private String resourceUrl;
    @Getter
    private String calculatorUrl;

    @Builder
    public ASCVDConfiguration(String resourceUrl, String calculatorUrl) {
        this.resourceUrl = resourceUrl;
        this.calculatorUrl = calculatorUrl;
    }
}
