/*
 * Serializable holder of one student's sign-in and sign-out flags and two int counters; the
 * booleans default to false.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

public class StudentSignInPush implements Serializable {
    public String userId;
    public long stuId;
    public boolean signIn;
    public int number;
    public int rollCallNumber;
    public boolean signOut;
}
