/*
 * Response bean for an empty result, tagged as a missing object or list, and carrying a request
 * string.
 */
package com.norbelix.app.library.net.response;

import com.norbelix.app.library.bean.BaseBean;

public class NullObject extends BaseBean {
    /**
     * The no-argument constructor leaves type at 0, which matches neither constant.
     */
    public static final int TYPE_NULL_OBJECT = 1,TYPE_NULL_LIST = 2;
    public int type;

    public NullObject() {
    }

    /**
     * The requestType argument is stored in the requestUrl field inherited from BaseBean.
     */
    public NullObject(int type, String requestType) {
        this.type = type;
        this.requestUrl = requestType;
    }
}
