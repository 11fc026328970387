package cn.lanvelin.goodboys.teacher.model;

import android.widget.ImageView;

/**
 * One guide page: its picture, how the picture is scaled, its text, and whether it is the first page.
 */
public class SplashViewBean {
    public int imgId;
    public ImageView.ScaleType scaleType;
    public String text;
    public boolean isFirstPage;
}
