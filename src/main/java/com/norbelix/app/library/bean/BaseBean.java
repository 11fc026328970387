/*
 * Serializable base for the beans, holding the request address they came from.
 */
package com.norbelix.app.library.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
    /**
     * 请求地址
     */
    public String requestUrl;
}
