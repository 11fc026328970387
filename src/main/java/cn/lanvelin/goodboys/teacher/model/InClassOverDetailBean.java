package cn.lanvelin.goodboys.teacher.model;

import java.io.Serializable;

/**
 * The summary of a finished class: the room, its length and the students' attendance counts.
 */
public class InClassOverDetailBean implements Serializable {
    public String classRoomName;
    public String actualClassDuration;
    public int classStudentCount;
    public int signInCount;
    public int lateCount;
    public int earlyCount;
    public int truantCount;
    public int slipCount;
    public boolean isShowClassNumber;
}
