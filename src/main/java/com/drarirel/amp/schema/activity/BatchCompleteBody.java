/*
 * Write-only request body carrying a list of activity completions; it has a setter and no getter.
 */
package com.drarirel.amp.schema.activity;

import java.util.List;

public class BatchCompleteBody {
    private List<CompleteActivity> completions;

    public void setCompletions(List<CompleteActivity> completions) {
        this.completions = completions;
    }
}
