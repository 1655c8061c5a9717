/*
 * Holds a single integer id from a mood save reply and has no accessors.
 */
package com.drarirel.amp.schema.mood;

public class MoodSaveResponse {

    int id;
}
