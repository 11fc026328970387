/*
 * Gathers what a title bar needs: texts, colors, drawables, a back click listener, right-button
 * options and search box settings.
 */
package cn.lanvelin.goodboys.teacher.model.my;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

public class TitleBarBean {
    public String titleName;
    public int bgColor;
    public int textColor;
    public Drawable backSrc;
    public View.OnClickListener onBackListener;//回退点击事件
    public int rightBtnTextColor = Color.parseColor("#152134");//右边文字的颜色
    public Drawable rightSrc;
    public Drawable rightSrc1;
    public boolean isShowRight;
    public int rightTextColor;
    public int rightTextColor1;
    public String rightText;
    public String rightText1;
    public Drawable rightBtnStartDrawable;//右边要显示的图片（start）
    public Drawable rightBtnEndDrawable;//右边要显示的图片（end）

    /**
     * Only this field is observable, so a change made after binding reaches the view, while the
     * plain fields are picked up only when the bean is bound again.
     */
    public ObservableField<Boolean> showRightBtn = new ObservableField<>(Boolean.TRUE);//右边按钮是否显示

    public boolean isShowSearch = true;

    public String hintText = "搜索姓名/电话";

    public TextWatcher textWatcher;
}
