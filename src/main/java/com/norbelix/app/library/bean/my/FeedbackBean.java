/*
 * Holds feedback text, an initially empty image list, and two int codes that start at 0.
 */
package com.norbelix.app.library.bean.my;

import java.util.ArrayList;
import java.util.List;

public class FeedbackBean {
    public String content;
    public List<String> img = new ArrayList<>();
    public int types = 0;
    public int appType = 0;
}
