package com.drarirel.amp.schema;

import com.drarirel.amp.utils.StringUtil;

public class ProgramCohort {
    private int id;
    private String cohortDescription;
    private String cohortName;

    /**
     * The result is null only when the description is empty and the name is null.
     */
    public String getDescriptionOrName() {
        //Description is primary, if empty, then use name
        return StringUtil.isNotEmpty(cohortDescription) ? cohortDescription : cohortName;
    }

}
