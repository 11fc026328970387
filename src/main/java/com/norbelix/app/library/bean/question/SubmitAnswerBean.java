/*
 * Serializable wrapper holding one answer of any type in an Object field.
 */
package com.norbelix.app.library.bean.question;

import java.io.Serializable;

public class SubmitAnswerBean implements Serializable {

    public Object answer;
}
