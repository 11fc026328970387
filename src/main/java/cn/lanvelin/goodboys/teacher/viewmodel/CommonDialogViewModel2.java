/*
 * Holds bindable state for a compact dialog: title and content HTML with their sizes, the content
 * color, two button labels and flags for the close control and left button. Its fields and
 * defaults match CommonBottomViewModel except that it has no gravity field.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.app.Application;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.DensityUtils;

/**
 * 内容紧凑的弹窗
 */
public class CommonDialogViewModel2 extends BaseViewModel {

    public ObservableField<String> titleHtml = new ObservableField<>();
    /**
     * Sizes default to the integer result of DensityUtils.dp2px, so replacements should use the
     * same unit.
     */
    public ObservableField<Integer> titleTextSize = new ObservableField<>(DensityUtils.dp2px(18.0F));
    public ObservableField<String> contentHtml = new ObservableField<>();
    public ObservableField<Integer> contentTextSize = new ObservableField<>(DensityUtils.dp2px(16.0F));
    public ObservableField<Integer> contentTextColor = new ObservableField<>(Color.parseColor("#444D5D"));
    /**
     * The default labels are "Cancel" and "Confirm".
     */
    public ObservableField<String> leftBtnText = new ObservableField<>("取消");
    public ObservableField<String> rightBtnText = new ObservableField<>("确定");

    /**
     * Both the close control and the left button are shown unless the caller sets these to false.
     */
    public ObservableField<Boolean> isShowClose = new ObservableField<>(true);
    public ObservableField<Boolean> isShowLeftBtn = new ObservableField<>(true);



    public CommonDialogViewModel2(@NonNull Application application) {
        super(application);
    }


}
