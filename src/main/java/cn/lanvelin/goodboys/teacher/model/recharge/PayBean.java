/*
 * Holds the payment parameters returned for an order.
 */
package cn.lanvelin.goodboys.teacher.model.recharge;

import com.google.gson.annotations.SerializedName;
import com.norbelix.app.library.bean.BaseBean;

public class PayBean extends BaseBean {

    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * Maps the JSON key package, a Java reserved word, onto packageX.
     */
    @SerializedName("package")
    public String packageX;
    public String noncestr;
    public String timeStamp;
    public String paySign;
    public String orderInfo;
    public int code;

    /**
     * This is separate from timeStamp, since Gson matches names case-sensitively.
     */
    public String timestamp;

}
