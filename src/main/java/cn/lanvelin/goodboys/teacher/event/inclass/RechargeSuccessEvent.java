package cn.lanvelin.goodboys.teacher.event.inclass;

/**
 * The teacher's coins were recharged: the in-class screens read the balance again.
 */
public class RechargeSuccessEvent {
}
