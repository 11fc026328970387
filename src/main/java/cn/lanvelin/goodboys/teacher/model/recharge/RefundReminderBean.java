/*
 * Pairs a refund record's plain fields with observable fields that bound views watch, and changing
 * a plain field does not update those views by itself.
 */
package cn.lanvelin.goodboys.teacher.model.recharge;

import android.graphics.Color;

import androidx.databinding.ObservableField;

import java.io.Serializable;

public class RefundReminderBean implements Serializable {

    /**
     * id : 7
     * refundPriceWords : 卡常币100
     * orderNo : null
     * refundChannel : 1
     * statusText : null
     * phone : null
     * refundPrice : 100
     * redStatus : 1
     * stuName : null
     * applyRefundTime : null
     */

    public int id;
    public String refundPriceWords;
    public String orderNo;
    public String refundChannel;
    public String statusText;
    public String phone;
    public String refundPrice;
    public int redStatus;
    public String stuName;
    public String applyRefundTime;

    public ObservableField<String> refundPriceInfo = new ObservableField<>("");

    /**
     * Starts at 1 independently of the plain redStatus field.
     */
    public ObservableField<Integer> redStatusValue = new ObservableField<>(1);

    /**
     * Color.parseColor reads six-digit hex as fully opaque, so this default and the white text
     * color below both have alpha 0xFF.
     */
    public ObservableField<Integer> bgColor = new ObservableField<>(Color.parseColor("#0081F4"));

    public ObservableField<Integer> textColor = new ObservableField<>(Color.parseColor("#ffffff"));

}
