package com.drarirel.amp.schema.wellmetrics;

import com.drarirel.amp.schema.Path;

import java.util.List;

import lombok.Getter;

/**
 * Paths recommended for one biometric of the member's well-metrics.
 */
@Getter
public class WellmetricBioRecommend {
    private List<Path> paths;
}
