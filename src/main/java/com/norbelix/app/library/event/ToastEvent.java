/*
 * Serializable toast request with a message and a Toast duration. The one-argument constructor
 * uses LENGTH_LONG; the empty one sets neither.
 */
package com.norbelix.app.library.event;

import android.widget.Toast;

import java.io.Serializable;

public class ToastEvent implements Serializable {
    public String message;
    public int length;

    public ToastEvent() {

    }

    public ToastEvent(String message) {
        this(message, Toast.LENGTH_LONG);
    }

    public ToastEvent(String message, int length) {
        this.message = message;
        this.length = length;
    }

}
