/*
 * Pairs a student id with a roll-call type code, both set through its only constructor.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import java.io.Serializable;

/**
 * desc: 线下点名,上传点名结果
 */
public class RollCallUploadBean implements Serializable {

    public long stuId;
    public int type; // 1-到课，2-迟到，3-请假，4-旷课

    public RollCallUploadBean(long stuId, int type) {
        this.stuId = stuId;
        this.type = type;
    }
}
