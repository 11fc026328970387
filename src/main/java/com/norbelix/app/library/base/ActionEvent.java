/*
 * Serializable event pairing an int action code with an optional payload object; the one-argument
 * constructor leaves the payload null.
 */
package com.norbelix.app.library.base;

import java.io.Serializable;

/**
 * <br/> Description: 用于描述关于某个Action动作的Event
 */

public class ActionEvent  implements Serializable{
    public int action;
    public Object object;
    public ActionEvent(int action) {
        this(action, null);
    }
    public ActionEvent(int action, Object object) {
        this.action = action;
        this.object = object;
    }
}
