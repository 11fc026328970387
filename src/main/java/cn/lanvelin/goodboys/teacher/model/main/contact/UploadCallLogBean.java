package cn.lanvelin.goodboys.teacher.model.main.contact;

/**
 * One entry of the phone's call log as uploaded to the school (phoneRecord, sent as a JSON list):
 * the number called, the contact's name, when the call started (ms), how long it lasted (s) and its
 * kind (the call log's type code).
 */
public class UploadCallLogBean {
    public String phone;
    public String name;
    public long callTime;
    public long duration;
    public int type;

    public UploadCallLogBean() {
    }

    public UploadCallLogBean(String phone, String name, long callTime, long duration, int type) {
        this.phone = phone;
        this.name = name;
        this.callTime = callTime;
        this.duration = duration;
        this.type = type;
    }
}
