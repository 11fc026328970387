/*
 * Holds a single included top bar, exposed as its own TopBarBinding, plus the SendRewardViewModel
 * it binds. The protected constructor only stores what a subclass passes.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardViewModel;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

public abstract class SendRewardBinding extends ViewDataBinding {

    @NonNull
    public final TopBarBinding inTitle;

    @Bindable
    protected SendRewardViewModel viewModel;
    protected SendRewardBinding(Object bindingComponent, View root, int localFieldCount
        , TopBarBinding inTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inTitle = inTitle;
    }

    protected TitleBarBean myModel;
}
