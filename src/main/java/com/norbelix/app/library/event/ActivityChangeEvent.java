/*
 * Serializable event holding either a foreground activity change (package, activity name, task id)
 * or, through the boolean constructor, only the isEnterExaming flag.
 */
package com.norbelix.app.library.event;

import java.io.Serializable;

public class ActivityChangeEvent implements Serializable {
    public String activityName;
    public String packageName;
    public int taskId;
    public boolean isEnterExaming;

    public ActivityChangeEvent(String packageName, String activityName, int taskId) {
        this.packageName = packageName;
        this.activityName = activityName;
        this.taskId = taskId;
    }

    public ActivityChangeEvent(boolean isEnterExaming) {
        this.isEnterExaming = isEnterExaming;
    }


    public boolean isActivity(String activityName) {
        // The match ignores case and is false when no activity name was set.
        return this.activityName != null && this.activityName.equalsIgnoreCase(activityName);
    }
}
