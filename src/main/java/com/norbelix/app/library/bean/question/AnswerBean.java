/*
 * Serializable holder of three separate answer-string lists, each null until set.
 */
package com.norbelix.app.library.bean.question;

import java.io.Serializable;
import java.util.List;

public class AnswerBean implements Serializable {

    public List<String> answer;
    public List<String> answer2;
    public List<String> answer3;
}
