/*
 * Room status codes 1 to 5 in declaration order; this enum defines no lookup from a code back to a
 * constant.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

public enum RoomStatusEnum {
    Opend(1,"已开启"),Reading(2,"准备中"),InClass(3,"课中"),Rest(4,"休息中"),End(5,"结束状态");

    public int status;
    public String name;

    RoomStatusEnum(int status, String name) {
        this.status = status;
        this.name = name;
    }
}
