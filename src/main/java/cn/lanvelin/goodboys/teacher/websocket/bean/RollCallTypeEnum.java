/*
 * Roll-call kinds with type codes; codes 1 and 2 match rollCallType in EndSignInPush.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

public enum RollCallTypeEnum {
    SIGN_IN(1,"签到"), SIGN_OUT(2,"签退"), ROLL_CALL(3,"点名");
    public int type;
    public String name;

    RollCallTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
