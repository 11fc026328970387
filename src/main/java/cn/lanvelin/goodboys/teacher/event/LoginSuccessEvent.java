/*
 * Empty event type with only a no-argument constructor and no state.
 */
package cn.lanvelin.goodboys.teacher.event;

/**
 * 登录成功
 */
public class LoginSuccessEvent {

    public LoginSuccessEvent() {
        // Default constructor
    }
}
