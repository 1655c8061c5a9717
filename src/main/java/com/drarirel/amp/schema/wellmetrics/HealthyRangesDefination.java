/*
 * Holds the healthy-range definitions as a list of ranges. Each range pairs a code and name with
 * data that carries a unit and segment bars. The bars come either as one shared list or as
 * separate female and male lists. The gender flag is returned as stored, and choosing among the
 * lists is left to callers.
 */
package com.drarirel.amp.schema.wellmetrics;

import com.drarirel.amp.schema.ResultWellmetricsBar;

import java.util.List;

/**
 * POJO class to hold the healthy-ranges definitions
 */
public final class HealthyRangesDefination {
    /**
     * List of ranges:
     * <li>
     * range = [code, name, data]
     * </li>
     */
    private List<Range> ranges;

    public List<Range> getRanges() {
        return ranges;
    }

    public static class Range {
        private String code;
        private String name;
        private Data data;

        public String getCode() {
            return code;
        }

        public Data getData() {
            return data;
        }
    }

    /**
     * Each of the three segment lists may be null on its own, since nothing here fills or checks
     * them.
     */
    public static class Data {
        private boolean isBasedOnGender;
        private List<ResultWellmetricsBar> segments;
        private List<ResultWellmetricsBar> femaleSegments;
        private List<ResultWellmetricsBar> maleSegments;
        private String unit;

        /**
         * @return female segments
         */
        public List<ResultWellmetricsBar> getFemaleSegments() {
            return femaleSegments;
        }

        /**
         * @return male segments
         */
        public List<ResultWellmetricsBar> getMaleSegments() {
            return maleSegments;
        }

        public List<ResultWellmetricsBar> getSegments() {
            return segments;
        }

        public String getUnit() {
            return unit;
        }

        public boolean isBasedOnGender() {
            return isBasedOnGender;
        }
    }

    /**
     * Pairs a start and end value with a color and has no accessors of its own.
     */
    public static class Segment {
        private float startValue;
        private float endValue;
        private String color;
    }
}
