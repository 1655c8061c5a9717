/*
 * Lists the three reference categories; ReferenceDetailPresenter uses the value to choose which
 * API service to query.
 */
package com.drarirel.amp.features.menu.references;

public enum ReferenceType {
    PATH,
    PRACTICE,
    HABIT
}
