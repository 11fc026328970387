/*
 * Keeps the views of the offline class-inform screen for data binding: a title bar, a select-all
 * CheckBox, a count TextView and a confirm MyTextView, each fixed by the constructor.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.OffLineCLassInformPViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class OffLineClassInformBinding extends ViewDataBinding {

    public final TopBarBinding inTitle;
    public final CheckBox mCheckAll;
    public final TextView mCheckDataCount;
    public final MyTextView toConfirm;

    protected OffLineCLassInformPViewModel offLineClassInformViewModel;
    protected TitleBarBean userInfo;

    /**
     * Arguments are matched by position, not name: settingEditText is the CheckBox, imageView is
     * the count TextView and textView is the confirm view.
     */
    protected OffLineClassInformBinding(Object obj, View view, int i, TopBarBinding toolbarBinding, CheckBox settingEditText,
                                        TextView imageView, MyTextView textView) {
        super(obj, view, i);
        this.inTitle = toolbarBinding;
        this.mCheckAll = settingEditText;
        this.mCheckDataCount = imageView;
        this.toConfirm = textView;
    }
}
