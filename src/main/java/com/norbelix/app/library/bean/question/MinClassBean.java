/*
 * Describes one video item as public fields: name, url, cover, creator, pricing and purchase
 * counts, and grade and knowledge links. Start and end limits appear both as strings, with
 * separate text forms, and as long values; playbackProgress is a long that starts at 0.
 */
package com.norbelix.app.library.bean.question;

import com.norbelix.app.library.bean.BaseBean;

public class MinClassBean extends BaseBean {
    public int id;
    public String videoName;
    public String videoUrl;
    public int status;
    public String limitStartTime;
    public String limitEndTime;
    public long timeStart;
    public long timeEnd;
    public String coverUrl;
    public String creator;
    public int creatorId;
    public int freeDuration;
    public int buyCount;
    public int buyCountPrice;
    public int type;
    public int knowledgeId;
    public String knowledgeName;
    public int flag;
    public String limitStartTimeText;
    public String limitEndTimeText;
    public String videoDescribe;
    public String creatTime;
    public int gradeId;
    public String gradeName;
    public int index;
    public float buyRate;
    public double videoPrice;
    public int videoType;
    public int videoView;

    public long playbackProgress;
}
