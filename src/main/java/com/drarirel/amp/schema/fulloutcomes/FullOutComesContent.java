/*
 * Model of one enrolled content item, an activity or a path, that derives a progress percentage
 * and a completion label from its progress and completion fields.
 */
package com.drarirel.amp.schema.fulloutcomes;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Progress;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

public class FullOutComesContent {
    private Activity.Type activityType;
    private String completedAt;
    private int id;
    private boolean isCompleted;

    private Progress progress;
    private String title;
    private Type type;

    /**
     * Truncates by integer division: 2 of 3 completed gives 200 / 3 = 66. A null progress or a
     * total of 0 gives 0, which avoids dividing by zero.
     */
    public int getProgressPercent() {
        int progressPercent = 0;
        if (progress != null) {
            int total = progress.getTotal();
            progressPercent = total == 0 ? 0 : progress.getCompleted() * 100 / total;
        }
        return progressPercent;
    }

    public int getId() {
        return id;
    }

    /**
     * Completed items get an empty label, and an unfinished ACTIVITY gets the not-completed
     * string. Anything else, a null type included, gets the percentage, such as "66% " followed by
     * the complete string.
     */
    public String getCompletionLabel() {
        String completionLabel = "";
        if (isCompleted) {
            completionLabel = "";
        } else if (type == Type.ACTIVITY) {
            completionLabel = ResourceUtils.getString(R.string.not_completed);
        } else {
            completionLabel = getProgressPercent() + "%" + " " + ResourceUtils.getString(R.string.complete);
        }
        return completionLabel;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }


    public boolean hasCompletedDate() {
        return StringUtil.isNotEmpty(completedAt);
    }

    public enum Type {
        ACTIVITY, PATH
    }
}
