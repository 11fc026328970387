/*
 * Binds a CheckBox, a FrameLayout named flCheckBox and a MyView named vRedDot to one
 * WrongTopicSelectItemViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicSelectItemViewModel;

import com.norbelix.app.library.view.MyView;

public abstract class WrongTopicItemDataBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    /**
     * flCheckBox is a reference separate from checkBox itself, so the FrameLayout and the CheckBox
     * can be reached apart.
     */
    @NonNull
    public final FrameLayout flCheckBox;
    /**
     * vRedDot is a MyView from the norbelix view library, not a plain View.
     */
    @NonNull
    public final MyView vRedDot;
    @Bindable
    protected WrongTopicSelectItemViewModel viewModel;

    protected WrongTopicItemDataBinding(Object obj, View view, int i, CheckBox checkBox, FrameLayout flCheckBox, MyView vRedDot) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.flCheckBox = flCheckBox;
        this.vRedDot = vRedDot;
    }
}
