/*
 * Serializable but stateless, so serializing an instance records nothing beyond its class.
 */
package cn.lanvelin.goodboys.teacher.event;

import java.io.Serializable;

/**
 * 退出登录、token过期导致退出登录
 */
public class LogoutEvent implements Serializable {
    public LogoutEvent() {
        // Default constructor
    }
}
