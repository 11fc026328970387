package cn.lanvelin.goodboys.teacher.event.recharge;

/**
 * The teacher left the recharge result page: the recharge screen closes too.
 */
public class RechargeBackEvent {
}
