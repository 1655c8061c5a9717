/*
 * Groups recommended activities and paths, with no accessors defined here.
 */
package com.drarirel.amp.schema.hpa;

import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;

import java.util.List;

public class RecommendedContents {

    List<Activity> activities;
    List<Path> paths;

}
