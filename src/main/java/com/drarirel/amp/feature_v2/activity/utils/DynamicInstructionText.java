/*
 * Lists double-brace placeholder tokens and marks which of them render in bold.
 */
package com.drarirel.amp.feature_v2.activity.utils;

import com.drarirel.amp.schema.Activity;

public class DynamicInstructionText {

    enum Variable {
        SHORT_TEXT("{{short-text}}"), START_DATE("{{start-date}}"), END_DATE("{{end-date}}"), EACH_WEEK("{{each-week}}");

        private String variableName;

        private Variable(String variableName) {
            this.variableName = variableName;
        }

        public String getVariableName() {
            return variableName;
        }

        /**
         * Only the short-text and each-week placeholders count as bold.
         */
        public boolean isBoldText() {
            return this.equals(SHORT_TEXT) || this.equals(EACH_WEEK);
        }

    }

    private Activity activity;


}
