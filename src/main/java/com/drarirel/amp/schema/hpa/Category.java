package com.drarirel.amp.schema.hpa;

import java.io.Serializable;

import lombok.AllArgsConstructor;

/**
 * A score category of the assessment profile: its title and description.
 */
@AllArgsConstructor
public class Category implements Serializable {
    private String title;
    private String description;
}
