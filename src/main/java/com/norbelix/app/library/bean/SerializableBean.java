/*
 * Wraps any object; serializing succeeds only if that object is serializable too.
 */
package com.norbelix.app.library.bean;

/**
 * SerializableBean
 */
public class SerializableBean extends BaseBean {
    public Object object;

    public SerializableBean() {
    }

    public SerializableBean(Object object) {
        this.object = object;
    }

}
