/*
 * Holds bindable state for a countdown dialog: two HTML text blocks, their sizes, two button
 * labels, a count with its text and color, and a flag that hides the count until set. The caller
 * writes count and countText as time passes; this class only stores them.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.android.exoplayer2.util.ColorParser;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.DensityUtils;

/**
 * 倒计时弹窗
 */
public class CountDownDialogViewModel extends BaseViewModel {
    /**
     * 题目、内容
     */
    public ObservableField<String> htmlText1 = new ObservableField<>();
    public ObservableField<String> htmlText2 = new ObservableField<>();
    public ObservableField<Integer> textSize = new ObservableField<>();
    /**
     * Only the second text has a default size; textSize holds null until set.
     */
    public ObservableField<Integer> text2Size = new ObservableField<>(DensityUtils.dp2px(18.0F));

    /**
     * 两个按钮的文字
     */
    public ObservableField<String> leftText = new ObservableField<>();
    public ObservableField<String> countText = new ObservableField<>();
    /**
     * Holds null until set, so a binding that reads it must allow for null.
     */
    public ObservableField<Integer> count = new ObservableField<>();
    public ObservableField<String> rightText = new ObservableField<>();
    /**
     * Both colors are parsed from the same string into separate fields, so each can be changed
     * alone.
     */
    public ObservableField<Integer> text2Color = new ObservableField<>(ColorParser.parseCssColor("#162234"));
    public ObservableField<Integer> textCountColor = new ObservableField<>(ColorParser.parseCssColor("#162234"));
    public ObservableField<Boolean> isShowCount = new ObservableField<>(false);




    public CountDownDialogViewModel(@NonNull Application application) {
        super(application);
    }


}
