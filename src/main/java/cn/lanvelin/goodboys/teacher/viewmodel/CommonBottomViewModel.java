/*
 * Holds bindable state for a bottom dialog: title and content HTML strings with their text sizes,
 * the content color, two button labels, flags for the close control and left button, and a gravity
 * value. Every field starts with a default, so a caller sets only what differs before the bound
 * layout reads it.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.DensityUtils;

public class CommonBottomViewModel extends BaseViewModel {

    public ObservableField<String> titleHtml = new ObservableField<>();
    /**
     * Sizes hold the integer that DensityUtils.dp2px returns, so replacement values should be in
     * that same unit.
     */
    public ObservableField<Integer> titleTextSize = new ObservableField<>(DensityUtils.dp2px(18.0F));
    public ObservableField<String> contentHtml = new ObservableField<>();
    public ObservableField<Integer> contentTextSize = new ObservableField<>(DensityUtils.dp2px(16.0F));
    public ObservableField<Integer> contentTextColor = new ObservableField<>(Color.parseColor("#444D5D"));
    /**
     * The default labels are "Cancel" on the left and "Confirm" on the right.
     */
    public ObservableField<String> leftBtnText = new ObservableField<>("取消");
    public ObservableField<String> rightBtnText = new ObservableField<>("确定");

    public ObservableField<Boolean> isShowClose = new ObservableField<>(true);
    public ObservableField<Boolean> isShowLeftBtn = new ObservableField<>(true);

    /**
     * Holds an android.view.Gravity constant, CENTER by default.
     */
    public ObservableField<Integer> gravity = new ObservableField<>(Gravity.CENTER);






    public CommonBottomViewModel(@NonNull Application application) {
        super(application);
    }


}
