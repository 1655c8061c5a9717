/*
 * Records whether a walkthrough for a feature code has been shown, keeping the status as a raw
 * string and turning it into a WalkThroughStatus only when read. The constants are the feature
 * codes used for the login, category, home and path walkthroughs.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.utils.StringUtil;

public class WalkThroughShowCase {
    public static final String FIRST_LOGIN_AMP_20 = "first_time_login_amp_20";
    public static final String CATEGORY_WALKTHROUGH = "discover_v2_walkthrough";
    public static final String HOME_WALKTHROUGH = "home2_0_walkthrough";
    public static final String PATH_WALKTHROUGH = "path2_0_walkthrough";
    public enum WalkThroughStatus {
        DONE("DONE"), NOT_DONE("NOT_DONE");

        private String value;

        WalkThroughStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Changing a constant's value affects the whole process, because enum constants are single
         * shared instances; it also changes which status string getWalkThroughStatus accepts as
         * DONE.
         */
        public void setValue(String value) {
            this.value = value;
        }
    }


    private int id;
    private String featureCode;
    private String status;
    private String updatedAt;
    private String createdAt;

    public WalkThroughShowCase(String featureCode, String status) {
        this.featureCode = featureCode;
        this.status = status;
    }

    public WalkThroughShowCase() {

    }
    /**
     * Any status that StringUtil.isEmpty treats as empty gives NOT_DONE; otherwise the match with
     * DONE's value ignores case, so "done" and "DONE" both give DONE, while "pending" gives
     * NOT_DONE.
     */
    public WalkThroughStatus getWalkThroughStatus(){
        if(StringUtil.isEmpty(status)){
            return WalkThroughStatus.NOT_DONE;
        }
        if(status.equalsIgnoreCase(WalkThroughStatus.DONE.getValue())){
            return WalkThroughStatus.DONE;
        }
        return WalkThroughStatus.NOT_DONE;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
