/*
 * Carries a list of meta tags for a recommended-content request.
 */
package com.drarirel.amp.schema.hpa;

import com.drarirel.amp.schema.MetaTag;

import java.util.List;

public class HPARecommendedContentRequest {

    private List<MetaTag> tags;
}
