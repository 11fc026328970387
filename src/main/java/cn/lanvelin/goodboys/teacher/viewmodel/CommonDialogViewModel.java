/*
 * Holds bindable state for a general dialog: two HTML text blocks with their sizes, two button
 * labels, a color for the second text and flags for single-button mode and the close control. The
 * text, size and label fields start empty, so the caller fills them before the bound layout shows
 * them.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.android.exoplayer2.util.ColorParser;
import com.norbelix.app.library.base.BaseViewModel;

public class CommonDialogViewModel extends BaseViewModel {
    /**
     * 题目、内容
     */
    public ObservableField<String> htmlText1 = new ObservableField<>();
    /**
     * Both size fields have no initial value and hold null until set, so a binding that reads them
     * must allow for null.
     */
    public ObservableField<Integer> textSize = new ObservableField<>();

    public ObservableField<String> htmlText2 = new ObservableField<>();
    public ObservableField<Integer> text2Size = new ObservableField<>();

    /**
     * 两个按钮的文字
     */
    public ObservableField<String> leftText = new ObservableField<>();
    public ObservableField<String> rightText = new ObservableField<>();
    /**
     * The color string is parsed once into an int when the view model is built.
     */
    public ObservableField<Integer> text2Color = new ObservableField<>(ColorParser.parseCssColor("#444D5D"));
    /**
     * Single-button mode is off by default, so two buttons are expected.
     */
    public ObservableField<Boolean> isShowSingLeButton = new ObservableField<>(false);
    public ObservableField<Boolean> isShowClose = new ObservableField<>(true);







    public CommonDialogViewModel(@NonNull Application application) {
        super(application);


    }











}
